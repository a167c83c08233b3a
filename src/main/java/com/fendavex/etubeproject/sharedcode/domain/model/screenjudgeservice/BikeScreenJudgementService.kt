/*
 * Classifies a screen as belonging to the bike side or not. The answer comes from the view's
 * runtime type, and for two types from a flag the view itself carries, so the same screen class
 * can give different answers depending on that view's state. The class cannot be instantiated, and
 * its single function lives in the companion object and keeps no state, so calls can come in any
 * order. Unknown types default to false rather than raising an error, so a new bike-side screen
 * needs its own branch. HomeView and the power-meter top and customize views accepted by
 * AutoConnectableScreenValidator are not listed here, so this check returns false for them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.screenjudgeservice

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.auto2setting.Auto2SettingView
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsetting.AutoShiftSettingView
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit.AutoShiftSettingEditView
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.AutoShiftSettingSelectView
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeView
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.BikeSettingView
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopView
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.CustomizeAssistView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.CustomizeAssistProfileView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetView
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.CustomizeDUView
import com.fendavex.etubeproject.sharedcode.presentation.customizemu.CustomizeMUView
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWView
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchView
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CustomizeTopView
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizeView
import com.fendavex.etubeproject.sharedcode.presentation.errorlog.ErrorLogView
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.ErrorLogCategoryView
import com.fendavex.etubeproject.sharedcode.presentation.errorlogdetail.ErrorLogDetailView
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdateView
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.GearUsageRateView
import com.fendavex.etubeproject.sharedcode.presentation.helpcustomizemultishift.HelpCustomizeMultiShiftView
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.MaintenanceRDFDStartView
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.MaintenanceView
import com.fendavex.etubeproject.sharedcode.presentation.maintenancefdadjustselector.MaintenanceFDAdjustSelectorView
import com.fendavex.etubeproject.sharedcode.presentation.maintenancefdstart.MaintenanceFDStartView
import com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector.MaintenanceMUAdjustSelectorView
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector.MaintenanceRDAdjustSelectorView
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerotationcrank.MaintenanceRotationCrankView
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.ManualShiftSettingView
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.MultiShiftSettingView
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.OptionalSwitchView
import com.fendavex.etubeproject.sharedcode.presentation.ridedata.RideDataView
import com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting.SemiSynchronizedShiftSettingView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.ShiftModeView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.ShiftModeSettingView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.ShiftModeTeethPatternEditView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternSelectorView
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftedit.SynchronizedShiftEditView
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.SynchronizedShiftSettingView
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.animation.SynchronizedShiftSettingAnimationView

/**
 * The private constructor stops any instance from being made outside the class. The companion
 * function below is therefore the only way to reach the check, and there is no per-instance state
 * that could differ between callers.
 */
class BikeScreenJudgementService private constructor() {

    /**
     * Holding the check in the companion lets callers write
     * BikeScreenJudgementService.isBikeScreen(view) without creating an object. Since the function
     * reads nothing but its argument, repeated calls with the same view in the same state always
     * give the same answer.
     */
    companion object {
        /**
         * 自転車画面か判断
         *
         * @param view 画面
         * @return Boolean 自転車画面の判断
         */
        fun isBikeScreen(view: BaseView): Boolean {
            // Branches are tested top to bottom and the first is match wins, and the two
            // flag-based branches sit first. If a view type extended another listed type, its
            // place in this list would decide the answer. For example, a FirmwareUpdateView with
            // isPowerMeterScreen true yields false, and with it false yields true, while a
            // HelpCustomizeMultiShiftView passes its own isBikeScreen through unchanged. Every
            // other listed type counts as a bike screen whatever its state. Any BaseView not
            // listed, including screens added later without a branch here, falls to else and
            // yields false.
            return when (view) {
                is FirmwareUpdateView -> !view.isPowerMeterScreen
                is HelpCustomizeMultiShiftView -> view.isBikeScreen
                is BikeTopView -> true
                is CustomizeTopView -> true
                is BikeSettingView -> true
                is CustomizeSCEWView -> true
                is CustomizeAssistView -> true
                is MultiShiftSettingView -> true
                is CustomizeMUView -> true
                is CustomizeAssistProfileView -> true
                is CustomizeDUView -> true
                is DisplayContentsCustomizeView -> true
                is CustomizeAssistProfilePresetView -> true
                is CopyAssistPresetProfileView -> true
                is BasicModeView -> true
                is FineTuneModeView -> true
                is CustomizeAssistProfileEditView -> true
                is AutoShiftSettingSelectView -> true
                is AutoShiftSettingView -> true
                is AutoShiftSettingEditView -> true
                is Auto2SettingView -> true
                is ManualShiftSettingView -> true
                is CustomizeSwitchView -> true
                is OptionalSwitchView -> true
                is ShiftModeTeethPatternSelectorView -> true
                is ShiftModeView -> true
                is ShiftModeSettingView -> true
                is SemiSynchronizedShiftSettingView -> true
                is SynchronizedShiftSettingAnimationView -> true
                is SynchronizedShiftEditView -> true
                is ShiftModeTeethPatternEditView -> true
                is MaintenanceView -> true
                is MaintenanceMUAdjustSelectorView -> true
                is ErrorLogView -> true
                is ErrorLogDetailView -> true
                is MaintenanceFDStartView -> true
                is MaintenanceRDFDStartView -> true
                is MaintenanceRotationCrankView -> true
                is MaintenanceFDAdjustSelectorView -> true
                is MaintenanceRDAdjustSelectorView -> true
                is GearUsageRateView -> true
                is RideDataView -> true
                is ErrorLogCategoryView -> true
                is SynchronizedShiftSettingView -> true
                else -> false
            }
        }
    }
}
