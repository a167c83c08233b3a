/*
 * Shows a help page in a WebView inside a fragment, with its own back and close buttons in place
 * of the default toolbar and bottom navigation. The page URL comes from the navigation arguments,
 * and setupWebView, one of the HelpDetailView callbacks, attaches the shared client and loads it.
 * The client sends PDF, mailto and Play Store links to outside apps and keeps other links inside
 * the WebView. After loads it tells the presenter whether earlier, distinct history exists.
 * Hardware and toolbar back presses go to the presenter, which drives the view through the
 * callbacks implemented here.
 */
package com.fendavex.etubeproject.presentation.helpdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebHistoryItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentHelpDetailBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization.FendavexTermOfUseLanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.helpdetail.HelpDetailPresenter
import com.fendavex.etubeproject.sharedcode.presentation.helpdetail.HelpDetailView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class HelpDetailFragment : BaseFragment(), HelpDetailView {

    private var _binding: FragmentHelpDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val args: HelpDetailFragmentArgs by navArgs()
    /**
     * Created on first use, with this fragment passed as its view.
     */
    private val presenter by lazy { HelpDetailPresenter(this) }

    private val webViewClient = object : WebViewClient() {
        // Runs for each resource a page requests, so the back-state report can update before
        // onPageFinished fires.
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)

            view?.let {
                val list = makeBackList(it)
                presenter.onPageFinished(canGoBack = list.isNotEmpty())
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // For "help.html#step2" this gives "step2". A URL without "#" gives "", so no scroll
            // is attempted.
            val anchor = url?.substringAfter("#", "")
            view?.let { wv ->
                if (!anchor.isNullOrBlank()) {
                    // Waits until the WebView has been laid out before running the script, so the
                    // scroll target has a position.
                    wv.doOnLayout { wv.loadUrl("javascript:document.getElementById('$anchor').scrollIntoView();") }
                }
                val list = makeBackList(wv)
                presenter.onPageFinished(canGoBack = list.isNotEmpty())
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url.toString()
            // Only a URL that literally ends in ".pdf" matches, so "a.pdf?x=1" falls through to
            // the other branches.
            if (uri.endsWith(".pdf")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(uri), "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.exceptionLog(e)
                }
                // Returning true stops the WebView from loading the link itself, even when no app
                // accepted the intent.
                return true
            } else if (uri.contains("mailto:")) {
                try {
                    val mail = "mailto:" + uri.substringAfter("mailto:")

                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(mail)
                    startActivity(Intent.createChooser(intent, "Choose an Email client:"))
                } catch (e: Exception) {
                    Log.exceptionLog(e)
                }
                return true
            } else {
                uri?.let {
                    // Other links are loaded into the same WebView explicitly. The true returned
                    // below keeps the WebView from loading them a second time.
                    if (!it.startsWith("https://play.google.com")) {
                        view?.loadUrl(it)
                    } else {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            startActivity(intent)
                        } catch (e: Exception) {
                            Log.exceptionLog(e)
                        }
                        return true
                    }
                }
                return true
            }
        }
    }

    /**
     * Enabled from the start. It passes the WebView's raw canGoBack, not the deduplicated list
     * from makeBackList.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed(binding.webView.canGoBack())
        }
    }

    /**
     * baseIndex is the entry's position in the WebView's full history, which goBackWebView needs
     * to compute a step count.
     */
    private data class BackItem(val item: WebHistoryItem, val baseIndex: Int)

    // Collects the back history entries, skipping consecutive entries with the same URL
    private fun makeBackList(webView: WebView): List<BackItem> {
        val list = mutableListOf<BackItem>()
        /**
         * Walks only the entries before the current one, so forward history is ignored. Each entry
         * is compared only with the last kept entry, so only adjacent duplicates collapse. For
         * example, history A, A, B, C with C current gives [A at 0, B at 2].
         */
        for (i in 0 until webView.copyBackForwardList().currentIndex) {
            val item = webView.copyBackForwardList().getItemAtIndex(i)
            if (list.lastOrNull()?.item?.url != item.url) {
                list.add(BackItem(item, i))
            }
        }

        return list
    }

    private fun setupView() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        setBackgroundImage(BackgroundImageType.MAIN)

        binding.buttonBack.setSafeClickListener {
            presenter.onClickBackButton()
        }

        binding.buttonClose.setOnClickListener {
            presenter.onClickCloseButton()
        }
    }

    override fun setBackButtonVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.buttonBack.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override val shouldShowBottomNavigation: Boolean
        get() = false

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override val viewID: ViewID?
        get() = when (args.url) {
            HelpType.OPERATION_CONNECT_BIKE.url -> ViewID.M13_003_HELP_OPERATION_CONNECT_BIKE
            HelpType.CUSTOMIZE_SYNCHRONIZED_SHIFT.url -> ViewID.M13_003_HELP_CUSTOMIZE_SYNCHRONIZED_SHIFT
            HelpType.CUSTOMIZE_AUTO_SHIFT.url -> ViewID.M13_003_HELP_AUTO_SHIFT
            HelpType.CUSTOMIZE_ASSIST.url -> ViewID.M13_003_HELP_ASSIST
            HelpType.CUSTOMIZE_DRIVE_UNIT.url -> ViewID.M13_003_HELP_DRIVE_UNIT
            HelpType.CUSTOMIZE_DISPLAY_CONTENTS.url -> ViewID.M13_003_HELP_DISPLAY_CONTENTS
            HelpType.MAINTENANCE_FRONT_DERAILLEUR_ADJUSTMENT.url -> ViewID.M13_003_HELP_FRONT_DERAILLEUR_ADJUSTMENT
            HelpType.MAINTENANCE_REAR_DERAILLEUR_ADJUSTMENT.url -> ViewID.M13_003_HELP_REAR_DERAILLEUR_ADJUSTMENT
            HelpType.POWER_METER_ZERO_OFFSET_CALIBRATION.url -> ViewID.M13_003_HELP_POWER_METER_ZERO_OFFSET_CALIBRATION
            HelpType.POWER_METER_IMPROVED_ACCURACY.url -> ViewID.M13_003_HELP_POWER_METER_IMPROVED_ACCURACY
            FendavexTermOfUseLanguageCode.makeTermOfUseUrl() -> ViewID.M13_003_TERMS_OF_SERVICE
            "https://help.vendor.example/{0}/e-tube/dataprotectionnotice.html" -> ViewID.M13_003_DATA_PROTECTION_NOTICE
            "https://help.vendor.example/{0}/e-tube/project/formobile/imprint.html" -> ViewID.M13_003_LEGAL_NOTICE
            MobileConstants.ADJUST_URL -> ViewID.M13_003_MOTOR_UNIT_ADJUST
            // Looks up the URL for the current language code, so this branch only matches that
            // language's page.
            MobileConstants.PASSKEY_ERROR_HELP_URL[localization.languageCode.code] -> ViewID.M13_003_HELP_PASSKEY_ERROR
            "https://help.vendor.example/e-tube/manual.html?app=&model=&doc=7J4MA&item=&topic=" -> ViewID.M13_003_USER_MANUAL
            "https://help.vendor.example/e-tube/project/formobile/faq.html" -> ViewID.M13_003_FAQ
            "https://manuals.vendor.example/iER/STP0A" -> ViewID.M13_003_ERROR_CODE
            "https://manuals.vendor.example/iUM/7J4MA/pairing_process/TOC_PAIRING_PROCESS" -> ViewID.M2_009_DCAS_W_UNIT_PAIRING
            "https://manuals.vendor.example/iUM/7J4MA/pairing_process/toc_concept_xjj_qr3_v4b" -> ViewID.M13_003_CONFIRM_QR_CODE_LOCATION
            "https://help.vendor.example/faq/EPC0A?q=SC-EN610" -> ViewID.M13_003_SC_EN610
            else -> null
        }

    override fun goBack() {
        // Destroys the WebView before leaving, so it must not be used after this call.
        binding.webView.destroy()
        super.goBack()
    }

    override fun goBackWebView() {
        val list = makeBackList(binding.webView)
        if (list.isEmpty()) return

        // The step is negative. With history A, B, B, C and C current, the list is [A at 0, B at
        // 1], so the step is 1 - 3 = -2. That skips the duplicate B at index 2 and lands on the
        // first B of the run.
        binding.webView.goBackOrForward(list.last().baseIndex - binding.webView.copyBackForwardList().currentIndex)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHelpDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Button listeners are set before the presenter starts, so they exist when the presenter
        // drives the view.
        setupView()
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onPause() {
        // Pauses the WebView before the fragment pauses, and onResume resumes it after the
        // fragment resumes, mirroring the order.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() = with(binding.webView) {
        // The qualifier picks the fragment's client. Inside with, the bare name would resolve to
        // the WebView's own property.
        webViewClient = this@HelpDetailFragment.webViewClient
        loadUrl(args.url)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isHorizontalScrollBarEnabled = false
        // Resets horizontal scroll to 0 on every scroll event, so the page can only move
        // vertically.
        setOnScrollChangeListener { _, _, _, _, _ -> scrollX = 0 }
    }
}
