/*
 * Shows a customization panel of four text views, each labelled by the panel type looked up from
 * its numeric tag. setupView must run before any other method, because it fills the lateinit list
 * the others read. A click clears every selection, highlights the clicked panel, then passes its
 * type to the caller's callback.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomize

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.DisplayContentsCustomizeScEn600ViewBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizePanelType
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizeScInterface

class DisplayContentsCustomizeSCEN600View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DisplayContentsCustomizeScInterface {
    /**
     * Filled only by setupView; any method reading it earlier throws because it is lateinit.
     */
    private lateinit var panelTexts: List<TextView>

    /**
     * Inflating with this view as root attaches the layout here before it is bound.
     */
    private val binding: DisplayContentsCustomizeScEn600ViewBinding =
        DisplayContentsCustomizeScEn600ViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.display_contents_customize_sc_en600_view,
                this
            )
        )

    private fun onClickPanel(type: DisplayContentsCustomizePanelType) {
        // Clearing first leaves only the clicked panel selected.
        resetSelectedView()
        highlightPanel(type)
    }

    override fun setupView(action: (DisplayContentsCustomizePanelType) -> Unit) {
        panelTexts = listOf(
            binding.textFirst,
            binding.textSecond,
            binding.textThird,
            binding.textFourth
        )

        // The tag only advances when a panel type exists for it
        var i = 1
        for (view in panelTexts) {
            // The tag is set even when no type matches, so every view holds an Int for
            // highlightPanel's cast.
            view.tag = i
            val type = DisplayContentsCustomizePanelType.fromTag(i) ?: continue
            view.text = type.title
            view.setSafeClickListener {
                onClickPanel(type)
                // The callback runs after the highlight has been updated.
                action.invoke(type)
            }
            i++
        }
    }

    override fun highlightPanel(type: DisplayContentsCustomizePanelType) {
        // The first view whose tag maps to the type wins; if none matches, nothing is selected.
        val view = panelTexts.firstOrNull {
            DisplayContentsCustomizePanelType.fromTag(it.tag as Int) == type
        }

        view?.isSelected = true
    }

    override fun resetSelectedView() {
        panelTexts.forEach { it.isSelected = false }
    }

    override fun setViewEnabled(isEnabled: Boolean, alpha: Float) {
        panelTexts.forEach { it.isEnabled = isEnabled }
        // Alpha dims only the image and grid; the texts change only their enabled state.
        binding.imageScEn600.alpha = alpha
        binding.gridLayout.alpha = alpha
    }
}
