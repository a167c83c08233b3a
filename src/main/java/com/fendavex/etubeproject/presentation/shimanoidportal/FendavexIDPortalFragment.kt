package com.fendavex.etubeproject.presentation.shimanoidportal

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.application.GetGigyaAccountCallback
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalPresenter
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalView
import java.io.File

/**
 * The FendavexID portal (sign-in, sign-up, account) in a web view. Links the app handles (deep
 * links, app links, portal pages to open outside) go to the presenter; a photo asked for by a
 * page's file input is taken with the camera once the permission is granted. A sign-in on the
 * portal's pages (a sign-in service session that the portal did not open with) hands the account
 * to the presenter's login; a page closing its window closes the portal as the back button does.
 */
class FendavexIDPortalFragment : BaseFragment(), FendavexIDPortalView {

    private val args: FendavexIDPortalFragmentArgs by navArgs()

    private val presenter by lazy {
        FendavexIDPortalPresenter(this, args.launchType, args.startUrl)
    }

    private var webView: WebView? = null

    /**
     * The page's pending file request, answered with the photo or with null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var photoUri: Uri? = null

    /**
     * Whether the sign-in service had a session; one that appears later is a sign-in on these pages.
     */
    private var isSignedIn = false

    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        val uri = photoUri
        filePathCallback?.onReceiveValue(if (isSaved && uri != null) arrayOf(uri) else null)
        filePathCallback = null
    }

    override val viewID: ViewID
        get() = super<FendavexIDPortalView>.viewID

    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed(webView?.canGoBack() == true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_fendavex_id_portal, container, false)
        webView = view.findViewById(R.id.web_view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        webView?.destroy()
        webView = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onClickBackButton()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Takes a photo into the app's cache, shared through the app's FileProvider.
     */
    internal fun setupCamera() {
        val file = File(requireContext().cacheDir, "portal_photo.jpg")
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName, file)
        photoUri = uri
        takePhoto.launch(uri)
    }

    /**
     * Hands a sign-in made on the portal's pages to the presenter, once.
     */
    private fun passSignIn() {
        val gigya = ETubeApplication.instance.gigya
        if (isSignedIn || gigya.getSession()?.isValid() != true) return
        isSignedIn = true
        gigya.getAccount(true, GetGigyaAccountCallback { account -> account?.let { presenter.onLogin(it) } })
    }

    internal fun cancelTakePhoto() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    // region FendavexIDPortalView

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView(url: String) {
        val webView = webView ?: return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        isSignedIn = ETubeApplication.instance.gigya.getSession()?.isValid() == true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                presenter.handleUrl(request.url.toString())

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                presenter.onPageFinished(view.canGoBack())
                passSignIn()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                this@FendavexIDPortalFragment.filePathCallback?.onReceiveValue(null)
                this@FendavexIDPortalFragment.filePathCallback = filePathCallback
                setupCameraWithPermissionCheck()
                return true
            }

            override fun onCloseWindow(window: WebView) {
                presenter.onClickBackButton()
            }
        }
        webView.loadUrl(url)
    }

    override fun goBackWebView() {
        webView?.goBack()
    }

    override fun goToTermsOfAgreementScreen() {
        mainActivity?.navigateToHomeDestination(R.id.action_global_termsOfAgreementFragment)
    }

    override fun goToStartupScreen() {
        mainActivity?.navigateToHomeDestination(R.id.action_global_startupFragment)
    }

    // endregion FendavexIDPortalView
}
