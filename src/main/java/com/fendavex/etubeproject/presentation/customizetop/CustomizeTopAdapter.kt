/*
 * Shows the rows of a customize screen in a RecyclerView, giving each row a layout chosen by its
 * cell type. Rows come from listSections, and assigning it swaps the whole list and redraws it.
 * getItemViewType turns a row's CellType into its ordinal, onCreateViewHolder turns that ordinal
 * back into a CellType and inflates the matching binding, and onBindViewHolder picks a branch by
 * the binding's class and casts the row to the model that layout expects. Taps on unit rows and on
 * the connected add-switch row go to onClickItem.
 */
package com.fendavex.etubeproject.presentation.customizetop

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
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeAddWirelessSwitchItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeAddWirelessSwitchUnconnectedItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * onClickItem gets the row that was tapped: unit rows pass it to setup, and the add-switch button
 * calls it with its own item.
 */
class CustomizeTopAdapter(private val onClickItem: (item: ListItem) -> Unit) :
    RecyclerView.Adapter<CustomizeTopAdapter.BindingHolder>() {

    /**
     * Holds any ViewBinding, and onBindViewHolder checks its concrete class to decide how to fill
     * it.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            /**
             * The list starts empty, so getItemCount is 0 until a value is assigned here.
             */
            field = value
            /**
             * There is no diffing, so every assignment rebinds every visible row, even if only one
             * row changed.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    // The view type is the ordinal of the row's cell type.
    override fun getItemViewType(position: Int): Int {
        // Every row must implement HavingCellType, or this cast throws ClassCastException.
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This reverses getItemViewType: for example, a CUSTOMIZE_UNIT row gives its ordinal n,
        // and values()[n] is CUSTOMIZE_UNIT again.
        val cellType = CellType.values()[viewType]
        return BindingHolder(
            when (cellType) {
                CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
                CellType.BLANK_8 -> ItemCellBlank8Binding.inflate(inflater, parent, false)
                CellType.BLANK_16 -> ItemCellBlank16Binding.inflate(inflater, parent, false)
                CellType.BLANK_20 -> ItemCellBlank20Binding.inflate(inflater, parent, false)
                CellType.BLANK_80 -> ItemCellBlank80Binding.inflate(inflater, parent, false)
                CellType.CUSTOMIZE_UNIT -> ItemCustomizeUnitBinding.inflate(inflater, parent, false)
                CellType.CUSTOMIZE_UNIT_WITH_FOUR_SETTINGS -> {
                    ItemCustomizeUnitWithFourSettingsBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                }
                CellType.CUSTOMIZE_ADD_WIRELESS_SWITCH -> {
                    ItemCustomizeAddWirelessSwitchBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                }
                CellType.CUSTOMIZE_ADD_WIRELESS_SWITCH_UNCONNECTED -> {
                    ItemCustomizeAddWirelessSwitchUnconnectedBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                }
                CellType.TITLE_BIKE_NAME -> ItemTitleBikeNameBinding.inflate(inflater, parent, false)
                // A CellType with no branch here falls to else and throws
                // IllegalArgumentException, so any cell type used in listSections needs a case.
                CellType.TITLE_CUSTOMIZE -> ItemTitleCustomizeBinding.inflate(inflater, parent, false)
                else -> throw IllegalArgumentException("$cellType is not supported")
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Each cast below assumes that the row's model matches the layout chosen for its cell
        // type. A mismatch throws ClassCastException, and blank cells match no branch, so nothing
        // is bound for them.
        val item = listSections.listRows[position]
        val binding = holder.binding
        when {
            binding is ItemTitleBikeNameBinding -> binding.textTitle.setText((item as CustomizeBikeNameSection).title)
            binding is ItemTitleCustomizeBinding -> binding.textTitle.setText((item as CustomizeListSection).title)
            binding is ItemCustomizeUnitBinding -> {
                // Holders are reused across rows, so the image's background is cleared before
                // setup binds the new item.
                binding.image.setBackgroundResource(0)
                binding.setup(item as CustomizeUnitItem, onClickItem)
            }
            binding is ItemCustomizeUnitWithFourSettingsBinding -> {
                binding.image.setBackgroundResource(0)
                binding.setup(item as CustomizeUnitItem, onClickItem)
            }

            binding is ItemCustomizeAddWirelessSwitchBinding -> {
                // After this cast, item is smart-cast to CustomizeAddWirelessSwitchItem for the
                // rest of the branch.
                item as CustomizeAddWirelessSwitchItem
                binding.textTitle.setText(item.message)
                // The listener captures this row's item, and rebinding a reused holder sets a new
                // listener that replaces it.
                binding.buttonItem.setSafeClickListener { onClickItem.invoke(item) }
            }
            binding is ItemCustomizeAddWirelessSwitchUnconnectedBinding -> {
                item as CustomizeAddWirelessSwitchUnconnectedItem
                // The unconnected row is shown disabled, and this branch attaches no click
                // listener, so it only displays its two messages.
                binding.root.isEnabled = false
                binding.textTitle.setText(item.message)
                binding.textDescriptionUnconnected.setText(item.descriptionMessage)
            }

        }
    }
}
