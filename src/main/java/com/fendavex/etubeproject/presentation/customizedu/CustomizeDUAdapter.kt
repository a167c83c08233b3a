/*
 * Shows rows from listSections in a RecyclerView. Each row's cell type becomes its view type, and
 * that type picks either a text layout or a blank bordered layout. Text cells are filled from
 * CustomizeDUItem rows, and taps on enabled ones go to onClickItem. Assigning a new listSections
 * redraws the whole list.
 */
package com.fendavex.etubeproject.presentation.customizedu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.item.CustomizeDUItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeDUAdapter(
    private val onClickItem: (item: CustomizeDUItem) -> Unit,
) : RecyclerView.Adapter<CustomizeDUAdapter.BindingHolder>() {

    /**
     * Starts with no rows. Every row must implement HavingCellType, and every text row must be a
     * CustomizeDUItem, or the casts below throw.
     */
    var listSections = ListSections(listOf())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int =
        listSections.listRows.size

    /**
     * The enum ordinal serves as the view type so that onCreateViewHolder can map it back through
     * CellType.values(). For example, a TEXT row gives TEXT's ordinal, which indexes back to TEXT.
     */
    override fun getItemViewType(position: Int): Int =
        (listSections.listRows[position] as HavingCellType).cellType.ordinal

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellType = CellType.values()[viewType]
        /**
         * Only TEXT and BLANK_WITH_BORDER_20 have layouts here; any other cell type ends in
         * IllegalArgumentException.
         */
        val binding: ViewDataBinding = when (cellType) {
            CellType.TEXT ->
                ItemCellTextBinding.inflate(inflater, parent, false)
            CellType.BLANK_WITH_BORDER_20 -> {
                ItemCellBlankWithBorder20Binding.inflate(inflater, parent, false)
            }
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item: ListRow = listSections.listRows[position]
        // Blank bordered cells carry no data, so only text bindings are filled.
        when (holder.binding) {
            is ItemCellTextBinding -> {
                val curItem = item as CustomizeDUItem

                // A click listener is attached only when the item is enabled; both branches set
                // the same enabled flag and texts.
                if (!curItem.isEnabled) {
                    holder.binding.isEnabled = curItem.isEnabled
                    holder.binding.textTitle.text = curItem.title
                    holder.binding.textValue.text = curItem.valueText
                } else {
                    holder.binding.root.setSafeClickListener {
                        onClickItem(curItem)
                    }
                    holder.binding.isEnabled = curItem.isEnabled
                    holder.binding.textTitle.text = curItem.title
                    holder.binding.textValue.text = curItem.valueText
                }
            }
        }
    }

}
