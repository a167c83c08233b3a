/*
 * Shows the auto shift settings list and passes taps, switch changes, seek bar changes, back
 * presses and button presses to AutoShiftSettingPresenter. The presenter calls back through the
 * AutoShiftSettingView methods to set the title, refresh rows, enable the apply and default
 * controls and open alert dialogs. onCreateView builds the binding, and onActivityCreated sets up
 * the adapter and apply button before calling presenter.onCreate, so those callbacks find both
 * ready. Each dialog is stored as the application's currentAlertDialog and registered with
 * DialogID when it opens and again when it is dismissed.
 */
package com.fendavex.etubeproject.presentation.autoshiftsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentAutoShiftSettingBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsetting.AutoShiftSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsetting.AutoShiftSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class AutoShiftSettingFragment : BaseFragment(), AutoShiftSettingView {

    private lateinit var adapter: AutoShiftSettingAdapter

    private var _binding: FragmentAutoShiftSettingBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView, because _binding is null at those times.
     */
    private val binding get() = _binding!!

    private var defaultItem: MenuItem? = null
    /**
     * Keeps the last value given to updateDefaultButton, so onCreateOptionsMenu can apply it when
     * the presenter reports before the menu exists.
     */
    private var isDefaultButtonEnabled: Boolean = false

    /**
     * Built on first access rather than when the fragment is constructed.
     */
    internal val presenter: AutoShiftSettingPresenter by lazy {
        AutoShiftSettingPresenter(this)
    }

    /**
     * Back presses go to the presenter through onSafeClick instead of popping the fragment here.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() =
                onSafeClick {
                    presenter.onBackButtonTapped()
                }
        }

    /**
     * The adapter gets bound method references, so rows report to the presenter without holding
     * it; update calls made before this runs hit an uninitialised lateinit adapter.
     */
    private fun setupRecyclerView() {
        adapter = AutoShiftSettingAdapter(
            onItemTapped = presenter::onItemTapped,
            onSwitchCheckedChange = presenter::onSwitchCheckedChange,
            onSeekBarChanged = presenter::onSeekBarChanged,
            goToWebView = presenter::goToWebView
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setupRecyclerView()

        binding.buttonApply.apply {
            setSafeClickListener { presenter.onApplyButtonTapped() }
            text = localization.commonApply
        }

        // Called last, because presenter callbacks may touch the adapter or the apply button.
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_default, menu)
        // Restores the state stored by updateDefaultButton, which may have arrived before the menu
        // was inflated.
        defaultItem = menu.findItem(R.id.menu_default).apply {
            isEnabled = isDefaultButtonEnabled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        _binding = FragmentAutoShiftSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only menu_default is handled, and the result always comes from super, so the tap is not
        // reported as consumed here.
        onSafeClick {
            when(item.itemId) {
                R.id.menu_default -> presenter.onDefaultButtonTapped()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setTitleText(text: String) {
        setTitle(text)
    }

    override fun showBreakSettingAlertDialog(
        title: String,
        message: String,
        onNegativeButtonTapped: () -> Unit
    ) {
        // DialogID is keyed by the message text, and the dismiss listener closes it with the same
        // key.
        DialogID.openDialog(message)

        // The positive slot carries the cancel label and only dismisses the dialog; the OK label
        // sits in the negative slot and runs onNegativeButtonTapped.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK) { _, _ -> onNegativeButtonTapped() }
            .setOnDismissListener { DialogID.closeDialog(message) }
            .show()
    }

    override fun showDefaultAlertDialog(
        title: String,
        topButtonMessage: String,
        onTopButtonTapped: () -> Unit,
        middleButtonMessage: String,
        onMiddleButtonTapped: () -> Unit,
        bottomButtonMessage: String
    ) {
        // The custom layout supplies three buttons, and the title string is shown through
        // setMessage and used as the DialogID key.
        val dialogView = View.inflate(fragment.context, R.layout.content_row_button_dialog, null)

        DialogID.openDialog(title)

        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .setMessage(title)
            .setOnDismissListener { DialogID.closeDialog(title) }
            .show()


        // The buttons are wired after show(); each click dismisses currentAlertDialog, which was
        // set just above, and that fires closeDialog(title). Top and middle run their callback
        // first, while bottom only dismisses.
        val topButton: Button = dialogView.findViewById<Button>(R.id.button_top)!!
        val middleButton: Button = dialogView.findViewById<Button>(R.id.button_middle)!!
        val bottomButton: Button = dialogView.findViewById<Button>(R.id.button_bottom)!!
        topButton.apply {
            text = topButtonMessage
            setOnClickListener {
                onTopButtonTapped()
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
        }
        middleButton.apply {
            text = middleButtonMessage
            setOnClickListener {
                onMiddleButtonTapped()
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
        }
        bottomButton.apply {
            text = bottomButtonMessage
            setOnClickListener {
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
        }
    }

    override fun update(item: AutoShiftSettingItem, position: Int) {
        // Only the position is used; the row is rebound from whatever the adapter's items list
        // holds at that index.
        adapter.notifyItemChanged(position)
    }

    override fun update(items: List<AutoShiftSettingItem>) {
        adapter.items = items
    }

    override fun updateApplyButton(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        // If the menu is not created yet, defaultItem is null, and the stored flag is applied
        // later in onCreateOptionsMenu.
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }
}
