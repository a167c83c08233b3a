/*
 * Appends a trailing space to each label the picker displays.
 */
package com.fendavex.etubeproject.extensions

import android.widget.NumberPicker

fun NumberPicker.setDisplayValues(array: Array<String>) {
    displayedValues = array.map { "$it " }.toTypedArray()
}
