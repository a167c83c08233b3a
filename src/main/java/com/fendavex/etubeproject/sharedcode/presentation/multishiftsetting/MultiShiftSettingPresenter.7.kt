package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import kotlin.coroutines.CoroutineContext

class MultiShiftSettingPresenter(
    override val coroutineContext: CoroutineContext,
    private val bikeSettings: Preset,
    private val allUnits: Units
) : CoroutinePresenter() {

    /**
     * Both must be assigned before makeRDMUWriters or makeShiftLimitItems runs, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var settings: Settings
    private lateinit var rdMUReadWriter: RDMUReadWriter

    // RD及びMUの書き込みクラスを作成
    private fun makeRDMUWriters(): RDMUWriters {
        // The list always starts with rdMUReadWriter. The preset writer, when added, comes after
        // it.
        val writers: RDMUWriters = RDMUWriters(mutableListOf(rdMUReadWriter))
        // When not connected, only the local writer is returned and no unit lookup happens.
        if (!isConnected()) return writers
        // When connected, rdMUUnit must be an RDUnit or MUUnit, or an IllegalStateException is
        // thrown.
        val unitPotocol: UnitProtocol = when (val rdMUUnit = allUnits.rdMUUnit) {
            is RDUnit -> rdMUUnit
            is MUUnit -> rdMUUnit
            else -> throw IllegalStateException("RDまたはMUユニットが未定状態")
        }
        writers.addWriter(RDMUPresetReadWriter(unitPotocol, bikeSettings))
        return writers
    }

    /**
     *  多段変速上限設定のリストアイテム作成
     */
    private fun makeShiftLimitItems(): List<ListItem> {
        val items: MutableList<ListItem> = mutableListOf()

        // 変速上限（ノーリミット、２段上限、３段上限）
        settings.gearNumberLimit?.let {
            // The three limit rows appear only when gearNumberLimit is non-null. A row is selected
            // when its limit value equals the setting's value.
            items.add(
                MultiShiftSettingItem(
                    itemType = MultiShiftSettingItemType.NO_LIMIT,
                    isSelected = MultiShiftSettingItemType.NO_LIMIT.limit?.value == settings.gearNumberLimit?.value,
                    isEnabled = isEnabledMultiShiftSetting(settings)
                )
            )
            items.add(
                MultiShiftSettingItem(
                    itemType = MultiShiftSettingItemType.TWO_GEARS,
                    isSelected = MultiShiftSettingItemType.TWO_GEARS.limit?.value == settings.gearNumberLimit?.value,
                    isEnabled = isEnabledMultiShiftSetting(settings)
                )
            )
            items.add(
                MultiShiftSettingItem(
                    itemType = MultiShiftSettingItemType.THREE_GEARS,
                    isSelected = MultiShiftSettingItemType.THREE_GEARS.limit?.value == settings.gearNumberLimit?.value,
                    isEnabled = isEnabledMultiShiftSetting(settings)
                )
            )
        }
        // 空白の ListItem
        items.add(MultiShiftSettingItem(itemType = MultiShiftSettingItemType.BLANK_20))
        // The spacer rows are always added, so the list is never empty, even without limit rows.
        items.add(MultiShiftSettingItem(itemType = MultiShiftSettingItemType.BLANK_50))
        items.add(MultiShiftSettingItem(itemType = MultiShiftSettingItemType.BLANK_20))
        return items
    }

    /**
     * 読み込み失敗時処理
     */
    private suspend fun onLoadFailed() {
        // ProgressDialogを閉じる
        dismissProgressDialog()

        // キャンセル処理
        val cancel = BleConnectingCanceler()
        // The progress dialog is closed first, then the connection is cancelled, then the error
        // screen is shown.
        cancel.execute()

        // 共通エラー画面へ遷移
        getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

}
