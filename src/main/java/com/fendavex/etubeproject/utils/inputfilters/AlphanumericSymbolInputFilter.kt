package com.fendavex.etubeproject.utils.inputfilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through half-width letters, digits and symbols (printable ASCII without the space).
 */
class AlphanumericSymbolInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? = filterChars(source, start, end) { it in '!'..'~' }
}
