/*
 * Runs the splash screen, which holds back startup until runtime permissions are settled and then
 * hands control to SplashPresenter. The presenter drives navigation and dialogs through the
 * SplashView methods implemented here. onStart checks the permissions for the running API level
 * and, if any are missing, starts a request chain through the PermissionsDispatcher-generated
 * WithPermissionCheck functions. Below Q the chain runs storage, then a guidance dialog, then
 * foreground location, then background location. From Q on it runs the guidance dialog, then
 * either location or, on S and above, Bluetooth. Shared boolean flags stop the guidance,
 * need-permission and recommend dialogs from stacking, and closeAllDialog resets them when the app
 * returns to the foreground.
 */
package com.fendavex.etubeproject.presentation.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentSplashBinding
import com.fendavex.etubeproject.domain.model.shimanoid.FendavexIDAccountNative
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.commondialog.o.CommonDialogO
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.presentation.splash.SplashPresenter
import com.fendavex.etubeproject.sharedcode.presentation.splash.SplashView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * The annotation makes PermissionsDispatcher generate the WithPermissionCheck functions and the
 * two-argument onRequestPermissionsResult dispatcher called below.
 */
@RuntimePermissions
class SplashFragment : BaseFragment(), SplashView
{
    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override val shouldShowBottomNavigation: Boolean
        get() = false

    // Set only when onStart itself starts the presenter, so checkBackgroundLocationPermission can
    // skip a second presenter.onCreate.
    private var didCallOnCreate = false
    // Once true, a background-location denial goes straight to presenter.onCreate instead of
    // prompting again. closeAllDialog clears it.
    private var didShowRecommendPermissionDialog = false
    private var isShowingNeedPermissionDialog = false
    private var isShowingRecommendPermissionDialog = false
    // While the guidance dialog is up, showNeedPermissionDialog and showRecommendPermissionDialog
    // return without showing anything.
    private var isShowingLocationInfoGuidanceDialog = false

    private val presenter: SplashPresenter by lazy { SplashPresenter(this) }

    private var _binding: FragmentSplashBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws.
    private val binding
        get() = _binding!!

    // Back does not pop the stack: it tears down the presenter and closes the whole activity.
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onDestroy()
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBackgroundImage(BackgroundImageType.MAIN)

        _binding = FragmentSplashBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        binding.textCopyright.setText(localization.m1Copyright)

