/*
 * A RecyclerView adapter that shows the rows of a ListSections in the power meter register list.
 * Each row's CellType ordinal is its view type, which onCreateViewHolder maps back to one of six
 * layout bindings. onBindViewHolder then chooses how to fill a row by checking the binding's
 * class. Arrow rows show an item title and report taps through onClickItem, unit rows show labels,
 * a model number and a unit image, and blank rows get no data.
 */
package com.fendavex.etubeproject.presentation.powermeterregister

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank12Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemUnitLeftBlackSelecterBinding
import com.fendavex.etubeproject.extensions.setBackgroundDrawableIfExists
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item.PowerMeterRegisterItem
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item.PowerMeterRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.getVisibleOrGone

class PowerMeterRegisterAdapter(
    private val onClickItem: (PowerMeterRegisterItem) -> Unit
) : RecyclerView.Adapter<PowerMeterRegisterAdapter.BindingHolder>() {

    /**
     * Assigning a new ListSections redraws every row at once, with no diffing.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Every row must implement HavingCellType or this cast throws. For example, a row with
     * CellType.ARROW yields ARROW.ordinal, which onCreateViewHolder turns back into ARROW.
     */
    override fun getItemViewType(position: Int): Int =
        (listSections.listRows[position] as HavingCellType).cellType.ordinal

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position] as ListRow
        val binding = holder.binding

        // Blank cell bindings match neither branch and return without binding anything.
        when (binding) {
            is ItemCellArrowBinding -> {
                item as PowerMeterRegisterItem
                binding.textTitle.text = item.title
                // The listener is set again on each bind, so it always captures the row currently
                // at this position.
                binding.root.setOnClickListener { onClickItem(item) }
                binding.isEnabled = item.isEnabled
                // This adapter never uses the arrow cell's value text, so it is hidden.
                binding.textValue.visibility = View.GONE
            }
            is ItemUnitLeftBlackSelecterBinding -> {
                item as PowerMeterRegisterUnitItem
                binding.textLabel1.text = item.label1
                binding.textLabel2.text = item.label2
                // A null label2 hides the second label, and a non-null one shows it.
                binding.textLabel2.visibility = (item.label2 != null).getVisibleOrGone()
                binding.textModelNo.text = item.modelNo
                binding.imageUnit.setBackgroundDrawableIfExists(item.unit.unitImageFile)
            }
            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        when (val type = CellType.values()[viewType]) {
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CellType.BLANK_12 -> ItemCellBlank12Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CellType.BLANK_20 -> ItemCellBlank20Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CellType.CUSTOMIZE_UNIT -> ItemUnitLeftBlackSelecterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CellType.ARROW -> ItemCellArrowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> {
                // Any CellType outside the six listed ones throws, so rows with other cell types
                // cannot appear in this list.
                throw IllegalArgumentException("Invalid CellType: $type")
            }
        }.let(::BindingHolder)

    /**
     * The holder keeps the general ViewDataBinding so onBindViewHolder can tell the kind of row
     * from the concrete binding class.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
