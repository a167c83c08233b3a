package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection

/**
 * シンクロ設定画面のグラフ
 */
class SynchronizedShiftSettingTableFragment : BaseFragment() {

    internal lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems
    private lateinit var settingParameter: ShiftModeSettingParameterParcelable
    /**
     * item設定
     */
    private fun setSynchroItem() {
        // upのシンクロアイテム
        var item = result.items.first {
            it.direction == SynchroDirection.UP
        }
        item.rdPosition = getNearItemPositionXY(mapItems.upFrames[0]).y + 1
        item.aimPoint = getNearItemPositionXY(mapItems.upFrames[1]).y + 1
        // downのシンクロアイテム
        item = result.items.first {
            it.direction == SynchroDirection.DOWN
        }
        // Down reverses the frame order of up: frames[1] gives rdPosition and frames[0] gives
        // aimPoint.
        item.rdPosition = getNearItemPositionXY(mapItems.downFrames[1]).y + 1
        item.aimPoint = getNearItemPositionXY(mapItems.downFrames[0]).y + 1
        if (presenter.isThreeTeeth) {
            // isThreeTeethの場合は最後のup/downのアイテムも設定
            item = result.items.last {
                it.direction == SynchroDirection.UP
            }
            item.rdPosition = getNearItemPositionXY(mapItems.upFrames[2]).y + 1
            item.aimPoint = getNearItemPositionXY(mapItems.upFrames[3]).y + 1
            item = result.items.last {
                it.direction == SynchroDirection.DOWN
            }
            item.rdPosition = getNearItemPositionXY(mapItems.downFrames[3]).y + 1
            item.aimPoint = getNearItemPositionXY(mapItems.downFrames[2]).y + 1
        }
        // The delegate is notified once, after all items are set, and is skipped when it is null.
        sharedViewModel.synchronizedShiftSettingChildDelegate?.synchronizedShiftSettingChildFragmentOnChangeItems(
            result.items
        )
    }

    /**
     * シンクロ表に必要な初期値の独自実装処理
     */
    internal fun setSynchromap() {
        // onTouchListener
        setOnTouchListenerOfFrame()
        // arrowの押下処理
        setOnClickListenerOfArrowButton()
        // prohibition area
        val prohibitionArea = settingParameter.prohibitionArea
        // The prohibition area is applied only when gear position control is on and the list is
        // non-empty.
        if (settingParameter.gearPositionControlType.isOn && prohibitionArea.isNotEmpty()) {
            setProhibitionArea(prohibitionArea.map { it.toProhibisitonItem() })
        }
        // frameの座標
        setFramePosition()
        // arrowの初期描画
        drawArrow(1)
        // The second arrow is drawn only for three teeth; the first always is.
        if (presenter.isThreeTeeth) {
            onTapArrowButton(true)
            drawArrow(2)
        }
        // frameの枠色やidなどの設定
        setFrameStyle()
    }

}
