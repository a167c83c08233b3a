/*
 * Checks how Version orders and parses strings, and how RevisionDescendingComparator orders
 * revisions. Version parts are compared as numbers, one part at a time, and missing trailing parts
 * count as zero. Leading zeros are dropped when printing, and a part with letters throws
 * IllegalArgumentException.
 */
package com.fendavex.etubeproject.sharedcode.domain.model

import com.fendavex.etubeproject.sharedcode.domain.model.service.RevisionAndFilePath
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.RevisionDescendingComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Version order that the app-version gates and the update-file picking rest on. */
class VersionComparisonTest {

    @Test
    fun partsAreComparedAsNumbersAndMissingPartsCountAsZero() {
        // The comparison is numeric, not by text: 10 beats 9 in the first part, and 10 beats 9 in
        // the third.
        assertTrue(Version("10.0") > Version("9.9.9"))
        assertTrue(Version("5.3.10") > Version("5.3.9"))
        assertEquals(0, Version("1.2").compareTo(Version("1.2.0")))
        // The leading zero is dropped, so toString prints 1.2.
        assertEquals("1.2", Version("01.2").toString())
    }

    @Test
    fun unconnectedCustomizeNeedsAtLeastTheSupportVersion() {
        // The support version compares equal to 5.3.2, so 5.3.1 is below it and 5.4 above it.
        val support = Version.UNCONNECTED_CUSTOMIZE_SUPPORT_VERSION
        assertTrue(Version("5.3.1") < support)
        assertEquals(0, Version("5.3.2").compareTo(support))
        assertTrue(Version("5.4") > support)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aVersionWithLettersIsRejected() {
        Version("5.3.2-beta")
    }

    @Test
    fun downloadedFilesAreOrderedFromTheHighestRevision() {
        val files = listOf(
            RevisionAndFilePath(1, "a"),
            RevisionAndFilePath(3, "c"),
            RevisionAndFilePath(2, "b"),
        )
        // Sorting by revision gives 3, 2, 1, so the paths come out as c, b, a.
        val sorted = files.sortedWith(RevisionDescendingComparator<RevisionAndFilePath>())
        assertEquals(listOf("c", "b", "a"), sorted.map { it.filePath })
    }
}
