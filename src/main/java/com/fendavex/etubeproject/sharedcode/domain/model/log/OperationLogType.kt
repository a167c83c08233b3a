package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * 画面操作ログの種類。format は localize の書式（{0}, {1} … に値が入る）。
 */
enum class OperationLogType(val format: String) {
    // {0}: ボタン名
    BUTTON_TAP("TAP: {0}"),
    // {0}: 項目名, {1}: 変更前, {2}: 変更後
    DRAG("DRAG: {0} {1} -> {2}"),
    // {0}: 画面, {1}: タブ
    TAB_CLICK("TAB: {0} {1}");

    companion object {
        /**
         * Logs a button tap, or a drag with its values before and after.
         */
        fun makeOperationUILogForTapOrDrag(type: OperationLogType, buttonId: String, vararg values: Any) {
            Log.operationLog(null, type, buttonId, *values)
        }
    }
}
