/*
 * Shows the units from a ListSections. Rows that are UnitsCompatibilityValidator.UnitItem get the
 * unit layout, filled with the unit's name, model number and picture. All other rows get an empty
 * blank cell. Setting listSections redraws every row.
 */
package com.fendavex.etubeproject.presentation.compatibilityerror

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemUnitLeftBlackSelecterBinding
import com.fendavex.etubeproject.extensions.setBackgroundDrawableIfExists
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The units an incompatibility concerns, each with its name, model number and picture.
 */
class CompatibilityErrorAdapter : RecyclerView.Adapter<CompatibilityErrorAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listSections.listRows.size

    /**
     * Any row that is not a UnitItem falls back to the blank layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (listSections.listRows[position] is UnitsCompatibilityValidator.UnitItem) VIEW_TYPE_UNIT else VIEW_TYPE_BLANK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            when (viewType) {
                VIEW_TYPE_UNIT -> ItemUnitLeftBlackSelecterBinding.inflate(inflater, parent, false)
                else -> ItemCellBlank0Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // A blank row has nothing to bind, so it returns early.
        val binding = holder.binding as? ItemUnitLeftBlackSelecterBinding ?: return
        // This cast holds because the unit layout is inflated only for UnitItem rows.
        val unit = (listSections.listRows[position] as UnitsCompatibilityValidator.UnitItem).unit
        binding.textLabel1.text = unit.name
        // The second label is hidden on every bind, so only the name shows above the model number.
        binding.textLabel2.visibility = View.GONE
        binding.textModelNo.text = unit.modelNo
        // The picture is set as the image view's background, not its image source, from the unit's
        // image file.
        binding.imageUnit.setBackgroundDrawableIfExists(unit.unitImageFile)
    }

    companion object {
        private const val VIEW_TYPE_UNIT = 0
        private const val VIEW_TYPE_BLANK = 1
    }
}
