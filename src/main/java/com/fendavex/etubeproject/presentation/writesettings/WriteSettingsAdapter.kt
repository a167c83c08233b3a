/*
 * Turns a ListSections of customize rows into a list without tap handling: each row's cell type
 * ordinal is its view type, and that ordinal is turned back into a CellType to pick one of eleven
 * layouts. Only the bike name title, the customize title and the two unit layouts are filled;
 * blank and wireless switch rows are shown as inflated. Assigning listSections redraws every row.
 */
package com.fendavex.etubeproject.presentation.writesettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank16Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank8Binding
import com.fendavex.etubeproject.databinding.ItemCustomizeAddWirelessSwitchBinding
import com.fendavex.etubeproject.databinding.ItemCustomizeAddWirelessSwitchUnconnectedBinding
import com.fendavex.etubeproject.databinding.ItemCustomizeUnitBinding
import com.fendavex.etubeproject.databinding.ItemCustomizeUnitWithFourSettingsBinding
import com.fendavex.etubeproject.databinding.ItemTitleBikeNameBinding
import com.fendavex.etubeproject.databinding.ItemTitleCustomizeBinding
import com.fendavex.etubeproject.extensions.setup
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The units whose settings are about to be written, under the bike name; the rows are not tappable.
 */
class WriteSettingsAdapter : RecyclerView.Adapter<WriteSettingsAdapter.BindingHolder>() {

    /**
     * Holds whichever generated binding was inflated, so binding can tell the layouts apart by
     * class.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so the list shows no rows until sections are assigned.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            /**
             * Every row is redrawn on each assignment, since no difference between the old and new
             * sections is computed.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Every row must implement HavingCellType, or the cast throws ClassCastException. For example,
     * a CUSTOMIZE_UNIT row gives CUSTOMIZE_UNIT.ordinal, which onCreateViewHolder maps back to the
     * unit layout.
     */
    override fun getItemViewType(position: Int): Int =
        (listSections.listRows[position] as HavingCellType).cellType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (val cellType = CellType.values()[viewType]) {
                CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
                CellType.BLANK_8 -> ItemCellBlank8Binding.inflate(inflater, parent, false)
                CellType.BLANK_16 -> ItemCellBlank16Binding.inflate(inflater, parent, false)
                CellType.BLANK_20 -> ItemCellBlank20Binding.inflate(inflater, parent, false)
                CellType.BLANK_80 -> ItemCellBlank80Binding.inflate(inflater, parent, false)
                CellType.CUSTOMIZE_UNIT -> ItemCustomizeUnitBinding.inflate(inflater, parent, false)
                CellType.CUSTOMIZE_UNIT_WITH_FOUR_SETTINGS ->
                    ItemCustomizeUnitWithFourSettingsBinding.inflate(inflater, parent, false)
                CellType.CUSTOMIZE_ADD_WIRELESS_SWITCH ->
                    ItemCustomizeAddWirelessSwitchBinding.inflate(inflater, parent, false)
                CellType.CUSTOMIZE_ADD_WIRELESS_SWITCH_UNCONNECTED ->
                    ItemCustomizeAddWirelessSwitchUnconnectedBinding.inflate(inflater, parent, false)
                CellType.TITLE_BIKE_NAME -> ItemTitleBikeNameBinding.inflate(inflater, parent, false)
                CellType.TITLE_CUSTOMIZE -> ItemTitleCustomizeBinding.inflate(inflater, parent, false)
                else -> throw IllegalArgumentException("$cellType is not supported")
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The binding's class, fixed by the row's cell type, decides which cast is made; a row
        // whose class does not match its cell type throws ClassCastException.
        val item = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemTitleBikeNameBinding -> binding.textTitle.setText((item as CustomizeBikeNameSection).title)
            is ItemTitleCustomizeBinding -> binding.textTitle.setText((item as CustomizeListSection).title)
            is ItemCustomizeUnitBinding -> {
                // Cleared on every bind, so a recycled cell starts without the background of an
                // earlier row before setup fills it.
                binding.image.setBackgroundResource(0)
                // No second value is given for the unit, and nothing here makes the row react to
                // taps.
                binding.setup(item as CustomizeUnitItem, null)
            }
            is ItemCustomizeUnitWithFourSettingsBinding -> {
                // Bound exactly as the plain unit row; the two cases differ only in the layout
                // inflated for them.
                binding.image.setBackgroundResource(0)
                binding.setup(item as CustomizeUnitItem, null)
            }
        }
    }
}
