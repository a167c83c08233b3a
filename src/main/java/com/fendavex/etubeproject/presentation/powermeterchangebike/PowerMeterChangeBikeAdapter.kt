/*
 * Rows come from a ListSections object: bike rows become check cells and every other row becomes a
 * blank spacer cell. getItemViewType picks the cell kind from the row's class, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills only bike cells. A tap on a bike row
 * passes its item to onSelect, and the adapter never changes isSelected itself, so the check mark
 * moves only when a new listSections is assigned.
 */
package com.fendavex.etubeproject.presentation.powermeterchangebike

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike.item.PowerMeterChangeBikeItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The bikes a power meter can move to; the checked row is the selected bike.
 */
class PowerMeterChangeBikeAdapter(
    private val onSelect: (PowerMeterChangeBikeItem) -> Unit,
) : RecyclerView.Adapter<PowerMeterChangeBikeAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only assigning a new value redraws the list, and it redraws every row through
     * notifyDataSetChanged.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Only the row's class decides the cell: a row that is not a PowerMeterChangeBikeItem,
     * whatever it is, gets the blank cell.
     */
    override fun getItemViewType(position: Int): Int =
        if (listSections.listRows[position] is PowerMeterChangeBikeItem) VIEW_TYPE_BIKE else VIEW_TYPE_BLANK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_BIKE -> ItemCellCheckBinding.inflate(inflater, parent, false)
                else -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Blank spacer cells show no data, so binding stops here for them.
        val binding = holder.binding as? ItemCellCheckBinding ?: return
        val item = listSections.listRows[position] as PowerMeterChangeBikeItem
        binding.isEnabled = true
        // The top divider shows only when the row's listRowPath.item is 0; every other row hides
        // it, with GONE so it takes no space.
        binding.viewDividerTop.visibility = if (item.listRowPath.item == 0) View.VISIBLE else View.GONE
        binding.textTitle.text = item.bike.nickname
        binding.checkBox.isChecked = item.isSelected
        binding.root.setOnClickListener { onSelect(item) }
    }

    companion object {
        private const val VIEW_TYPE_BIKE = 0
        private const val VIEW_TYPE_BLANK = 1
    }
}
