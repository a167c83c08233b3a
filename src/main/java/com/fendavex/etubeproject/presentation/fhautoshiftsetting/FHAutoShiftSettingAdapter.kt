/*
 * Shows a list of auto-shift setting rows and sends user actions back through three constructor
 * callbacks. The data is a flat row list held in listSections. Each row's cell type chooses which
 * layout binding is inflated. When a row is bound, the holder's binding class picks a branch, the
 * row is cast to the model that branch expects, and its views and listeners are filled in.
 * Assigning listSections redraws the whole list.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsetting

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellArrowBinding
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentWithDividerBinding
import com.fendavex.etubeproject.databinding.ItemCellSeekBarBinding
import com.fendavex.etubeproject.databinding.ItemCustomizeShiftDetailCheckBinding
import com.fendavex.etubeproject.databinding.ItemTitleFhNamePresetBinding
import com.fendavex.etubeproject.extensions.getColor
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting.FHShiftingTimingItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * The callbacks are called for a check-row tap, any seek-bar value change (with the fromUser
 * flag), and a tap on an enabled arrow row.
 */
class FHAutoShiftSettingAdapter(
    private val onItemTapped: (FHShiftingTimingItem) -> Unit,
    private val onSeekBarChanged: (AutoShiftSettingItem, Boolean) -> Unit,
    private val onClickItem: (AutoShiftSettingItem) -> Unit
) : RecyclerView.Adapter<FHAutoShiftSettingAdapter.BindingHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged with no diffing, so every visible row is rebound
     * and gets fresh listeners.
     */
    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The view type is the ordinal of the row's CellType, and onCreateViewHolder turns it back
     * with CellType.values(). Every row must implement HavingCellType, or this cast throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        (listSections.listRows[position] as HavingCellType).cellType.run {
            return ordinal
        }
    }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    /**
     * The row's class must match the binding chosen for its cell type, or the cast in that branch
     * throws. Blank bindings match no branch and are left as inflated.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val listRow = listSections.listRows[position]

        when (val binding = holder.binding) {
            is ItemTitleFhNamePresetBinding -> {
                val item = listRow as AutoShiftSettingItem
                binding.apply {
                    textTitle.text = item.title
                }
            }
            is ItemCustomizeShiftDetailCheckBinding -> {
                val item = listRow as FHShiftingTimingItem
                binding.apply {
                    textTitle.text = item.fhShiftingMode.text
                    textContent.text = item.fhShiftingMode.subTitle
                    checkBox.isChecked = item.isChecked

                    // The listener is set again on every bind, so a recycled view reports the item
                    // now at its position.
                    root.setOnClickListener {
                        onItemTapped(item)
                    }
                }
            }
            is ItemCellDescriptionWrapContentWithDividerBinding -> {
                binding.apply {
                    val item = listRow as AutoShiftSettingItem
                    textTitle.text = item.type.title
                    // Left, top and right padding come from dimension resources, and the bottom
                    // padding keeps its laid-out value.
                    textTitle.setPadding(
                        textTitle.resources.getDimension(R.dimen.padding22).toInt(),
                        textTitle.resources.getDimension(R.dimen.padding5).toInt(),
                        textTitle.resources.getDimension(R.dimen.padding29).toInt(),
                        textTitle.paddingBottom
                    )
                    textTitle.setTextColor(Color.WHITE)
                    textTitle.setLinkTextColor(Color.WHITE)
                }
            }
            is ItemCellSeekBarBinding -> {
                val item = listRow as AutoShiftSettingItem
                // A row with no settingInfo returns here before any view is touched. Its seek bar,
                // title and range views keep whatever they showed for the row the holder held
                // before.
                val settingInfo = item.settingInfo ?: return

                binding.apply {
                    seekBar.isEnabled = settingInfo.isEnabled
                    textTitle.text = item.title
                    textTitle.setTextColor(settingInfo.color.getColor())

                    if (!settingInfo.shouldShowRecommendedRange) {
                        imageRecommendRange.visibility = View.GONE
                        textRecommendRange.visibility = View.GONE
                    } else {
                        imageRecommendRange.visibility = View.VISIBLE
                        imageRecommendRange.alpha = settingInfo.alpha
                        textRecommendRange.visibility = View.VISIBLE
                        textRecommendRange.text = item.textRecommendRange
                        textRecommendRange.setTextColor(settingInfo.color.getColor())
                    }

                    // The seek-bar index is the raw progress minus minPosition. For example,
                    // minPosition 1 and progress 4 store position 3 and valueText "4".
                    seekBar.setup(item = item, params = settingInfo, onDetailButtonTapped = null, onValueChanged = { progress, fromUser ->
                        val position = progress - settingInfo.minPosition
                        // A position of -1 falls back to the default position
                        if (settingInfo.position != -1) {
                            item.valueText = progress.toString()
                            item.settingInfo?.position = position
                        } else {
                            // When the stored position is -1, the default is used: defaultPosition
                            // 2 gives valueText "3" and position 2. If defaultPosition is null,
                            // valueText becomes null and the computed position is kept.
                            item.valueText = settingInfo.defaultPosition?.plus(1)?.toString()
                            item.settingInfo?.position = settingInfo.defaultPosition ?: position
                        }

                        binding.textTitle.text = item.title
                        onSeekBarChanged.invoke(item, fromUser)
                    })

                }
            }
            is ItemCellArrowBinding -> {
                val item = listRow as AutoShiftSettingItem
                binding.apply {
                    // The enabled flag is passed to the binding, and the value text is always
                    // hidden for this cell.
                    setIsEnabled(item.isEnabled)
                    textValue.visibility = View.GONE
                    textTitle.text = item.title

                    // A disabled row is only made non-clickable. A listener from an earlier bind
                    // of this view is not removed.
                    if (!item.isEnabled) {
                        root.isClickable = false
                    } else {
                        root.setSafeClickListener {
                            onClickItem.invoke(
                                item
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This reverses getItemViewType by indexing CellType.values() with the ordinal. Cell types
     * with no case here throw IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return BindingHolder(
            when (CellType.values()[viewType]) {
                CellType.BLANK_WITH_BORDER_20 -> {
                    ItemCellBlankWithBorder20Binding.inflate(layoutInflater, parent, false)
                }
                CellType.TITLE -> ItemTitleFhNamePresetBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                CellType.CHECK -> ItemCustomizeShiftDetailCheckBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                CellType.DESCRIPTION_WRAP_CONTENT_WITH_DIVIDER -> ItemCellDescriptionWrapContentWithDividerBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                CellType.SEEK_BAR -> ItemCellSeekBarBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                CellType.BLANK_80 -> ItemCellBlank80Binding.inflate(layoutInflater, parent, false)
                CellType.BLANK_0 -> ItemCellBlank0Binding.inflate(layoutInflater, parent, false)
                CellType.ARROW -> ItemCellArrowBinding.inflate(layoutInflater, parent, false)
                else -> throw IllegalArgumentException("${CellType.values()[viewType]} is not supported")
            }
        )

    }

    /**
     * The holder stores only the binding, and onBindViewHolder chooses its branch by the binding's
     * runtime class.
     */
    class BindingHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
