package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem.Type
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class SupportedForceVectorPowerMeterCustomizePresenter() : CoroutinePresenter() {
    private lateinit var powerMeterDataLinks: PowerMeterDataLinks
    private lateinit var listSections: ListSections
    private lateinit var settings: Settings

    // A failed calibration is followed by a stop command to the power meter.
    private suspend fun endMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        // In mock mode no BLE call is made and SUCCESS is reported, so no stop command is ever
        // sent.
        val result = if (bleManager.isMock) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS
        } else {
            val result = powerMeterDataLinks.endMagnetCalibration()
            if (result == PowerMeterDataLinks.CalibrationResult.FAILED) {
                powerMeterDataLinks.sendStopCmd()
            }
            result
        }
        return result
    }
    
    private fun findItem(itemType: Type) : SupportedForceVectorPowerMeterCustomizeItem? {
        val list = listSections.listRows.mapNotNull { it as? SupportedForceVectorPowerMeterCustomizeItem }
        return list.find { it.type == itemType }
    }

    private fun getMagnetAngleText(): String {
        // A null angle shows the "not set" text instead of a value.
        return settings.magnetAngle?.let {
            localization.m11AngleValue
                .localize(settings.magnetAngle!!)
        } ?: localization.notSet
    }
    
    private lateinit var weakView: WeakReference<SupportedForceVectorPowerMeterCustomizeView>
    /**
     * Null once the view is collected; callers use ?. so their view calls are skipped.
     */
    fun getView() = weakView.get()
    
    private suspend fun goToCommonErrorScreen(message: String) {
        // The BLE connection attempt is cancelled before the error screen opens.
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }
    
    private fun handleItemClickEvent(listItem: ListItem) {
        // Only items of this presenter's own item type may be passed in; any other ListItem makes
        // this cast throw.
        val item = listItem as SupportedForceVectorPowerMeterCustomizeItem
        val log = when (item.type) {
            Type.WIRELESS_MODE_ITEM -> {
                // With no wireless mode set, no screen opens, but the tap is still logged with
                // "28".
                settings.powerMeterWirelessMode?.let { mode ->
                    getView()?.goToCommunicationSettingScreen(mode)
                }
                "28"
            }
            Type.ZERO_OFFSET_CALIBRATION -> {
                getView()?.goToZeroOffsetSettingScreen()
                "30"
            }
            Type.ZERO_OFFSET_AUTO_CALIBRATION -> {
                // Auto calibration runs in a coroutine, so the tap is logged right away with an
                // empty code, before the calibration finishes.
                launch {
                    autoZeroOffsetCalibration(item)
                }
                ""
            }
            Type.MAGNET_CALIBRATION -> {
                getView()?.goToMagnetCalibrationBeforeStartScreen()
                "32"
            }
            Type.WIRELESS_SETTING,
            Type.WIRELESS_SETTING_105PM -> {
                getView()?.goToWirelessSettingScreen()
                ""
            }
            Type.MAGNET_ANGLE -> {
                startMagnetCalibration()
                "38"
            }
            Type.ACCURACY_SETTING -> {
                checkAccuracySetting()
                "40"
            }
            else -> ""
        }
        // The log label joins the type name and code, e.g. "MAGNET_ANGLE Button(38)"; an empty
        // code gives "Button()".
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "${item.type.name} Button($log)")
    }
}
