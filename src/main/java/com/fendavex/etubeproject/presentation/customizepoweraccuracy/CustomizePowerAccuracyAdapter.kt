/*
 * Shows the power-accuracy customization steps in a RecyclerView, with one row for each entry in
 * listSections.listRows. Each row's item type ordinal serves as its view type. onCreateViewHolder
 * turns that ordinal back into an enum constant to inflate a matching view binding.
 * onBindViewHolder then decides what to fill in by checking which binding class the holder
 * carries. Taps on selectable rows and on the hint button go to the two constructor callbacks, and
 * assigning a new listSections redraws the whole list.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemBleScannerHintBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank30Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepButtonBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepExplainBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepInvalidButtonBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepOkBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepTitleBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyItemType
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyStepItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizePowerAccuracyAdapter(
    private val onClickItem: (item: CustomizePowerAccuracyStepItem) -> Unit,
    private val onClickHintButton: () -> Unit,
) : RecyclerView.Adapter<CustomizePowerAccuracyAdapter.BindingHolder>() {

    /**
     * Only reassigning this property runs the setter and its notifyDataSetChanged, which rebinds
     * every row. Changes made inside the current ListSections object do not pass through here.
     */
    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row must be a CustomizePowerAccuracyStepItem; any other row type throws
        // ClassCastException here and in onBindViewHolder.
        val item = listSections.listRows[position] as CustomizePowerAccuracyStepItem
        // onCreateViewHolder reverses this with values()[viewType], so an ordinal of 4 maps back
        // to the fifth enum constant. Both methods rely on the same enum order.
        return item.itemType.ordinal
    }

    /**
     * Create BindingHolder here
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The when is used as an expression, so it must cover every enum constant. A new constant
        // will not compile until it has a branch here. The result is typed as the common
        // ViewBinding supertype.
        val binding = CustomizePowerAccuracyItemType.values()[viewType].let {
            when (it) {
                CustomizePowerAccuracyItemType.TOP -> {
                    ItemPowerAccuracyStepExplainBinding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.STEP -> {
                    ItemPowerAccuracyStepTitleBinding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.TITLE -> {
                    ItemCellTextBinding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.NORMAL -> {
                    ItemPowerAccuracyStepOkBinding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.SELECT -> {
                    ItemPowerAccuracyStepButtonBinding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.INACTIVE -> {
                    ItemPowerAccuracyStepInvalidButtonBinding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.HELP -> {
                    ItemBleScannerHintBinding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.BLANK_20 -> {
                    ItemCellBlank20Binding.inflate(inflater, parent, false)
                }

                CustomizePowerAccuracyItemType.BLANK_30 -> {
                    ItemCellBlank30Binding.inflate(inflater, parent, false)
                }
            }
        }

        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position] as CustomizePowerAccuracyStepItem
        val binding = holder.binding

        // Dispatch is by binding class, not by item type. The BLANK_20 and BLANK_30 bindings match
        // no branch, so blank rows receive no data.
        when (binding) {
            is ItemPowerAccuracyStepExplainBinding -> {
                binding.textValue.text = item.value
            }

            is ItemPowerAccuracyStepTitleBinding -> {
                binding.textStep.text = item.title
            }

            is ItemCellTextBinding -> {
                binding.isEnabled = true
                binding.textTitle.text = item.title
                // The value text is hidden, so TITLE rows show only item.title.
                binding.textValue.visibility = View.GONE
            }

            is ItemPowerAccuracyStepOkBinding -> {
                binding.textStep.text = item.title
                // NORMAL rows ignore item.value and always show the localized OK text.
                binding.textStepOk.text = localization.commonOK
            }

            is ItemPowerAccuracyStepButtonBinding -> {
                binding.textTitle.text = item.title
                // The listener is replaced on every bind and captures this position's item, so a
                // recycled holder reports the item it was last bound to.
                binding.root.setSafeClickListener {
                    onClickItem(item)
                }
            }

            is ItemPowerAccuracyStepInvalidButtonBinding -> {
                binding.textStep.text = item.title
                // INACTIVE rows show item.value in the same slot where NORMAL rows show the fixed
                // OK text.
                binding.textStepOk.text = item.value
            }

            is ItemBleScannerHintBinding -> {
                // The hint callback takes no item, so every hint row triggers the same action.
                binding.buttonHint.setSafeClickListener {
                    onClickHintButton()
                }
                binding.textHint.text = localization.m2Help
            }
        }
    }

    /**
     * The holder keeps the binding so onBindViewHolder can type-check it without looking up views
     * again.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

}
