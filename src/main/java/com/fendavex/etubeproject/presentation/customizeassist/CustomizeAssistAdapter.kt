/*
 * A RecyclerView adapter that shows the flat row list of a ListSections as section headers, arrow
 * and toggle cells, and one assist-mode matrix of radio groups. getItemViewType turns each row's
 * cell type into its enum ordinal. onCreateViewHolder turns that ordinal back into a CellType and
 * inflates the matching data-binding layout. onBindViewHolder then picks its branch from the
 * binding's class. Taps on cell rows go to onClickItem. Radio changes in the assist-mode row are
 * mapped back by onCheckedChange into an (AssistMode, AssistPower) pair for onAssistModeChanged.
 */
package com.fendavex.etubeproject.presentation.customizeassist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemAssistModeSettingBinding
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellToggleBinding
import com.fendavex.etubeproject.databinding.ItemCellToggleBlackBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.databinding.ItemSectionWithoutDividerBinding
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.AssistMode
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.AssistModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.AssistPower
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.CustomizeAssistItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.CustomizeAssistSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * onClickItem is wired to the arrow and both toggle row types. onAssistModeChanged fires only
 * through radio-group listeners, and those are attached only for a customizable assist-mode row.
 */
class CustomizeAssistAdapter(
    private val onClickItem: (CustomizeAssistItem) -> Unit,
    private val onAssistModeChanged: (AssistMode, AssistPower) -> Unit
) :
    RecyclerView.Adapter<CustomizeAssistAdapter.BindingHolder>() {

    /**
     * The holder keeps the general ViewDataBinding type so that onBindViewHolder can branch on the
     * concrete generated binding class.
     */
    class BindingHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The list starts empty, so getItemCount is 0 until a value is assigned.
     */
    var listSections: ListSections = ListSections(listOf())
        set(value) {
            field = value
            /**
             * Every assignment rebinds every visible row, since no diff against the previous rows
             * is computed.
             */
            notifyDataSetChanged()
        }

    /**
     * Maps one mode and power pair to exactly one of nine button IDs; for example, TRAIL with
     * MEDIUM gives button_trail_medium. The when blocks cover every enum value without an else
     * branch.
     */
    private fun getAssistModeButtonID(mode: AssistMode, assistPower: AssistPower): Int {
        return when (mode) {
            AssistMode.ECO -> {
                when (assistPower) {
                    AssistPower.HIGH -> R.id.button_eco_high
                    AssistPower.MEDIUM -> R.id.button_eco_medium
                    AssistPower.LOW -> R.id.button_eco_low
                }
            }
            AssistMode.TRAIL -> {
                when (assistPower) {
                    AssistPower.HIGH -> R.id.button_trail_high
                    AssistPower.MEDIUM -> R.id.button_trail_medium
                    AssistPower.LOW -> R.id.button_trail_low
                }
            }
            AssistMode.BOOST -> {
                when (assistPower) {
                    AssistPower.HIGH -> R.id.button_boost_high
                    AssistPower.MEDIUM -> R.id.button_boost_medium
                    AssistPower.LOW -> R.id.button_boost_low
                }
            }
        }
    }

    /**
     * These three lists group the nine button IDs by power level across all three modes.
     * onCheckedChange uses them for the reverse lookup, and each call builds a new list.
     */
    private fun getHighAssistTypeResIds(): List<Int> = listOf(
        R.id.button_boost_high,
        R.id.button_trail_high,
        R.id.button_eco_high
    )

    private fun getLowAssistTypeIds(): List<Int> = listOf(
        R.id.button_boost_low,
        R.id.button_trail_low,
        R.id.button_eco_low
    )

    private fun getMediumAssistTypeIds(): List<Int> = listOf(
        R.id.button_boost_medium,
        R.id.button_trail_medium,
        R.id.button_eco_medium
    )

    override fun getItemViewType(position: Int): Int {
        // Every row must implement HavingCellType, or this cast throws. The ordinal is returned so
        // that onCreateViewHolder can index CellType.values() with it.
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position]

        // The binding class comes from the row's own cell type. The casts below therefore require
        // section rows to be CustomizeAssistSection, cell rows to be CustomizeAssistItem, and
        // ASSIST_MODE rows to be AssistModeItem; any other row class throws ClassCastException.
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                binding.section = item as CustomizeAssistSection
                binding.isEnabled = true
            }
            is ItemSectionWithoutDividerBinding -> {
                binding.section = item as CustomizeAssistSection
                binding.isEnabled = true
            }
            is ItemCellArrowBinding -> {
                val _item = item as CustomizeAssistItem
                // Arrow rows are always shown as enabled, whatever the item's isEnabled flag says,
                // and their value text is hidden.
                binding.isEnabled = true
                binding.textValue.visibility = View.GONE
                binding.textTitle.text = _item.title
                binding.root.setOnClickListener { onClickItem(_item) }
            }
            is ItemCellToggleBinding -> {
                val _item = item as CustomizeAssistItem
                binding.root.setOnClickListener { onClickItem(_item) }
                binding.textTitle.text = _item.title
                binding.isEnabled = _item.isEnabled
                binding.textValue.visibility = View.GONE
            }
            is ItemCellToggleBlackBinding -> {
                // Unlike the plain toggle row, this branch leaves the visibility of any value text
                // unchanged.
                val _item = item as CustomizeAssistItem
                binding.root.setOnClickListener { onClickItem(_item) }
                binding.textTitle.text = _item.title
                binding.isEnabled = _item.isEnabled
            }
            is ItemAssistModeSettingBinding -> {
                val assistModeItem = item as AssistModeItem

                // Labels are set again on every bind from the shared localization object.
                binding.textBoost.text = localization.commonsAssistModeBoost
                binding.textTrail.text = localization.commonsAssistModeTrail
                binding.textEco.text = localization.commonsAssistModeEco

                binding.buttonBoostHigh.text = localization.commonsAssistModeHigh
                binding.buttonBoostMedium.text = localization.commonsAssistModeMedium
                binding.buttonBoostLow.text = localization.commonsAssistModeLow

                binding.buttonTrailHigh.text = localization.commonsAssistModeHigh
                binding.buttonTrailMedium.text = localization.commonsAssistModeMedium
                binding.buttonTrailLow.text = localization.commonsAssistModeLow

                binding.buttonEcoHigh.text = localization.commonsAssistModeHigh
                binding.buttonEcoMedium.text = localization.commonsAssistModeMedium
                binding.buttonEcoLow.text = localization.commonsAssistModeLow
                // When canSetRidingCharacteristic is false, only the labels are updated. Enabled
                // state, checked buttons and listeners on this binding are left untouched.
                if (assistModeItem.attrs.canSetRidingCharacteristic) {
                    // The matrix is enabled only when the item is enabled and also in customize
                    // mode.
                    binding.isEnabled = assistModeItem.isEnabled && assistModeItem.isCustomize()
                    if (assistModeItem.attrs.canSetAssistMode) {
                        binding.groupBoost.run {
                            // The listener is removed before check(), so the selection set in code
                            // does not report a change back through onAssistModeChanged. This also
                            // drops any listener left from an earlier bind of a recycled holder.
                            setOnCheckedChangeListener(null)
                            check(getAssistModeButtonID(AssistMode.BOOST, assistModeItem.boost))
                        }
                        binding.groupTrail.run {
                            setOnCheckedChangeListener(null)
                            check(getAssistModeButtonID(AssistMode.TRAIL, assistModeItem.trail))
                        }
                        binding.groupEco.run {
                            setOnCheckedChangeListener(null)
                            check(getAssistModeButtonID(AssistMode.ECO, assistModeItem.eco))
                        }

                        // Listeners are attached again only in customize mode. Otherwise the
                        // groups show the stored selection but report no user changes.
                        if (assistModeItem.isCustomize()) {
                            binding.groupBoost.setOnCheckedChangeListener { group, checkedId ->
                                onCheckedChange(group, checkedId)
                            }
                            binding.groupTrail.setOnCheckedChangeListener { group, checkedId ->
                                onCheckedChange(group, checkedId)
                            }
                            binding.groupEco.setOnCheckedChangeListener { group, checkedId ->
                                onCheckedChange(group, checkedId)
                            }
                        }
                    }
                }
            }
        }
        // Applies the data-binding variables set above right away, so the row is correct before it
        // is measured and drawn.
        holder.binding.executePendingBindings()
    }

    private fun onCheckedChange(radioGroup: RadioGroup, checkedId: Int) {
        // The group ID selects the mode. Any group outside the three assist groups throws.
        val assistMode = when (radioGroup.id) {
            R.id.group_boost -> AssistMode.BOOST
            R.id.group_trail -> AssistMode.TRAIL
            R.id.group_eco -> AssistMode.ECO
            else -> throw IllegalArgumentException("radioGroup.id is Unknown")
        }
        // The power comes from whichever level list contains checkedId. For example,
        // button_eco_low in group_eco resolves to (ECO, LOW). An ID found in none of the lists
        // throws.
        val assistPower = when {
            getHighAssistTypeResIds().contains(checkedId) -> AssistPower.HIGH
            getMediumAssistTypeIds().contains(checkedId) -> AssistPower.MEDIUM
            getLowAssistTypeIds().contains(checkedId) -> AssistPower.LOW
            else -> throw IllegalArgumentException("checkedId is Unknown")
        }
        onAssistModeChanged(assistMode, assistPower)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal produced by getItemViewType. Only the six cell types listed here
        // are supported, and any other CellType throws.
        val binding = when (val cellType = CellType.values()[viewType]) {
            CellType.TITLE -> ItemSectionBinding.inflate(layoutInflater, parent, false)
            CellType.TITLE_WITHOUT_DIVIDER ->
                ItemSectionWithoutDividerBinding.inflate(layoutInflater, parent, false)
            CellType.ARROW -> ItemCellArrowBinding.inflate(layoutInflater, parent, false)
            CellType.TOGGLE -> ItemCellToggleBinding.inflate(layoutInflater, parent, false)
            CellType.TOGGLE_BLACK -> ItemCellToggleBlackBinding.inflate(layoutInflater, parent, false)
            CellType.ASSIST_MODE -> ItemAssistModeSettingBinding.inflate(layoutInflater, parent, false)
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(binding)
    }

    /**
     * Counts the rows of all sections together, since listRows is the single flat list that both
     * position lookups index into.
     */
    override fun getItemCount(): Int = listSections.listRows.size
}
