package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlin.js.JsName

class DcasWUnitPairingPresenter(
    bleConnectionTransitionType: BleConnectionTransitionType,
    dcasWPairingTransitionType: DcasWPairingTransitionType
) : CoroutinePresenter() {

    @JsName("bleConnectionTransitionType")
    private val bleConnectionTransitionType: BleConnectionTransitionType = bleConnectionTransitionType
    @JsName("dcasWPairingTransitionType")
    private val dcasWPairingTransitionType: DcasWPairingTransitionType = dcasWPairingTransitionType

    @JsName("view")
    var view: DcasWUnitPairingView? = null

    @JsName("isSoftInputVisible")
    private var isSoftInputVisible: Boolean = false
    @JsName("focusedPairingUnitType")
    private var focusedPairingUnitType: DcasWUnitPairingUnitType? = null

    /**
     * 自車のペアリング済みユニット情報を初期画面表示用の設定にセットする.
     */
    @JsName("initializeUnitSettingsByPairedUnits")
    private fun initializeUnitSettingsByPairedUnits() {
        // Units lacking a pairing field, a cached serial number or a matching unit type are
        // skipped. The rest are marked as already paired.
        unitManager.mutablePairingUnits.forEach { unit ->
            val pairingField = unit.pairingField ?: return@forEach
            val productSerialNo = unit.cachedProductSerialNo ?: return@forEach
            val unitType = DcasWUnitPairingUnitType.fromField(pairingField) ?: return@forEach
            val setting = getSetting(unitType)
            setting.inputId = productSerialNo
            // The input text and the ID both come from the same cached serial number.
            setting.dcasWId = DcasWId.createInstance(productSerialNo)
            setting.pairedState = true
        }
    }

    @JsName("isCustomizeImageType")
    private fun isCustomizeImageType(): Boolean {
        // Either wireless-unit transition alone is enough. Otherwise only CUSTOMIZE_TOP qualifies.
        return when {
            bleConnectionTransitionType == BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> true
            bleConnectionTransitionType == BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT -> true
            dcasWPairingTransitionType == DcasWPairingTransitionType.CUSTOMIZE_TOP -> true
            else -> false
        }
    }

    @JsName("hidesSoftInput")
    private fun hidesSoftInput(unitType: DcasWUnitPairingUnitType? = null): Boolean {
        // When the keyboard is not shown, nothing is hidden or cleared and false is returned.
        if (isSoftInputVisible.not()) return false

        // Local copy lets the mutable property be smart-cast to non-null.
        val temp = focusedPairingUnitType
        if (temp != null) {
            view?.hideSoftInput(temp)
        }

        // Focus is cleared on every unit type, not only the focused one.
        DcasWUnitPairingUnitType.values().forEach {
            view?.clearFocus(it)
        }

        // If the given type is the focused one, it stays recorded as focused. Otherwise it is
        // reset. Either way true is returned.
        if (focusedPairingUnitType == unitType) {
            return true
        }

        focusedPairingUnitType = null
        return true
    }

    @JsName("goToBikeTopScreen")
    internal fun goToBikeTopScreen(bike: MyBike? = null, isRegistered: Boolean = false) {
        // Without a bike, the current and connected bikes in the repository stay unchanged.
        if (bike != null) {
            repository.setCurrentBike(bike)
            repository.setConnectedBike(bike)
        }
        view?.goToBikeTopScreen(isRegistered)
    }

    @JsName("goToBikeConfirmScreen")
    internal fun goToBikeConfirmScreen(bikeSkin: BikeSkin?) {
        // A null skin is passed on as an empty string.
        view?.goToBikeConfirmScreen(bikeSkin?.toJson() ?: "")
    }

    @JsName("goToConnectionErrorAfterBleDisconnect")
    internal suspend fun goToConnectionErrorAfterBleDisconnect() {
        // The BLE connection is cancelled before the progress dialog is dismissed and the error
        // screen is shown.
        BleConnectingCanceler().execute()
        view?.dismissProgressDialog()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    @JsName("goToCommunicationErrorAfterBleDisconnect")
    private suspend fun goToCommunicationErrorAfterBleDisconnect() {
        BleConnectingCanceler().execute()
        // 指定した共通エラー警告画面へ遷移する.
        view?.goToCommonErrorFreeScreen(
            localization.m0ConnectErrorMessage,
            CommonErrorFactory.SubViewType.B
        )
    }

    /**
     * ペアリングユニット設定情報.
     */
    private class PairingUnitSetting(
        var pairedState: Boolean,
        var dcasWId: DcasWId?,
        var inputId: String,
    )
}
