/*
 * Renders the customize-switch screen as a RecyclerView whose rows are switch units, spacers and
 * an add-optional-switch button, each row type backed by its own data-binding layout. The owner
 * assigns `items`. `getItemViewType` turns each entry's type into its enum ordinal,
 * `onCreateViewHolder` turns that ordinal back into a layout, and `onBindViewHolder` picks the
 * bind code by the binding's runtime class and casts the entry's payload to the matching item
 * class. Each switch row builds a fresh nested adapter for its buttons, and every tap goes out
 * through the constructor callbacks, so the adapter keeps no state beyond the list.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank52Binding
import com.fendavex.etubeproject.databinding.ItemSwitchAssistShiftBothBinding
import com.fendavex.etubeproject.databinding.ItemSwitchAssistShiftLeftBinding
import com.fendavex.etubeproject.databinding.ItemSwitchAssistShiftRightBinding
import com.fendavex.etubeproject.databinding.ItemSwitchOptionalSwitchBinding
import com.fendavex.etubeproject.databinding.ItemSwitchPowerSwitchBinding
import com.fendavex.etubeproject.databinding.ItemSwitchShiftBothBinding
import com.fendavex.etubeproject.databinding.ItemSwitchShiftLeft4SwitchesBinding
import com.fendavex.etubeproject.databinding.ItemSwitchShiftLeftBinding
import com.fendavex.etubeproject.databinding.ItemSwitchShiftRightBinding
import com.fendavex.etubeproject.databinding.ItemSwitchSuspensionControlBinding
import com.fendavex.etubeproject.databinding.ItemSwitchSuspensionControllableShiftBinding
import com.fendavex.etubeproject.extensions.color
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.presentation.customizeswitch.switchbutton.CustomizeSuspensionControlButtonAdapter
import com.fendavex.etubeproject.presentation.customizeswitch.switchbutton.CustomizeSwitchButtonAdapter
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.AssistShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewType
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem
import com.fendavex.etubeproject.utils.resourceId

/**
 * Five callbacks receive every user action. The Boolean passed with a tapped button is the owning
 * row's `isHighlighted` value, not a state of the button itself.
 */
