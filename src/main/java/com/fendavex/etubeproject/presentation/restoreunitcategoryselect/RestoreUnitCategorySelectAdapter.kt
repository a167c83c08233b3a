/*
 * Shows restore-unit categories in a RecyclerView and picks each row's layout from the item's cell
 * type. Assigning items replaces the whole list and redraws every row. getItemViewType turns an
 * item into its CellType ordinal, and onCreateViewHolder turns that ordinal back into a binding.
 * onBindViewHolder fills only check rows, and a tap on one hands its item to the callback passed
 * into the constructor.
 */
package com.fendavex.etubeproject.presentation.restoreunitcategoryselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.item.RestoreUnitCategorySelectItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

class RestoreUnitCategorySelectAdapter(private val onClickCategory: (item: RestoreUnitCategorySelectItem) -> Unit) :
    RecyclerView.Adapter<RestoreUnitCategorySelectAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<RestoreUnitCategorySelectItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each item must implement HavingCellType, or the cast throws ClassCastException.
        // onCreateViewHolder reads this ordinal back through CellType.values(), so both sides rely
        // on the same enum order.
        return (items[position] as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        // Blank rows need no data, so only check bindings are filled here.
        when (val binding = holder.binding) {
            is ItemCellCheckBinding -> {
                // The listener is set again on each bind, so a recycled row reports the item it
                // shows now, not the one it was created for.
                binding.root.setOnClickListener {
                    onClickCategory(item)
                }
                binding.isEnabled = true
                binding.checkBox.isChecked = item.isSelected
                binding.textTitle.text = item.title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // Any CellType other than CHECK or BLANK_80 reaches the else branch and throws.
        val binding = when (val type = CellType.values()[viewType]) {
            CellType.CHECK -> ItemCellCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            CellType.BLANK_80 -> ItemCellBlank80Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            else -> throw IllegalArgumentException("$type is not supported")
        }
        return BindingHolder(binding)
    }
}
