/*
 * A ConstraintLayout that inflates its gauge layout into itself and fills two labels with
 * localized screen names. It implements DisplayContentsCustomizeScInterface through setupView.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomize

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.DisplayContentsCustomizeScEn600GaugeViewBinding
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizePanelType
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizeScInterface

class DisplayContentsCustomizeSCEN600GaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DisplayContentsCustomizeScInterface {

    /**
     * Inflating with this as the parent attaches the layout's views to this view, and bind then
     * reads them from the result.
     */
    private val binding = DisplayContentsCustomizeScEn600GaugeViewBinding
        .bind(LayoutInflater.from(context).inflate(R.layout.display_contents_customize_sc_en600_gauge_view, this))

    /**
     * The action callback is never called here, so this panel sends no taps back.
     */
    override fun setupView(action: (DisplayContentsCustomizePanelType) -> Unit) {
        binding.textMain.text = getLocalization().m7Screen1
        binding.textSub.text = getLocalization().m7SubScreen
    }
}
