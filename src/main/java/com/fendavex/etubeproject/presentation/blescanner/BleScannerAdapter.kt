/*
 * Builds rows from the mutable items list: hint items get the hint layout, and every other item
 * gets the device layout. Each bind sets the row height from the item's height in dp. Device rows
 * send their button to onClickItem and put a listener on the device item, so later changes to that
 * item redraw its current row; hint rows send their button to onClickHintButton. The list is read
 * directly by index, so whoever changes it must notify the adapter.
 */
package com.fendavex.etubeproject.presentation.blescanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemBleScannerDeviceBinding
import com.fendavex.etubeproject.databinding.ItemBleScannerHintBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerHintItem
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerItem
import com.fendavex.etubeproject.utils.dpToPixel

/**
 * The units found by the scan, one row each with its register (or OK) button, and the hint row
 * on how to put a unit in connection mode. Each row is as high as its item says, in dp.
 */
class BleScannerAdapter(
    private val onClickItem: (BleScannerItem) -> Unit,
    private val onClickHintButton: () -> Unit,
) : RecyclerView.Adapter<BleScannerAdapter.BindingHolder>() {

    /**
     * The ordinal is the int view type, and onCreateViewHolder maps it back through
     * values()[viewType], so both sides stay in step if the enum order changes.
     */
    private enum class ViewType { DEVICE, HINT }

    /**
     * The fragment replaces entries by index, then notifies the change itself.
     */
    var items: MutableList<BleScannerItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not a hint item is treated as a device row and is later cast to
     * BleScannerDeviceItem in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (if (items[position] is BleScannerHintItem) ViewType.HINT else ViewType.DEVICE).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (ViewType.values()[viewType]) {
            ViewType.DEVICE -> ItemBleScannerDeviceBinding.inflate(inflater, parent, false)
            ViewType.HINT -> ItemBleScannerHintBinding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        // The height is set on every bind because a recycled holder keeps the previous row's
        // height. toInt truncates any fractional pixel.
        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
            height = dpToPixel(item.height).toInt()
        }
        when (val binding = holder.binding) {
            is ItemBleScannerHintBinding -> {
                val hint = item as BleScannerHintItem
                binding.textHintLabel.text = hint.hintLabelText
                binding.textHint.text = hint.hintText
                binding.buttonHint.setSafeClickListener { onClickHintButton() }
            }
            is ItemBleScannerDeviceBinding -> {
                val device = item as BleScannerDeviceItem
                val root = binding.root
                // Safe calls leave a view unchanged if the layout has no view with that id.
                root.findViewById<TextView>(R.id.text_name)?.text = device.displayName
                root.findViewById<TextView>(R.id.text_unit_id)?.text = device.displayUnitID
                root.findViewById<Button>(R.id.button_register)?.apply {
                    text = device.registerOrOKLabel
                    setSafeClickListener { onClickItem(device) }
                }
                // INVISIBLE keeps the row's space, so a hidden device still takes up its full
                // height.
                root.visibility = if (device.isVisible) View.VISIBLE else View.INVISIBLE
                // A changed device redraws the row that shows it now.
                device.listener = object : BleScannerDeviceItem.Listener {
                    // indexOf looks up the item's current position on each update, so the right
                    // row redraws even after the list has shifted. It gives -1 once the item has
                    // been removed, and then nothing happens. Each bind replaces the listener.
                    override fun onUpdate(item: BleScannerDeviceItem) {
                        val index = items.indexOf(item)
                        if (index >= 0) notifyItemChanged(index)
                    }
                }
            }
        }
        // Applies pending data-binding updates now, so the row holds its new values before it is
        // drawn.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
