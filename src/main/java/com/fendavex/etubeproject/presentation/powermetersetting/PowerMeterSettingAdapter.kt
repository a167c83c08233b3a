/*
 * Rows come from a ListSections object: each ListSection becomes a section header cell, and every
 * other row is bound as a PowerMeterSettingNavigationItem navigation cell. The view type is a
 * ViewType ordinal, which onCreateViewHolder maps back to the enum to pick the binding.
 * onBindViewHolder fills the cell and then flushes its data binding. Taps on navigation rows reach
 * onClickItem through setSafeClickListener, and assigning listSections redraws the whole list.
 */
package com.fendavex.etubeproject.presentation.powermetersetting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemNavigationBinding
import com.fendavex.etubeproject.databinding.ItemSectionWithoutDividerBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.item.PowerMeterSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The power meter's settings: a section row, then one navigation row per setting screen.
 */
class PowerMeterSettingAdapter(
    private val onClickItem: (ListItem) -> Unit
) : RecyclerView.Adapter<PowerMeterSettingAdapter.BindingHolder>() {

    private enum class ViewType { SECTION, NAVIGATION }

    /**
     * Only assigning a new value calls notifyDataSetChanged, and that rebinds every row.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * The ordinal works as a view type because onCreateViewHolder turns it back with
     * ViewType.values(), so both sides stay in step if the enum entries are reordered.
     */
    override fun getItemViewType(position: Int): Int =
        (if (listSections.listRows[position] is ListSection) ViewType.SECTION else ViewType.NAVIGATION).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when must cover every ViewType, so adding an enum entry means adding its binding
        // here.
        val binding: ViewDataBinding = when (ViewType.values()[viewType]) {
            ViewType.SECTION -> ItemSectionWithoutDividerBinding.inflate(inflater, parent, false)
            ViewType.NAVIGATION -> ItemNavigationBinding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionWithoutDividerBinding -> {
                binding.section = row as ListSection
                binding.isEnabled = true
            }
            is ItemNavigationBinding -> {
                // Any row that is not a ListSection must be a PowerMeterSettingNavigationItem, or
                // this cast throws.
                val item = row as PowerMeterSettingNavigationItem
                // The title is set through a view lookup rather than a binding variable, and the
                // safe call skips it when no view with that id is found.
                binding.root.findViewById<TextView>(R.id.text_title)?.text = item.title
                binding.root.isEnabled = item.isEnabled
                // A disabled row stays in the list but is drawn at 30% opacity.
                binding.root.alpha = if (item.isEnabled) 1f else 0.3f
                binding.root.setSafeClickListener { onClickItem(item) }
            }
        }
        // Applies the binding variables set above now, so the row is complete before it is laid
        // out.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
