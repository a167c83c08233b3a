/*
 * Lets layouts set a tint attribute, applied as the ImageView's color filter.
 */
package com.fendavex.etubeproject.extensions

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("tint")
fun ImageView.setImageTint(@ColorInt color: Int) {
    setColorFilter(color)
}
