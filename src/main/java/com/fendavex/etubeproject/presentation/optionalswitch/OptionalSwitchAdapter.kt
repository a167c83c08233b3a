package com.fendavex.etubeproject.presentation.optionalswitch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank52Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchListItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Adapter to display the list of optional switch items.
 *
 * @param onClickItem Called with the clicked OptionalSwitchListItem.
 */
class OptionalSwitchAdapter constructor(
    private val onClickItem: (ListItem) -> Unit
) : RecyclerView.Adapter<OptionalSwitchAdapter.BindingHolder>() {

    /**
     * The list of the row contents that the adapter displays.
     */
    var listSections = ListSections.makeEmpty()
        set(value) {
            // The list is replaced and the notification is sent together on the main thread, so the
            // list can be replaced from any thread. From another thread, both run after this setter
            // returns.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Return the count of the row in a list.
     *
     * @return The count of the row in a list.
     */
    override fun getItemCount(): Int {
        // The rows are flattened, so section headers count as rows alongside items.
        return listSections.listRows.size
    }

    /**
     * Return the row type the specified position.
     *
     * @param position The specified position.
     */
    override fun getItemViewType(position: Int): Int {
        val row = listSections.listRows[position]
        // The view type is the CellType ordinal. onCreateViewHolder turns it back with
        // CellType.values(), so both must keep using the ordinal. A row that does not implement
        // HavingCellType throws ClassCastException here.
        return (row as HavingCellType).cellType.ordinal
    }

    /**
     * Bind the ViewHolder.
     *
     * @param holder The specified ViewHolder.
     * @param position The specified position.
     */
    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int
    ) {
        // Get a row content.
        val listRow = listSections.listRows[position]

        // BLANK_52 rows fall through to else because they have no data to bind.
        when (holder.binding) {
            is ItemSectionBinding -> {
                val binding = holder.binding as ItemSectionBinding
                binding.section = (listRow as ListSection)
                binding.isEnabled = true
            }
            is ItemCellCheckBinding -> {
                val binding = holder.binding as ItemCellCheckBinding
                val item = listRow as OptionalSwitchListItem

                binding.textTitle.text = item.title
                binding.checkBox.isChecked = item.isChecked
                binding.isEnabled = true
                // The listener is set again on every bind, so a recycled view reports the item now
                // bound to it, not an earlier one.
                binding.root.setOnClickListener { onClickItem(item) }
            }
            else -> { }
        }
    }

    /**
     * Create a new ViewHolder and initializes some private fields to be used by RecyclerView.
     *
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return viewHolder with ViewDataBinding inside.
     * @throws IllegalArgumentException If the view type is not supported.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder {
        // Cell types other than TITLE, CHECK and BLANK_52 reach the else branch and throw.
        val rowType = CellType.values()[viewType]
        val binding = when (rowType) {
            CellType.TITLE -> {
                ItemSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            CellType.CHECK -> {
                ItemCellCheckBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            CellType.BLANK_52 -> {
                ItemCellBlank52Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            else -> throw IllegalArgumentException("$rowType is not supported")
        }
        return BindingHolder(binding)
    }

    /**
     * ViewHolder that keeps the ViewDataBinding of a row.
     */
    class BindingHolder constructor(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
