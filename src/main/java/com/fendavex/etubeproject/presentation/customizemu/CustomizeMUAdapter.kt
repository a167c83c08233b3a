/*
 * Lists rows in a RecyclerView, using each row's CellType ordinal as the view type to choose a
 * text or blank bordered layout. Text cells are filled from CustomizeMUItem rows, empty title or
 * value views are hidden, and taps go to onItemTapped. Assigning listSections sends the new list
 * and a full refresh to the main thread together.
 */
package com.fendavex.etubeproject.presentation.customizemu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import presentation.customizemu.item.CustomizeMUItem

class CustomizeMUAdapter(
    private val onItemTapped: (item: CustomizeMUItem) -> Unit,
) : RecyclerView.Adapter<CustomizeMUAdapter.BindingHolder>() {
    /**
     * Reads the backing field, which still holds the old list until the block launched in the
     * setter has run.
     */
    override fun getItemCount(): Int {
        return listSections.listRows.size
    }
    override fun getItemViewType(position: Int): Int {
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }


    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            // The list is replaced and the refresh sent together on the main thread, so the list
            // may be assigned from another thread; from there both run after the setter returns.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                // The field and notifyDataSetChanged run in the same block, so the adapter does
                // not switch to the new list without its refresh.
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position]
        when (holder.binding) {
            is ItemCellTextBinding -> {
                val curItem = item as CustomizeMUItem
                val curBinding = holder.binding

                curBinding.textTitle.text = curItem.title
                curBinding.textValue.text = curItem.valueText
                curBinding.isEnabled = curItem.isEnabled
                // The title hides only when it is empty, while the value also hides when it is
                // null. For example, a null valueText gives GONE, and " " gives VISIBLE.
                curBinding.textTitle.visibility = if (curItem.title.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                curBinding.textValue.visibility = if (curItem.valueText.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The listener is set again on every bind, so a recycled view calls back with the
                // item it now shows.
                curBinding.root.setSafeClickListener{
                    onItemTapped(curItem)
                }
            }

        }

        // Runs for every binding type, so the enabled flag set above takes effect at once instead
        // of waiting for the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val cellType = CellType.values()[viewType]

        val binding: ViewDataBinding = when (cellType) {
            CellType.TEXT -> {
                ItemCellTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            CellType.BLANK_WITH_BORDER_20 -> {
                ItemCellBlankWithBorder20Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> {
                // Cell types without a layout here throw, so the list may hold only TEXT and
                // BLANK_WITH_BORDER_20 rows.
                throw IllegalArgumentException("$cellType is not supported")
            }
        }

        return BindingHolder(binding)
    }
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
