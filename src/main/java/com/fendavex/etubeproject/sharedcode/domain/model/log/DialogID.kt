package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * ダイアログID。ダイアログの表示・終了をログに書く。
 */
enum class DialogID {
    DIALOG_7,
    DIALOG_8,
    DIALOG_9,
    DIALOG_10,
    DIALOG_17,
    DIALOG_18,
    DIALOG_24,
    DIALOG_25,
    DIALOG_26,
    DIALOG_37,
    DIALOG_41,
    DIALOG_42,
    DIALOG_44,
    DIALOG_62,
    DIALOG_65,
    DIALOG_73,
    DIALOG_113,
    DIALOG_214,
    DIALOG_228,
    DIALOG_248;

    companion object {
        /**
         * Logs the opening of a dialog. The dialog is named by dialogId when given, otherwise by
         * IDObject (its message or tag); close must pass the same pair.
         */
        fun openDialog(IDObject: Any, dialogId: DialogID? = null) {
            Log.generate("OPEN:" + makeText(IDObject, dialogId), LogCategory.WINDOW, LogType.OPERATION)
        }

        fun openDialog(message: String, dialogId: DialogID? = null) {
            openDialog(IDObject = message, dialogId = dialogId)
        }

        fun closeDialog(IDObject: Any, dialogId: DialogID? = null) {
            Log.generate("CLOSE:" + makeText(IDObject, dialogId), LogCategory.WINDOW, LogType.OPERATION)
        }

        fun closeDialog(message: String, dialogId: DialogID? = null) {
            closeDialog(IDObject = message, dialogId = dialogId)
        }

        private fun makeText(IDObject: Any, dialogId: DialogID?): String =
            dialogId?.name ?: IDObject.toString().replace("\n", " ")
    }
}
