package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import kotlinx.coroutines.launch

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    private lateinit var items: List<CustomizeSwitchViewItem>

    private var isWirelessSwitchInfoLoading = false

    private lateinit var optionalSwitchItems: List<OptionalSwitchItem>

    override fun onCreate() {
        super.onCreate()

        // Loading only runs while items is empty; once filled, reopening the screen goes straight
        // to onLoadSuccess.
        if (items.isEmpty()) {
            launch {
                // Navigation stays disabled until every wireless switch is fully loaded or the
                // progress dialog reports false.
                view?.setBottomNavigationEnabled(false)

                if (showProgressDialog()) {
                    setupCustomizeSwitchViewItems()
                    // Clears the checked flag on every wireless switch before looking for one that
                    // still needs reading.
                    wirelessSwitchList.forEach {
                        it.setButtonConditionChecked(false)
                    }
                    // First switch whose button condition, X2Y2 buttons or version are not loaded yet
                    val firstNotLoadedUnit = wirelessSwitchList.firstOrNull {
                        !(it.isButtonConditionLoaded
                        && (!it.isEnabledX2Y2ByDefault || it.isButtonX2Y2Loaded)
                        && it.version != null)
                    }

                    if (firstNotLoadedUnit == null) {
                        isWirelessSwitchInfoLoading = false
                        view?.setBottomNavigationEnabled(true)
                        return@launch
                    }

                    // Only the first unloaded switch is prompted here; the others wait for later
                    // rounds.
                    showReadConfirmDialog(firstNotLoadedUnit, firstNotLoadedUnit.pairingField ?: return@launch)
                } else{
                    view?.setBottomNavigationEnabled(true)
                    dismissProgressDialog()
                }
            }
        } else {
            onLoadSuccess()
        }
    }

    fun onDefaultButtonTapped(){

        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Default Button(04)"
        )

        view?.showDefaultAlertDialog(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage
        )

    }

    fun onDeleteOptionalSwitch(productSerialNo: String, serialNo: String) {
        // Matches by product serial number when the item has one, otherwise by serial number, and
        // unchecks the deleted switch.
        optionalSwitchItems.forEach { item ->
            item.productSerialNo?.let { itemProductSerialNo ->
                if (itemProductSerialNo == productSerialNo) {
                    item.isChecked = false
                }
            } ?: run {
                if (serialNo == item.serialNo) {
                    item.isChecked = false
                }
            }
        }
        // Runs over every item, not only the deleted one, so each sprinter button's enabled state
        // follows its item's checked state.
        optionalSwitchItems.forEach { item ->
            val settingItem = item.productSerialNo?.let {
                findWirelessCustomizeSwitchSettingItem(it) as ShiftSwitchItem
            } ?: run {
                findSerialNoSwitchSettingItem(item.serialNo) as ShiftSwitchItem
            }

            settingItem.swUnit.sprinterSwitchButton?.isEnabled = item.isChecked
        }
        optionalSwitchItems = optionalSwitchItems
        reloadSwitchSettingItem()
    }

    fun onFinishSwitchRecognition(result: SwitchRecognitionResult) {
        when (result.state) {
            // The presenter is passed as the DcasW information listener so it receives the switch
            // data read after recognition.
            SwitchRecognitionState.COMPLETED -> launch {
                handleSwitchRecognition(result, this@CustomizeSwitchPresenter)
            }
            // Cancel and timeout end recognition without any dialog.
            SwitchRecognitionState.CANCELED -> {
            }
            SwitchRecognitionState.TIMED_OUT -> {
            }
            SwitchRecognitionState.ERROR -> view?.showDialogG(
                localization.dialog40CannotSelectSwitchMessage,
                localization.commonOK,
                null
            )

        }
    }

}
