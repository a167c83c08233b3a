package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection

class SynchronizedShiftSettingTableFragment : BaseFragment() {

    lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    private var needXYPosition = false

    private var currentDirection = SynchroDirection.UP

    // Layouts arrow images according direction and coordinate to the correct locations.
    private fun setFrameArrows() {
        // Exactly one of setFrameArrows and setFrameArrowsForXY does any work, chosen by
        // needXYPosition.
        if (needXYPosition) return

        val width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_width)
        val height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_height)
        val margin = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_margin)

        val items = mapItems.upFrames + mapItems.downFrames
        items.forEach { item ->

            item.upArrowImageView?.let { binding.frameLayout.removeView(it) }
            item.downArrowImageView?.let {  binding.frameLayout.removeView(it) }

            if (item.direction != currentDirection) return@forEach

            if (item.isEnabled) {

                // An up arrow is added only when the limit lies more than 1 px above the frame
                // top, so a frame already at its top limit shows none.
                if (item.limitYTop < ((item.top) - 1f)) {
                    val upArrowImageView = ImageView(requireContext()).apply {
                        // Example: left 100, item width 40, arrow 20x16, margin 4, top 200 gives
                        // an arrow at x 110..130, y 180..196, centred above the frame with a 4 px
                        // gap.
                        layout(item.left + (item.width / 2) - width / 2, (item.top) - height - margin, (item.left + (item.width / 2)) + width / 2, (item.top) - margin)

                        // layout() places the view at once. The margins give the same position, so
                        // the next layout pass keeps it there.
                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.left + (item.width / 2) - width / 2, (item.top) - height - margin, 0, 0);
                        layoutParams = lp
                        // Items whose direction is not UP get blue arrows, and UP items get green
                        // ones.
                        val image = if (item.direction != SynchroDirection.UP)  R.drawable.arrow_blue_top else R.drawable.arrow_green_top
                        setImageResource(image)
                    }
                    item.upArrowImageView = upArrowImageView
                    binding.frameLayout.addView(upArrowImageView)
                }

                // Same rule downward: the arrow is shown only if the limit lies more than 1 px
                // below the frame bottom.
                if ((item.limitYBottom) > (item.bottom + 1f)) {
                    val downArrowImageView = ImageView(requireContext()).apply {
                        layout(item.left + (item.width / 2) - width / 2, item.bottom + margin, (item.left + (item.width / 2)) + width / 2, item.bottom + margin + height)

                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.left + (item.width / 2) - width / 2, item.bottom + margin, 0, 0)
                        layoutParams = lp
                        val image = if (item.direction != SynchroDirection.UP) R.drawable.arrow_blue_bottom else R.drawable.arrow_green_bottom
                        setImageResource(image)
                    }
                    item.downArrowImageView = downArrowImageView
                    binding.frameLayout.addView(downArrowImageView)
                }
            }
        }

    }

    /**
     * Same rules as setFrameArrows, but positions come from item.x and item.y, truncated to Int,
     * and the bottom edge is y + height.
     */
    private fun setFrameArrowsForXY() {
        if (!needXYPosition) return

        val width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_width)
        val height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_height)
        val margin = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_margin)

        val items = mapItems.upFrames + mapItems.downFrames
        items.forEach { item ->

            item.upArrowImageView?.let { binding.frameLayout.removeView(it) }
            item.downArrowImageView?.let {  binding.frameLayout.removeView(it) }

            if (item.direction != currentDirection) return@forEach

            if (item.isEnabled) {
                // Same 1 px rule as above, measured from item.y.
                if (item.limitYTop < ((item.y) - 1f)) {
                    val upArrowImageView = ImageView(requireContext()).apply {
                        layout(item.x.toInt() + (item.width / 2) - width / 2, (item.y).toInt() - height - margin, (item.x.toInt() + (item.width / 2)) + width / 2, (item.y).toInt() - margin)
                        x = (item.x.toInt() + (item.width / 2) - width / 2).toFloat()
                        y = ((item.y).toInt() - height - margin).toFloat()
                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.x.toInt() + (item.width / 2) - width / 2, (item.y).toInt() - height - margin, 0, 0);
                        layoutParams = lp
                        val image = if (item.direction != SynchroDirection.UP)  R.drawable.arrow_blue_top else R.drawable.arrow_green_top
                        setImageResource(image)
                    }
                    item.upArrowImageView = upArrowImageView
                    binding.frameLayout.addView(upArrowImageView)
                }

                if ((item.limitYBottom) > ((item.y + item.height) + 1f)) {
                    val downArrowImageView = ImageView(requireContext()).apply {
                        layout(item.x.toInt() + (item.width / 2) - width / 2, (item.y.toInt() + item.height) + margin, (item.x.toInt() + (item.width / 2)) + width / 2, ((item.y.toInt() + item.height) + margin) + height)

                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.x.toInt() + (item.width / 2) - width / 2, ((item.y.toInt() + item.height) + margin), 0, 0)
                        layoutParams = lp
                        val image = if (item.direction != SynchroDirection.UP) R.drawable.arrow_blue_bottom else R.drawable.arrow_green_bottom
                        setImageResource(image)
                    }
                    item.downArrowImageView = downArrowImageView
                    binding.frameLayout.addView(downArrowImageView)
                }
            }
        }
    }
}
