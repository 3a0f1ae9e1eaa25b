/*
 * Draws a row of rounded boxes over a transparent EditText and shows each typed character in its
 * own box, either as the character or as a filled dot. The constructor reads the styled attributes
 * once and builds the paints. onTextChanged caches the text and asks for a redraw, and onDraw lays
 * the boxes out from the view width and fills them from that cached text. When the text length
 * equals the box count, the registered finish listener receives the text.
 */
package com.zensalin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.method.MovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zensalin.libcore.R;

/**
 * 描述: 密码输入框
 */
public class PwdEditText extends AppCompatEditText {

    //私有访问区
    private boolean isPassword;//明文或密文
    /**
     * The box count and maximum input length, 6 by default; onDraw divides by it, so it must be
     * positive.
     */
    private int pwdLegth;//密码长度
    private int mBorderColor;//边框颜色
    private int mTextColor;//明文字体颜色或密文颜色
    private int mBorderWidth;//边框宽度

    private String text;

    private static final int DEFAULT_COLOR = 0XFF000000;
    private static final int DEFAULT_BORDER_WIDTH = 2;

    private int mWidth;      //控件宽度
    private int mHeight;     //控件高度
    private int mInputLength;//输入字符数量
    private Paint mPwdPaint; //密码画刷
    private Paint mPwdPaintText; //明文画刷
    private RectF mRect; //边框
    private Paint mRectPaint;//边框画笔
    private float mBorderRoundPx;//边框圆角
    private final int PWD_SPACING=15;
    private final int PWD_SIZE=10;


    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        isPassword = arr.getBoolean(R.styleable.PwdEditText_password, false);
        pwdLegth = arr.getInteger(R.styleable.PwdEditText_length, 6);
        mBorderColor = arr.getColor(R.styleable.PwdEditText_borderColor, DEFAULT_COLOR);
        mTextColor = arr.getColor(R.styleable.PwdEditText_textColor, DEFAULT_COLOR);
        mBorderWidth = arr.getDimensionPixelSize(R.styleable.PwdEditText_borderWidth, DEFAULT_BORDER_WIDTH);
        mBorderRoundPx = arr.getDimensionPixelSize(R.styleable.PwdEditText_borderRound, 1);
        arr.recycle();

        // The length filter rejects characters beyond the box count, so onDraw never has more
        // characters than boxes.
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLegth)});
        // The cursor is hidden and the background made transparent, so only the boxes drawn in
        // onDraw are visible.
        this.setCursorVisible(false);
        this.setBackgroundColor(Color.TRANSPARENT);

        mPwdPaint = new Paint();
        mPwdPaint.setColor(mTextColor);     //设置画笔颜色
        mPwdPaint.setStyle(Paint.Style.FILL);   //设置paint风格
        mPwdPaint.setAntiAlias(true);  //设置抗锯齿

        mPwdPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);     //抗锯齿画笔
        mPwdPaintText.setColor(mTextColor);    //设置画笔颜色
        mPwdPaintText.setTextAlign(Paint.Align.CENTER);
        mPwdPaintText.setTextSize(56 + 4);

        mRectPaint = new Paint();
        mRectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRectPaint.setStrokeWidth(mBorderWidth);
        mRectPaint.setColor(mBorderColor);
        mRectPaint.setAntiAlias(true);
    }

    @Override
    protected MovementMethod getDefaultMovementMethod() {
        // Returning null gives the field no default movement method.
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        mWidth = this.getWidth();
        mHeight = this.getHeight();

        // The width of one box is the view width minus one border width and all the gaps, split
        // evenly; for example, width 600, border 2 and 6 boxes give (600-2-75)/6 = 87 with integer
        // division.
        int pwdRectWidth=(mWidth-mBorderWidth - (pwdLegth-1)*PWD_SPACING)/pwdLegth;

        for (int i = 0; i < pwdLegth; ++i) {
            // Each box starts one box-plus-gap further right and is offset by half the border;
            // with the numbers above, box 1 spans 103 to 190.
            int left= i * (pwdRectWidth+PWD_SPACING) + mBorderWidth/2;
            int top=mBorderWidth/2;
            int right=left+pwdRectWidth;
            int bottom=mHeight-top;
            mRect = new RectF(left,top,right,bottom);
            //圆角边框
            canvas.drawRoundRect(mRect, mBorderRoundPx, mBorderRoundPx, mRectPaint);
            // Boxes past the current text length stay empty.
            if (this.text != null && this.text.length() > i) {
                String pwdText = String.valueOf(this.text.charAt(i));
                if (!isPassword) {
                    Paint.FontMetrics fontMetrics = mPwdPaintText.getFontMetrics();
                    // Font top is negative, so subtracting top and bottom from the height and
                    // halving puts the baseline where the glyph sits vertically centred.
                    int y = (int) ((mHeight - fontMetrics.top - fontMetrics.bottom) / 2);

                    canvas.drawText(pwdText, left+pwdRectWidth/2, y, mPwdPaintText);
                } else {
                    canvas.drawCircle(left+pwdRectWidth/2, mHeight / 2, PWD_SIZE, mPwdPaint);
                }
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The text is cached because onDraw reads this field rather than calling getText.
        this.mInputLength = text.toString().length();
        this.text = text.toString();
        invalidate(); //触发ondraw
        //输入完毕执行监听
        if (mInputLength == this.pwdLegth) {
            // The listener fires every time the length becomes equal to the box count, for example
            // again after the last character is deleted and retyped; with no listener set, nothing
            // happens.
            if (mOnInputFinishListener != null) {
                mOnInputFinishListener.onInputFinish(text.toString());
            }
        }
    }

    //输入完毕监听函数
    private OnInputFinishListener mOnInputFinishListener;

    //输入完毕监听接口
    public interface OnInputFinishListener {
        //输入完毕
        void onInputFinish(String code);

    }

    //设置输入完毕监听器
    public void setOnInputFinishListener(OnInputFinishListener mOnInputFinishListener) {
        this.mOnInputFinishListener = mOnInputFinishListener;
    }
}
