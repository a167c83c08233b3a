/*
 * Displays a list of power-accuracy pairing rows in a RecyclerView, one layout per row kind. Each
 * row is cast to CustomizePowerAccuracyPairItem, and its itemType ordinal is used as the view
 * type. onCreateViewHolder turns that ordinal back into the enum constant to inflate a layout.
 * onBindViewHolder then branches on the binding class to fill in text. Replacing listSections
 * makes every row bind again.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracypair

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlank30Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyExplainBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairPmHaveBikeBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairRdAntAndBikeNameBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairRdBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairRdHaveBikeBinding
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyTopTitleBinding
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.item.CustomizePowerAccuracyPairItem
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.item.CustomizePowerAccuracyPairItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizePowerAccuracyPairAdapter : RecyclerView.Adapter<CustomizePowerAccuracyPairAdapter.BindingHolder>() {
    /**
     * Starts empty, so the item count is zero until a ListSections is assigned.
     */
    var listSections: ListSections = ListSections(listOf())
        set(value) {
            field = value
            // No diffing is done, so every visible row is rebound and row animations are lost on
            // each assignment.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    override fun getItemViewType(position: Int): Int {
        // Any row in listRows that is not a CustomizePowerAccuracyPairItem throws a
        // ClassCastException here or in onBindViewHolder.
        val item = listSections.listRows[position] as CustomizePowerAccuracyPairItem
        return item.itemType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position] as CustomizePowerAccuracyPairItem
        // Branches on the binding class, not the item type. TITLE, PM_INFO and ANT all inflate
        // ItemCellTextBinding, so that branch must look at itemType again. The BLANK_30 and
        // BOTTOM_HIGHT bindings match no branch and are left as plain spacers.
        when (holder.binding) {
            is ItemPowerAccuracyTopTitleBinding -> holder.binding.textTitle.text = item.title
            is ItemPowerAccuracyExplainBinding -> holder.binding.textValue.text = item.title
            is ItemCellTextBinding -> holder.binding.apply {
                isEnabled = true
                // ANT rows show the ant number in a dimmed colour. TITLE and PM_INFO rows show the
                // title text.
                textTitle.text = if (item.itemType == CustomizePowerAccuracyPairItemType.ANT) {
                    textTitle.setTextColorResource(R.color.white_alpha_70)
                    item.antNo
                } else {
                    item.title
                }
            }
            is ItemPowerAccuracyPairPmHaveBikeBinding -> holder.binding.apply {
                textTitle.text = item.title
                // For bike-linked rows, item.value carries the bike name shown next to the title.
                textBikeName.text = item.value
            }
            is ItemPowerAccuracyPairRdBinding -> holder.binding.apply {
                textTitle.text = item.title
                textAntId.text = item.antNo
                textRdProductSerialNo.text = item.serialNo
                // Shows the preformatted date string from the item as it is, with no formatting
                // here.
                textRdInfoDate.text = item.dateFormat
            }

            is ItemPowerAccuracyPairRdHaveBikeBinding -> holder.binding.apply {
                textTitle.text = item.title
                textAntId.text = item.antNo
                textBikeName.text = item.value
                textRdProductSerialNo.text = item.serialNo
                textRdInfoDate.text = item.dateFormat
            }
            is ItemPowerAccuracyPairRdAntAndBikeNameBinding -> holder.binding.apply {
                // This layout has no title or serial fields, so only the bike name and ant number
                // are filled.
                textBikeName.text = item.value
                textAntId.text = item.antNo
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Reverses getItemViewType by indexing values() with the ordinal, so both methods must use
        // the same enum. Because this when is an expression, it must cover every constant, and
        // adding a constant fails to compile until it gets a layout here.
        val binding: ViewBinding = when (CustomizePowerAccuracyPairItemType.values()[viewType]) {
            CustomizePowerAccuracyPairItemType.TOP_TITLE -> {
                ItemPowerAccuracyTopTitleBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.TOP -> {
                ItemPowerAccuracyExplainBinding.inflate(layoutInflater, parent, false)
            }
            // TITLE, PM_INFO and ANT share one layout and are told apart only during binding.
            CustomizePowerAccuracyPairItemType.TITLE -> {
                ItemCellTextBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.PM_INFO -> {
                ItemCellTextBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.PM_INFO_HAVE_BIKE -> {
                ItemPowerAccuracyPairPmHaveBikeBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.RD_INFO -> {
                ItemPowerAccuracyPairRdBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.RD_INFO_HAVE_BIKE -> {
                ItemPowerAccuracyPairRdHaveBikeBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.ANT -> {
                ItemCellTextBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.ANT_AND_BIKE_NAME -> {
                ItemPowerAccuracyPairRdAntAndBikeNameBinding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.BLANK_30 -> {
                ItemCellBlank30Binding.inflate(layoutInflater, parent, false)
            }
            CustomizePowerAccuracyPairItemType.BOTTOM_HIGHT -> {
                ItemCellBlank80Binding.inflate(layoutInflater, parent, false)
            }
        }
        return BindingHolder(binding)
    }

    /**
     * Keeps the binding as the general ViewBinding type so that onBindViewHolder can smart-cast it
     * to the concrete layout binding.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
