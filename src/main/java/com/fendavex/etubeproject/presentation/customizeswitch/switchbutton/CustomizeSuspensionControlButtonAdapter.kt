/*
 * Shows suspension switch buttons in a RecyclerView, one data-bound row per item. Assigning items
 * redraws the whole list, and each bind fills the row and sets its position image. Tapping a row
 * passes its item to the callback, together with the isHighlighted flag the adapter was built
 * with.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.switchbutton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemSuspensionControlButtonBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem
import com.fendavex.etubeproject.utils.resourceId

class CustomizeSuspensionControlButtonAdapter(
    private val onSuspensionSwitchItemTapped: (CustomizeSuspensionSwitchButtonItem, Boolean) -> Unit,
    private val isHighlighted: Boolean,
) : RecyclerView.Adapter<CustomizeSuspensionControlButtonAdapter.BindingHolder>() {

    class BindingHolder(val binding: ItemSuspensionControlButtonBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<CustomizeSuspensionSwitchButtonItem> = emptyList()
        set(value) {
            field = value
            /**
             * There is no diffing, so every visible row is rebound whenever a new list is
             * assigned.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizeSuspensionControlButtonAdapter.BindingHolder {
        val binding = ItemSuspensionControlButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomizeSuspensionControlButtonAdapter.BindingHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: CustomizeSuspensionControlButtonAdapter.BindingHolder, position: Int) {
        val binding = holder.binding
        val item: CustomizeSuspensionSwitchButtonItem = items[position]
        binding.item = item
        // Both branches set visibility because holders are recycled. A row hidden for an
        // unsupported item would otherwise stay hidden when reused for a supported one.
        if (!item.isCtdSupported) {
            binding.imagePosition.visibility = View.GONE
        } else {
            binding.imagePosition.visibility = View.VISIBLE
            binding.imagePosition.setImageResource(item.ctdImage.resourceId())
        }
        // The listener is replaced on each bind, so it captures the item for this row's current
        // position.
        binding.root.setSafeClickListener { onSuspensionSwitchItemTapped(item, isHighlighted) }
        // Applies binding.item at once, not on the next frame, so a recycled row does not briefly
        // show the previous item.
        binding.executePendingBindings()
    }
}
