/*
 * Picks the cell text color from app resources through the application instance: white when
 * enabled, the disabled color otherwise.
 */
package com.fendavex.etubeproject.utils

import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication

object ColorUtils {
    fun getCellTextColor(isEnabled: Boolean): Int {
        return ContextCompat.getColor(
            ETubeApplication.instance,
            if (isEnabled) R.color.white
            else R.color.cell_text_disabled
        )
    }
}
