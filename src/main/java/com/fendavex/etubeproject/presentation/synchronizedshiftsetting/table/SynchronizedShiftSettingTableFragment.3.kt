package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.graphics.Point
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.table.SynchronizedShiftSettingTablePresenter

class SynchronizedShiftSettingTableFragment : BaseFragment() {

    internal lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    private val presenter by lazy {
        SynchronizedShiftSettingTablePresenter(this)
    }

    private lateinit var settingParameter: ShiftModeSettingParameterParcelable

    private val result: SynchronizedShiftSettingResult
        get() = sharedViewModel.synchronizedShiftSettingResult!!.value!!

    private var isHighlighting = true

    override fun onResume() {
        super.onResume()
        sharedViewModel.synchronizedShiftSettingResult!!.observe(viewLifecycleOwner) {
            onTapUpOrDownButton(result.isUp)
        }
    }

    private fun hasFrame(positionX: Int, positionY: Int): Boolean {
        var hasFrame = hasFrame(positionX, positionY, mapItems.downFrames[0])
                || hasFrame(positionX, positionY, mapItems.downFrames[1])
                || hasFrame(positionX, positionY, mapItems.upFrames[1])
                || hasFrame(positionX, positionY, mapItems.upFrames[0])

        // Without three teeth, only indices 0 and 1 of each frame list are checked.
        if (!presenter.isThreeTeeth) return hasFrame

        if (hasFrame) return true

        // With three chainrings the outer frames are checked as well
        hasFrame = hasFrame(positionX, positionY, mapItems.upFrames[2])
                || hasFrame(positionX, positionY, mapItems.upFrames[3])
                || hasFrame(positionX, positionY, mapItems.downFrames[2])
                || hasFrame(positionX, positionY, mapItems.downFrames[3])

        return hasFrame
    }


    private fun hasFrame(positionX: Int, positionY: Int, frame: SynchronizedShiftSettingTableFrame): Boolean {
        val p = getNearItemPositionXY(frame)
        // Matches when the frame's nearest grid cell is exactly the given cell.
        return p.x == positionX && p.y == positionY
    }


    private fun moveFrameToNearItem(frame: SynchronizedShiftSettingTableFrame, position: Point) {
        val textView = mapItems.gearRatioTextViews[position.x][position.y]
        frame.translationX = textView.x
        frame.translationY = textView.y

        // Sizes the frame to the target cell while keeping its current left and top margins.
        val layoutParams = ConstraintLayout.LayoutParams(textView.width, textView.height)
        layoutParams.setMargins(frame.left, frame.top, 0, 0)
        frame.layoutParams = layoutParams
    }


    private fun onClickSelectFrame(frameLayout: SynchronizedShiftSettingTableFrame) {
        val nearItemPositionXY = getNearItemPositionXY(frameLayout)
        val positionX = frameLayout.x
        // Clamps the probe point into the frame's vertical limits. With limitYTop 100, height 40
        // and y 80, the probe is 120.
        val positionY = if (frameLayout.y < frameLayout.limitYTop) frameLayout.limitYTop + frameLayout.height / 2
        else if (frameLayout.y < frameLayout.limitYBottom) frameLayout.y
        else frameLayout.limitYBottom - frameLayout.height / 2

        val itemPosition = getItemPosition(Point(positionX.toInt(), positionY.toInt()))

        // Moves only when the limits leave at least 2 px of travel and the clamped point lands on
        // a different cell. Otherwise it is treated as a tap in place.
        if (frameLayout.limitYTop + 2 <= frameLayout.limitYBottom && nearItemPositionXY != itemPosition) {

            moveFrameToNearItem(frameLayout, itemPosition)
            setFrameLimit()
            setFrameArrows()
            drawArrow(frameLayout.frameIndex)

            // The old cell goes back to plain white text before the new cell takes the direction
            // colour: green for up, blue for down.
            setGearRatioTextViewStyle(nearItemPositionXY.x, nearItemPositionXY.y, android.R.color.transparent, R.color.white)
            setGearRatioTextViewStyle(itemPosition.x, itemPosition.y, if (frameLayout.direction == SynchroDirection.UP) R.color.e_tube_green else R.color.e_tube_blue, R.color.black)

            redraw()
        } else {
            val nearItemPosition = getNearItemPositionXY(frameLayout)
            val isProhibitionArea = presenter.isFrameInsideProhibitionArea(nearItemPosition.x, nearItemPosition.y)

            if (!isProhibitionArea) {
                isHighlighting = true

                setFrameStyle()
                setFrameArrows()
                drawSynchromap(frameLayout)
            } else {
                // Puts the frame back in its own column at row okRDMax - 1 of that column's
                // prohibition entry.
                moveFrameToNearItem(frameLayout, Point(nearItemPosition.x, settingParameter.prohibitionArea[nearItemPosition.x].okRDMax - 1))
                redraw()
            }
        }
    }

}
