/*
 * Shows the rows of a ListSections object as one flat RecyclerView list, where each row picks its
 * layout through its CellType. getItemViewType turns a row's CellType into its ordinal, and
 * onCreateViewHolder turns that ordinal back into a CellType to inflate the matching data-binding
 * layout. onBindViewHolder fills in only text cells; blank bordered cells carry no data. Setting
 * listSections replaces the whole list and redraws it.
 */
package com.fendavex.etubeproject.presentation.ridedata

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.sharedcode.presentation.ridedata.RideDataItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class RideDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            // There is no diffing, so every visible row is rebound each time a new ListSections is
            // assigned.
            this.notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    override fun getItemViewType(position: Int): Int {
        val listRow = listSections.listRows[position]
        // Every row must implement HavingCellType. The ordinal becomes the view type, and
        // onCreateViewHolder reads it back through CellType.values().
        return (listRow as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only BindingHolder, so this cast always matches the holders
        // this adapter creates.
        onBindViewHolder(holder as BindingHolder, position)
    }

    fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        val listRow = listSections.listRows[position]
        // ItemCellBlankWithBorder20Binding has no branch because a blank bordered cell has nothing
        // to fill in.
        when (binding) {
            is ItemCellTextBinding -> {
                // A row whose cell type is TEXT must be a RideDataItem.
                val item = listRow as RideDataItem
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                binding.isEnabled = item.isEnabled
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // For example, the ordinal returned for a TEXT row maps back here to CellType.TEXT.
        val cellType = CellType.values()[viewType]
        val binding =  when (cellType) {
            CellType.BLANK_WITH_BORDER_20 -> {
                ItemCellBlankWithBorder20Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            CellType.TEXT -> {
                ItemCellTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> {
                // Any other cell type fails here when its view holder is created.
                throw IllegalArgumentException("$cellType is not supported")
            }
        } as ViewDataBinding

        return BindingHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder can check its generated type.
     */
    class BindingHolder(viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        val binding = viewDataBinding
    }

}
