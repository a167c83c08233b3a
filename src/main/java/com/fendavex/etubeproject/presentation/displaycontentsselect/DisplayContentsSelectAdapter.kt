/*
 * Lists display contents to choose from: a default row with a title and value, a check-box row for
 * each content item, and a blank spacer for any other row. Each row's class picks its view type,
 * the type picks the layout, and binding casts the row back to the class that chose that type. A
 * tap on a check-box row hands the item to onItemSelected; the adapter never changes isChecked
 * itself, so a new listSections must be set for the new check state to show.
 */
package com.fendavex.etubeproject.presentation.displaycontentsselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.item.DisplayContentDefaultItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.item.DisplayContentItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The display contents to choose from: the default row shows its value, the others a check box.
 */
class DisplayContentsSelectAdapter(
    private val onItemSelected: (DisplayContentItem) -> Unit,
) : RecyclerView.Adapter<DisplayContentsSelectAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A new value redraws every row, and this setter is the only place here where the rows change.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * The default class is tested first, so a row that is both kinds is drawn as the default row.
     */
    override fun getItemViewType(position: Int): Int = when (listSections.listRows[position]) {
        is DisplayContentDefaultItem -> VIEW_TYPE_DEFAULT
        is DisplayContentItem -> VIEW_TYPE_CONTENT
        else -> VIEW_TYPE_BLANK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_DEFAULT -> ItemCellTextBinding.inflate(inflater, parent, false)
                VIEW_TYPE_CONTENT -> ItemCellCheckBinding.inflate(inflater, parent, false)
                else -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        // Blank rows match neither branch and get no data.
        when (val binding = holder.binding) {
            is ItemCellTextBinding -> {
                row as DisplayContentDefaultItem
                binding.isEnabled = row.isEnabled
                binding.textTitle.text = row.title
                binding.textValue.text = row.value
            }
            is ItemCellCheckBinding -> {
                row as DisplayContentItem
                binding.isEnabled = true
                // Only the first row of its section, with listRowPath.item 0, shows the top
                // divider; a row with item 2 hides it.
                binding.viewDividerTop.visibility = if (row.listRowPath.item == 0) View.VISIBLE else View.GONE
                binding.textTitle.text = row.title
                binding.checkBox.isChecked = row.isChecked
                // The listener is replaced on each bind, so after recycling a tap goes to the row
                // shown now, not the one shown before.
                binding.root.setOnClickListener { onItemSelected(row) }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_CONTENT = 1
        private const val VIEW_TYPE_BLANK = 2
    }
}
