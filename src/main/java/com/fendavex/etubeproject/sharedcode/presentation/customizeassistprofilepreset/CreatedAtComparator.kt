package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import kotlin.comparisons.compareValues

// Orders preset items by their creation time
class CreatedAtComparator : Comparator<AssistProfilePresetItem> {
    /**
     * Ascending, oldest first; compareValues places a null createdAt before any value.
     */
    public override fun compare(a: AssistProfilePresetItem, b: AssistProfilePresetItem): Int =
        compareValues(a.createdAt, b.createdAt)
}
