/*
 * Shows a dialog list in which each row holds its own nested RecyclerView of suspension positions,
 * built from one suspension button item. Each row's inner list is driven by
 * CustomizeSuspensionControllableSwitchPositionAdapter, which gets the same tap callback this
 * adapter received, so a tap in any row reaches one handler. Setting items rebinds every row and
 * its nested list.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.suspension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemSuspensionControllableShiftSwitchConditionDialogBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import com.fendavex.etubeproject.utils.getVisibleOrGone

class CustomizeSuspensionControllableShiftSwitchConditionDialogAdapter(
    private val onSuspensionControlTapped: (item: CustomizeSuspensionPositionDialogItem) -> Unit
) : RecyclerView.Adapter<CustomizeSuspensionControllableShiftSwitchConditionDialogAdapter.BindingHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged with no diffing, so every visible row is rebound
     * and its inner adapter is rebuilt.
     */
    var items: List<CustomizeSuspensionButtonItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    class BindingHolder(val binding: ItemSuspensionControllableShiftSwitchConditionDialogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        /**
         * A fresh inner adapter is made on each bind, so a recycled row never keeps the position
         * list of the row it showed before.
         */
        val adapter = CustomizeSuspensionControllableSwitchPositionAdapter(onSuspensionControlTapped)
        adapter.items = item.makeSuspensionSettingPositionViewItems()
        binding.recyclerSuspensionSwitchButton.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            this.isFocusable = false
        }
        // The bottom margin is hidden on the last row only
        binding.viewMargin.visibility = (position != itemCount - 1).getVisibleOrGone()
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding =
            ItemSuspensionControllableShiftSwitchConditionDialogBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return BindingHolder(binding)
    }
}
