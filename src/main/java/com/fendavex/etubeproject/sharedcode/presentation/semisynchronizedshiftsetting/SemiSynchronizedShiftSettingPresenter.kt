/*
 * Runs the screen that picks two semi-synchronized shift aim points: one for rear shift-up, stored
 * in the DOWN synchro item, and one for rear shift-down, stored in the UP item. The valid aim
 * points come from the connected front and rear derailleur units and the two teeth patterns. The
 * chosen positions live in selectedUpPosition and selectedDownPosition. The list items' checked
 * flags are kept in step with them by the selection handlers. On back, the positions are written
 * into the caller's ShiftModeSettingParameter, then either kept in the repository or saved as a
 * setting file.
 */
package com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadSettingFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting.ShiftModeSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class SemiSynchronizedShiftSettingPresenter(
  view: SemiSynchronizedShiftSettingView,
  private val isSlot1: Boolean,
  private val fcTeethPattern: FCTeethPattern,
  private val csTeethPattern: CSTeethPattern,
  private val synchroItems: List<SynchroItem>
) : CoroutinePresenter(
  mainLoopDispatcher, view
) {

  /**
   * Connected units merged with the current bike's latest preset. It is declared first because
   * fdUnit and selectableAimPoints read it during the initialization of the properties below.
   */
  private val allUnits = (unitManager.connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset()))

  /**
   * The view is held weakly, so every view call is a no-op once the view has been collected.
   */
  private var weakView = WeakReference(view)

  private val view: SemiSynchronizedShiftSettingView?
    get() = weakView.get()

  /**
   * This must be lazy. It reads selectedUpPosition and selectedDownPosition, which are initialized
   * further down, so building it eagerly here would see them unset. The first section holds the
   * shift-up items and the second the shift-down items; getCheckedItem relies on this order.
   */
  private val sections: List<SemiSynchronizedShiftSettingSection> by lazy {
    listOf(
      SemiSynchronizedShiftSettingSection(
        localization.customizeShiftModeTeethInward1,
        items(true)
      ),
      SemiSynchronizedShiftSettingSection(
        localization.customizeShiftModeTeethOutward1,
        items(false)
      )
    )
  }

  private var selectedUpPosition = selectedPosition(true)
  private var selectedDownPosition = selectedPosition(false)

  /**
   * Builds one item per selectable aim point. Only the item equal to the current position for that
   * direction is checked. For example, with range 1..4 and position 2, only item "2" is checked.
   */
  private fun items(isRearShiftUp: Boolean): List<SemiSynchronizedShiftSettingItem> {
    val selectedPositionRear = if (isRearShiftUp) selectedUpPosition else this.selectedDownPosition
    return selectableAimPoints.map { position ->
      SemiSynchronizedShiftSettingItem(
        position.toString(), position == selectedPositionRear, isRearShiftUp
      )
    }
  }

  private val defaultList = SynchroCommons.getDefaultSynchroItems(
    false, isSlot1, fdUnit
  )
  private val defaultUpPosition = makeDefaultPosition(defaultList.first { it.direction == SynchroDirection.DOWN }.aimPoint) // Up時にDownモードの表示・設定を変えている
  private val defaultDownPosition = makeDefaultPosition(defaultList.first { it.direction == SynchroDirection.UP }.aimPoint) // Down時にUpモードの表示・設定を変えている

  /**
   * Caps only the upper end. With range 1..4, an aim point of 6 becomes 4, while 3 stays 3. A
   * value below the first point is returned unchanged.
   */
  private fun makeDefaultPosition(aimPoint: Int): Int {
    return if (selectableAimPoints.last < aimPoint) {
      selectableAimPoints.last
    } else {
      aimPoint
    }
  }

  /**
   * Recomputed on every read with no backing field. This is what lets the initializers above use
   * it before defaultList exists. It throws if no FDUnit is present.
   */
  private val fdUnit: FDUnit
    get() = allUnits.first { it is FDUnit } as FDUnit

  /**
   * Runs in a coroutine on the main loop dispatcher. The BLE connection is cancelled before the
   * error screen is shown.
   */
  private fun onError() {
    launch {
      // 共通エラー画面に遷移
      BleConnectingCanceler().execute()
      view?.goToCommonErrorFreeScreen(
        localization.dialog77UnexpectedErrorMessage, CommonErrorFactory.SubViewType.D
      )
    }
  }

  private fun onSettingFileUpperLimitError() {
    view?.showDialogB(
      localization.m9SettingFileUpperLimitMessage
    ) {
      view?.goToShiftModeScreen()
    }
  }

  private fun onSuccess() {
    launch {
      view?.goToShiftModeScreen()
    }
  }

  /**
   * Mutates the given parameter in place and returns the same instance. The shift-up position goes
   * to the DOWN item and the shift-down position to the UP item. It throws if either direction is
   * missing.
   */
  private fun updateSettings(parameter: ShiftModeSettingParameter): ShiftModeSettingParameter {
    parameter.synchroItems.first { it.direction == SynchroDirection.DOWN }.aimPoint =
      selectedUpPosition
    parameter.synchroItems.first { it.direction == SynchroDirection.UP }.aimPoint =
      selectedDownPosition
    return parameter
  }

  /**
   * Returns the save result; false is handled by the caller as an error.
   */
  private fun saveSettings(parameter: ShiftModeSettingParameter): Boolean = updateSettings(
    parameter
  ).toSettingFileData(SynchroFunctionType.SEMI_SYNCHRONIZED).save()

  /**
   * A shift-up position is read from the DOWN item, and a shift-down position from the UP item. A
   * missing item falls back to DEFAULT_POSITION. A stored value outside the range is replaced by
   * the capped default. For example, with range 1..3 and a stored 5, the default aim point is
   * used, capped to at most 3.
   */
  private fun selectedPosition(isRearShiftUp: Boolean): Int {
    val direction = if (isRearShiftUp) {
      SynchroDirection.DOWN
    } else {
      SynchroDirection.UP
    }

    val position = synchroItems.firstOrNull { synchroItem ->
      synchroItem.direction == direction
    }?.aimPoint ?: DEFAULT_POSITION

    return if (position in selectableAimPoints) {
      position
    } else {
      SynchroCommons.getDefaultSynchroItems(false, isSlot1, fdUnit).first {
        it.direction == direction
      }.aimPoint.let(::makeDefaultPosition)
    }
  }

  /**
   * Recomputed on every access. It throws IllegalStateException when no rear derailleur is
   * connected.
   */
  private val selectableAimPoints: IntRange
    get() {
      val rdUnit = allUnits.rdUnit ?: throw IllegalStateException("RD not found")
      return fdUnit.selectableSemiSynchroAimPoints(rdUnit, fcTeethPattern, csTeethPattern)
    }


  /**
   * The default button is enabled when either position differs from its default.
   */
  private fun updateDefaultButton() {
    view?.updateDefaultButton(
      selectedUpPosition != defaultUpPosition || selectedDownPosition != defaultDownPosition
    )
  }

  /**
   * Matches items by parsing their position text. It throws if no item holds the selected
   * position.
   */
  fun getCheckedItem(isRearShiftUp: Boolean): SemiSynchronizedShiftSettingItem {
    return if (isRearShiftUp) {
      sections.first().items.first { it.position.toInt() == selectedUpPosition }
    } else {
      sections.last().items.first { it.position.toInt() == selectedDownPosition }
    }
  }

  /**
   * If repository.shiftModeItemWithoutFiles is set, the settings are kept in memory and no file is
   * written. Otherwise, an existing file must be updatable before anything is saved.
   */
  fun onBackButtonTapped(parameter: ShiftModeSettingParameter) {
    OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Save Button(01)")
    if (repository.shiftModeItemWithoutFiles != null) {
      updateSettings(parameter)
      repository.shiftModeItemWithoutFiles =
        parameter.toShiftModeItem(SynchroFunctionType.SEMI_SYNCHRONIZED)
      view?.goToShiftModeScreen()
      return
    } else {
      if (parameter.oldFileName != null) {
        val settingFilePath = SettingFileUtil.getShiftModePath(
          parameter.oldFileName, fcTeethPattern, csTeethPattern
        )
        val canUpdate = SettingFileUtil.canUpdate(settingFilePath)
        if (!canUpdate) {
          onError()
          return
        }
      }
      val teethPatternsDirectoryPath = applicationDirectoryManager.getTeethPatternsDirectoryPath(
        fcTeethPattern, csTeethPattern
      )
      // Reads the setting files already stored for this teeth-pattern pair. The limit below counts
      // them whether or not oldFileName is set.
      val settingFileInfo = ShiftModeLoadSettingFileTask().load(teethPatternsDirectoryPath)
      // Up to 6 setting files can be stored
      if (settingFileInfo.settings.size < 6) {
        if (!saveSettings(parameter)) {
          onError()
          return
        }
        onSuccess()
        return
      } else {
        onSettingFileUpperLimitError()
      }
    }
  }

  override fun onCreate() {
    super.onCreate()
    view?.setHelpType(HelpType.TOP)
    view?.showListSections(ListSections(sections, false, true))
    updateDefaultButton()
  }

  /**
   * The current items must be unchecked before the positions change, because getCheckedItem finds
   * items by the current positions. The list is then re-sent so the view shows the new checks.
   */
  fun onDefaultButtonTapped() {
    getCheckedItem(true).isChecked = false
    getCheckedItem(false).isChecked = false
    selectedUpPosition = defaultUpPosition
    selectedDownPosition = defaultDownPosition
    sections.first().items.first { it.position.toInt() == selectedUpPosition }.isChecked = true
    sections.last().items.first { it.position.toInt() == selectedDownPosition }.isChecked = true
    view?.showListSections(ListSections(sections, false, true))
    updateDefaultButton()
  }

  /**
   * Unchecks the previous item for the same direction before recording the new position. The list
   * is not re-sent here, unlike in onDefaultButtonTapped.
   */
  fun onItemSelected(item: SemiSynchronizedShiftSettingItem) {
    getCheckedItem(item.isRearShiftUp).isChecked = false
    item.isChecked = true
    if (item.isRearShiftUp) {
      selectedUpPosition = item.position.toInt()
    } else {
      selectedDownPosition = item.position.toInt()
    }
    updateDefaultButton()
  }

  companion object {
    /**
     * Used when synchroItems has no item for the needed direction; it is then checked against the
     * selectable range like any stored value.
     */
    private const val DEFAULT_POSITION = 2
  }

}
