/*
 * Builds a row of scale ticks, one per value of an odd-length IntRange, and marks the selected
 * value. setUp must run first: it fills scaleViewList in range order, with the layout's viewMin
 * and viewMax as the two ends and generated ticks between them, each chained to its predecessor
 * through a ConstraintSet. update finds values' positions with indexOf.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.PartialAdjustScalesViewBinding

class MaintenanceAdjustScalesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding = PartialAdjustScalesViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tick views in range order, so a value's index in range is also its index here.
     */
    private val scaleViewList = ArrayList<MaintenanceAdjustScaleView>()

    private lateinit var range: IntRange

    private fun setUpScaleView(index: Int) {
        val scaleView = MaintenanceAdjustScaleView(context)
        scaleView.id = View.generateViewId()
        scaleView.clipChildren = false
        scaleView.clipToPadding = false
        // Width comes from a dimension resource; height 0 lets the top and bottom constraints to
        // viewMin size the tick.
        binding.constraintLayout.addView(scaleView, resources.getDimension(R.dimen.maintenance_fd_adjust_scale_width).toInt(),  0)

        val newConstraintSet = ConstraintSet()
        newConstraintSet.clone(binding.constraintLayout)
        // Links the previous view's end and the new tick's start both ways, forming a chain.
        newConstraintSet.connect(scaleViewList[index - 1].id, ConstraintSet.END, scaleView.id, ConstraintSet.START)
        newConstraintSet.connect(scaleView.id, ConstraintSet.START, scaleViewList[index - 1].id, ConstraintSet.END)
        newConstraintSet.connect(scaleView.id, ConstraintSet.TOP, binding.viewMin.id, ConstraintSet.TOP)
        newConstraintSet.connect(scaleView.id, ConstraintSet.BOTTOM, binding.viewMin.id, ConstraintSet.BOTTOM)
        newConstraintSet.applyTo(binding.constraintLayout)
        scaleViewList.add(scaleView)
    }

    private fun setUpScaleViews() {
        for (i in 0 until range.count()) {
            when (i) {
                0 -> {
                    scaleViewList.add(binding.viewMin)
                }
                // For range 1..5 (count 5), i=0 adds viewMin, i=1..3 create ticks, and i=4 chains
                // viewMax after the tick at index 3.
                range.count() - 1 -> {
                    val newConstraintSet = ConstraintSet()
                    newConstraintSet.clone(binding.constraintLayout)
                    val lastScaleView = scaleViewList[i - 1]
                    newConstraintSet.connect(lastScaleView.id, ConstraintSet.END, binding.viewMax.id, ConstraintSet.START)
                    newConstraintSet.connect(binding.viewMax.id, ConstraintSet.START, lastScaleView.id, ConstraintSet.END)
                    newConstraintSet.applyTo(binding.constraintLayout)
                    scaleViewList.add(binding.viewMax)
                }
                else -> {
                    setUpScaleView(i)
                }
            }
        }

        // With an odd count, count/2 is the single middle index, for example 2 for five ticks.
        scaleViewList[(range.count()) / 2].setUpCenter()
    }

    fun setUp(range: IntRange) {
        require((range.count() % 2) == 1)
        this.range = range

        setUpScaleViews()
    }

    fun update(selectedAdjust: Int, prevAdjust: Int) {
        require(range.contains(selectedAdjust))

        // The previous marker is cleared before the new one is set, so when both values are equal
        // the marker stays shown.
        scaleViewList[range.indexOf(prevAdjust)].isSelectedViewVisible = false
        scaleViewList[range.indexOf(selectedAdjust)].isSelectedViewVisible = true
    }
}
