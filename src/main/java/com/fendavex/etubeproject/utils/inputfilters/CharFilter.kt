package com.fendavex.etubeproject.utils.inputfilters

/**
 * The InputFilter answer for source[start, end): null (keep the input as it is) when every
 * character is accepted, else the accepted characters only.
 */
internal fun filterChars(source: CharSequence, start: Int, end: Int, accept: (Char) -> Boolean): CharSequence? {
    val kept = StringBuilder()
    for (i in start until end) {
        if (accept(source[i])) kept.append(source[i])
    }
    return if (kept.length == end - start) null else kept
}
