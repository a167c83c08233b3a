/*
 * Binds one CustomizeUnitItem into an ItemCustomizeUnitBinding row. The public setup extension
 * fills the label, model, wired and serial texts and hides each view whose value is null. It then
 * hands the three setting slots to setupSettingTextView and the check icons to setupSelectedIcons.
 * The background comes from getBackgroundResource, where a selected item outranks the
 * sprinter-switch and colour cases. Setting text autosizes between 9 and 12 sp so that long labels
 * fit.
 */
package com.fendavex.etubeproject.extensions

import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCustomizeUnitBinding
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizePanelRightSettingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

fun ItemCustomizeUnitBinding.setup(
    item: CustomizeUnitItem,
    onClickItem: ((item: ListItem) -> Unit)?
) {
    // Rows whose root reports smaller than 4 use 14 sp for both labels. Larger rows use 16 sp.
    val isSmallScreen = root.isSmallerThan(4)
    val labelTextSize = if (isSmallScreen) UNIT_LABEL_MIN_TEXT_SIZE else UNIT_LABEL_MAX_TEXT_SIZE
    textLabel1.apply {
        text = item.label1
        setTextSize(labelTextSize)
    }
    textLabel2.apply {
        text = item.label2
        setTextSize(labelTextSize)
        visibility = if (item.label2 == null) View.GONE else View.VISIBLE
    }
    textModelNo.apply {
        text = item.modelNo
        visibility = if (item.modelNo == null) View.GONE else View.VISIBLE
    }
    textWired.apply {
        visibility = if (item.shouldShowWiredText) View.VISIBLE else View.GONE
        text = item.wiredText
    }
    textSerialNo.apply {
        text = item.serialNo
        visibility = if (item.serialNo == null) View.GONE else View.VISIBLE
    }

    // All three calls differ only in the slot type, which picks the text view, and the icon flag,
    // which picks the min width.
    setupSettingTextView(
        this,
        item.setting1,
        CustomizePanelRightSettingType.SETTING_TYPE_1,
        item.selectedIcon1OnOff
    )
    setupSettingTextView(
        this,
        item.setting2,
        CustomizePanelRightSettingType.SETTING_TYPE_2,
        item.selectedIcon2OnOff
    )
    setupSettingTextView(
        this,
        item.setting3,
        CustomizePanelRightSettingType.SETTING_TYPE_3,
        item.selectedIcon3OnOff
    )
    image.setBackgroundDrawableIfExists(item.unit.customizeScreenImageFile)

    viewItem.setBackgroundResource(getBackgroundResource(item))
    // Disabled items stay visible but are drawn at 40% opacity.
    constraintLayout.alpha = if (item.isEnabled) 1f else 0.4f

    // The rectangle shows only when the unit is an STSWUnit and isSprinterSwitchConnected returns
    // exactly true. Both false and null hide it.
    imageRectangle.visibility = if (item.unit !is STSWUnit) {
        View.GONE
    } else if ((item.unit as STSWUnit).isSprinterSwitchConnected() == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
    onClickItem?.let {
        // The listener passes this bound item back to the caller's callback.
        root.setSafeClickListener {
            it(item)
        }
    }
    setupSelectedIcons(this, item)
}

@DrawableRes
private fun getBackgroundResource(item: CustomizeUnitItem): Int {
    // Branch order decides the result. A selected item gets the selected background even if it is
    // a sprinter switch. Only items that are neither selected nor sprinter switches fall through
    // to the BLACK or RED colour.
    return when {
        item.isSelected -> {
            R.drawable.view_customize_list_item_selected_bg
        }
        item.minorCategory?.isSprinterSwitch == true -> {
            R.drawable.view_customize_sprinter_switch_bg
        }
        else -> when (item.backgroundColor) {
            CustomizeUnitItem.BackgroundColor.BLACK -> R.drawable.view_customize_unit_bg_black
            CustomizeUnitItem.BackgroundColor.RED -> R.drawable.view_customize_unit_bg_red
        }
    }
}

private fun setupSelectedIcons(binding: ItemCustomizeUnitBinding, item: CustomizeUnitItem) {
    binding.imageSelectedIcon1.visibility = if (item.selectedIcon1OnOff) {
        View.VISIBLE
    } else {
        View.GONE
    }
    binding.imageSelectedIcon2.visibility = if (item.selectedIcon2OnOff) {
        View.VISIBLE
    } else {
        View.GONE
    }
    binding.imageSelectedIcon3.visibility = if (item.selectedIcon3OnOff) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

private fun setupSettingTextView(
    binding: ItemCustomizeUnitBinding,
    setting: SettingValue?,
    settingType: CustomizePanelRightSettingType,
    selectedIconOnOff: Boolean
) {
    // Any setting type other than the three listed returns before any view is touched.
    val textSetting: AppCompatTextView = when (settingType) {
        CustomizePanelRightSettingType.SETTING_TYPE_1 -> binding.textSetting1
        CustomizePanelRightSettingType.SETTING_TYPE_2 -> binding.textSetting2
        CustomizePanelRightSettingType.SETTING_TYPE_3 -> binding.textSetting3
        else -> return
    }
    // A slot whose selected icon is on gets a different minimum width. The flag is the same one
    // that setupSelectedIcons uses for icon visibility.
    val minWidth = if (selectedIconOnOff) {
        binding.root.resources.getDimension(R.dimen.customize_selected_icon_min_width)
    } else {
        binding.root.resources.getDimension(R.dimen.customize_text_setting_min_width)
    }
    textSetting.minWidth = minWidth.toInt()

    // For a null setting, the previous text and colour stay in place, but the view is hidden
    // below.
    setting?.let {
        textSetting.setTextWithAdjustedFontSize(it.label, minSize = 9, maxSize = 12)
        textSetting.setTextColorResource(R.color.white)
    }
    textSetting.visibility = if (setting != null) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

private fun AppCompatTextView.setTextWithAdjustedFontSize(
    text: String?,
    minSize: Int,
    maxSize: Int,
    stepGranularity: Int = 1
) {
    // When the text is unchanged, nothing is reset, so rebinding the same label keeps its current
    // autosized size.
    if (this.text != text) {
        // Starting at the 12 sp maximum lets autosizing shrink the text in 1 sp steps down to 9 sp
        // only as far as needed.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, maxSize.toFloat())
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            minSize,
            maxSize,
            stepGranularity,
            TypedValue.COMPLEX_UNIT_SP
        )

        this.text = text
        // Setting the text again in a posted runnable makes autosizing run once more after the
        // view has had a chance to be laid out.
        post {
            this.text = text
        }
    }
}

private const val UNIT_LABEL_MIN_TEXT_SIZE = 14f
private const val UNIT_LABEL_MAX_TEXT_SIZE = 16f
