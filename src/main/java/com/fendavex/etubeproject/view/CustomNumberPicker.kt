/*
 * Customises a NumberPicker by restyling each EditText child as it is added. Every EditText gets
 * the Roboto regular font, and the first one also has its text size reduced until
 * PickerDialogFragment.longestText fits the screen width. Both addView overloads route through
 * updateView, so children are handled whichever overload the base class uses.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.res.ResourcesCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment

class CustomNumberPicker constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    /**
     * Becomes true after the first EditText is resized, so later EditTexts only get the font.
     */
    private var isLoaded = false
    private fun updateView(child: View) {
        if (child !is EditText) return

        if (isLoaded) {
            val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            (child as EditText).typeface = typeface
        } else {
            isLoaded = true
            resizeTextSize(child)
            val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            (child as EditText).typeface = typeface
        }
    }

    private fun resizeTextSize(view: EditText) {
        // Leaves 48dp of horizontal margin, converted to pixels with the screen density. For
        // example, density 2 on a 1080px-wide screen leaves 984px.
        val MARGIN = 24 * 2
        val scale = resources.displayMetrics.density

        val pickerLayoutWidth = (resources.displayMetrics.widthPixels - (scale * MARGIN))
        var currentTextSize = view.textSize
        var textWidth =
            view.paint.measureText(PickerDialogFragment.longestText)
        // Each pass lowers the size by 1 and measures again. Once the size is no longer above
        // MIN_TEXT_SIZE, it sets that minimum and stops, even if the text still does not fit.
        while (pickerLayoutWidth < textWidth) {
            if (currentTextSize > MIN_TEXT_SIZE) {
                currentTextSize--
                view.textSize = currentTextSize
                textWidth = view.paint.measureText(PickerDialogFragment.longestText)
            } else {
                view.textSize = MIN_TEXT_SIZE
                break
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // The base class adds the child first, then the child is restyled.
        super.addView(child, index, params)
        updateView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        updateView(child)
    }

    companion object {
        private const val MIN_TEXT_SIZE = 11f
    }
}
