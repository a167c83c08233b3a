/*
 * Runs a screen where the user enters a new numeric passkey, acting as the view for
 * PasskeyChangePresenter. Keyboard Done, the OK button and system back are sent to the presenter,
 * which calls back through the PasskeyChangeView methods to show the second caption, enable OK,
 * show errors, read the entry or finish. The binding exists only between onCreateView and
 * onDestroyView. Finishing posts the result to the shared view model, pops this screen and may
 * open the connection graph.
 */
package com.fendavex.etubeproject.presentation.passkeychange

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentPassKeyChangeBinding
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PasskeyChangePresenter
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PasskeyChangeView
import com.fendavex.etubeproject.utils.NumericKeyboardTransformationMethod

class PasskeyChangeFragment : BaseFragment(), PasskeyChangeView {
  private var _binding: FragmentPassKeyChangeBinding? = null
  /**
   * Throws once onDestroyView has cleared _binding, so presenter callbacks must arrive while the
   * view exists.
   */
  private val binding get() = _binding!!

  /**
   * Built on first use, from onActivityCreated or a back press.
   */
  private val presenter by lazy { PasskeyChangePresenter(this) }

  override val viewID: ViewID get() = super<PasskeyChangeView>.viewID

  /**
   * Enabled from the start, so system back runs the presenter's cancel path instead of popping
   * this screen directly.
   */
  override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = presenter.onClickCancelButton()
  }

  private fun setupView() {
    setToolbarBackgroundColor(R.color.transparent)

    binding.textNewPasskeyTitle.text = localization.m2NewPasskey
    // Only the Done action is handled here; every branch returns false, so the event is left to
    // default handling.
    binding.editNewPasskey.setOnEditorActionListener label@ { _, actionId, _ ->
      when(actionId) {
        EditorInfo.IME_ACTION_DONE -> {
          // Move focus to the hidden holder so the keyboard closes before the passkey is submitted
          binding.editInvisibleFocusHolder.inputType = InputType.TYPE_NULL
          binding.editInvisibleFocusHolder.requestFocus()
          hideKeyboard()
          presenter.onChangeNewPasskey(binding.editNewPasskey.text.toString())
        }

        else -> return@label false
      }
      false
    }
    binding.editNewPasskey.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    binding.editNewPasskey.transformationMethod = NumericKeyboardTransformationMethod()
    binding.textCaption1.text = localization.m2PasskeyDescription
    binding.textCaption2.text = localization.m2DeleteConnectionInformationMessage
    // Starts hidden until the presenter calls setCaption2Visible(true).
    binding.textCaption2.visibility = View.GONE
    binding.buttonOk.text = localization.commonOK
    binding.buttonOk.setOnClickListener { presenter.onClickOkButton() }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentPassKeyChangeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setupView()
    // setupView runs first so the texts and listeners are in place before the presenter starts
    // updating the view.
    presenter.onCreate()
  }

  override fun onDestroy() {
    super.onDestroy()

    mainActivity?.hideToolbar()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Drops the reference so the destroyed view hierarchy is not kept alive.
    _binding = null
  }

  override fun finish(result: PassKeyChangeResult) {
    // If passKeyChangeResult is null, the safe call skips the assignment and the result is not
    // posted.
    sharedViewModel.passKeyChangeResult?.value = result
    findNavController().popBackStack()

    // The connection graph opens only for AUTO_CONNECT; null arguments or other transition types
    // just return to the previous screen.
    if (repository.bleConnectionArgs?.transitionType == BleConnectionTransitionType.AUTO_CONNECT) {
      findNavController().navigate(R.id.action_global_nav_graph_connection)
    }
  }

  override fun setCaption2Visible(isVisible: Boolean) { binding.textCaption2.visibility = if (isVisible) View.VISIBLE else View.GONE }

  override fun setOkButtonEnabled(isEnabled: Boolean) { binding.buttonOk.isEnabled = isEnabled }

  override fun showErrorAlert(messages: List<String>) {
    // The same joined message is logged on open and on dismiss, so the two DialogID entries match.
    DialogID.openDialog(messages.joinToString("\n"))
    ETubeApplication.instance.currentAlertDialog =
      AlertDialog.Builder(requireActivity())
        .setCancelable(false)
        .setMessage(messages.joinToString("\n"))
        .setPositiveButton(localization.commonOK, null)
        .setOnDismissListener { DialogID.closeDialog(messages.joinToString("\n")) }
        .show()
  }

  /**
   * Reads the field's current text whenever the presenter asks, whether or not Done was pressed.
   */
  override fun getNewPasskey(): String = binding.editNewPasskey.text.toString()
}
