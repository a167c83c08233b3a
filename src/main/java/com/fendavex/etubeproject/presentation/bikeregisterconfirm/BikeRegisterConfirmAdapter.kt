/*
 * Shows the confirm list from a ListSections: a section header, the image and change-image rows
 * (both drawn in the arrow cell), the nickname edit cell, and blank spacers, of which only rows
 * with cell type BLANK_WITH_BORDER_66 get a border. Each bound row is made focusable; a tap
 * requests focus, and gaining focus calls onClickAnyWhereCallback. Image and change-image rows
 * replace that tap handling with onClickItemCallback. When editing ends, the nickname is written
 * back to its row and passed to onNicknameUpdateCallback. Binding an image row stores it in
 * bikeRegisterImageItem and gives it a listener that redraws its position when it updates.
 */
package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.databinding.ItemBikeRegisterConfirmNicknameSectionBinding
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank35Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder66Binding
import com.fendavex.etubeproject.databinding.ItemCellEditBinding
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterNicknameItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.BikeRegisterConfirmSection
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterChangeImageItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterImageItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The bike image (with its change-image row) and the nickname of the bike about to be registered.
 * The image item last bound is kept, so the fragment can redraw it when the image or nickname
 * changes.
 */
class BikeRegisterConfirmAdapter(
    private val onClickAnyWhereCallback: () -> Unit,
    private val onClickItemCallback: (BikeRegisterItem) -> Unit,
    private val onNicknameUpdateCallback: (String) -> Unit,
) : RecyclerView.Adapter<BikeRegisterConfirmAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning the sections redraws every row; there is no per-row diff.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Null until an image row has been bound; after that it is the image row bound most recently.
     */
    var bikeRegisterImageItem: BikeRegisterImageItem? = null

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Example: a HavingCellType row with BLANK_WITH_BORDER_66 gets VIEW_TYPE_BORDER; one with any
     * other cell type, or a row with no cell type, gets VIEW_TYPE_BLANK.
     */
    override fun getItemViewType(position: Int): Int = when (val row = listSections.listRows[position]) {
        is BikeRegisterConfirmSection -> VIEW_TYPE_SECTION
        is BikeRegisterImageItem, is BikeRegisterChangeImageItem -> VIEW_TYPE_IMAGE
        is BikeRegisterNicknameItem -> VIEW_TYPE_NICKNAME
        is HavingCellType -> if (row.cellType == CellType.BLANK_WITH_BORDER_66) VIEW_TYPE_BORDER else VIEW_TYPE_BLANK
        else -> VIEW_TYPE_BLANK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_SECTION -> ItemBikeRegisterConfirmNicknameSectionBinding.inflate(inflater, parent, false)
                VIEW_TYPE_IMAGE -> ItemCellArrowBinding.inflate(inflater, parent, false)
                VIEW_TYPE_NICKNAME -> ItemCellEditBinding.inflate(inflater, parent, false)
                VIEW_TYPE_BORDER -> ItemCellBlankWithBorder66Binding.inflate(inflater, parent, false)
                else -> ItemCellBlank35Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        // A tap anywhere outside a row's own controls takes the focus, which goes to
        // onClickAnyWhereCallback.
        binding.root.isFocusableInTouchMode = true
        binding.root.setOnClickListener(BikeRegisterConfirmRowClickListener(binding))
        val onFocus = BikeRegisterConfirmRowFocusAction(binding, this)
        binding.root.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocus() }
        // The title is set only when the binding is an arrow cell and the row is a
        // BikeRegisterItem; the safe casts skip every other case.
        val row = listSections.listRows[position]
        (binding as? ItemCellArrowBinding)?.textTitle?.text = (row as? BikeRegisterItem)?.title
        // The cast below relies on getItemViewType sending nickname rows to ItemCellEditBinding; a
        // mismatch throws ClassCastException.
        when (row) {
            is BikeRegisterNicknameItem -> (binding as ItemCellEditBinding).apply {
                // The entered name goes to the presenter when editing ends, as on the bike setting screen.
                textTitle.text = localization.m2Nickname
                // The row is the source of the text: its stored nickname is put back into the
                // field on each bind, and onEndEditing copies the field into the row before
                // calling back.
                editValue.setText(row.nickname)
                editValue.onEndEditing = {
                    row.nickname = editValue.text.toString()
                    onNicknameUpdateCallback(row.nickname)
                }
            }
            is BikeRegisterImageItem -> {
                // Replaced on each bind, so it always refers to the image row bound most recently.
                bikeRegisterImageItem = row
                // A new listener replaces the row's previous one on each bind; it keeps this
                // bind's position, and onUpdate rebinds that position.
                row.listener = object : BikeRegisterImageItem.Listener {
                    override fun onUpdate(item: BikeRegisterImageItem) {
                        notifyItemChanged(position)
                    }
                }
                // Replaces the focus-taking click set above, so tapping the image calls
                // onClickItemCallback instead of onClickAnyWhereCallback.
                binding.root.setOnClickListener(BikeRegisterConfirmImageClickListener(this, row))
            }
            is BikeRegisterChangeImageItem -> binding.root.setOnClickListener(BikeRegisterConfirmChangeImageClickListener(this, row))
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_NICKNAME = 2
        private const val VIEW_TYPE_BORDER = 3
        private const val VIEW_TYPE_BLANK = 4

        /**
         * Moving focus onto the row fires the focus listener set in onBindViewHolder, and through
         * it onClickAnyWhereCallback.
         */
        fun onClickRow(binding: ViewDataBinding, view: View) {
            binding.root.requestFocus()
        }

        fun onRowFocused(binding: ViewDataBinding, adapter: BikeRegisterConfirmAdapter): Any {
            return adapter.onClickAnyWhereCallback()
        }

        /**
         * Both image handlers pass the row to the same onClickItemCallback, so the caller tells
         * them apart by the item's class.
         */
        fun onClickChangeImage(adapter: BikeRegisterConfirmAdapter, item: BikeRegisterChangeImageItem, view: View) {
            adapter.onClickItemCallback(item)
        }

        fun onClickImage(adapter: BikeRegisterConfirmAdapter, item: BikeRegisterImageItem, view: View) {
            adapter.onClickItemCallback(item)
        }
    }
}
