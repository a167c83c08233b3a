/*
 * Shows the rows of a ListSections in a RecyclerView, one cell for each row. Each row's CellType
 * ordinal is its view type, onCreateViewHolder inflates the matching data binding, and
 * onBindViewHolder fills it based on the binding's class. Arrow, text and switch rows are read as
 * CustomizeRDShiftItem. Taps on arrow rows and switch titles, and real switch changes, all go to
 * onItemTapped.
 */
package com.fendavex.etubeproject.presentation.customizerdshift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder66Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemCustomizeEBikeModeSwitchBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

@Suppress("MemberVisibilityCanBePrivate")
class CustomizeRDShiftAdapter(
    private val onItemTapped: (CustomizeRDShiftItem) -> Unit
) : RecyclerView.Adapter<CustomizeRDShiftAdapter.BindingHolder>() {

    /**
     * Every assignment replaces all rows and calls notifyDataSetChanged, so a changed item only
     * appears after a new ListSections is set. The list starts empty, which gives zero rows.
     */
    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder turns this ordinal back into a CellType, so both must follow the same
        // enum order. A row that does not implement HavingCellType fails this cast.
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only four cell types have a layout, and any other CellType throws
        // IllegalArgumentException.
        val binding = when (val type = CellType.values()[viewType]) {
            CellType.ARROW -> ItemCellArrowBinding.inflate(inflater, parent, false)
            CellType.SWITCH ->
                ItemCustomizeEBikeModeSwitchBinding.inflate(inflater, parent, false)
            CellType.BLANK_WITH_BORDER_66 ->
                ItemCellBlankWithBorder66Binding.inflate(inflater, parent, false)
            CellType.TEXT -> ItemCellTextBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("$type is not supported")
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Blank-with-border rows match no branch here, so they stay as inflated with no data
        // bound.
        when (val binding = holder.binding) {
            is ItemCellArrowBinding -> {
                val rowModel = listSections.listRows[position] as CustomizeRDShiftItem
                binding.apply {
                    isEnabled = rowModel.isEnabled
                    textTitle.text = rowModel.title
                    textValue.text = rowModel.value

                    // An empty value hides the value text with GONE, so it takes no space in the
                    // row.
                    textValue.visibility = if (rowModel.value.isNotEmpty()) View.VISIBLE else View.GONE
                    root.setOnClickListener {
                        onItemTapped(rowModel)
                    }
                }
            }

            is ItemCellTextBinding -> {
                val rowModel = listSections.listRows[position] as CustomizeRDShiftItem
                binding.apply {
                    textTitle.text = rowModel.title
                    textValue.text = rowModel.value
                    isEnabled = rowModel.isEnabled
                }
            }

            is ItemCustomizeEBikeModeSwitchBinding -> {
                val rowModel = listSections.listRows[position] as CustomizeRDShiftItem
                binding.apply {
                    textTitle.text = rowModel.title
                    textDescription.text = localization.m7030_12.localize(localization.commonOn)
                    // The old listener is removed first because a recycled holder still carries
                    // the previous row's listener. Without this, setting isChecked would report
                    // that earlier row.
                    switchProtect.setOnCheckedChangeListener(null)
                    switchProtect.isChecked = rowModel.switchOnOff.isOn
                    isEnabled = rowModel.isEnabled

                    // Report only when the new state differs from the item's current state
                    switchProtect.setOnCheckedChangeListener { _, isChecked ->
                        if (rowModel.switchOnOff.isOn != isChecked) {
                            onItemTapped(rowModel)
                        }
                    }

                    // Tapping the title also reports the item, even when the switch itself is not
                    // touched.
                    textTitle.setSafeClickListener {
                        onItemTapped(rowModel)
                    }
                }
            }
        }
    }

    /**
     * Holds the binding as the common ViewDataBinding, and onBindViewHolder checks its concrete
     * class to decide how to fill it.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
