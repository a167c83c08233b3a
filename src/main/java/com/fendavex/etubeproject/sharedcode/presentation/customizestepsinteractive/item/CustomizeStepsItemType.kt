package com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the E-BIKE operational settings screen: the setting with its release button, and the
 * text that explains it.
 */
enum class CustomizeStepsItemType(val cellType: CellType) {
    STEP_SETTING(CellType.TEXT),
    STEPS_INTERACTIVE_DETAIL(CellType.DESCRIPTION_WRAP_CONTENT);

    val title: String
        get() = when (this) {
            STEP_SETTING -> localization.m7StepsOperation
            STEPS_INTERACTIVE_DETAIL -> localization.m7InteractiveDescription
        }
}
