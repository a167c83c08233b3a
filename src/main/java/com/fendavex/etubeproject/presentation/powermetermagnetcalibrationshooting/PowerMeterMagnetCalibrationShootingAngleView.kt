/*
 * A ConstraintLayout that inflates the angle layout into itself when it is constructed and keeps a
 * binding to it, so callers only change the shown angle text through setText.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationshooting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.PowerMeterMagnetCalibrationAngleViewBinding

class PowerMeterMagnetCalibrationShootingAngleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the root attaches the inflated children directly to this view, and bind then
     * finds textAngle among them.
     */
    private val binding =
        PowerMeterMagnetCalibrationAngleViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.power_meter_magnet_calibration_angle_view, this as ViewGroup)
        )

    fun setText(text: String) {
        binding.textAngle.text = text
    }
}
