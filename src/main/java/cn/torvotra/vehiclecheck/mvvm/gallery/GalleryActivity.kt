/*
 * Shows a list of image URLs in a ViewPager and tracks which page is visible. The URLs and the
 * start index arrive as @Autowired fields. After recreation, the saved Bundle supplies them
 * instead. init copies the URLs into list, mirrors each selected page into position, binds list to
 * the pager with item_photo_view pages, and then jumps to index. onSaveInstanceState writes both
 * keys back, so a recreated screen reopens the same gallery.
 */
package cn.torvotra.vehiclecheck.mvvm.gallery

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityGalleryBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel

import kotlin.jvm.JvmField

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

class GalleryActivity : BaseMVVMActivity<BaseViewModel>() {
    private lateinit var dataBinding: ActivityGalleryBinding
    @Autowired(name = "Urls")
    @JvmField
    var urls: ArrayList<String>? = null
    @Autowired(name = "Index")
    @JvmField
    var index: Int = 0
    /**
     * Backing list the adapter reads; replaceAll swaps all URLs in at once.
     */
    var list = ObservableReplaceArrayList<String>()
    var position = MutableLiveData<Int>()
    /**
     * Each page gets its URL string as the BR.item variable of item_photo_view.
     */
    private var itemBinding =
            ItemBinding.of<Any>(BR.item, R.layout.item_photo_view)

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView<ActivityGalleryBinding>(this, R.layout.activity_gallery)
        // A lifecycle owner is required for LiveData used in binding expressions to refresh.
        dataBinding.lifecycleOwner = this
        dataBinding.ctx = this
        dataBinding.notifyChange()
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }
        // Saved values override the injected ones. A missing key yields null urls and index 0.
        if (savedInstanceState != null) {
            urls = savedInstanceState.getStringArrayList("Urls")
            index = savedInstanceState.getInt("Index", 0)
        }
        // With null urls the list stays empty and the pager has no pages.
        urls?.let {
            list.replaceAll(it)
        }
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(i: Int) {
                position.value = i
            }
        })

        // The adapter must be attached before currentItem is set, because the pager can only move
        // to a page it already has.
        setViewPagerAdapter(
                dataBinding.viewPager,
                itemBinding,
                list
        )
        position.value = index
        // ViewPager clamps an out-of-range item; for example, index 5 with 3 URLs shows page 2.
        dataBinding.viewPager.currentItem = index

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys are written only when urls exists, matching the null check in init.
        if (null != urls) {
            outState.putStringArrayList("Urls", urls)
            outState.putInt("Index", index)
        }
    }


    private fun setViewPagerAdapter(viewPager: ViewPager, itemBinding: ItemBinding<Any>, items: List<Any>) {
        val adapter = BindingViewPagerAdapter<Any>()
        adapter.setItemBinding(itemBinding)
        adapter.setItems(items)
        viewPager.adapter = adapter
    }


}
