package com.fendavex.etubeproject.presentation.shimanoidportal

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/**
 * Web view for the FendavexID portal pages, which need JavaScript and DOM storage (as the portal
 * screen's web view has them).
 */
@SuppressLint("SetJavaScriptEnabled")
class FendavexIDWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
