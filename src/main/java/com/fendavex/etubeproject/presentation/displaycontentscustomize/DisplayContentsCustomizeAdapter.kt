/*
 * Shows a flat list of rows taken from a ListSections object and sends each tap on a row to the
 * callback given to the constructor. Each row's CellType ordinal is used as the view type, and
 * onCreateViewHolder turns that number back into a text, check or blank layout. onBindViewHolder
 * then fills the holder based on its concrete binding class and the item's class. Setting
 * listSections replaces every row and triggers a full redraw.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank35Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.databinding.ItemCellSubfieldAndScreenTextBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeBarItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeScreenItem
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item.DisplayContentsCustomizeSubfieldItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class DisplayContentsCustomizeAdapter(private val onClickItem: (DisplayContentsCustomizeItem) -> Unit) :
    RecyclerView.Adapter<DisplayContentsCustomizeAdapter.BindingHolder>() {

    /**
     * The holder keeps only the general ViewBinding, so onBindViewHolder must check the concrete
     * binding class to know which layout it has.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            /**
             * Each assignment redraws every row without diffing, so rows that did not change are
             * bound again too.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row must implement HavingCellType, or this cast throws ClassCastException. The
        // ordinal returned here is the viewType that onCreateViewHolder looks up in
        // CellType.values().
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position]
        // Blank bindings match neither branch, so they are inflated but nothing is bound to them.
        when (val binding = holder.binding) {
            is ItemCellSubfieldAndScreenTextBinding -> {
                when (item) {
                    is DisplayContentsCustomizeSubfieldItem -> {
                        binding.root.isEnabled = item.isEnabled
                        binding.textTitle.isEnabled = item.isEnabled
                        binding.textValue.isEnabled = item.isEnabled
                        // The top divider shows only when listRowPath.item is 0. For example, a
                        // row at item 0 shows the divider and a row at item 1 hides it.
                        binding.viewDividerTop.visibility = if (item.listRowPath.item == 0) View.VISIBLE else View.GONE
                        // Subfield rows put the field number in the title view and their title in
                        // the value view.
                        binding.textTitle.text = item.fieldNo.toString()
                        binding.textValue.text = item.title
                        binding.root.setSafeClickListener { onClickItem(item) }
                    }
                    is DisplayContentsCustomizeScreenItem -> {
                        binding.root.isEnabled = item.isEnabled
                        binding.textTitle.isEnabled = item.isEnabled
                        binding.textValue.isEnabled = item.isEnabled
                        // Screen rows always show the top divider, whatever their position.
                        binding.viewDividerTop.visibility = View.VISIBLE
                        binding.textTitle.text = item.title
                        binding.textValue.text = item.getValue()
                        binding.root.setSafeClickListener { onClickItem(item) }
                    }
                }
            }
            is ItemCellCheckBinding -> {
                // A CHECK cell must hold a DisplayContentsCustomizeBarItem; any other item makes
                // this cast throw.
                item as DisplayContentsCustomizeBarItem
                // Bar rows are always enabled here, whatever the item holds.
                binding.isEnabled = true
                binding.viewDividerTop.visibility = if (item.listRowPath.item == 0) View.VISIBLE else View.GONE
                binding.textTitle.text = item.title
                binding.checkBox.isChecked = item.isSelected
                // Check rows use the plain setOnClickListener, while text rows use
                // setSafeClickListener.
                binding.root.setOnClickListener { onClickItem(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType. Any cell type without a branch here
        // throws, so a new CellType needs a layout here before rows can use it.
        return when (val cellType = CellType.values()[viewType]) {
            CellType.TEXT -> BindingHolder(ItemCellSubfieldAndScreenTextBinding.inflate(inflater, parent, false))
            CellType.BLANK_0 -> BindingHolder(ItemCellBlank0Binding.inflate(inflater, parent, false))
            CellType.BLANK_35 -> BindingHolder(ItemCellBlank35Binding.inflate(inflater, parent, false))
            CellType.CHECK -> BindingHolder(ItemCellCheckBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
    }
}