class CustomizeSwitchAdapter(
    private val onSwitchItemTapped: (CustomizeSwitchButtonItem, Boolean) -> Unit,
    private val onSuspensionControlItemTapped: (CustomizeSuspensionSwitchButtonItem, Boolean) -> Unit,
    private val onTransitionButtonTapped: (CustomizeSwitchSettingItem) -> Unit,
    private val onOptionalSwitchButtonTapped: () -> Unit,
    private val onDeleteOptionalSwitch: (String?, String?) -> Unit,
) : RecyclerView.Adapter<CustomizeSwitchAdapter.BindingHolder>() {
    /**
     * Reassigning the list is the only way to update rows. The setter stores the new list and then
     * requests a full rebind, so there is no per-row diffing or animation, and every visible row
     * runs `onBindViewHolder` again.
     */
    var items: List<CustomizeSwitchViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Keeps the binding as the base ViewDataBinding type. Bind code recovers the concrete class
     * with `is` checks, so the binding created in `onCreateViewHolder` decides which branch runs.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The enum ordinal is the view-type id, which works because `onCreateViewHolder` indexes
     * `CustomizeSwitchViewType.values()` with the same number. Example: an entry with type
     * SHIFT_RIGHT yields SHIFT_RIGHT.ordinal, which maps back to the SHIFT_RIGHT layout.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * Each branch casts `items[position].item` with `as`, so an entry whose type and payload class
     * disagree throws ClassCastException here. The `when` is a statement, so a binding class
     * without a branch is simply bound to nothing. Each switch branch ends with
     * executePendingBindings, so the data-bound expressions are applied before the row is measured
     * rather than on a later frame.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (val binding = holder.binding) {
            is ItemSwitchShiftLeftBinding -> {
                // Left shift row: the binding variables `item` and `localization` drive the
                // layout's own expressions. The code after them sets what the layout does not,
                // such as images resolved through resourceId and the click listeners.
                val item = items[position].item as ShiftSwitchItem
                binding.item = item
                binding.localization = localization
                // A new button adapter and layout manager are created on every bind, so a recycled
                // row never keeps the previous row's buttons. The nested list is rebuilt from
                // `makeSwitchButtonItems()` each time.
                val switchButtonAdapter = CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                // The sprinter value text acts as one more switch button. Tapping it sends a
                // button item built by makeSprinterSwitchButtonItem() through the same
                // onSwitchItemTapped callback as the nested buttons, together with this row's
                // highlight flag.
                binding.textSprinterValue.setSafeClickListener {
                    onSwitchItemTapped(item.makeSprinterSwitchButtonItem(), item.isHighlighted)
                }
                binding.textSprinterValue.setTextColor(item.sprinterSwitchTextColor.color())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                // Update image for background(when sprinter is designated)
                item.backgroundSprinterImage?.let {
                    binding.imageSprinterSwitchBackground.setImageResource(it.resourceId())
                }
                // Deleting an attached optional switch reports two identifiers. The first is the
                // unit's cached product serial number as it is; the second is its serialNo turned
                // into a String by the template.
                binding.textSatelliteShifterDelete.setSafeClickListener {
                    onDeleteOptionalSwitch(
                        item.swUnit.cachedProductSerialNo,
                        "${item.swUnit.serialNo}",
                    )
                }
                // The add-satellite-shifter tile reuses the sprinter background image. When
                // backgroundSprinterImage or satelliteShifterImageIcon is null, the matching view
                // is left as it is.
                item.backgroundSprinterImage?.let {
                    binding.imageAddSatelliteShifterSwitchBackground.setImageResource(it.resourceId())
                }
                item.satelliteShifterImageIcon?.let {
                    binding.imageSatelliteShifterSwitchIcon.setImageResource(it.resourceId())
                }

                // The add-satellite-shifter tile follows a three-way rule: it is shown only when
                // no sprinter switch is present and one can be connected. Example:
                // containsSprinterSwitch=false with canConnectSprinterSwitch=true shows it.
                // containsSprinterSwitch=true hides it whatever canConnectSprinterSwitch says,
                // because the first branch wins.
                if (item.containsSprinterSwitch) {
                    binding.imageAddSatelliteShifterSwitchBackground.isVisible = false
                    binding.textAddSatelliteShifterTitle.isVisible = false
                    binding.imageAddSatelliteShifter.isVisible = false
                } else if (item.canConnectSprinterSwitch) {
                    binding.imageAddSatelliteShifterSwitchBackground.isVisible = true
                    binding.textAddSatelliteShifterTitle.isVisible = true
                    binding.imageAddSatelliteShifter.isVisible = true
                } else {
                    binding.imageAddSatelliteShifterSwitchBackground.isVisible = false
                    binding.textAddSatelliteShifterTitle.isVisible = false
                    binding.imageAddSatelliteShifter.isVisible = false
                }

                // The listener is attached even when the tile is hidden. isVisible=false sets the
                // view GONE, so it cannot be tapped until a later bind shows it.
                binding.imageAddSatelliteShifterSwitchBackground.setSafeClickListener {
                    onOptionalSwitchButtonTapped()
                }
                binding.executePendingBindings()
            }

            is ItemSwitchShiftLeft4SwitchesBinding -> {
                // Four-switch left row: no binding variables are assigned, so every text and
                // visibility is written directly in code here, including the fixed left header
                // taken from localization.
                val item = items[position].item as ShiftSwitchItem
                // Unlike the other shift rows, this button adapter gets a third argument of true.
                val switchButtonAdapter =
                    CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted, true)
                // Sprinter views are shown only when a sprinter switch is connected
                val sprinterVisible = item.containsSprinterSwitch
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                // sprinterVisible drives the sprinter background image, title and value together,
                // so all three appear or disappear as one group.
                binding.imageSprinterSwitchBackground.isVisible = sprinterVisible
                binding.textSwitchTitle.text = item.swUnit.customizeDisplayName
                binding.textHeader.text = localization.commonsLeft
                binding.textSprinterTitle.text = localization.commonsSprinterSwitch
                binding.textSprinterTitle.isVisible = sprinterVisible
                // The value text is filled in even when the group is hidden, so it is already
                // current if a later bind shows it.
                binding.textSprinterValue.text = item.sprinterValue
                binding.textSprinterValue.isVisible = sprinterVisible
                binding.textSprinterValue.setSafeClickListener {
                    onSwitchItemTapped(item.makeSprinterSwitchButtonItem(), item.isHighlighted)
                }
                // The text color comes from the item's own sprinterSwitchTextColor. The both-sides
                // and power-switch rows instead choose between white and caution themselves.
                binding.textSprinterValue.setTextColor(item.sprinterSwitchTextColor.color())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                // Update image for background(when sprinter is designated)
                item.backgroundSprinterImage?.let {
                    binding.imageSprinterSwitchBackground.setImageResource(it.resourceId())
                }
                binding.executePendingBindings()
            }

            is ItemSwitchShiftRightBinding -> {
                // Right shift row: the same steps as the left row, including the sprinter tap, the
                // delete callback and the add-satellite-shifter tile, but on the right-side
                // layout. A change to one of these two branches usually needs the same change in
                // the other.
                val item = items[position].item as ShiftSwitchItem
                binding.item = item
                binding.localization = localization
                val switchButtonAdapter = CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.textSprinterValue.setSafeClickListener {
                    onSwitchItemTapped(item.makeSprinterSwitchButtonItem(), item.isHighlighted)
                }
                binding.textSprinterValue.setTextColor(item.sprinterSwitchTextColor.color())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                // Update image for background(when sprinter is designated)
                item.backgroundSprinterImage?.let {
                    binding.imageSprinterSwitchBackground.setImageResource(it.resourceId())
                }
                binding.textSatelliteShifterDelete.setSafeClickListener {
                    onDeleteOptionalSwitch(
                        item.swUnit.cachedProductSerialNo,
                        "${item.swUnit.serialNo}",
                    )
                }
                item.backgroundSprinterImage?.let {
                    binding.imageAddSatelliteShifterSwitchBackground.setImageResource(it.resourceId())
                }
                item.satelliteShifterImageIcon?.let {
                    binding.imageSatelliteShifterSwitchIcon.setImageResource(it.resourceId())
                }

                // Same visibility rule as the left row. The tile is hidden when a sprinter switch
                // is present and shown only when none is present and one can be connected.
                if (item.containsSprinterSwitch) {
                    binding.imageAddSatelliteShifterSwitchBackground.isVisible = false
                    binding.textAddSatelliteShifterTitle.isVisible = false
                    binding.imageAddSatelliteShifter.isVisible = false
                } else if (item.canConnectSprinterSwitch) {
                    binding.imageAddSatelliteShifterSwitchBackground.isVisible = true
                    binding.textAddSatelliteShifterTitle.isVisible = true
                    binding.imageAddSatelliteShifter.isVisible = true
                } else {
                    binding.imageAddSatelliteShifterSwitchBackground.isVisible = false
                    binding.textAddSatelliteShifterTitle.isVisible = false
                    binding.imageAddSatelliteShifter.isVisible = false
                }

                binding.imageAddSatelliteShifterSwitchBackground.setSafeClickListener {
                    onOptionalSwitchButtonTapped()
                }
                binding.executePendingBindings()
            }

            is ItemSwitchShiftBothBinding -> {
                // Both-sides shift row: binds the item and the sprinter tap like the single-side
                // rows, but it has no add-satellite-shifter tile and no delete action.
                val item = items[position].item as ShiftSwitchItem
                binding.item = item
                binding.localization = localization
                val switchButtonAdapter = CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.textSprinterValue.setSafeClickListener {
                    onSwitchItemTapped(item.makeSprinterSwitchButtonItem(), item.isHighlighted)
                }
                // The color depends on isConfigurableSprinterValue(). A configurable value is
                // shown in white; any other value is shown in the caution color.
                val sprinterSwitchTextColorRes = if (item.isConfigurableSprinterValue()) R.color.white else R.color.caution
                binding.textSprinterValue.setTextColorResource(sprinterSwitchTextColorRes)
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                // Update image for background(when sprinter is designated)
                item.backgroundSprinterImage?.let {
                    binding.imageSprinterSwitchBackground.setImageResource(it.resourceId())
                }
                binding.executePendingBindings()
            }

            is ItemSwitchAssistShiftLeftBinding -> {
                // The assist-shift rows (left, right and both) share one pattern: bind the
                // variables, build the nested buttons, then set the model and background images.
                // They have no sprinter or satellite-shifter views.
                val item = items[position].item as AssistShiftSwitchItem
                binding.item = item
                binding.localization = localization
                val switchButtonAdapter = CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                binding.executePendingBindings()
            }

            is ItemSwitchAssistShiftRightBinding -> {
                val item = items[position].item as AssistShiftSwitchItem
                binding.item = item
                binding.localization = localization
                val switchButtonAdapter = CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                binding.executePendingBindings()
            }

            is ItemSwitchAssistShiftBothBinding -> {
                val item = items[position].item as AssistShiftSwitchItem
                binding.item = item
                binding.localization = localization

                val switchButtonAdapter = CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                binding.executePendingBindings()
            }

            is ItemSwitchSuspensionControllableShiftBinding -> {
                // Suspension-controllable shift row: besides the shift buttons, it has a
                // transition button that passes the whole item to onTransitionButtonTapped.
                val item = items[position].item as SuspensionControllableShiftSwitchItem
                binding.item = item
                binding.localization = localization
                val switchButtonAdapter = CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                binding.buttonSwitch.setSafeClickListener {
                    onTransitionButtonTapped(item)
                }
                // This equals canCustomizeSuspension || isSus. The button is enabled when
                // suspension can be customized, and otherwise only when isSus is true. Example:
                // false with true enables it, and false with false disables it.
                binding.buttonSwitch.isEnabled = if(item.canCustomizeSuspension) true else item.isSus
                binding.executePendingBindings()
            }

            is ItemSwitchSuspensionControlBinding -> {
                // Suspension-control row: its buttons use CustomizeSuspensionControlButtonAdapter
                // and onSuspensionControlItemTapped instead of the shift button adapter. Its list
                // is supplied by assigning `items` rather than by calling setItems.
                val item = items[position].item as SuspensionControlSwitchItem
                binding.item = item
                binding.localization = localization
                val adapter = CustomizeSuspensionControlButtonAdapter(onSuspensionControlItemTapped, item.isHighlighted)
                adapter.items = item.makeSwitchButtonItems()
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    // Inside apply, a bare `adapter` resolves to the local val, which shadows the
                    // RecyclerView property. `this.` is therefore needed to assign the
                    // RecyclerView's adapter, and renaming the local would change what the
                    // unqualified name refers to.
                    this.adapter = adapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                binding.executePendingBindings()
            }

            is ItemSwitchOptionalSwitchBinding -> {
                // The add-optional-switch row has no item payload. It needs only localization for
                // its text and a tap that calls onOptionalSwitchButtonTapped, the same callback as
                // the add-satellite-shifter tile.
                binding.localization = localization
                binding.button.setSafeClickListener {
                    onOptionalSwitchButtonTapped()
                }
                binding.executePendingBindings()
            }

            is ItemSwitchPowerSwitchBinding -> {
                // Power-switch row: like the four-switch row, everything is written in code
                // without binding variables, but this row has no header text and its button
                // adapter gets no third argument.
                val item = items[position].item as ShiftSwitchItem
                val switchButtonAdapter =
                    CustomizeSwitchButtonAdapter(onSwitchItemTapped, item.isHighlighted)
                // Sprinter views are shown only when a sprinter switch is connected
                val sprinterVisible = item.containsSprinterSwitch
                switchButtonAdapter.setItems(item.makeSwitchButtonItems())
                binding.recyclerSwitchButton.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = switchButtonAdapter
                    isFocusable = false
                }
                binding.imageSwitch.setImageResource(item.modelImage.resourceId())
                binding.imageSprinterSwitchBackground.isVisible = sprinterVisible
                binding.textSwitchTitle.text = item.swUnit.customizeDisplayName
                binding.textSprinterTitle.text = localization.commonsSprinterSwitch
                binding.textSprinterTitle.isVisible = sprinterVisible
                binding.textSprinterValue.text = item.sprinterValue
                binding.textSprinterValue.isVisible = sprinterVisible
                binding.textSprinterValue.setSafeClickListener {
                    onSwitchItemTapped(item.makeSprinterSwitchButtonItem(), item.isHighlighted)
                }
                // Same white-or-caution rule as the both-sides row, driven by
                // isConfigurableSprinterValue().
                val sprinterSwitchTextColorRes = if (item.isConfigurableSprinterValue()) R.color.white else R.color.caution
                binding.textSprinterValue.setTextColorResource(sprinterSwitchTextColorRes)
                binding.imageSwitchBackground.setImageResource(item.backgroundImage.resourceId())
                // Update image for background(when sprinter is designated)
                item.backgroundSprinterImage?.let {
                    binding.imageSprinterSwitchBackground.setImageResource(it.resourceId())
                }
                binding.executePendingBindings()
            }

            is ItemCellBlank20Binding -> {
            }

            is ItemCellBlank52Binding -> {
            }
        }
    }

    /**
     * Inverse of getItemViewType: the view-type id is used as an index into
     * CustomizeSwitchViewType.values(), so it must be an ordinal produced there. Any other number
     * throws ArrayIndexOutOfBoundsException. This `when` is an expression over the enum, so Kotlin
     * requires a branch for every constant. A new view type will not compile until a layout is
     * chosen here, and onBindViewHolder needs a matching branch or the row stays unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (CustomizeSwitchViewType.values()[viewType]) {
            // Each layout is inflated with attachToRoot false, because RecyclerView attaches the
            // row itself. The parent is still passed so that the row's layout params are resolved
            // against it.
            CustomizeSwitchViewType.SHIFT_LEFT -> ItemSwitchShiftLeftBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.SHIFT_LEFT_4_SWITCHES -> ItemSwitchShiftLeft4SwitchesBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.SHIFT_RIGHT -> ItemSwitchShiftRightBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.SHIFT_BOTH -> ItemSwitchShiftBothBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.ASSIST_SHIFT_LEFT -> ItemSwitchAssistShiftLeftBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.ASSIST_SHIFT_RIGHT -> ItemSwitchAssistShiftRightBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.ASSIST_SHIFT_BOTH -> ItemSwitchAssistShiftBothBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.SUSPENSION_CONTROLLABLE_SHIFT -> ItemSwitchSuspensionControllableShiftBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.SUSPENSION_CONTROL -> ItemSwitchSuspensionControlBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.OPTIONAL_SWITCH_BUTTON -> ItemSwitchOptionalSwitchBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.SHIFT_POWER_SWITCH -> ItemSwitchPowerSwitchBinding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.BLANK_20 -> ItemCellBlank20Binding.inflate(inflater, parent, false)
            CustomizeSwitchViewType.BLANK_52 -> ItemCellBlank52Binding.inflate(inflater, parent, false)
        }
        // Wraps whichever binding was chosen. Its concrete class is what onBindViewHolder later
        // switches on to pick the bind code.
        return BindingHolder(binding)
    }
}
