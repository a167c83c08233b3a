/*
 * Turns a ListSections into RecyclerView rows: each row's cell type ordinal is its view type, that
 * ordinal is turned back into a CellType to pick the layout, and the binding's class decides how
 * the row is filled. Only title and text rows get data; blank rows are inflated and left as they
 * are. Assigning listSections redraws the whole list.
 */
package com.fendavex.etubeproject.presentation.restoreunitdetectionerror

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.item.RestoreUnitDetectionErrorItem
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.item.RestoreUnitDetectionErrorSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * Lists the connected units by category group; the rows only show names and take no taps.
 */
class RestoreUnitDetectionErrorAdapter : RecyclerView.Adapter<RestoreUnitDetectionErrorAdapter.BindingHolder>() {

    /**
     * Holds whichever generated binding was inflated, so onBindViewHolder can tell the row's
     * layout apart by the binding's class.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so the list shows no rows until sections are assigned.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            /**
             * Every row is redrawn on each assignment, since no difference between the old and new
             * sections is computed.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Every row must implement HavingCellType, or the cast throws ClassCastException. For example,
     * a TEXT row gives TEXT.ordinal, which onCreateViewHolder maps back to TEXT and a text cell.
     */
    override fun getItemViewType(position: Int): Int =
        (listSections.listRows[position] as HavingCellType).cellType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (val cellType = CellType.values()[viewType]) {
                CellType.TITLE -> ItemSectionBinding.inflate(inflater, parent, false)
                CellType.TEXT -> ItemCellTextBinding.inflate(inflater, parent, false)
                CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
                CellType.BLANK_20 -> ItemCellBlank20Binding.inflate(inflater, parent, false)
                else -> throw IllegalArgumentException("$cellType is not supported")
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                // A section binding is only made for TITLE rows, so such a row must be a
                // RestoreUnitDetectionErrorSection or the cast throws.
                row as RestoreUnitDetectionErrorSection
                binding.section = row
                binding.isEnabled = true
                binding.textTitle.text = row.title
            }
            is ItemCellTextBinding -> {
                row as RestoreUnitDetectionErrorItem
                binding.isEnabled = true
                binding.textTitle.text = row.title
                // The value column is hidden, so only the unit name shows.
                binding.textValue.visibility = View.GONE
            }
        }
    }
}
