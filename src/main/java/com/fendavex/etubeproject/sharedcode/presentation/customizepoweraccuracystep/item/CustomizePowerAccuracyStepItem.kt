/*
 * Carries the data for one list row and extends ListItemWithPath.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * Only itemType must be given; the other fields default to ACCURACY_STEP_OTHER, disabled, and a
 * null title and value.
 */
class CustomizePowerAccuracyStepItem(
    val itemType: CustomizePowerAccuracyItemType,
    val stepType: CustomizePowerAccuracyStepType = CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER,
    val isEnabled: Boolean = false,
    val title: String? = null,
    val value: String? = null
) : ListItemWithPath()
