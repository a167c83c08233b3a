/*
 * Displays the power meter wireless settings as a RecyclerView list built from a ListSections
 * snapshot, using one data-binding layout per row cell type. getItemViewType turns each row's
 * CellType into its ordinal, and onCreateViewHolder maps that number back to the layout to
 * inflate. onBindViewHolder then casts the row to ListSection or PowerMeterWirelessSettingItem to
 * fill that layout. Edit rows report their text through onChangeItemValue when editing ends. On
 * nRF-only units, the header's reset button sets isReset, which makes the next end of editing skip
 * that report.
 */
package com.fendavex.etubeproject.presentation.powermeterwirelesssetting

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank120Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank16Binding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellEditBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting.item.PowerMeterWirelessSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.NumericKeyboardTransformationMethod
import com.fendavex.etubeproject.utils.inputfilters.AlphanumericInputFilter

class PowerMeterWirelessSettingAdapter(
    private val hideKeyboard: () -> Unit,
    private val onChangeItemValue: (ListItem, String) -> Unit,
    private val onResetButtonTapped: () -> Unit,
    private val isNrfOnlyUnit: () -> Boolean
) : RecyclerView.Adapter<PowerMeterWirelessSettingAdapter.BindingHolder>() {
    /**
     * Only position 0 is refreshed, so this relies on the reset header being the first row; the
     * value is read only while binding a header on an nRF-only unit.
     */
    var canReset: Boolean = false
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Replacing the sections rebinds every row; before the first assignment the list is empty and
     * getItemCount returns 0.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Set by a reset tap and consumed by the next end of editing on an nRF-only unit, so the text
     * left in the field is not sent after a reset.
     */
    private var isReset: Boolean = false

    // Input type and transformation of a freshly inflated edit cell, restored on non-passkey rows.
    private var defaultEditInputType: Int = InputType.TYPE_CLASS_TEXT
    private var defaultEditTransformation: TransformationMethod? = null

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listSections.listRows.size
    /**
     * Every row must implement HavingCellType or this cast throws; the ordinal is decoded again by
     * CellType.values() in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = (listSections.listRows[position] as HavingCellType).cellType.ordinal
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = listSections.listRows[position]
        // Cleared on every bind, so any rebind between a reset tap and the end of editing drops
        // the suppression; canReset's setter causes such a rebind of row 0.
        isReset  = false
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                binding.section = row as ListSection
                binding.isEnabled = true
                // On other units, the reset image keeps whatever visibility and listener the
                // layout or an earlier bind gave it.
                if (isNrfOnlyUnit()) {
                    binding.imageDefault.visibility = View.VISIBLE
                    binding.imageDefault.isEnabled = canReset
                    binding.imageDefault.setOnClickListener {
                        isReset = true
                        onResetButtonTapped()
                    }
                }
            }
            is ItemCellTextBinding -> {
                val item = row as PowerMeterWirelessSettingItem
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                binding.isEnabled = item.isEnabled
                binding.textTitle.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                // Unlike the title, a null value is also hidden.
                binding.textValue.visibility = if (item.valueText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.root.isClickable = false
            }
            is ItemCellEditBinding -> {
                val item = row as PowerMeterWirelessSettingItem
                binding.isEnabled = item.isEnabled
                binding.textTitle.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                binding.textTitle.text = item.title
                // Each bind replaces the field's text with the item's value, discarding anything
                // typed but not yet reported.
                binding.editValue.setText(item.valueText)
                binding.textTitle.setOnClickListener {
                    binding.editValue.requestFocus()
                    // The field is focused first because showSoftInput targets the view it is
                    // given; tapping the title therefore opens the keyboard for this field.
                    val im = ETubeApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    im.showSoftInput(binding.editValue, InputMethodManager.SHOW_IMPLICIT)
                }

                // Filters are rebuilt on every bind so a recycled cell does not keep another row's
                // limits. A NAME item with a maxLength of 8 gets a LengthFilter of 8 plus the
                // alphanumeric filter, while an item with no maxLength that is not NAME gets an
                // empty array.
                val filters = mutableListOf<InputFilter>()
                item.type.maxLength?.let {
                    filters.add(InputFilter.LengthFilter(it))
                }

                if (item.type == PowerMeterWirelessSettingItem.Type.NAME) {
                    filters.add(AlphanumericInputFilter())
                }

                binding.editValue.filters = filters.toTypedArray()

                // Passkey is entered as a masked number
                if (item.type == PowerMeterWirelessSettingItem.Type.PASSKEY_CHANGE) {
                    binding.editValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    binding.editValue.transformationMethod = NumericKeyboardTransformationMethod()
                } else {
                    // A recycled holder may have shown a passkey, so the values captured at
                    // inflation are put back.
                    binding.editValue.inputType = defaultEditInputType
                    binding.editValue.transformationMethod = defaultEditTransformation
                }

                // The keyboard is always hidden first. On nRF-only units, a pending reset is
                // consumed and the value is not reported, while every other case reports the
                // field's current text.
                binding.editValue.onEndEditing = setOnEndEditing@{
                    hideKeyboard()
                    if (isNrfOnlyUnit()) {
                        if (isReset) {
                            isReset = false
                            return@setOnEndEditing
                        } else {
                            onChangeItemValue(item, binding.editValue.text.toString())
                        }
                    } else {
                        onChangeItemValue(item, binding.editValue.text.toString())
                    }
                }
                binding.editValue.setOnFocusChange()
            // Left/right keys are consumed so the cursor stays put
            binding.editValue.movementMethod = object : ArrowKeyMovementMethod() {
                override fun handleMovementKey(
                    widget: TextView,
                    buffer: Spannable,
                    keyCode: Int,
                    movementMetaState: Int,
                    event: KeyEvent
                ): Boolean {
                    // Keys other than left and right return whatever the default movement handling
                    // decided.
                    val handled = super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event)
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        return true
                    }
                    return handled
                }
            }
        }
        is ItemCellDescriptionBinding -> {
            // Description rows only show a title and enabled state; they have no value or input.
            val item = row as PowerMeterWirelessSettingItem
            binding.textTitle.text = item.title
            binding.isEnabled = item.isEnabled
        }
        is ItemCellDescriptionWrapContentBinding -> {
            val item = row as PowerMeterWirelessSettingItem
            binding.textTitle.text = item.title
            binding.isEnabled = item.isEnabled
        }
}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal produced by getItemViewType, so it indexes
        // CellType.values() directly.
        val type = CellType.values()[viewType]
        // Cell types without a branch here make the else branch throw IllegalArgumentException.
        val binding: ViewDataBinding = when (type) {
            CellType.BLANK_16 -> ItemCellBlank16Binding.inflate(inflater, parent, false)
            CellType.TITLE -> ItemSectionBinding.inflate(inflater, parent, false)
            CellType.TEXT -> ItemCellTextBinding.inflate(inflater, parent, false)
            // The defaults are read from a just-inflated field, before any bind has changed its
            // input type or transformation; each later inflation overwrites them with the same
            // layout values.
            CellType.EDIT -> ItemCellEditBinding.inflate(inflater, parent, false).also {
                defaultEditInputType = it.editValue.inputType
                defaultEditTransformation = it.editValue.transformationMethod
            }
            CellType.DESCRIPTION -> ItemCellDescriptionBinding.inflate(inflater, parent, false)
            CellType.DESCRIPTION_WRAP_CONTENT -> ItemCellDescriptionWrapContentBinding.inflate(inflater, parent, false)
            CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            CellType.BLANK_120 -> ItemCellBlank120Binding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("$type is not supported")
        }

        // The holder only keeps the binding; onBindViewHolder picks its branch from the binding's
        // class.
        return BindingHolder(binding)
    }
}
