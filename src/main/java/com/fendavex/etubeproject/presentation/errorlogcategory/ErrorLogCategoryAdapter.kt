/*
 * Displays a flat list of rows from a ListSections in a RecyclerView and sends taps on arrow rows
 * to the onClickItem callback. Assigning listSections redraws the whole list. getItemViewType
 * turns each row's CellType into its ordinal, and onCreateViewHolder turns that ordinal back into
 * a CellType to pick which binding to inflate. onBindViewHolder fills in only arrow cells; blank
 * cells stay as inflated.
 */
package com.fendavex.etubeproject.presentation.errorlogcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.item.ErrorLogCategoryItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ErrorLogCategoryAdapter(
    private val onClickItem: (ErrorLogTransitionType?) -> Unit
) : RecyclerView.Adapter<ErrorLogCategoryAdapter.BindingHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the fragment supplies rows.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            // No diffing is done, so every assignment rebinds all visible rows, even if the new
            // list is the same.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = this.listSections.listRows.size

    override fun getItemViewType(position: Int): Int {
        val item = listSections.listRows[position]
        // Every row must implement HavingCellType, or this cast throws ClassCastException.
        return (item as HavingCellType).cellType.ordinal
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Reverses the ordinal produced by getItemViewType.
         */
        val type = CellType.values()[viewType]
        /**
         * Only four cell types have layouts here, and any other type that reaches this adapter
         * throws IllegalArgumentException.
         */
        val binding: ViewDataBinding = when (type) {
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            CellType.BLANK_20 -> ItemCellBlank20Binding.inflate(inflater, parent, false)
            CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(inflater, parent, false)
            CellType.ARROW -> ItemCellArrowBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("Invalid CellType: $type")
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (val binding = holder.binding) {
            is ItemCellArrowBinding -> {
                // A row marked ARROW must be an ErrorLogCategoryItem, or this cast throws.
                val item = listSections.listRows[position] as ErrorLogCategoryItem
                binding.textTitle.text = item.title
                binding.isEnabled = true
                // Category rows show a title only, so the value text is hidden.
                binding.textValue.visibility = View.GONE
                // A recycled holder gets a new listener on each bind, replacing the previous row's
                // listener, so a tap reports the current item's transition type, which may be
                // null.
                binding.root.setOnClickListener {
                    onClickItem(item.type.transitionType)
                }
            }
        }
    }
}
