/*
 * Fills one four-setting customize row from a CustomizeUnitItem: label texts, optional lines, up
 * to four setting labels, selection icons, image, background, opacity and click handling. setup is
 * the entry point. It calls setupSettingTextView once per slot, then setupSelectedIcons, then
 * getBackgroundResource. Optional texts and icons are set to VISIBLE or GONE on every call, so a
 * reused row never keeps a previous item's visibility.
 */
package com.fendavex.etubeproject.extensions

import android.view.View
import androidx.annotation.DrawableRes
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCustomizeUnitWithFourSettingsBinding
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizePanelRightSettingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

/**
 * Both label lines get the same size, chosen once in setup: 14 when root.isSmallerThan(4) is true,
 * otherwise 16.
 */
private const val UNIT_LABEL_MIN_TEXT_SIZE = 14f
private const val UNIT_LABEL_MAX_TEXT_SIZE = 16f

fun ItemCustomizeUnitWithFourSettingsBinding.setup(
    item: CustomizeUnitItem,
    onClickItem: ((ListItem) -> Unit)?,
) {
    val unitLabelSize =
        if (root.isSmallerThan(4)) UNIT_LABEL_MIN_TEXT_SIZE else UNIT_LABEL_MAX_TEXT_SIZE

    // setup label1
    textLabel1.text = item.label1
    textLabel1.textSize = unitLabelSize

    // setup label2
    textLabel2.text = item.label2
    textLabel2.textSize = unitLabelSize
    textLabel2.visibility = if (item.label2 != null) View.VISIBLE else View.GONE

    // setup modelNo
    textModelNo.text = item.modelNo
    textModelNo.visibility = if (item.modelNo != null) View.VISIBLE else View.GONE

    // setup Wired
    textWired.visibility = if (item.shouldShowWiredText) {
        View.VISIBLE
    } else {
        View.GONE
    }
    textWired.text = item.wiredText

    // setup setting 1-4 textView
    setupSettingTextView(item.setting1, CustomizePanelRightSettingType.SETTING_TYPE_1)
    setupSettingTextView(item.setting2, CustomizePanelRightSettingType.SETTING_TYPE_2)
    setupSettingTextView(item.setting3, CustomizePanelRightSettingType.SETTING_TYPE_3)
    setupSettingTextView(item.setting4, CustomizePanelRightSettingType.SETTING_TYPE_4)

    // setup selected icons
    setupSelectedIcons(item)

    // setup Image
    image.setBackgroundDrawableIfExists(item.unit.customizeScreenImageFile)

    viewItem.setBackgroundResource(getBackgroundResource(item))

    // A disabled item is still drawn, but at 40% opacity.
    constraintLayout.alpha = if (item.isEnabled) 1.0f else 0.4f

    // When onClickItem is null, no listener is set here. The callback receives the same item that
    // was bound.
    onClickItem?.let {
        root.setSafeClickListener { it(item) }
    }
}

@DrawableRes
private fun getBackgroundResource(item: CustomizeUnitItem) =
    when {
        // Order matters: a selected sprinter switch shows the selected background. A null
        // minorCategory falls through to the black default.
        item.isSelected -> R.drawable.view_customize_list_item_selected_bg
        item.minorCategory?.isSprinterSwitch == true -> R.drawable.view_customize_sprinter_switch_bg
        else -> R.drawable.view_customize_unit_bg_black
    }

/**
 * Each flag drives one icon: true shows it, and false sets it to GONE so it takes no space.
 */
private fun ItemCustomizeUnitWithFourSettingsBinding.setupSelectedIcons(item: CustomizeUnitItem) {
    imageSelectedIcon1.visibility =
        if (item.selectedIcon1OnOff) View.VISIBLE else View.GONE

    imageSelectedIcon2.visibility = if (item.selectedIcon2OnOff) View.VISIBLE else View.GONE

    imageSelectedIcon3.visibility = if (item.selectedIcon3OnOff) View.VISIBLE else View.GONE

    imageSelectedIcon4.visibility = if (item.selectedIcon4OnOff) View.VISIBLE else View.GONE
}

private fun ItemCustomizeUnitWithFourSettingsBinding.setupSettingTextView(
    setting: SettingValue?,
    settingType: CustomizePanelRightSettingType,
) {
    // The when has no else, so each of the four types maps to exactly one TextView.
    val textSetting = when (settingType) {
        CustomizePanelRightSettingType.SETTING_TYPE_1 -> textSetting1
        CustomizePanelRightSettingType.SETTING_TYPE_2 -> textSetting2
        CustomizePanelRightSettingType.SETTING_TYPE_3 -> textSetting3
        CustomizePanelRightSettingType.SETTING_TYPE_4 -> textSetting4
    }

    // A null setting leaves the old text and color in place, but the next line hides the view, so
    // stale text never shows. Labels are fitted between sizes 9 and 12.
    setting?.let {
        textSetting.setTextWithAdjustedFontSize(setting.label, 9, 12)
        textSetting.setTextColorResource(R.color.white)
    }

    textSetting.visibility = if (setting != null) View.VISIBLE else View.GONE
}
