/*
 * Shows the RD shift customization list and passes list taps, the default menu button and
 * picker-dialog results to CustomizeRDShiftPresenter, which calls back through the
 * CustomizeRDShiftView methods to refresh the list, enable the menu item, show or close dialogs
 * and navigate. The binding exists only between onCreateView and onDestroyView. onActivityCreated
 * then builds the adapter before calling presenter.onCreate, and onResume asks the presenter to
 * refresh the sections each time the screen returns. Alert dialogs are kept in
 * ETubeApplication.instance.currentAlertDialog so that a later call can dismiss them.
 */
package com.fendavex.etubeproject.presentation.customizerdshift

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeRdShiftBinding
import com.fendavex.etubeproject.domain.pickerdialog.PickerDialogParamParcelable
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.CustomizeRDShiftPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.CustomizeRDShiftView
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeRDShiftFragment : BaseFragment(), CustomizeRDShiftView {

    // VIEW BINDING
    private var _binding: FragmentCustomizeRdShiftBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    // LOGGER
    override val viewID = ViewID.M7_030

    // PRESENTER
    private val presenter: CustomizeRDShiftPresenter by lazy { CustomizeRDShiftPresenter(this) }

    // INITIALIZATION
    private lateinit var adapter: CustomizeRDShiftAdapter

    /**
     * This stays null until the menu is inflated; until then updateDefaultButton only stores the
     * flag, which onCreateOptionsMenu applies.
     */
    private var defaultItem: MenuItem? = null
    private var isDefaultButtonEnabled = false

    private fun setupRecycler() {
        // List taps go straight to the presenter. adapter is lateinit, so this must run before any
        // updateListSections call.
        adapter = CustomizeRDShiftAdapter(presenter::onItemTapped)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override suspend fun dismissCustomizeRDShiftEBikeModeDialog(message: String) {
        // Dismisses whatever dialog is stored in currentAlertDialog at this moment, which may not
        // be the one this screen opened.
        ETubeApplication.instance.currentAlertDialog?.dismiss()
        DialogID.closeDialog(message, DialogID.DIALOG_228)
    }

    override fun goToCustomizeTeethPatternScreen() {
        findNavController().navigate(R.id.action_customizeRDShiftFragment_to_customizeTeethPatternFragment)
    }

    override fun goToMultiShiftSettingScreen() {
        findNavController().navigate(R.id.action_customizeRDShiftFragment_to_multiShiftSettingFragment)
    }

    // LIFECYCLE
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(localization.commonRD)
        setupRecycler()
        // Called after setupRecycler so that any list sections the presenter pushes find the
        // adapter already set.
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_default, menu)
        val defaultItem = menu.findItem(R.id.menu_default)
        // Applies a flag that updateDefaultButton may have stored before the menu existed.
        defaultItem.isEnabled = isDefaultButtonEnabled
        this.defaultItem = defaultItem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        val view = inflater.inflate(R.layout.fragment_customize_rd_shift, container, false)
        _binding = FragmentCustomizeRdShiftBinding.bind(view)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter call runs inside onSafeClick, but the result of super is returned either
        // way.
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> presenter.onDefaultButtonTapped()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the teeth pattern or multi shift screens,
        // so changes made there show up in the list.
        presenter.updateAdapterSections()
    }

    override fun showCustomizeRDShiftDialog(
        title: String,
        params: List<PickerDialogParam>,
        position: Int
    ) {
        val data: Array<PickerDialogParamParcelable> = params.map { param ->
            param.toParcelable()
        }.toTypedArray()
        PickerDialogFragment.newInstance(title, data, position)
            .show(childFragmentManager, "PickerDialogFragment")

        // A new LiveData for each dialog keeps a new observer from receiving a result still held
        // from an earlier dialog. The observer is tied to the fragment's lifecycle and expects a
        // non-null result.
        sharedViewModel.pickerDialogResult = MutableLiveData<PickerDialogResult>()
        sharedViewModel.pickerDialogResult?.observe(this, { result ->
            presenter.onRDShiftItemResult(result!!)
        })
    }

    override suspend fun showCustomizeRDShiftEBikeModeDialog(message: String) {
        DialogID.openDialog(message, DialogID.DIALOG_228)
        // This dialog cannot be cancelled and has no buttons, so it stays open until
        // dismissCustomizeRDShiftEBikeModeDialog runs.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .show()
    }

    override fun showDefaultAlertDialog(title: String, message: String) {
        // The positive button, labelled cancel, only closes the dialog. The negative button starts
        // the revert to default settings.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { dialog, which ->
                presenter.revertToDefaultSetting()
            }
            .show()
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        isDefaultButtonEnabled = isEnabled
        // When the menu is not inflated yet, ?. skips the update and only the stored flag changes.
        defaultItem?.isEnabled = isEnabled
    }

    // ADAPTER
    override fun updateListSections(listSections: ListSections) {
        // The presenter supplies the sections, and setupRecycler must already have set adapter.
        adapter.listSections = listSections
    }

}
