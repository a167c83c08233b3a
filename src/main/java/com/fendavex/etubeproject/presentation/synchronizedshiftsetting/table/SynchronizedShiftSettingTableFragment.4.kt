package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import kotlin.math.roundToInt

class SynchronizedShiftSettingTableFragment : BaseFragment() {

    private lateinit var synchromap: SynchronizedShiftSettingTableSynchromap

    private var currentDirection = SynchroDirection.UP

    private var isHighlighting = true

    private var needXYPosition = false
    private var startYPosition = 0f

    internal lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    private fun onTapArrowButton(isLeftArrowButton: Boolean) {
        val arrowButtons = mapItems.arrowButtons

        arrowButtons?.apply {
            arrowButtons[0].isSelected = isLeftArrowButton
            arrowButtons[1].isSelected = isLeftArrowButton.not()

            // The left arrow acts on group 2 (frames 2 and 3, text row 2), and the right arrow on
            // group 0 (frames 0 and 1, text row 0).
            val count: Int = if (isLeftArrowButton) 2 else 1
            val color: Int = if (isLeftArrowButton) 2 else 0
            val gearRatiosApplyGroup: Int = if (isLeftArrowButton) 2 else 0

            resetArrowDisplay()
            synchromap.changeArrowAreaAlpha(count, 0.2f)
            mapItems.upFrames[gearRatiosApplyGroup].isEnabled = false
            mapItems.upFrames[gearRatiosApplyGroup + 1].isEnabled = false
            mapItems.downFrames[gearRatiosApplyGroup].isEnabled = false
            mapItems.downFrames[gearRatiosApplyGroup + 1].isEnabled = false
            mapItems.gearRatioTextViews[color].forEach {
                it.alpha = 0.2f
            }
            synchromap.changeArrowButtonsImage(currentDirection)
            setUnusedArea()
            setFrameStyle()
            setFrameArrows()
            onResume()
        }
    }

    private fun onTapUpOrDownButton(isUpButton: Boolean) {
        setFramePosition()
        binding.buttonUp.isSelected = isUpButton
        binding.buttonDown.isSelected = isUpButton.not()

        currentDirection = if (isUpButton) {
            SynchroDirection.UP
        } else {
            SynchroDirection.DOWN
        }
        setFrameStyle()
        drawArrow(1)

        if (presenter.isThreeTeeth().not()) {
            synchromap.changeArrowImage(currentDirection)
        } else {
            drawArrow(2)
            synchromap.changeArrowButtonsImage(currentDirection)
        }
        setFrameArrows()

        val frames = if (isUpButton) {
            mapItems.upFrames
        } else {
            mapItems.downFrames
        }
        // Frames of the chosen direction go on top so they draw above the others and take touches
        // first.
        frames.forEach {
            it.bringToFront()
        }
    }

    private fun onTouchSelectFrame(view: View, motionEvent: MotionEvent): Boolean {
        if (view !is SynchronizedShiftSettingTableFrame) {
            return true
        }

        // Frames of the inactive direction consume the touch without reacting.
        if (currentDirection != view.direction) {
            return true
        }

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                needXYPosition = true

                // Stops ancestors from intercepting the rest of this gesture, so the drag stays
                // with this frame.
                view.parent.requestDisallowInterceptTouchEvent(true)
                view.bringToFront()
                // Offset between the finger and the frame top. Later moves place the frame at rawY
                // minus this offset: rawY 500 with y 420 gives 80, and a move to rawY 560 puts the
                // top at 480.
                startYPosition = (motionEvent.rawY - view.y).roundToInt().toFloat()
                setFrameLimit()
                setFrameArrowsForXY()
                onClickSelectFrame(view)
            }

            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP -> {
                val moveFrameTopPosition = getNearItemPositionXY(view)

                var dropPositionX = view.x
                var dropPositionY = (motionEvent.rawY - startYPosition).roundToInt().toFloat()

                // Clamp the probe point inside the limits, half a frame in from the edge. For
                // example, limitYTop 100 with height 60 gives 130.
                if (dropPositionY < view.limitYTop) {
                    dropPositionY = view.limitYTop + view.height / 2
                } else if (dropPositionY >= view.limitYBottom) {
                    dropPositionY = view.limitYBottom - view.height / 2
                }

                val dropPosition = getItemPosition(
                    Point(dropPositionX.toInt(), dropPositionY.toInt())
                )

                // Only move when the vertical range between the limits is at least 2px
                val marginLeftOrRight = 2
                if (view.limitYTop + marginLeftOrRight <= view.limitYBottom) {
                    // Restyle only when the frame lands on a different item. The old cell turns
                    // transparent with white text, and the new one turns green for UP or blue for
                    // DOWN with black text.
                    if (moveFrameTopPosition != dropPosition) {
                        moveFrameToNearItem(view, dropPosition)

                        setFrameLimit()
                        setFrameArrowsForXY()

                        drawArrowForXY(view.frameIndex)

                        setGearRatioTextViewStyle(
                            moveFrameTopPosition.x,
                            moveFrameTopPosition.y,
                            backgroundColor = android.R.color.transparent,
                            textColor = R.color.white
                        )

                        val color = if (view.direction == SynchroDirection.UP) {
                            R.color.e_tube_green
                        } else {
                            R.color.e_tube_blue
                        }
                        setGearRatioTextViewStyle(
                            dropPosition.x,
                            dropPosition.y,
                            backgroundColor = color,
                            textColor = R.color.black
                        )
                    }
                }

                // Highlighting ends only on release.
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    isHighlighting = false
                    redraw()
                    needXYPosition = false
                }
            }
        }

        return true
    }
}
