/*
 * Shows the application setting list from a ListSections. Each row's class picks a view type, the
 * view type picks a layout binding, and onBindViewHolder tells the layouts apart by the binding's
 * class, fills the layout and attaches its listeners. Taps on navigation, switch, link, tips and
 * footer rows all end in onClickItem with the row. Toggling a switch goes through
 * onSwitchCheckedChanged, which calls onSwitchCheckedChange only when the new state differs from
 * the item's. Assigning listSections replaces the whole list and redraws every row, so a position
 * is only valid against the current listSections.
 */
package com.fendavex.etubeproject.presentation.applicationsetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemApplicationSettingFooterBinding
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellLinkBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.ApplicationSettingSection
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingLinkItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingTipsItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The application setting list. Its rows carry no cell type, so the row class picks the layout.
 */
class ApplicationSettingAdapter(
    private val onClickItem: (ApplicationSettingItem) -> Unit,
    private val onSwitchCheckedChange: (ApplicationSettingItem) -> Unit,
) : RecyclerView.Adapter<ApplicationSettingAdapter.BindingHolder>() {

    /**
     * Holds any generated binding; the layout is recovered later by checking the binding's class,
     * not the view type.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so getItemCount is 0 until sections are assigned.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            /**
             * Whole-list refresh with no diffing: every visible row is rebound and gets new
             * listener objects.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Any row whose class is not listed here, such as a plain spacer, gets VIEW_TYPE_BLANK.
     */
    override fun getItemViewType(position: Int): Int = when (listSections.listRows[position]) {
        is ApplicationSettingSection -> VIEW_TYPE_SECTION
        is ApplicationSettingSwitchItem -> VIEW_TYPE_SWITCH
        is ApplicationSettingNavigationItem -> VIEW_TYPE_NAVIGATION
        is ApplicationSettingLinkItem -> VIEW_TYPE_LINK
        is ApplicationSettingTipsItem -> VIEW_TYPE_TIPS
        is ApplicationSettingFooterItem -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_BLANK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type maps to exactly one binding class, and the casts in onBindViewHolder
        // depend on that pairing. The blank binding matches no branch there, so blank rows are
        // inflated but never filled in.
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemSectionBinding.inflate(inflater, parent, false)
                VIEW_TYPE_SWITCH -> ItemCellSwitchBinding.inflate(inflater, parent, false)
                VIEW_TYPE_NAVIGATION -> ItemCellArrowBinding.inflate(inflater, parent, false)
                VIEW_TYPE_LINK -> ItemCellLinkBinding.inflate(inflater, parent, false)
                VIEW_TYPE_TIPS -> ItemCellDescriptionWrapContentBinding.inflate(inflater, parent, false)
                VIEW_TYPE_FOOTER -> ItemApplicationSettingFooterBinding.inflate(inflater, parent, false)
                else -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Row and holder must agree: each branch casts the row, which throws ClassCastException if
        // the row's class does not match the layout.
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                row as ApplicationSettingSection
                binding.section = row
                binding.isEnabled = row.isEnabled
                binding.textTitle.text = row.title
            }
            is ItemCellSwitchBinding -> {
                row as ApplicationSettingSwitchItem
                binding.isEnabled = true
                binding.textTitle.text = row.getTitle()
                // Cleared first, so drawing the stored state does not report a change.
                binding.switchSetting.setOnCheckedChangeListener(null)
                binding.switchSetting.isChecked = row.isChecked
                // A new listener is made on every bind with the current row, because a recycled
                // holder may now show a different switch item.
                binding.switchSetting.setOnCheckedChangeListener(ApplicationSettingSwitchCheckedChangeListener(row, this))
                // A tap on the whole cell is reported as a click through onSwitchItemClick,
                // separate from toggling the switch itself.
                binding.root.setOnClickListener(ApplicationSettingSwitchClickListener(this, row))
            }
            is ItemCellArrowBinding -> {
                row as ApplicationSettingNavigationItem
                binding.isEnabled = true
                binding.textTitle.text = row.getTitle()
                // Navigation rows show only a title, so the value text of the shared arrow cell is
                // hidden.
                binding.textValue.visibility = View.GONE
                binding.root.setOnClickListener(ApplicationSettingNavigationClickListener(this, row))
            }
            is ItemCellLinkBinding -> {
                row as ApplicationSettingLinkItem
                binding.textTitle.text = row.getTitle()
                val action = ApplicationSettingLinkAction(this, row)
                // The link action is built once per bind and run through setSafeClickListener; it
                // ends in onLinkItemAction.
                binding.root.setSafeClickListener { action() }
            }
            is ItemCellDescriptionWrapContentBinding -> {
                row as ApplicationSettingTipsItem
                binding.isEnabled = true
                binding.textTitle.text = row.getTitle()
                // Tips rows call onClickItem directly through a lambda instead of a listener
                // class.
                binding.root.setOnClickListener { onClickItem(row) }
            }
            is ItemApplicationSettingFooterBinding -> {
                row as ApplicationSettingFooterItem
                binding.item = row
                binding.textPoweredBy.text = row.getPoweredBy()
                binding.textVersion.text = row.getVersionText()
                binding.root.setOnClickListener(ApplicationSettingFooterClickListener(this, row))
            }
        }
    }

    /**
     * Each of these handlers passes the row to onClickItem, so the caller tells footer,
     * navigation, switch and link taps apart by the item's class.
     */
    fun onFooterItemClick(item: ApplicationSettingFooterItem, view: View) = onClickItem(item)

    fun onNavigationItemClick(item: ApplicationSettingNavigationItem, view: View) = onClickItem(item)

    fun onSwitchItemClick(item: ApplicationSettingSwitchItem, view: View) = onClickItem(item)

    fun onLinkItemAction(item: ApplicationSettingLinkItem) = onClickItem(item)

    /**
     * The presenter flips the item itself, so only a state that differs from the item's is passed
     * on.
     */
    fun onSwitchCheckedChanged(item: ApplicationSettingSwitchItem, button: CompoundButton, checked: Boolean) {
        // Example: item.isChecked is false and the user turns the switch on, so checked is true
        // and onSwitchCheckedChange runs. Binding sets isChecked while the listener is cleared, so
        // that change never reaches this method.
        if (checked != item.isChecked) {
            onSwitchCheckedChange(item)
        }
    }

    /**
     * These ids only need to be distinct within this adapter, and getItemViewType and
     * onCreateViewHolder must use the same ones.
     */
    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_SWITCH = 1
        private const val VIEW_TYPE_NAVIGATION = 2
        private const val VIEW_TYPE_LINK = 3
        private const val VIEW_TYPE_TIPS = 4
        private const val VIEW_TYPE_FOOTER = 5
        private const val VIEW_TYPE_BLANK = 6
    }
}
