package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItemSprinterSwitchRemovable
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.launch

class BikeRegisterPresenter : CoroutinePresenter() {

    private var unitItems: List<BikeRegisterUnitItem>? = null

    companion object

    fun onClickSkipRegisterButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP, "Bike Register Skip Button(06)"
        )
        deleteLastUnitsVersion()

        // This flag is set before the coroutine starts, so it also holds when the flow leaves for
        // the pairing screen.
        unitManager.setUpdatedPresetAfterConnect(true)

        launch {
            // A wireless rear derailleur without a connected switch is sent to pairing first, and
            // no bike is registered in that case.
            if (isNotConnectedSwitchForWirelessRDMU()) {
                goToDcasWPairingScreen(DcasWPairingTransitionType.SKIP)
                return@launch
            }

            getView()?.dismissKeyboard()
            (getView() as? BaseView)?.showProgressDialog()
            val result = try {
                // Skipping still creates a bike record, with an empty name, OTHER_BIKE type and
                // the connected units including the wireless switch.
                MyBikeRegister(
                    "", bleManager.connectedDeviceAddress,
                    MyBikeType.OTHER_BIKE, unitManager.connectedUnitsWithWirelessSwitch,
                    MyBikeRegisterType.SKIP_REGISTER
                ).execute()
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                // Any throwable from registration ends the flow here, so the result handling below
                // never runs on failure.
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            (getView() as? BaseView)?.dismissProgressDialog()
            when (result) {
                is CreateMyBikeResult.Success -> goToBikeTopScreen(result.myBike)
                is CreateMyBikeResult.Error -> getView()?.showDialogB(result.message, null)
            }
        }
    }

    /**
     * Called when the sprinter switch button is pressed.
     */
    fun onClickSprinterSwitchButton(item: BikeRegisterUnitItemSprinterSwitchRemovable) {
        // If it is off, it becomes on. If it is on, it will be off.
        val isOn = item.isSprinterSwitchConnected == false

        // Turning on without a recognized switch unit opens switch recognition
        if (isOn && item.stSWUnit == null) {
            // Returns before changing any state, so the item stays off until recognition supplies
            // a switch unit.
            goToSwitchRecognitionScreen(item)
            return
        }

        // Update the item and its list cell.
        item.isSprinterSwitchConnected = isOn
        // When no switch unit is attached, only the connected flag changes.
        item.stSWUnit?.sprinterSwitchButton?.isEnabled = isOn
        getView()?.updateItem(item, item.listRowPath)
    }

    /**
     * Called when the screen is created.
     */
    override fun onCreate() {
        super.onCreate()
        deleteNotLoginLastUnitsVersion()
        getView()?.setHelpType(HelpType.TOP)

        // Bike registration screen background
        if (!isCustomizeImageType()) {
            getView()?.setBackgroundImage(BackgroundImageType.MAIN)
        } else {
            getView()?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        }

        // The sorted units are kept for the coroutine below, which derives the bike icon from
        // them.
        val units = makeSortedUnits()
        unitItems = makeUnitItems(units)

        getView()?.updateView(getViewConfig())
        val listSections = makeListSections()
        getView()?.updateList(listSections)

        launch {
            // Runs to completion before the icon is set and the images are downloaded.
            checkFirmwareUpdate()

            // Set the bike icon according to whether a firmware update is available
            setBikeIconIfNeed(units.canFirmwareUpdate(), units)

            // Download unit image asynchronously with suspension.
            downloadUnitImages(listSections)
        }
    }

}
