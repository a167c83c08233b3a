/*
 * Lists saved settings files as heading rows and file rows from a ListSections value, and routes
 * taps through three listener classes back into this adapter's companion functions. In normal mode
 * a row tap goes to onClickItem; in editing mode it goes to onClickEditingItem, which calls
 * onClickDeleteButton only for rows whose canEdit is true. The Delete label forwards its tap to
 * the row, so both paths meet in the row's listener.
 */
package com.fendavex.etubeproject.presentation.writesettingsfileselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.item.WriteSettingsFileSelectNavigationItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The saved settings files; in editing mode a file that can be edited shows Delete and a tap
 * deletes it instead of opening it. The fragment notifies the changes itself.
 */
class WriteSettingsFileSelectAdapter(
    private val onClickItem: (ListItem) -> Unit,
    private val onClickDeleteButton: (ListItem) -> Unit,
) : RecyclerView.Adapter<WriteSettingsFileSelectAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Neither listSections nor editing notifies on assignment; rows keep their old look and
     * listener until the list is rebound.
     */
    var listSections: ListSections = ListSections.makeEmpty()

    var editing: Boolean = false

    override fun getItemCount(): Int = listSections.listRows.size

    override fun getItemViewType(position: Int): Int =
        if (listSections.listRows[position] is ListSection) VIEW_TYPE_SECTION else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemSectionBinding.inflate(inflater, parent, false)
                else -> ItemCellArrowBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                row as ListSection
                binding.section = row
                binding.isEnabled = true
                binding.textTitle.text = row.title
            }
            is ItemCellArrowBinding -> {
                row as WriteSettingsFileSelectNavigationItem
                binding.isEnabled = true
                binding.textTitle.text = row.title
                // Delete shows only when both are true; for example, editing with canEdit false
                // keeps the disclosure arrow, hides Delete, and a tap on the row does nothing.
                val isDeletable = editing && row.canEdit
                binding.textValue.text = localization.commonDelete
                binding.textValue.visibility = if (isDeletable) View.VISIBLE else View.GONE
                binding.imageDisclosure.visibility = if (isDeletable) View.GONE else View.VISIBLE
                binding.textValue.setOnClickListener(WriteSettingsFileSelectValueClickListener(binding))
                // The row listener is replaced on every bind because holders are reused: a holder
                // last bound in editing mode would otherwise keep deleting after editing ends.
                binding.root.setOnClickListener(
                    if (editing) {
                        WriteSettingsFileSelectEditingClickListener(this, row, binding)
                    } else {
                        WriteSettingsFileSelectItemClickListener(this, row)
                    }
                )
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ITEM = 1

        /** Editing mode: a tap on a deletable row deletes its file; other rows do nothing. */
        fun onClickEditingItem(
            adapter: WriteSettingsFileSelectAdapter,
            item: WriteSettingsFileSelectNavigationItem,
            binding: ViewDataBinding,
            view: View
        ) {
            // Both checks are needed: the editing listener is set on every file row while editing,
            // including rows with canEdit false, and the root view must also be enabled.
            if (binding.root.isEnabled && item.canEdit) {
                adapter.onClickDeleteButton(item)
            }
        }

        /** The Delete label passes its tap to the row it sits in. */
        fun onClickValue(binding: ViewDataBinding, view: View) {
            // performClick runs whichever listener onBindViewHolder last set on the row; since the
            // label is visible only on deletable rows in editing mode, this normally reaches the
            // editing listener.
            binding.root.performClick()
        }

        fun onItemClick(adapter: WriteSettingsFileSelectAdapter, item: WriteSettingsFileSelectNavigationItem, view: View) {
            adapter.onClickItem(item)
        }
    }
}
