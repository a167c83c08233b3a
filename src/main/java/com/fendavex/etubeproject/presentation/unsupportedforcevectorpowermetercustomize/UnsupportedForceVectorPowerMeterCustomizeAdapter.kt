/*
 * Shows a flat list of rows from a ListSections value in a RecyclerView, one view layout per
 * CellType. getItemViewType turns each row's CellType into its ordinal, and onCreateViewHolder
 * turns that ordinal back into the matching generated binding. onBindViewHolder then picks a
 * branch by the concrete binding class, casts the row to the model that branch expects and fills
 * in the views. Taps and switch changes go back through the onClickItem callback. Replacing
 * listSections reloads the whole list on the main thread.
 */
package com.fendavex.etubeproject.presentation.unsupportedforcevectorpowermetercustomize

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
import com.fendavex.etubeproject.databinding.ItemCellDescriptionBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentWithDividerBinding
import com.fendavex.etubeproject.databinding.ItemCellDetailAndArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemCellTwoDetailArrowBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.databinding.ItemTitleBikeNameBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.item.UnsupportedForceVectorPowerMeterCustomizeItem
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.item.UnsupportedForceVectorPowerMeterCustomizeItem.Type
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
 * onClickItem receives the row object itself; for a switch row, the row's isAutoZeroOffsetChecked
 * flag has already been flipped when the callback runs.
 */
