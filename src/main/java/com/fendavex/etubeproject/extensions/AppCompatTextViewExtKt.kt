/*
 * Sets a TextView's text and turns on uniform auto-sizing, letting the text shrink from maxSize
 * down to minSize sp in stepGranularity steps.
 */
package com.fendavex.etubeproject.extensions

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

fun AppCompatTextView.setTextWithAdjustedFontSize(
    text: String,
    minSize: Int,
    maxSize: Int,
    stepGranularity: Int = 1
) {
    // An unchanged text returns early, so the size is not reset.
    if (this.text == text) return

    // Starting at maxSize lets auto-size work down from the largest size.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, maxSize.toFloat())
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        this,
        minSize,
        maxSize,
        stepGranularity,
        TypedValue.COMPLEX_UNIT_SP
    )
    setText(text)
    // Set the text again on the next UI pass
    post {
        setText(text)
    }
}
