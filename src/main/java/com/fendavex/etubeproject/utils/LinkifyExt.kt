package com.fendavex.etubeproject.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import java.util.regex.Pattern

object LinkifyExt {
    /**
     * Like Linkify.addLinks, but the link is the transformed text as it is: the scheme is put in
     * front only when there is no transform filter, and nothing is lower-cased.
     */
    fun addRawLinks(
        textView: TextView,
        pattern: Pattern,
        scheme: String?,
        withMatchFilter: Linkify.MatchFilter?,
        withTransformFilter: Linkify.TransformFilter?,
    ) {
        val text = SpannableString.valueOf(textView.text)
        val matcher = pattern.matcher(text)
        var added = false
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (withMatchFilter != null && !withMatchFilter.acceptMatch(text, start, end)) {
                continue
            }
            val url = withTransformFilter?.transformUrl(matcher, matcher.group())
                ?: ((scheme ?: "") + matcher.group())
            text.setSpan(URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            added = true
        }
        if (added) {
            textView.text = text
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
