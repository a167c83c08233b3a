/*
 * Shows a RecyclerView list built from a flat ListSections row list, choosing a data-binding
 * layout for each row by its CellType. getItemViewType turns each row's CellType into its ordinal,
 * and onCreateViewHolder turns that number back into a CellType to pick TEXT,
 * DESCRIPTION_WRAP_CONTENT or BLANK_0 bindings. onBindViewHolder then fills a holder according to
 * its binding class, casting the row to the matching item type. Taps on text rows go to the single
 * onClickItem callback, which receives no row or position.
 */
package com.fendavex.etubeproject.presentation.customizestepsinteractive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive.item.CustomizeStepsItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeStepsInteractiveAdapter(
    private val onClickItem: () -> Unit
) : RecyclerView.Adapter<CustomizeStepsInteractiveAdapter.BindingHolder>() {
    /**
     * Assigning a new ListSections swaps the data and redraws every row, with no item diffing or
     * animation.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return listSections.listRows.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Each row must implement HavingCellType, or the cast throws ClassCastException. The
        // ordinal is decoded in onCreateViewHolder, so the two stay in step only while both use
        // the same CellType enum.
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellType: CellType = CellType.values()[viewType]
        // Any CellType other than the three listed throws IllegalArgumentException, so the list
        // must not contain rows of other types.
        val binding = when (cellType) {
            CellType.TEXT -> ItemCellTextBinding.inflate(inflater, parent, false)

            CellType.DESCRIPTION_WRAP_CONTENT -> {
                ItemCellDescriptionWrapContentBinding.inflate(inflater, parent, false)
            }

            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)

            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(bindingHolder: BindingHolder, position: Int) {
        val item = listSections.listRows[position]
        // The binding class picks the branch, and the row is then cast to the item type that
        // layout expects. A row whose class doesn't match its cell type fails with
        // ClassCastException.
        when (bindingHolder.binding) {
            is ItemSectionBinding -> {
                bindingHolder.binding.section = item as ListSection
                bindingHolder.binding.isEnabled = true
            }

            is ItemCellTextBinding -> {
                val stringItem = item as CustomizeStepsItem
                bindingHolder.binding.textValue.text = stringItem.valueText
                // The value text always uses the caution color, whatever the row holds.
                bindingHolder.binding.textValue.setTextColorResource(R.color.caution)
                bindingHolder.binding.textTitle.text = stringItem.title
                bindingHolder.binding.isEnabled = true
                // The listener is set again on every bind, so a recycled view always carries the
                // current one.
                bindingHolder.binding.root.setSafeClickListener {
                    onClickItem.invoke()
                }
                // Clickability follows the row's isEnabled flag and is set on each bind, because a
                // recycled view would otherwise keep the previous row's state.
                bindingHolder.binding.root.isClickable = stringItem.isEnabled
            }

            is ItemCellDescriptionWrapContentBinding -> {
                val descriptionItem = item as CustomizeStepsItem
                bindingHolder.binding.textTitle.text = descriptionItem.title
                bindingHolder.binding.isEnabled = true
            }
        }
    }
}
