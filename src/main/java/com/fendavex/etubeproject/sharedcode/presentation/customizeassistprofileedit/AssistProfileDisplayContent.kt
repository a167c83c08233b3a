package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

/**
 *
 * System Assist Customize Function - Assist Profile Display Content Supplementary Information Class
 */
data class AssistProfileDisplayContent(
    var displayName: String,
    var assistMode: AssistModeType,
    var isDefaultDisplayName: Boolean
)
