/*
 * Checks the input filters behind the text fields: which characters each lets through, that only
 * the source range start..end is examined, that null means the input is kept unchanged, and how
 * stripping combines with a length limit when filters run in sequence. The type helper stands in
 * for a field: it appends the filter's result, or the typed text when the filter returns null.
 */
package com.fendavex.etubeproject.utils.inputfilters

import android.text.InputFilter
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the name, account and free-text fields let through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputFiltersTest {

    /** The text a field holds after typing [typed] into [before] at its end. */
    private fun type(filter: InputFilter, typed: String, before: String = ""): String {
        // The insertion point is the end of dest, so dstart and dend are both its length and
        // nothing is replaced.
        val dest = SpannableStringBuilder(before)
        // Under the InputFilter contract, a null result means the typed text is kept as it is.
        val replacement = filter.filter(typed, 0, typed.length, dest, dest.length, dest.length) ?: typed
        return dest.append(replacement).toString()
    }

    @Test
    fun unitNamesKeepHalfWidthLettersAndDigitsOnly() {
        val filter = AlphanumericInputFilter()
        assertEquals("SCEW01", type(filter, "SCEW01"))
        // Spaces, hyphens and underscores are removed one by one, so the rest of the typed text
        // still goes in.
        assertEquals("abZ9", type(filter, "a b-Z_9"))
        // Full-width letters and digits are all dropped, which leaves the existing text unchanged.
        assertEquals("ab", type(filter, "ＡＢ１", before = "ab"))
        // When nothing needs removing, the filter returns null rather than a copy.
        assertEquals(null, filter.filter("Ab1", 0, 3, SpannableStringBuilder(), 0, 0))
    }

    @Test
    fun accountsKeepPrintableAsciiWithoutSpaces() {
        val filter = AlphanumericSymbolInputFilter()
        assertEquals("user.name+1@mail.example", type(filter, "user.name+1@mail.example"))
        assertEquals("ab", type(filter, "a b"))
        // The accented letter and the tab are outside printable ASCII, so only x remains.
        assertEquals("x", type(filter, "xé\t"))
    }

    @Test
    fun surrogatePairsAreDroppedFromNamesAndFeedback() {
        val bicycle = String(Character.toChars(0x1F6B2))
        // The emoji is one code point stored as two chars; both halves go, leaving the space typed
        // before it.
        assertEquals("My bike", type(SurrogatePairExcludeFilter(), "My ${bicycle}bike"))
        // The text variant keeps the newline and non-ASCII letters such as ü, and removes only the
        // surrogate pair.
        assertEquals("line1\nline2 ü", type(SurrogatePairExcludeTextFilter(), "line1\n${bicycle}line2 ü"))
    }

    @Test
    fun onlyTheTypedRangeIsChecked() {
        val filter = AlphanumericInputFilter()
        // The dashes outside start..end are not part of the input.
        assertEquals(null, filter.filter("a-b2-c", 2, 4, SpannableStringBuilder(), 0, 0))
        // Only start..end ("b!") is filtered, so the result is b, not the whole source.
        assertEquals("b", filter.filter("a-b!-c", 2, 4, SpannableStringBuilder(), 0, 0).toString())
    }

    @Test
    fun theLengthLimitCountsWhatIsLeftAfterStripping() {
        // Stripping runs first, so LengthFilter sees abcdefg and keeps abcde; in the other order,
        // the four emoji chars would take up most of the limit.
        val name = EditTextHolder(arrayOf(SurrogatePairExcludeFilter(), InputFilter.LengthFilter(5)))
        val bicycle = String(Character.toChars(0x1F6B2))
        assertEquals("abcde", name.type("$bicycle${bicycle}abcdefg"))
    }

    /** Applies filters in array order, as a TextView does. */
    private class EditTextHolder(private val filters: Array<InputFilter>) {
        /**
         * Each filter treats the previous filter's whole output as a fresh insertion into an empty
         * field.
         */
        fun type(text: String): String {
            var source: CharSequence = text
            for (filter in filters) {
                source = filter.filter(source, 0, source.length, SpannableStringBuilder(), 0, 0) ?: source
            }
            return source.toString()
        }
    }
}
