package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.animation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftSettingAnimationBinding
import com.fendavex.etubeproject.extensions.getRectInWindow
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.animation.SynchronizedShiftSettingAnimationPresenter
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.animation.SynchronizedShiftSettingAnimationView
import com.fendavex.etubeproject.view.ToothView

class
SynchronizedShiftSettingAnimationFragment : BaseFragment(),
    SynchronizedShiftSettingAnimationView {
    // Argument keys for the two parameters that newInstance stores and onActivityCreated reads
    // back.
    companion object {
        private const val ARGUMENT_SETTING_PARAMETER = "SETTING_PARAMETER"
        private const val ARGUMENT_DISPLAY_PARAMETER = "DISPLAY_PARAMETER"

        /**
         * Alpha given to both circle layers of inner positions beyond a prohibition item's
         * okRDMax.
         */
        private const val DISABLE_CIRCLE_ALPHA = 0.2f

        /**
         * Packs both parameters into the fragment's arguments so they can be restored when the
         * fragment is recreated.
         */
        fun newInstance(
            settingParameter: ShiftModeSettingParameterParcelable,
            displayParameter: SynchronizedShiftSettingDisplayParameter
        ): SynchronizedShiftSettingAnimationFragment {
            val fragment = SynchronizedShiftSettingAnimationFragment()
            val args = Bundle().apply {
                putParcelable(ARGUMENT_SETTING_PARAMETER, settingParameter)
                // The display parameter goes in as Serializable and is read back with
                // getSerializable and a cast.
                putSerializable(ARGUMENT_DISPLAY_PARAMETER, displayParameter)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
    // window.
    private var _binding: FragmentSynchronizedShiftSettingAnimationBinding? = null

    private val binding get() = _binding!!

    override var onBackPressedCallback: OnBackPressedCallback? = null

    // The three connector views from the latest showBridgeViews call. hideBridgeViews removes
    // exactly these, so each show must be followed by a hide before the next show.
    private var fcBridgeView: SynchronizedShiftSettingAnimationBridgeView? = null

    private var csBridgeView: SynchronizedShiftSettingAnimationBridgeView? = null

    private var ratioCircleBridgeView: SynchronizedShiftSettingAnimationBridgeView? = null

    private lateinit var settingParameter: ShiftModeSettingParameterParcelable

    private lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter

    // Built on first access and reads settingParameter and displayParameter. It must therefore not
    // be touched before onActivityCreated assigns them, and presenter.update there is the first
    // access.
    private val presenter: SynchronizedShiftSettingAnimationPresenter by lazy {
        SynchronizedShiftSettingAnimationPresenter(
            settingParameter.fcTeethPattern,
            settingParameter.csTeethPattern,
            displayParameter.gearRatioList,
            settingParameter.gearPositionControlType,
            settingParameter.prohibitionArea.map { it.toProhibisitonItem() },
            settingParameter.csTeethPattern.isTwelveTeeth,
            this
        )
    }

    // Throws if the shared LiveData or its value is null. Every read goes through the view model,
    // so changes made here are seen by other observers of the same result.
    private val result: SynchronizedShiftSettingResult
        get() = sharedViewModel.synchronizedShiftSettingResult?.value!!

    // Only visible circles are kept, so once hideCS12Views hides the 12-tooth group this list gets
    // shorter. The index of each entry is the selector position used everywhere below.
    private val outerRatioCircleViews: List<View>
        get() = binding.includeRatioSelectorOuter.groupIncludeRatio.referencedIds
            .map {
                binding.includeRatioSelectorOuter.root.findViewById<View>(it)!!
            }
            .filter { it.visibility == View.VISIBLE }

    private val innerRatioCircleViews: List<View>
        get() = binding.includeRatioSelectorInner.groupIncludeRatio.referencedIds
            .map {
                binding.includeRatioSelectorInner.root.findViewById<View>(it)!!
            }
            .filter { it.visibility == View.VISIBLE }

    // Filtered to visible tooth views, so the indices passed in by the presenter refer to shown fc
    // teeth only.
    private val fcViews: List<ToothView>
        get() = binding.includeFcTeeth.groupViewFc.referencedIds
            .map {
                requireView().findViewById<ToothView>(it)!!
            }
            .filter { it.visibility == View.VISIBLE }


    // Not filtered by visibility, so every referenced cs tooth view keeps its index. The ratio
    // loops index it in step with the circle lists.
    private val csViews: List<ToothView>
        get() = binding.includeCsTeeth.groupViewCs.referencedIds
            .map {
                requireView().findViewById<ToothView>(it)!!
            }

    private val outerRatioTextViews: List<TextView>
        get() = binding.includeRatioSelectorOuter.groupTextRatio.referencedIds
            .map {
                binding.includeRatioSelectorOuter.root.findViewById<TextView>(it)!!
            }

    private val innerRatioTextViews: List<TextView>
        get() = binding.includeRatioSelectorInner.groupTextRatio.referencedIds
            .map {
                binding.includeRatioSelectorInner.root.findViewById<TextView>(it)!!
            }

    private val fcTextViews: List<TextView>
        get() = binding.includeFcTeeth.groupTextFc.referencedIds
            .map {
                requireView().findViewById<TextView>(it)!!
            }

    private val csTextViews: List<TextView>
        get() = binding.includeCsTeeth.groupTextCs.referencedIds
            .map {
                requireView().findViewById<TextView>(it)!!
            }

    // Index of the first inner circle whose selected layer is visible, or -1 if none is. Selection
    // is derived from view state, not stored in a field.
    private val innerSelectedPosition: Int
        get() = innerRatioCircleViews.indexOfFirst {
            it.findViewById<View>(R.id.view_circle_selected)!!.visibility == View.VISIBLE
        }

    private val outerSelectedPosition: Int
        get() = outerRatioCircleViews.indexOfFirst {
            it.findViewById<View>(R.id.view_circle_selected)!!.visibility == View.VISIBLE
        }

    // Requires the result to hold both an UP and a DOWN item, and first throws otherwise. The
    // presenter decides each of the four arrow buttons from the current mode and both items.
    private fun changeButtonsState() {
        val fcCsItems = result.items
        val upItem = fcCsItems.first {
            it.direction == SynchroDirection.UP
        }
        val downItem = fcCsItems.first {
            it.direction == SynchroDirection.DOWN
        }
        with(binding.includeRatioSelectorInner) {
            buttonLeft.isEnabled =
                presenter.isInnerLeftButtonEnabled(result.isUp, upItem, downItem)
            buttonRight.isEnabled =
                presenter.isInnerRightButtonEnabled(result.isUp, upItem, downItem)
        }

        with(binding.includeRatioSelectorOuter) {
            buttonLeft.isEnabled =
                presenter.isOuterLeftButtonEnabled(result.isUp, upItem, downItem)
            buttonRight.isEnabled =
                presenter.isOuterRightButtonEnabled(result.isUp, upItem, downItem)
        }
    }

    // Only the glow layer for the current direction (up or down) is changed. The other one is left
    // as it is, which is why hideGlowingCircleViews clears both.
    private fun changeGlowingCircleViewDisplay(
        circleView: View,
        isVisible: Boolean
    ) = with(circleView) {
        val glowingView = if (result.isUp) {
            circleView.findViewById<View>(R.id.view_circle_up)!!
        } else {
            circleView.findViewById<View>(R.id.view_circle_down)!!
        }
        glowingView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // A selected position shows the filled view_circle_selected layer in place of view_circle,
    // with white bold text. Unselected is the reverse, with regular teeth-colour text.
    private fun changeRatioViewsStyle(position: Int, isInner: Boolean, isSelected: Boolean) {
        val textViews = if (isInner) innerRatioTextViews else outerRatioTextViews
        val textColor =
            if (isSelected) R.color.white else R.color.synchronized_shift_teeth_text
        changeTextViewStyle(textViews[position], textColor, isSelected)

        val circleViews = if (isInner) innerRatioCircleViews else outerRatioCircleViews

        circleViews[position].findViewById<View>(R.id.view_circle_selected)!!.visibility =
            if (isSelected) View.VISIBLE else View.GONE
        circleViews[position].findViewById<View>(R.id.view_circle)!!.visibility =
            if (isSelected) View.GONE else View.VISIBLE
    }
    private fun changeTextViewStyle(textView: TextView, @ColorRes textColor: Int, isBold: Boolean) {
        textView.setTextColorResource(textColor)
        textView.typeface = if (isBold) {
            ResourcesCompat.getFont(
                requireContext(),
                R.font.roboto_bold
            )
        } else {
            ResourcesCompat.getFont(
                requireContext(),
                R.font.roboto_regular
            )
        }
    }

    // Builds a connector between the centres of two views. Example: a left of 100 and a width of
    // 40 give x = 120. A top of 300, a height of 40 and a root top of 200 give y = 120. x stays in
    // window coordinates and only y is made relative to the root layout.
    private fun drawBridgeView(firstView: View, secondView: View): SynchronizedShiftSettingAnimationBridgeView {
        val root = binding.constraintLayout
        val rootRect = root.getRectInWindow()
        val firstViewRect = firstView.getRectInWindow()
        val secondViewRect = secondView.getRectInWindow()

        return SynchronizedShiftSettingAnimationBridgeView(
            requireContext(),
            null,
            0,
            result.isUp,
            (firstViewRect.left + firstView.width / 2).toFloat(),
            (firstViewRect.top + firstView.height / 2 - rootRect.top).toFloat(),
            (secondViewRect.left + secondView.width / 2).toFloat(),
            (secondViewRect.top + secondView.height / 2 - rootRect.top).toFloat(),
            null,
            null,
            null,
            null,
            firstView.width.toFloat()
        )
    }

    // Builds a four-corner connector: the first and second teeth's inner tops, then the second and
    // first teeth's outer bottoms. Every x is centred using view_inner's width, even for the outer
    // rects. The last argument is half that width.
    private fun drawBridgeView(firstView: ToothView, secondView: ToothView): SynchronizedShiftSettingAnimationBridgeView {
        val root = binding.constraintLayout
        val rootRect = root.getRectInWindow()

        val firstViewInnerRect = firstView.findViewById<View>(R.id.view_inner)!!.getRectInWindow()
        val firstViewOuterRect = firstView.findViewById<View>(R.id.view_outer)!!.getRectInWindow()
        val secondViewInnerRect = secondView.findViewById<View>(R.id.view_inner)!!.getRectInWindow()
        val secondViewOuterRect = secondView.findViewById<View>(R.id.view_outer)!!.getRectInWindow()

        return SynchronizedShiftSettingAnimationBridgeView(
            requireContext(),
            null,
            0,
            result.isUp,
            (firstViewInnerRect.left + firstView.findViewById<View>(R.id.view_inner)!!.width / 2).toFloat(),
            (firstViewInnerRect.top - rootRect.top).toFloat(),
            (secondViewInnerRect.left + secondView.findViewById<View>(R.id.view_inner)!!.width / 2).toFloat(),
            (secondViewInnerRect.top - rootRect.top).toFloat(),
            (secondViewOuterRect.left + secondView.findViewById<View>(R.id.view_inner)!!.width / 2).toFloat(),
            (secondViewOuterRect.bottom - rootRect.top).toFloat(),
            (firstViewOuterRect.left + firstView.findViewById<View>(R.id.view_inner)!!.width / 2).toFloat(),
            (firstViewOuterRect.bottom - rootRect.top).toFloat(),
            (firstView.findViewById<View>(R.id.view_inner)!!.width / 2).toFloat()
        )
    }

    private fun hideGlowingCircleViews(circleView: View) = with(circleView) {
        circleView.findViewById<View>(R.id.view_circle_up)!!.visibility = View.GONE
        circleView.findViewById<View>(R.id.view_circle_down)!!.visibility = View.GONE
    }

    // Inner selection: the enabled circles run from 0 up to the selected one. Left disables the
    // last enabled circle, so the selection steps down. Right enables the first disabled circle,
    // so it steps up. Example with size 5 and the selection at 2: left selects 1 and right selects
    // 3. The loop repeats the step while the presenter reports the new position inside the
    // prohibition area.
    private fun onTapInnerRatioButton(isLeft: Boolean) {
        val fcCsItems = result.items
        val targetDirection =
            if (result.isUp) SynchroDirection.UP else SynchroDirection.DOWN
        val targetItem = fcCsItems.first { it.direction == targetDirection }
        do {
            val resultPosition = if (isLeft) {
                innerRatioCircleViews.indexOfLast {
                    it.findViewById<View>(R.id.view_circle)!!.isEnabled
                }
            } else {
                innerRatioCircleViews.indexOfFirst {
                    !it.findViewById<View>(R.id.view_circle)!!.isEnabled
                }
            }
            // Nothing left to move in that direction. This returns before the item, the buttons or
            // the animation are updated.
            if (resultPosition < 0) return

            innerRatioCircleViews[resultPosition].findViewById<View>(R.id.view_circle)!!.isEnabled =
                !isLeft
            changeRatioViewsStyle(resultPosition, true, !isLeft)
            // The neighbour below takes the opposite selection state: it becomes selected on a
            // left step and unselected on a right step.
            if (resultPosition != 0) changeRatioViewsStyle(resultPosition - 1, true, isLeft)
            csViews[resultPosition].changeInnerDisplay(!isLeft)
            val insideProhibitionArea =
                presenter.isInsideProhibitionArea(targetItem.fdPosition, innerSelectedPosition)
            if (!insideProhibitionArea) break
        } while (true)

        // Inner maps to aimPoint in DOWN mode and to rdPosition in UP mode, stored 1-based. The
        // selection index 1 stores 2.
        if (!result.isUp) {
            targetItem.aimPoint = innerSelectedPosition + 1
        } else {
            targetItem.rdPosition = innerSelectedPosition + 1
        }
        changeButtonsState()
        // Without a delegate, only the animation restarts. Otherwise the changed items are passed
        // on first so the parent can react before the animation restarts.
        val delegate = sharedViewModel.synchronizedShiftSettingChildDelegate
        if (delegate == null) {
            presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
            return
        }
        delegate.synchronizedShiftSettingChildFragmentOnChangeItems(result.items)
        presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
    }

    // Outer selection is the mirror of inner: the disabled circles run from 0 up to just before
    // the selected one. Left re-enables the last disabled circle, so the selection steps down.
    // Right disables the first enabled circle, so it steps up. Example with the selection at 2:
    // left selects 1 and right selects 3.
    private fun onTapOuterRatioButton(isLeft: Boolean) {
        val fcCsItems = result.items
        // The direction is read from the up button's selected state. onTapUpOrDownButton keeps
        // that state in line with result.isUp.
        val targetDirection =
            if (!binding.buttonUp.isSelected) SynchroDirection.DOWN else SynchroDirection.UP
        val targetItem = fcCsItems.first { it.direction == targetDirection }
        do {
            val resultPosition: Int = if (isLeft) {
                outerRatioCircleViews.indexOfLast {
                    !it.findViewById<View>(R.id.view_circle)!!.isEnabled
                }
            } else {
                outerRatioCircleViews.indexOfFirst {
                    it.findViewById<View>(R.id.view_circle)!!.isEnabled
                }
            }
            if (resultPosition < 0) return

            outerRatioCircleViews[resultPosition].findViewById<View>(R.id.view_circle)!!.isEnabled =
                isLeft
            changeRatioViewsStyle(resultPosition, false, isLeft)
            // The neighbour above takes the opposite state. The bound check stops the last
            // position from reaching past the text list.
            if (resultPosition < outerRatioTextViews.lastIndex) changeRatioViewsStyle(
                resultPosition + 1,
                false,
                !isLeft
            )
            csViews[resultPosition].changeOuterDisplay(isLeft)

            val insideProhibitionArea =
                presenter.isInsideProhibitionArea(targetItem.fdPosition, outerSelectedPosition)
            if (!insideProhibitionArea) break
        } while (true)
        // Outer maps to rdPosition in DOWN mode and to aimPoint in UP mode, the reverse of the
        // inner selector.
        if (!result.isUp) {
            targetItem.rdPosition = outerSelectedPosition + 1
        } else {
            targetItem.aimPoint = outerSelectedPosition + 1
        }
        changeButtonsState()
        val delegate = sharedViewModel.synchronizedShiftSettingChildDelegate
        if (delegate == null) {
            presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
            return
        }
        delegate.synchronizedShiftSettingChildFragmentOnChangeItems(result.items)
        presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
    }

    // Mirrors isUp into the two buttons' selected state, rebuilds the selector state from the
    // active item, and then updates the arrows. It also runs whenever the shared LiveData emits.
    private fun onTapUpOrDownButton() {
        binding.buttonUp.isSelected = result.isUp
        binding.buttonDown.isSelected = !result.isUp
        setGearRatioPosition()
        changeButtonsState()
    }

    // Clears every limit and selection before setGearRatioPosition applies the active item. The
    // style loop uses the inner index range for both selectors, so both are assumed to have the
    // same count.
    private fun resetGearRatioPosition() {
        csViews.forEach {
            it.changeInnerDisplay(true)
            it.changeOuterDisplay(true)
        }
        innerRatioCircleViews.forEach { it.findViewById<View>(R.id.view_circle)!!.isEnabled = true }
        outerRatioCircleViews.forEach { it.findViewById<View>(R.id.view_circle)!!.isEnabled = true }

        innerRatioCircleViews.indices.forEach {
            changeRatioViewsStyle(it, true, false)
            changeRatioViewsStyle(it, false, false)
        }
    }

    // Restores the resting text style from the selection the circle views hold now, so a selected
    // ratio stays white and bold after a glow ends.
    private fun resetRatioTextViewStyle(position: Int, isInner: Boolean) {
        val textViews = if (isInner) innerRatioTextViews else outerRatioTextViews
        val isSelected = if (isInner) {
            position == innerSelectedPosition
        } else {
            position == outerSelectedPosition
        }
        val textColor =
            if (isSelected) R.color.white else R.color.synchronized_shift_teeth_text
        changeTextViewStyle(textViews[position], textColor, isSelected)
    }

    // Rebuilds both selectors from the stored 1-based positions. Example in DOWN mode with 6 cs
    // teeth, aimPoint 3 and rdPosition 2: inner positions 3 to 5 and outer position 0 are
    // disabled, inner 2 is selected and outer 1 is selected. UP mode swaps which field bounds each
    // selector.
    private fun setGearRatioPosition() {
        resetGearRatioPosition()

        if (!result.isUp) {
            val downItem =
                result.items.first { it.direction == SynchroDirection.DOWN }
            // The loop is bounded by csTeethList.size, which is expected to match the number of cs
            // and circle views.
            for (i in downItem.aimPoint until displayParameter.csTeethList.size) {
                csViews[i].changeInnerDisplay(false)
                innerRatioCircleViews[i].findViewById<View>(R.id.view_circle)!!.isEnabled = false
            }
            for (i in 0 until downItem.rdPosition - 1) {
                csViews[i].changeOuterDisplay(false)
                outerRatioCircleViews[i].findViewById<View>(R.id.view_circle)!!.isEnabled = false
            }

            changeRatioViewsStyle(downItem.aimPoint - 1, true, true)
            changeRatioViewsStyle(downItem.rdPosition - 1, false, true)
        } else {
            val upItem =
                result.items.first { it.direction == SynchroDirection.UP }
            for (i in upItem.rdPosition until displayParameter.csTeethList.size) {
                csViews[i].changeInnerDisplay(false)
                innerRatioCircleViews[i].findViewById<View>(R.id.view_circle)!!.isEnabled = false
            }
            for (i in 0 until upItem.aimPoint - 1) {
                csViews[i].changeOuterDisplay(false)
                outerRatioCircleViews[i].findViewById<View>(R.id.view_circle)!!.isEnabled = false
            }

            changeRatioViewsStyle(upItem.aimPoint - 1, false, true)
            changeRatioViewsStyle(upItem.rdPosition - 1, true, true)
        }
    }

    // Each text list is indexed by the display parameter lists' positions, so those lists must not
    // be longer than the matching view lists.
    private fun setTexts() {
        with(binding.includeCsTeeth) {
            textInner.text = localization.unitShiftInner
            textOuter.text = localization.unitShiftOuter
        }
        binding.textFcTeethPattern.text = presenter.fcTeethPatternText
        binding.textCsTeethPattern.text = presenter.csTeethPatternText
        displayParameter.fcTeethList.forEachIndexed { index, teethText ->
            fcTextViews[index].text = teethText
        }
        displayParameter.csTeethList.forEachIndexed { index, teethText ->
            csTextViews[index].text = teethText
        }
        // Row 0 of gearRatioList fills the inner selector and row 1 fills the outer one. A third
        // row would index past the two-element list.
        displayParameter.gearRatioList.forEachIndexed { index, gearRatioList ->
            gearRatioList.forEachIndexed { i, gearRatioText ->
                listOf(innerRatioTextViews, outerRatioTextViews)[index][i].text = gearRatioText
            }
        }
    }

    private fun setUpButtons() {
        binding.buttonUp.text = localization.customizeShiftModeBtn1
        binding.buttonDown.text = localization.customizeShiftModeBtn2

        // isUp is set before onTapUpOrDownButton because that method and the animation both read
        // it from the result.
        binding.buttonUp.setOnClickListener {
            result.isUp = true
            onTapUpOrDownButton()
            presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
        }
        binding.buttonDown.setOnClickListener {
            result.isUp = false
            onTapUpOrDownButton()
            presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
        }

        with(binding.includeRatioSelectorInner) {
            buttonRight.setOnClickListener {
                onTapInnerRatioButton(isLeft = false)
            }
            buttonLeft.setOnClickListener {
                onTapInnerRatioButton(isLeft = true)
            }
        }
        with(binding.includeRatioSelectorOuter) {
            buttonRight.setOnClickListener {
                onTapOuterRatioButton(isLeft = false)
            }
            buttonLeft.setOnClickListener {
                onTapOuterRatioButton(isLeft = true)
            }
        }
    }

    // Only items with fdPosition 1 dim anything. Example: okRDMax 4 gives okIndex 3, so inner
    // positions 4 and above get DISABLE_CIRCLE_ALPHA on both circle layers. This only changes
    // appearance and does not block taps.
    private fun setUpProhibitionCircleViews(prohibitionArea: List<ProhibitionItem>) {
        innerRatioCircleViews.indices.forEach { position ->
            prohibitionArea.forEach { prohibitionItem ->
                when (prohibitionItem.fdPosition) {
                    1 -> {
                        val okIndex = prohibitionItem.okRDMax - 1
                        if (okIndex < position) {
                            innerRatioCircleViews[position].findViewById<View>(R.id.view_circle)!!.alpha =
                                DISABLE_CIRCLE_ALPHA
                            innerRatioCircleViews[position].findViewById<View>(R.id.view_circle_selected)!!.alpha =
                                DISABLE_CIRCLE_ALPHA
                        }
                    }
                }
            }
        }
    }

    // fc teeth are drawn without their line. The text groups and the synchronized-shift group of
    // the cs row are made visible.
    private fun setUpViews() {
        fcViews.forEach { it.setUpNoLine() }
        binding.includeFcTeeth.groupTextFc.visibility = View.VISIBLE
        binding.includeCsTeeth.groupTextCs.visibility = View.VISIBLE
        binding.includeCsTeeth.groupForSynchronizedShift.visibility = View.VISIBLE
    }

    // Called by the presenter with indices into the fc and cs tooth lists. The direction for the
    // previous-tooth display comes from result.isUp.
    override fun changePreviousTeethViewsDisplay(
        fcPosition: Int,
        csPosition: Int,
        isVisible: Boolean
    ) {
        fcViews[fcPosition].changePreviousViewDisplay(result.isUp, isVisible)
        csViews[csPosition].changePreviousViewDisplay(result.isUp, isVisible)
    }

    // Removes the views recorded by the latest showBridgeViews. The fields are not cleared.
    override fun hideBridgeViews() {
        listOf(fcBridgeView, csBridgeView, ratioCircleBridgeView).forEach {
            binding.constraintLayout.removeView(it)
        }
    }

    // Hiding the 12-tooth groups also hides those circles, so the visibility-filtered circle lists
    // lose those positions.
    override fun hideCS12Views() {
        with(binding.includeCsTeeth) {
            groupViewCs12.visibility = View.GONE
            with(binding.includeRatioSelectorInner) {
                groupView12.visibility = View.GONE
            }
            with(binding.includeRatioSelectorOuter) {
                groupView12.visibility = View.GONE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing setting parameter throws, and a missing display parameter fails the cast. Both
        // must be assigned before the presenter is first accessed on the next line.
        settingParameter =
            requireArguments().getParcelable(ARGUMENT_SETTING_PARAMETER)
                ?: throw IllegalArgumentException()
        displayParameter =
            requireArguments().getSerializable(ARGUMENT_DISPLAY_PARAMETER) as SynchronizedShiftSettingDisplayParameter
        presenter.update(settingParameter.gearPositionControlType)

        setUpButtons()
        setUpViews()
        setTexts()
        // Prohibition dimming is applied only while gear position control is on.
        if (settingParameter.gearPositionControlType.isOn()) {
            setUpProhibitionCircleViews(settingParameter.prohibitionArea.map { it.toProhibisitonItem() })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSynchronizedShiftSettingAnimationBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    // Paired with onDefaultButtonTapped: the animation is stopped while the default alert is shown
    // and restarted once it is dismissed.
    fun onDefaultAlertDismissed() {
        presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
    }

    fun onDefaultButtonTapped() {
        presenter.stopAnimation()
    }

    // The binding is dropped after the view is destroyed. Any later binding access throws until
    // onCreateView runs again.
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    // Stopped here and restarted in onResume, so the animation runs only while the fragment is
    // resumed.
    override fun onPause() {
        super.onPause()
        presenter.stopAnimation()
    }

    override fun onResume() {
        super.onResume()

        val liveData = sharedViewModel.synchronizedShiftSettingResult
        if (liveData == null) {
            presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
            return
        }
        // LiveData delivers its current value when the observer becomes active, so the buttons and
        // selectors sync on resume and again on each later change. The observer is tied to the
        // view's lifetime.
        liveData.observe(viewLifecycleOwner) {
            onTapUpOrDownButton()
        }

        presenter.startAnimation(result.isUp, innerSelectedPosition, outerSelectedPosition)
    }

    // Returns every tooth, circle and text to its resting look between animation steps. Ratio
    // texts go back to their selection-based style rather than the plain one.
    override fun resetGlowingViews() {
        (fcViews + csViews).forEach { it.hideGlowingViews() }
        (innerRatioCircleViews + outerRatioCircleViews).forEach {
            hideGlowingCircleViews(it)
        }

        (fcTextViews + csTextViews).forEach { textView ->
            val color = textView.currentTextColor
            if (color != R.color.synchronized_shift_teeth_text) {
                changeTextViewStyle(textView, R.color.synchronized_shift_teeth_text, false)
            }
        }
        with(binding.includeCsTeeth) {
            changeTextViewStyle(textInner, R.color.synchronized_shift_teeth_text, false)
            changeTextViewStyle(textOuter, R.color.synchronized_shift_teeth_text, false)
        }
        innerRatioCircleViews.indices.forEach {
            resetRatioTextViewStyle(it, true)
            resetRatioTextViewStyle(it, false)
        }
    }
    // New bridge views are created on each call from the current window positions. They link fc
    // teeth 0 and 1, the cs teeth at the inner and outer selections, and the two selected ratio
    // circles.
    override fun showBridgeViews() {
        fcBridgeView = drawBridgeView(fcViews[0], fcViews[1])

        csBridgeView = drawBridgeView(csViews[innerSelectedPosition], csViews[outerSelectedPosition])

        val from = innerRatioCircleViews[innerSelectedPosition].findViewById<View>(R.id.view_circle)
        val to = outerRatioCircleViews[outerSelectedPosition].findViewById<View>(R.id.view_circle)
        ratioCircleBridgeView = drawBridgeView(from!!, to!!)

        listOf(fcBridgeView, csBridgeView, ratioCircleBridgeView).forEach {
            binding.constraintLayout.addView(it)
        }
    }

    // Undoes turnOnCsViews for one cs tooth: the glow is hidden and the text goes back to the
    // regular teeth colour.
    override fun turnOffCsViews(position: Int) {
        csViews[position].changeGlowingViewDisplay(result.isUp, isVisible = false)
        changeTextViewStyle(csTextViews[position], R.color.synchronized_shift_teeth_text, false)
    }

    override fun turnOffRatioViews(position: Int, isInner: Boolean) {
        resetRatioTextViewStyle(position, isInner)
        val circleViews = if (isInner) innerRatioCircleViews else outerRatioCircleViews
        changeGlowingCircleViewDisplay(circleViews[position], false)
    }

    // The highlight colour follows the direction: green when shifting up, blue when shifting down.
    override fun turnOnCsViews(position: Int) {
        csViews[position].changeGlowingViewDisplay(result.isUp, isVisible = true)
        val textColor =
            if (result.isUp) R.color.synchronized_shift_green else R.color.shift_mode_blue
        changeTextViewStyle(csTextViews[position], textColor, true)
    }

    override fun turnOnFcViews(position: Int) {
        fcViews[position].changeGlowingViewDisplay(result.isUp, isVisible = true)
        val textColor =
            if (result.isUp) R.color.synchronized_shift_green else R.color.shift_mode_blue
        changeTextViewStyle(fcTextViews[position], textColor, true)
    }

    // Highlights the inner or outer label of the cs row in the current direction's colour and
    // bold.
    override fun turnOnInnerOrOuterTextView(isInner: Boolean) {
        val textView =
            if (isInner) binding.includeCsTeeth.textInner else binding.includeCsTeeth.textOuter
        val textColor =
            if (result.isUp) R.color.synchronized_shift_gear_ratio_text_up else R.color.shift_mode_blue
        changeTextViewStyle(textView, textColor, true)
    }

    // Glows the ratio circle for the current direction and colours its text, leaving the selected
    // layer as it is.
    override fun turnOnRatioViews(position: Int, isInner: Boolean) {
        val textColor =
            if (result.isUp) R.color.synchronized_shift_gear_ratio_text_up else R.color.shift_mode_blue
        val textViews = if (isInner) innerRatioTextViews else outerRatioTextViews
        changeTextViewStyle(textViews[position], textColor, true)

        val circleViews = if (isInner) innerRatioCircleViews else outerRatioCircleViews
        changeGlowingCircleViewDisplay(circleViews[position], true)
    }
}
