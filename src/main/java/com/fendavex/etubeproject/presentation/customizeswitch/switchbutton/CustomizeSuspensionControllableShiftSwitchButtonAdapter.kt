/*
 * Lists switch buttons as rows with a title from the button type's name and a condition text. The
 * texts are written straight into the views rather than through a binding variable. Each text view
 * is collapsed when its text is empty. Tapping a row hands its item to the callback. Assigning
 * items redraws the whole list.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.switchbutton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCustomizeSuspensionControllableShiftSwitchSettingSwitchBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem

class CustomizeSuspensionControllableShiftSwitchButtonAdapter(
    private val onSwitchItemTapped: (CustomizeSwitchButtonItem) -> Unit,
) :
    RecyclerView.Adapter<CustomizeSuspensionControllableShiftSwitchButtonAdapter.BindingHolder>() {

    class BindingHolder(val binding: ItemCustomizeSuspensionControllableShiftSwitchSettingSwitchBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items: List<CustomizeSwitchButtonItem> = emptyList()
        set(value) {
            field = value
            /**
             * Every row is rebound on each assignment, since no diffing is done.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomizeSuspensionControllableShiftSwitchButtonAdapter.BindingHolder {
        val binding =
            ItemCustomizeSuspensionControllableShiftSwitchSettingSwitchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CustomizeSuspensionControllableShiftSwitchButtonAdapter.BindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CustomizeSuspensionControllableShiftSwitchButtonAdapter.BindingHolder,
        position: Int
    ) {
        val binding = holder.binding

        val item = items[position]
        binding.textTitle.text = item.buttonType.name
        binding.textValue.text = item.switchConditionText
        // Both visibility branches are set because holders are recycled. A reused row must undo
        // the GONE left by an earlier item.
        binding.textTitle.visibility =
            if (item.buttonType.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        // For example, "" collapses the value view, while any non-empty text shows it. The text is
        // assigned above either way.
        binding.textValue.visibility =
            if (item.switchConditionText.isNotEmpty()) View.VISIBLE else View.GONE

        // A plain click listener, unlike the safe listener in the suspension control adapter. Each
        // bind replaces it with one that captures the item at this position.
        binding.root.setOnClickListener {
            onSwitchItemTapped(item)
        }
    }
}
