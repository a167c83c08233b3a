/*
 * Shows language-setting rows in a RecyclerView, one layout per row cell type, and passes taps on
 * check rows back to the caller. The enum ordinal from getItemViewType is the view type that
 * onCreateViewHolder turns back into a CellType to inflate the right binding. Only check cells get
 * data and a click listener when bound; blank cells are spacers that are inflated but never filled
 * in.
 */
package com.fendavex.etubeproject.presentation.languagesetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank52Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.sharedcode.presentation.languagesetting.item.LanguageSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class LanguageSettingAdapter(private val onClickItem: (LanguageSettingItem) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning new sections redraws the whole list, so use this for full replacements. For a
     * single changed row, update it in place and notify only that position.
     */
    var listSections = ListSections(emptyList())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class BindingHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = listSections.listRows.size

    /**
     * Every row must implement HavingCellType, or this cast throws. The ordinal is decoded again
     * in onCreateViewHolder, so the enum order must stay the same while the adapter is live.
     */
    override fun getItemViewType(position: Int): Int = (listSections.listRows[position] as HavingCellType).cellType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so this cast to BindingHolder holds.
        onBindViewHolder(holder as BindingHolder, position)
    }

    fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position] as ListRow

        val binding = holder.binding

        // Blank cell bindings fall through and show nothing more.
        when (binding) {
            is ItemCellCheckBinding -> {
                val itemCheck = item as LanguageSettingItem
                binding.textTitle.text = itemCheck.getLabel()
                binding.isEnabled = true
                binding.checkBox.isChecked = itemCheck.isChecked

                // The listener is set again on each bind, so a recycled holder calls back with the
                // item now at its position.
                binding.root.setOnClickListener {
                    onClickItem(itemCheck)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Example: a view type of 4 maps to the fifth CellType value, which is whatever constant
        // comes fifth in the enum.
        val cellType = CellType.values()[viewType]

        val binding = when (cellType) {
            CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(inflater, parent, false)
            CellType.BLANK_20 -> ItemCellBlank20Binding.inflate(inflater, parent, false)
            CellType.BLANK_52 -> ItemCellBlank52Binding.inflate(inflater, parent, false)
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            CellType.CHECK -> ItemCellCheckBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("$cellType is not supported")
        }

        return BindingHolder(binding)
    }
}
