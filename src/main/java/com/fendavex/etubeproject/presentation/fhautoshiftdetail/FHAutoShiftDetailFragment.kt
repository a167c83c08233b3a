/*
 * Android screen that acts as the passive view for FHAutoShiftDetailPresenter. It sends taps from
 * the list rows, the next button, the default menu item and the back button to the presenter. The
 * presenter calls back to refresh rows, toggle the default item, show alert or picker dialogs, or
 * navigate on. Picker results return through a MutableLiveData on the shared view model, which is
 * replaced each time a picker opens. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftdetail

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentAutoShiftFhDetailBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftdetail.FHAutoShiftDetailPresenter
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftdetail.FHAutoShiftDetailView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

@Suppress("TooManyFunctions")
class FHAutoShiftDetailFragment : BaseFragment(), FHAutoShiftDetailView {
    override val viewID: ViewID
        get() = ViewID.M7_031

    /**
     * Created enabled, so back presses reach the presenter instead of popping the back stack, and
     * the presenter chooses what happens next.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackButtonTapped()
            }
        }
    /**
     * Built on first use, from the back callback or onActivityCreated, with this fragment passed
     * as its view.
     */
    private val presenter: FHAutoShiftDetailPresenter by lazy {
        FHAutoShiftDetailPresenter(this)
    }

    private lateinit var adapter: FHAutoShiftDetailAdapter
    private var _binding: FragmentAutoShiftFhDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var defaultItem: MenuItem? = null
    /**
     * Keeps the last state from updateDefaultButton, which can arrive before the menu exists, so
     * onCreateOptionsMenu can apply it later.
     */
    private var isDefaultButtonEnabled: Boolean = false

    private fun onClickItem(item: AutoShiftSettingItem) {
        // The root view is made focusable in touch mode in onActivityCreated, so this pulls focus
        // away from any field in the list before the presenter handles the tap.
        view?.requestFocus()
        presenter.onItemTapped(item)
    }

    private fun setupRecyclerView() {
        // Keyboard hiding and row taps go through this fragment, while value taps go straight to
        // the presenter.
        adapter = FHAutoShiftDetailAdapter(
            this::hideKeyboard,
            this::onClickItem,
            presenter::onItemValueTapped
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun gotoFHAutoShiftSettingScreen() {
        findNavController().navigate(
            R.id.action_fhAutoShiftDetailFragment_to_fhAutoShiftSettingFragment
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()

        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setupRecyclerView()
        binding.buttonNext.setSafeClickListener {
            presenter.onNextButtonTapped()
        }
        binding.buttonNext.text = localization.commonsNext

        // Needed so onClickItem's requestFocus can move focus onto the root view.
        view?.isFocusableInTouchMode = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        val item = menu.findItem(R.id.menu_default)
        // Applies the stored flag, because updateDefaultButton may have run while defaultItem was
        // still null.
        item.isEnabled = isDefaultButtonEnabled
        defaultItem = item
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        _binding = FragmentAutoShiftFhDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the view binding together with the view
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is returned whatever the item is; only the default item triggers the
        // presenter.
        onSafeClick {
            if (item.itemId == R.id.menu_default) {
                presenter.onDefaultButtonTapped()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showBreakSettingAlertDialog(title: String, message: String) {
        // Cannot be dismissed by touching outside, so the user must pick a button. The positive
        // button is labelled cancel and does nothing; the negative button, labelled OK, resets the
        // auto setting. The dialog is kept on the application as currentAlertDialog.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK) { _, _ ->
                presenter.resetAutoSettingAndGoBack()
            }
            .show()
    }

    override fun showDefaultAlertDialog(title: String, message: String) {
        // Same layout as the break-setting alert, but the negative button asks the presenter to
        // revert to the default setting.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
                presenter.revertToDefaultSettingTapped()
            }
            .show()
    }

    override fun showFrontGearTeethPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        position: Int
    ) {
        PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            position
        ).show(childFragmentManager, "PickerDialogFragment")
        // A new LiveData per picker keeps a value or observer left by an earlier picker from
        // reaching this handler. The observer follows this fragment's lifecycle, and a null result
        // fails at it!!.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onFHFrontGearTeethTapped(it!!)
        }
    }

    override fun showTeethSelectionPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        position: Int
    ) {
        PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            position
        ).show(childFragmentManager, "PickerDialogFragment")
        // Same reset as the front-gear picker, but the result goes to the teeth-selection handler.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onFHTeethSelectionTapped(it!!)
        }
    }

    override fun update(position: Int) {
        // Redraws only the row at this adapter position; update(items) replaces the whole list.
        adapter.notifyItemChanged(position)
    }

    override fun update(items: List<AutoShiftSettingItem>) {
        adapter.items = items
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        // Stored so that a menu created later picks up the state; defaultItem is null until the
        // menu has been inflated.
        isDefaultButtonEnabled = isEnabled
        defaultItem?.setEnabled(isEnabled)
    }
}
