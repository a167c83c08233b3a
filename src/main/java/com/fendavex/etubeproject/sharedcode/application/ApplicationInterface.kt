/*
 * Declares what the shared code needs from the host app: screen navigation, activity and portal
 * control, starting and stopping BLE scans, copying asset files, battery info, Gigya account calls
 * and dialog handling. Methods with a Suspending suffix hand their result to a completion callback
 * instead of returning it. ApplicationInterfaceKt wraps those methods as suspend functions.
 */
package com.fendavex.etubeproject.sharedcode.application

import com.fendavex.etubeproject.sharedcode.asset.AssetDir
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.battery.MobileDeviceBattery
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDPortalConfig
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl

interface ApplicationInterface {
    fun goToWalkScreen(isAfterLogout: Boolean)
    fun goToSplashScreen()
    fun goToBikeTopScreen(animated: Boolean)
    fun goToBikeConnectingScreen(): Boolean
    fun goToPowerMeterTopScreen(animated: Boolean)
    fun goToFendavexIDPortalScreen(launchType: FendavexIDPortalLaunchType, startUrl: FendavexIDPortalStartUrl)
    fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType)

    fun startMainActivityIfNeeded()
    fun existsMainActivity(): Boolean
    fun closePortal()
    fun startBleScan()
    fun stopBleScan()
    fun copyFileFromAsset(assetDir: AssetDir, fileName: String, destFile: CommonFile): Boolean

    val battery: MobileDeviceBattery

    fun setupGigya(config: FendavexIDPortalConfig)
    fun logoutGigya()
    /**
     * The completion receives a nullable FendavexIDAccount. An implementation must call completion
     * exactly once, because the suspend wrapper resumes a continuation on every call, and a second
     * resume throws.
     */
    fun getGigyaAccountSuspending(invalidatesCache: Boolean = false, completion: (FendavexIDAccount?) -> Unit)
    fun setGigyaAccountSuspending(param: Map<String, Any?>, completion: (FendavexIDAccount?) -> Unit)

    fun isDialogVisible(): Boolean
    fun showUnstableConnectionDialog()
    /**
     * Wrapped by closeUnstableConnectionDialog, so the same exactly-once rule for completion
     * applies here.
     */
    fun closeUnstableConnectionDialogSuspending(completion: () -> Unit)
    fun isShowingUnstableConnectionDialog(): Boolean
    /**
     * No suspend wrapper for this method is declared in ApplicationInterfaceKt, so callers pass
     * the completion callback directly.
     */
    fun showUnauthorizedExceptionDialog(message: String, completion: () -> Unit)
    fun dismissAlertDialogIfNeededSuspending(completion: () -> Unit)
    fun notifyOtherFendavexApp(action: OtherFendavexAppNotifyAction)

    val existsSameEnvRideApp: Boolean
    val moveApplicationOpenUrl: String
}
