/*
 * Supplies a RecyclerView with the rows of the gear usage rate screen from a list of shared
 * GearUsageRateItem models. getItemViewType turns each item's cell type into its enum ordinal,
 * onCreateViewHolder turns that ordinal back into the matching inflated binding, and
 * onBindViewHolder fills it through the bind extension for the item's class. Two check box flags
 * are shared state: they are read when a switch cell is inflated and changed by the two setters,
 * each of which asks for a full rebind.
 */
package com.fendavex.etubeproject.presentation.gearusagerate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank35Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemGearUsageRateDescriptionBinding
import com.fendavex.etubeproject.databinding.ItemGearUsageRateFrontStatusBarBinding
import com.fendavex.etubeproject.databinding.ItemGearUsageRateRearStatusBarBinding
import com.fendavex.etubeproject.databinding.ItemGearUsageRateSwitchBinding
import com.fendavex.etubeproject.databinding.ItemGearUsageRateTitleBinding
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateCellType
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateDescriptionItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateFrontStatusBarItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateRearStatusBarItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateSwitchItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateTitleItem

/**
 * The constructor flags give the starting state of the low and top check boxes in the switch cell.
 */
class GearUsageRateAdapter(
    private var isLowCheckBoxChecked: Boolean,
    private var isTopCheckBoxChecked: Boolean
) : RecyclerView.Adapter<GearUsageViewHolder>() {


    /**
     * Only update changes this list, and it holds the adapter's own copy of the elements rather
     * than the caller's list.
     */
    private val contents = mutableListOf<GearUsageRateItem>()

    override fun getItemCount(): Int = contents.size

    override fun getItemViewType(position: Int): Int {
        // Using the ordinal as the view type lets getViewBinding index values() to get the same
        // cell type back.
        return contents[position].cellType.ordinal
    }

    override fun onBindViewHolder(holder: GearUsageViewHolder, position: Int) {
        // Each cast assumes the holder was built from this item's cellType, so an item whose class
        // and cellType disagree ends in a ClassCastException. Items of any other class match no
        // branch and keep their layout as inflated.
        when (val item = contents[position]) {
            is GearUsageRateTitleItem -> item.bind(holder.binding as ItemGearUsageRateTitleBinding)

            is GearUsageRateFrontStatusBarItem -> item.bind(holder.binding as ItemGearUsageRateFrontStatusBarBinding)

            is GearUsageRateRearStatusBarItem -> item.bind(holder.binding as ItemGearUsageRateRearStatusBarBinding)

            is GearUsageRateSwitchItem -> item.bind(holder.binding as ItemGearUsageRateSwitchBinding)

            is GearUsageRateDescriptionItem -> item.bind(holder.binding as ItemGearUsageRateDescriptionBinding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GearUsageViewHolder {
        return GearUsageViewHolder(getViewBinding(parent, viewType))
    }


    private fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Inflates the layout for the cell type without attaching it, since RecyclerView attaches
        // the row itself. A viewType outside the enum's range fails at the array index before any
        // branch is reached.
        return when (GearUsageRateCellType.values()[viewType]) {
            GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_BLANK_35 -> {
                ItemCellBlank35Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_TITLE -> {
                ItemGearUsageRateTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_FRONT_STATUS_BAR -> {
                ItemGearUsageRateFrontStatusBarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_REAR_STATUS_BAR -> {
                ItemGearUsageRateRearStatusBarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_SWITCH -> {
                ItemGearUsageRateSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Check box state is applied here, at inflate time, from the adapter's current
                    // flags.
                    checkBoxLow.isChecked = isLowCheckBoxChecked
                    checkBoxTop.isChecked = isTopCheckBoxChecked
                }
            }

            GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_DESCRIPTION -> {
                ItemGearUsageRateDescriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_BLANK_80 -> {
                ItemCellBlank80Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Stores the new low check box state and invalidates every row so RecyclerView rebinds them;
     * the top setter below works the same way.
     */
    fun setLowCheckBoxChanged(isChecked: Boolean) {
        isLowCheckBoxChecked = isChecked
        notifyDataSetChanged()
    }

    fun setTopCheckBoxChanged(isChecked: Boolean) {
        isTopCheckBoxChecked = isChecked
        notifyDataSetChanged()
    }

    /**
     * Clearing first means the list holds exactly the given items, and an empty list leaves no
     * rows.
     */
    fun update(item: List<GearUsageRateItem>) {
        contents.clear()
        contents.addAll(item)
        notifyDataSetChanged()
    }
}
