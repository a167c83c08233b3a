/*
 * Builds the inner list of a suspension position row. Each entry is either a condition cell with
 * an image or a plain text cell. The view type is the ordinal of the entry's
 * SuspensionPositionViewType. onCreateViewHolder maps that ordinal back to the enum to choose a
 * binding class, and onBindViewHolder branches on the binding's runtime class to fill it. Tapping
 * either kind of cell passes its CustomizeSuspensionPositionDialogItem to the callback given at
 * construction.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.suspension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemSuspensionCtdConditionBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionPositionViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionPositionViewType
import com.fendavex.etubeproject.utils.resourceId

class CustomizeSuspensionControlSwitchPositionAdapter(
    private val onSuspensionSwitchTapped: (CustomizeSuspensionPositionDialogItem) -> Unit,
) :
    RecyclerView.Adapter<CustomizeSuspensionControlSwitchPositionAdapter.BindingHolder>() {
    class BindingHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items: List<SuspensionPositionViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal works as a round trip: an entry of type SUSPENSION returns its ordinal, and
        // values()[ordinal] in onCreateViewHolder gives back SUSPENSION, so a text cell is
        // inflated.
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // When an entry has no dialog item, nothing in the row is set, including the click
        // listener.
        val item = items[position].item ?: return
        when (holder.binding) {
            is ItemSuspensionCtdConditionBinding -> {
                holder.binding.run {
                    textTitle.setText(item.title)
                    // The image is optional; when it is null, the image view is left as it is.
                    item.image?.apply { imageValue.setImageResource(this.resourceId()) }
                    // The tap hands back the bound item itself, not its position in the list.
                    root.setOnClickListener { onSuspensionSwitchTapped(item) }
                    executePendingBindings()
                }
            }

            is ItemCellTextBinding -> {
                holder.binding.run {
                    textTitle.setText(item.title)
                    textValue.setText(item.valueText)
                    // Sets the text cell layout's isEnabled binding variable, which takes effect
                    // with executePendingBindings below.
                    isEnabled = true
                    // An empty title or value text is collapsed with GONE; for example, valueText
                    // "" leaves only the title visible.
                    textTitle.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                    textValue.visibility =
                        if (item.valueText.isNotEmpty()) View.VISIBLE else View.GONE
                    root.setOnClickListener { onSuspensionSwitchTapped(item) }
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (SuspensionPositionViewType.values()[viewType]) {
                SuspensionPositionViewType.CTD -> {
                    ItemSuspensionCtdConditionBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    )
                }

                SuspensionPositionViewType.SUSPENSION -> {
                    ItemCellTextBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    )
                }
            },
        )
    }
}
