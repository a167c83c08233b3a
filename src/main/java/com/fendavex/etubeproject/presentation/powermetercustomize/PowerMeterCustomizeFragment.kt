/*
 * Shows the power meter customize screen as a child of a parent top screen, and hands its logic to
 * a presenter that is created with this fragment as its view and with the shared power meter top
 * listener. The presenter calls back into the view methods here to show or hide the large
 * disconnect button and to open the zero offset screen. The order matters: onCreateView binds the
 * layout, then onActivityCreated sets up the footer and calls presenter.onCreate. onResume sets
 * the help type, and onStop forwards to the presenter.
 */
package com.fendavex.etubeproject.presentation.powermetercustomize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterCustomizeBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.powermetertop.PowerMeterTopChildFragment
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.powermetercustomize.PowerMeterCustomizePresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetercustomize.PowerMeterCustomizeView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class PowerMeterCustomizeFragment: BaseFragment(), PowerMeterCustomizeView, PowerMeterTopChildFragment {
    override var onBackPressedCallback: OnBackPressedCallback? = null
    override val shouldShowDefaultToolbar: Boolean = false

    /**
     * The presenter is built on first access, which is the setupFooterButton call in
     * onActivityCreated, so it is never built before the binding exists.
     */
    private val presenter: PowerMeterCustomizePresenter by lazy {
        PowerMeterCustomizePresenter(
            this,
            sharedViewModel.powerMeterTopListener
        )
    }

    /**
     * This is assigned in onCreateView, and every visibility callback reads it, so a presenter
     * callback that arrives before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPowerMeterCustomizeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_power_meter_customize, container, false)
        binding = FragmentPowerMeterCustomizeBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The footer setup runs before presenter.onCreate because it asks the presenter for the
        // button's visibility, and that answer comes back through setDisconnectButtonVisibility on
        // the binding.
        setupFooterButton()
        presenter.onCreate()
    }

    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) {
        // Nothing happens when no bike top child delegate is set in the shared view model.
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnChangeBikeConnectionState(state)
    }

    override fun onCustomizeViewAdded(isForceVectorSupported: Boolean) {
    }

    override fun onBikeConnected() {
        presenter.onBikeConnected()
    }

    override fun onResume() {
        super.onResume()
        presenter.setHelpType()
    }

    /**
     * The safe cast leaves the background unchanged when the parent is not a BaseFragment.
     */
    override fun onPowerMeterTopChildResume() {
        (parentFragment as? BaseFragment)?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun goToZeroOffsetSettingScreen() {
        // The navigation is skipped when the view is already gone. The action starts from the top
        // fragment's destination, not from this child.
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_powerMeterZeroOffsetFragment)
    }

    override fun setDisconnectButtonVisibility(isVisible: Boolean) {
        binding.buttonDisconnectLarge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This has the same effect as setDisconnectButtonVisibility. GONE also removes the button's
     * layout space.
     */
    override fun updateDisconnectButtonVisibilityWhenBackgroundConnection(isVisible: Boolean) {
        binding.buttonDisconnectLarge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setupFooterButton() {
        presenter.setDisconnectButtonVisibility()
        binding.buttonDisconnectLarge.text = localization.commonDisconnect
        // Taps go through the project's setSafeClickListener extension and are forwarded to the
        // presenter.
        binding.buttonDisconnectLarge.setSafeClickListener {
            presenter.onDisconnectButtonTapped()
        }
    }
}
