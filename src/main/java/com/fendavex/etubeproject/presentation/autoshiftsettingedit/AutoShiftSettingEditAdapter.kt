/*
 * Turns a list of AutoShiftSettingItem objects into RecyclerView rows, choosing one data-binding
 * layout per item from the ordinal of the item's CellType. The same ordinal is used as the view
 * type in getItemViewType and read back in onCreateViewHolder to inflate the layout.
 * onBindViewHolder then fills that layout from the item. User actions go back to the host through
 * four constructor callbacks. The seek bar path is different: it first writes the new value into
 * the item itself and only then reports it. The host supplies data by replacing `items`, and each
 * replacement redraws every row.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20Binding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWithDividerBinding
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBinding
import com.fendavex.etubeproject.databinding.ItemCellSeekBarBinding
import com.fendavex.etubeproject.databinding.ItemCellSliderToggleBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchBinding
import com.fendavex.etubeproject.databinding.ItemCellSwitchWithSubtitleBinding
import com.fendavex.etubeproject.databinding.ItemCellTextBinding
import com.fendavex.etubeproject.databinding.ItemCellToggleTopBinding
import com.fendavex.etubeproject.extensions.addHyperLink
import com.fendavex.etubeproject.extensions.getColor
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

/**
 * The host receives every interaction through these lambdas. Row taps go to onItemTapped, real
 * switch flips to onSwitchCheckedChange, and seek bar moves to onSeekBarChanged together with an
 * isFinal flag. Link or detail-button taps go to goToWebView, keyed by the item's type.
 */
