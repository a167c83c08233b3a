/*
 * Supplies ViewPager pages that each show one assist graph, taking the page count from graphData
 * and per-page details from the entry at the same index in items. Setting either list calls
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, the pager then rebuilds
 * every page. Basic or fine-tune graph data is drawn and reports its item on tap. Any other data
 * shows an add-style placeholder that reports null. items may be shorter than graphData, so item
 * lookups are bounds-checked.
 */
package com.fendavex.etubeproject.presentation.customizeassistpresetprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ContentAssistGraphViewPagerBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneAssistGraphData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem

class CustomizeAssistProfilePresetPageAdapter(private val isProfile1: Boolean, private val onItemTapped: (isProfile1: Boolean, item: AssistProfilePresetItem?) -> Unit): PagerAdapter() {
    var graphData: List<AssistGraphData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var items: List<AssistProfilePresetItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Overwritten on every instantiateItem call, so it only refers to the most recently built
     * page; the pager tracks pages by the root view that is returned.
     */
    private lateinit var binding: ContentAssistGraphViewPagerBinding

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as stale, so any data change destroys and recreates all pages instead
        // of reusing them.
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        // Only graphData sets the page count; items entries beyond this count are never shown.
        return graphData.count()
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        // The object is the root view returned by instantiateItem, so this cast needs that
        // layout's root to be a ConstraintLayout.
        container.removeView(objects as ConstraintLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        binding = ContentAssistGraphViewPagerBinding.inflate(inflater, container, false)

        val data = graphData[position]
        if (data is BasicAssistGraphData || data is FineTuneAssistGraphData) {
            //Set carry over if supported
            if (data.canSetAssistCarryOver) {
                // With 3 graphs and 2 items, page index 2 gets no carry-over text and keeps the
                // graph's default.
                if (position < items.size) {
                    val item = items[position]
                    binding.graph.setCarryOver(when (item) {
                        is BasicModeItem -> item.getAssistCarryOverText()
                        is FineTuneModeItem -> item.assistCarryOverText
                        else -> ""
                    })
                }
            }
            //Set data
            binding.graph.setData(data, true)
            binding.root.setSafeClickListener {
                // The item is looked up when the tap happens, so it reflects the current items
                // list; if no item exists at this position, the tap is ignored.
                this@CustomizeAssistProfilePresetPageAdapter.onItemTapped.invoke(
                    this@CustomizeAssistProfilePresetPageAdapter.isProfile1,
                    this@CustomizeAssistProfilePresetPageAdapter.items.getOrNull(position) ?: return@setSafeClickListener
                )
            }
            if (position < items.size) {
                // With no item at this position, the cover keeps its layout default visibility.
                binding.viewCover.visibility = if (items[position].isSameSettingFile) View.VISIBLE else View.GONE
            }
        } else {
            // INVISIBLE keeps the graph's space in the layout while the add image is shown in its
            // place.
            binding.graph.visibility = View.INVISIBLE
            binding.root.setBackgroundResource(R.drawable.border_shift_mode_item)
            binding.imageAddition.visibility = View.VISIBLE
            binding.root.setSafeClickListener {
                this@CustomizeAssistProfilePresetPageAdapter.onItemTapped.invoke(
                    this@CustomizeAssistProfilePresetPageAdapter.isProfile1,
                    null
                )
            }
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, objects: Any): Boolean {
        // instantiateItem returns the page's root view itself, so comparing by equality matches a
        // page to its view.
        return view == objects
    }
}
