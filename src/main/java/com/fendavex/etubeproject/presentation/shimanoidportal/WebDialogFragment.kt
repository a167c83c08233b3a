/*
 * Shows a web page in a dialog whose window spans the screen width and a caller-chosen height.
 * newInstance packs the target URI, wrapped in a NonFacebookOnCompleteListener, and the height
 * into the fragment arguments; onCreateDialog validates both and hands them to
 * commonOnCreateDialog, which builds the web view, its client and the Dialog. When the page
 * navigates to a URL containing "deletingAccount", the client tears the web view down, shows
 * MainActivity's loading layout and closes the dialog four seconds later; cancelling the dialog
 * also destroys the web view.
 */
package com.fendavex.etubeproject.presentation.shimanoidportal

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.presentation.main.MainActivity
import kotlinx.coroutines.launch

class WebDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val listener: OnCompleteListener? =
            args.getParcelable<Parcelable>(KEY_ON_COMPLETE_LISTENER) as OnCompleteListener?
        val height: Int = args.getInt(KEY_HEIGHT)
        // Requiring a listener with a listenerUri also smart-casts listener to non-null for the
        // call below.
        require(!(listener == null || listener.listenerUri == null)) { "onCompleteListener must have a non-null ListenerUri" }
        // Only MATCH_PARENT (-1) or a positive pixel count passes: 600 passes, 0 throws, and
        // WRAP_CONTENT (-2) throws too because it is neither.
        if (height != ViewGroup.LayoutParams.MATCH_PARENT && height <= 0) {
            throw IllegalArgumentException(
                "Height must be either a number greater than "
                        + "0 or ViewGroup.LayoutParams.MATCH_PARENT"
            )
        }
        return commonOnCreateDialog(height, listener)
    }

    private fun commonOnCreateDialog(
        height: Int,
        onCompleteListener: OnCompleteListener
    ): Dialog {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val webView = FendavexIDWebView(requireContext()).apply {
            layoutParams = params
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request becomes the string "null", which never matches; returning
                    // false below lets the WebView load every URL itself, including the one that
                    // starts this teardown.
                    if (request?.url.toString().contains("deletingAccount")) {
                       destroyWebView(view)
                        (requireActivity() as MainActivity).apply {
                            toggleLoadingLayout(true)
                        }
                        // The 4000 ms wait runs in the fragment's lifecycle scope, and isAdded is
                        // checked because the fragment may be detached by then, in which case
                        // nothing is dismissed.
                        lifecycleScope.launch {
                            kotlinx.coroutines.delay(4000)
                            if (this@WebDialogFragment.isAdded) {
                                dialog?.dismiss()
                            }
                        }
                    }
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Hides the first header element of each finished page by running inline
                    // JavaScript in it.
                    view?.loadUrl("javascript:(function() { var element = document.getElementsByTagName(\"header\")[0];element.style.display = 'none';})()")
                }
            }
            FacebookWebFallbackDialog_setupWebDialog(
                this,
                onCompleteListener.fullUri.toString()
            )
        }
        return Dialog(requireActivity(), R.style.com_facebook_auth_dialog).apply {
            setContentView(webView)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(getWindow()?.getAttributes())
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height was validated in onCreateDialog, so it is either MATCH_PARENT or a positive
            // size.
            lp.height = height
            getWindow()?.setAttributes(lp)
            webView.loadUrl(onCompleteListener.fullUri.toString())
            getWindow()?.setAttributes(lp)
            setCanceledOnTouchOutside(true)
            // A red Snackbar with the no-internet text appears each time the dialog is shown.
            setOnShowListener(DialogInterface.OnShowListener {
                val d: Snackbar = Snackbar.make(
                    webView,
                    requireActivity().getString(R.string.err_no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                d.setTextColor(Color.parseColor("#FF0000"))
                d.show()
            })
            // Cancelling by back press or touch outside, both enabled, releases the web view; the
            // deletingAccount path releases it on its own.
            setOnCancelListener({ destroyWebView(webView) })
        }
    }

    private fun destroyWebView(view: WebView?) {
        destoryWebView(view)
    }

    companion object {
        private val KEY_ON_COMPLETE_LISTENER: String =
            "com.facebook.chameleon.fragment.WebDialogFragment.onCompleteListener"
        private val KEY_HEIGHT: String = "com.facebook.chameleon.fragment.WebDialogFragment.height"

        fun newInstance(
            fullURL: Uri?,
            height: Int
        ): WebDialogFragment {
            val dialog = WebDialogFragment()
            val onCompleteListener = NonFacebookOnCompleteListener(fullURL)
            val arguments = Bundle()
            // The URI travels inside a Parcelable listener in the arguments, so onCreateDialog can
            // read it back after the fragment is re-created.
            arguments.putParcelable(KEY_ON_COMPLETE_LISTENER, onCompleteListener)
            arguments.putInt(KEY_HEIGHT, height)
            dialog.setArguments(arguments)
            dialog.setCancelable(true)
            return dialog
        }
    }
}
