/*
 * Shows error-log rows in a RecyclerView, choosing each row's layout from its cell type and
 * filling in only detail-and-arrow rows. Assigning listSections replaces the rows, and a tap hands
 * that row's ErrorLogItem to onClickItem.
 */
package com.fendavex.etubeproject.presentation.errorlog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellDetailAndArrowBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.errorlog.item.ErrorLogItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ErrorLogAdapter(private val onClickItem: (ErrorLogItem) -> Unit) : RecyclerView.Adapter<ErrorLogAdapter.BindingHolder>() {

    var listSections: ListSections = ListSections.makeEmpty()
        @Suppress("UNCHECKED_CAST")
        set(value) {
            field = value
            // Redraws every row on each assignment, with no diff.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Every row must implement HavingCellType or this cast throws; the enum ordinal becomes the
     * view type.
     */
    override fun getItemViewType(position: Int): Int = with(listSections.listRows[position] as HavingCellType) {
        cellType.ordinal
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // values()[viewType] reverses the ordinal from getItemViewType, e.g. ordinal 2 gives the
        // third declared constant; cell types without a branch here throw.
        val binding = when (val type = CellType.values()[viewType]) {
            CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            CellType.DETAIL_AND_ARROW -> ItemCellDetailAndArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw IllegalArgumentException("$type is not supported")
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position]

        // Blank cells need no data, so only this binding is filled in.
        when (val binding = holder.binding) {
            is ItemCellDetailAndArrowBinding -> {
                // DETAIL_AND_ARROW rows must be ErrorLogItem, else this cast throws
                // ClassCastException.
                val errorLogItem = item as ErrorLogItem
                binding.setIsEnabled(true)
                binding.textTitle.text = errorLogItem.errorCode

                // An empty date hides the value text, leaving only the title.
                binding.textValue.visibility = if (errorLogItem.occurredDate.isEmpty()) View.GONE else View.VISIBLE
                binding.textValue.text = errorLogItem.occurredDate

                // Set again on every bind, so a recycled view reports its current item.
                binding.root.setSafeClickListener { onClickItem(errorLogItem) }
            }
        }
    }

    /**
     * Keeps the generic binding so onBindViewHolder can branch on its concrete class.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
