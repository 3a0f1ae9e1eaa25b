/*
 * Adapts a list of MenuItem entries for an AdapterView. Each entry shows its icon on a rounded
 * background in its own colour, with its title. Tapping an entry opens its path through ARouter.
 */
package cn.torvotra.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.torvotra.common.R
import cn.torvotra.common.bean.MenuItem

import com.alibaba.android.arouter.launcher.ARouter
import com.zensalin.widget.RoundDrawable

/**
 * Items are read by index, so getCount is the list size and getItemId is simply the position.
 */
class HomeMenuAdapter(val data: List<MenuItem>) :
    BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        // A recycled view is reused; only when none is given is one inflated, and parent must then
        // be non-null because of the !!.
        val view = convertView ?: LayoutInflater.from(parent!!.context).inflate(R.layout.item_home_menu, parent, false)
        // A new drawable is built on every bind, even for recycled views. Fill and stroke use the
        // same colour, with a stroke width of 0.
        val backDrawable = RoundDrawable().apply {
            setBgColor(parent!!.context.resources.getColor(item.bgColor))
            setStrokeColor(0, parent.context.resources.getColor(item.bgColor))
            setCornerRadius(15f)
            setIsRadiusAdjustBounds(false)
        }

        view.findViewById<ImageView>(R.id.iv_icon).background = backDrawable
        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.iconId)
        view.findViewById<TextView>(R.id.tv_title).text = item.title
        // The listener is replaced on each bind, so a recycled view navigates to the current
        // item's path rather than the old one.
        view.setOnClickListener {
            ARouter.getInstance().build(item.path).navigation(parent!!.context)
        }
        return view
    }

    override fun getItem(position: Int) = data[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = data.size
}
