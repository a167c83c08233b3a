/*
 * Extends TextView with span-based styling: clickable links on regex matches, colors taken from
 * resources, and underlined text. Each helper builds a new spannable from the text and assigns it
 * back to the view.
 */
package com.fendavex.etubeproject.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/// region View
/* -------------------------------------------------- */

fun TextView.addHyperLink(
    linkText: String,
    callback: (View) -> Unit
) {
    val spannableString = SpannableString(text)
    // linkText is compiled as a regex, so characters such as '.' or '(' act as pattern syntax
    // rather than literal text.
    val regex = Pattern.compile(linkText)
    val matcher = regex.matcher(text)

    // Each match gets its own clickable span, and all of them share the same callback.
    while (matcher.find()) {
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) = callback(textView)
            },
            matcher.start(),
            matcher.end(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    text = spannableString
    // Without this movement method, taps on ClickableSpan regions are not dispatched to onClick.
    movementMethod = LinkMovementMethod.getInstance()// This is required
}

/**
 * Reading gives the resolved color currently applied, not the resource ID that was assigned.
 */
var TextView.textColorResource: Int
    get() = currentTextColor
    set(colorID) = setTextColor(ContextCompat.getColor(context, colorID))

/**
 * Renamed on the JVM because the property setter above already compiles to
 * setTextColorResource(int).
 */
@JvmName("applyTextColorResource")
fun TextView.setTextColorResource(@ColorRes colorID: Int) {
    textColorResource = colorID
}

fun TextView.spannableString(range: IntRange, @ColorRes colorID: Int) {
    val spannableString = SpannableString(text)
    val wordColor = ForegroundColorSpan(resources.getColor(colorID, null))
    // IntRange is inclusive but the span end is exclusive: range 2..4 colors characters 2, 3 and
    // 4, with the span ending at 5.
    spannableString.setSpan(wordColor, range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableString
}

fun TextView.textWithUnderLine(text: String?) {
    // Null or empty text leaves the view unchanged.
    if(text.isNullOrEmpty()){
        return
    }
    val spannableStringBuilder = SpannableStringBuilder()
    val underlineSpan = UnderlineSpan()

    // Retrieve the content length to use it as span start
    val spanBeginIndex = spannableStringBuilder.length
    spannableStringBuilder.append(text)
    spannableStringBuilder.setSpan(
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        spannableStringBuilder.length - text.length,
        spannableStringBuilder.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // The builder started empty, so the underline covers the whole appended text.
    spannableStringBuilder.setSpan(
        underlineSpan,
        spanBeginIndex,
        spannableStringBuilder.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(spannableStringBuilder)
}
// endregion
