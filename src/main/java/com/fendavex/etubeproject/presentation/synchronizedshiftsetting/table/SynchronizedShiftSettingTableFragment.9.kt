package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection

// This excerpt holds the frame placement and frame styling logic of the table screen.
// Members used here but declared elsewhere in the class:
// private fun getNearItemPosition(frame: SynchronizedShiftSettingTableFrame): Point
// private fun getPresenter(): SynchronizedShiftSettingTablePresenter
// private fun getResult(): SynchronizedShiftSettingResult
// private fun moveFrameToNearItem(frame: SynchronizedShiftSettingTableFrame, position: Point)
// private fun setFrameArrows()
// private fun setFrameLimit()
// private fun setGearRatioTextViewStyle(x: Int, y: Int, backgroundColor: Int, textColor: Int)
// private fun setUnusedArea()
class SynchronizedShiftSettingTableFragment : BaseFragment() {

    private var currentDirection = SynchroDirection.UP

    lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    /**
     * For each result item, snaps a start frame onto its origin cell and an end frame onto its
     * target cell. fdPosition, rdPosition and aimPoint are 1-based. For example, UP with
     * fdPosition 1, rdPosition 5 and aimPoint 3 puts upFrames[0] on cell [0][4] and upFrames[1] on
     * cell [1][2].
     */
    private fun setFramePosition() {
        // 起点に位置を合わせる
        getResult().items.forEach { synchroItem ->
            when (synchroItem.direction) {
                // 変速アップの場合
                SynchroDirection.UP -> {
                    // フレームを起点の位置へ移動
                    with(mapItems.upFrames[if (synchroItem.fdPosition == 1) 0 else 2]) frame@{
                        // Copy the cell's bounds onto the frame first, so getNearItemPosition
                        // reads the frame's new location before snapping.
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition - 1][synchroItem.rdPosition - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                    // フレームを終点の位置へ移動
                    with(mapItems.upFrames[if (synchroItem.fdPosition == 1) 1 else 3]) frame@{
                        // The end cell sits one row above the start row, so an UP item needs a row
                        // at index fdPosition.
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition][synchroItem.aimPoint - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                }
                SynchroDirection.DOWN -> {
                    // フレームを起点の位置へ移動
                    with(mapItems.downFrames[if (synchroItem.fdPosition == 2) 1 else 3]) frame@{
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition - 1][synchroItem.rdPosition - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                    // フレームを終点の位置へ移動
                    with(mapItems.downFrames[if (synchroItem.fdPosition == 2) 0 else 2]) frame@{
                        // The end cell sits one row below the start row, so a DOWN item needs
                        // fdPosition of at least 2.
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition - 2][synchroItem.aimPoint - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                }
            }

        }
        // Called once, after every item's frames have been placed.
        setFrameLimit()
        setFrameArrows()
        setUnusedArea()
    }

    /**
     * フレームの色と、対象の数値のスタイルを設定する
     */
    private fun setFrameStyle() {
        // The current direction's enabled frames get a solid fill at alpha 0.5, and their cell
        // gets that colour with black text. The other direction's enabled frames show only a
        // border at alpha 1.0, and their cell gets a transparent background with white text.
        // Disabled frames fade to 0.2 and leave their cell unstyled. isEnabled is checked only
        // when isThreeTeeth is set.
        when (currentDirection) {
            // アップの場合
            SynchroDirection.UP -> {
                // アップのフレームを設定
                mapItems.upFrames.forEach {
                    // 3Tの場合、アップは一部範囲外がある
                    if (!getPresenter().isThreeTeeth || it.isEnabled) {
                        // アップのフレームの場合は背景を指定
                        it.setBackgroundResource(R.color.e_tube_green)
                        it.alpha = 0.5f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            R.color.e_tube_green,
                            R.color.black
                        )
                    } else {
                        // A disabled up frame shows the border instead of the fill.
                        it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_up)
                        it.alpha = 0.2f
                    }
                }
                // ダウンのフレームを設定
                mapItems.downFrames.forEach {
                    // Set before the check, so disabled down frames also keep the border.
                    it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_down)
                    // 3Tの場合、ダウンは一部範囲外がある
                    if (!getPresenter().isThreeTeeth || it.isEnabled) {
                        it.alpha = 1.0f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            android.R.color.transparent,
                            R.color.white
                        )
                    } else {
                        it.alpha = 0.2f
                    }
                }
            }
            else -> {
                // アップのフレームを設定
                mapItems.upFrames.forEach {
                    // アップのフレームの場合は背景を指定
                    it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_up)
                    // 3Tの場合、アップは一部範囲外がある
                    if (!getPresenter().isThreeTeeth || it.isEnabled) {
                        it.alpha = 1.0f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            android.R.color.transparent,
                            R.color.white
                        )
                    } else {
                        it.alpha = 0.2f
                    }
                }
                // ダウンのフレームを設定
                mapItems.downFrames.forEach {
                    // 3Tの場合、ダウンは一部範囲外がある
                    if (!getPresenter().isThreeTeeth || it.isEnabled) {
                        // ダウンのフレームの場合は背景を指定
                        it.setBackgroundResource(R.color.e_tube_blue)
                        it.alpha = 0.5f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            R.color.e_tube_blue,
                            R.color.black
                        )
                    } else {
                        it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_down)
                        it.alpha = 0.2f
                    }
                }
            }
        }
    }
}
