/*
 * Feeds a RecyclerView with selector items and draws either a deselect row or unit-group rows
 * through data binding, forwarding their taps to the presenter. Assigning items replaces the whole
 * list and redraws it. getItemViewType maps each item to a view type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder checks the binding class and casts the item at that
 * position to match. The view type chosen for a position and the cast made when binding have to
 * stay in step, or the cast throws.
 */
package com.fendavex.etubeproject.presentation.mockunitselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemMockUnitSelectorDeselectBinding
import com.fendavex.etubeproject.databinding.ItemMockUnitSelectorUnitGroupBinding
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.MockUnitSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItem
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemDeselect
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup

/**
 * The click lambdas read this.presenter only when a tap happens, so replacing presenter also
 * redirects taps on rows that were bound earlier.
 */
class MockUnitSelectorAdapter(
    var presenter: MockUnitSelectorPresenter
) : RecyclerView.Adapter<MockUnitSelectorAdapter.BindingHolder>() {
    // --------------------------------------------------------------------------------------------------------------
    // static fields
    // --------------------------------------------------------------------------------------------------------------

    companion object {
        // --------------------------------------------------------------------------------------------------------------
        // view type
        // --------------------------------------------------------------------------------------------------------------

        const val VIEW_TYPE_DESELECT = 0

        /**
         * onCreateViewHolder also falls back to this layout for any view type other than
         * VIEW_TYPE_DESELECT.
         */
        const val VIEW_TYPE_UNIT_GROUP = 1
    }

    // --------------------------------------------------------------------------------------------------------------
    // item list
    // --------------------------------------------------------------------------------------------------------------

    var items: List<MockUnitSelectorItem> = listOf()
        set(value) {
            // An empty list is allowed and simply leaves the recycler with no rows.
            field = value
            // Every row is redrawn on each assignment, because no diff is made between the old
            // list and the new one.
            this.notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The choice depends only on the item's class, so a list of Deselect, UnitGroup, UnitGroup
        // gives view types 0, 1, 1.
        return when (this.items[position] is MockUnitSelectorItemDeselect) {
            true -> {
                VIEW_TYPE_DESELECT
            }
            false -> {
                VIEW_TYPE_UNIT_GROUP
            }
        }
    }

    // --------------------------------------------------------------------------------------------------------------
    // view holder
    // --------------------------------------------------------------------------------------------------------------

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Holders are reused only for the same view type, so the binding class tells us which item
        // class sits at this position.
        when (holder.binding) {
            is ItemMockUnitSelectorDeselectBinding -> {
                val item = this.items[position] as MockUnitSelectorItemDeselect
                holder.binding.item = item

                // The listener is set again on every bind, so a recycled row never keeps a
                // listener that belongs to the row it showed before.
                holder.binding.constraintItem.setOnClickListener {
                    this.presenter.onClickDeselectItem()
                }
            }
            is ItemMockUnitSelectorUnitGroupBinding -> {
                val item = this.items[position] as MockUnitSelectorItemUnitGroup
                holder.binding.item = item

                // タップ
                holder.binding.constraintItem.setOnClickListener {
                    // This captures the item bound at this position, so a tap reports whichever
                    // item was most recently bound to the row.
                    this.presenter.onClickUnitGroupItem(item)
                }
                // ヘルプボタン
                holder.binding.buttonHelp.setOnClickListener {
                    this.presenter.onClickUnitGroupHelpButton(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        val binding: ViewDataBinding = when (viewType) {
            VIEW_TYPE_DESELECT -> {
                ItemMockUnitSelectorDeselectBinding.inflate(inflater, parent, false)
            }
            else -> {
                ItemMockUnitSelectorUnitGroupBinding.inflate(inflater, parent, false)
            }
        }

        return BindingHolder(binding)
    }

    // --------------------------------------------------------------------------------------------------------------
    // inner classes
    // --------------------------------------------------------------------------------------------------------------

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
