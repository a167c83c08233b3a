/*
 * A RecyclerView adapter that shows the rows of a ListSections as one flat list. Each row's cell
 * type picks the layout: blank spacer cells or checkbox cells. A checkbox cell shows an item's
 * label and selected state, and passes the tapped item to the onSelectItem callback. Assigning
 * listSections redraws every row.
 */
package com.fendavex.etubeproject.presentation.restoreunitselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.item.RestoreUnitSelectItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class RestoreUnitSelectAdapter(private val onSelectItem: (RestoreUnitSelectItem) -> Unit) :
    RecyclerView.Adapter<RestoreUnitSelectAdapter.BindingHolder>() {
    
    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            // Redraws every row without diffing, so the whole list rebinds even when only one
            // item's selection changed.
            notifyDataSetChanged()
        }
    
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    
    override fun getItemCount(): Int {
        return listSections.listRows.size
    }
    
    override fun getItemViewType(position: Int): Int {
        // Every row must implement HavingCellType, or this cast throws ClassCastException. The
        // enum ordinal is used as the view type, and onCreateViewHolder turns it back into a
        // CellType.
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Reverses the ordinal mapping, so a CHECK row's ordinal indexes straight back to
        // CellType.CHECK.
        val cellType = CellType.values()[viewType]
        // Only CHECK, BLANK_0 and BLANK_80 have layouts here; any other cell type throws
        // IllegalArgumentException.
        val binding = when (cellType) {
            CellType.CHECK -> ItemCellCheckBinding.inflate(layoutInflater, parent, false)
            
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(layoutInflater, parent, false)
            CellType.BLANK_80 -> ItemCellBlank80Binding.inflate(layoutInflater, parent, false)
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(binding)
    }
    
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        // Blank spacer cells have nothing to bind.
        if (holder.binding !is ItemCellCheckBinding) return
        val binding = holder.binding as ItemCellCheckBinding
        // Assumes any row that produced a check layout is a RestoreUnitSelectItem; any other row
        // type throws ClassCastException.
        val item = row as RestoreUnitSelectItem
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            onSelectItem(item)
        }
        binding.setIsEnabled(true)
        binding.checkBox.isChecked = item.isSelected
        binding.textTitle.text = item.label
    }
    
}
