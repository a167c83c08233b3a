/*
 * Shows Auto2 setting items in a RecyclerView and picks a row layout from each item's cell type.
 * getItemViewType passes the type's ordinal as the view type, and onCreateViewHolder turns that
 * ordinal back into a CellType to inflate either a blank bordered cell or a switch cell. Switch
 * rows report taps and toggles through the onItemTapped callback.
 */
package com.fendavex.etubeproject.presentation.auto2setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder66Binding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.sharedcode.presentation.auto2setting.item.Auto2SettingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

class Auto2SettingAdapter(private val onItemTapped: (Auto2SettingItem) -> Unit) :
    RecyclerView.Adapter<Auto2SettingAdapter.BindingHolder>() {

    var items: List<Auto2SettingItem> = listOf()
        set(value) {
            field = value
            // Every assignment redraws the whole list. A change to one row is made by the owner
            // calling notifyItemChanged.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each item must also implement HavingCellType, or this cast throws ClassCastException.
        // The enum ordinal becomes the view type that onCreateViewHolder decodes.
        val item = items[position] as HavingCellType
        return item.cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        // Only switch rows receive data here. Blank bordered rows are left exactly as inflated.
        when (val view = holder.binding) {
            is ItemCellSwitchBinding -> {
                view.isEnabled = item.isEnabled
                view.textTitle.text = item.title
                // Clearing the listener before setting isChecked stops a recycled row from firing
                // the previous item's callback while its state is restored.
                view.switchSetting.setOnCheckedChangeListener(null)
                view.switchSetting.isChecked = item.isOn
                view.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    if (item.isOn != isChecked)
                        onItemTapped.invoke(item)
                }
                view.root.setOnClickListener {
                    onItemTapped.invoke(item)
                }
            }
        }
        // Applies pending data-binding changes now rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType. Any cell type other than the two handled
        // below is rejected with IllegalArgumentException.
        val type = CellType.values()[viewType]
        val binding: ViewDataBinding =
            when (type) {
                CellType.BLANK_WITH_BORDER_66 -> ItemCellBlankWithBorder66Binding.inflate(inflater, parent, false)
                CellType.SWITCH -> ItemCellSwitchBinding.inflate(inflater, parent, false)
                else -> throw IllegalArgumentException("$type is not supported")
            }

        return BindingHolder(binding)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
