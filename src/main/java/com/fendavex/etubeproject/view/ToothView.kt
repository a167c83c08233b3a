package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendavex.etubeproject.R

/**
 * One sprocket tooth of the FC/CS teeth drawings: its inner and outer lines, the glow shown when
 * it is the current gear (up or down) and the marker of the previous gear.
 */
class ToothView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.partial_tooth_view, this, true)
    }

    private val viewInner: View = findViewById<View>(R.id.view_inner)!!
    private val viewInnerSide: View = findViewById<View>(R.id.view_inner_side)!!
    private val viewOuter: View = findViewById<View>(R.id.view_outer)!!
    private val viewOuterSide: View = findViewById<View>(R.id.view_outer_side)!!
    private val viewUp: View = findViewById<View>(R.id.view_up)!!
    private val viewDown: View = findViewById<View>(R.id.view_down)!!
    private val viewPreviousUp: View = findViewById<View>(R.id.view_previous_up)!!
    private val viewPreviousDown: View = findViewById<View>(R.id.view_previous_down)!!

    init {
        hideGlowingViews()
        viewPreviousUp.visibility = View.INVISIBLE
        viewPreviousDown.visibility = View.INVISIBLE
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
        viewInner.visibility = visibleOrInvisible(isVisible)
        viewInnerSide.visibility = visibleOrInvisible(isVisible)
    }

    fun changeOuterDisplay(isVisible: Boolean) {
        viewOuter.visibility = visibleOrInvisible(isVisible)
        viewOuterSide.visibility = visibleOrInvisible(isVisible)
    }

    /**
     * Shows or hides the glow of the up (isUp) or down direction.
     */
    fun changeGlowingViewDisplay(isUp: Boolean, isVisible: Boolean) {
        (if (isUp) viewUp else viewDown).visibility = visibleOrInvisible(isVisible)
    }

    /**
     * Shows or hides the previous-gear marker of the up (isUp) or down direction.
     */
    fun changePreviousViewDisplay(isUp: Boolean, isVisible: Boolean) {
        (if (isUp) viewPreviousUp else viewPreviousDown).visibility =
            visibleOrInvisible(isVisible)
    }

    fun hideGlowingViews() {
        viewUp.visibility = View.INVISIBLE
        viewDown.visibility = View.INVISIBLE
    }

    private fun visibleOrInvisible(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.INVISIBLE
}
