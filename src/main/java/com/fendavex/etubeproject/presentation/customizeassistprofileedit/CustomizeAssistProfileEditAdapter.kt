/*
 * Shows a flat list of rows as a RecyclerView with four kinds of cells: section headers, toggle
 * rows, editable text rows and description rows. Each row's CellType ordinal is its view type, and
 * onCreateViewHolder turns that number back into the matching binding. onBindViewHolder casts the
 * row to the model that binding needs and wires the callbacks. Toggle taps go to onItemTapped,
 * text edits go to onChangeItemValue, and finishing an edit calls hideKeyboard. Edit holders keep
 * their current TextWatcher, so a rebind can detach it before the field is reset.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofileedit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ItemCellDescriptionBinding
import com.fendavex.etubeproject.databinding.ItemCellEditBinding
import com.fendavex.etubeproject.databinding.ItemCellToggleBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.inputfilters.AlphanumericInputFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The three callbacks are only invoked from listeners set in onBindViewHolder.
 */
class CustomizeAssistProfileEditAdapter(
    private val hideKeyboard: () -> Unit,
    private val onItemTapped: (CustomizeAssistProfileEditItem) -> Unit,
    private val onChangeItemValue: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            // The list is replaced and the refresh sent together on the main thread, so the setter
            // may be called from any thread; from another thread both run after it returns.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Counts rows in listRows, not sections, because headers are rows themselves.
     */
    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Every row must implement HavingCellType or this cast throws. For example, a row whose
     * cellType is EDIT reports EDIT.ordinal, and CellType.values() at that index gives EDIT back
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (listSections.listRows[position] as HavingCellType).cellType.ordinal

    /**
     * The stored watcher lets a recycled edit holder drop its old listener, which still reports
     * edits, before it is bound to another row.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }

    /**
     * Every holder comes from onCreateViewHolder, which only returns BindingHolder, so this cast
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder = holder as BindingHolder, position = position)

    /**
     * The binding class was picked from the row's cell type, so each cast below only holds while a
     * row's class matches its cellType.
     */
    fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val listRow: ListRow = listSections.listRows[position]
        when (val binding = holder.binding) {
            is ItemSectionBinding -> {
                val row: ListSection = listRow as ListSection
                binding.section = row
                binding.isEnabled = true
            }
            is ItemCellToggleBinding -> {
                val row: CustomizeAssistProfileEditItem = listRow as CustomizeAssistProfileEditItem
                // Toggle cells hide the title and show valueText as their only label.
                binding.textTitle.isVisible = false
                binding.textValue.text = row.valueText
                binding.isEnabled = row.isEnabled
                // The listener captures this row, and the next bind replaces it.
                binding.root.setOnClickListener {
                    onItemTapped(row)
                }
            }
            is ItemCellEditBinding -> {
                val row: CustomizeAssistProfileEditItem = listRow as CustomizeAssistProfileEditItem
                binding.isEnabled = row.isEnabled
                // The watcher is removed before setText, so loading the row's value does not call
                // onChangeItemValue. A recycled holder also never ends up with two watchers.
                holder.textWatcher?.let { binding.editValue.removeTextChangedListener(it) }
                holder.textWatcher = null
                binding.editValue.setText(row.valueText)
                // Tapping the title focuses the field and asks the system keyboard to show.
                binding.textTitle.setOnClickListener {
                    binding.editValue.requestFocus()
                    val imm: InputMethodManager =
                        ETubeApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.editValue, InputMethodManager.SHOW_IMPLICIT)
                }
                // When maxLength is null the list stays empty, which clears filters left by an
                // earlier binding. With maxLength 8, input is cut at 8 characters and also passes
                // through AlphanumericInputFilter.
                val listing: MutableList<InputFilter> = mutableListOf()
                val maxLength = row.type.maxLength
                if (maxLength != null) {
                    listing.add(InputFilter.LengthFilter(maxLength))
                    listing.add(AlphanumericInputFilter())
                }

                binding.editValue.setOnFocusChange()

                // Assigning the array replaces the previous filters rather than adding to them.
                binding.editValue.filters = listing.toTypedArray()
                binding.editValue.onEndEditing = {
                    // Park focus on the hidden holder so the keyboard can close
                    binding.editInvisibleFocusHolder.inputType = InputType.TYPE_NULL
                    binding.editInvisibleFocusHolder.requestFocus()
                    hideKeyboard()
                }
                // The watcher is attached only after setText and saved on the holder, so the next
                // bind can remove it.
                binding.editValue.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    // Only the full new text is sent. The callback does not receive which row
                    // changed.
                    override fun afterTextChanged(s: Editable?) {
                        val newValue = s.toString()
                        onChangeItemValue(newValue)
                    }
                }.also { holder.textWatcher = it })
            }
            is ItemCellDescriptionBinding -> {
                val row: CustomizeAssistProfileEditItem = listRow as CustomizeAssistProfileEditItem
                // Description cells show the row's title, not its valueText.
                binding.textTitle.text = row.title
                binding.isEnabled = row.isEnabled
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val context: Context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val parent: ViewGroup = parent
        val attachToParent = false
        // Inverts getItemViewType: viewType must be a valid ordinal, or values() indexing throws.
        val binding: ViewDataBinding = when (CellType.values()[viewType]) {
            CellType.TITLE -> {
                ItemSectionBinding.inflate(inflater, parent, attachToParent)
            }
            CellType.EDIT ->
                ItemCellEditBinding.inflate(inflater, parent, attachToParent)
            CellType.DESCRIPTION ->
                ItemCellDescriptionBinding.inflate(inflater, parent, attachToParent)
            CellType.TOGGLE ->
                ItemCellToggleBinding.inflate(inflater, parent, attachToParent)
            else -> {
                // This is reached for any CellType other than the four handled above.
                throw IllegalArgumentException("${CellType.values()[viewType]} is not supported")
            }
        }
        return BindingHolder(binding)
    }

}
