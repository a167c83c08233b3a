/*
 * A RecyclerView adapter that shows a flat list mixing section headers with teeth-pattern rows,
 * taken from ListSections. getItemViewType uses isSection to choose a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it according to the
 * binding class. Clicks on item rows are passed to onClickView, and assigning listSections redraws
 * the whole list.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternedit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.databinding.ItemShiftModeSettingSectionBinding
import com.fendavex.etubeproject.databinding.ItemShiftModeTeethPatternEditBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ShiftModeTeethPatternEditAdapter(
    private val onClickView: (item: ShiftModeTeethPatternEditItem) -> Unit
) : RecyclerView.Adapter<ShiftModeTeethPatternEditAdapter.BindingHolder>() {

    /**
     * Assign a new ListSections to refresh the list. notifyDataSetChanged rebinds every row, with
     * no item animations.
     */
    var listSections: ListSections = ListSections(listOf())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // The count covers header rows and item rows together, since both live in listRows.
        return listSections.listRows.size
    }

    /**
     * For example, a position where isSection is true gets type 0 and uses the section-header
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listSections.isSection(position)) {
            VIEW_TYPE_SECTION
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        // The holder's binding type decides how the row is shown
        when (val binding = holder.binding) {
            is ItemShiftModeSettingSectionBinding -> {
                // The casts depend on isSection agreeing with the actual row type; a mismatch
                // throws ClassCastException.
                val section = row as ListSection
                binding.apply {
                    textTitle.text = section.title
                }
            }
            is ItemShiftModeTeethPatternEditBinding -> {
                val item = row as ShiftModeTeethPatternEditItem
                binding.apply {
                    textType.text = item.type.displayName
                    textTeethPatternName.text = item.teethPatternName
                    // The listener is set again on every bind, so a recycled view reports the item
                    // it currently shows.
                    root.setSafeClickListener {
                        onClickView.invoke(item)
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the section type gets the item layout.
        val binding: ViewDataBinding = when (viewType) {
            VIEW_TYPE_SECTION -> ItemShiftModeSettingSectionBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            else -> ItemShiftModeTeethPatternEditBinding.inflate(layoutInflater, parent, false)
        }

        return BindingHolder(binding)
    }

    /**
     * Holds the generic ViewDataBinding, so one holder class serves both layouts.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
