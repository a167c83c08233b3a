package com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * リストア確認画面の結果
 */
data class RestoreUnitSelectResult(
    /** 画面をキャンセルしたか */
    val isCanceled: Boolean,
    /** 選択されたユニット　未選択はnull */
    val unit: UnitProtocol?,
)