class UnsupportedForceVectorPowerMeterCustomizeAdapter(private val onClickItem: (ListItem) -> Unit) :
    RecyclerView.Adapter<UnsupportedForceVectorPowerMeterCustomizeAdapter.BindingHolder>() {
    /**
     * Starts empty, so getItemCount returns zero until the first assignment.
     */
    var listSections = ListSections.makeEmpty()
        set(value) {
            // The field and the refresh are applied together on the main thread, so this setter
            // can be assigned from any thread.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                field = value
                // Every row is rebound because nothing tracks which rows changed.
                this@UnsupportedForceVectorPowerMeterCustomizeAdapter.notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = listSections.listRows[position]
        // A row that does not implement HavingCellType throws ClassCastException here. The ordinal
        // only has to match the lookup in onCreateViewHolder, so reordering CellType changes the
        // numbers but keeps both methods consistent.
        return (item as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        // Blank layouts and ItemCellDescriptionBinding match no branch below, so those rows are
        // inflated but nothing is bound to them.
        val item = listSections.listRows[position] as ListRow

        when (binding) {
            is ItemTitleBikeNameBinding -> {
                binding.textTitle.text = (item as CustomizeBikeNameSection).title
            }
            is ItemSectionBinding -> {
                binding.section = item as ListSection
                // A section header takes its enabled state from the whole list, not from the row.
                binding.isEnabled = listSections.isEnabled
                binding.root.isEnabled = listSections.isEnabled
            }
            is ItemCellTextBinding -> {
                item as UnsupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
            }
            is ItemCellArrowBinding -> {
                item as UnsupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled
                // Arrow cells show a single label, so the value view is hidden.
                binding.textValue.visibility = View.GONE

                // A wireless mode row shows its value as the label; all other arrow rows show
                // their title.
                binding.textTitle.text =
                    if (item.type == Type.WIRELESS_MODE) item.valueText else item.title

                // Only an enabled wireless mode row or the zero offset calibration row reacts to taps
                if ((item.type != Type.WIRELESS_MODE || item.isEnabled.not()) &&
                    item.type != Type.ZERO_OFFSET_CALIBRATION
                ) {
                    binding.root.isClickable = false
                } else {
                    binding.root.setSafeClickListener {
                        onClickItem(item)
                    }
                }
            }
            is ItemCellTwoDetailArrowBinding -> {
                item as UnsupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled
                binding.textUpperTitle.text = item.title
                binding.textBottomTitle.text = item.title2
                // A disabled WIRELESS_SETTING row shows an asterisk. A disabled row of any other
                // type still shows valueText2.
                val value2 = if (item.isEnabled || item.type != Type.WIRELESS_SETTING)
                    item.valueText2
                else {
                    localization.commonAsterisk
                }
                binding.textBottomValue.text = value2

                // The upper value's visibility is set only for the wireless setting row whose
                // title equals m11Name; for every other row it is left as it is.
                if (item.type == Type.WIRELESS_SETTING && item.title == localization.m11Name) {
                    binding.textUpperValue.visibility =
                        if ((unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)?.isNrfOnlyUnit == true)
                            View.GONE
                        else
                            View.VISIBLE
                }
                binding.textUpperValue.text = item.valueText
                binding.root.setSafeClickListener {
                    onClickItem(item)
                }
            }
            is ItemCellDescriptionWrapContentBinding -> {
                item as UnsupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled
                binding.textTitle.apply {
                    text = item.title
                    // Only the left and right padding are replaced with the dimension values; the
                    // existing top and bottom padding are kept.
                    setPadding(
                        resources.getDimension(R.dimen.padding18).toInt(),
                        paddingTop,
                        resources.getDimension(R.dimen.padding19).toInt(),
                        paddingBottom
                    )
                }
            }
            is ItemCellSwitchBinding -> {
                item as UnsupportedForceVectorPowerMeterCustomizeItem
                binding.textTitle.text = item.title
                // The old listener is removed before isChecked is set, so restoring the saved
                // state on a reused holder cannot trigger onClickItem.
                binding.switchSetting.setOnCheckedChangeListener(null)
                binding.switchSetting.isChecked = item.isAutoZeroOffsetChecked
                // The switch cell is always shown as enabled, whatever the row's isEnabled value.
                binding.isEnabled = true

                // A tap anywhere on the row toggles the switch, and the checked listener below
                // then reports the change.
                binding.constraintLayoutItem.setOnClickListener {
                    binding.switchSetting.isChecked = !binding.switchSetting.isChecked
                }

                binding.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    if (item.isAutoZeroOffsetChecked != isChecked) {
                        item.isAutoZeroOffsetChecked = !item.isAutoZeroOffsetChecked
                        onClickItem(item)
                    }
                }
            }
            is ItemCellDetailAndArrowBinding -> {
                item as UnsupportedForceVectorPowerMeterCustomizeItem
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                if (item.type == Type.WIRELESS_SETTING_105PM) {
                    // Only the 105PM wireless row dims its value; this branch sets no alpha for
                    // other rows.
                    binding.textValue.alpha = 0.7f
                }
                binding.root.setSafeClickListener {
                    onClickItem(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the CellType ordinal from getItemViewType. Any cell type not listed here
        // throws IllegalArgumentException, so a row with a new CellType needs a branch here and,
        // if it shows data, one in onBindViewHolder.
        val binding = when (enumValues<CellType>()[viewType]) {
            CellType.BLANK_16 -> ItemCellBlank16Binding.inflate(inflater, parent, false)
            CellType.TITLE_BIKE_NAME -> ItemTitleBikeNameBinding.inflate(inflater, parent, false)
            CellType.TITLE -> ItemSectionBinding.inflate(inflater, parent, false)
            CellType.TEXT -> ItemCellTextBinding.inflate(inflater, parent, false)
            CellType.DESCRIPTION ->
                ItemCellDescriptionBinding.inflate(inflater, parent, false)
            CellType.ARROW -> ItemCellArrowBinding.inflate(inflater, parent, false)
            CellType.DESCRIPTION_WRAP_CONTENT ->
                ItemCellDescriptionWrapContentBinding.inflate(inflater, parent, false)
            CellType.TWO_DETAIL_AND_ARROW ->
                ItemCellTwoDetailArrowBinding.inflate(inflater, parent, false)
            CellType.SWITCH -> ItemCellSwitchBinding.inflate(inflater, parent, false)
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            CellType.BLANK_120 -> ItemCellBlank120Binding.inflate(inflater, parent, false)
            CellType.DESCRIPTION_WRAP_CONTENT_WITH_DIVIDER ->
                ItemCellDescriptionWrapContentWithDividerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            CellType.DETAIL_AND_ARROW ->
                ItemCellDetailAndArrowBinding.inflate(inflater, parent, false)
            CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(
                inflater,
                parent,
                false
            )
            else -> throw IllegalArgumentException("${CellType.values()[viewType]} is not supported")
        }

        // The holder keeps the binding so onBindViewHolder can reach the views without calling
        // findViewById.
        return BindingHolder(binding)
    }

    /**
     * The binding is stored as the general ViewBinding type, and onBindViewHolder uses its runtime
     * class to choose how to fill it.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
