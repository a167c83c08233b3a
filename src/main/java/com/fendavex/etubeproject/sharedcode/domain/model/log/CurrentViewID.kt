/*
 * Writes OPEN and CLOSE window operation logs for screen IDs and keeps the last screen shown in
 * currentViewID, which only updateScreen changes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * 最後に表示された画面IDを格納します。画面IDが変化したときに終了ログを出します。
 */
class CurrentViewID {
    var currentViewID: ViewID? = null

    fun closeScreen(viewID: ViewID?) {
        if (viewID == null) return

        Log.generate("CLOSE:" + viewID.text, LogCategory.WINDOW, LogType.OPERATION)
    }

    fun openScreen(viewID: ViewID?) {
        if (viewID == null) return

        Log.generate("OPEN:" + viewID.text, LogCategory.WINDOW, LogType.OPERATION)
    }

    fun updateScreen(newId: ViewID?) {
        if (newId == null) return

        // A log is written only when the screen changes: the previous screen, if any, gets CLOSE,
        // the new one gets OPEN, and then it becomes current. Repeating the same ID logs nothing.
        if (currentViewID != newId) {
            currentViewID?.let {
                Log.generate("CLOSE:" + it.text, LogCategory.WINDOW, LogType.OPERATION)
            }
            Log.generate("OPEN:" + newId.text, LogCategory.WINDOW, LogType.OPERATION)
            currentViewID = newId
        }
    }
}
