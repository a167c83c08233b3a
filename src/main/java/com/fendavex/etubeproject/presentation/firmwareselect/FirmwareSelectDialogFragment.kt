/*
 * Shows a dialog where the user picks one firmware version for each of several components from
 * spinners, plus a downgrade switch. onCreateDialog inflates the binding and builds the dialog
 * before onActivityCreated starts the presenter and wires the update button. The presenter is
 * created with this fragment as its view. The setup methods fill or disable the spinners, and the
 * index getters and isDowngrade read the current choices back from the same binding.
 */
package com.fendavex.etubeproject.presentation.firmwareselect

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.fendavex.etubeproject.databinding.FragmentFirmwareSelectDialogBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectView

/**
 * Firmware select dialog.
 */
class FirmwareSelectDialogFragment : BaseDialogFragment(),
    FirmwareSelectView {

    /**
     * Assigned in onCreateDialog; every getter and setup method reads it, so none of them may run
     * before the dialog has been created.
     */
    private lateinit var binding: FragmentFirmwareSelectDialogBinding

    /**
     * Built on first access, which here is presenter.onCreate in onActivityCreated, after the
     * binding exists.
     */
    private val presenter: FirmwareSelectPresenter by lazy {
        FirmwareSelectPresenter(this)
    }

    // 各値のgetter
    override val apIndex: Int get() = binding.spinnerApp.selectedItemPosition
    /**
     * Each index is the spinner's selectedItemPosition, which is -1 (INVALID_POSITION) while the
     * spinner has no adapter or no items.
     */
    override val btIndex: Int get() = binding.spinnerBoot.selectedItemPosition
    override val ic1Index: Int get() = binding.spinnerIc1.selectedItemPosition
    override val ic2Index: Int get() = binding.spinnerIc2.selectedItemPosition
    override val sdIndex: Int get() = binding.spinnerSoftdevice.selectedItemPosition
    override val dcasIndex: Int get() = binding.spinnerDcas.selectedItemPosition
    override val renesasIndex: Int get() = binding.spinnerRenesas.selectedItemPosition
    override val isDowngrade: Boolean get() = binding.switchIsDowngrade.isChecked

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupDefaultWindow(0f)
        setCancelable(true)

        // Called before the button gets its listener, so the update click cannot reach the
        // presenter before onCreate has run.
        presenter.onCreate()

        binding.buttonUpdate.setSafeClickListener {
            presenter.onClickUpdateButton()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog from super is discarded, and a plain Dialog is built around the inflated
        // layout instead.
        super.onCreateDialog(savedInstanceState)

        // Inflated with the activity's inflater because there is no parent view yet at dialog
        // creation time.
        binding = FragmentFirmwareSelectDialogBinding.inflate(requireActivity().layoutInflater)

        return Dialog(requireContext()).apply {
            setContentView(binding.root)
            // A transparent window background shows only the layout's own drawing, not the default
            // dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun setupAP(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) =
        setupSpinner(binding.spinnerApp, list, defaultIndex)

    override fun setupBT(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) =
        setupSpinner(binding.spinnerBoot, list, defaultIndex)

    override fun setupDcas(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) =
        setupSpinner(binding.spinnerDcas, list, defaultIndex)

    override fun setupIC1(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) =
        setupSpinner(binding.spinnerIc1, list, defaultIndex)

    override fun setupIC2(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) =
        setupSpinner(binding.spinnerIc2, list, defaultIndex)

    override fun setupRenesas(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) =
        setupSpinner(binding.spinnerRenesas, list, defaultIndex)

    override fun setupSD(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) =
        setupSpinner(binding.spinnerSoftdevice, list, defaultIndex)

    override fun close() {
        dismiss()
    }

    /**
     * スピナーのセットアップを行う。
     * > スピナーにバージョン名が表示される。
     */
    private fun setupSpinner(spinner: Spinner, list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?) {

        // listがnullの場合はスピナーを使えなくさせる。
        if (list == null) {
            // A null list only disables the spinner; any adapter set by an earlier call stays,
            // with its items and selection.
            spinner.isEnabled = false
            return
        }

        spinner.isEnabled = true

        // Items are the version strings in list order, so position i maps to list[i]; a three-item
        // list gives positions 0 to 2, read back by the index getters.
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            list.map { it.version }
        )

        spinner.adapter = adapter

        // defaultIndexがnullの時も考慮して。
        val index = defaultIndex ?: return
        spinner.setSelection(index)
    }

    companion object {
        const val DIM_AMOUNT = 0.1f
    }
}
