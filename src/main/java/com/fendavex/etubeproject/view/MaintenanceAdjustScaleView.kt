/*
 * A single tick of the adjustment scale, inflated from its own binding and attached to itself. Its
 * selected marker is shown or hidden through isSelectedViewVisible, and setUpCenter only hides the
 * top and bottom spacers.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendavex.etubeproject.databinding.PartialAdjustScaleBinding

class MaintenanceAdjustScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    var isSelectedViewVisible: Boolean = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so the hidden marker takes no layout space.
            binding.viewSelected.visibility = if (value) View.VISIBLE else View.GONE
        }

    private val binding = PartialAdjustScaleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only for center scale
     */
    fun setUpCenter() {
        binding.spaceTop.visibility = View.GONE
        binding.spaceBottom.visibility = View.GONE
    }
}
