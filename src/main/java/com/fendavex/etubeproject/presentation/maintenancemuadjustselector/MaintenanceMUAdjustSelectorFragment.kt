/*
 * Runs a maintenance screen where the user steps a gear value and an adjustment value with left
 * and right buttons, then completes or cancels. The fragment only forwards taps to the presenter,
 * which calls back through the view interface to set the value texts, the buttons' enabled states
 * and error dialogs. The binding is inflated in onCreateView, then onActivityCreated wires the
 * views before starting the presenter, and onDestroyView clears the binding.
 */
package com.fendavex.etubeproject.presentation.maintenancemuadjustselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentMaintenanceMuAdjustSelectorBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector.MaintenanceMUAdjustSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector.MaintenanceMUAdjustSelectorView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class MaintenanceMUAdjustSelectorFragment : BaseFragment(), MaintenanceMUAdjustSelectorView {

    private var _binding: FragmentMaintenanceMuAdjustSelectorBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Created on first use, which is in setUpViews or onCreate, with this fragment as its view.
     */
    private val presenter: MaintenanceMUAdjustSelectorPresenter by lazy {
        MaintenanceMUAdjustSelectorPresenter(this)
    }

    /**
     * Enabled with an empty handler, so the system back press is consumed and does nothing on this
     * screen.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    //Functions
    private fun setUpViews() {
        setBackgroundImage(BackgroundImageType.MAINTENANCE)
        title = localization.commonsCategoryMu
        binding.textGear.text = localization.m10Gear
        binding.textAdjust.text = localization.m10AdjustTitle
        binding.buttonHowToAdjust.text = localization.commonAdjustmentMethod
        // Unlike the other buttons, this one uses the plain click listener rather than the
        // safe-click wrapper.
        binding.buttonHowToAdjust.setOnClickListener { presenter.onHowToAdjustButtonTapped() }
        binding.buttonComplete.text = localization.commonComplete
        binding.buttonComplete.setSafeClickListener { presenter.onCompleteButtonTapped() }
        binding.buttonLeftGear.setSafeClickListener { presenter.onLeftGearButtonTapped() }
        binding.buttonRightGear.setSafeClickListener { presenter.onRightGearButtonTapped() }
        binding.buttonLeftAdjust.setSafeClickListener { presenter.onLeftAdjustButtonTapped() }
        binding.buttonRightAdjust.setSafeClickListener { presenter.onRightAdjustButtonTapped() }
    }

    //Override functions
    override fun updateCurrentGear(text: String) {
        binding.textGearValue.text = text
    }

    override fun updateCurrentAdjustment(text: String) {
        binding.textAdjustValue.text = text
    }

    override fun changeGearButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean) {
        binding.buttonLeftGear.isEnabled = isLeftButtonEnabled
        binding.buttonRightGear.isEnabled = isRightButtonEnabled
    }

    override fun changeAdjustButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean) {
        binding.buttonLeftAdjust.isEnabled = isLeftButtonEnabled
        binding.buttonRightAdjust.isEnabled = isRightButtonEnabled
    }

    override fun updateCompleteButton(isEnabled: Boolean) {
        binding.buttonComplete.isEnabled = isEnabled
    }

    override fun showErrorDialog(message: String, onOKButtonTapped: (() -> Unit)?) {
        // The dialog is tracked by its message text from here until the dismiss listener closes
        // it, and that listener also fires after OK is tapped.
        DialogID.openDialog(message)
        // The shown dialog is kept on the application instance; being non-cancelable, it closes
        // only through its OK button.
        ETubeApplication.instance.currentAlertDialog = requireContext().run {
            AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(localization.commonOK) { _, _ ->
                    onOKButtonTapped?.invoke()
                }
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
        }.show()
    }

    //系统方法
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
        // Views are set up first, so any updates the presenter makes in onCreate reach labelled,
        // wired views.
        presenter.onCreate()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Required so that onCreateOptionsMenu is called to add the cancel menu.
        setHasOptionsMenu(true)
        _binding = FragmentMaintenanceMuAdjustSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is not checked, so any selected options item is routed to the presenter's
        // cancel handler.
        onSafeClick {
            presenter.onCancelButtonTapped()
        }
        return super.onOptionsItemSelected(item)
    }
}
