/*
 * Drives a RecyclerView of one header, section titles, selectable teeth-pattern rows and a footer
 * OK button, all read from a ListSections model. getItemViewType asks ListSections what each
 * position is, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in
 * by checking the binding's class. When a row is tapped, the adapter asks checkedItem for the row
 * already checked for that type, passes the tapped row to onClickItemEvent and then redraws both
 * rows. Assigning listSections redraws the whole list, while assigning okButtonTitle redraws only
 * the last position.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemShiftModeSettingBinding
import com.fendavex.etubeproject.databinding.ItemShiftModeSettingSectionBinding
import com.fendavex.etubeproject.databinding.ItemShiftModeTeethPatternSelectorFooterBinding
import com.fendavex.etubeproject.databinding.ItemShiftModeTeethPatternSelectorHeaderBinding
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternSelectorItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternSelectorItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * checkedItem returns the item currently checked for a given type, or null; the adapter only reads
 * selection state through it and changes it only through onClickItemEvent.
 */
class ShiftModeTeethPatternSelectorAdapter(
    private val onClickItemEvent: (ShiftModeTeethPatternSelectorItem) -> Unit,
    private val onClickButtonEvent: () -> Unit,
    private val checkedItem: (ShiftModeTeethPatternSelectorItemType) -> ShiftModeTeethPatternSelectorItem?,
) :
    RecyclerView.Adapter<ShiftModeTeethPatternSelectorAdapter.BindingHolder>() {
    /**
     * These view-type ids only need to be distinct from each other; they link getItemViewType to
     * onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_SECTION = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_FOOTER = 3
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A new model replaces the old one wholesale and notifyDataSetChanged rebinds every visible
     * row, so no per-item change animations run.
     */
    var listSections = ListSections(listOf())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var okButtonTitle = ""
        set(value) {
            field = value
            // Targets the last index, size minus one, because the footer binding reads
            // okButtonTitle when it is bound.
            notifyItemChanged(listSections.listRows.size-1)
        }

    override fun getItemCount() = listSections.listRows.size

    /**
     * Header is tested first, then section, then footer; every other position is treated as a
     * selectable item.
     */
    override fun getItemViewType(position: Int) =
        if (listSections.isHeader(position)) {
            VIEW_TYPE_HEADER
        } else if (listSections.isSection(position)) {
            VIEW_TYPE_SECTION
        } else if (listSections.isFooter(position)) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val listRow = listSections.listRows[position]
        when (val binding = holder.binding){
            is ItemShiftModeTeethPatternSelectorHeaderBinding -> binding.textTitle.text = localization.m9TeethPatternSelectorHeaderTitle
            is ItemShiftModeSettingSectionBinding -> {
                // The cast holds only while the view type and the row class agree; a mismatch
                // throws ClassCastException.
                listRow as ListSection
                binding.textTitle.text = listRow.title
            }

            is ItemShiftModeTeethPatternSelectorFooterBinding -> {
                binding.buttonOk.text = okButtonTitle
                // The listener is set again on each bind, so a recycled footer view never keeps an
                // older handler.
                binding.buttonOk.setOnClickListener { onClickButtonEvent.invoke() }
            }

            is ItemShiftModeSettingBinding -> {
                listRow as ShiftModeTeethPatternSelectorItem
                binding.textName.text = listRow.name
                binding.checkBox.isChecked = listRow.isChecked
                binding.root.setOnClickListener {
                    // Refresh both the previously checked row and the tapped one
                    val originalItem = checkedItem(listRow.type)
                    onClickItemEvent(listRow)

                    // indexOf gives -1 when originalItem is null or not in listRows.
                    notifyItemChanged(listSections.listRows.indexOf<ListRow?>(originalItem))
                    // This position is the one captured when the row was last bound, not looked up
                    // again at tap time.
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Each view type maps back to its binding class; any unrecognised type falls through to the
     * item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding =
            if (viewType == VIEW_TYPE_HEADER) {
                ItemShiftModeTeethPatternSelectorHeaderBinding.inflate(inflater, parent, false)
            } else if (viewType == VIEW_TYPE_SECTION) {
                ItemShiftModeSettingSectionBinding.inflate(inflater, parent, false)
            } else if (viewType == VIEW_TYPE_FOOTER) {
                ItemShiftModeTeethPatternSelectorFooterBinding.inflate(inflater, parent, false)
            } else {
                ItemShiftModeSettingBinding.inflate(inflater, parent, false)
            }
        return BindingHolder(binding)
    }
}
