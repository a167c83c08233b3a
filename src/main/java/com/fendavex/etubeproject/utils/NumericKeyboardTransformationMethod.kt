package com.fendavex.etubeproject.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Keeps the numeric keyboard of a number-password field but shows the digits as typed.
 */
class NumericKeyboardTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence = source
}
