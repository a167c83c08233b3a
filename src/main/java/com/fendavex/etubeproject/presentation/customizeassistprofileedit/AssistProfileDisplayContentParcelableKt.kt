/*
 * Copies all three fields of the shared display content into its Parcelable wrapper, the reverse
 * of toAssistProfileDisplayContent.
 */
@file:JvmName("AssistProfileDisplayContentParcelableKt")

package com.fendavex.etubeproject.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent

fun AssistProfileDisplayContent.toParcelable(): AssistProfileDisplayContentParcelable =
    AssistProfileDisplayContentParcelable(
        displayName = displayName,
        assistMode = assistMode,
        isDefaultDisplayName = isDefaultDisplayName
    )
