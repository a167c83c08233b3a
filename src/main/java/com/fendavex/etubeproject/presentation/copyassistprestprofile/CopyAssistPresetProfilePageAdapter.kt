/*
 * Supplies the graph pager's pages, one freshly inflated graph view per AssistGraphData entry.
 * Each page's root view also serves as the key object that ViewPager tracks.
 */
package com.fendavex.etubeproject.presentation.copyassistprestprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.fendavex.etubeproject.databinding.ContentAssistGraphViewPagerBinding
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData

class CopyAssistPresetProfilePageAdapter : PagerAdapter() {
    private lateinit var binding: ContentAssistGraphViewPagerBinding
    /**
     * Replacing the list notifies the pager, so setGraphData alone refreshes the pages.
     */
    var data: List<AssistGraphData> = emptyList()
        set (value) {
            field = value
            notifyDataSetChanged()
        }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        // The key is the page root, so this cast requires the page layout's root to be a
        // ConstraintLayout.
        container.removeView(objects as ConstraintLayout)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Every page inflates a new binding, and the field is overwritten each time, so it only
        // refers to the most recent page.
        binding = ContentAssistGraphViewPagerBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        val assistData = data[position]
        // setCarryOver is called only for entries that allow carry-over.
        if (assistData.canSetAssistCarryOver) {
            binding.graph.setCarryOver(assistData.assistCarryOverText)
        }
        binding.graph.setData(assistData, isUsedPanel = true)
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, objects: Any): Boolean {
        // Because the key is the page root itself, a view matches a page only when it is that same
        // view.
        return view == objects
    }
}
