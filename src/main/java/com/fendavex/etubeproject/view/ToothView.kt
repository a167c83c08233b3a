package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendavex.etubeproject.databinding.PartialToothViewBinding

/**
 * One sprocket tooth of the FC/CS teeth drawings: its inner and outer lines, the glow shown when
 * it is the current gear (up or down) and the marker of the previous gear.
 */
class ToothView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PartialToothViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        hideGlowingViews()
        binding.viewPreviousUp.visibility = View.INVISIBLE
        binding.viewPreviousDown.visibility = View.INVISIBLE
    }

    /**
     * The tooth without its inner and outer lines, and not glowing.
     */
    fun setUpNoLine() {
        changeInnerDisplay(false)
        changeOuterDisplay(false)
        hideGlowingViews()
    }

    fun changeInnerDisplay(isVisible: Boolean) {
        binding.viewInner.visibility = visibleOrInvisible(isVisible)
        binding.viewInnerSide.visibility = visibleOrInvisible(isVisible)
    }

    fun changeOuterDisplay(isVisible: Boolean) {
        binding.viewOuter.visibility = visibleOrInvisible(isVisible)
        binding.viewOuterSide.visibility = visibleOrInvisible(isVisible)
    }

    /**
     * Shows or hides the glow of the up (isUp) or down direction.
     */
    fun changeGlowingViewDisplay(isUp: Boolean, isVisible: Boolean) {
        (if (isUp) binding.viewUp else binding.viewDown).visibility = visibleOrInvisible(isVisible)
    }

    /**
     * Shows or hides the previous-gear marker of the up (isUp) or down direction.
     */
    fun changePreviousViewDisplay(isUp: Boolean, isVisible: Boolean) {
        (if (isUp) binding.viewPreviousUp else binding.viewPreviousDown).visibility =
            visibleOrInvisible(isVisible)
    }

    fun hideGlowingViews() {
        binding.viewUp.visibility = View.INVISIBLE
        binding.viewDown.visibility = View.INVISIBLE
    }

    private fun visibleOrInvisible(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.INVISIBLE
}
