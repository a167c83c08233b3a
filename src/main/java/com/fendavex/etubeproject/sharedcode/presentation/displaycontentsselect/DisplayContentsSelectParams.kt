package com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents

/**
 * 画面遷移するためのパラメータ
 */
class DisplayContentsSelectParams(
    val selectableTypes: List<DisplayContentType>,
    val displayContents: DisplayContents,
) {
}
