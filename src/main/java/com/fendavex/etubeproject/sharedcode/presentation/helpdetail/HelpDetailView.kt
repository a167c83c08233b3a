/*
 * Screen contract the help detail presenter uses to prepare the web view.
 */
package com.fendavex.etubeproject.sharedcode.presentation.helpdetail

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

/**
 * ヘルプ詳細画面のビューインターフェース
 */
interface HelpDetailView : BaseView {

    fun setupWebView()
}