class AutoShiftSettingEditAdapter(
    private val onItemTapped: (AutoShiftSettingItem) -> Unit,
    private val onSwitchCheckedChange: (AutoShiftSettingItem) -> Unit,
    private val onSeekBarChanged: (AutoShiftSettingItem, Boolean) -> Unit,
    private val goToWebView: (AutoShiftSettingItemType) -> Unit
) : RecyclerView.Adapter<AutoShiftSettingEditAdapter.BindingHolder>() {

    companion object {
        /**
         * TextView.textSize takes scaled-pixel units, so this is 14sp. It is applied only to the
         * self-learning switch row.
         */
        private const val AUTO_SHIFT_SETTING_EDIT_ADAPTER_AUTO_LEARNING_TEXT_SIZE = 14f
    }

    /**
     * The list is replaced as a whole rather than diffed.
     */
    var items: List<AutoShiftSettingItem> = emptyList()
        set(value) {
            field = value
            // A full data-set refresh rebinds every visible row, whichever items actually changed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each item must implement HavingCellType, otherwise this cast throws. The ordinal is only
        // valid because onCreateViewHolder indexes CellType.values() with it.
        return (items[position] as HavingCellType).cellType.ordinal
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]

        // Dispatch is by the binding class created in onCreateViewHolder. A BLANK_WITH_BORDER_20
        // row matches no branch, so only executePendingBindings runs for it.
        when (holder.binding) {
            is ItemCellTextBinding -> {

                val binding = holder.binding

                holder.binding.apply {
                    binding.run {
                        textTitle.setText(item.title)
                        textValue.setText(item.valueText)

                        // This sets the layout's binding variable, while the root's own enabled
                        // flag is set separately so both follow the item.
                        setIsEnabled(item.isEnabled)
                        root.isEnabled = item.isEnabled

                        // An empty or null title or value collapses its TextView instead of
                        // leaving blank space.
                        textTitle.isVisible = !item.title.isNullOrEmpty()
                        textValue.isVisible = !item.valueText.isNullOrEmpty()

                        root.setSafeClickListener { onItemTapped(item) }
                    }
                }
            }

            is ItemCellSwitchBinding -> {

                val binding = holder.binding

                holder.binding.apply {
                    binding.run {
                        textTitle.setText(item.title)
                        // The old listener is detached before isChecked is set. Otherwise a
                        // recycled row would report the programmatic change to the previous item's
                        // callback.
                        switchSetting.setOnCheckedChangeListener(null)
                        switchSetting.isChecked = item.isOn
                        setIsEnabled(item.isEnabled)

                        // The self-learning row is recognised by comparing its title with the
                        // localized string. It gets both dashed dividers, no solid divider, a
                        // fixed text size and custom padding. Other switch rows only get their
                        // dividers set, so text size and padding are not reset here.
                        if (item.title != localization.m7SelfLearning) {
                            viewDashedTopDivider.isVisible = true
                            viewDashedBottomDivider.isVisible = false
                            viewDivider.isVisible = true
                        } else {
                            viewDashedTopDivider.isVisible = true
                            viewDashedBottomDivider.isVisible = true
                            viewDivider.isVisible = false

                            textTitle.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                            textTitle.textSize = AUTO_SHIFT_SETTING_EDIT_ADAPTER_AUTO_LEARNING_TEXT_SIZE

                            val paddingStart = textTitle.resources.getDimension(R.dimen.single_dash_line_list_item_padding_start).toInt()
                            textTitle.setPadding(paddingStart, 0, 0, 0)

                            val paddingEnd = textTitle.resources.getDimension(R.dimen.switch_setting_with_dash_ling_item_padding_end).toInt()
                            switchSetting.setPadding(0, 0, paddingEnd, 0)
                        }
                        // The callback fires only when the new state differs from item.isOn. The
                        // adapter never flips isOn itself, so the item passed still holds the old
                        // state.
                        switchSetting.setOnCheckedChangeListener { _, isChecked ->
                            if (item.isOn != isChecked) {
                                onSwitchCheckedChange(item)
                            }
                        }
                        // A tap on the row is reported separately from the switch toggle.
                        root.setOnClickListener { onItemTapped(item) }
                    }
                }
            }

            is ItemCellSwitchWithSubtitleBinding -> {
                val binding = holder.binding

                holder.binding.apply {
                    binding.run {
                        // Title and subtitle come from the item's type, not from item.title.
                        textTitle.setText(item.type.title)
                        textSubtitle.setText(item.type.subtitle)
                        // The listener is detached before setting isChecked, for the same
                        // recycling reason as in the plain switch row.
                        switchSetting.setOnCheckedChangeListener(null)
                        switchSetting.isChecked = item.isOn
                        switchSetting.setOnCheckedChangeListener { _, isChecked ->
                            if (item.isOn != isChecked) {
                                onSwitchCheckedChange(item)
                            }
                        }
                        root.setOnClickListener { onItemTapped(item) }
                    }
                }
            }

            is ItemCellToggleTopBinding -> {

                val binding = holder.binding

                holder.binding.apply {
                    binding.run {
                        // This row shows only the item's valueText.
                        textProfile.setText(item.valueText)
                        root.setOnClickListener { onItemTapped(item) }
                    }
                }
            }

            is ItemCellSeekBarBinding -> {

                val binding = holder.binding
                // Without settingInfo the bind returns early. Executing pending bindings is then
                // skipped too, and the row keeps whatever it last showed.
                val adapterData = item.settingInfo ?: return

                holder.binding.apply {
                    binding.run {
                        // The last row always shows its divider, and a row directly above the
                        // self-learning row hides it. Any other row leaves the divider as it was,
                        // possibly from a recycled row.
                        if (position == items.size - 1) {
                            viewDivider.isVisible = true
                        } else {
                            if (items[position + 1].title == localization.m7SelfLearning) {
                                viewDivider.isGone = true
                            }
                        }

                        seekBar.isEnabled = adapterData.isEnabled
                        textTitle.text = item.title
                        textTitle.setTextColor(getColor(adapterData.color))

                        // The recommended-range image and text appear only when settingInfo asks
                        // for them. They use the same colour as the title, and the image takes the
                        // configured alpha.
                        if (!adapterData.shouldShowRecommendedRange){
                            imageRecommendRange.isGone = true
                            textRecommendRange.isGone = true
                        }else{
                            imageRecommendRange.isVisible = true
                            imageRecommendRange.alpha = adapterData.alpha
                            textRecommendRange.isVisible = true
                            textRecommendRange.text = item.textRecommendRange
                            textRecommendRange.setTextColor(getColor(adapterData.color))
                        }

                        // The lambda receives the raw progress and whether the drag is final.
                        // defaultProgress is progress minus minPosition; for example, minPosition
                        // 3 and progress 5 give 2.
                        seekBar.setup(
                            item = item,
                            params = adapterData,
                            onDetailButtonTapped = goToWebView
                        ) { progress, isFinal ->

                            val defaultProgress = progress - adapterData.minPosition

                            // adapterData is the same object as item.settingInfo, so these writes
                            // change the bound item directly. When position is not -1: progress 5
                            // gives valueText "5" and position 2, using the example above. When
                            // position is -1: defaultPosition 4 gives valueText "5" and position
                            // 4. If defaultPosition is null, valueText becomes null and position
                            // becomes defaultProgress.
                            if (adapterData.position != -1) {
                                item.valueText = progress.toString()
                                item.settingInfo?.position = defaultProgress
                            } else {
                                item.valueText = adapterData.defaultPosition?.plus(1)?.toString()
                                item.settingInfo?.position =
                                    adapterData.defaultPosition ?: defaultProgress
                            }

                            // The title is re-applied after the item changes, and the host is told
                            // only once the item already holds the new values.
                            binding.textTitle.text = item.title
                            onSeekBarChanged(item, isFinal)
                        }
                    }
                }
            }

            is ItemCellDescriptionWithDividerBinding -> {

                val binding = holder.binding

                // Start, top and end padding come from dimension resources, while the existing
                // bottom padding is kept.
                binding.textTitle.apply {
                    setText(item.type.title)

                    setPadding(
                        resources.getDimension(R.dimen.padding22).toInt(),
                        resources.getDimension(R.dimen.padding18).toInt(),
                        resources.getDimension(R.dimen.padding21).toInt(),
                        paddingBottom
                    )

                    // addHyperLink makes descriptionClickHereText tappable and routes it to the
                    // web view for this item's type.
                    addHyperLink(item.descriptionClickHereText) {
                        goToWebView(item.type)
                    }
                    setTextColor(Color.WHITE)
                    // Link colour is forced to white as well, so the link text matches the body
                    // text.
                    setLinkTextColor(Color.WHITE)
                }
            }

            is ItemCellSliderToggleBinding -> {
                val binding = holder.binding

                binding.apply {
                    textTitle.text = item.title

                    // textPavement labels the start side and textMtb labels the end side.
                    textStart.text = item.textPavement
                    textEnd.text = item.textMtb

                    // Exactly one indicator is shown: the start image when isOn is false and the
                    // end image when it is true.
                    imageStart.isVisible = !item.isOn
                    imageEnd.isVisible = item.isOn
                    root.setOnClickListener { onItemTapped(item) }
                }
            }

            is ItemCellDescriptionWrapContentBinding -> {

                val binding = holder.binding

                binding.textTitle.apply {
                    // This uses the same text, padding and link setup as the
                    // description-with-divider row.
                    setText(item.type.title)

                    setPadding(
                        resources.getDimension(R.dimen.padding22).toInt(),
                        resources.getDimension(R.dimen.padding18).toInt(),
                        resources.getDimension(R.dimen.padding21).toInt(),
                        paddingBottom
                    )

                    addHyperLink(item.descriptionClickHereText) {
                        goToWebView(item.type)
                    }
                    setTextColor(Color.WHITE)
                    setLinkTextColor(Color.WHITE)
                }
                // This variant is always shown as enabled, whatever the item says.
                binding.setIsEnabled(true)
            }
        }
        // Applies the binding variables set above, such as isEnabled, right away, before
        // RecyclerView measures and draws the row.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The view type is turned back into a CellType through its ordinal. Any CellType without a
        // layout listed here throws IllegalArgumentException, so a new cell type used by items
        // must be added both here and in onBindViewHolder.
        return when (val viewTypeEnum = CellType.values()[viewType]) {

            CellType.BLANK_WITH_BORDER_20 ->
                BindingHolder(ItemCellBlankWithBorder20Binding.inflate(inflater, parent, false))
            CellType.TEXT ->
                BindingHolder(ItemCellTextBinding.inflate(inflater, parent, false))
            CellType.SWITCH ->
                BindingHolder(ItemCellSwitchBinding.inflate(inflater, parent, false))
            CellType.SWITCH_WITH_SUBTITLE -> {
                BindingHolder(ItemCellSwitchWithSubtitleBinding.inflate(inflater, parent, false))
            }
            CellType.TOGGLE -> {
                BindingHolder(ItemCellToggleTopBinding.inflate(inflater, parent, false))
            }
            CellType.SEEK_BAR -> {
                BindingHolder(ItemCellSeekBarBinding.inflate(inflater, parent, false))
            }
            CellType.DESCRIPTION_WRAP_CONTENT_WITH_DIVIDER -> {
                BindingHolder(ItemCellDescriptionWithDividerBinding.inflate(inflater, parent, false))
            }
            CellType.SLIDER_TOGGLE -> {
                BindingHolder(ItemCellSliderToggleBinding.inflate(inflater, parent, false))
            }
            CellType.DESCRIPTION_WRAP_CONTENT -> {
                BindingHolder(ItemCellDescriptionWrapContentBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalArgumentException("$viewTypeEnum is not supported")
        }
    }

    /**
     * The holder keeps the binding in its general ViewDataBinding form, and onBindViewHolder
     * smart-casts it back to the concrete layout binding.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
