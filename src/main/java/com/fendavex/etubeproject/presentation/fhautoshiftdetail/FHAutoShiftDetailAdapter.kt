/*
 * Shows auto-shift settings in a RecyclerView, where each row is an editable numeric field, a
 * read-only title and value row, or a blank bordered spacer. The row kind comes from each item's
 * cell type. getItemViewType turns it into an ordinal, onCreateViewHolder maps that ordinal back
 * to a CellType and inflates the matching binding, and onBindViewHolder fills the row by checking
 * the binding's class. The edit row tints its number by whether it falls in the tire range and
 * passes the typed text to onItemValue when the keyboard's Done action fires. Taps on text rows go
 * to onItemTapped.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftdetail

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemCellTextFhBinding
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.utils.NumericKeyboardTransformationMethod

/**
 * hideKeyboard runs when the edit field ends editing, onItemTapped receives the tapped text row's
 * item, and onItemValue receives the edit field's raw text, unparsed.
 */
class FHAutoShiftDetailAdapter(
    private val hideKeyboard: () -> Unit,
    private val onItemTapped: (item: AutoShiftSettingItem) -> Unit,
    private val onItemValue: (item: String) -> Unit
): RecyclerView.Adapter<FHAutoShiftDetailAdapter.BindingHolder>() {

    companion object {
        private const val POSITION_ONE = 1

        /**
         * Used as a LengthFilter, so the edit field accepts at most four characters.
         */
        private const val MAXIMUM_NUMBER_INPUT = 4
        /**
         * Both bounds are inclusive: 1400 and 2326 show white, while 1399 or 2327 show red.
         */
        private const val TIRE_LOWER_LIMIT = 1400
        private const val TIRE_UPPER_LIMIT = 2326
    }

    /**
     * Assigning a new list replaces it whole and redraws every row through notifyDataSetChanged.
     */
    var items: List<AutoShiftSettingItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Each item must also implement HavingCellType. The enum ordinal becomes the view type,
        // which onCreateViewHolder decodes against the same CellType enum.
        return (item as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        when (holder.binding) {
            is ItemCellTextFhBinding -> {
                holder.binding.textTitle.text = item.title
                holder.binding.editValue.setText(item.valueText)
                holder.binding.textUnit.text = item.type.subtitle
                holder.binding.isEnabled = item.isEnabled
                holder.binding.root.isEnabled = item.isEnabled
                holder.binding.textTitle.visibility =
                    if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // At bind time the color follows the stored valueText. After that, the watcher
                // below recolors the text as the user types.
                val inputValue = IntRange(TIRE_LOWER_LIMIT, TIRE_UPPER_LIMIT)
                holder.binding.editValue.setTextColorResource(
                    if (item.valueText?.toInt() in inputValue) R.color.white
                    else R.color.red_delete
                )
                holder.binding.editValue.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(MAXIMUM_NUMBER_INPUT))
                holder.binding.editValue.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // no use
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no use
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Empty text returns early and keeps whatever color was last set, for
                        // example after the user clears the field.
                        if (editable.toString() == "") {
                            return
                        }
                        val value = editable?.toString()?.toInt()
                        if (value in IntRange(TIRE_LOWER_LIMIT, TIRE_UPPER_LIMIT)) {
                            holder.binding.editValue.setTextColorResource(R.color.white)
                        } else {
                            holder.binding.editValue.setTextColorResource(R.color.red_delete)
                        }
                    }
                })
                // A tap anywhere on the row focuses the field and asks the input method, reached
                // through the application instance, to show the keyboard.
                holder.binding.root.setOnClickListener {
                    holder.binding.editValue.requestFocus()
                    val imm =
                        ETubeApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(holder.binding.editValue, InputMethodManager.SHOW_IMPLICIT)
                }
                // Only tire circumference rows get the numeric password input type and this
                // transformation method. Other edit rows keep the input setup from their layout.
                if (item.type == AutoShiftSettingItemType.TIRE_CIRCUMFERENCE) {
                    holder.binding.editValue.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    holder.binding.editValue.transformationMethod =
                        NumericKeyboardTransformationMethod()
                }
                // Each time editing ends on this field, the adapter's hideKeyboard callback runs.
                holder.binding.editValue.onEndEditing = {
                    hideKeyboard()
                }
                // On Done, the current text goes to onItemValue and focus is cleared. Returning
                // false leaves the action unconsumed, so the editor's default Done handling still
                // runs.
                holder.binding.editValue.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onItemValue.invoke(holder.binding.editValue.text.toString())
                        holder.binding.editValue.clearFocus()
                    }
                    return@setOnEditorActionListener false
                }
                // Runs the field's own focus-change setup after the listeners above are attached.
                holder.binding.editValue.setOnFocusChange()
            }
            is ItemCellTextBinding -> {
                holder.binding.textTitle.text = item.title
                holder.binding.textValue.text = item.valueText
                holder.binding.textValue.visibility = View.VISIBLE
                holder.binding.isEnabled = item.isEnabled
                holder.binding.root.isEnabled = item.isEnabled
                holder.binding.textTitle.visibility =
                    if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.binding.textValue.visibility =
                    if (item.valueText.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A read-only row reports the item bound at this position when tapped.
                holder.binding.root.setOnClickListener { onItemTapped(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal produced by getItemViewType, so it indexes straight into
        // CellType.values().
        val cellType = CellType.values()[viewType]
        // Only EDIT, TEXT and BLANK_WITH_BORDER_20 are inflated. Any other cell type throws
        // IllegalArgumentException.
        val binding = when (cellType) {
            CellType.EDIT -> ItemCellTextFhBinding.inflate(inflater, parent, false)
            CellType.TEXT -> ItemCellTextBinding.inflate(inflater, parent, false)
            // The blank row has no branch in onBindViewHolder, so it is only inflated and never
            // filled.
            CellType.BLANK_WITH_BORDER_20 -> ItemCellBlankWithBorder20Binding.inflate(
                inflater,
                parent,
                false
            )
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
        return BindingHolder(binding)
    }

    /**
     * The holder keeps the binding as a general ViewBinding, so onBindViewHolder chooses how to
     * fill a row by the binding's concrete class.
     */
    class BindingHolder(val binding: ViewBinding): RecyclerView.ViewHolder(binding.root)
}