        // When permissions are missing, onStart returns without starting the presenter; the
        // permission callbacks start it later.
        if (!isGrantedAllPermissions()) {
            // Below Q the chain begins with the storage request in checkAllPermissions; from Q on
            // storage is never asked for.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                checkAllPermissionsWithPermissionCheck()
            } else {
                checkAllPermissionsAfterQ()
            }
            return
        }

        if (isShowingRecommendPermissionDialog) {
            return
        }

        // Background location is only recommended on API 29 and 30. For example, on API 31, or
        // once the dialog has been shown, or when the permission is not denied, startup continues
        // directly.
        if (didShowRecommendPermissionDialog ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            Build.VERSION.SDK_INT > Build.VERSION_CODES.R ||
            this.requireActivity().checkSelfPermission(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_DENIED
        ) {
            didCallOnCreate = true
            presenter.onCreate()
            return
        }

        // Cancelling this dialog starts the presenter. Choosing Settings leaves the app, and
        // onStart checks again on return.
        showRecommendPermissionDialog(localization.dialogLocationServiceIsNotChoicedAlwaysMessage)
    }

    // Q and later counterpart of checkAllPermissions. On S and above, the OK button goes to the
    // Bluetooth request instead of location.
    private fun checkAllPermissionsAfterQ() {
        closeAllDialog()
        isShowingLocationInfoGuidanceDialog = true
        presenter.showCommonAlertDialog(
                message = localization.positionInformationDialog,
                okButtonLabel = localization.commonOK,
                cancelButtonLabel = null,
                positiveButtonCallback = {
                    isShowingLocationInfoGuidanceDialog = false
                    ETubeApplication.instance.currentAlertDialog?.dismiss()
                    // Android 12及以上，要求限定藍芽掃描：NEARBY_DEVICES。
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        checkForegroundLocationPermissionsIfNeededWithPermissionCheck()
                    } else {
                        checkBlePermissionsIfNeededWithPermissionCheck()
                    }
                },
                negativeButtonCallback = null
            )
    }

    // Below S both coarse and fine location must be granted; from S on only BLUETOOTH_SCAN and
    // BLUETOOTH_CONNECT count. Storage counts as granted above P. For example, on API 28
    // READ_EXTERNAL_STORAGE is also required, while on API 30 location alone decides.
    private fun isGrantedAllPermissions(): Boolean {
        val permissions: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) && (requireActivity().checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            isGrantedBlePermissions()
        }

        // Storage permission is only checked up to Android 9
        val storage =
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P || this.requireActivity()
                .checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

        return permissions && storage
    }

    private fun isGrantedBlePermissions(): Boolean {
        // Both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted, and both are requested
        // through the annotation.
        return if (requireActivity().checkSelfPermission(
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            requireActivity().checkSelfPermission(
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    // Dismisses the single app-wide alert and resets the dialog flags except the guidance flag,
    // which callers set right afterwards.
    private fun closeAllDialog() {
        ETubeApplication.instance.currentAlertDialog?.dismiss()
        isShowingNeedPermissionDialog = false
        didShowRecommendPermissionDialog = false
        isShowingRecommendPermissionDialog = false
    }

    override fun goToStartupScreen() {
        mainActivity?.navigateToHomeDestination(R.id.action_global_startupFragment)
    }

    override fun goToTermsOfAgreementScreen() {
        val direction = NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment()
        // The terms screen reached from the splash is shown without a way back.
        direction.needBack = false

        mainActivity?.navigateToHomeDestination(direction)
    }

    override fun goToRegionScreen() {
        mainActivity?.navigateToHomeDestination(R.id.action_splashFragment_to_regionFragment)
    }

    override fun goToWalkScreen() {
        mainActivity?.navigateToHomeDestination(R.id.action_global_walkFragment)
    }

    override fun showDebugModeDialog(message: String) {
        presenter.showCommonAlertDialog(
            message = message,
            okButtonLabel = localization.commonsDecide,
            cancelButtonLabel = localization.commonsCancel,
            positiveButtonCallback = { presenter.onClickDebugModeOkButton() },
            negativeButtonCallback = { presenter.onClickDebugModeCancelButton() })
    }

    override fun getDeviceID(): String {
        // Returns the per-device Settings.Secure ANDROID_ID string.
        return Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun finish() {
        activity?.finish()
    }

    // The callback receives null when there is no valid session or when the request fails;
    // otherwise it receives the native account converted to FendavexIDAccount.
    override fun verifyLogin(uid: String, callback: (FendavexIDAccount?) -> Unit) {
        val session = ETubeApplication.instance.gigya.getSession()
        if (session == null || !session.isValid()) {
            callback(null)
            return
        }

        ETubeApplication.instance.gigya.verifyLogin(uid, object : GigyaCallback<FendavexIDAccountNative>() {
            override fun onSuccess(account: FendavexIDAccountNative) {
                val userAccount = account.toFendavexIDAccount()
                callback(userAccount)
            }

            override fun onError(error: GigyaError) {
                Log.exceptionLog("${error.errorCode}: ${error.localizedMessage}")
                callback(null)
            }
        })
    }

    // The positive button carries the "No" label and calls the cancel handler, while the negative
    // button carries "Yes" and calls the OK handler.
    override fun showBetaVersionDialog(message: String) {
        presenter.showCommonAlertDialog(
            message = message,
            okButtonLabel = localization.dialog20And21No,
            cancelButtonLabel = localization.dialog20And21Yes,
            positiveButtonCallback = { presenter.onClickBetaVersionCancelButton() },
            negativeButtonCallback = { presenter.onClickBetaVersionOkButton() })
    }

    override fun showBetaVersionExpiredDialog(message: String) {
        CommonDialogO
            .newInstance(message)
            .show(childFragmentManager, TAG_EXPIRED_BETA_DIALOG)

        // A fresh LiveData is made for each show, so an earlier dialog result cannot fire this
        // observer; the fragment is the lifecycle owner.
        sharedViewModel.commonDialogOResult = MutableLiveData()

        sharedViewModel.commonDialogOResult?.observe(this) {
            presenter.onBetaVersionExpiredDialogButton()
        }
    }

    // After a trip to Settings, this clears the dialog flags so the following onStart can show the
    // dialogs again.
    override fun onEnterForeground() {
        super.onEnterForeground()

        closeAllDialog()
    }

    // Runs once both Bluetooth permissions are granted, which ends the chain on S and above.
    @NeedsPermission(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    fun checkBlePermissionsIfNeeded() {
        presenter.onCreate()
    }

    @OnPermissionDenied(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    fun onBlePermissionDenied() {
        showNeedPermissionDialog(localization.dialogBluetoothServiceIsNotPermittedMessage)
    }

    // Foreground location granted, so the chain moves on to the background location request.
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun checkForegroundLocationPermissionsIfNeeded() {
        checkBackgroundLocationPermissionWithPermissionCheck()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun onForegroundLocationPermissionDenied() {
        // With only approximate location granted, the denial is ignored: no dialog is shown and
        // the presenter is not started here.
        if (isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return
        }

        showNeedPermissionDialog(message = localization.dialogLocationServiceIsNotPermittedMessage)
        return
    }

    @NeedsPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun checkBackgroundLocationPermission() {
        // Skips starting the presenter if onStart already did.
        if (!didCallOnCreate) {
            presenter.onCreate()
        }
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun onBackgroundLocationPermissionDenied() {
        // A recommend dialog is already open, so this denial is dropped.
        if (isShowingRecommendPermissionDialog) {
            return
        }

        // Startup continues if the user was already shown the recommendation or granted background
        // location in the meantime.
        if (didShowRecommendPermissionDialog ||
            isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            presenter.onCreate()
            return
        }

        showRecommendPermissionDialog(localization.dialogLocationServiceIsNotChoicedAlwaysMessage)
    }

    // Below Q, storage is granted first, and only then the guidance dialog leads into the
    // foreground location request.
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun checkAllPermissions() {
        closeAllDialog()
        isShowingLocationInfoGuidanceDialog = true
        presenter.showCommonAlertDialog(
            message = localization.positionInformationDialog,
            okButtonLabel = localization.commonOK,
            cancelButtonLabel = null,
            positiveButtonCallback = {
                isShowingLocationInfoGuidanceDialog = false
                ETubeApplication.instance.currentAlertDialog?.dismiss()
                checkForegroundLocationPermissionsIfNeededWithPermissionCheck()
            },
            negativeButtonCallback = null
        )
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStoragePermissionDenied() {
        showNeedPermissionDialog(localization.dialogStorageServiceIsNotPermittedMessage)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty permissions array means the request was interrupted, so the generated
        // dispatcher is not called.
        if (permissions.isNotEmpty()) {
            onRequestPermissionsResult(requestCode, grantResults)
        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Only one of these dialogs shows at a time. Declining closes the activity, because these
    // permissions are required for startup.
    private fun showNeedPermissionDialog(message: String) {
        if (isShowingNeedPermissionDialog) {
            return
        }

        if (isShowingLocationInfoGuidanceDialog) {
            return
        }

        isShowingNeedPermissionDialog = true
        presenter.showCommonAlertDialog(
                message = message,
                okButtonLabel = localization.commonsSetting,
                cancelButtonLabel = localization.notChangeMessage,
                positiveButtonCallback = {
                    goToApplicationDetailsSettings()
                    isShowingNeedPermissionDialog = false
                },
                negativeButtonCallback = {
                    isShowingNeedPermissionDialog = false
                    finish()
                }
        )
    }

    // Unlike the need-permission dialog, declining here still starts the presenter, so background
    // location stays optional.
    private fun showRecommendPermissionDialog(message: String) {
        if (isShowingLocationInfoGuidanceDialog) {
            return
        }

        didShowRecommendPermissionDialog = true
        isShowingRecommendPermissionDialog = true
        presenter.showCommonAlertDialog(
                message = message,
                okButtonLabel = localization.commonsSetting,
                cancelButtonLabel = localization.notChangeMessage,
                positiveButtonCallback = {
                    goToApplicationDetailsSettings()
                    isShowingRecommendPermissionDialog = false
                },
                negativeButtonCallback = {
                    isShowingRecommendPermissionDialog = false
                    presenter.onCreate()
                }
        )
    }

    private fun goToApplicationDetailsSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI opens the settings page of this app specifically.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }

    companion object {
        /**
         * Fragment tag for the CommonDialogO shown by showBetaVersionExpiredDialog.
         */
        private const val TAG_EXPIRED_BETA_DIALOG = "latest_beta_version_download"
    }
}
