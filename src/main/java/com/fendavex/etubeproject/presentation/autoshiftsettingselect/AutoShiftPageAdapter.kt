/*
 * Supplies one ViewPager page per AutoShiftItem, inflating the same layout for each and filling it
 * as an auto-shift panel or a manual-shift panel depending on the adapter-wide flag isAutoSift.
 * Assigning items calls notifyDataSetChanged so the pager recounts its pages. instantiateItem
 * inflates a fresh binding, fills it through one of the two setup methods, adds its root to the
 * container and returns that root as the page key, which isViewFromObject compares and destroyItem
 * removes. Every page root forwards taps to onPanelTapped.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.fendavex.etubeproject.databinding.ContentAutoShiftViewPagerBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.item.AutoShiftItem
import com.fendavex.etubeproject.utils.resourceId

/**
 * Auto/Manual Shift Panel Page Adapter
 */
class AutoShiftPageAdapter(
    var isAutoSift: Boolean,
    var onPanelTapped: () -> Unit
) : PagerAdapter() {

    /**
     * Refers only to the most recently inflated page; the setup methods read it, so they must run
     * right after inflation inside instantiateItem.
     */
    private lateinit var binding: ContentAutoShiftViewPagerBinding
    var items: List<AutoShiftItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, objects: Any): Boolean {
        // The key returned by instantiateItem is the page root itself, so a view matches its key
        // only when they are the same view.
        return view == objects
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        // The cast expects the layout's root to be a ConstraintLayout.
        container.removeView(objects as ConstraintLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Not attached here because addView below attaches the root; attaching it twice would fail
        // since it would already have a parent.
        binding = ContentAutoShiftViewPagerBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )


        // Determine the type and set the layout
        val item = items[position]
        // The mode applies to every page alike; position only selects which item's data is shown.
        if (!isAutoSift) {
            setupManualShiftPanel(item)
        } else {
            setupAutoShiftPanel(item)
        }

        container.addView(binding.root)
        return binding.root

    }

    /**
     * Setup Auto Shift Panel
     * @param item (AutoShiftItem)
     */
    private fun setupAutoShiftPanel(item: AutoShiftItem) {
        binding.root.isEnabled = item.isEnabled
        binding.root.alpha = item.alpha
        binding.textShiftTiming.text = item.shiftTiming.toString()
        binding.textUnit.text = item.rpmText

        // With no ride scene, the border and image are hidden; otherwise the image comes from
        // rideSceneImage through resourceId().
        if (!item.canSetRideScene) {
            binding.viewBorder.visibility = View.INVISIBLE
            binding.imageRideScene.visibility = View.INVISIBLE
        } else {
            binding.imageRideScene.setImageResource(item.rideSceneImage.resourceId())
        }
        binding.textValue.text = item.autoShiftValueTitle
        binding.textManualShift.visibility = View.INVISIBLE

        binding.root.setSafeClickListener {
            onPanelTapped.invoke()
        }
    }


    /**
     * Setup Manual Shift Panel
     * @param item (AutoShiftItem)
     */
    private fun setupManualShiftPanel(item: AutoShiftItem) {
        // Hides every auto-shift view so only the manual-shift title stays visible.
        binding.textShiftTiming.visibility = View.INVISIBLE
        binding.textUnit.visibility = View.INVISIBLE
        binding.viewBorder.visibility = View.INVISIBLE
        binding.imageRideScene.visibility = View.INVISIBLE
        binding.textValue.visibility = View.INVISIBLE

        binding.textManualShift.visibility = View.VISIBLE
        binding.textManualShift.text = item.manualShiftValueTitle


        binding.root.setSafeClickListener {
            onPanelTapped.invoke()
        }
    }
}
