/*
 * Feeds a ViewPager with one page per drawable resource id in images. Each page is inflated fresh,
 * added to the container, and its root view is also the key object the pager tracks until
 * destroyItem removes it.
 */
package com.fendavex.etubeproject.presentation.walk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fendavex.etubeproject.databinding.ContentWalkViewPagerBinding

/**
 * The walkthrough pages: one full image per page.
 */
class WalkAdapter(private val context: Context, private val images: IntArray) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * Pages are matched by identity because instantiateItem returns the page's root view as its
     * key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ContentWalkViewPagerBinding.inflate(LayoutInflater.from(context), container, false)
        binding.imageView.setImageResource(images[position])
        // Added here, since the inflate call above does not attach the page to its container.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
