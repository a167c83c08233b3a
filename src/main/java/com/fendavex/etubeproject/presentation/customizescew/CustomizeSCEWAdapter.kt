/*
 * Turns a flattened list of section headers and setting rows into RecyclerView cells and sends
 * user actions back through the constructor callbacks. getItemViewType turns each row's cell type
 * into its enum ordinal, and onCreateViewHolder turns that ordinal back into a CellType to pick
 * the layout binding. onBindViewHolder then picks its branch by the binding's class and casts the
 * row to ListSection or CustomizeSCEWItem. The only state the adapter keeps is the row list and
 * the input settings of an edit cell taken when it is inflated.
 */
package com.fendavex.etubeproject.presentation.customizescew

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank52Binding
import com.fendavex.etubeproject.databinding.ItemCellBlueButtonLBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellEditBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemCellToggleBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWSection
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWSectionType
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItem
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItemType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.NumericKeyboardTransformationMethod
import com.fendavex.etubeproject.utils.inputfilters.AlphanumericInputFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The adapter keeps no values or selection of its own. Taps, edits and switch changes go straight
 * to these callbacks with the bound row, and hideKeyboard is called only when an edit cell
 * finishes editing.
 */
class CustomizeSCEWAdapter(
    private val hideKeyboard: () -> Unit,
    private val onClickItem: (ListItem) -> Unit,
    private val onChangeItemValue: (ListItem, String) -> Unit,
    private val onSwitchCheckedChange: (ListItem) -> Unit
) : RecyclerView.Adapter<CustomizeSCEWAdapter.BindingHolder>() {

    /**
     * The binding is held as a plain ViewDataBinding, and its concrete class decides the bind
     * branch. The blue button and blank bindings have no branch, so they are shown just as
     * inflated.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    // Input type and transformation of a freshly inflated edit cell, restored on non-passkey rows.
    private var defaultEditInputType: Int = InputType.TYPE_CLASS_TEXT
    /**
     * Both fields are overwritten each time an EDIT cell is inflated. Every edit cell comes from
     * the same layout, so any one inflation gives the same defaults.
     */
    private var defaultEditTransformation: TransformationMethod? = null

    /**
     * listRows holds headers and items together, and each entry takes one adapter position.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            /**
             * The list is replaced and the refresh sent together on the main thread, so this
             * setter can be called from any thread; from another thread both run after it returns.
             */
            GlobalScope.launch(Dispatchers.Main.immediate) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        // Headers and items each count as one row, so a list with 2 sections of 3 items each
        // returns 8.
        return listSections.listRows.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Every row must implement HavingCellType or this cast throws. The ordinal becomes the
        // view type: a row whose cellType is the third constant gives 2, and onCreateViewHolder
        // reads CellType.values()[2] back.
        return (listSections.listRows[position] as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val listItem = listSections.listRows[position]
        // The branch is chosen by the holder's binding class, so each cast below only holds if the
        // row's cellType maps to that binding in onCreateViewHolder.
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                val section = listItem as ListSection
                binding.section = section
                // Only the header whose title equals STEPS_SETTING's title takes its enabled flag
                // from the model, and that row must then be a CustomizeSCEWSection. Every other
                // header is always shown as enabled.
                val isDisable = section.title == CustomizeSCEWSectionType.STEPS_SETTING.title
                if (isDisable) {
                    binding.isEnabled = (listItem as CustomizeSCEWSection).isEnabled
                } else {
                    binding.isEnabled = true
                }
            }

            is ItemCellTextBinding -> {
                val item = listItem as CustomizeSCEWItem
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                binding.isEnabled = item.isEnabled

                // The title is hidden only when empty, while the value is hidden when it is null
                // or empty.
                binding.textTitle.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
                binding.textValue.visibility =
                    if (item.valueText.isNullOrEmpty()) View.GONE else View.VISIBLE

                // PASSKEY_CURRENT rows get no listener here, WIRELESS_MODE rows get one only when
                // enabled, and every other text row gets one whether enabled or not.
                if (item.type == CustomizeSCEWItemType.PASSKEY_CURRENT) {
                    binding.root.isClickable = false
                } else if (item.type == CustomizeSCEWItemType.WIRELESS_MODE) {
                    if (item.isEnabled) {
                        binding.root.setSafeClickListener { onClickItem(item) }
                    } else {
                        binding.root.isClickable = false
                    }
                } else {
                    binding.root.setSafeClickListener { onClickItem(item) }
                }
            }
            is ItemCellEditBinding -> {
                val item = listItem as CustomizeSCEWItem
                binding.isEnabled = item.isEnabled
                binding.textTitle.visibility =
                    if (item.title.isEmpty()) View.GONE else View.VISIBLE
                binding.textTitle.text = item.title
                // This overwrites any text left in a reused field with the model's value.
                binding.editValue.setText(item.valueText)

                // Tapping the title moves focus to the field and asks the input method, fetched
                // through the application instance, to show the keyboard.
                binding.textTitle.setOnClickListener {
                    binding.editValue.requestFocus()
                    val imm =
                        ETubeApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        binding.editValue,
                        InputMethodManager.SHOW_IMPLICIT
                    );
                }
                // The filter list is rebuilt and assigned on each bind, replacing the old array,
                // so a reused holder does not keep the NAME filter or an old length limit. For
                // example, a NAME type with maxLength 8 gets a length filter of 8 plus the
                // alphanumeric filter, and a type with null maxLength that is not NAME gets no
                // filters.
                val inputFilters = mutableListOf<InputFilter>()

                item.type.maxLength?.let {
                    inputFilters.add(InputFilter.LengthFilter(it))
                }

                if (item.type == CustomizeSCEWItemType.NAME) {
                    inputFilters.add(AlphanumericInputFilter())
                }
                binding.editValue.filters = inputFilters.toTypedArray()
                // Passkey entry uses a numeric password keyboard with a numeric transformation
                // method. Other edit cells get back those of a freshly inflated cell, so a reused
                // holder does not keep the passkey's masking.
                if (item.type == CustomizeSCEWItemType.PASSKEY_CHANGE) {
                    binding.editValue.inputType =
                        InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
                    binding.editValue.transformationMethod = NumericKeyboardTransformationMethod()
                } else {
                    binding.editValue.inputType = defaultEditInputType
                    binding.editValue.transformationMethod = defaultEditTransformation
                }

                // This is reassigned on each bind, so it reports to the row now shown, and the
                // text is read when editing ends. The keyboard is hidden before the new value is
                // handed on.
                binding.editValue.onEndEditing = {
                    hideKeyboard()
                    onChangeItemValue(item, binding.editValue.text.toString())
                }

                binding.editValue.setOnFocusChange()
            }
            is ItemCellSwitchBinding -> {
                val item = listItem as CustomizeSCEWItem
                binding.textTitle.text = item.title
                binding.isEnabled = item.isEnabled

                // The callback fires only when the new checked state differs from the item's isOn,
                // so a state that already matches the model is not reported again. It is set before
                // isChecked, so a reused switch does not report to the item it showed before.
                binding.switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    if (item.isOn != isChecked) {
                        onSwitchCheckedChange(item)
                    }
                }
                binding.switchSetting.isChecked = item.isOn
                // A tap on the row goes to onClickItem and is separate from the switch's own
                // checked-change report.
                binding.root.setOnClickListener {
                    onClickItem(item)
                }
            }
            is ItemCellArrowBinding -> {
                val item = listItem as CustomizeSCEWItem
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                binding.textValue.visibility =
                    if (item.valueText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.isEnabled = item.isEnabled

                // Arrow rows get a click listener only when enabled.
                if (!item.isEnabled) {
                    binding.root.isClickable = false
                } else {
                    binding.root.setSafeClickListener { onClickItem(item) }
                }
            }
            is ItemCellToggleBinding -> {
                val item = listItem as CustomizeSCEWItem
                binding.textTitle.text = item.title
                binding.textValue.text = item.valueText
                binding.isEnabled = item.isEnabled
                binding.textValue.visibility =
                    if (item.valueText.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Toggle rows get a listener whether or not the item is enabled.
                binding.root.setOnClickListener { onClickItem(item) }
            }
            is ItemCellDescriptionBinding -> {
                // Description rows show only the title and enabled state and take no clicks.
                val item = listItem as CustomizeSCEWItem
                binding.textTitle.text = item.title
                binding.isEnabled = item.isEnabled
            }
            is ItemCellDescriptionWrapContentBinding -> {
                val item = listItem as CustomizeSCEWItem
                binding.textTitle.text = item.title
                binding.isEnabled = item.isEnabled
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType. TEXT and TEXT_INACTIVE give different view
        // types, so their holders are pooled apart, but both inflate the same text layout.
        return when (val cellType = CellType.values()[viewType]) {
            CellType.TITLE -> {
                val binding = ItemSectionBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.TEXT, CellType.TEXT_INACTIVE -> {
                val binding = ItemCellTextBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.EDIT -> {
                val binding = ItemCellEditBinding.inflate(layoutInflater, parent, false)
                // These are read right after inflation, before any bind changes them, so they hold
                // the layout's own settings.
                defaultEditInputType = binding.editValue.inputType
                defaultEditTransformation = binding.editValue.transformationMethod
                BindingHolder(binding)
            }
            CellType.ARROW -> {
                val binding = ItemCellArrowBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.SWITCH -> {
                val binding = ItemCellSwitchBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.TOGGLE -> {
                val binding = ItemCellToggleBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.DESCRIPTION -> {
                val binding = ItemCellDescriptionBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.DESCRIPTION_WRAP_CONTENT -> {
                val binding = ItemCellDescriptionWrapContentBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.BLUE_BUTTON_L -> {
                val binding = ItemCellBlueButtonLBinding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.BLANK_0 -> {
                val binding = ItemCellBlank0Binding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.BLANK_20 -> {
                val binding = ItemCellBlank20Binding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            CellType.BLANK_52 -> {
                val binding = ItemCellBlank52Binding.inflate(layoutInflater, parent, false)
                BindingHolder(binding)
            }
            else -> throw IllegalArgumentException("$cellType is not supported")
        }
    }
}
