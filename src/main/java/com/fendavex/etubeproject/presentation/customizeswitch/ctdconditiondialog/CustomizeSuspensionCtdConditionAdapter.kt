/*
 * Lists CTD condition options, each an image plus a check button, with at most one row checked.
 * Setting items redraws every row, and tapping a row saves its position and redraws all rows,
 * which clears the previous check.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.ctdconditiondialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemSuspensionCtdConditionDialogBinding
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogItem
import com.fendavex.etubeproject.utils.resourceId

class CustomizeSuspensionCtdConditionAdapter : RecyclerView.Adapter<CustomizeSuspensionCtdConditionAdapter.BindingHolder>() {
    class BindingHolder(val binding: ItemSuspensionCtdConditionDialogBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<CustomizeSuspensionCtdConditionDialogItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Defaults to 0, so the first row starts checked. Setting items does not reset it, so an index
     * past the end of the new list leaves no row checked.
     */
    var checkedItemPosition: Int = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding.apply {
            val item = items[position]
            val isChecked = position == checkedItemPosition
            buttonCtdCondition.isChecked = isChecked
            imageCtdCondition.setImageResource(item.image.resourceId())
            root.setOnClickListener {
                // Redrawing every row is what unchecks the old row, since each bind recomputes its
                // own check state.
                checkedItemPosition = position
                notifyDataSetChanged()
            }
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(
            ItemSuspensionCtdConditionDialogBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
