/*
 * Shows a flat list of suspension position view items in two layouts, chosen by each item's type.
 * One layout is a tappable row with a title and value text. The other is a section row with a
 * colon-suffixed title and an optional image. getItemViewType returns the type's enum ordinal, and
 * onCreateViewHolder turns it back into the constant through values(), so the two methods must
 * read the same enum. Taps pass the wrapped dialog item to the constructor callback.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.suspension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding
import com.fendavex.etubeproject.databinding.ItemSuspensionControllableShiftSwitchPositionBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionPositionViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionPositionViewType
import com.fendavex.etubeproject.utils.resourceId

class CustomizeSuspensionControllableSwitchPositionAdapter(
    private val onSuspensionSwitchTapped: (item: CustomizeSuspensionPositionDialogItem) -> Unit
) : RecyclerView.Adapter<CustomizeSuspensionControllableSwitchPositionAdapter.BindingHolder>() {

    /**
     * Each assignment triggers a full rebind through notifyDataSetChanged.
     */
    var items: List<SuspensionPositionViewItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeping the general ViewDataBinding lets one holder class serve both layouts;
     * onBindViewHolder branches on the binding's runtime class.
     */
    class BindingHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * If an item's type is the constant at index 1, this returns 1, and onCreateViewHolder
         * reads values()[1] to get the same constant back.
         */
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Both layouts read the same wrapped item; the view item's type only decides which layout
        // it gets.
        val item = items[position].item
        val binding = holder.binding
        when (binding) {
            is ItemSuspensionControllableShiftSwitchPositionBinding -> {
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                // The listener is set again on every bind, so a recycled row reports the item now
                // at its position.
                binding.root.setOnClickListener {
                    onSuspensionSwitchTapped(
                        item
                    )
                }
                binding.executePendingBindings()
            }
            is ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding -> {
                // A full-width colon is appended, so a title "A" is shown as "A：".
                binding.textTitle.text = "${item.title}："
                // With no image, the ImageView keeps whatever an earlier bind set on it.
                item.image?.let {
                    binding.imageValue.setImageResource(it.resourceId())
                }
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // With no else branch, this when expression must list every constant, so these two cases
        // cover all view types.
        val binding = when (SuspensionPositionViewType.values()[viewType]) {
            SuspensionPositionViewType.CTD -> {
                ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            SuspensionPositionViewType.SUSPENSION -> {
                ItemSuspensionControllableShiftSwitchPositionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }
        return BindingHolder(binding)
    }
}
