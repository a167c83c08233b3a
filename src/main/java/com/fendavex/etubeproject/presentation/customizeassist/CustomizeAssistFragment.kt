/*
 * Android screen for customizing assist settings that acts as the view for
 * CustomizeAssistPresenter: it forwards back presses, the apply button, the default menu item,
 * list row clicks and assist-mode changes to the presenter, and it renders the titles, list data,
 * button states and dialogs that the presenter pushes back. Call order matters: onCreateView
 * creates the binding, then onActivityCreated sets up the adapter and apply button before
 * presenter.onCreate runs, so later view calls find both initialized. The default button's enabled
 * state is kept in a field because the presenter may set it before the options menu exists.
 */
package com.fendavex.etubeproject.presentation.customizeassist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeAssistBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.CustomizeAssistPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.CustomizeAssistView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomizeAssistFragment : BaseFragment(), CustomizeAssistView {

    /**
     * Created on first access with this fragment as its view; setupRecycler's method references
     * are what first touch it.
     */
    private val presenter: CustomizeAssistPresenter by lazy { CustomizeAssistPresenter(this) }

    private lateinit var binding: FragmentCustomizeAssistBinding

    private lateinit var adapter: CustomizeAssistAdapter

    /**
     * Stays null until onCreateOptionsMenu runs; until then updateDefaultButton can only record
     * the state in isDefaultButtonEnabled.
     */
    private var defaultItem: MenuItem? = null

    /**
     * Read by onCreateOptionsMenu so a menu built after updateDefaultButton still starts with the
     * right enabled state.
     */
    private var isDefaultButtonEnabled = false

    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so system back is intercepted here and the presenter
        // decides what happens next.
        override fun handleOnBackPressed() {
            onSafeClick {
                presenter.onClickBackButton()
            }
        }
    }

    /**
     * Both BaseFragment and CustomizeAssistView provide viewID, so the interface's version is
     * chosen explicitly.
     */
    override val viewID: ViewID get() = super<CustomizeAssistView>.viewID

    /**
     * The adapter must be assigned before any presenter call reaches updateListSections or
     * updateItem, which read it.
     */
    private fun setupRecycler() {
        adapter = CustomizeAssistAdapter(
            presenter::onClickItem,
            onAssistModeChanged = presenter::onAssistModeChanged
        )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    private fun setupView() {
        binding.buttonApply.text = localization.commonApply
        binding.buttonApply.setSafeClickListener {
            presenter.onClickApplyButton()
        }
    }

    override fun confirmCancelSettings(title: String, message: String) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setTitle(title)
            setMessage(message)
            // The positive button, labeled cancel, only dismisses the dialog, while the negative
            // button, labeled OK, confirms through the presenter.
            setPositiveButton(localization.commonCancel, null)
            setNegativeButton(localization.commonOK) { _, _ ->
                presenter.onClickConfirmCancelSettingsOKButton()
            }
        }.setOnDismissListener {
            // The dismiss listener fires for either button, so each openDialog is matched by a
            // closeDialog with the same message.
            DialogID.closeDialog(message)
        }.show()
    }

    override fun confirmDefault(title: String, message: String) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext()).apply {
                setCancelable(false)
                setTitle(title)
                setMessage(message)
                setPositiveButton(localization.commonCancel, null)
                setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
                    presenter.onClickRestoreDefaultSettingDialogOKButton()
                }
            }.setOnDismissListener {
                DialogID.closeDialog(message)
            }.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecycler()
        setupView()
        // Runs last so presenter callbacks triggered during onCreate see a ready adapter and
        // binding.
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        val menuItem = menu.findItem(R.id.menu_default)
        menuItem.isEnabled = isDefaultButtonEnabled
        defaultItem = menuItem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set so the host calls onCreateOptionsMenu and the default item appears.
        setHasOptionsMenu(true)
        val root =
            inflater.inflate(R.layout.fragment_customize_assist, container, false)
        binding = FragmentCustomizeAssistBinding.bind(root)
        return root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSafeClick {
            if (item.itemId == R.id.menu_default) {
                presenter.onClickDefaultButton()
            }
        }
        // The super result is returned even for the default item, so this method does not report
        // the selection as consumed itself.
        return super.onOptionsItemSelected(item)
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun setTitleText(text: String) {
        setTitle(text)
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }

    override fun updateItem(item: ListItemWithPath) {
        // The cast throws if the item is not also a ListRow; the row data changes at once, while
        // the redraw at the same position is posted to the main thread.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        GlobalScope.launch(Dispatchers.Main) {
            adapter.notifyItemChanged(item.listRowPath.position)
        }
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }
}
