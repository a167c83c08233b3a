/*
 * Renders the shift mode screen from the ListSections set by the caller: section titles, shift
 * limit rows with a check box, and a switch row for gear position control. The row's class picks
 * the view type, the view type picks the layout, and the binding's class picks how the row is
 * filled. Taps and switch changes are not applied here; they go to the two constructor callbacks,
 * and the list changes only when listSections is assigned again, which redraws every row.
 */
package com.fendavex.etubeproject.presentation.shiftmodesetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemShiftModeSettingBinding
import com.fendavex.etubeproject.databinding.ItemShiftModeSettingSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.ShiftModeSettingSection
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingGearPositionControlItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingShiftLimitItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The shift limit choices (one checked) and the gear position control switch.
 */
class ShiftModeSettingAdapter(
    private val onItemSelected: (ShiftModeSettingItem) -> Unit,
    private val onSwitchChanged: () -> Unit,
) : RecyclerView.Adapter<ShiftModeSettingAdapter.BindingHolder>() {

    /**
     * Holds whichever generated binding was inflated, so binding can tell the layouts apart by
     * class.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so nothing is shown until the caller assigns sections.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Any row that is neither a section nor the gear position control item is treated as a shift
     * limit row, and its bind casts it to ShiftModeSettingShiftLimitItem, which throws for any
     * other class.
     */
    override fun getItemViewType(position: Int): Int = when (listSections.listRows[position]) {
        is ShiftModeSettingSection -> VIEW_TYPE_SECTION
        is ShiftModeSettingGearPositionControlItem -> VIEW_TYPE_SWITCH
        else -> VIEW_TYPE_SHIFT_LIMIT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemShiftModeSettingSectionBinding.inflate(inflater, parent, false)
                VIEW_TYPE_SWITCH -> ItemCellSwitchBinding.inflate(inflater, parent, false)
                else -> ItemShiftModeSettingBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemShiftModeSettingSectionBinding -> binding.textTitle.text = (row as ShiftModeSettingSection).title
            is ItemShiftModeSettingBinding -> {
                row as ShiftModeSettingShiftLimitItem
                binding.textName.text = row.name
                // The check state comes only from the row, so a tap shows no check until new
                // sections are assigned.
                binding.checkBox.isChecked = row.isChecked
                // The listener below is still set on a disabled row, but Android does not turn
                // touches on a disabled view into clicks, so onItemSelected fires only for enabled
                // rows.
                binding.root.isEnabled = row.isEnabled
                binding.root.setOnClickListener { onItemSelected(row) }
            }
            is ItemCellSwitchBinding -> {
                row as ShiftModeSettingGearPositionControlItem
                // This is the layout's own enabled variable; the switch's enabled state is set
                // separately below.
                binding.isEnabled = row.isEnabled
                binding.textTitle.text = row.name
                // Cleared first, so drawing the current state does not report a change.
                binding.switchSetting.setOnCheckedChangeListener(null)
                // The switch shows the row's state, and the row's isOn stays the reference for the
                // change check below until the row is bound again.
                binding.switchSetting.isChecked = row.isOn
                binding.switchSetting.isEnabled = row.isEnabled
                binding.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked != row.isOn) {
                        onSwitchChanged()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The three values only need to differ; getItemViewType produces them and
         * onCreateViewHolder maps them back to layouts.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_SHIFT_LIMIT = 1
        private const val VIEW_TYPE_SWITCH = 2
    }
}
