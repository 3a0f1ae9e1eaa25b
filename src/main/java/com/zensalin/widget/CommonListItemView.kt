/*
 * Compound list row that inflates its own layout and sets it up from styled XML attributes: a left
 * icon, a right image, a title, optional detail and right text, and a separate right indicator.
 * All constructors lead into the three-argument one, whose init reads the attributes once and
 * passes the strings to the public setters, which callers can use later to change the row.
 */
package com.zensalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensalin.libcore.R

class CommonListItemView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // attachToRoot is true, so the inflated children belong to this view, and the findViewById
        // calls below and in the setters resolve against them.
        LayoutInflater.from(context).inflate(R.layout.common_list_item_view, this, true)
        val typedArray = (context.obtainStyledAttributes(
            attrs, R.styleable.CommonListItemView,
            defStyleAttr,
            0
        ))
        // A resource id of 0 means the attribute was not set; the branches below then hide the
        // matching ImageView with GONE so it takes no space.
        val iconId = typedArray.getResourceId(
            R.styleable.CommonListItemView_iconId,
            0
        )
        val rightIconId = typedArray.getResourceId(
            R.styleable.CommonListItemView_rightIconId,
            0
        )
        // Defaults to true, so the right indicator shows unless the XML turns it off; it does not
        // depend on rightIconId, which drives a different ImageView.
        val enableRightIcon = typedArray.getBoolean(
            R.styleable.CommonListItemView_enableRightIcon, true
        )
        val title = typedArray.getString(R.styleable.CommonListItemView_title)
        val detail = typedArray.getString(R.styleable.CommonListItemView_detail)
        val rightText = typedArray.getString(R.styleable.CommonListItemView_rightText)
        typedArray.recycle()
        if (iconId != 0) {
            findViewById<ImageView>(R.id.common_list_item_image_view).setImageResource(iconId)
            findViewById<ImageView>(R.id.common_list_item_image_view).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.common_list_item_image_view).visibility = View.GONE
        }
        if (rightIconId != 0) {
            findViewById<ImageView>(R.id.common_list_item_right_image_view).setImageResource(rightIconId)
            findViewById<ImageView>(R.id.common_list_item_right_image_view).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.common_list_item_right_image_view).visibility = View.GONE
        }
        setTitle(title)
        setDetailTitle(detail)
        setRightText(rightText)
        findViewById<ImageView>(R.id.common_list_item_right_icon_view).visibility = if (enableRightIcon) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the other two setters, this one never hides its view; null just clears the text.
     */
    fun setTitle(text: String?) {
        findViewById<TextView>(R.id.common_list_item_text_view).text = text
    }

    /**
     * Null or empty text hides the detail view with GONE; any other text is set and the view is
     * made visible again, so the row can switch either way.
     */
    fun setDetailTitle(text: String?) {
        if (text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.common_list_item_detail_text_view).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.common_list_item_detail_text_view).text = text
            findViewById<TextView>(R.id.common_list_item_detail_text_view).visibility = View.VISIBLE
        }
    }

    fun setRightText(text: String?) {
        if (text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.common_list_item_right_text_view).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.common_list_item_right_text_view).text = text
            findViewById<TextView>(R.id.common_list_item_right_text_view).visibility = View.VISIBLE
        }
    }
}
