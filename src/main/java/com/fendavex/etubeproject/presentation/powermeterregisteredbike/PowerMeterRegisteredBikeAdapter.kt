/*
 * Shows the bikes registered for the power meter in a RecyclerView, mixed with blank spacer rows.
 * Each row's cell type ordinal is its view type. getItemViewType produces it, onCreateViewHolder
 * turns it back into a CellType to inflate the matching binding, and onBindViewHolder fills in
 * only bike rows. Assigning listSections replaces the whole row list and redraws every row. A tap
 * on a bike row hands that row's item to the onClickItem callback given at construction.
 */
package com.fendavex.etubeproject.presentation.powermeterregisteredbike

import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fendavex.etubeproject.databinding.ItemCellBlank20Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemPowerMeterRegisteredBikeBinding
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike.item.PowerMeterRegisteredBikeItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.dpToPixel

/**
 * onClickItem receives the bound PowerMeterRegisteredBikeItem when its row is tapped; blank spacer
 * rows get no listener.
 */
class PowerMeterRegisteredBikeAdapter(
    private val onClickItem: (item: PowerMeterRegisteredBikeItem) -> Unit
): RecyclerView.Adapter<PowerMeterRegisteredBikeAdapter.BindingHolder>() {

    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            // Replacing the list rebinds every visible row; edits made to a row inside the
            // existing object need a separate notifyItemChanged from the caller.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row must implement HavingCellType or this cast throws ClassCastException; the
        // ordinal returned here, for example 2, becomes CellType.values()[2] again in
        // onCreateViewHolder.
        val item = listSections.listRows.get(position) as HavingCellType
        return item.cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val listRow = listSections.listRows.get(position)
        val binding = holder.binding

        // Only bike rows are filled in; BLANK_20 and BLANK_80 holders match no branch and keep
        // their inflated layout as is.
        when (binding) {
            is ItemPowerMeterRegisteredBikeBinding -> {
                with (listRow as PowerMeterRegisteredBikeItem) {
                    binding.textNickname.text = this.bike.nickname
                    binding.root.setOnClickListener {
                        onClickItem(this)
                    }

                    binding.textNoPhoto.text = localization.m11NoPhoto
                    binding.imageCheck.isSelected = this.isSelected

                    val photoImageUrl = this.thumbImageUrl
                    if (photoImageUrl == null) {
                        // 写真無し
                        binding.textNoPhoto.visibility = View.VISIBLE
                        binding.imagePhoto.visibility = View.GONE
                        // Holders are reused, so clearing the drawable stops a row that once
                        // showed a photo from keeping that bitmap in its hidden view.
                        binding.imagePhoto.setImageDrawable(null)
                    }
                    else {
                        binding.textNoPhoto.visibility = View.GONE
                        binding.imagePhoto.visibility = View.VISIBLE

                        // Glideを使ってスケーリング済みURL画像をImageViewに設定
                        Glide.with(binding.imagePhoto as View)
                            .load(this.thumbImageUrl)
                            .override(binding.imagePhoto.width, binding.imagePhoto.height)
                            .into(binding.imagePhoto)
                    }
                    // The wrapper's outline is a rounded rectangle, and clipToOutline cuts its
                    // children, including the photo, to those rounded corners.
                    binding.layoutWrapper.outlineProvider = OutlineProvider()
                    binding.layoutWrapper.clipToOutline = true
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is the ordinal from getItemViewType, so indexing values() recovers the row's
        // CellType.
        val cellType = CellType.values()[viewType]
        val binding = when (cellType) {
            CellType.REGISTERED_BIKE -> {
                ItemPowerMeterRegisteredBikeBinding.inflate(layoutInflater, parent, false)
            }
            CellType.BLANK_20 -> {
                ItemCellBlank20Binding.inflate(layoutInflater, parent, false)
            }
            CellType.BLANK_80 -> {
                ItemCellBlank80Binding.inflate(layoutInflater, parent, false)
            }
            else -> {
                // Any other cell type fails here, so a new type needs a branch here and, if it
                // shows data, one in onBindViewHolder.
                throw IllegalArgumentException("$cellType is not supported")
            }
        }

        return BindingHolder(binding)
    }

    /**
     * Holds the binding as a plain ViewDataBinding; onBindViewHolder checks its concrete class to
     * learn which layout it holds.
     */
    class BindingHolder(
        val binding: ViewDataBinding
    ): RecyclerView.ViewHolder(binding.root)

    class OutlineProvider() : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle covers the whole view from its top-left corner, with a corner radius
            // of 10 dp converted to pixels.
            outline.setRoundRect(0, 0, view.width, view.height, dpToPixel(10))
        }
    }
}
