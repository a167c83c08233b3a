/*
 * Shows the rows of a ListSections value in a RecyclerView, using each row's cell type ordinal as
 * the view type. onCreateViewHolder turns that ordinal back into a CellType and inflates the
 * matching data-binding layout. onBindViewHolder then fills the binding according to its class,
 * casting the row to a ListSection or a PowerMeterCommunicationSettingItem. Assigning listSections
 * replaces all content and redraws every row, and taps on check rows go to the onClickItem
 * callback.
 */
package com.fendavex.etubeproject.presentation.powermetercommunicationsetting

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlank120Binding
import com.fendavex.etubeproject.databinding.ItemCellCheckBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemSectionBinding
import com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting.item.PowerMeterCommunicationSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.LinkifyExt
import java.util.regex.Pattern

class PowerMeterCommunicationSettingAdapter(
    private val onClickItem: (PowerMeterCommunicationSettingItem) -> Unit,
) :
    RecyclerView.Adapter<PowerMeterCommunicationSettingAdapter.BindingHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until a value is assigned.
     */
    var listSections: ListSections = ListSections.makeEmpty()
        set(value) {
            field = value
            // Refreshes the whole list with no diffing, so every visible row is rebound after each
            // assignment.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listSections.listRows.count()
    }

    override fun getItemViewType(position: Int): Int {
        val item = listSections.listRows[position]
        // Every row must implement HavingCellType, or this cast throws ClassCastException.
        // onCreateViewHolder turns the ordinal back into a CellType, so both sides rely on the
        // same enum order.
        return (item as HavingCellType).cellType.ordinal
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listSections.listRows[position] as ListRow

        with(holder.binding) {
            when (this) {
                is ItemSectionBinding -> {
                    section = item as ListSection
                    // Section headers are always shown enabled, whatever the state of the rows
                    // under them.
                    isEnabled = true
                }

                is ItemCellCheckBinding -> {
                    val model = item as PowerMeterCommunicationSettingItem
                    textTitle.text = model.title
                    checkBox.isChecked = model.isChecked
                    isEnabled = model.isEnabled
                    // A disabled root does not fire its click listener. The listener is set again
                    // on every bind, so a recycled view calls back with the model it now shows.
                    root.isEnabled = model.isEnabled
                    root.setOnClickListener {
                        onClickItem(model)
                    }
                }

                is ItemCellDescriptionWrapContentBinding -> {
                    val model = item as PowerMeterCommunicationSettingItem
                    with(textTitle) {
                        text = model.title
                        // Left and right padding come from padding13 and top padding from
                        // padding29, while the bottom keeps the layout's own value.
                        setPadding(
                            textTitle.resources.getDimension(R.dimen.padding13).toInt(),
                            textTitle.resources.getDimension(R.dimen.padding29).toInt(),
                            textTitle.resources.getDimension(R.dimen.padding13).toInt(),
                            textTitle.paddingBottom,
                        )
                        // The description text is compiled as a regular expression, so regex
                        // characters in it work as pattern syntax. Each match becomes a link, and
                        // the transform filter points every match at descriptionClickHereUrl.
                        LinkifyExt.addRawLinks(
                            textView = textTitle,
                            pattern = Pattern.compile(model.descriptionClickHereText),
                            scheme = model.descriptionClickHereUrl,
                            withMatchFilter = null,
                            withTransformFilter = { _, _ -> model.descriptionClickHereUrl },
                        )
                        setLinkTextColor(Color.WHITE)
                    }
                    isEnabled = model.isEnabled
                }

                else -> {
                    // Do Nothing
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Indexes values() with the number from getItemViewType. BLANK_120 rows are inflated but
        // get no binding step in onBindViewHolder, and any other cell type throws
        // IllegalArgumentException.
        val binding = when (val type = CellType.values()[viewType]) {
            CellType.BLANK_120 -> ItemCellBlank120Binding.inflate(layoutInflater, parent, false)
            CellType.TITLE -> ItemSectionBinding.inflate(layoutInflater, parent, false)
            CellType.CHECK -> ItemCellCheckBinding.inflate(layoutInflater, parent, false)
            CellType.DESCRIPTION_WRAP_CONTENT -> ItemCellDescriptionWrapContentBinding.inflate(
                layoutInflater,
                parent,
                false,
            )

            else -> throw IllegalArgumentException("$type is not supported")
        }
        return BindingHolder(binding)
    }

    /**
     * Keeps the binding as the general ViewDataBinding type, so onBindViewHolder can branch on its
     * concrete class.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
