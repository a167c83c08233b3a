/*
 * An Android fragment that shows live power-meter readings in two side-by-side panels and passes
 * every tap to a PowerMeterMonitorPresenter. It inflates its layout in onCreateView. Once the
 * activity exists, it wires labels and click handlers in setupView and only then calls
 * presenter.onCreate, and it relays resume and pause to the presenter in lifecycle order. The
 * presenter pushes state back through the PowerMeterMonitorView methods, which write straight into
 * the lateinit binding, so those calls must come after onCreateView. Connection changes go to the
 * shared view model's delegate, and navigation uses the view's NavController.
 */
package com.fendavex.etubeproject.presentation.powermetermonitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterMonitorBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.powermetertop.PowerMeterTopChildFragment
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor.PowerMeterMonitorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor.PowerMeterMonitorView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.utils.resourceId

class PowerMeterMonitorFragment : BaseFragment(), PowerMeterMonitorView, PowerMeterTopChildFragment {

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    /**
     * Takes the viewID implementation from PowerMeterMonitorView specifically rather than from
     * BaseFragment.
     */
    override val viewID: ViewID
        get() = super<PowerMeterMonitorView>.viewID

    // region Views
    private lateinit var binding: FragmentPowerMeterMonitorBinding

    override var onBackPressedCallback: OnBackPressedCallback? = null
    // endregion

    // region Presenter
    private val presenter by lazy {
        // The presenter is built on first use, which in setupView is the
        // setDisconnectButtonVisibility call, so sharedViewModel's listener is read only after the
        // activity is created.
        PowerMeterMonitorPresenter(this, sharedViewModel.powerMeterTopListener)
    }
    // endregion

    // region Fragment lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_power_meter_monitor, container, false)
        // Assigning the lateinit binding here means any view callback that arrives before
        // onCreateView throws instead of touching a missing view.
        binding = FragmentPowerMeterMonitorBinding.bind(root)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupView runs first so the labels and listeners exist before the presenter's first
        // updates can change them.
        setupView()
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }
    // endregion

    private fun setupView() {
        binding.textTitle.text = localization.unitUnitPowerMeter

        binding.includeBattery.imageBattery.setSafeClickListener { presenter.onClickBattery() }
        binding.includeBattery.textBattery.setSafeClickListener { presenter.onClickBattery() }

        binding.buttonForceVector.text = localization.vectorDisplayButton
        binding.buttonForceVector.setSafeClickListener { presenter.onClickVectorButton() }

        // The decision is left to the presenter, unlike the switch button below, which reads a
        // presenter flag directly.
        presenter.setDisconnectButtonVisibility()
        binding.buttonDisconnect.text = localization.commonDisconnect
        binding.buttonDisconnect.setSafeClickListener { presenter.onClickDisconnectButton() }

        // INVISIBLE keeps the switch button's space in the layout, whereas the disconnect and
        // vector buttons use GONE and collapse.
        binding.buttonSwitch.visibility = if (presenter.isSwitchButtonVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.buttonSwitch.setSafeClickListener { presenter.onClickSwitchButton() }
    }

    // region PowerMeterMonitorView
    override fun setBatteryImage(image: CommonImage) {
        binding.includeBattery.imageBattery.setImageResource(image.resourceId())
    }

    override fun setBatteryImageAlpha(alpha: Float) {
        binding.includeBattery.imageBattery.alpha = alpha
    }

    override fun setBatteryText(unitName: String) {
        binding.includeBattery.textBattery.text = unitName
    }

    /**
     * Only the switch button is affected; when disabled it is also dimmed to 0.55 alpha, and it
     * returns to 1.0 when enabled.
     */
    override fun setButtonsEnabled(isEnabled: Boolean) {
        binding.buttonSwitch.apply {
            this.isEnabled = isEnabled
            alpha = if (isEnabled) {
                1.0f
            } else {
                0.55f
            }
        }
    }

    override fun setDisconnectButtonVisibility(isVisible: Boolean) {
        binding.buttonDisconnect.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The left flag drives the power panel and the right flag drives the cadence panel, each
     * collapsing with GONE when hidden.
     */
    override fun setMonitorVisible(left: Boolean, right: Boolean) {
        binding.includePower.root.visibility = if (left) View.VISIBLE else View.GONE
        binding.includeCadence.root.visibility = if (right) View.VISIBLE else View.GONE
    }

    override fun setValues(powerValue: String, cadenceValue: String) {
        binding.includePower.textValue.text = powerValue
        binding.includeCadence.textValue.text = cadenceValue
    }

    override fun setVectorButton(isVisible: Boolean, isEnabled: Boolean) {
        binding.buttonForceVector.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.buttonForceVector.isEnabled = isEnabled
    }

    /**
     * Both panels get new titles and units, and their values are cleared so that an old number
     * never shows under a new unit until the next setValues. The Int size goes to
     * TextView.textSize, which reads it in scaled pixels.
     */
    override fun changeLeftAndRightTexts(
        leftTitle: String,
        leftUnit: String,
        rightTitle: String,
        rightUnit:String,
        valueTextSize: Int
    ) {
        binding.includePower.textTitle.text = leftTitle
        binding.includePower.textUnit.text = leftUnit
        binding.includePower.textValue.text = ""
        binding.includePower.textValue.textSize = valueTextSize.toFloat()
        binding.includeCadence.textTitle.text = rightTitle
        binding.includeCadence.textUnit.text = rightUnit
        binding.includeCadence.textValue.text = ""
        binding.includeCadence.textValue.textSize = valueTextSize.toFloat()
    }
    // endregion

    override fun updateDisconnectButtonVisibilityWhenBackgroundConnection(isVisible: Boolean) {
    }

    /**
     * If no bikeTopChildDelegate is set, the state change is dropped.
     */
    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) {
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnChangeBikeConnectionState(state)
    }

    override fun goToZeroOffsetSettingScreen() {
        // Returns without navigating once the fragment has no view, for example after its view is
        // destroyed.
        val v = view ?: return
        v.findNavController().navigate(R.id.action_powerMeterTopFragment_to_powerMeterZeroOffsetFragment)
    }

    /**
     * Nothing changes unless the parent fragment is a BaseFragment.
     */
    override fun onPowerMeterTopChildResume() {
        (parentFragment as? BaseFragment)?.setBackgroundImage(BackgroundImageType.MAINTENANCE)
    }
}
