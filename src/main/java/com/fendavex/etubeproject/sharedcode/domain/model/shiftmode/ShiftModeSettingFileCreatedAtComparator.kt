/*
 * Sorts by createdAt, oldest first, with nulls ahead of all values; any element that isn't
 * ShiftModeSettingFileData makes the cast throw.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

internal class ShiftModeSettingFileCreatedAtComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int =
        compareValues(
            (o1 as ShiftModeSettingFileData).createdAt,
            (o2 as ShiftModeSettingFileData).createdAt
        )

}
