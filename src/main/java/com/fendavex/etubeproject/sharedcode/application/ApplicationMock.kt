/*
 * Implements ApplicationInterface with fixed answers and no side effects, so shared code can run
 * without a platform host. Queries return constants: the dialog, main-activity,
 * same-environment-app and bike-connecting checks report true, the unstable-connection check
 * reports false, and asset copying reports success. Navigation, BLE scan, Gigya and dialog methods
 * do nothing. The methods that take a completion lambda never call it. No state is kept between
 * calls.
 */
package com.fendavex.etubeproject.sharedcode.application

import com.fendavex.etubeproject.sharedcode.asset.AssetDir
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryStatus
import com.fendavex.etubeproject.sharedcode.domain.model.battery.MobileDeviceBattery
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDPortalConfig
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl

class ApplicationMock: ApplicationInterface {

    override fun isDialogVisible(): Boolean = true

    override fun existsMainActivity(): Boolean {
        return true
    }

    override fun startMainActivityIfNeeded() {}

    override fun closePortal() {}

    override fun startBleScan() {}

    override fun stopBleScan() {}

    override val existsSameEnvRideApp: Boolean = true

    override fun notifyOtherFendavexApp(action: OtherFendavexAppNotifyAction) {}

    override val moveApplicationOpenUrl: String = ""

    /**
     * Each read builds a new MobileDeviceBattery reporting FULL at level 1f.
     */
    override val battery: MobileDeviceBattery
        get() = MobileDeviceBattery(BatteryStatus.FULL, 1f)

    override fun setupGigya(config: FendavexIDPortalConfig) {}

    /**
     * Neither an account nor null is passed back, because completion is never called.
     */
    override fun getGigyaAccountSuspending(
        invalidatesCache: Boolean,
        completion: (FendavexIDAccount?) -> Unit
    ) {
    }

    override fun setGigyaAccountSuspending(
        param: Map<String, Any?>,
        completion: (FendavexIDAccount?) -> Unit
    ) {
    }

    override fun logoutGigya() {}

    override fun showUnauthorizedExceptionDialog(message: String, completion: () -> Unit) {

    }

    override fun isShowingUnstableConnectionDialog(): Boolean {
        return false
    }

    override fun showUnstableConnectionDialog() {

    }

    override fun closeUnstableConnectionDialogSuspending(completion: () -> Unit) {
    }

    override fun dismissAlertDialogIfNeededSuspending(completion: () -> Unit) {
    }

    override fun goToBikeTopScreen(animated: Boolean) {

    }

    override fun goToPowerMeterTopScreen(animated: Boolean) {

    }

    override fun goToSplashScreen() {

    }

    override fun goToWalkScreen(isAfterLogout: Boolean) {

    }

    /**
     * Reports true although no screen change happens.
     */
    override fun goToBikeConnectingScreen(): Boolean {
      return true
    }

    override fun copyFileFromAsset(
        assetDir: AssetDir,
        fileName: String,
        destFile: CommonFile
    ): Boolean {
        // Reports success without reading the asset or writing destFile.
        return true
    }

    override fun goToCommonErrorFreeScreen(
        message: String,
        subViewType: CommonErrorFactory.SubViewType
    ) {
    }

    override fun goToFendavexIDPortalScreen(
        launchType: FendavexIDPortalLaunchType,
        startUrl: FendavexIDPortalStartUrl
    ) {
    }
}
