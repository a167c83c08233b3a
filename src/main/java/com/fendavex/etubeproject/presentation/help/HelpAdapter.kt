/*
 * Turns a ListSections into RecyclerView rows. getItemViewType sorts each row by its class into
 * section, topic or footer. onCreateViewHolder inflates the data-binding layout for that kind, and
 * onBindViewHolder fills it from the same row. A tap on a topic row calls the owner's onClickItem
 * with that topic. The rows live in one field that setListSections replaces, and the list is empty
 * until it is first called.
 */
package com.fendavex.etubeproject.presentation.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.help.item.HelpItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The help topics: a title row per section, one arrow row per topic, and a blank footer.
 */
class HelpAdapter(
    private val onClickItem: (HelpItem) -> Unit
) : RecyclerView.Adapter<HelpAdapter.BindingHolder>() {

    /**
     * The ordinal of each value is the view type int that getItemViewType returns and
     * onCreateViewHolder turns back into a value, so both sides depend on this one order.
     */
    private enum class ViewType { SECTION, ITEM, FOOTER }

    private var listSections = ListSections.makeEmpty()

    /**
     * Replaces the rows; every row is redrawn.
     */
    fun setListSections(listSections: ListSections) {
        this.listSections = listSections
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * A row that is neither a ListSection nor a HelpItem falls to FOOTER, so an unknown row type
     * shows as the blank footer instead of throwing.
     */
    override fun getItemViewType(position: Int): Int = when (listSections.listRows[position]) {
        is ListSection -> ViewType.SECTION
        is HelpItem -> ViewType.ITEM
        else -> ViewType.FOOTER
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal from getItemViewType, so indexing values() stays within
        // the three entries.
        val binding: ViewDataBinding = when (ViewType.values()[viewType]) {
            ViewType.SECTION -> ItemSectionBinding.inflate(inflater, parent, false)
            ViewType.ITEM -> ItemCellArrowBinding.inflate(inflater, parent, false)
            ViewType.FOOTER -> ItemCellBlank80Binding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        // The binding class was chosen from this same row's view type, so the casts below hold.
        // The footer's blank binding matches no branch and gets nothing bound.
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                binding.section = row as ListSection
                binding.isEnabled = true
            }
            is ItemCellArrowBinding -> {
                val item = row as HelpItem
                binding.textTitle.text = item.title
                binding.textValue.visibility = View.GONE
                binding.isEnabled = true
                // Set on every bind, so a recycled row reports the topic it shows now.
                binding.root.setSafeClickListener { onClickItem(item) }
            }
        }
        // Applies the binding variables now instead of on the next frame, so a recycled row does
        // not briefly show its earlier content.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
