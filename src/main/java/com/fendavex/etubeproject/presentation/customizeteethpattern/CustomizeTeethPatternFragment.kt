/*
 * Hosts the teeth-pattern customization screen and acts as the view for a presenter that holds the
 * logic. onCreateView inflates the layout. onActivityCreated then builds the adapter, labels the
 * screen and only after that calls presenter.onCreate, so list updates from the presenter reach an
 * adapter that already exists. Row taps, the apply button and back presses are forwarded to the
 * presenter. The presenter in turn pushes list contents, the apply button's enabled state and a
 * confirmation dialog back to this fragment.
 */
package com.fendavex.etubeproject.presentation.customizeteethpattern

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeTeethPatternBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern.CustomizeTeethPatternPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern.CustomizeTeethPatternView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeTeethPatternFragment : BaseFragment(), CustomizeTeethPatternView {

    private var _binding: FragmentCustomizeTeethPatternBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: CustomizeTeethPatternAdapter

    /**
     * The presenter is created on first access; in the normal flow that is the method reference in
     * setupRecycler.
     */
    internal val presenter: CustomizeTeethPatternPresenter by lazy { CustomizeTeethPatternPresenter(this) }

    override val onBackPressedCallback = object : OnBackPressedCallback(
        true // default to enabled
    ) {
        override fun handleOnBackPressed() {
            onSafeClick {
                presenter.onBackButtonTapped()
            }
        }
    }

    override val viewID: ViewID get() = ViewID.M7_029

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupRecycler must run before presenter.onCreate, because updateListSections writes to
        // the lateinit adapter and would throw if it were still unset.
        setupRecycler()
        setupView()

        presenter.onCreate()
    }

    private fun setupRecycler() {
        adapter = CustomizeTeethPatternAdapter(presenter::changeCheckBox)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {
        setTitle(localization.commonTeethPattern)
        binding.buttonApply.text = localization.commonApply
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        binding.buttonApply.setOnClickListener {
            presenter.onApplyButtonTapped()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        _binding = FragmentCustomizeTeethPatternBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after the view is destroyed stops the fragment from holding on to
        // the old view hierarchy.
        _binding = null
    }

    override fun showBreakSettingAlertDialog(title: String, message: String) {
        // The dialog cannot be dismissed with back or outside taps. The Cancel-labelled positive
        // button only closes it, while the OK-labelled negative button calls
        // presenter.onBreakSettingAlertDialogCancelButtonTapped. The shown dialog is stored in the
        // application's currentAlertDialog.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK) { _, _ ->
                presenter.onBreakSettingAlertDialogCancelButtonTapped()
            }
            .show()
    }

    override fun updateApplyButton(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateListSections(listSections: ListSections) {
        // The adapter's setter redraws every row, so each call refreshes the whole list.
        adapter.listSections = listSections
    }
}
