package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.setFirmwareChanger
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BreakFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

class FirmwareUpdatePresenter(
  view: FirmwareUpdateView,
  private val store: AppStore,
  private var powerMeterTopListener: PowerMeterTopListener?,
  private var shouldShowOnlyPowerMeter: Boolean,
  private var shouldShowAccuracyStepScreen: Boolean,
) : CoroutinePresenter(mainLoopDispatcher, view),
    DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener,
    BleDisconnectedHandler {
  internal val dcasWInformationReceiver = DcasWInformationReceiver(listener = this)
  internal var allowsDialog092ToDisplay = false
  private var isUpdateButtonVisible = true
  private var isUpdateButtonEnabled = true
  private var buttonType = FirmwareUpdateButtonType.UPDATE_ALL
  private var firmwareVersionType = FirmwareVersionType.NORMAL
  private var isDisconnectButtonEnabled = true
  /**
   * Held weakly so the presenter does not keep the view alive after it is gone.
   */
  private var weakView = WeakReference(view)
  private val checkFunctionThresholdItems = mutableListOf<FirmwareUpdateItem>()
  private var isFunctionThresholdAgreed = false
  private var updateItems = mutableListOf<FirmwareUpdateItem>()
  private var isDisplayedUpdateAgreementForFWUpdateDialog = false
  private var updateTaskJob: Job? = null
  private var units: Units? = null
  private var displayListItems = ListSections(listOf())
  private var isEnteredBackground = false
  private var backgroundUpdateResult: FirmwareUpdateTask.UpdateResult? = null
  private var hasForceVectorServiceBeforeUpdate = false
  private var isViewLoaded: Boolean = false
  private var selectedSameItem: FirmwareUpdateItem? = null
  internal val model = FirmwareUpdateTask()
  internal var isNeededToRefreshViewOniOS = true
  internal var targetDcasWSwitchItem: FirmwareUpdateItem? = null


  private fun addToUpdatePendingList(item: FirmwareUpdateItem) {
    model.updatePendingList.add(item)
    // After the add the list holds at least this item, so the flag is always set to true here.
    item.isUpdatePending = model.updatePendingList.isNotEmpty()
  }

  internal suspend fun breakFirmware(
      item: FirmwareUpdateItem,
      firmwareType: BreakFirmwareType,
  ) {
    // The changer is set before the update starts. The run covers only this one item, and its
    // result goes through updateFinished like any other update.
    setFirmwareChanger(FirmwareChanger(item.unit, firmwareType))
    val result = startUpdateByItems(listOf(item))
    updateFinished(result)
  }

  // Deselects the first listed item with the same unit name and slot number as selectedSameItem.
  private fun cancelSelectedSameItem() {
    // If selectedSameItem is null, both comparisons are made against null, so only an item whose
    // own name and slot are null could match.
    val sameItem = updateItems.firstOrNull { itemInList ->
      val isSameUnitNames = itemInList.unitName == selectedSameItem?.unitName
      val isSameSlotNo = selectedSameItem?.unit?.slotNo == itemInList.unit.slotNo
      isSameUnitNames && isSameSlotNo
    }
    sameItem?.isSelected = false
    // This runs even when no item matched, so the list and the update button are refreshed either
    // way.
    updateDisplayListItems()
    refreshUpdateButton()
  }

  private fun createListener(): FirmwareUpdateTask.Listener {
    return object : FirmwareUpdateTask.Listener {
    }
  }

  companion object {
    private const val BIKE_NAME = "BIKE"
    private const val POWER_METER_BIKE_NAME = "PM"
    const val SCEN610_HELP_URL = "https://help.example/faq/EPC0A?q=SC-EN610"
    /**
     * This is a one-second delay (1000 ms).
     */
    private const val DIALOG012_DELAY_TIME_MILLIS = 1000L
  }
}
