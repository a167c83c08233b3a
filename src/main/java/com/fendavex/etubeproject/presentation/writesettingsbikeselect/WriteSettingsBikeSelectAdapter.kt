/*
 * Shows a flat list of heading rows and bike rows taken from a ListSections value, binding heading
 * rows to ItemSectionBinding and bike rows to ItemCellArrowBinding. Assigning listSections rebinds
 * the whole list, getItemViewType picks the layout by row class, and onBindViewHolder casts the
 * row to the class that layout expects. A tap on a bike row hands that row to onClickItem.
 */
package com.fendavex.etubeproject.presentation.writesettingsbikeselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.WriteSettingsBikeSelectSection
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsBikeSelectNavigationItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The bikes whose saved settings can be written, under the reference bike heading.
 */
class WriteSettingsBikeSelectAdapter(
    private val onClickItem: (ListItem) -> Unit,
) : RecyclerView.Adapter<WriteSettingsBikeSelectAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The setter calls notifyDataSetChanged on every assignment, even of an equal value, so
     * callers replace the whole value rather than changing it in place.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Any row that is not a WriteSettingsBikeSelectSection gets the arrow cell, so each such row
     * must be a WriteSettingsBikeSelectNavigationItem or the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int =
        if (listSections.listRows[position] is WriteSettingsBikeSelectSection) VIEW_TYPE_SECTION else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemSectionBinding.inflate(inflater, parent, false)
                else -> ItemCellArrowBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                row as WriteSettingsBikeSelectSection
                binding.section = row
                binding.isEnabled = true
                binding.textTitle.text = row.title
            }
            is ItemCellArrowBinding -> {
                row as WriteSettingsBikeSelectNavigationItem
                binding.isEnabled = true
                binding.textTitle.text = row.title
                // Bike rows carry no value, so the value text is hidden and takes no space in the
                // cell.
                binding.textValue.visibility = View.GONE
                binding.root.setOnClickListener { onClickItem(row) }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
