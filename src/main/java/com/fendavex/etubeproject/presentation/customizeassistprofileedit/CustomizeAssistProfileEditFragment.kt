/*
 * Shows an editable list of assist profile items and passes user actions to a shared presenter.
 * The presenter calls back through the view interface to replace the list, update one row, publish
 * edited display content to the shared view model, or pop back to the preset screen. Navigation
 * arguments supply the display content and an optional parameter, which also decide whether the
 * trash menu appears. The binding is set in onCreateView and the adapter in onActivityCreated, so
 * presenter.onCreate runs only after both exist.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofileedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentCustomizeAssistProfileEditBinding
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomizeAssistProfileEditFragment : BaseFragment(),
    CustomizeAssistProfileEditView {

    private val args: CustomizeAssistProfileEditFragmentArgs by navArgs()

    /**
     * Built lazily so that args are read only after the fragment has its arguments. The first
     * access is the method references in setupRecycler.
     */
    private val presenter: CustomizeAssistProfileEditPresenter by lazy {
        CustomizeAssistProfileEditPresenter(
            view = this,
            displayContent = args.assistProfileDisplayContent.toAssistProfileDisplayContent(),
            parameter = args.parameter?.toParameter()
        )
    }
    private lateinit var adapter: CustomizeAssistProfileEditAdapter
    private lateinit var binding: FragmentCustomizeAssistProfileEditBinding

    /**
     * Enabled from construction, so back presses go to the presenter instead of the default pop,
     * with the keyboard hidden first.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideKeyboard()
            presenter.onBackButtonTapped()
        }
    }

    /**
     * Needs binding from onCreateView. The third constructor argument is passed by position.
     */
    private fun setupRecycler() {
        adapter = CustomizeAssistProfileEditAdapter(
            hideKeyboard = this::hideKeyboard,
            onItemTapped = presenter::onItemTapped,
            presenter::onChangeItemValue
        )
        with(binding.recycler) {
            adapter = this@CustomizeAssistProfileEditFragment.adapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Pops back to the preset destination but keeps it on the stack, since inclusive is false.
     * This does nothing once the view is gone.
     */
    override fun goToCustomizeAssistProfilePresetScreen() {
        view?.let {
            it.findNavController().popBackStack(
                R.id.customizeAssistProfilePresetFragment,
                false
            )
        }
    }

    override fun hideKeyboardIfNeeded() {
        hideKeyboard()
        // The root view is made focusable in touch mode in onActivityCreated, so requesting focus
        // here takes focus away from any edited field.
        view?.requestFocus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupRecycler()
        view?.isFocusableInTouchMode = true
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_trash, menu)

        // A null parameter yields false, which disables the trash item.
        val isExistsFile = args.parameter?.existsFile ?: false
        menu.findItem(R.id.action_delete).apply {
            isEnabled = isExistsFile
            // 255 draws the icon fully opaque and 100 dims it.
            icon?.alpha = if (isExistsFile) ENABLE_TRASH_ALPHA else DISABLE_TRASH_ALPHA
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The menu is requested only when a parameter was passed.
        setHasOptionsMenu(args.parameter != null)

        return inflater.inflate(R.layout.fragment_customize_assist_profile_edit, container, false).apply {
            binding = FragmentCustomizeAssistProfileEditBinding.bind(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected menu item goes to the trash handler, wrapped in onSafeClick.
        onSafeClick { presenter.onTrashButtonTapped() }
        return super.onOptionsItemSelected(item)
    }

    override fun updateAssistProfileDisplayContentResult(displayContent: AssistProfileDisplayContent) {
        // If the shared view model has no result holder, nothing is written.
        sharedViewModel.assistProfileDisplayContentResult?.value = displayContent
    }

    /**
     * Updates the stored row first, then notifies on the main dispatcher. The cast requires the
     * item to also be a ListRow.
     */
    override fun updateItem(item: ListItemWithPath) {
        adapter.listSections.updateRow(
            position = item.listRowPath.position,
            listRow = item as ListRow
        )
        GlobalScope.launch(Dispatchers.Main) {
            adapter.notifyItemChanged(item.listRowPath.position)
        }
    }

    /**
     * Swaps the adapter's sections. No notify call is made here, unlike in updateItem.
     */
    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    companion object {
        private const val ENABLE_TRASH_ALPHA = 255
        private const val DISABLE_TRASH_ALPHA = 100
    }
}
