/*
 * Shows the ListSections given at construction: section rows become titles, item rows become check
 * cells, and any other row becomes a blank cell. Tapping a check cell sends its item to the
 * presenter, and the adapter then redraws every row, reading each check state again from the same
 * rows. The list object is never replaced, so the check marks change only when the rows it holds
 * carry the presenter's new choice.
 */
package com.fendavex.etubeproject.presentation.semisynchronizedshiftsetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting.SemiSynchronizedShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting.SemiSynchronizedShiftSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting.SemiSynchronizedShiftSettingSection
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The shift positions of each direction; one position per direction is checked.
 */
class SemiSynchronizedShiftSettingAdapter(
    private val listSections: ListSections,
    private val presenter: SemiSynchronizedShiftSettingPresenter,
) : RecyclerView.Adapter<SemiSynchronizedShiftSettingAdapter.BindingHolder>() {

    /**
     * Holds whichever generated binding was inflated, so binding can tell the layouts apart by
     * class.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * The view type comes from the row's class, not from a cell type: a row that is neither a
     * section nor an item, such as a trailing blank, maps to VIEW_TYPE_FOOTER.
     */
    override fun getItemViewType(position: Int): Int = when (listSections.listRows[position]) {
        is SemiSynchronizedShiftSettingSection -> VIEW_TYPE_SECTION
        is SemiSynchronizedShiftSettingItem -> VIEW_TYPE_ITEM
        else -> VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemSectionBinding.inflate(inflater, parent, false)
                VIEW_TYPE_ITEM -> ItemCellCheckBinding.inflate(inflater, parent, false)
                else -> ItemCellBlank80Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                // A section binding is only made for section rows, so this cast holds for rows
                // classified above.
                row as SemiSynchronizedShiftSettingSection
                binding.section = row
                binding.isEnabled = true
                binding.textTitle.text = row.title
            }
            is ItemCellCheckBinding -> {
                row as SemiSynchronizedShiftSettingItem
                binding.isEnabled = true
                // The top divider is hidden on every check row.
                binding.viewDividerTop.visibility = View.GONE
                binding.textTitle.text = row.position
                // Read from the row on each bind, so the redraw after a tap shows whatever state
                // the presenter left in the rows.
                binding.checkBox.isChecked = row.isChecked
                // The listener is set on the whole cell and replaced on each bind, so a recycled
                // cell never reports the row it showed before.
                binding.root.setOnClickListener { onItemClick(row, row, position, it) }
            }
        }
    }

    /**
     * The presenter moves the check to the tapped position; every row is redrawn, because the
     * previously checked one changes too.
     */
    fun onItemClick(row: ListRow, item: SemiSynchronizedShiftSettingItem, position: Int, view: View) {
        presenter.onItemSelected(item)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The three values only need to differ; getItemViewType produces them and
         * onCreateViewHolder maps them back to layouts.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}
