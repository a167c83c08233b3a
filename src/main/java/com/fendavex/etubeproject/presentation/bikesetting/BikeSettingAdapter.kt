/*
 * Shows the rows of a ListSections as a RecyclerView, choosing one of four layouts by each row's
 * type: section header, editable nickname cell, arrow navigation cell, or a blank cell for
 * anything else. The three constructor callbacks are how rows report back: a navigation tap goes
 * to onClickItem, and when nickname editing ends the keyboard is hidden first and then the text
 * goes to onChangeNickname. Row listeners are small classes that call the companion's static
 * handlers with the adapter and item they captured at bind time. Replacing listSections redraws
 * the whole list.
 */
package com.fendavex.etubeproject.presentation.bikesetting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellEditBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.BikeSettingSection
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNicknameItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The bike setting list: section titles, the nickname field and the navigation rows.
 */
class BikeSettingAdapter(
    private val onKeyboardShouldBeHide: () -> Unit,
    private val onClickItem: (ListItem) -> Unit,
    private val onChangeNickname: (BikeSettingNicknameItem, String) -> Unit,
) : RecyclerView.Adapter<BikeSettingAdapter.BindingHolder>() {

    /**
     * Keeps the generic binding. onBindViewHolder picks its branch by the binding's concrete
     * class, so the layout inflated for a view type must match the row type getItemViewType gave.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each assignment redraws every row through notifyDataSetChanged, with no per-row diff. It
     * starts empty, so getItemCount is 0 until the first set.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * The first matching type wins. Any other row type, such as a spacer, gets the blank layout.
     */
    override fun getItemViewType(position: Int): Int = when (listSections.listRows[position]) {
        is BikeSettingSection -> VIEW_TYPE_SECTION
        is BikeSettingNicknameItem -> VIEW_TYPE_NICKNAME
        is BikeSettingNavigationItem -> VIEW_TYPE_NAVIGATION
        else -> VIEW_TYPE_BLANK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemSectionBinding.inflate(inflater, parent, false)
                VIEW_TYPE_NICKNAME -> ItemCellEditBinding.inflate(inflater, parent, false)
                VIEW_TYPE_NAVIGATION -> ItemCellArrowBinding.inflate(inflater, parent, false)
                else -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * Each branch casts the row to the type its binding was inflated for. A blank binding matches
     * no branch, so nothing is bound for it.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                row as BikeSettingSection
                binding.section = row
                binding.isEnabled = row.isEnabled
                binding.textTitle.text = row.title
            }
            is ItemCellEditBinding -> {
                row as BikeSettingNicknameItem
                // The nickname cell is always shown enabled, unlike section and navigation rows,
                // which take isEnabled from their item.
                binding.isEnabled = true
                binding.textTitle.text = row.title
                binding.editValue.setText(row.nickname)
                // A new listener and end-editing action are made on every bind, so a recycled
                // holder acts on the row it shows now, not on the row it showed before.
                binding.textTitle.setOnClickListener(BikeSettingNicknameTitleClickListener(binding))
                val onResult = BikeSettingNicknameEndEditingAction(binding, this, row)
                binding.editValue.onEndEditing = { onResult() }
            }
            is ItemCellArrowBinding -> {
                row as BikeSettingNavigationItem
                binding.isEnabled = row.isEnabled
                binding.textTitle.text = row.title
                // The arrow cell's value text is hidden, so only the title shows.
                binding.textValue.visibility = View.GONE
                // The root view's enabled state follows the item, separately from the binding
                // variable set above.
                binding.root.isEnabled = row.isEnabled
                binding.root.setOnClickListener(BikeSettingNavigationItemClickListener(this, row))
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_NICKNAME = 1
        private const val VIEW_TYPE_NAVIGATION = 2
        private const val VIEW_TYPE_BLANK = 3

        fun onClickNavigationItem(adapter: BikeSettingAdapter, item: BikeSettingNavigationItem, view: View) {
            adapter.onClickItem(item)
        }

        /**
         * A tap on the nickname title moves the focus into the field and asks for the keyboard.
         */
        fun onClickNicknameTitle(binding: ViewDataBinding, view: View) {
            // The cast assumes the binding came from a nickname row; any other binding throws
            // ClassCastException.
            val editValue = (binding as ItemCellEditBinding).editValue
            editValue.requestFocus()
            // Uses the application's context for the input method service. SHOW_IMPLICIT is only a
            // request, and the system may not show the keyboard.
            val imm = ETubeApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editValue, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Ends nickname editing: the keyboard is hidden and the entered text goes to the presenter.
         */
        fun onNicknameEndEditing(binding: ViewDataBinding, adapter: BikeSettingAdapter, item: BikeSettingNicknameItem) {
            // The keyboard is hidden before the nickname is reported. The text is read from the
            // field at this moment, not from item.nickname, so it carries the user's edits; an
            // empty field gives an empty string.
            adapter.onKeyboardShouldBeHide()
            adapter.onChangeNickname(item, (binding as ItemCellEditBinding).editValue.text.toString())
        }
    }
}
