/*
 * Android screen that serves as the view for CustomizeMUPresenter: it shows the presenter's list
 * sections in a RecyclerView and passes item, Apply, Default-menu and back taps to it. It also
 * opens the alert and picker dialogs the presenter asks for. The presenter is created lazily with
 * this fragment as its view. onActivityCreated builds the adapter before calling
 * presenter.onCreate. The Default item's enabled state is cached in a field, since the presenter
 * can report it before the options menu exists.
 */
package com.fendavex.etubeproject.presentation.customizemu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeMuBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.customizemu.CustomizeMUPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizemu.CustomizeMUView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeMUFragment : BaseFragment(), CustomizeMUView {
  private var _binding: FragmentCustomizeMuBinding? = null

  /**
   * Throws between onDestroyView and the next onCreateView, so use it only while the view exists.
   */
  private val binding get() = _binding!!

  private lateinit var adapter: CustomizeMUAdapter

  private val presenter by lazy { CustomizeMUPresenter(this) }

  override val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      onSafeClick { presenter.onBackButtonTapped() }
    }
  }

  /**
   * Keeps the latest state from updateDefaultButton so that onCreateOptionsMenu can apply it when
   * the menu is inflated after the presenter has already reported.
   */
  private var isDefaultButtonEnabled: Boolean = false

  private var defaultItem: MenuItem? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    setHasOptionsMenu(true)
    _binding = FragmentCustomizeMuBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The adapter must be assigned before presenter.onCreate runs, because the presenter may call
    // updateList at once, and that writes to the lateinit adapter.
    setupRecyclerView()
    setupView()

    setTitle(localization.commonsCategoryMu)

    presenter.onCreate()

    binding.buttonApply.setSafeClickListener {
      presenter.onApplyButtonTapped()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_default, menu)
    val item = menu.findItem(R.id.menu_default)
    // Without the item, the reference is cleared so later updateDefaultButton calls only update
    // the cached flag.
    if (item == null) {
      defaultItem = null
      return
    }
    item.isEnabled = isDefaultButtonEnabled
    defaultItem = item
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    onSafeClick {
      when (item.itemId) {
        R.id.menu_default -> {
          presenter.onDefaultButtonTapped()
        }
      }
    }
    // The superclass result is returned whether or not the Default item was handled here.
    return super.onOptionsItemSelected(item)
  }

  override fun updateApplyButton(isEnabled: Boolean) {
    binding.buttonApply.isEnabled = isEnabled
  }

  override fun updateDefaultButton(isDefault: Boolean) {
    // The flag is inverted: when the settings already match the defaults (isDefault = true), the
    // Default item is disabled, and otherwise it is enabled.
    isDefaultButtonEnabled = !isDefault

    defaultItem?.let {
      it.isEnabled = !isDefault
    }
  }

  override fun updateList(listSections: ListSections) {
    adapter.listSections = listSections
  }

  override fun showBreakSettingAlertDialog(title: String, message: String) {
    DialogID.openDialog(message)

    // The positive slot is labelled Cancel and only dismisses the dialog. The negative slot,
    // labelled OK, tells the presenter to go on. The dialog is stored on the application instance,
    // and the message serves as the dialog ID for open/close logging.
    ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
      .setCancelable(false)
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(localization.commonCancel, null)
      .setNegativeButton(localization.commonOK) { _, _ ->
        presenter.onBreakSettingAlertDialogCancelButtonTapped()
      }
      .setOnDismissListener {
        DialogID.closeDialog(message)
      }.show()
  }

  override fun showDefaultAlertDialog(title: String, message: String) {
    DialogID.openDialog(message)

    // Same layout as the break-setting dialog: Cancel only dismisses, while the negative button
    // confirms and asks the presenter to restore the default settings.
    ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
      .setCancelable(false)
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(localization.commonCancel, null)
      .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
        presenter.revertToDefaultSetting()
      }
      .setOnDismissListener {
        DialogID.closeDialog(message)
      }.show()
  }

  override fun showMaxShiftCountPickerDialog(
    title: String,
    params: List<PickerDialogParam>,
    pickerDialogItemPosition: Int
  ) {
    val pickerDialogFragment = PickerDialogFragment.newInstance(
      title,
      pickerDialogItems = params.map { it.toParcelable() }.toTypedArray(),
      pickerDialogItemPosition = pickerDialogItemPosition
    )
    pickerDialogFragment.show(childFragmentManager, "PickerDialogFragment")

    // A fresh LiveData replaces any earlier one, so a result from a previous picker is not
    // delivered to this new observer. Observation is tied to the view lifecycle, and the result is
    // asserted non-null before it reaches the presenter.
    sharedViewModel.pickerDialogResult = MutableLiveData()
    sharedViewModel.pickerDialogResult?.observe(viewLifecycleOwner) {
      presenter.onPickerDialogInputResult(it!!)
    }
  }

  private fun setupRecyclerView() {
    // The bound method reference sends each item tap straight to the presenter.
    adapter = CustomizeMUAdapter(presenter::onItemTapped)

    binding.recyclerView.also {
      it.adapter = adapter
      it.layoutManager = LinearLayoutManager(activity)
    }
  }

  private fun setupView() {
    binding.buttonApply.text = localization.commonApply
    setBackgroundImage(BackgroundImageType.CUSTOMIZE)
  }
}
