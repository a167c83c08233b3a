/*
 * Hosts the language-setting screen and carries out LanguageSettingPresenter's instructions as its
 * LanguageSettingView. The fragment builds the views and the adapter, then starts the presenter.
 * The presenter pushes whole lists, single-row updates, apply-button visibility and a completion
 * dialog back through the override methods. Row taps and the apply button go to the presenter.
 */
package com.fendavex.etubeproject.presentation.languagesetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentLanguageSettingBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.languagesetting.LanguageSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.languagesetting.LanguageSettingView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.getVisibleOrInvisible

class LanguageSettingFragment: BaseFragment(), LanguageSettingView {
    /**
     * Lazy, so the presenter is built on first use, which is in setupRecycler.
     */
    private val presenter by lazy { LanguageSettingPresenter(this) }

    private var _binding: FragmentLanguageSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: LanguageSettingAdapter

    private fun setupRecycler() {
        adapter = LanguageSettingAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {
        setTitle(localization.m12Language)
        setBackgroundImage(BackgroundImageType.MAIN)
        binding.buttonApply.setOnClickListener { presenter.onClickApplyButton() }
        binding.buttonApply.text = localization.m12Change
    }

    /**
     * Uses LanguageSettingView's default viewID instead of BaseFragment's.
     */
    override val viewID: ViewID get() = super<LanguageSettingView>.viewID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLanguageSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        setupRecycler()
        // This must run after setupRecycler, because the presenter may call updateList or
        // updateItem, and both read the lateinit adapter.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held after the view goes away.
        _binding = null
    }

    override fun showCompleteChangeLanguageDialog(message: String) {
        // The dismiss listener below pairs with this open call through the same message.
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(localization.commonOK, null)
                .setOnDismissListener { DialogID.closeDialog(message) }
                .show()
    }

    override fun updateApplyButton(isVisible: Boolean) {
        binding.buttonApply.visibility = getVisibleOrInvisible(isVisible)
    }

    override fun updateItem(item: ListItemWithPath) {
        val position = item.listRowPath.position
        // The row is replaced inside the current sections, with no new list, and only that
        // position is redrawn. This assumes listRowPath.position is the row's index in the flat
        // listRows.
        adapter.listSections.updateRow(position, item as ListRow)
        adapter.notifyItemChanged(position)
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }
}
