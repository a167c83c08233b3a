/*
 * Drives the bike Bluetooth connecting screen: it forwards its lifecycle to a shared presenter and
 * carries out that presenter's view calls (message text, cancel button state, hiding the progress
 * views, navigation and update dialogs). onCreateView binds the layout, and onActivityCreated
 * registers a pairing broadcast receiver, wires the cancel button and only then starts the
 * presenter. Resume and pause are forwarded as foreground and background events. Every view call
 * goes through the shared binding, so the presenter must not call back before the view has been
 * created.
 */
package com.fendavex.etubeproject.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.navigation.findNavController
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ContentRowButtonDialogBinding
import com.fendavex.etubeproject.databinding.FragmentBleConnectingBinding
import com.fendavex.etubeproject.domain.ble.BondState
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.updatecautiondialog.UpdateCautionDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class BleConnectingFragment :
        BaseFragment(),
        BleConnectingView,
        BleConnectingDefaultFragment {

    /**
     * Set in onCreateView. The back callback, progressBar and every view method read it, so any of
     * them running earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBleConnectingBinding

    override val shouldShowBottomNavigation = false
    override val shouldShowDefaultToolbar = false

    /**
     * Built on first access and kept for the fragment's life, so the lifecycle forwards, the
     * cancel button and the back callback all reach one presenter.
     */
    override val presenter: BleConnectingPresenter by lazy { BleConnectingPresenter(this) }

    /**
     * Enabled from the start, so it always consumes back presses. A press only cancels while the
     * cancel button is enabled; otherwise it is swallowed and the screen stays.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.buttonCancel.isEnabled) {
                // Same arguments as the cancel button's click, so back and the button behave the
                // same way.
                presenter.onCancel(true, true)
            }
        }
    }

    override var loadingDialog: AlertDialog? = null

    /**
     * Read through the binding on each access, so it follows the currently bound layout.
     */
    override val progressBar: MaterialProgressBar
        get() = binding.progressBar

    /**
     * Only logs what arrives. Pairing and bonding themselves are left to the system.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    println("ACTION_PAIRING_REQUEST")
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val origStr = intent.getStringExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE)
                    val currentStr = intent.getStringExtra(BluetoothDevice.EXTRA_BOND_STATE)
                    println("ACTION_BOND_STATE_CHANGED: $origStr -> $currentStr")
                }
            }
        }
    }

    private fun registerPairingRequestBroadCastReceiver() {
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST).apply {
            // A high priority puts this receiver ahead of lower-priority receivers when the
            // broadcast is delivered in order.
            priority = 1000
        }

        // From API 33 an export flag can be passed. RECEIVER_EXPORTED lets broadcasts sent from
        // outside the app, such as the system's pairing request, reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(broadCastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            activity?.registerReceiver(broadCastReceiver, intentFilter)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ble_connecting, container, false)
        binding = FragmentBleConnectingBinding.bind(view)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered on the activity, so the receiver's lifetime follows the activity's context
        // rather than this fragment's view.
        registerPairingRequestBroadCastReceiver()

        // setupView runs before presenter.onCreate, so the cancel button already has its label and
        // click handler when the presenter first calls setCancelButtonEnabled or setMessage.
        setupView()

        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Resume comes before the foreground event; onPause keeps the same order for pause and
        // background.
        presenter.onResume()
        presenter.onEnterForeground()
    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
        presenter.onEnterBackground()
    }

    override fun setupView(nickname: String?) {}

    override fun showBikeImage(imageUrl: String) {}

    override fun showProgressBar() {}

    override fun setMessage(message: String) {
        binding.textMessage.text = message
    }

    override fun goneBikeConnectingDialog() {
        // Hides the dim background, the spinner, the message and the cancel button together,
        // leaving nothing of the connecting overlay on screen.
        binding.viewProgress.visibility = View.GONE
        progressBar?.visibility = View.GONE
        binding.textMessage.visibility = View.GONE
        binding.buttonCancel.visibility = View.GONE
    }

    override fun showConnectCancelConfirmationDialog(message: String, okCallback: () -> Unit) {}

    override fun dismissConnectCancelConfirmationDialog() {}

    override fun goToBikeTopScreen() {
        val directions = NavGraphHomeDirections.actionGlobalBikeTopFragment()
        // Goes through the main activity's home navigation with a global action, unlike the power
        // meter route below, which uses this fragment's own navigation action.
        mainActivity?.navigateToHomeDestination(directions)
    }

    override fun goToPowerMeterTopScreen() {
        val directions = BleConnectingFragmentDirections.actionBleConnectingFragmentToPowerMeterTopFragment()
        // If the view is already gone, the safe calls skip navigation and nothing happens.
        view?.findNavController()?.navigate(directions)
    }

    override fun setCancelButtonEnabled(isEnabled: Boolean) {
        binding.buttonCancel.isEnabled = isEnabled
        // The text colour follows the enabled state, so a disabled cancel button looks disabled.
        // The back callback checks the same flag.
        val textResourceId = if (isEnabled) R.color.button_text else R.color.button_text_disabled
        binding.buttonCancel.setTextColorResource(textResourceId)
    }

    override fun showUpdateCautionDialog(updateCallback: () -> Unit) {
        val dialog = UpdateCautionDialogFragment.newInstanceFromMove(updateCallback)
        // The tag names this dialog in the activity's fragment manager.
        dialog.show(requireActivity().supportFragmentManager, "UpdateCautionDialog")
    }

    override fun showUpdateConfirmDialog(
        message: String,
        detailButtonHandler: () -> Unit,
        updateButtonHandler: () -> Unit
    ) {
        // This local binding shadows the fragment's field and belongs only to this dialog's button
        // row.
        val binding = ContentRowButtonDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .setMessage(message)
            .show()

        binding.buttonTop.also { button ->
            button.text = localization.dialog06TopButtonTitle
            button.setOnClickListener {
                // Each button runs its handler first and then dismisses the dialog.
                detailButtonHandler()
                dialog.dismiss()
            }
        }

        binding.buttonMiddle.also { button ->
            button.text = localization.m4UpdateUppercase
            button.setOnClickListener {
                updateButtonHandler()
                dialog.dismiss()
            }
        }

        // The bottom button is hidden, which leaves two choices.
        binding.buttonBottom.isGone = true
    }

    private fun setupView() {
        binding.buttonCancel.setOnClickListener { presenter.onCancel(true, true) }
        binding.buttonCancel.text = localization.m2Cancel
    }

    private fun createBond(bluetoothDevice: BluetoothDevice, pin: String): Boolean {
        println("BondState: ${BondState(bluetoothDevice.bondState)}")
        // The PIN bytes are set before createBond so the system can use them when it asks for a
        // PIN during this bonding.
        bluetoothDevice.setPin(pin.toByteArray())
        println("Auto-entering pin: $pin")
        // True means bonding has started, not that it is finished; the bond state logged next may
        // still be in progress.
        val result = bluetoothDevice.createBond()
        println("createBond result: $result")
        println("BondState: ${BondState(bluetoothDevice.bondState)}")

        return result
    }

    // Members both the base fragment and BleConnectingDefaultFragment implement take the
    // BLE connecting version, but for the common error screen, which that version hands on to
    // CommonFragment, where no body is (AbstractMethodError): the base fragment's opens it.
    override fun goToCommonErrorAScreen(type: CommonErrorAType) =
        super<BaseFragment>.goToCommonErrorAScreen(type)
    override fun goToDualMiconErrorScreen() = super<BleConnectingDefaultFragment>.goToDualMiconErrorScreen()
    override fun goToRestoreUnitDetectionErrorScreen() =
        super<BleConnectingDefaultFragment>.goToRestoreUnitDetectionErrorScreen()
    override fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit) =
        super<BleConnectingDefaultFragment>.goToUpdateCheckScreen(updateCheckItem, callback)
    override fun showSuccessIconInWirelessSwitchConfirmationDialog() =
        super<BleConnectingDefaultFragment>.showSuccessIconInWirelessSwitchConfirmationDialog()
    override fun showUpdateAgreementDialog() = super<BleConnectingDefaultFragment>.showUpdateAgreementDialog()
}
