/*
 * Lets implementers of TextWatcher supply only onTextChanged, because the before and after
 * callbacks default to doing nothing.
 */
package com.fendavex.etubeproject.presentation

import android.text.Editable
import android.text.TextWatcher

interface InputWatcherListener : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

    }
}
