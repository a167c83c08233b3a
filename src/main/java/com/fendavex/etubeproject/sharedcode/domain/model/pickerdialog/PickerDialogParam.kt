package com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog

/**
 * 単一選択ダイアログの引数を管理する
 */
data class PickerDialogParam(val name: String)
