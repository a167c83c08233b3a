/*
 * Shows the power meter settings as a recycler list and implements the view callbacks of the
 * shared presenter: list refresh, navigation to the change-bike screen or the system Bluetooth
 * settings, a bike rename dialog, and three alert dialogs. Item clicks and dialog button presses
 * are all passed back to the presenter. Three boolean flags track which alert dialog is open;
 * onSaveInstanceState writes them as an array and onActivityCreated reads it back to reopen one
 * through the presenter before calling presenter.onCreate. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.powermetersetting

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentPowerMeterSettingBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.powermeterregisterasnewbikedialog.PowerMeterRegisterAsNewBikeDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.PowerMeterSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.PowerMeterSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class PowerMeterSettingFragment : BaseFragment(), PowerMeterSettingView {

    // region Variables
    private var _binding: FragmentPowerMeterSettingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * Set in setupRecycler; any updateList call before that throws because the property is not yet
     * initialised.
     */
    private lateinit var adapter: PowerMeterSettingAdapter

    /**
     * Created on first use, with this fragment passed in as its view.
     */
    private val presenter: PowerMeterSettingPresenter by lazy {
        PowerMeterSettingPresenter(this)
    }

    /**
     * The order of these three flags gives the array indices 0, 1 and 2 used in
     * onSaveInstanceState and showDialogIfNeeded.
     */
    private var shouldShowUnpairDialog = false
    private var shouldShowUnpairConfirmationDialog = false
    private var shouldShowDisconnectBluetoothDialog = false

    // endregion

    // region UI
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPowerMeterSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun setupRecycler() {
        // The bound reference sends each item click straight to the presenter, and it also creates
        // the lazy presenter here.
        adapter = PowerMeterSettingAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun showDialogIfNeeded(savedInstanceState: Bundle?) {
        // With no saved state, as on a first launch, or with no saved array, nothing is reopened.
        val shouldShowDialog = savedInstanceState?.getBooleanArray("shouldShowDialog") ?: return

        // restore the dialog that was showing before the state was saved
        when (shouldShowDialog.indexOfFirst { it }) {
            // indexOfFirst gives -1 when every flag is false, which matches no branch; if several
            // are true, only the lowest index is restored. For example, [false, true, false] gives
            // 1.
            0 -> presenter.showUnpairDialog()
            // The confirmation dialog is restored through the same presenter call that the unpair
            // dialog's Delete button makes.
            1 -> presenter.onClickUnpairDialogDeleteButton()
            2 -> presenter.showDisconnectBluetoothDialog()
        }
    }
    // endregion

    // region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        title = localization.m11Set
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        // Runs before the dialog restore and presenter.onCreate, so the adapter exists before the
        // presenter can call updateList.
        setupRecycler()

        showDialogIfNeeded(savedInstanceState)

        presenter.onCreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in showDialogIfNeeded, and the element order must match
        // the index branches there.
        outState.putBooleanArray(
            "shouldShowDialog",
            booleanArrayOf(shouldShowUnpairDialog, shouldShowUnpairConfirmationDialog, shouldShowDisconnectBluetoothDialog)
        )
    }
    // endregion

    // region Functions
    override fun goToBleSettingScreen(completion: () -> Unit) {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
            // Opens the system Bluetooth settings in a task of its own.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        this.startActivity(intent)
    }

    override fun showBikeRenameDialog() {
        // A fresh LiveData replaces any earlier one, so a value left over from a previous dialog
        // is not delivered to this observer. Null names are ignored.
        sharedViewModel.powerMeterRegisterAsNewBikeDialogResult = MutableLiveData()
        sharedViewModel.powerMeterRegisterAsNewBikeDialogResult?.observe(this) { newBikeName ->
            if (newBikeName != null) presenter.onBikeRenameDialogResult(newBikeName)
        }
        PowerMeterRegisterAsNewBikeDialogFragment.newInstance().show(requireActivity().supportFragmentManager, "PowerMeterRegisterAsNewBikeDialogView")
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun goToChangeBikeScreen() {
        view?.findNavController()?.navigate(R.id.powerMeterChangeBikeFragment)
    }

    override fun showDisconnectBluetoothDialog(message: String) {
        shouldShowDisconnectBluetoothDialog = true
        // Registered under the message text; the dismiss listener closes the entry with the same
        // text.
        DialogID.openDialog(message)

        val dialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                localization.commonOK
            ) { _, _ ->
                presenter.onClickDisconnectBluetoothDialogButton(true)
                shouldShowDisconnectBluetoothDialog = false
            }
            .setNegativeButton(
                localization.dialog6_3DeleteOption1,
                null
            )
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }
            .show()

        // getButton only returns the button after show(). Setting a click listener this way
        // replaces the default handling, so pressing the negative button notifies the presenter
        // with false but does not dismiss the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { presenter.onClickDisconnectBluetoothDialogButton(false) }
        // Recorded as the application's current alert dialog, as the other two dialogs are.
        ETubeApplication.instance.currentAlertDialog = dialog
    }

    override fun showUnpairConfirmationDialog(message: String) {
        shouldShowUnpairConfirmationDialog = true
        DialogID.openDialog(message)

        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                localization.commonDelete
            ) { _, _ ->
                presenter.onClickUnpairConfirmationDialogDeleteButton()
            }
            .setNegativeButton(
                localization.commonsCancel
            ) { _, _ ->
                // Do nothing
            }
            .setOnDismissListener {
                DialogID.closeDialog(message)
                // Dismissal follows either button, so the flag is cleared whichever button was
                // pressed.
                shouldShowUnpairConfirmationDialog = false
            }
            .show()
    }

    override fun showUnpairDialog(message: String) {
        shouldShowUnpairDialog = true
        DialogID.openDialog(message)

        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                localization.commonDelete
            ) { _, _ ->
                presenter.onClickUnpairDialogDeleteButton()
            }
            .setNegativeButton(
                localization.commonsCancel
            ) { _, _ ->
                // Do nothing
            }
            .setOnDismissListener {
                DialogID.closeDialog(message)
                // Cleared on any dismissal, so a later save no longer reopens this dialog.
                shouldShowUnpairDialog = false
            }
            .show()
    }
    // endregion
}
