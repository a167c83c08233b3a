/*
 * Displays manual shift setting items in a RecyclerView, picking one of three data-binding cell
 * layouts for each item from its cell type ordinal. onCreateViewHolder turns that ordinal back
 * into a CellType and inflates the matching binding. onBindViewHolder then fills switch and
 * description cells by checking the binding's runtime type, and sends row taps, switch changes and
 * the description link to the constructor callbacks. Blank bordered cells are inflated but given
 * no data.
 */
package com.fendavex.etubeproject.presentation.manualshiftsetting

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder66Binding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchWithSubtitleBinding
import com.fendavex.etubeproject.extensions.addHyperLink
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.item.ManualShiftSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

class ManualShiftSettingAdapter(
    private val onItemTapped: (item: ManualShiftSettingItem) -> Unit,
    private val onSwitchCheckedChange: (item: ManualShiftSettingItem) -> Unit,
    private val goToWebView : () -> Unit
) : RecyclerView.Adapter<ManualShiftSettingAdapter.BindingHolder>() {
    /**
     * One holder type serves every layout because it keeps the binding as the general
     * ViewDataBinding type.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<ManualShiftSettingItem> = emptyList()
        set(value) {
            field = value
            /**
             * Any new list redraws every row, since no diffing is done.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * Every item must implement HavingCellType, or this cast throws ClassCastException. The
     * ordinal is turned back into a CellType in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (items[position] as HavingCellType).cellType.ordinal

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item: ManualShiftSettingItem = items[position]
        when (val cellBinding = holder.binding) {
            is ItemCellSwitchWithSubtitleBinding -> {
                cellBinding.textTitle.setText(item.type.title)
                cellBinding.textSubtitle.setText(item.type.subtitle)
                // A recycled holder still has the listener from its earlier item, so it is removed
                // before isChecked is set. Otherwise setting isChecked could report the old item.
                cellBinding.switchSetting.setOnCheckedChangeListener(null)
                cellBinding.switchSetting.isChecked = item.isOn
                // The callback gets the bound item, not the new checked state. The comparison uses
                // isOn as it was at bind time.
                cellBinding.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    // Only report a change when the new state differs from the item's state
                    if (item.isOn != isChecked) {
                        onSwitchCheckedChange(item)
                    }
                }
                cellBinding.root.setOnClickListener {
                    onItemTapped(item)
                }
            }

            is ItemCellDescriptionWrapContentBinding -> {
                val textView = cellBinding.textTitle
                textView.setText(item.type.title)

                // Top and side padding come from dimension resources, while the bottom padding set
                // by the layout is kept.
                val horizontal22 = textView.resources.getDimension(R.dimen.padding22).toInt()
                val top18 = textView.resources.getDimension(R.dimen.padding18).toInt()
                val horizontal21 = textView.resources.getDimension(R.dimen.padding21).toInt()
                val bottom = textView.paddingBottom
                textView.setPadding(horizontal22, top18, horizontal21, bottom)

                // Tapping the item's descriptionClickHereText opens the web view through
                // goToWebView.
                textView.addHyperLink(item.descriptionClickHereText) {
                    goToWebView()
                }
                textView.setTextColor(Color.WHITE)
                textView.setLinkTextColor(Color.WHITE)

                cellBinding.isEnabled = true
            }
        }
        // This applies pending binding changes now rather than on the next frame, so the row is
        // measured with its current values.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            binding =
            when (val cellType = CellType.values()[viewType]) {
                CellType.BLANK_WITH_BORDER_66 -> ItemCellBlankWithBorder66Binding.inflate(
                    inflater,
                    parent,
                    false
                )

                CellType.SWITCH_WITH_SUBTITLE -> ItemCellSwitchWithSubtitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                CellType.DESCRIPTION_WRAP_CONTENT -> ItemCellDescriptionWrapContentBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                else -> throw IllegalArgumentException("$cellType is not supported")
            })
    }
}
