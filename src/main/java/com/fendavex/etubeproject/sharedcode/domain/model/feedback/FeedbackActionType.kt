/*
 * Actions of the feedback screen; only the eight target-function choices carry a number, and every
 * other action leaves it null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

/**
 * フィードバック画面の操作。対象機能の選択は selectedFunctionItemForDBInt を送信する。
 */
enum class FeedbackActionType(val selectedFunctionItemForDBInt: Int? = null) {
    SELECT_BACK_BUTTON,
    SELECT_SEND_BUTTON,
    SELECT_CONTENT,
    SELECT_DATE,
    SELECT_TIME,
    /**
     * The numbers 1 to 8 equal the value of the FeedbackFunctionItemType paired with each action.
     */
    SELECT_BIKE_CONNECTION(1),
    SELECT_FIRMWARE_UPDATE(2),
    SELECT_REGISTER_MY_BIKE(3),
    SELECT_CUSTOMIZE(4),
    SELECT_MAINTENANCE(5),
    SELECT_APPLICATION_SETTINGS(6),
    SELECT_HELP(7),
    SELECT_OTHER(8),
}
