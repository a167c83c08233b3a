/*
 * Shows auto-shift setting rows in a RecyclerView, choosing each row's layout from the item's cell
 * type. getItemViewType returns that type's ordinal, and createBindingHolder turns the ordinal
 * back into a CellType to inflate the matching data-binding layout. onBindViewHolder then branches
 * on the binding's class to fill the row. Taps, switch flips and seek bar moves are passed to the
 * four constructor callbacks.
 */
package com.fendavex.etubeproject.presentation.autoshiftsetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellSeekBarBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemCellToggleTopBinding
import com.fendavex.etubeproject.extensions.getColor
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

class AutoShiftSettingAdapter(private val onItemTapped: ((AutoShiftSettingItem) -> Unit),
                              private val onSwitchCheckedChange: ((AutoShiftSettingItem) -> Unit),
                              private val onSeekBarChanged: ((AutoShiftSettingItem, Boolean) -> Unit),
                              private val goToWebView: (AutoShiftSettingItemType) -> Unit)
    : RecyclerView.Adapter<AutoShiftSettingAdapter.BindingHolder>() {

    /**
     * Only assigning a new list refreshes the rows. Changing an item inside the current list does
     * not notify the adapter.
     */
    var items: List<AutoShiftSettingItem> = emptyList()
        set(value) {
            field = value
            // Rebinds every row. No per-item diff is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Each item must implement HavingCellType, or the cast throws. The ordinal must agree with
        // the CellType order read back in createBindingHolder.
        return (items[position] as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is ItemCellTextBinding -> {
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                binding.isEnabled = item.isEnabled
                binding.root.isEnabled = item.isEnabled
                // An empty or null title or value is hidden, so the row shows no blank gap.
                binding.textTitle.visibility =
                    if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.textValue.visibility =
                    if (item.valueText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.root.setSafeClickListener {
                    onItemTapped(item)
                }
            }
            is ItemCellSwitchBinding -> {
                binding.textTitle.text = item.title
                // Clears the listener left by a recycled row before setting isChecked. Otherwise
                // setting the state would fire the old listener.
                binding.switchSetting.setOnCheckedChangeListener(null)
                binding.switchSetting.isChecked = item.isOn
                binding.isEnabled = item.isEnabled
                binding.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    if (item.isOn != isChecked) {
                        onSwitchCheckedChange(item)
                    }
                }
                binding.root.setOnClickListener { onItemTapped(item) }
            }
            is ItemCellToggleTopBinding -> {
                binding.textProfile.text = item.valueText
                binding.root.setOnClickListener { onItemTapped(item) }
            }
            is ItemCellSeekBarBinding -> {
                // Without setting info the cell is left unbound
                val settingInfo = item.settingInfo ?: return
                // Seek bar cells take their enabled state from settingInfo, not from
                // item.isEnabled.
                binding.seekBar.isEnabled = settingInfo.isEnabled
                binding.textTitle.text = item.title
                binding.textTitle.setTextColor(settingInfo.color.getColor())
                binding.seekBar.setup(item, settingInfo, goToWebView) { value, isUser ->
                    val valueDiff = (value - settingInfo.minPosition)

                    // A position of -1 sends the value to the default branch. There, valueText
                    // becomes defaultPosition + 1, so a default of 4 shows "5". If defaultPosition
                    // is null, valueText is null and position falls back to the offset.
                    if (settingInfo.position != -1) {
                        item.valueText = value.toString()
                        item.settingInfo?.position = valueDiff
                    } else {
                        item.valueText = settingInfo.defaultPosition?.plus(1)?.toString()
                        item.settingInfo?.position =
                            settingInfo.defaultPosition ?: valueDiff
                    }

                    // Sets the title again after the item has been mutated above.
                    binding.textTitle.text = item.title

                    onSeekBarChanged(item, isUser)
                }
            }
        }
        // Applies pending binding variables such as isEnabled right away, so a recycled row does
        // not briefly show the previous item's state.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder {
        return parent.createBindingHolder(viewType)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private fun ViewGroup.createBindingHolder(viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(context)
        /**
         * viewType is used directly as an index into CellType.values().
         */
        val cellType = CellType.values()[viewType]
        val dataBinding: ViewDataBinding = when (cellType) {
            CellType.TEXT -> {
                ItemCellTextBinding.inflate(inflater, this, false)
            }
            CellType.SWITCH -> {
                ItemCellSwitchBinding.inflate(inflater, this, false)
            }
            CellType.TOGGLE -> {
                ItemCellToggleTopBinding.inflate(inflater, this, false)
            }
            CellType.BLANK_80 -> {
                // Blank cells are only inflated. onBindViewHolder has no branch for them, so they
                // get no item data.
                ItemCellBlank80Binding.inflate(inflater, this, false)
            }
            CellType.BLANK_WITH_BORDER_20 -> {
                ItemCellBlankWithBorder20Binding.inflate(inflater, this, false)
            }
            CellType.SEEK_BAR -> {
                ItemCellSeekBarBinding.inflate(inflater, this, false)
            }
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(dataBinding)
    }
}
