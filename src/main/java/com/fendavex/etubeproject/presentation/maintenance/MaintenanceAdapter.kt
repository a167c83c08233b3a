/*
 * Shows the maintenance screen's rows in a RecyclerView, inflating one data-binding layout per
 * cell type and filling it from the row's model. Assigning listSections replaces every row and
 * redraws the list. getItemViewType turns each row into its cell type's ordinal,
 * onCreateViewHolder turns that ordinal back into a layout, and onBindViewHolder picks a branch by
 * the binding's class and casts the row to the model that layout expects. Taps on arrow, text and
 * battery cells go to onClickItem, and the section button goes to onClickBatteryUpdateButton.
 */
package com.fendavex.etubeproject.presentation.maintenance

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank16Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellDcasWBatteryBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellMaintenanceBatteryBinding
import com.fendavex.etubeproject.databinding.ItemCellRdInfoBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.databinding.ItemSectionWithButtonBinding
import com.fendavex.etubeproject.databinding.ItemTitleBikeNameBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.domain.model.battery.DcasWBatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceBatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceBatterySection
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceDcasWBatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.resourceId

/**
 * onClickItem always gets the row's type, then a battery image type (only from battery cells) and
 * an error-log transition type (only from arrow cells); the other arguments are null.
 */
class MaintenanceAdapter(
    private val onClickItem: (MaintenanceItemType, DcasWBatteryImageType?, ErrorLogTransitionType?) -> Unit,
    private val onClickBatteryUpdateButton: () -> Unit
) : RecyclerView.Adapter<MaintenanceAdapter.BindingHolder>() {

    /**
     * Starts with no rows, so getItemCount returns 0 until a value is assigned.
     */
    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            // The setter does no diffing: every visible holder is rebound and every view type is
            // looked up again, even if only one row changed.
            notifyDataSetChanged()
        }

    /**
     * Section headers and blank spacers count too, because listRows holds them alongside ordinary
     * items.
     */
    override fun getItemCount(): Int = listSections.listRows.size

    // The view type is the ordinal of the row's cell type
    override fun getItemViewType(position: Int): Int = (listSections.listRows[position] as HavingCellType).cellType.ordinal

    /**
     * Holds the binding under its general type; onBindViewHolder finds the concrete layout through
     * is-checks.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        val item = listSections.listRows[position]

        /**
         * Each branch casts the row to the model its layout needs, so a row whose cell type maps
         * to this layout but whose class differs throws ClassCastException. Blank layouts have no
         * branch and stay as inflated.
         */
        when (binding) {
            is ItemCellRdInfoBinding -> {
                // This binding is inflated for ITEM_CUSTOMIZE_WRAP_CONTENT, so rows of that cell
                // type must be MaintenanceItem values that carry rdAntNo and rdProductSerialNo.
                item as MaintenanceItem
                binding.textTitle.setText(item.title)
                binding.textAntId.setText(item.rdAntNo)
                binding.textRdProductSerialNo.setText(item.rdProductSerialNo)
            }
            is ItemCellDescriptionWrapContentBinding -> {
                item as MaintenanceItem
                binding.textTitle.setText(item.title)
                // The colour is set in code on every bind rather than left to the layout.
                binding.textTitle.setTextColor(Color.WHITE)
            }
            is ItemCellArrowBinding -> {
                item as MaintenanceItem
                binding.textTitle.setText(item.title)
                // The enabled state goes both to the binding variable used by the layout and to
                // the root view itself.
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled

                // The listener is replaced on every bind, so a recycled view reports the row now
                // shown in it, not the row it showed before.
                binding.root.setSafeClickListener {
                    onClickItem(item.type, null, item.transitionType)
                }
            }
            is ItemCellTextBinding -> {
                item as MaintenanceItem
                binding.textTitle.setText(item.title)
                binding.textValue.setText(item.value)
                binding.isEnabled = item.isEnabled

                // An empty string hides its view. For example, a title of "" and a value of "12"
                // show only the value.
                binding.textTitle.isVisible = item.title.isNotEmpty()
                binding.textValue.isVisible = item.value.isNotEmpty()
                binding.root.isEnabled = item.isEnabled

                binding.root.setSafeClickListener {
                    onClickItem(item.type, null, null)
                }
            }
            is ItemTitleBikeNameBinding -> {
                item as CustomizeBikeNameSection
                binding.textTitle.setText(item.title)
            }
            is ItemSectionWithButtonBinding -> {
                item as MaintenanceBatterySection
                // The whole section object is handed to the layout, and the update button's
                // visibility comes from shouldShowBatteryUpdateButton.
                binding.section = item
                binding.isVisible = item.shouldShowBatteryUpdateButton
                binding.isEnabled = true
                // The click passes nothing about the section; the callback alone decides what an
                // update means.
                binding.buttonUpdate.setSafeClickListener {
                    onClickBatteryUpdateButton()
                }
            }
            is ItemSectionBinding -> {
                item as ListSection
                binding.section = item
                binding.isEnabled = true
            }
            is ItemCellDcasWBatteryBinding -> {
                item as MaintenanceDcasWBatteryItem
                binding.textBattery.setText(item.title)
                // The image enum becomes a drawable through resourceId, and the row's alpha is
                // applied on top of it.
                binding.imageBatteryState.setImageResource(item.image.resourceId())
                binding.imageBatteryState.alpha = item.alpha
                binding.buttonBattery.setSafeClickListener {
                    // The battery's image type goes along, so the handler can tell which battery
                    // state was tapped.
                    onClickItem(item.type, item.dcasWBatteryImageType, null)
                }
            }
            is ItemCellMaintenanceBatteryBinding -> {
                item as MaintenanceBatteryItem
                binding.textBattery.setText(item.title)
                // This cell has no click listener and only displays its title and image.
                binding.imageBattery.setImageResource(item.image.resourceId())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(
            when (val type = enumValues<CellType>()[viewType]) {
                CellType.BLANK_16 -> ItemCellBlank16Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.TITLE -> ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.TITLE_WITH_BUTTON -> ItemSectionWithButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.TEXT -> ItemCellTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.ARROW -> ItemCellArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.TITLE_BIKE_NAME -> ItemTitleBikeNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.BATTERY -> ItemCellMaintenanceBatteryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.DCAS_W_BATTERY -> ItemCellDcasWBatteryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.BLANK_80 -> ItemCellBlank80Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.ITEM_CUSTOMIZE_WRAP_CONTENT -> ItemCellRdInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CellType.DESCRIPTION_WRAP_CONTENT -> ItemCellDescriptionWrapContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                else -> throw IllegalArgumentException("$type is not supported")
            },
        )
}
