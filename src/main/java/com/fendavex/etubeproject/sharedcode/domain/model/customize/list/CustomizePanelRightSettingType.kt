package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

/**
 * The setting lines on the right of a customize list row, top to bottom.
 */
enum class CustomizePanelRightSettingType {
    SETTING_TYPE_1,
    SETTING_TYPE_2,
    SETTING_TYPE_3,
    SETTING_TYPE_4;
}
