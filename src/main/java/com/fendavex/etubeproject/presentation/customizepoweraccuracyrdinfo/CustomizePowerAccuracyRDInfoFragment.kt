/*
 * Shows an accuracy-improvement info list and a pairing button, passing taps to a shared presenter
 * that calls back through the view interface to replace list sections, open or close dialogs and
 * go to the pairing screen. The binding lives between onCreateView and onDestroyView.
 * onActivityCreated prepares the recycler and views before starting the presenter. The prompt
 * dialog is kept on the fragment so the presenter can close it later, while the failure dialog is
 * kept on the application instance.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracyrdinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentPowerAccuracyPairingBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.CustomizePowerAccuracyRDInfoPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.CustomizePowerAccuracyRDInfoView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizePowerAccuracyRDInfoFragment : BaseFragment(), CustomizePowerAccuracyRDInfoView {

  private var _binding: FragmentPowerAccuracyPairingBinding? = null
  private lateinit var adapter: CustomizePowerAccuracyRDInfoAdapter
  private var currentAlertDialog: AlertDialog? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, when _binding is null.
   */
  private val binding get() = _binding!!

  /**
   * Built on first access, which happens in setupRecycler through the onClickHintButton reference.
   */
  private val presenter by lazy {
    CustomizePowerAccuracyRDInfoPresenter(this)
  }

  override fun closeAccuracyPowerMeterWritingSwitchPromptDialog() {
    // Only reaches the dialog stored by showAccuracyPowerMeterWritingSwitchPromptDialog, not the
    // failure dialog.
    currentAlertDialog?.dismiss()
    currentAlertDialog = null
  }

  override val shouldShowBottomNavigation: Boolean
    get() {
      return false
    }

  override val shouldShowDefaultToolbar: Boolean = false

  override fun goToAccuracyPairScreen() {
    view?.findNavController()?.navigate(R.id.action_customizePowerAccuracyRDInfoFragment_to_customizePowerAccuracyPairFragment)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupRecycler()
    setupView()
    // Must run after setupRecycler, because updateListSections writes to the lateinit adapter and
    // would throw if the presenter pushed sections first.
    presenter.onCreate()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentPowerAccuracyPairingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun showAccuracyPowerMeterWritingSwitchPromptDialog(message: String?) {
    // Not cancelable and has no buttons, so only closeAccuracyPowerMeterWritingSwitchPromptDialog
    // removes it.
    val dialog = AlertDialog.Builder(requireContext())
      .setMessage(message)
      .setCancelable(false)
      .show()
    currentAlertDialog = dialog
  }

  override fun showFailedAlertDialog(message: String?) {
    val dialog = AlertDialog.Builder(requireContext())
      .setMessage(message)
      .setCancelable(false)
      .setPositiveButton(localization.commonOK, null)
      .setOnDismissListener {
        // A null message is reported as an empty string.
        DialogID.closeDialog(message.orEmpty())
      }
      .show()
    // Stored on the application instance rather than currentAlertDialog, so closing the prompt
    // dialog leaves this one open.
    ETubeApplication.instance.currentAlertDialog = dialog
  }

  override fun updateListSections(listSections: ListSections) {
    adapter.listSections = listSections
  }

  private fun setupRecycler() {
    adapter = CustomizePowerAccuracyRDInfoAdapter(presenter::onClickHintButton)
    binding.recycler.adapter = adapter
    binding.recycler.layoutManager = LinearLayoutManager(activity)
    val animator = binding.recycler.itemAnimator as? SimpleItemAnimator
    // Turning off change animations applies row changes without a cross-fade.
    animator?.supportsChangeAnimations = false
  }

  private fun setupView() {
    // Adjust title margin by localization
    binding.textTitle.text = localization.fcAccuracyImprovement
    val languageCode = localization.languageCode
    if (languageCode in listOf(
        LanguageCode.DE,
        LanguageCode.FR,
        LanguageCode.IT,
        LanguageCode.NL
      )
    ) {
      val params = binding.textTitle.layoutParams as? ViewGroup.MarginLayoutParams
      // Margin values in layout params are in pixels, so this is 8 px, not 8 dp.
      params?.rightMargin = 8
      binding.textTitle.layoutParams = params
    }
    binding.btnBack.setSafeClickListener {
      // The tap is logged before the back stack is popped.
      OperationLogType.makeOperationUILogForTapOrDrag(
        OperationLogType.BUTTON_TAP,
        "Back Button(01)"
      )
      view?.findNavController()?.popBackStack()
    }

    binding.buttonOkComplete.text = localization.commonPairing
    binding.buttonOkComplete.setSafeClickListener {
      presenter.onPairingButtonTapped()
    }
  }
}
