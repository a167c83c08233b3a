/*
 * Shows teeth-pattern choices in a RecyclerView by flattening a ListSections into rows and
 * choosing one of three layouts for each row from the row's class. Assigning listSections redraws
 * every row. Tapping an item row marks it checked, passes its teeth pattern to the constructor
 * callback and redraws again. When the first section holds a single item, item rows are shown
 * unchecked and get no click handler.
 */
package com.fendavex.etubeproject.presentation.customizeteethpattern

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCustomizeTeethPatternSettingBinding
import com.fendavex.etubeproject.databinding.ItemCustomizeTeethPatternSettingSectionBinding
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern.CustomizeTeethPatternSection
import com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern.item.CustomizeTeethPatternItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeTeethPatternAdapter(
    private val changeCheckBox: (teethPattern: CSTeethPattern) -> Unit
) : RecyclerView.Adapter<CustomizeTeethPatternAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_BLANK = 2
    }

    /**
     * Row positions index the flat listRows list, not the sections, so the count and every lookup
     * by position go through listRows.
     */
    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    /**
     * Any row that is neither a section header nor a blank gets the item type, so any other row
     * class is drawn with the item layout.
     */
    override fun getItemViewType(position: Int): Int {
        val listRow = listSections.listRows[position]
        return when (listRow) {
            is CustomizeTeethPatternSection -> VIEW_TYPE_SECTION
            is BlankListItem -> VIEW_TYPE_BLANK
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Unknown view types also fall through to the item layout, which matches the else branch of
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            VIEW_TYPE_SECTION -> ItemCustomizeTeethPatternSettingSectionBinding.inflate(inflater, parent, false)
            VIEW_TYPE_BLANK -> ItemCellBlank80Binding.inflate(inflater, parent, false)
            else -> ItemCustomizeTeethPatternSettingBinding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    /**
     * Blank rows match neither binding check and are left as inflated.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val listRow = listSections.listRows[position]
        val binding = holder.binding

        if (binding is ItemCustomizeTeethPatternSettingSectionBinding) {
            binding.textTitle.setText((listRow as ListSection).title)
            return
        }
        if (binding !is ItemCustomizeTeethPatternSettingBinding) return

        listRow as CustomizeTeethPatternItem
        binding.textName.setText(listRow.valueText)

        // With only one item in the first section the row is shown unchecked and not selectable
        val isAllSameItem = listSections.sections.first().items.size == 1
        if (isAllSameItem) {
            binding.checkBox.setChecked(false)
            return
        }

        binding.checkBox.setChecked(listRow.isCheck)
        binding.root.setOnClickListener {
            // Only the tapped row is set here; nothing in this adapter clears the isCheck of other
            // rows. The full redraw after the callback shows whatever state the rows hold at that
            // point.
            listRow.isCheck = true
            changeCheckBox(listRow.teethPattern)
            notifyDataSetChanged()
        }
    }
}
