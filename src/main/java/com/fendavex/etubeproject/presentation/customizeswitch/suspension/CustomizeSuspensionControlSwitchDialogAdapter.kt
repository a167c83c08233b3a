/*
 * Shows a vertical list of suspension positions in a dialog, one row per
 * CustomizeSuspensionButtonItem. Each row shows the item's position label and a nested list of
 * that position's setting rows. The nested list is run by
 * CustomizeSuspensionControlSwitchPositionAdapter. The tap callback given to this adapter is
 * handed to every nested adapter, so a tap on any inner row reaches the same handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.suspension

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.databinding.ItemSuspensionConditionDialogBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem

class CustomizeSuspensionControlSwitchDialogAdapter(
    private val onSuspensionSwitchTapped: (CustomizeSuspensionPositionDialogItem) -> Unit,
) :
    RecyclerView.Adapter<CustomizeSuspensionControlSwitchDialogAdapter.BindingHolder>() {
    class BindingHolder(val binding: ItemSuspensionConditionDialogBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, because no diffing is
     * done.
     */
    var items: List<CustomizeSuspensionButtonItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            // A fresh inner adapter is built on each bind, so a recycled row never keeps the
            // previous position's setting rows.
            val adapter = CustomizeSuspensionControlSwitchPositionAdapter(onSuspensionSwitchTapped)
            adapter.items = item.makeSuspensionSettingPositionViewItems()
            textPosition.text = item.positionText
            recyclerSuspensionSwitchButton.run {
                // A LinearLayoutManager with no orientation argument lays the nested rows out
                // vertically; a new one is attached on each bind together with the new adapter.
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            // Focus is turned off on the nested list each time the row is bound.
            recyclerSuspensionSwitchButton.isFocusable = false
            // Applies pending data-binding changes at once, so the row is measured with its final
            // text and nested list.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            ItemSuspensionConditionDialogBinding.inflate(
                layoutInflater,
                parent,
                false,
            ),
        )
    }
}
