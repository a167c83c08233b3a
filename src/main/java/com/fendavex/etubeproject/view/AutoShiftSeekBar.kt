/*
 * Shows one auto-shift setting as a labeled seek bar, with optional minus/plus buttons, a detail
 * link and an enable switch, and reports each new value to a callback supplied by the caller.
 * setup stores the item type, params and callbacks, then builds the labels, the seek bar and the
 * per-type controls in that order. Every other member reads those lateinit fields, so setup must
 * run first. Seek bar drags, button taps and switch toggles all reach onValueChanged with the
 * progress shifted by params.minPosition. Holding a button starts a repeating Runnable on the
 * view's handler that steps the value until release or a range limit.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.PartialAutoShiftSeekBarBinding
import com.fendavex.etubeproject.extensions.addHyperLink
import com.fendavex.etubeproject.extensions.getColor
import com.fendavex.etubeproject.presentation.autoshiftsettingedit.SeekBarButtonType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSeekBarParams
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType

/**
 * Implements Runnable so that it can post itself as the repeating step task for a held minus or
 * plus button; buttonType picks the direction of each step.
 */
class AutoShiftSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), Runnable {

    /**
     * Inflates the layout with this view as parent, so the children are attached here and the
     * binding wraps this same view tree.
     */
    private val binding = PartialAutoShiftSeekBarBinding.bind(
        View.inflate(context, R.layout.partial_auto_shift_seek_bar, this)
    )

    private lateinit var type: AutoShiftSettingItemType
    private lateinit var params: AutoShiftSeekBarParams
    private lateinit var detailText: String
    /**
     * Pointer id recorded on ACTION_DOWN and compared on release; it is set to -1 after release or
     * cancel.
     */
    private var pointerId: Int = 0
    private lateinit var onValueChanged: (position: Int, isEnabled: Boolean) -> Unit
    private lateinit var onDetailButtonTapped: (type: AutoShiftSettingItemType) -> Unit
    /**
     * Direction used by run(); it is set on each button press before the repeat task is posted.
     */
    private var buttonType = SeekBarButtonType.PLUS

    /**
     * Clamps a user-chosen progress into params.availablePositionRange and reports only values
     * inside it. An out-of-range progress is snapped to the nearest end of the range; that
     * programmatic set comes back with fromUser false, so nothing is reported for it. Example:
     * range 2..6 with minPosition -3 and progress 4 reports 1.
     */
    private fun onSeekBarProgressChanged(progress: Int, seekBar: SeekBar?) {
        if (progress >= params.availablePositionRange.first) {
            if (progress > params.availablePositionRange.last) {
                seekBar?.progress = params.availablePositionRange.last
            } else {
                onValueChanged(progress + params.minPosition, false)
            }
        } else {
            seekBar?.progress = params.availablePositionRange.first
        }
    }

    /**
     * Syncs the seek bar and params with the switch, then reports the current value with true as
     * the second argument to mark a switch change rather than a value change.
     */
    private fun onSwitchCheckedChange() {
        val isEnabled = binding.switchValid.isChecked
        binding.seekBar.isEnabled = isEnabled
        params.isEnabled = isEnabled
        onValueChanged(
            binding.seekBar.progress + params.minPosition,
            true
        )
    }

    /**
     * Dims and disables minus at progress 0, and dims and disables plus at the full span
     * maxPosition - minPosition. For example, min -3 and max 5 give a span of 8, so progress 8
     * disables plus. These checks use the full span, not availablePositionRange.
     */
    private fun changeButtonState(progress: Int) {
        val range = params.maxPosition - params.minPosition
        when (progress) {
            0 -> {
                binding.buttonPlus.alpha = 1f
                binding.buttonPlus.isEnabled = true
                binding.buttonMinus.alpha = .5f
                binding.buttonMinus.isEnabled = false
            }
            range -> {
                binding.buttonPlus.alpha = .5f
                binding.buttonPlus.isEnabled = false
                binding.buttonMinus.alpha = 1f
                binding.buttonMinus.isEnabled = true
            }
            else -> {
                binding.buttonPlus.alpha = 1f
                binding.buttonPlus.isEnabled = true
                binding.buttonMinus.alpha = 1f
                binding.buttonMinus.isEnabled = true
            }
        }
    }

    /**
     * Steps progress by plus, held inside availablePositionRange, then refreshes the buttons and
     * reports the shifted value. For example, progress 6 at a range end of 6 with plus 1 stays 6
     * but is still reported.
     */
    private fun addProgress(plus: Int) {
        binding.seekBar.progress = (binding.seekBar.progress + plus)
            .coerceIn(params.availablePositionRange.first, params.availablePositionRange.last)
        changeButtonState(binding.seekBar.progress)
        onValueChanged(binding.seekBar.progress + params.minPosition, false)
    }

