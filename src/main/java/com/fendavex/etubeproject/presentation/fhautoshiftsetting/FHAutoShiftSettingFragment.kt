/*
 * Shows a list of settings in a RecyclerView and passes each user action (row taps, seek bar
 * changes, Apply, the Default menu item and back presses) to a presenter. The presenter answers
 * through the view interface to refresh rows, enable buttons, show confirmation dialogs or
 * navigate. The adapter and Apply button are set up in onActivityCreated before presenter.onCreate
 * runs, because the presenter's callbacks touch them. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentAutoShiftFhSettingBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting.FHAutoShiftSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting.FHAutoShiftSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FHAutoShiftSettingFragment : BaseFragment(), FHAutoShiftSettingView {

    private var _binding: FragmentAutoShiftFhSettingBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so view callbacks from the
     * presenter must arrive while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupRecyclerView; update or updateListSections called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FHAutoShiftSettingAdapter

    private var defaultItem: MenuItem? = null

    /**
     * Caches the enabled state so that onCreateOptionsMenu can apply it when the menu is built
     * after updateDefaultButton has already been called.
     */
    private var isDefaultButtonEnabled = false

    override val viewID = ViewID.M7_032

    /**
     * Built on first use with this fragment as its view; in this class that first use is normally
     * the method references in setupRecyclerView.
     */
    private val presenter: FHAutoShiftSettingPresenter by lazy {
        FHAutoShiftSettingPresenter(
            this
        )
    }

    /**
     * Enabled from the start, so every back press goes to the presenter instead of the default
     * pop.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackButtonTapped()
        }
    }

    private fun setupRecyclerView() {
        // The adapter holds bound references to presenter methods, so row events reach the
        // presenter without going back through the fragment.
        adapter = FHAutoShiftSettingAdapter(
            presenter::onItemTapped,
            presenter::onSeekBarChanged,
            presenter::onClickItem
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    // region ### FHAutoShiftSettingView
    override fun goToCustomizeTopScreen() {
        // With inclusive set to false, every screen above bikeTopFragment is popped and
        // bikeTopFragment itself stays.
        findNavController().popBackStack(R.id.bikeTopFragment, false)
    }

    override fun goToFHAutoShiftSettingAdaptiveLearningScreen(slotNo: Byte) {
        // The Byte slot number is widened to Int for the navigation argument, for example slot 3
        // becomes 3.
        val directions = FHAutoShiftSettingFragmentDirections
            .actionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment(
                slotNo.toInt()
            )

        findNavController().navigate(directions)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setupRecyclerView()

        binding.buttonApply.apply {
            setSafeClickListener {
                presenter.onApplyButtonTapped()
            }

            text = localization.commonApply
        }

        // Called last, because the presenter's first updates may touch the adapter and the Apply
        // button.
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        // The item is kept so that later updateDefaultButton calls can change it directly.
        menu.findItem(R.id.menu_default).apply {
            isEnabled = isDefaultButtonEnabled
            defaultItem = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        _binding = FragmentAutoShiftFhSettingBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter call goes through onSafeClick, and the super result is returned whether or
        // not the Default item was tapped.
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> presenter.onDefaultButtonTapped()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showBreakSettingAlertDialog(title: String, message: String) {
        // The dialog cannot be dismissed without a choice. The positive button, labelled Cancel,
        // only closes it, and the negative button, labelled OK, notifies the presenter. The dialog
        // is stored in the application-wide currentAlertDialog.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext()).setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.commonOK) { _, _ ->
                    presenter.onBreakSettingAlertDialogCancelButtonTapped()
                }.show()
    }

    override fun showBreakSettingAlertDialog(
        title: String,
        message: String,
        onNegativeButtonTapped: () -> Unit
    ) {
        // Same layout as the other overload, but the OK action is supplied by the caller.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext()).setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.commonOK) { _, _ ->
                    onNegativeButtonTapped()
                }.show()
    }

    override fun showDefaultAlertDialog(
        title: String,
        message: String
    ) {
        // Confirming with the negative button reverts to the default setting through the
        // presenter.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext()).setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
                    presenter.revertToDefaultSetting()
                }.show()
    }

    override fun update(item: ListItemWithPath) {
        // The cast requires the item to also be a ListRow, otherwise a ClassCastException is
        // thrown. The row data is replaced at once on the calling thread.
        adapter.listSections.updateRow(
            item.listRowPath.position,
            item as ListRow
        )

        // Only the redraw notification is moved to the main thread, so the row redraws after this
        // method returns.
        GlobalScope.launch(Dispatchers.Main) {
            adapter.notifyItemChanged(item.listRowPath.position)
        }
    }

    override fun updateApplyButton(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }
    // endregion ### FHAutoShiftSettingView
}
