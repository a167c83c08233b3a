/*
 * Lists the units on the firmware update screen, mixed with spacer rows, a bike-name title,
 * battery rows and Giant system rows. Battery and Giant system rows get negative view types, and
 * every other row uses its cell type's ordinal, which onCreateViewHolder maps back to a layout.
 * Unit rows are drawn by setup, and at each bind the item gets a new listener that holds the
 * binding and this adapter. Taps, long taps and taps on the unit image pass the row's item to the
 * three callbacks given at construction.
 */
package com.fendavex.etubeproject.presentation.firmwareupdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBatteryBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank140Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank16Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank35Binding
import com.fendavex.etubeproject.databinding.ItemFirmwareUpdateUnitSelectorBinding
import com.fendavex.etubeproject.databinding.ItemGiantSystemBinding
import com.fendavex.etubeproject.databinding.ItemTitleBikeNameBinding
import com.fendavex.etubeproject.extensions.setBackgroundDrawableIfExists
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.BatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.GiantSystemItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.getVisibleOrGone

/**
 * Unit rows of the firmware update screen. Battery and Giant system rows share the UPDATE_UNIT
 * cell type with the unit rows, so they get view types of their own.
 */
class FirmwareUpdateAdapter(
    private val onTapItem: (FirmwareUpdateItem) -> Unit,
    private val onTapUnitImage: (FirmwareUpdateItem) -> Unit,
    private val onLongTapItem: (FirmwareUpdateItem) -> Unit,
) : RecyclerView.Adapter<FirmwareUpdateAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replacing the list redraws every row.
     */
    var listItems: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Setting it also redraws every row.
     */
    var firmwareUpdateVersionType: FirmwareVersionType = FirmwareVersionType.NORMAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listItems.listRows.size

    /**
     * Battery and Giant system rows are tested before the cast, so they never reach the cell-type
     * mapping; any other row must implement HavingCellType, or the cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = when (val row = listItems.listRows[position]) {
        is BatteryItem -> VIEW_TYPE_BATTERY
        is GiantSystemItem -> VIEW_TYPE_GIANT_SYSTEM
        else -> (row as HavingCellType).cellType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Ordinals are never negative, so the two custom view types cannot clash with a cell type;
        // any other value is read back as the cell type with that ordinal, so a BLANK_35 row's
        // view type maps back to BLANK_35.
        val binding = when (viewType) {
            VIEW_TYPE_BATTERY -> ItemCellBatteryBinding.inflate(inflater, parent, false)
            VIEW_TYPE_GIANT_SYSTEM -> ItemGiantSystemBinding.inflate(inflater, parent, false)
            else -> when (val cellType = CellType.values()[viewType]) {
                // Only these five cell types have layouts; a row with any other cell type throws
                // IllegalArgumentException when its holder is created.
                CellType.BLANK_16 -> ItemCellBlank16Binding.inflate(inflater, parent, false)
                CellType.BLANK_35 -> ItemCellBlank35Binding.inflate(inflater, parent, false)
                CellType.BLANK_140 -> ItemCellBlank140Binding.inflate(inflater, parent, false)
                CellType.TITLE_BIKE_NAME -> ItemTitleBikeNameBinding.inflate(inflater, parent, false)
                CellType.UPDATE_UNIT -> ItemFirmwareUpdateUnitSelectorBinding.inflate(inflater, parent, false)
                else -> throw IllegalArgumentException("$cellType is not supported")
            }
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listItems.listRows[position]
        when (val binding = holder.binding) {
            is ItemTitleBikeNameBinding -> binding.textTitle.text = (item as CustomizeBikeNameSection).title
            is ItemFirmwareUpdateUnitSelectorBinding -> {
                item as FirmwareUpdateItem
                // A new listener is made on each bind, tying the item to the binding that shows it
                // now.
                item.listener = FirmwareUpdateAdapterListener(binding, this)
                setup(binding, item)
            }
            is ItemCellBatteryBinding -> {
                item as BatteryItem
                binding.textProductName.text = item.productNameLabel
                binding.textBatteryName.text = item.nameLabel
                binding.textGeneration.text = item.generationLabel
                // Both label visibilities are set on every bind, not only when shown, so a
                // recycled row does not keep a label from the battery it showed before.
                binding.textGeneration.visibility = item.isGeneration2.getVisibleOrGone()
                binding.textSupportedByFendavex.text = item.supportedByFendavexLabel
                binding.textSupportedByFendavex.visibility = item.showsSupportedByFendavexLabel.getVisibleOrGone()
                binding.imageUnit.setBackgroundDrawableIfExists(item.updateImageFile)
            }
            is ItemGiantSystemBinding -> {
                item as GiantSystemItem
                binding.textGiant.text = item.giantLabel
                binding.textSystem.text = item.systemLabel
                binding.imageUnit.setBackgroundDrawableIfExists(item.updateImageFile)
            }
        }
    }

    /**
     * Draws one unit row from its item; the item's listener calls this again on every state change.
     */
    fun setup(binding: ItemFirmwareUpdateUnitSelectorBinding, item: FirmwareUpdateItem) {
        // item and localization are data-binding variables; executePendingBindings at the end
        // applies them at once instead of on the next frame.
        binding.item = item
        binding.localization = localization
        binding.textVersion.text = item.unitVersionText
        binding.textUpdateAvailable.visibility = item.canUpdate.getVisibleOrGone()
        binding.textWired.visibility = (!item.isWirelessSwitch).getVisibleOrGone()
        // Only the UPDATING state shows the progress layout; every other state hides it.
        binding.layoutProgress.visibility = (item.state == FirmwareUpdateItem.State.UPDATING).getVisibleOrGone()
        binding.imageSelected.isSelected = item.isSelected
        binding.root.isEnabled = item.isEnabled
        binding.imageUnit.setBackgroundDrawableIfExists(item.unit.unitImageFile)
        // The listeners are replaced on each call, so repeated calls leave one handler per view,
        // and each handler holds the latest item.
        binding.viewItem.setOnClickListener { onTapItem(item) }
        // Returning true consumes the long press, so onTapItem does not also fire for it.
        binding.viewItem.setOnLongClickListener {
            onLongTapItem(item)
            true
        }
        binding.imageUnit.setOnClickListener { onTapUnitImage(item) }
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Negative, so they stay apart from every CellType ordinal, which starts at 0.
         */
        private const val VIEW_TYPE_BATTERY = -1
        private const val VIEW_TYPE_GIANT_SYSTEM = -2
    }
}
