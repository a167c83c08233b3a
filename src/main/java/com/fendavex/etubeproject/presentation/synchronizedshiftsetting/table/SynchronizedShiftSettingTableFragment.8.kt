package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection

class SynchronizedShiftSettingTableFragment() : BaseFragment() {

    internal lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    private fun setFrameLimitBySelectableChangePointRD(frame: SynchronizedShiftSettingTableFrame, direction: SynchroDirection,
                                                       textviewLineIndex: Int) {
        // Columns from the presenter are treated as 1-based, so a returned 0 would index -1 and
        // throw.
        val maxRDColumn = presenter.selectableChangePointRD(direction, true)

        // bottom
        val bottomTextview = mapItems.gearRatioTextViews[textviewLineIndex][maxRDColumn - 1]
        // Clamping only ever tightens the limits, so the order of these calls does not change the
        // result.
        setFrameLimitYBottomIfNeeded(frame, bottomTextview)

        // top
        val minRDColumn = presenter.selectableChangePointRD(direction, false)
        val topTextview = mapItems.gearRatioTextViews[textviewLineIndex][minRDColumn - 1]
        setFrameLimitYTopIfNeeded(frame, topTextview)
    }

    private fun setFrameLimitForThreeTeeth(index: Int, upFrame: SynchronizedShiftSettingTableFrame, downFrame: SynchronizedShiftSettingTableFrame) {
        // Index 2 reads the frame at 3, so four frames are needed; any other index leaves both
        // frames unchanged.
        if (index == 0) {
            // bottom only
            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[1])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[1])
        } else if (index == 1) {
            // top & bottom
            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[0])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[0])

            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[2])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[2])
        } else if (index == 2) {
            // top & bottom
            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[1])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[1])

            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[3])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[3])
        } else if (index == 3) {
            // top only
            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[2])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[2])
        }
    }

    private fun setFrameLimitForTwoTeeth(index: Int, upFrame: SynchronizedShiftSettingTableFrame, downFrame: SynchronizedShiftSettingTableFrame) {
        // The last frame gets no top limit from a following neighbour.
        if (index < mapItems.upFrames.size - 1) {
            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[index + 1])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[index + 1])
        }

        // The first frame gets no bottom limit from a preceding neighbour.
        if (index > 0) {
            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[index - 1])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[index - 1])
        }
    }

    /**
     * Selects view.y-based edges instead of layout top and bottom.
     */
    private var needXYPosition = false

    // Moves the frame's bottom limit up to the base view's bottom edge if it lies below it.
    private fun setFrameLimitYBottomIfNeeded(targetFrame: SynchronizedShiftSettingTableFrame, baseView: View) {
        // With needXYPosition set, y (top plus translationY) is used, so a moved view counts where
        // it is drawn; otherwise the layout bottom is used.
        if (needXYPosition) {
            if (targetFrame.limitYBottom > baseView.y + baseView.height.toFloat()) {
                targetFrame.limitYBottom = baseView.y + baseView.height
            }
        } else {
            if (targetFrame.limitYBottom > baseView.bottom.toFloat()) {
                targetFrame.limitYBottom = baseView.bottom.toFloat()
            }
        }
    }

    // Moves the frame's top limit down to the base view's top edge if it lies above it.
    private fun setFrameLimitYTopIfNeeded(targetFrame: SynchronizedShiftSettingTableFrame, baseView: View) {
        if (needXYPosition) {
            if (targetFrame.limitYTop < baseView.y) {
                targetFrame.limitYTop = baseView.y
            }
        } else {
            if (targetFrame.limitYTop < baseView.top.toFloat()) {
                targetFrame.limitYTop = baseView.top.toFloat()
            }
        }
    }
}
