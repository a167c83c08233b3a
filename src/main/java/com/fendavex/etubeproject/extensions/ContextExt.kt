/*
 * Hides the soft keyboard from an activity, a fragment or any context; every path ends in
 * hideKeyboard(view), which uses that view's window token.
 */
package com.fendavex.etubeproject.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Activity.hideKeyboard() {
    if (currentFocus != null) {
        currentFocus?.let {
            hideKeyboard(it)
        }
    } else {
        hideKeyboard(View(this))
    }
}

fun Context.hideKeyboard(view: View) {
    val inputManager: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}
