/*
 * Shows a non-cancelable single-choice dialog of suspension CTD condition items and hands the
 * chosen item's parameter to a presenter. newInstance packs the title, items and initially checked
 * position into the fragment arguments. onCreateDialog reads them back, fills a RecyclerView
 * adapter through a view binding and builds an AlertDialog whose two buttons call the presenter.
 * finish stores a result in the shared view model, and the title keys matching DialogID open and
 * close calls.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.ctdconditiondialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentSuspensionCtdConditionDialogBinding
import com.fendavex.etubeproject.domain.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogItemParcelable
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogView

class CustomizeSuspensionCtdConditionDialogFragment :
    BaseDialogFragment(), CustomizeSuspensionCtdConditionDialogView {

    companion object {
        const val TAG = "CustomizeSuspensionCtdConditionDialogFragment"
        const val ARGUMENT_TITLE = "TITLE"
        const val ARGUMENT_ITEMS = "ARGUMENT_LIST_ITEMS"
        const val ARGUMENT_ITEM_POSITION = "CHECKED_ITEM_POSITION"

        /**
         * Values travel in the arguments Bundle rather than in fields, so they are still there
         * when the system re-creates the fragment.
         */
        fun newInstance(
            title: String,
            items: Array<CustomizeSuspensionCtdConditionDialogItemParcelable>,
            position: Int
        )
        : CustomizeSuspensionCtdConditionDialogFragment {
            val fragment = CustomizeSuspensionCtdConditionDialogFragment()

            val bundle = Bundle()
            bundle.putString(ARGUMENT_TITLE, title)
            bundle.putParcelableArray(ARGUMENT_ITEMS, items)
            bundle.putInt(ARGUMENT_ITEM_POSITION, position)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Set in onCreateDialog and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSuspensionCtdConditionDialogBinding? = null
    private val binding
        get() = _binding!!
    /**
     * Built on first use, which is a button tap, with this fragment as its view.
     */
    private val presenter by lazy {
        CustomizeSuspensionCtdConditionDialogPresenter(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // filterIsInstance drops elements of other types, so items is null only when the argument
        // itself is absent.
        val items = arguments?.getParcelableArray(ARGUMENT_ITEMS)
            ?.filterIsInstance<CustomizeSuspensionCtdConditionDialogItemParcelable>()
        if (items == null) {
            // Items missing: fall back to the default dialog.
            return super.onCreateDialog(savedInstanceState)
        }
        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        // getInt already yields 0 for a missing key; the elvis only covers a null arguments
        // Bundle.
        val checkedItemPosition = arguments?.getInt(ARGUMENT_ITEM_POSITION) ?: 0

        // Together with setCancelable(false) below, back presses and outside touches do not
        // dismiss the dialog, so it closes only through the two buttons.
        isCancelable = false
        // onDestroyView re-reads the same title to close this entry.
        DialogID.openDialog(title)

        val builder = AlertDialog.Builder(requireActivity())

        _binding = FragmentSuspensionCtdConditionDialogBinding.inflate(requireActivity().layoutInflater)

        val adapter = CustomizeSuspensionCtdConditionAdapter()
        adapter.items = items.map { item ->
            CustomizeSuspensionCtdConditionDialogItem(item.image, item.parameter, item.localization)
        }

        // The positive button reads checkedItemPosition from the adapter at tap time, not this
        // initial value.
        adapter.checkedItemPosition = checkedItemPosition

        binding.recyclerCtdSetting.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            isFocusable = false
            val dividerItemDecoration = DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
            // The !! throws if the drawable cannot be loaded.
            val divider = ResourcesCompat.getDrawable(
                this@CustomizeSuspensionCtdConditionDialogFragment.resources,
                R.drawable.divider_with_padding,
                null
            )!!
            dividerItemDecoration.setDrawable(divider)
            addItemDecoration(dividerItemDecoration)
        }

        // Button labels come from the first item, so an empty items array throws here.
        val localization = items[0].localization
        return builder
            .setCancelable(false)
            .setView(binding.root)
            .setTitle(title)
            .setPositiveButton(localization.commonsDecide) { _, _ ->
                val selectedItem = items[adapter.checkedItemPosition]
                presenter.onOKButtonTapped(selectedItem.parameter)
            }
            .setNegativeButton(localization.commonsCancel) { _, _ ->
                presenter.onCancelButtonTapped()
            }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Falls back to an empty title when arguments are gone, which then differs from the key
        // used when opening.
        val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
        DialogID.closeDialog(title)
        _binding = null
    }


    override fun finish(result: CustomizeSuspensionCtdConditionDialogResult) {
        // When the shared field is null, the result is dropped.
        sharedViewModel.customizeSuspensionCtdConditionDialogResult?.let {
            it.value = result
        }
    }

    /**
     * Cancelling leaves the shared result unchanged.
     */
    override fun cancel() {
        // Do nothing
    }
}
