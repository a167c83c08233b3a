/*
 * Lists the bike register rows from a ListSections, mapping sections, the nickname, the removable
 * sprinter switch and the footer spacer to their own layouts; any other row is shown in the arrow
 * cell as a unit. Every bound row is made focusable and given a click listener that requests
 * focus, and gaining focus calls onChangeHasFocus. The sprinter switch row replaces that click
 * listener with one that calls sprinterSwitchCallback. The companion functions are the shared
 * targets of the small listener classes in this package, which capture the binding, adapter or row
 * at bind time.
 */
package com.fendavex.etubeproject.presentation.bikeregister

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemBikeRegisterFooterBinding
import com.fendavex.etubeproject.databinding.ItemBikeRegisterNicknameBinding
import com.fendavex.etubeproject.databinding.ItemBikeRegisterSectionBinding
import com.fendavex.etubeproject.databinding.ItemBikeRegisterUnitSprinterSwitchRemovableBinding
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.BikeRegisterSection
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterNicknameItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItemSprinterSwitchRemovable
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The bike's nickname and the units it is registered with; a sprinter switch row toggles whether
 * the switch is taken as connected.
 */
class BikeRegisterAdapter(
    private val onChangeHasFocus: () -> Unit,
    private val textFieldCallback: (BikeRegisterNicknameItem, String) -> Unit,
    private val sprinterSwitchCallback: (BikeRegisterUnitItemSprinterSwitchRemovable) -> Unit,
) : RecyclerView.Adapter<BikeRegisterAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning the sections redraws every row; there is no per-row diff.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Any row not matched here, plain unit rows included, gets VIEW_TYPE_UNIT and the arrow cell.
     */
    override fun getItemViewType(position: Int): Int = when (listSections.listRows[position]) {
        is BikeRegisterSection -> VIEW_TYPE_SECTION
        is BikeRegisterNicknameItem -> VIEW_TYPE_NICKNAME
        is BikeRegisterUnitItemSprinterSwitchRemovable -> VIEW_TYPE_SPRINTER_SWITCH
        is BikeRegisterFooterItem -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_UNIT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemBikeRegisterSectionBinding.inflate(inflater, parent, false)
                VIEW_TYPE_NICKNAME -> ItemBikeRegisterNicknameBinding.inflate(inflater, parent, false)
                VIEW_TYPE_SPRINTER_SWITCH ->
                    ItemBikeRegisterUnitSprinterSwitchRemovableBinding.inflate(inflater, parent, false)
                VIEW_TYPE_FOOTER -> ItemBikeRegisterFooterBinding.inflate(inflater, parent, false)
                else -> ItemCellArrowBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        // A tap on a row takes the focus from the nickname field, which hides the keyboard.
        binding.root.isFocusableInTouchMode = true
        // Set for every row first; the sprinter switch branch below replaces it, so a tap on that
        // row does not request focus.
        binding.root.setOnClickListener(BikeRegisterRowClickListener(binding))
        val onFocus = BikeRegisterRowFocusAction(binding, this)
        // Only gaining focus is reported; losing it is ignored.
        binding.root.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocus() }
        // The nickname row calls textFieldCallback with its stored nickname on every bind,
        // including when the row scrolls back into view.
        when (val row = listSections.listRows[position]) {
            is BikeRegisterNicknameItem -> textFieldCallback(row, row.nickname)
            is BikeRegisterUnitItemSprinterSwitchRemovable -> {
                // The selected state follows whether the sprinter switch is connected, so the
                // layout can draw either state.
                binding.root.isSelected = row.isSprinterSwitchConnected
                binding.root.setOnClickListener(BikeRegisterSprinterSwitchClickListener(this, row))
            }
            is BikeRegisterFooterItem -> binding.root.minimumHeight = row.height
            is BikeRegisterUnitItem -> if (binding is ItemCellArrowBinding) {
                binding.isEnabled = true
                // Example: label1 set and getLabel2() null gives just label1; both set gives them
                // joined by one space; both null gives an empty title.
                binding.textTitle.text = listOfNotNull(row.label1, row.getLabel2()).joinToString(" ")
                binding.textValue.text = row.getModelNo()
                // The model number is hidden when getModelNo() is null, and unit rows never show
                // the disclosure image.
                binding.textValue.visibility = if (row.getModelNo() == null) View.GONE else View.VISIBLE
                binding.imageDisclosure.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_NICKNAME = 1
        private const val VIEW_TYPE_UNIT = 2
        private const val VIEW_TYPE_SPRINTER_SWITCH = 3
        private const val VIEW_TYPE_FOOTER = 4

        /**
         * Moving focus onto the row fires the focus listener set in onBindViewHolder, and through
         * it onChangeHasFocus.
         */
        fun onClickRow(binding: ViewDataBinding, view: View) {
            binding.root.requestFocus()
        }

        /**
         * Returns whatever onChangeHasFocus returns, which is Unit; the Any type matches
         * BikeRegisterRowFocusAction.
         */
        fun onRowFocused(binding: ViewDataBinding, adapter: BikeRegisterAdapter): Any {
            return adapter.onChangeHasFocus()
        }

        /**
         * Passes the row given when the listener was built, not the row at the holder's current
         * position.
         */
        fun onClickSprinterSwitch(adapter: BikeRegisterAdapter, removable: BikeRegisterUnitItemSprinterSwitchRemovable, view: View) {
            adapter.sprinterSwitchCallback(removable)
        }
    }
}
