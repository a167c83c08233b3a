/*
 * Renders a flat list of settings rows for a force-vector power meter in a RecyclerView, choosing
 * each row's layout from its cell type and filling titles, values, switches and tap handlers from
 * the row model. getItemViewType turns a row's CellType into its ordinal, and onCreateViewHolder
 * maps that ordinal back to inflate the matching binding. onBindViewHolder then branches on the
 * binding class to bind the row. Row taps and switch changes are reported through onClickItem. The
 * BLE connection state, read once at construction, sets the enabled state of most cells, and
 * replacing listSections refreshes the whole list on the main thread.
 */
package com.fendavex.etubeproject.presentation.supportedforcevectorpowermetercustomize

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank120Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank16Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellDetailAndArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemCellTwoDetailArrowBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.databinding.ItemTitleBikeNameBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * onClickItem receives the row model whenever a clickable row is tapped or a switch row's value
 * changes.
 */
class SupportedForceVectorPowerMeterCustomizeAdapter(
    private val onClickItem: (listItem: ListItem) -> Unit
) : RecyclerView.Adapter<SupportedForceVectorPowerMeterCustomizeAdapter.BindingHolder>() {

    /**
     * Its listRows list is the single source for item count, view types and binding, so it must
     * keep the same order and length for all three.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            // The field and the refresh are applied together on the main thread, so the setter
            // can be called from any thread.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                // The field is assigned before the refresh so that the rebinding reads the new
                // rows; with Main.immediate both run at once when already on the main thread.
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * Read only once, when the adapter is created, so every bind uses the connection state from
     * that moment.
     */
    private val isBleConnected: Boolean = bleManager.isConnected

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Each row must implement HavingCellType or this cast throws; the ordinal becomes the view
     * type that onCreateViewHolder decodes.
     */
    override fun getItemViewType(position: Int): Int = (listSections.listRows[position] as HavingCellType).cellType.ordinal

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Binding branches downcast this row again to the concrete model that their layout
        // expects.
        val cell = listSections.listRows[position] as ListRow

        // Blank spacer bindings match no branch and get no binding.
        when (val binding = holder.binding) {
            is ItemTitleBikeNameBinding -> {
                binding.textTitle.text =
                (cell as CustomizeBikeNameSection).title
            }
            is ItemSectionBinding -> {
                binding.section = cell as ListSection
                // Section headers stay enabled whatever the BLE state is.
                binding.isEnabled = true
            }
            is ItemCellTextBinding -> {
                cell as SupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = isBleConnected
                binding.textTitle.text = cell.title
                binding.textValue.text = cell.valueText
                binding.textTitle.setTextColor(Color.WHITE)
                // Recycled holders may carry a listener from another row, so it is cleared before
                // deciding whether this row is tappable.
                binding.root.setOnClickListener(null)

                // Only MAGNET_ANGLE text rows can be tapped, and only when the item reports itself
                // enabled; the early return ends the bind for all other text rows.
                if (cell.type != SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_ANGLE){
                    return
                }
                if (cell.isEnabled()) {
                    binding.root.setSafeClickListener { onClickItem(cell) }
                }
            }
            is ItemCellArrowBinding -> {
                cell as SupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = isBleConnected
                // Arrow rows here show only a title, so the value text is hidden.
                binding.textValue.visibility = View.GONE
                binding.textTitle.text = cell.title
                binding.root.setSafeClickListener {
                    onClickItem(cell)
                }
            }
            is ItemCellTwoDetailArrowBinding -> {
                cell as SupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = isBleConnected

                // For the wireless-setting row titled with m11Name, the upper value is hidden when
                // the connected power meter unit is nrf-only; a missing unit or one of another
                // type gives null and keeps it visible.
                if (cell.type == SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_SETTING && cell.title == localization.m11Name) {
                    val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
                    //if nrf only don't need display nrf value at first row
                    binding.textUpperValue.visibility = if (powerMeterUnit?.isNrfOnlyUnit == true) View.GONE else View.VISIBLE
                }

                binding.textUpperTitle.text = cell.title
                binding.textBottomTitle.text = cell.title2
                binding.textUpperValue.text = cell.valueText
                binding.textBottomValue.text = cell.valueText2
                binding.root.setSafeClickListener {
                    onClickItem(cell)
                }
            }
            is ItemCellDescriptionWrapContentBinding -> {
                cell as SupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = isBleConnected
                binding.textTitle.run {
                    text = cell.title
                    // Horizontal padding is replaced with the padding18 and padding19 dimensions,
                    // converted from pixel floats by truncation, while the existing top and bottom
                    // padding are kept.
                    setPadding(
                        resources.getDimension(R.dimen.padding18).toInt(),
                        this.paddingTop,
                        resources.getDimension(R.dimen.padding19).toInt(),
                        this.paddingBottom
                    )
                }
            }
            is ItemCellSwitchBinding -> {
                cell as SupportedForceVectorPowerMeterCustomizeItem
                binding.textTitle.text = cell.title
                // The old listener is removed first so that loading the model's value into the
                // switch does not fire a callback bound to a previous row.
                binding.switchSetting.setOnCheckedChangeListener(null)
                binding.switchSetting.isChecked = cell.isAutoZeroOffsetChecked
                binding.isEnabled = true
                // Tapping anywhere on the row toggles the switch, which then goes through the
                // checked-change listener below.
                binding.constraintLayoutItem.setOnClickListener {
                    binding.switchSetting.isChecked = !binding.switchSetting.isChecked
                }
                binding.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    if (cell.isAutoZeroOffsetChecked != isChecked) {
                        cell.isAutoZeroOffsetChecked = !cell.isAutoZeroOffsetChecked
                        onClickItem(cell)
                    }
                }
            }
            is ItemCellDetailAndArrowBinding -> {
                cell as SupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = isBleConnected
                binding.textTitle.text = cell.title
                binding.textValue.text = cell.valueText

                if (cell.type == SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_SETTING_105PM) {
                    // Only the 105PM wireless-setting row dims its value text.
                    binding.textValue.alpha = 0.7F
                }

                binding.root.setSafeClickListener {
                    onClickItem(cell)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the CellType ordinal produced by getItemViewType.
        val cellType = CellType.values()[viewType]
        // Every cell type used by the rows needs a branch here; any other type throws below.
        val binding = when (cellType) {
            CellType.BLANK_16 -> ItemCellBlank16Binding.inflate(inflater, parent, false)
            CellType.TITLE -> ItemSectionBinding.inflate(inflater, parent, false)
            CellType.TITLE_BIKE_NAME -> ItemTitleBikeNameBinding.inflate(inflater, parent, false)
            CellType.TEXT -> ItemCellTextBinding.inflate(inflater, parent, false)
            CellType.ARROW -> ItemCellArrowBinding.inflate(inflater, parent, false)
            CellType.TWO_DETAIL_AND_ARROW -> ItemCellTwoDetailArrowBinding.inflate(inflater, parent, false)
            CellType.DESCRIPTION_WRAP_CONTENT -> ItemCellDescriptionWrapContentBinding.inflate(inflater, parent, false)
            CellType.SWITCH -> ItemCellSwitchBinding.inflate(inflater, parent, false)
            CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(inflater, parent, false)
            CellType.DETAIL_AND_ARROW -> ItemCellDetailAndArrowBinding.inflate(inflater, parent, false)
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            CellType.BLANK_120 -> ItemCellBlank120Binding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(binding)
    }
}
