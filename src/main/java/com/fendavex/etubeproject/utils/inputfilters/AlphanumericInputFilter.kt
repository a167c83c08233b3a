/*
 * Keeps edit input to ASCII letters and digits by passing each inserted span through filterChars.
 */
package com.fendavex.etubeproject.utils.inputfilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through half-width letters and digits (A-Z, a-z, 0-9) only.
 */
class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? = filterChars(source, start, end) {
        // Pasting "ab-1" keeps "ab1"; full-width digits and accented letters fall outside these
        // ranges.
        it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9'
    }
}
