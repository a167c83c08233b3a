/*
 * Shows a list of setting rows in a RecyclerView, using one data-binding layout per CellType.
 * getItemViewType turns each row's CellType into its ordinal, onCreateViewHolder turns that
 * ordinal back into a CellType and inflates the matching layout, and onBindViewHolder fills the
 * layout from a MultiShiftSettingItem or MultiShiftSettingSection. Taps only go out through
 * onItemTapped; the adapter never changes an item itself. The whole row list is replaced by
 * assigning listSections, which redraws every row.
 */
package com.fendavex.etubeproject.presentation.multishiftsetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank52Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlueButtonLBinding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.MultiShiftSettingSection
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A switch or checkbox shows the item's new state only after a new listSections is assigned,
 * because the adapter never writes back to the item.
 */
class MultiShiftSettingAdapter(
        private val onItemTapped: (MultiShiftSettingItem) -> Unit)
    : RecyclerView.Adapter<MultiShiftSettingAdapter.BindingHolder>() {


    /**
     * Starts empty, so the item count is 0 until the first assignment. Off the main thread the
     * assignment is deferred, so reading this property right after setting it can still return the
     * old list.
     */
    var listSections: ListSections = ListSections(listOf())
        set(value) {
            // The list is replaced and the refresh sent together on the main thread, so this
            // setter can be called from any thread.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                field = value
                this@MultiShiftSettingAdapter.notifyDataSetChanged()
            }
        }

    override fun getItemCount() = listSections.listRows.size

    /**
     * The ordinal is the view type, and onCreateViewHolder maps it back through CellType.values().
     * A row that does not implement HavingCellType throws ClassCastException here.
     */
    override fun getItemViewType(position: Int) = (listSections.listRows[position] as HavingCellType).cellType.ordinal

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {

        val listRow = listSections.listRows[position]

        // The branch is picked by binding class, not by row class, so each row's CellType must
        // match its data class. For example, a TITLE row that is not a MultiShiftSettingSection
        // fails the cast.
        when (holder.binding) {
            is ItemCellSwitchBinding -> {
                val bindingSwitch = holder.binding
                val item = listRow as MultiShiftSettingItem

                bindingSwitch.isEnabled = item.isEnabled
                bindingSwitch.textTitle.text = item.title
                // The old listener is removed first. Otherwise setting isChecked on a recycled
                // holder would fire the previous row's listener and report a tap for the wrong
                // item.
                bindingSwitch.switchSetting.setOnCheckedChangeListener(null)
                bindingSwitch.switchSetting.isChecked = item.isOn

                // A tap is reported only when the new state differs from the bound state. For
                // example, if isOn is false and the user flips the switch on, isChecked is true,
                // which differs from false, so onItemTapped runs.
                bindingSwitch.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    if (item.isOn != isChecked) {
                        onItemTapped(item)
                    }
                }
                // Tapping anywhere on the row also reports the item, even when the switch itself
                // is not toggled.
                bindingSwitch.root.setOnClickListener {
                    onItemTapped(item)
                }
            }
            is ItemCellTextBinding -> {

                (listRow as MultiShiftSettingItem).also { item ->
                    holder.binding.also { binding ->
                        binding.isEnabled = item.isEnabled
                        binding.textTitle.text = item.title
                        binding.textValue.text = item.valueText

                        binding.textTitle.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                        // A null or empty valueText hides the value view, and an empty title hides
                        // the title view.
                        binding.textValue.visibility = if (item.valueText.isNullOrEmpty()) View.GONE else View.VISIBLE

                        binding.root.setSafeClickListener {
                            onItemTapped(item)
                        }
                        // This is set after the listener is attached, so a disabled item ends up
                        // not clickable.
                        binding.root.isClickable = item.isEnabled
                    }
                }
            }
            is ItemCellDescriptionWrapContentBinding -> {
                (listRow as MultiShiftSettingItem).also { item ->
                    holder.binding.also { binding ->
                        binding.textTitle.text = item.title
                        binding.isEnabled = item.isEnabled
                    }
                }
            }
            is ItemSectionBinding -> {
                (listRow as MultiShiftSettingSection).also { section ->
                    holder.binding.also { binding ->
                        binding.section = section
                        binding.isEnabled = section.isEnabled
                    }
                }
            }

            is ItemCellCheckBinding -> {
                val bindingCheck = holder.binding
                val item = listRow as MultiShiftSettingItem
                bindingCheck.isEnabled = item.isEnabled
                bindingCheck.textTitle.text = item.title

                bindingCheck.root.setOnClickListener {
                    onItemTapped(item)
                }
                bindingCheck.root.isClickable = item.isEnabled
                bindingCheck.checkBox.isChecked = item.isChecked

                // A disabled row is forced to item.isEnabled, which is false, so a disabled
                // checkbox always shows unchecked whatever isChecked holds.
                if (!bindingCheck.isEnabled) bindingCheck.checkBox.isChecked = item.isEnabled
            }
            is ItemCellBlueButtonLBinding -> {
                (listRow as MultiShiftSettingItem).also { item ->
                    holder.binding.also { binding ->
                        binding.button.text = item.title
                        // When isVisible is false the button is GONE and takes no space.
                        binding.button.visibility = if (item.isVisible) View.VISIBLE else View.GONE
                    }
                }
            }
            // Blank cells have nothing to bind
            else -> {}
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal that getItemViewType produced.
        val cellType = CellType.values()[viewType]

        // Any CellType not listed below throws IllegalArgumentException, so a new type needs a
        // branch here and, if it shows data, a branch in onBindViewHolder.
        return BindingHolder(
                when (cellType) {
                    // The four blank types inflate layouts that get no data and fall to the empty
                    // else branch when bound.
                    CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(layoutInflater, parent, false)
                    CellType.BLANK_20 -> ItemCellBlank20Binding.inflate(layoutInflater, parent, false)
                    CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(layoutInflater, parent, false)
                    CellType.BLANK_52 -> ItemCellBlank52Binding.inflate(layoutInflater, parent, false)
                    CellType.SWITCH -> ItemCellSwitchBinding.inflate(layoutInflater, parent, false)
                    CellType.TEXT -> ItemCellTextBinding.inflate(layoutInflater, parent, false)
                    CellType.DESCRIPTION_WRAP_CONTENT -> ItemCellDescriptionWrapContentBinding.inflate(layoutInflater, parent, false)
                    CellType.TITLE -> ItemSectionBinding.inflate(layoutInflater, parent, false)
                    CellType.CHECK -> ItemCellCheckBinding.inflate(layoutInflater, parent, false)
                    CellType.BLUE_BUTTON_L -> ItemCellBlueButtonLBinding.inflate(layoutInflater, parent, false)
                    else -> throw IllegalArgumentException("$cellType is not supported")
                })
    }

    /**
     * The holder keeps the base binding type, and onBindViewHolder checks its runtime class to
     * decide how to fill it.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
