package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item

/**
 * The steps that improve power meter accuracy, in the order the user takes them; rows that are no
 * step are ACCURACY_STEP_OTHER.
 */
enum class CustomizePowerAccuracyStepType {
    ACCURACY_RD_FW_VERSION_CHECK,
    ACCURACY_ANT_MODE,
    ACCURACY_PM_FW_VERSION_CHECK,
    ACCURACY_PM_DI2_PAIRING,
    ACCURACY_STEP_OTHER
}
