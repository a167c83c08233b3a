/*
 * Keeps, in one ViewModel, state that several screens reach through a common instance. Most of it
 * is MutableLiveData slots that carry a dialog's or picker's result to an observer; the rest are
 * plain references to listeners, delegates and parameter objects. Every field is a nullable var
 * that starts as null, and the class has no methods. A user of a slot must therefore assign a
 * MutableLiveData before observing or setting it, and a reader must allow for the slot still being
 * null. Because the fields are public vars, any holder of the instance can replace a slot, after
 * which observers of the old MutableLiveData receive nothing more.
 */
package com.fendavex.etubeproject.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fendavex.etubeproject.domain.event.Event
import com.fendavex.etubeproject.presentation.biketop.BikeTopChildDelegate
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingChildFragmentDelegate
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopListener
import com.fendavex.etubeproject.sharedcode.presentation.commondialog.o.CommonDialogOResultType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.contentdiscardingconfirmationdialog.ContentDiscardingConfirmationDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshiftpickerdialog.CustomizeRDShiftPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop.DisplayContentsCustomizeTopListener
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.DisplayContentsSelectParams
import com.fendavex.etubeproject.sharedcode.presentation.feedback.DatePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.feedback.OccurredTimePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.ManualTimeDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectResult

import kotlin.Unit

/**
 * Share data across fragments/activity.
 */
class SharedViewModel : ViewModel() {

    /**
     * The Unit-typed slots here carry no data. Only the act of setting a value matters, so an
     * observer learns that the event happened but not any detail about it.
     */
    var onErrorDialogClosed: MutableLiveData<Unit>? = null
    var onPowerMeterZeroOffsetSuccessDialogClosed: MutableLiveData<Unit>? = null
    /**
     * Unlike the neighbouring Unit slots, this one carries a String, so its result holds content
     * rather than being only a signal.
     */
    var powerMeterRegisterAsNewBikeDialogResult: MutableLiveData<String>? = null
    var onMaintenanceMoveNextStepDialogClosed: MutableLiveData<Unit>? = null
    var onMaintenanceAdjustCautionDialogClosed: MutableLiveData<Unit>? = null

    /**
     * The type argument is nullable, so null can be set as a value. An observer must tell that
     * apart from the field itself being null, which means no MutableLiveData has been assigned
     * yet.
     */
    var assistProfileDisplayContentResult: MutableLiveData<AssistProfileDisplayContent?>? = null

    var optionalSwitchResult: MutableLiveData<List<OptionalSwitchItem>>? = null

    var onAuto2SettingResult: MutableLiveData<Boolean>? = null

    var customizeSwitchPickerDialogResult: MutableLiveData<CustomizeSwitchPickerDialogResult>? =
        null

    var contentDiscardingConfirmationDialogResult: MutableLiveData<ContentDiscardingConfirmationDialogResult>? =
        null

    var customizeRDShiftPickerDialogResult: MutableLiveData<CustomizeRDShiftPickerDialogResult>? =
        null

    var customizeSuspensionConditionPickerDialogResult: MutableLiveData<CustomizeSuspensionConditionPickerDialogResult>? =
        null

    var customizeSuspensionControlSwitchDialogResult: MutableLiveData<CustomizeSuspensionControlSwitchConditionDialogResult>? =
        null

    var customizeSuspensionControllableShiftSwitchConditionDialogResult: MutableLiveData<CustomizeSuspensionControllableShiftSwitchConditionDialogResult>? =
        null

    var customizeSuspensionCtdConditionDialogResult: MutableLiveData<CustomizeSuspensionCtdConditionDialogResult>? =
        null

    /**
     * The type argument is nullable here as well, so a null value set on the LiveData reaches
     * observers, while a null field means no LiveData exists to observe.
     */
    var displayContentsSelectResult: MutableLiveData<DisplayContents?>? = null


    var datePickerDialogResult: MutableLiveData<DatePickerDialogResult>? = null

    var occurredTimePickerDialogResult: MutableLiveData<OccurredTimePickerDialogResult>? = null

    /**
     * The String arrives wrapped in the Event type instead of bare, so consumers handle it through
     * whatever Event offers rather than reading a plain String.
     */
    var qrScannerOnDetect: MutableLiveData<Event<String>>? = null

    var switchRecognitionResult: MutableLiveData<SwitchRecognitionResult?>? = null
    /**
     * These params are a plain field, not LiveData. Nothing is notified when they change, so they
     * must be written before anything reads them alongside the observed result above.
     */
    var switchRecognitionParams: SwitchRecognitionParams? = null

    var onAutoGearChangeSettingFileResult: MutableLiveData<AutoGearChangeSettings?>? = null

    var onBikeBrandinfoStateChanged: MutableLiveData<Boolean>? = null

    var pickerDialogResult: MutableLiveData<PickerDialogResult>? = null

    /**
     * This is kept apart from pickerDialogResult, so cancellation and a picked value arrive on
     * different LiveData and need separate observers.
     */
    var pickerDialogCancelResult: MutableLiveData<Unit>? = null

    var passKeyInputResult: MutableLiveData<PassKeyInputResult>? = null

    var currentTimeDialogResult: MutableLiveData<ManualTimeDialogResult>? = null

    /**
     * Delegate and listener fields like this hold a direct reference with no lifecycle handling.
     * The reference lives as long as this ViewModel unless the field is reassigned or set back to
     * null.
     */
    var synchronizedShiftSettingChildDelegate: SynchronizedShiftSettingChildFragmentDelegate? =
        null

    var bikeTopChildDelegate: BikeTopChildDelegate? = null

    var bikeConnectingResult: MutableLiveData<BikeConnectingResult>? = null

    var synchronizedShiftSettingResult: MutableLiveData<SynchronizedShiftSettingResult?>? = null

    var passKeyChangeResult: MutableLiveData<PassKeyChangeResult>? = null

    var commonDialogOResult: MutableLiveData<CommonDialogOResultType>? = null

    var restoreUnitSelectResult: MutableLiveData<RestoreUnitSelectResult>? = null

    /**
     * Callers use the listener directly. A null value means nothing is registered, so each call
     * site needs a safe call or null check.
     */
    var bikeTopListener: BikeTopListener? = null

    var powerMeterTopListener: PowerMeterTopListener? = null

    var displayContentsCustomizeTopListener: DisplayContentsCustomizeTopListener? = null

    /**
     * The plain list here and the LiveData list below share an element type. The first is read
     * directly, while only the second notifies observers when a new list is set.
     */
    var displayContentsAdvances: List<DisplayContentsAdvance>? = null

    var displayContentsAdvancesResult: MutableLiveData<List<DisplayContentsAdvance>>? = null

    /**
     * This is another input object read directly instead of observed, so it has to be set before
     * the reading side runs.
     */
    var displayContentsSelectParams: DisplayContentsSelectParams? = null

    /**
     * The nullable type argument lets null be delivered as a result. The error object below is a
     * plain field next to this observable result and raises no notification when written.
     */
    var compatibilityErrorResult: MutableLiveData<CompatibilityErrorResultType?>? = null

    var compatibilityError: UnitsCompatibilityValidator.Error? = null

    /**
     * The nullable type argument matches the other result slots that admit a null value, so
     * observers must handle null as a possible result.
     */
    var stepsInteractiveSettingResult: MutableLiveData<StepsInteractiveSettingResult?>? = null
}
