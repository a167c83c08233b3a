/*
 * Target-function choices of the feedback screen, each a FeedbackSectionItem with a number and its
 * own action; all of them share the FEEDBACK_FUNCTION_ITEM cell and differ only by title.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * フィードバックの対象機能。value は入力途中の保存に使う。
 */
enum class FeedbackFunctionItemType(val value: Int, override val actionType: FeedbackActionType) : FeedbackSectionItem {
    /**
     * Each value equals the selectedFunctionItemForDBInt of its action, so both numberings must
     * change together.
     */
    BIKE_CONNECTION(1, FeedbackActionType.SELECT_BIKE_CONNECTION),
    FIRMWARE_UPDATE(2, FeedbackActionType.SELECT_FIRMWARE_UPDATE),
    REGISTER_MY_BIKE(3, FeedbackActionType.SELECT_REGISTER_MY_BIKE),
    CUSTOMIZE(4, FeedbackActionType.SELECT_CUSTOMIZE),
    MAINTENANCE(5, FeedbackActionType.SELECT_MAINTENANCE),
    APPLICATION_SETTINGS(6, FeedbackActionType.SELECT_APPLICATION_SETTINGS),
    HELP(7, FeedbackActionType.SELECT_HELP),
    /**
     * Its action, SELECT_OTHER, is also used by the detail cell and the footer.
     */
    OTHER(8, FeedbackActionType.SELECT_OTHER);

    override val cellType: CellType get() = CellType.FEEDBACK_FUNCTION_ITEM

    /**
     * The title is read from localization on each access; OTHER uses the generic m12Other text.
     */
    override val title: String
        get() = when (this) {
            BIKE_CONNECTION -> localization.motorcycleConnectionMessage
            FIRMWARE_UPDATE -> localization.firmwareUpdateMessage
            REGISTER_MY_BIKE -> localization.registerMyBikeMessage
            CUSTOMIZE -> localization.customizeFunctionMessage
            MAINTENANCE -> localization.maintenanceFunctionMessage
            APPLICATION_SETTINGS -> localization.applicationSettingScreenMessage
            HELP -> localization.helpScreenMessage
            OTHER -> localization.m12Other
        }
}
