/*
 * Shows the power meter zero offset calibration screen and serves as the view for its presenter.
 * The fragment inflates and binds the layout, then forwards lifecycle events and start button taps
 * to the presenter. The presenter calls back to set the crank image, dim the start button and show
 * dialogs. The binding is set in onCreateView and must exist before setUpViews and the presenter's
 * onCreate run in onActivityCreated. The success dialog's closing is relayed through a LiveData
 * held on the shared view model, which runs the presenter's callback.
 */
package com.fendavex.etubeproject.presentation.powermeterzerooffset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentPowerMeterZeroOffsetBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.powermeterzerooffsetsuccess.PowerMeterZeroOffsetSuccessDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset.PowerMeterZeroOffsetPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset.PowerMeterZeroOffsetView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

class PowerMeterZeroOffsetFragment : BaseFragment(), PowerMeterZeroOffsetView {

    /**
     * Assigned in onCreateView, so any access before that throws; view setup therefore waits until
     * onActivityCreated.
     */
    private lateinit var binding: FragmentPowerMeterZeroOffsetBinding

    /**
     * Built lazily on first use, in onActivityCreated, and given this fragment as its view.
     */
    private val presenter: PowerMeterZeroOffsetPresenter by lazy { PowerMeterZeroOffsetPresenter(this) }

    // --------------------
    // LifeCycle
    // --------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Views are set up before the presenter's onCreate, so its first callbacks find the texts
        // and the click listener already in place.
        setUpViews()

        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        // The binding wraps the inflated root so later calls reach its child views.
        return inflater.inflate(R.layout.fragment_power_meter_zero_offset, container, false)?.apply {
            binding = FragmentPowerMeterZeroOffsetBinding.bind(this)
        }
    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    // --------------------
    // Setup Views
    // --------------------

    private fun setUpViews() {
        binding.textDetail.text = localization.zeroOffsetCalibrationDetail
        binding.buttonStart.text = localization.commonStartUppercase

        binding.buttonStart.setSafeClickListener {
            presenter.onStartButtonTapped()
        }
    }

    /**
     * Enabled from creation, so back always navigates to the power meter top screen instead of the
     * default back handling.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigate(R.id.powerMeterTopFragment)
        }
    }

    // --------------------
    // Presenter -> View
    // --------------------

    override fun setCrankImage(image: CommonImage) {
        binding.imageCrank.setImageResource(image.resourceId())
    }

    override fun setStartButtonEnabled(isEnabled: Boolean) {
        // Enabled state is shown through opacity alone, full at 1.0 and dimmed at 0.3.
        binding.buttonStart.alpha = if (isEnabled) 1.0f else 0.3f
    }

    override fun showSuccessDialog(title: String, message: String, buttonText: String, okCallback: () -> Unit) {
        // Each call replaces the LiveData, so observers left on an earlier instance hear nothing
        // emitted on this one.
        sharedViewModel.onPowerMeterZeroOffsetSuccessDialogClosed = MutableLiveData()

        sharedViewModel.onPowerMeterZeroOffsetSuccessDialogClosed?.let {
            // Observed with this fragment as lifecycle owner, so okCallback runs for each emitted
            // value while the fragment is at least started.
            it.observe(this, Observer {
                okCallback()
            })

            PowerMeterZeroOffsetSuccessDialogFragment.newInstance(title, message, buttonText)
                .show(requireActivity().supportFragmentManager, "PowerMeterZeroOffsetSuccessDialogFragment")
        }
            ?: PowerMeterZeroOffsetSuccessDialogFragment.newInstance(title, message, buttonText).show(
                requireActivity().supportFragmentManager,
                "PowerMeterZeroOffsetSuccessDialogFragment"
            )
    }

    override fun showZeroOffsetResult(message: String) {
        // Opens and closes are paired, since the dismiss listener passes the same message to
        // closeDialog.
        DialogID.openDialog(message)

        // Not cancelable and the OK button has no listener of its own, so pressing OK dismisses
        // the dialog and fires the dismiss listener; the dialog is also stored on the application
        // instance.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(localization.commonOK, null)
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }
            .show()
    }


}
