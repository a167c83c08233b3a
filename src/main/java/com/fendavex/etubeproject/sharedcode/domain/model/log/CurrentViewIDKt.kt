package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * 最後に表示された画面IDを格納します。画面IDが変化したときに終了ログを出します。
 */
val currentViewID = CurrentViewID()
