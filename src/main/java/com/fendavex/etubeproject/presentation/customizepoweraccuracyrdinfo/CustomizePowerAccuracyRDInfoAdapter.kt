/*
 * Shows power accuracy RD info rows in a RecyclerView, one layout per item type. getItemViewType
 * uses each row's item type ordinal as the view type. onCreateViewHolder turns that ordinal back
 * into the enum and inflates the matching binding into a shared BindingHolder. onBindViewHolder
 * then picks the branch from the binding's concrete class and fills in the text. Assigning a new
 * listSections redraws the whole list, and tapping the help row calls onClickHintButton.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracyrdinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyExplainBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyInfoBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyInfoHaveBikeBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracySettingBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyTopTitleBinding
import com.fendavex.etubeproject.extensions.textWithUnderLine
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.item.CustomizePowerAccuracyRDInfoItem
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.item.CustomizePowerAccuracyRDInfoItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * onClickHintButton is the only outward event; it runs when the underlined help text is tapped.
 */
class CustomizePowerAccuracyRDInfoAdapter(
    private val onClickHintButton: () -> Unit
) : RecyclerView.Adapter<CustomizePowerAccuracyRDInfoAdapter.BindingHolder>() {

    /**
     * Holding the base ViewBinding lets one holder class serve all five layouts, and the binding's
     * concrete class tells onBindViewHolder which row it holds.
     */
    class BindingHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only assigning a new ListSections reaches the setter and notifies the RecyclerView; changing
     * rows inside the current object is not reported.
     */
    var listSections: ListSections = ListSections(listOf())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row must be a CustomizePowerAccuracyRDInfoItem or the cast throws
        // ClassCastException; the ordinal follows enum declaration order, so an entry declared
        // fourth gives view type 3.
        val item = listSections.listRows[position] as CustomizePowerAccuracyRDInfoItem
        return item.itemType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position] as CustomizePowerAccuracyRDInfoItem
        // The binding class was chosen in onCreateViewHolder from this same item type, so each
        // layout receives a matching item.
        when (val binding = holder.binding) {
            is ItemPowerAccuracyTopTitleBinding -> {
                binding.textTitle.text = item.title
            }

            is ItemPowerAccuracyExplainBinding -> {
                binding.textValue.text = item.title
            }

            is ItemPowerAccuracySettingBinding -> {
                // With a null title the text and the click listener are both left unset.
                item.title?.let {
                    binding.textSetting.textWithUnderLine(it)
                    binding.textSetting.setOnClickListener {
                        onClickHintButton()
                    }
                }
            }

            is ItemPowerAccuracyInfoBinding -> {
                binding.textTitle.text = item.title
                binding.textAntId.text = item.antID
                binding.textRdProductSerialNo.text = item.rdProductSerialNo
                binding.textRdInfoDate.text = item.rdInfoDate
            }

            is ItemPowerAccuracyInfoHaveBikeBinding -> {
                binding.textTitle.text = item.title
                if (item.itemType == CustomizePowerAccuracyRDInfoItemType.RD_INFO) {
                    binding.textBikeName.isVisible = false
                }
                binding.textBikeName.text = item.bikeName
                binding.textAntId.text = item.antID
                binding.textRdProductSerialNo.text = item.rdProductSerialNo
                binding.textRdInfoDate.text = item.rdInfoDate
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // values()[viewType] reverses the ordinal from getItemViewType, so both stay consistent if
        // entries are reordered.
        val type = CustomizePowerAccuracyRDInfoItemType.values()[viewType]
        // Because this when is an expression, it must name every enum entry, so a new entry needs
        // a layout here and a branch in onBindViewHolder.
        val binding = when (type) {
            CustomizePowerAccuracyRDInfoItemType.TITLE -> {
                // Passing false leaves attaching the view to the RecyclerView, which adds it
                // itself.
                ItemPowerAccuracyTopTitleBinding.inflate(inflater, parent, false)
            }

            CustomizePowerAccuracyRDInfoItemType.TOP -> {
                ItemPowerAccuracyExplainBinding.inflate(inflater, parent, false)
            }

            CustomizePowerAccuracyRDInfoItemType.HELP -> {
                ItemPowerAccuracySettingBinding.inflate(inflater, parent, false)
            }

            CustomizePowerAccuracyRDInfoItemType.RD_INFO -> {
                ItemPowerAccuracyInfoBinding.inflate(inflater, parent, false)
            }

            CustomizePowerAccuracyRDInfoItemType.RD_INFO_HAVE_BIKE -> {
                ItemPowerAccuracyInfoHaveBikeBinding.inflate(inflater, parent, false)
            }
        }
        return BindingHolder(binding)
    }
}
