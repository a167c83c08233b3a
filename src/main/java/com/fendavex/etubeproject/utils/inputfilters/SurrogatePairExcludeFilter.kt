package com.fendavex.etubeproject.utils.inputfilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops characters outside the Basic Multilingual Plane (emoji and the like), which UTF-16 holds
 * as surrogate pairs.
 */
open class SurrogatePairExcludeFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? = filterChars(source, start, end) { !Character.isSurrogate(it) }
}
