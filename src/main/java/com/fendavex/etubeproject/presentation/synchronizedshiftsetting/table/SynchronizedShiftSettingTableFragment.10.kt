package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem

class SynchronizedShiftSettingTableFragment : BaseFragment() {

    // ==========================================================================
    //  Properties
    // ==========================================================================

    // UI item group
    private lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    // Set values
    private lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter


    /**
     * Set gear ratio text view style
     *
     * @param x Block to operate
     * @param y box to operate
     * @param backColor Background color
     * @param fontColor Font color
     */
    private fun setGearRatioTextViewStyle(x: Int, y: Int, backColor: Int, fontColor: Int) {
        // Both colours must be colour resource IDs; x and y must lie within the grid.
        setGearRatioTextViewStyle(mapItems.gearRatioTextViews[x][y], backColor, fontColor)
    }

    /**
     * Set gear ratio text view style
     *
     * @param textView Text view to set style
     * @param backColor Background color
     * @param fontColor Font color
     */
    private fun setGearRatioTextViewStyle(textView: TextView, @ColorRes backColor: Int, @ColorRes fontColor: Int) {
        // requireContext throws if the fragment is not attached.
        textView.setBackgroundColor(ContextCompat.getColor(requireContext(), backColor))
        textView.setTextColor(ContextCompat.getColor(requireContext(), fontColor))
    }

    /**
     * Set the click listener of the arrow button
     */
    private fun setOnClickListenerOfArrowButton() {
        // With no arrow buttons, no listener is set.
        val arrowButtons = mapItems.arrowButtons ?: return
        // Every button after the first counts as the right arrow.
        arrowButtons.indices.forEach { index ->
            // The first button is the left arrow button
            arrowButtons[index].setOnClickListener { onTapArrowButton(index == arrowButtons.indices.first) }
        }
    }

    /**
     * Set the touch listener for the box
     */
    private fun setOnTouchListenerOfFrame() {
        (mapItems.upFrames + mapItems.downFrames).forEach { frame ->
            frame.setOnTouchListener { view: View, event: MotionEvent ->
                view.performClick()
                // The touch is consumed only when onTouchSelectFrame returns true.
                onTouchSelectFrame(view, event)
            }
        }
    }

    /**
     * Draw the inhibited area
     *
     * @param prohibitionArea List of prohibition items
     */
    private fun setProhibitionArea(prohibitionArea: List<ProhibitionItem>) {
        displayParameter.run {
            // Prohibition positions are 1-based, so each is shifted down by one to match the
            // 0-based grid. A cell is blanked when its column equals fdPosition and its row lies
            // above okRDMax; e.g. fdPosition 2 and okRDMax 3 clear column 1 from row 3 upward.
            fcTeethList.indices.forEach { x ->
                csTeethList.indices.forEach {    y ->
                    if (prohibitionArea.any { it.fdPosition - 1 == x && it.okRDMax - 1 < y }) {
                        mapItems.run {
                            // Only the text and background change; the font colour is left as it
                            // was.
                            gearRatioTextViews[x][y].text = ""
                            gearRatioTextViews[x][y].setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.highlight_disable_back)
                            )
                        }
                    }
                }
            }
        }
    }

}
