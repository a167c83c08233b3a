/*
 * Shows the bike settings screen as a list and acts as the view side of a presenter. The presenter
 * is built lazily with this fragment as its view, and the adapter's item, nickname and keyboard
 * callbacks are forwarded to it. Once the list is wired, the presenter calls back through the view
 * overrides to navigate, open system settings, show dialogs and push list changes. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.bikesetting

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentBikeSettingBinding
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.savecurrentsettingsdialog.SaveCurrentSettingsDialog
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.BikeSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.BikeSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class BikeSettingFragment : BaseFragment(),
                            BikeSettingView {

    /**
     * Holds a value only while the view exists; the binding getter below throws a
     * NullPointerException if used outside that window.
     */
    private var _binding: FragmentBikeSettingBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter lambdas only capture this property, so the presenter is first built at
     * presenter.onCreate() in onActivityCreated, unless a view callback touches it earlier.
     */
    private val presenter by lazy { BikeSettingPresenter(this) }

    /**
     * Assigned in setupRecycler; calling updateItem or updateList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BikeSettingAdapter

    /**
     * The explicit super qualifier selects BikeSettingView's implementation, since more than one
     * supertype provides this member.
     */
    override val viewID: ViewID
        get() = super<BikeSettingView>.viewID

    /**
     * The callback is enabled from the start, so every back press hides the keyboard before
     * leaving the screen.
     */
    private fun onBackPressedCallback() = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideKeyboard()
            goBack()
        }
    }

    private fun setupRecycler() {
        adapter = BikeSettingAdapter(
            onKeyboardShouldBeHide = { hideKeyboard() },
            onClickItem = { presenter.onClickItem(it) },
            onChangeNickname = { item, nickname -> presenter.onChangeNickname(item, nickname) }
        )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBikeSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(localization.m6BikeSettings)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        // The adapter must exist before presenter.onCreate(), because the presenter may push the
        // list through updateList straight away.
        setupRecycler()
        presenter.onCreate()
        view?.isFocusableInTouchMode = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive while it sits on
        // the back stack.
        _binding = null
    }

    override fun goToBleSettingScreen() {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Calling startActivity on a fragment that is not attached throws an
        // IllegalStateException, so a late presenter call is silently dropped.
        if (isAdded) {
            startActivity(intent)
        }
    }

    override fun goToChangeWirelessUnitScreen() {
        val action = BikeSettingFragmentDirections.actionBikeSettingFragmentToBleScannerFragment(BleConnectionTransitionType.CHANGE_WIRELESS_UNIT)
        // If the view is already gone, the safe calls skip navigation rather than crash.
        view?.findNavController()?.navigate(action)
    }

    override fun goToGpsSettingScreen() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (isAdded) {
            startActivity(intent)
        }
    }

    override fun goToWriteSettingsBikeSelectScreen() {
        view?.findNavController()?.navigate(R.id.action_bikeSettingFragment_to_writeSettingsBikeSelectFragment)
    }

    /**
     * Each dialog is tracked in DialogID under its message text, from show until dismiss. It
     * cannot be cancelled, so only a button closes it. Cancel only dismisses, and Delete hands
     * control back to the presenter.
     */
    override fun showDeleteBikeConfirmationDialog(message: String) {
        DialogID.openDialog(message)
        val newDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(localization.m6Delete) { _, _ ->
                presenter.onClickDeleteBikeConfirmationDialogOkButton()
            }
            .setNegativeButton(localization.commonsCancel) { _, _ ->
            }
            .setOnDismissListener { DialogID.closeDialog(message) }
            .show()

        // Stores the dialog in the application singleton, so code elsewhere can reach the dialog
        // currently on screen.
        ETubeApplication.instance.currentAlertDialog = newDialog
    }

    /**
     * Matches the confirmation dialog in every way except the presenter method that Delete
     * triggers.
     */
    override fun showDeleteBikeDialog(message: String) {
        DialogID.openDialog(message)
        val newDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(localization.m6Delete) { _, _ ->
                presenter.onClickDeleteBikeDialogOkButton()
            }
            .setNegativeButton(localization.commonsCancel) { _, _ ->
            }
            .setOnDismissListener { DialogID.closeDialog(message) }
            .show()

        ETubeApplication.instance.currentAlertDialog = newDialog
    }

    override fun showSaveCurrentSettingsDialog() {
        SaveCurrentSettingsDialog.newInstance()
            .show(requireActivity().supportFragmentManager, "SaveCurrentSettingsDialog")
    }

    override fun updateItem(item: ListItemWithPath) {
        // The same position drives both the row replacement and the redraw. The cast throws a
        // ClassCastException if the item is not a ListRow.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        adapter.notifyItemChanged(item.listRowPath.position)
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override val onBackPressedCallback = onBackPressedCallback()
}
