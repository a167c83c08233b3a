/*
 * A ConstraintLayout table view that inflates one of three layouts based on its tooth flags and
 * fills in the FC and CS header labels. createMapItems collects the layout's text views and
 * buttons, builds up and down frames as new children, and returns them all as one bundle.
 * drawArrow places a fresh arrow view inside one of two arrow containers and records it in a field
 * that its next call checks. The other public methods only swap images or fade a container.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection

/**
 * isThreeTeeth wins over isTwelveTeeth when both are true; only isThreeTeeth changes the frame
 * count and the extra gear row.
 */
class SynchronizedShiftSettingTableSynchromap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val isThreeTeeth: Boolean,
    isTwelveTeeth: Boolean
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Frames per direction for the two-row layouts, including the twelve-teeth one.
         */
        private const val FRAME_COUNT = 2
        private const val FRAME_COUNT_OF_THREE_TEETH = 4
        /**
         * Alpha used when container 1 has never held an arrow.
         */
        private const val DEFAULT_ARROW_ALPHA = 1f
    }

    /**
     * Arrow last drawn in container 1; null until drawArrow runs with targetIndex 1.
     */
    private var arrowFromFc1ToFc2: View? = null

    /**
     * Arrow last drawn in container 2, which takes every targetIndex other than 1.
     */
    private var arrowFromFc2ToFc3: View? = null

    init {
        val layoutId = when {
            isThreeTeeth -> R.layout.partial_synchronized_shift_setting_table_three_teeth
            isTwelveTeeth -> R.layout.partial_synchronized_shift_setting_table_12
            else -> R.layout.partial_synchronized_shift_setting_table
        }

        // The !! calls throw if the inflated layout lacks either header id.
        LayoutInflater.from(context).inflate(resources.getLayout(layoutId), this).apply {
            findViewById<TextView>(R.id.text_header_fc)!!.text = localization.unitShiftFC
            findViewById<TextView>(R.id.text_header_cs)!!.text = localization.unitShiftCS
        }
    }

    /**
     * UP gets green and every other direction gets blue; the selected flag picks the enabled or
     * disabled variant.
     */
    private fun arrowButtonImage(direction: SynchroDirection, isSelected: Boolean): Int {
        return when (direction) {
            SynchroDirection.UP -> if (isSelected) R.drawable.btn_arrow_green_enabled else R.drawable.btn_arrow_green_disabled
            else -> if (isSelected) R.drawable.btn_arrow_blue_enabled else R.drawable.btn_arrow_blue_disabled
        }
    }

    private fun makeFrames(direction: SynchroDirection): List<SynchronizedShiftSettingTableFrame> {
        val frames: MutableList<SynchronizedShiftSettingTableFrame> = mutableListOf()
        // With isThreeTeeth the indices are 0 to 3, otherwise 0 to 1.
        for (i in if (isThreeTeeth) 0 until FRAME_COUNT_OF_THREE_TEETH else 0 until FRAME_COUNT) {
            val frame = SynchronizedShiftSettingTableFrame(context).apply {
                frameIndex = i
                this.direction = direction
            }
            frames.add(frame)
            // Each call adds new children to this layout, so calling createMapItems again adds
            // more frames.
            addView(frame)
        }
        return frames
    }

    fun changeArrowAreaAlpha(targetIndex: Int, alpha: Float) {
        // Only 1 maps to container 1; 0, 2 or any other value maps to container 2.
        when (targetIndex) {
            1 -> findViewById<FrameLayout>(R.id.frame_layout_arrow_1)!!
            else -> findViewById<FrameLayout>(R.id.frame_layout_arrow_2)!!
        }.also {
            it.alpha = alpha
        }
    }

    fun changeArrowButtonsImage(direction: SynchroDirection) {
        findViewById<ImageButton>(R.id.button_arrow_left)!!.also {
            // The image follows the button's current isSelected, so set selection before calling
            // this.
            it.setImageResource(arrowButtonImage(direction, it.isSelected))
        }
        findViewById<ImageButton>(R.id.button_arrow_right)!!.also {
            it.setImageResource(arrowButtonImage(direction, it.isSelected))
        }
    }

    fun changeArrowImage(direction: SynchroDirection) {
        findViewById<ImageView>(R.id.image_arrow)!!.also {
            it.setImageResource(
                when (direction) {
                    SynchroDirection.UP -> R.drawable.arrow_synchronized_setting_right
                    else -> R.drawable.arrow_synchronized_setting_left
                }
            )
        }
    }

    fun createMapItems(): SynchronizedShiftSettingTableSynchromapItems {
        // List order follows the Group's referencedIds, and every id must resolve to a TextView.
        val fcTeethTextView = findViewById<Group>(R.id.group_text_fc)!!.referencedIds.map {
            findViewById<TextView>(it)!!
        }
        val csTeethTextView = findViewById<Group>(R.id.group_text_cs)!!.referencedIds.map {
            findViewById<TextView>(it)!!
        }
        // Kept mutable so the FC3 row can be appended below.
        val gearRatioTextView = mutableListOf<List<TextView>>().apply {
            add(findViewById<Group>(R.id.group_text_gear_fc1_and_cs)!!.referencedIds.map {
                findViewById<TextView>(it)!!
            })
            add(findViewById<Group>(R.id.group_text_gear_fc2_and_cs)!!.referencedIds.map {
                findViewById<TextView>(it)!!
            })
        }

        // Up frames are added as children before down frames.
        val upFrames: List<SynchronizedShiftSettingTableFrame> = makeFrames(SynchroDirection.UP)
        val downFrames: List<SynchronizedShiftSettingTableFrame> = makeFrames(SynchroDirection.DOWN)

        return SynchronizedShiftSettingTableSynchromapItems(
            fcTeethTextViews = fcTeethTextView,
            csTeethTextViews = csTeethTextView,
            gearRatioTextViews = gearRatioTextView.apply {
                // The third gear-ratio row exists only in the three-teeth layout.
                if (isThreeTeeth) {
                    add(findViewById<Group>(R.id.group_text_gear_fc3_and_cs)!!.referencedIds.map {
                        findViewById<TextView>(it)!!
                    })
                }
            },
            upFrames = upFrames,
            downFrames = downFrames,
            arrowButtons = when {
                // Arrow buttons are returned only for the three-teeth table; otherwise the field
                // is null.
                isThreeTeeth -> listOf(
                    findViewById<ImageButton>(R.id.button_arrow_left)!!,
                    findViewById<ImageButton>(R.id.button_arrow_right)!!
                )
                else -> null
            },
        )
    }

    fun drawArrow(
        targetIndex: Int,
        direction: SynchroDirection,
        prevUpFrameTop: Float,
        nextUpFrameTop: Float,
        prevDownFrameTop: Float,
        nextDownFrameTop: Float,
        frameHalfHeight: Float
    ) {
        val frameLayout = when (targetIndex) {
            1 -> findViewById<FrameLayout>(R.id.frame_layout_arrow_1)!!
            else -> findViewById<FrameLayout>(R.id.frame_layout_arrow_2)!!
        }
        // && binds tighter than ||. Container 1 is cleared, and keeps its alpha, only after an
        // earlier arrow; otherwise alpha is 1. Any other index always clears container 2 and keeps
        // its alpha.
        val originalAlpha =
            if (targetIndex == 1 && arrowFromFc1ToFc2 != null || targetIndex != 1 && frameLayout != null) {
                frameLayout.alpha.also {
                    frameLayout.removeAllViews()
                }
            } else DEFAULT_ARROW_ALPHA
        val arrowHeadMargin =
            resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_head_margin)
                .toFloat()
        val arrowMargin =
            resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_margin)
                .toFloat()
        // Frame tops are turned into container coordinates and centred on the frame. For example,
        // prevUpFrameTop 300, top 200 and half-height 20 give upY1 120. The up line runs left to
        // right from prev to next, and the down line runs right to left from next to prev.
        val arrow = SynchronizedShiftSettingTableArrow(
            context,
            direction = direction,
            upX1 = arrowHeadMargin,
            upY1 = prevUpFrameTop - frameLayout.top + frameHalfHeight,
            upX2 = frameLayout.width - arrowMargin,
            upY2 = nextUpFrameTop - frameLayout.top + frameHalfHeight,
            downX1 = frameLayout.width - arrowHeadMargin,
            downY1 = nextDownFrameTop - frameLayout.top + frameHalfHeight,
            downX2 = arrowMargin,
            downY2 = prevDownFrameTop - frameLayout.top + frameHalfHeight,
        )
        frameLayout.addView(arrow)
        // Restores any fade set through changeArrowAreaAlpha after a redraw.
        frameLayout.alpha = originalAlpha
        when (targetIndex) {
            1 -> arrowFromFc1ToFc2 = arrow
            else -> arrowFromFc2ToFc3 = arrow
        }
    }
}
