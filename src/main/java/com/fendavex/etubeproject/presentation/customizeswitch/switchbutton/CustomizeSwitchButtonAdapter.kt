package com.fendavex.etubeproject.presentation.customizeswitch.switchbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemSwitchButton40Binding
import com.fendavex.etubeproject.databinding.ItemSwitchButton60Binding
import com.fendavex.etubeproject.extensions.color
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem

/**
 * Rows for the buttons of one switch, each showing its condition text. A tap reports the item with
 * the adapter-wide isHighlighted flag fixed at construction. A switch with four buttons uses the
 * lower rows.
 */
class CustomizeSwitchButtonAdapter(
    private val onSwitchItemTapped: (CustomizeSwitchButtonItem, Boolean) -> Unit,
    private val isHighlighted: Boolean,
    private val isFourSwitches: Boolean = false,
) : RecyclerView.Adapter<CustomizeSwitchButtonAdapter.BindingHolder>() {

    companion object {
        fun onClickItem(adapter: CustomizeSwitchButtonAdapter, item: CustomizeSwitchButtonItem) {
            adapter.onSwitchItemTapped(item, adapter.isHighlighted)
        }
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val textValue: TextView = binding.root.findViewById<TextView>(R.id.text_value)!!
    }

    private var items: List<CustomizeSwitchButtonItem> = emptyList()

    /**
     * Replaces the rows; every row is redrawn.
     */
    fun setItems(items: List<CustomizeSwitchButtonItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = if (isFourSwitches) {
            ItemSwitchButton40Binding.inflate(inflater, parent, false)
        } else {
            ItemSwitchButton60Binding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.textValue.text = item.switchConditionText
        holder.textValue.setTextColor(item.switchConditionTextColor.color(holder.textValue.context))
        // Set on every bind, so a recycled row reports the item it shows now.
        holder.binding.root.setSafeClickListener(CustomizeSwitchButtonClickAction(this, item))
        holder.binding.executePendingBindings()
    }
}
