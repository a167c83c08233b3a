package com.fendavex.etubeproject.sharedcode.presentation.help

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The help topics. A screen names its topic through setHelpType, and the help tab then opens it:
 * TOP is the help list itself, CUSTOMIZE_MULTI_SHIFT has its own screen, every other topic is a
 * manual page shown in the web view.
 */
enum class HelpType(val url: String) {
    TOP(""),
    OPERATION_CONNECT_BIKE("https://manual.example/iUM/7J4MA/pairing_process/TOC_PAIRING_PROCESS"),
    CUSTOMIZE_SYNCHRONIZED_SHIFT("https://manual.example/iUM/7J4MA/customization/synchronized_shift"),
    CUSTOMIZE_MULTI_SHIFT(""),
    CUSTOMIZE_AUTO_SHIFT("https://manual.example/iUM/7J4MA/customization/auto_shift"),
    CUSTOMIZE_ASSIST("https://manual.example/iUM/7J4MA/customization/assist"),
    CUSTOMIZE_DRIVE_UNIT("https://manual.example/iUM/7J4MA/customization/drive_unit"),
    CUSTOMIZE_DISPLAY_CONTENTS("https://manual.example/iUM/7J4MA/customization/display_contents"),
    MAINTENANCE_FRONT_DERAILLEUR_ADJUSTMENT("https://manual.example/iUM/7J4MA/maintenance/front_derailleur_adjustment"),
    MAINTENANCE_REAR_DERAILLEUR_ADJUSTMENT("https://manual.example/iUM/7J4MA/maintenance/rear_derailleur_adjustment"),
    POWER_METER_ZERO_OFFSET_CALIBRATION("https://manual.example/iUM/7J4MA/power_meter/zero_offset_calibration"),
    POWER_METER_IMPROVED_ACCURACY("https://manual.example/iUM/7J4MA/power_meter/improved_accuracy");

    /** True for the topics that are manual pages. */
    val shouldShowWithWebView: Boolean
        get() = url.isNotEmpty()

    val title: String
        get() = when (this) {
            TOP -> localization.m13Title
            OPERATION_CONNECT_BIKE -> localization.m13HowToConnectBike
            CUSTOMIZE_SYNCHRONIZED_SHIFT -> localization.m13SynchronizedShiftTitle
            CUSTOMIZE_MULTI_SHIFT -> localization.commonsMultiShiftMode
            CUSTOMIZE_AUTO_SHIFT -> localization.m5AutoShift
            CUSTOMIZE_ASSIST -> localization.m5Assist
            CUSTOMIZE_DRIVE_UNIT -> localization.customizeFunctionDriveUnit
            CUSTOMIZE_DISPLAY_CONTENTS -> localization.commonsDisplayContentsCustomize
            MAINTENANCE_FRONT_DERAILLEUR_ADJUSTMENT -> localization.m13FrontDerailleurAdjustment
            MAINTENANCE_REAR_DERAILLEUR_ADJUSTMENT -> localization.m13RearDerailleurAdjustment
            POWER_METER_ZERO_OFFSET_CALIBRATION -> localization.zeroOffsetCalibration
            POWER_METER_IMPROVED_ACCURACY -> localization.fcAccuracyImprovement
        }
}
