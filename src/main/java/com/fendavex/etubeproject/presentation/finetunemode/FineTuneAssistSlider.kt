/*
 * A ConstraintLayout composite that shows a SeekBar between min and max labels over a background,
 * all configured from one AssistSeekBarParams. setup must run before any interaction, because
 * params and onValueChanged are lateinit and are read by the SeekBar listener. User moves outside
 * availablePositionRange are pushed back to the nearest edge. Positions inside the range are
 * passed to the callback.
 */
package com.fendavex.etubeproject.presentation.finetunemode

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.PartialAssistSeekBarBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParams
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

class FineTuneAssistSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bound in init to the layout inflated into this view, so every child view is ready before
     * setup runs.
     */
    private val binding: PartialAssistSeekBarBinding

    // 基礎設定
    private lateinit var params: AssistSeekBarParams
    /**
     * Reading this before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var onValueChanged: (Int) -> Unit  // 當拉動 SeekBar 或值改變時的 callback

    init {
        val root = inflate(context, R.layout.partial_assist_seek_bar, this)
        binding = PartialAssistSeekBarBinding.bind(root)

        // Only the layout editor preview takes this branch, so the view draws with sample values.
        if (isInEditMode) {
            setup(
                AssistSeekBarParams(
                    isEnabled = true,
                    minText = "20",
                    maxText = "85",
                    maxPosition = 10,
                    availablePositionRange = 3..10,
                    position = 3,
                    defaultPosition = 1,
                    thumbImage = CommonImage("thumb_customize_du_assist_boost"),
                ),
                {
                    print("onValueChanged: $it")
                }
            )
        }
    }

    // 超出可用範圍時把 SeekBar 拉回邊界，範圍內才通知數值
    private fun onSeekBarProgressChanged(input: Int, seekBar: SeekBar?) {
        // Example with range 3..10: a drag to 1 sets the SeekBar to 3 and sends no callback for
        // that event. On release, onStopTrackingTouch sees 3, which is inside the range, so the
        // callback receives 3.
        var progress = input
        val minProgress = params.availablePositionRange.first
        val maxProgress = params.availablePositionRange.last

        if (progress < minProgress) {
            progress = minProgress
            seekBar?.progress = progress
        } else if (progress > maxProgress) {
            progress = maxProgress
            seekBar?.progress = progress
        } else {
            onValueChanged(progress)
        }
    }

    private fun setupSeekBar() {
        binding.seekBar.apply {
            isEnabled = params.isEnabled
            // Each call to setup gives the SeekBar a newly generated id.
            id = SeekBar.generateViewId()
            this.progress = params.position
            max = params.maxPosition
            thumb = ContextCompat.getDrawable(
                this@FineTuneAssistSlider.context, params.thumbImage.resourceId(
                    this@FineTuneAssistSlider.context
                )
            )
            // mutate gives this view its own drawable state, so changing alpha here does not
            // change other users of the same drawable.
            thumb.mutate().alpha = if (params.isEnabled) 0xff else 0  // 啟用時 Thumb 不透明，停用時隱藏

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Setting progress from code, as the clamping does, arrives with fromUser
                    // false and is ignored, so clamping does not trigger itself again.
                    if (fromUser) {
                        onSeekBarProgressChanged(progress, seekBar)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Sends the final position once the finger lifts, so a drag that was clamped still
                // ends with a callback.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        onSeekBarProgressChanged(seekBar.progress, seekBar)
                    }
                }
            })
        }
    }

    private fun setupText() {
        binding.textMin.text = params.minText
        binding.textMax.text = params.maxText
    }

    // region public function
    /**
     * setup SeekBar
     * @param params AssistSeekBarParams
     * @param onValueChanged (Int) -> Unit  // 當拉動 SeekBar 或值改變時的 callback
     */
    fun setup(
        params: AssistSeekBarParams,
        onValueChanged: (Int) -> Unit,
    ) {
        binding.background.setup(params)
        // Both fields are stored before setupSeekBar attaches the listener, which reads them.
        this.params = params
        this.onValueChanged = onValueChanged
        setupText()
        setupSeekBar()
    }
    // endregion
}
