/*
 * A grid of six text panels for picking a display-content panel type, inflated into this layout,
 * which reports clicks through the callback given to setupView. setupView must run before any
 * other method, because it fills panelTexts and gives each view an Int tag that highlightPanel
 * later maps back to a type. A click clears every panel's selected state, then marks the matching
 * one. onChangePanelVisibility shows panels and spacers by screen type, and setViewEnabled dims
 * the image and grid.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomize

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.DisplayContentsCustomizeScEn610ViewBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizePanelType
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.DisplayContentsCustomizeScInterface

class DisplayContentsCustomizeSCEN610View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DisplayContentsCustomizeScInterface {

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * ConstraintLayout, and bind wraps that result.
     */
    private val binding = DisplayContentsCustomizeScEn610ViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.display_contents_customize_sc_en610_view, this)
    )

    /**
     * Set only in setupView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var panelTexts: List<TextView>

    override fun setupView(action: (type: DisplayContentsCustomizePanelType) -> Unit) {
        panelTexts = listOf(
            binding.textFirst,
            binding.textSecond,
            binding.textThird,
            binding.textFourth,
            binding.textFifth,
            binding.textSixth
        )
        // The tag only advances once a panel type was found for it
        var panelTag = 1
        panelTexts.forEach { textView ->
            textView.apply {
                // The tag is set before the lookup, so a view with no matching type carries the
                // same number as the next view.
                tag = panelTag
                DisplayContentsCustomizePanelType.fromTag(panelTag)?.let {
                    text = it.title
                    // The handler calls onClickPanel before action, so the selection is already
                    // updated when the callback runs.
                    setSafeClickListener {
                        onClickPanel(type = it)
                        action(it)
                    }
                    panelTag++
                }
            }
        }
    }

    override fun onChangePanelVisibility(type: DisplayContentsAdvanceScreenType) {
        val shouldShow2 = type.isDivisions2Sub()
        val shouldShow4 = type.isDivisions4Sub()
        val shouldShow6 = type.isDivisions6Sub()
        val shouldShowNothing = type.isNone()
        // Any type other than none shows at least the first two panels. For example, Divisions2Sub
        // leaves spaceTop1, spaceTop2, textFirst and textSecond visible and every other view gone.
        val shouldShow3 = shouldShowNothing.not()

        with(binding) {
            spaceTop1.visibility = if (shouldShow2 || shouldShow4) View.VISIBLE else View.GONE
            spaceTop2.visibility = if (shouldShow2) View.VISIBLE else View.GONE
            spaceMiddle1.visibility = if (shouldShow4 || shouldShow6) View.VISIBLE else View.GONE
            spaceMiddle2.visibility = if (shouldShow6) View.VISIBLE else View.GONE

            textFirst.visibility = if (shouldShow3) View.VISIBLE else View.GONE
            textSecond.visibility = if (shouldShow3) View.VISIBLE else View.GONE
            textThird.visibility = if (shouldShow4 || shouldShow6) View.VISIBLE else View.GONE
            textFourth.visibility = if (shouldShow4 || shouldShow6) View.VISIBLE else View.GONE
            textFifth.visibility = if (shouldShow6) View.VISIBLE else View.GONE
            textSixth.visibility = if (shouldShow6) View.VISIBLE else View.GONE
        }
    }

    private fun onClickPanel(type: DisplayContentsCustomizePanelType) {
        resetSelectedView()
        highlightPanel(type)
    }

    override fun highlightPanel(type: DisplayContentsCustomizePanelType) {
        panelTexts.find {
            // The cast relies on the Int tags set in setupView; if no tag maps to the type, no
            // panel is selected.
            DisplayContentsCustomizePanelType.fromTag(it.tag as Int) == type
        }?.isSelected = true
    }

    override fun resetSelectedView() {
        panelTexts.forEach { it.isSelected = false }
    }

    override fun setViewEnabled(isEnabled: Boolean, alpha: Float) {
        // Only the panels take the enabled flag, while alpha goes to the image and the grid
        // container.
        panelTexts.forEach {
            it.isEnabled = isEnabled
        }
        with(binding) {
            imageScEn610.alpha = alpha
            gridLayout.alpha = alpha
        }
    }
}
