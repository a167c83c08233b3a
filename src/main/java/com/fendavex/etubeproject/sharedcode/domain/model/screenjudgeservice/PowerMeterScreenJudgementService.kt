/*
 * Decides whether a screen view belongs to the power meter part of the app by checking the view's
 * runtime type against a fixed set of view classes. Callers pass any BaseView to the single
 * companion function and get a Boolean back. Nothing is stored between calls, so the answer
 * depends only on the view passed in, and calls need no particular order. For example, a
 * PowerMeterTopView gives true, and a FirmwareUpdateView gives whatever its own isPowerMeterScreen
 * flag holds.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.screenjudgeservice

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.CustomizePowerAccuracyPairView
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.CustomizePowerAccuracyRDInfoView
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.CustomizePowerAccuracyStepView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdateView
import com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike.PowerMeterChangeBikeView
import com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting.PowerMeterCommunicationSettingView
import com.fendavex.etubeproject.sharedcode.presentation.powermetercustomize.PowerMeterCustomizeView
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart.PowerMeterMagnetCalibrationBeforeStartView
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationcrank.PowerMeterMagnetCalibrationCrankView
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting.PowerMeterMagnetCalibrationShootingView
import com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor.PowerMeterMonitorView
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.PowerMeterSettingView
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopView
import com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting.PowerMeterWirelessSettingView
import com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset.PowerMeterZeroOffsetView
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.SupportedForceVectorPowerMeterCustomizeView
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting.UnsupportedForceVectorPowerMeterCommunicationSettingView
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.UnsupportedForceVectorPowerMeterCustomizeView

/**
 * The private constructor blocks creating instances, so the class only serves as a namespace for
 * its companion function.
 */
class PowerMeterScreenJudgementService private constructor() {
  /**
   * Members are called on the class name, as in
   * PowerMeterScreenJudgementService.isPowerMeterScreen(view). The companion declares no fields,
   * so each result comes only from the view argument.
   */
  companion object {
    /**
     * FirmwareUpdateView is the only type whose answer is not fixed by its type: the result comes
     * from its own isPowerMeterScreen. The branches are checked in order, so a view matching
     * more than one listed type takes the first match. Any other BaseView gives false, so a new
     * power meter screen returns false until its type is added to this list.
     */
    fun isPowerMeterScreen(view: BaseView): Boolean = when (view) {
      is FirmwareUpdateView -> { view.isPowerMeterScreen }
      is PowerMeterTopView,
      is PowerMeterMonitorView,
      is PowerMeterCustomizeView,
      is SupportedForceVectorPowerMeterCustomizeView,
      is UnsupportedForceVectorPowerMeterCustomizeView,
      is PowerMeterSettingView,
      is PowerMeterChangeBikeView,
      is PowerMeterCommunicationSettingView,
      is UnsupportedForceVectorPowerMeterCommunicationSettingView,
      is PowerMeterZeroOffsetView,
      is PowerMeterMagnetCalibrationBeforeStartView,
      is PowerMeterMagnetCalibrationCrankView,
      is PowerMeterMagnetCalibrationShootingView,
      is PowerMeterWirelessSettingView,
      is CustomizePowerAccuracyStepView,
      is CustomizePowerAccuracyRDInfoView,
      is CustomizePowerAccuracyPairView -> { true }
      else -> { false }
    }
  }
}
