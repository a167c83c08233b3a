/*
 * Checks how ListSections flattens its sections into one row list with an optional header and
 * footer, and how setListRowPath gives each item its row, section and item index.
 */
package com.fendavex.etubeproject.sharedcode.view.list

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The flat row list every settings screen's adapter draws from, and its row paths. */
class ListSectionsTest {
    /**
     * A minimal ListItemWithPath, so rows can be told apart by identity and can receive paths.
     */
    private class Row : ListItemWithPath()

    @Test
    fun rowsAreHeaderSectionsItemsFooterInOrderWithTheirPaths() {
        val a1 = Row(); val a2 = Row(); val b1 = Row()
        val sections = ListSections(
            listOf(DefaultListSection("A", listOf(a1, a2)), BlankListSection(listOf(b1), CellType.BLANK_16)),
            hasHeader = true,
            hasFooter = true
        )
        val rows = sections.listRows
        /**
         * Seven rows: header, section A, a1, a2, section B, b1, footer.
         */
        assertEquals(7, rows.size)
        assertTrue(sections.isHeader(0))
        assertTrue(sections.isSection(1))
        assertTrue(sections.isSection(4))
        assertTrue(sections.isFooter(6))
        assertEquals(CellType.BLANK_16, (rows[4] as ListSection).cellType)

        /**
         * Each path read below is (flat row index, section index, item index within its section).
         */
        sections.setListRowPath()
        // The header does not count as a section; a section's first item is item 0.
        assertEquals(ListRowPath(2, 0, 0), a1.listRowPath)
        assertEquals(ListRowPath(3, 0, 1), a2.listRowPath)
        assertEquals(ListRowPath(5, 1, 0), b1.listRowPath)
    }

    @Test
    fun anUpdatedRowIsWhatTheListShows() {
        val old = Row()
        val sections = ListSections(listOf(DefaultListSection("A", listOf(old))))
        // With no header, the section row is at 0 and its first item is at 1.
        assertSame(old, sections.listRows[1])

        val new = Row()
        // updateRow takes the flat row index, so index 1 replaces the item, not the section.
        sections.updateRow(1, new)
        assertSame(new, sections.listRows[1])
    }
}
