package com.fendavex.etubeproject.presentation.shimanoidportal

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Prepares a dialog's web view for the page at url: no scroll bars, and focusable so the page's
 * input fields take the keyboard. The caller loads the page once the dialog holds the view.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FacebookWebFallbackDialog_setupWebDialog(webView: WebView, url: String) {
    webView.isVerticalScrollBarEnabled = false
    webView.isHorizontalScrollBarEnabled = false
    webView.isFocusable = true
    webView.isFocusableInTouchMode = true
}

/**
 * Stops the web view, takes it out of its parent and destroys it; a null view is ignored.
 */
fun destoryWebView(view: WebView?) {
    view ?: return
    view.stopLoading()
    (view.parent as? ViewGroup)?.removeView(view)
    view.destroy()
}
