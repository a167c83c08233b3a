package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

import java.lang.ref.WeakReference

class CustomizeAssistProfilePresetPresenter(
    private val allUnits: Units,
    private val maxTorqueMinMax: MaxTorqueMinMax,
    private val directoryPath: String,
    private val destinationType: DestinationType?,
) : CoroutinePresenter() {

    // バインドされるView
    private var weakView: WeakReference<CustomizeAssistProfilePresetView> = WeakReference(null)

    // DUの読み書き
    private lateinit var duReadWriter: DUReadWriter

    // 保存値
    private lateinit var displayItems: List<AssistProfilePresetItem>

    /**
     * Carry-over is allowed only if the DU supports it and the destination is neither US_CLASS3
     * nor JP; a null destination still allows it.
     */
    private val canSetAssistCarryOver: Boolean
        get() {
            val can = duUnit.canSetAssistCarryOver
            if (!can) {
                return false
            }
            if (destinationType == DestinationType.US_CLASS3) {
                return false
            }
            if (destinationType == DestinationType.JP) {
                return false
            }
            return true
        }

    private val duUnit: DUUnit
        get() {
            // Throws when no DU is present, so every member that reads duUnit needs a DU in
            // allUnits.
            return allUnits.duUnit ?: throw IllegalArgumentException("DUが接続されていません")
        }

    // 保存値 (空の項目を除く)
    private val settingItems: List<AssistProfilePresetItem>
        get() {
            val resultItems: MutableList<AssistProfilePresetItem> = mutableListOf()
            // Keeps the order of displayItems. An item whose class does not match its
            // profileModeType is skipped instead of failing the cast.
            displayItems.forEach {
                val item: AssistProfilePresetItem = when (it.profileModeType) {
                    ProfileModeType.FINE_TUNE -> (it as? FineTuneModeItem) ?: return@forEach
                    ProfileModeType.BASIC -> (it as? BasicModeItem) ?: return@forEach
                }
                resultItems.add(item)
            }
            return resultItems
        }

    private val view: CustomizeAssistProfilePresetView?
        get() {
            return weakView.get()
        }

    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        // If the view has been released, the view calls are skipped, but the BLE cancel still
        // runs.
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    // DUに接続されているかどうか
    private fun isConnected(): Boolean {
        // A DUPresetReadWriter means no DU is connected; any other read-writer counts as
        // connected.
        return duReadWriter !is DUPresetReadWriter
    }

    // 一致するかどうか
    private fun isMatch(item: AssistProfilePresetItem, unitItem: AssistProfilePresetItem): Boolean {
        // The cut-off flag also needs a non-null destinationType, while the carry-over flag
        // accepts null.
        return item.match(
            unitItem,
            duUnit.isAssistStartFixed,
            canSetAssistCarryOver,
            (duUnit.canSetAssistCutOff && (destinationType != null) && (destinationType != DestinationType.US_CLASS3) && (destinationType != DestinationType.JP)
        ))
    }

    // アシストプロファイル単位データを返す
    private fun makeAssistProfileUnitData(item: AssistProfilePresetItem, profileNo: DccPrmProfileNo): AssistProfileUnitData {
        return when (item.profileModeType) {
            ProfileModeType.FINE_TUNE -> {
                (item as FineTuneModeItem).toFineTuneModeUnitData(profileNo)
            }
            ProfileModeType.BASIC -> {
                (item as BasicModeItem).toBasicModeUnitData(profileNo)
            }
        }
    }

    // 表示用の項目群を作成して返す
    private fun makeDisplayItems(settings: List<AssistProfilePresetData>): List<AssistProfilePresetItem> {
        val resultItems = makeSettingItems(settings).toMutableList()

        // 空の項目を追加
        resultItems.add(resultItems.size, AssistProfilePresetEmptyItem())

        return resultItems
    }

    // ファイル名を作成して返す
    private fun makeFileName(item: AssistProfilePresetItem?): String {
        // An existing item keeps its file name, or an empty string if it has none. A new file gets
        // a name built from the directory and the current date.
        if (item != null) {
            return item.fileName ?: ""
        }
        val dirPath = directoryPath
        val date = CommonDate.now().systemDateString
        return SettingFileUtil.makeName(dirPath, date)
    }

    // グラフ用データを作成して返す
    private fun makeGraphData(items: List<AssistProfilePresetItem>): List<AssistGraphData> {
        // Returns one graph per item, in the same order.
        return items.map {
            it.makeGraphData(maxTorqueMinMax, duUnit.isAssistStartFixed, canSetAssistCarryOver)
        }
    }

}
