/*
 * Shows recent volume levels as a row of vertical bars centred on a middle line. addVolume appends
 * to a list capped at 15 entries, dropping the oldest, schedules a redraw and restarts a
 * two-second timer. If no new value arrives before the timer expires, the handler clears the list.
 * onDraw maps the list entries to bar slots according to the orientation setting.
 */
package com.zensalin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 录音音量可视化控件
 */
public class RecordVolumeView extends View {

    private static final int MSG_CLEAR_VOLUME=1002;

    public static final int ORIENTATION_RTL=1;//right to left
    public static final int ORIENTATION_LTR=2;//left to right

    private Handler handler;
    private Paint paint;
    private int color= Color.parseColor("#ededed");
    private int lineWidth=4;

    private int padding=10;
    private int maxVolumesNum=15;
    private long clear_delayed_time = 2000;
    private int orientation =ORIENTATION_LTR;

    private List<Integer> volumes;
    public RecordVolumeView(Context context) {
        this(context,null);
    }

    public RecordVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public RecordVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);

        // The handler is created during construction on the constructing thread's looper and
        // delivers the delayed clear message.
        handler=new PostHanlder();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void addVolume(int volume){
        if (volumes==null)volumes=new ArrayList<>();
        volumes.add(volume);
        if(volumes.size()>this.maxVolumesNum){
            volumes.remove(0);
        }
        postInvalidate();
        // Removing the pending message before sending a new one means the clear runs only after
        // 2000 ms with no new volume.
        handler.removeMessages(MSG_CLEAR_VOLUME);
        handler.sendEmptyMessageDelayed(MSG_CLEAR_VOLUME,clear_delayed_time);
    }

    public void clearVolumes(){
        if (volumes!=null) {
            volumes.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width=this.getMeasuredWidth()-2*padding;
        int height=this.getMeasuredHeight()-2*padding;

        if(volumes==null)return;
        for(int i=0;i<maxVolumesNum;++i){
            // The first slot sits at the left padding and the others follow at a fixed step; for
            // example, an inner width of 280 gives a step of 280/14 = 20.
            int xPosition=i*(width/(maxVolumesNum-1))+padding;
            int yPosition1= height/2;
            int yPosition2= yPosition1;
            int itemIndex=i;
            if(orientation==ORIENTATION_RTL){
                if(volumes.size()<maxVolumesNum){
                    // In RTL mode with a partial list, the newest entry sits in the rightmost
                    // slot, as it does when the list is full (itemIndex equal to i).
                    itemIndex=i-(maxVolumesNum-volumes.size());
                }
            }else{
                if(volumes.size()<maxVolumesNum){
                    // With fewer than 15 entries, the newest entry lands in slot 0; for example, 3
                    // entries put indices 2, 1 and 0 in slots 0 to 2.
                    itemIndex=volumes.size()-1-i;
                }else{
                    // A full list puts the newest value in slot 0 and the oldest in slot 14.
                    itemIndex=maxVolumesNum-i-1;
                }
            }
            if(itemIndex>=0&&itemIndex<volumes.size()){
                int value=volumes.get(itemIndex);
                if(value>0){
                    // A value of 60 fills the inner height; for example, height 100, value 30 and
                    // padding 10 give a bar from 35 to 85. Values at or below 0, and empty slots,
                    // leave both ends at height/2, a zero-length line.
                    int yHeight=value*height/60;
                    yPosition1=padding+(height-yHeight)/2;
                    yPosition2=yPosition1+yHeight;
                }
            }
            canvas.drawLine(xPosition,yPosition1,xPosition,yPosition2,paint);
        }
    }

    private class PostHanlder extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==MSG_CLEAR_VOLUME)
            clearVolumes();
        }
    }
}