    /**
     * Handles one button's touch stream. A press arms a delayed repeat, a release by the same
     * pointer cancels the repeat and applies one more step, and cancel only disarms it. Returning
     * true on ACTION_DOWN keeps the later events of the gesture coming to this listener.
     */
    private fun onTouchEvent(event: MotionEvent, plus: Int, buttonType: SeekBarButtonType): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.buttonType = buttonType
                pointerId = event.getPointerId(0)

                // Extracts the index of the pointer that changed from the packed action bits.
                val pointerIndex = (event.action and
                        MotionEvent.ACTION_POINTER_INDEX_MASK) shr
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT
                if (pointerId != event.getPointerId(pointerIndex)) {
                    return false
                }

                handler.removeCallbacks(this)
                // Repeating starts only after MINIMUM_PRESS_DURATION ms of holding, so a shorter
                // tap ends at ACTION_UP with a single step.
                handler.postDelayed(this, MINIMUM_PRESS_DURATION)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = (event.action and
                        MotionEvent.ACTION_POINTER_INDEX_MASK) shr
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT
                if (pointerId != event.getPointerId(pointerIndex)) {
                    return false
                }

                // Removing the pending callback first stops the repeat before the release applies
                // its own single step.
                handler.removeCallbacks(this)
                pointerId = -1
                addProgress(plus)
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                handler?.removeCallbacks(this)
                pointerId = -1
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * Sets the seek bar span to maxPosition - minPosition and uses params.position directly as the
     * progress. Thumb alpha is 255 when enabled, 38 when disabled with position >= 0, and 0
     * (hidden) when disabled with a negative position.
     */
    private fun setupSeekBar() = with (binding.seekBar) {
        val alpha = if (!params.isEnabled) {
            when {
                (params.position >= 0) -> {
                    38
                }
                else -> {
                    0
                }
            }
        } else {
            0xFF
        }
        isEnabled = params.isEnabled
        max = params.maxPosition - params.minPosition
        progress = params.position
        // mutate() gives this thumb its own drawable state, so the alpha change does not spread to
        // other views sharing that drawable.
        thumb.mutate().alpha = alpha

        changeButtonState(progress)

        setOnSeekBarChangeListener( object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic progress changes, including the clamping in
                // onSeekBarProgressChanged, are ignored here.
                if (!fromUser) {
                    return
                }

                changeButtonState(progress)
                onSeekBarProgressChanged(progress, seekBar)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Reapplies the button state and the clamping when the drag ends, so the final
            // position is checked once more.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    changeButtonState(seekBar.progress)
                    onSeekBarProgressChanged(seekBar.progress, seekBar)
                }
            }
        })
    }

    /**
     * Builds the min and max end labels, which default to the raw minPosition and maxPosition;
     * some types replace or extend them with localized text. Both labels take params.color.
     */
    private fun setupText() {
        var min = params.minPosition.toString()
        var max = params.maxPosition.toString()

        // Branches are keyed by the ordinal of the setting item type
        when (type.ordinal) {
            2, 10 -> {
                min = "$min\n${localization.m7Light}"
                max = "$max\n${localization.m7Heavy}"
            }
            3, 1 -> {
                min = localize(localization.m7ShiftTimingValue, params.minPosition.toString())
                max = localize(localization.m7ShiftTimingValue, params.maxPosition.toString())
            }
            9 -> {
                min = localization.m7Quick
                max = localization.m7Slowly
            }
            else -> {}
        }

        binding.textMin.text = min
        binding.textMin.setTextColor(getColor(params.color))

        binding.textMax.text = max
        binding.textMax.setTextColor(getColor(params.color))

        // The detail text and its link are set only when the text is non-empty. Tapping the link
        // forwards the type to onDetailButtonTapped, which is an empty lambda when setup received
        // null.
        if (detailText.isNotEmpty()) {
            val detail = detailText
            binding.textDetail.text = detail
            binding.textDetail.addHyperLink(localization.m7DescriptionClickHere) {
                onDetailButtonTapped(type)
            }
        }
        binding.textDetail.setLinkTextColor(Color.WHITE)

    }

    /**
     * Chooses which extra controls are visible for each type. Types not listed keep the layout's
     * default visibility and get no listeners.
     */
    private fun setupButton() {
        // Branches are keyed by the ordinal of the setting item type
        when (type.ordinal) {
            1 -> {
                binding.buttonMinus.visibility = View.VISIBLE
                binding.buttonPlus.visibility = View.VISIBLE
                binding.textDetail.visibility = View.GONE
                binding.textValidSwitch.visibility = View.GONE
                binding.switchValid.visibility = View.GONE

                // Disallowing intercept keeps a scrolling parent from taking over the gesture
                // while a button is held.
                binding.buttonMinus.setOnTouchListener { _, event ->
                    parent.requestDisallowInterceptTouchEvent(true)
                    onTouchEvent(event, -1, SeekBarButtonType.MINUS)
                }

                binding.buttonPlus.setOnTouchListener { _, event ->
                    parent.requestDisallowInterceptTouchEvent(true)
                    onTouchEvent(event, +1, SeekBarButtonType.PLUS)
                }
            }
            10 -> {
                binding.buttonMinus.visibility = View.GONE
                binding.buttonPlus.visibility  = View.GONE
                binding.textDetail.visibility = View.GONE
                binding.textValidSwitch.visibility = View.GONE
                binding.switchValid.visibility = View.GONE
            }
            9 -> {
                binding.buttonMinus.visibility = View.GONE
                binding.buttonPlus.visibility  = View.GONE
                binding.textDetail.visibility = View.VISIBLE
                binding.textValidSwitch.visibility = View.GONE
                binding.switchValid.visibility = View.GONE
            }
            2 -> {
                binding.buttonMinus.visibility = View.GONE
                binding.buttonPlus.visibility  = View.GONE
                binding.textDetail.visibility = View.GONE

                binding.textValidSwitch.visibility  = if (params.shouldShowValidButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.switchValid.visibility  = if (params.shouldShowValidButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // When the switch is hidden, no label text or listeners are set up.
                if (!params.shouldShowValidButton) {
                    return
                }

                binding.textValidSwitch.text = localization.commonValid
                binding.textValidSwitch.setOnClickListener {
                    binding.switchValid.isChecked = !binding.switchValid.isChecked
                    onSwitchCheckedChange()
                }
                // The initial check state is set before the listener is attached, so it does not
                // trigger a report.
                binding.switchValid.isChecked = params.isEnabled
                // Reacts only when the seek bar's enabled state differs from the new check state,
                // and skips changes that already match.
                binding.switchValid.setOnCheckedChangeListener { _, isChecked ->
                    if (binding.seekBar.isEnabled != isChecked) {
                        onSwitchCheckedChange()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Repeat step for a held button. While one more step stays within availablePositionRange, it
     * steps and reposts itself every SCALE_MOVE_INTERVAL ms; at the limit it stops. Removing the
     * callback before each post keeps at most one callback pending.
     */
    override fun run() {
        when (buttonType) {
            SeekBarButtonType.PLUS -> {
                if (binding.seekBar.progress + 1 <= params.availablePositionRange.last) {
                    addProgress(+1)
                    handler.removeCallbacks(this)
                    handler.postDelayed(this, SCALE_MOVE_INTERVAL)
                } else {
                    handler.removeCallbacks(this)
                }
            }
            SeekBarButtonType.MINUS -> {
                if (binding.seekBar.progress - 1 >= params.availablePositionRange.first) {
                    addProgress(-1)
                    handler.removeCallbacks(this)
                    handler.postDelayed(this, SCALE_MOVE_INTERVAL)
                } else {
                    handler.removeCallbacks(this)
                }
            }
        }
    }

    /**
     * Must be called before any interaction, because the listeners and run() read the lateinit
     * fields set here. The three setup calls also read those fields, so the assignments come
     * first.
     */
    fun setup(
        item: AutoShiftSettingItem,
        params: AutoShiftSeekBarParams,
        onDetailButtonTapped: ((type: AutoShiftSettingItemType) -> Unit)?,
        onValueChanged: (position: Int, isEnabled: Boolean) -> Unit
    ) {
        binding.background.setup(
            item.type,
            params
        )

        this.type = item.type
        this.params = params
        detailText = item.detailText
        this.onValueChanged = onValueChanged
        // A null detail callback becomes an empty lambda, so setupText can call it without a null
        // check.
        if (onDetailButtonTapped != null) {
            this.onDetailButtonTapped = onDetailButtonTapped
        } else {
            this.onDetailButtonTapped = {}
        }

        setupText()
        setupSeekBar()
        setupButton()
        invalidate()
    }

    companion object {
        /**
         * Delays in milliseconds for postDelayed: the hold needed before repeating starts, and the
         * gap between repeated steps.
         */
        private const val MINIMUM_PRESS_DURATION = 500L
        private const val SCALE_MOVE_INTERVAL = 40L
    }
}
