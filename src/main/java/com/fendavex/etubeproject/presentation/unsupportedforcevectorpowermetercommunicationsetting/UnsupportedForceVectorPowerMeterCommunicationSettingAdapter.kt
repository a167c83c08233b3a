/*
 * Shows a flat list of rows taken from a ListSections, one RecyclerView cell per row. Each row's
 * CellType ordinal is its view type, onCreateViewHolder turns it back into one of four
 * data-binding layouts, and bind fills the cell by casting the row to ListSection or to
 * UnsupportedForceVectorPowerMeterCommunicationSettingItem. Assigning listSections redraws the
 * whole list. Taps on check cells are passed to onClickItem.
 */
package com.fendavex.etubeproject.presentation.unsupportedforcevectorpowermetercommunicationsetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlank120Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting.item.UnsupportedForceVectorPowerMeterCommunicationSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class UnsupportedForceVectorPowerMeterCommunicationSettingAdapter(
    private val onClickItem: (UnsupportedForceVectorPowerMeterCommunicationSettingItem) -> Unit
) : RecyclerView.Adapter<UnsupportedForceVectorPowerMeterCommunicationSettingAdapter.BindingHolder>() {

    /**
     * Only assigning a new value redraws the list, because the setter is what calls
     * notifyDataSetChanged.
     */
    var listSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = listSections.listRows.count()

    override fun getItemViewType(position: Int): Int {
        // Every row must implement HavingCellType or this cast throws. The ordinal is returned so
        // onCreateViewHolder can index CellType.values() with it.
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(viewHolder: BindingHolder, pos: Int) {
        viewHolder.bind(pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This reverses getItemViewType, so the ordinal of CHECK maps back to CHECK.
        val cellType = CellType.values()[viewType]
        // Any cell type other than these four throws IllegalArgumentException.
        val binding = when (cellType) {
            CellType.TITLE -> ItemSectionBinding.inflate(inflater, parent, false)
            CellType.CHECK -> ItemCellCheckBinding.inflate(inflater, parent, false)
            CellType.BLANK_120 -> ItemCellBlank120Binding.inflate(inflater, parent, false)
            CellType.DESCRIPTION_WRAP_CONTENT -> ItemCellDescriptionWrapContentBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(binding)
    }

    private fun BindingHolder.bind(pos: Int) {
        // BLANK_120 bindings match no branch below, so they are inflated but never filled.
        val listRow = listSections.listRows[pos] as ListRow
        when (val binding = binding) {
            is ItemSectionBinding -> {
                // TITLE rows must be ListSection instances, or this cast throws.
                binding.section = listRow as ListSection
                binding.isEnabled = true
            }
            is ItemCellCheckBinding -> {
                val item = listRow as UnsupportedForceVectorPowerMeterCommunicationSettingItem
                binding.textTitle.text = item.title
                binding.checkBox.isChecked = item.isChecked
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled
                // The listener is set again on every bind, so a recycled holder always reports the
                // item it currently shows.
                binding.root.setOnClickListener { onClickItem.invoke(item) }
            }
            is ItemCellDescriptionWrapContentBinding -> {
                val item = listRow as UnsupportedForceVectorPowerMeterCommunicationSettingItem
                binding.textTitle.run {
                    text = item.title
                    // Sets the left, top and right padding from dimension resources and keeps the
                    // current bottom padding.
                    setPadding(
                        resources.getDimension(R.dimen.padding13).toInt(),
                        resources.getDimension(R.dimen.padding29).toInt(),
                        resources.getDimension(R.dimen.padding13).toInt(),
                        paddingBottom
                    )
                }
                binding.isEnabled = item.isEnabled
            }
        }
    }

    /**
     * The holder keeps the generic binding so bind can choose what to fill from its concrete type.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
