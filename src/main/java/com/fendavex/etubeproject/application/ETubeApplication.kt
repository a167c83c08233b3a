/*
 * Android Application class that wires the app's shared dependencies at startup and acts as the
 * platform side of ApplicationController. The controller calls the overridden members to navigate,
 * show or dismiss dialogs, read battery and location state, manage the Gigya account and start or
 * stop BLE scans. onCreate has a required order: Koin starts first because store resolves through
 * it, then the locale is loaded from the lazily built dataRepository, then dependencies are wired,
 * and only then does controller.onCreate run. UI work goes through currentActivity, which the
 * lifecycle listener keeps pointing at the latest started BaseActivity. Scan results flow from
 * scanCallback into the controller as BleScannerDeviceItem objects.
 */
package com.fendavex.etubeproject.application

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.SizeF
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.get
import com.facebook.appevents.AppEventsLogger
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.Gson
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.domain.ble.BleManagerNativeImpl
import com.fendavex.etubeproject.domain.language.LocaleManager
import com.fendavex.etubeproject.domain.model.file.CommonFileMakerImpl
import com.fendavex.etubeproject.domain.model.shimanoid.FendavexIDAccountNative
import com.fendavex.etubeproject.io.AndroidLogger
import com.fendavex.etubeproject.network.ReachabilityImpl
import com.fendavex.etubeproject.presentation.BaseActivity
import com.fendavex.etubeproject.presentation.commonerror.CommonErrorFactoryImpl
import com.fendavex.etubeproject.presentation.fhlowbatteryreminderdialog.FHLowBatteryReminderDialogFragment
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.appStore
import com.fendavex.etubeproject.sharedcode.application.ApplicationController
import com.fendavex.etubeproject.sharedcode.application.ApplicationInterface
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.asset.AssetDir
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory.ApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryStatus
import com.fendavex.etubeproject.sharedcode.domain.model.battery.MobileDeviceBattery
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleServiceType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.gps.GpsManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.FileLog
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDPortalConfig
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.models.ETubeDataRepository
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid
import com.fendavex.etubeproject.sharedcode.utils.HashUtils
import com.fendavex.etubeproject.sharedcode.utils.HashUtilsImpl
import com.fendavex.etubeproject.sharedcode.utils.WindowSetting
import com.fendavex.etubeproject.sharedcode.utils.crypto.Decryptor
import com.fendavex.etubeproject.sharedcode.utils.crypto.DecryptorImpl
import com.fendavex.etubeproject.sharedcode.utils.crypto.Encryptor
import com.fendavex.etubeproject.sharedcode.utils.crypto.EncryptorImpl
import com.fendavex.etubeproject.storage.PlatformSettings
import com.fendavex.etubeproject.utils.BuildUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import util001.notification.ErrApplication

/**
 * The class implements WindowSetting and GpsManager itself, and initDependencies registers this
 * instance as deps.windowSetting and gpsManager.
 */
class ETubeApplication : ErrApplication(), WindowSetting, ApplicationInterface, GpsManager {

    /**
     * Only assigned in setupGigya; the get, set and logout members throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var gigya: Gigya<FendavexIDAccountNative>
    /**
     * Set by the lifecycle listener when a BaseActivity starts, and cleared when that same
     * activity is destroyed; many members below cast it to MainActivity and do nothing when the
     * cast fails.
     */
    var currentActivity: BaseActivity? = null
    /**
     * Read by dismissAlertDialogIfNeededSuspending; this class never assigns it.
     */
    var currentAlertDialog: AlertDialog? = null
    var fhLowBatteryReminderDialogFragment: FHLowBatteryReminderDialogFragment? = null
    /**
     * Language and country are read once, when the application object is built, so a later change
     * to the device locale is not seen by initDependencies.
     */
    private val deviceLanguage = LocaleManager.getDeviceLocale().language
    private val deviceCountry = LocaleManager.getDeviceLocale().country
    /**
     * True on Android 12 (API 31) and above, where the BLUETOOTH_SCAN runtime permission and the
     * location check in isGpsEnabled apply.
     */
    private val isBuildVersionOrMore12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    /**
     * Held in a field because stopBleScan must pass the same callback object that startBleScan
     * registered for the scanner to stop it.
     */
    private val scanCallback = object : ScanCallback() {

        // The error code is not used; every failure is reported to the controller the same way.
        override fun onScanFailed(intErrorCode: Int) {
            // スキャンの開始に失敗した場合の処理
            controller.onScanFailed()
        }

        // Turns each advertisement into a BleScannerDeviceItem; devices with no local name are
        // dropped, and a missing scan record gives an empty service UUID list.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)

            // Results are ignored while the scan permission is missing on Android 12 and above.
            if (isBluetoothPermissionDenied()) {
                return
            }

            // LocalNameなしなら対象外
            val name = result.device.name ?: return

            // 登録可能なアドバタイジングパケットか
            val serviceUUIDs = result.scanRecord?.serviceUuids?.map {
                CommonUuid(it.uuid.toString())
            } ?: listOf()

            // 会社識別コードより、ペアリング済みか
            val manufacturerSpecificData = result.scanRecord?.getManufacturerSpecificData(
                    FENDAVEX_COMPANY_IDENTIFIERS
            )
            // The paired flag is bit 3 of the first manufacturer-specific data byte; if there is
            // no data for the identifier, the device counts as not paired.
            val isPaired = if (manufacturerSpecificData != null) {
                // A negative byte is sign-extended to 32 binary digits, which leaves its low bits
                // unchanged, so bit 3 is still read correctly.
                val binaryString = Integer.toBinaryString(manufacturerSpecificData[0].toInt())
                // Reversing the digit characters puts bit 0 at index 0. Example: byte 0x08 gives
                // "1000", reversed "0001", so index 3 is '1' and the device is paired.
                val listReversedBinary = binaryString.toByteArray().reversed()
                // Fewer than four digits means the value is below 8, so bit 3 is 0. Example: 0x05
                // gives "101", which is not paired.
                if (listReversedBinary.size >= 4) {
                    // Subtracting the code of '0' turns the digit character into 0 or 1.
                    val pairingBit = listReversedBinary[3] - '0'.code.toByte()
                    if (pairingBit == 1) true else false
                } else {
                    false
                }
            } else {
                false
            }

            val deviceItem = BleScannerDeviceItem(
                    name,
                    result.device.address,
                    serviceUUIDs,
                    result.rssi,
                    isPaired
            )

            // The controller receives every accepted result, including repeated results for the
            // same device.
            controller.onFoundDeviceItem(deviceItem)
        }
    }

    /**
     * Not read anywhere in this class.
     */
    private var localization = Localization()
    /**
     * Created during construction with this application as its platform interface, so it exists
     * before onCreate.
     */
    internal val controller = ApplicationController(this)

    override fun onCreate() {
        super.onCreate()
        // Set first so the companion helpers and the lifecycle listener can reach this object from
        // now on.
        instance = this
        // Must come before initDependencies, which reads store; store is injected from Koin and
        // needs the started container.
        initKoin()
        // Registered before any activity is created, so the created and started counters begin at
        // zero.
        registerActivityLifecycleCallbacks(ActivityLifeCycleListener())

        // 言語のセット
        loadLocale()

        // 依存関係のセット
        initDependencies()

        // Runs last so the controller sees the locale, repository, BLE and unit managers already
        // set.
        controller.onCreate()
    }

    /**
     * Registers appModule, which makes a single AppStore shared by every Koin lookup.
     */
    private fun initKoin() {
        startKoin {
            androidContext(this@ETubeApplication)
            modules(appModule)
        }
    }

    /**
     * Pure delegation; the controller decides whether the link was handled.
     */
    fun handleDeepLink(deepLink: String): Boolean = controller.handleDeepLink(deepLink)

    // region native
    override fun closePortal() {
        // Does nothing unless MainActivity is current and has a navigation controller.
        val activity = getMainActivity() ?: return
        val navHostFragment =
                activity.viewModel?.currentNavController?.value ?: return
        val currentDestinationId = navHostFragment.currentDestination
        val fendavexPortalDestinationId =
                navHostFragment.graph[R.id.fendavexIDPortalFragment]
        // True only when the portal fragment is on top; the pop removes that one entry and leaves
        // other screens alone.
        val hoge = currentDestinationId == fendavexPortalDestinationId

        if (hoge) {
            navHostFragment.popBackStack()
        }
    }

    /**
     * When MainActivity is not current, completion is never called.
     */
    override fun closeUnstableConnectionDialogSuspending(completion: () -> Unit) {
        getMainActivity()?.closeUnstableConnectionDialog(completion)
    }

    /**
     * Copies an asset from the folder named by assetDir to destFile, logging start, success or
     * failure for that path.
     */
    override fun copyFileFromAsset(
            assetDir: AssetDir,
            fileName: String,
            destFile: CommonFile
    ): Boolean {
        try {
            Log.generateFileLog(FileLog.State.START, FileLog.Operation.SAVE, destFile.absolutePath)
            // The asset path is the folder name, a slash and the file name, for example dirName
            // "fw" with "a.bin" gives "fw/a.bin".
            assets.open("${assetDir.dirName}/$fileName")
                    .copyTo(FileOutputStream(File(destFile.absolutePath)))
            Log.generateFileLog(FileLog.State.SUCCESS, FileLog.Operation.SAVE, destFile.absolutePath)
            return true
        } catch (e: IOException) {
            // Only IOException is caught; the caller then gets false.
            Log.generateFileLog(FileLog.State.FAILED, FileLog.Operation.SAVE, destFile.absolutePath)
        }

        return false
    }


    /**
     * completion is called exactly once on every path: with no dialog, with a hidden dialog, or
     * after dismissing a visible one.
     */
    override fun dismissAlertDialogIfNeededSuspending(completion: () -> Unit) {
        // アラートダイアログが出ていない場合はそのまま完了
        val currentDialog = currentAlertDialog
        if (currentDialog == null) {
            completion()
            return
        }
        if (!currentDialog.isShowing) {
            completion()
            return
        }

        currentDialog.dismiss()
        completion()
    }

    /**
     * True only when the current activity is a MainActivity.
     */
    override fun existsMainActivity(): Boolean {
        return if (getMainActivity() != null) {
            true
        } else {
            false
        }
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED broadcast; registerReceiver with a null receiver
     * returns the last value without keeping a registration.
     */
    override val battery: MobileDeviceBattery get() {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // API 33 and above require an export flag when registering, so the call with
        // RECEIVER_EXPORTED is used there.
        val intent = when (android.os.Build.VERSION.SDK_INT) {
            in 1..32 -> registerReceiver(null, iFilter)
            else -> registerReceiver(null, iFilter, RECEIVER_EXPORTED)
        }
        // A missing intent or extra gives -1, which is passed on to BatteryStatus.fromValue.
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val chargeStatus = BatteryStatus.fromValue(status)

        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        // Charge is level divided by scale, a fraction rather than a percentage: level 45 with
        // scale 100 gives 0.45. With no intent the value is 0.0.
        val batteryPct = level?.toFloat()?.div(scale!!.toFloat()) ?: 0.0f

        return MobileDeviceBattery(chargeStatus, batteryPct)
    }

    /**
     * Looks for the companion ride app built for the same environment; DEV and STG_D share one
     * package name.
     */
    override val existsSameEnvRideApp: Boolean get() {
        val packageName = when (getEnvironment()) {
            Environment.DEV -> "com.fendavex.etuberidemobile.droid.phone.dev"
            Environment.STG_D -> "com.fendavex.etuberidemobile.droid.phone.dev"
            Environment.STG -> "com.fendavex.etuberidemobile.droid.phone.stg"
            Environment.PRD -> "com.fendavex.etuberidemobile.droid.phone"
        }

        // With no MainActivity or package manager the answer is true, as if the app were
        // installed.
        val activity = getMainActivity() ?: return true
        val packageManager = activity.packageManager ?: return true

        // getApplicationInfo throws NameNotFoundException when the package is not installed, which
        // turns into false after a log line.
        return try {
            packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.generate("not exist App", LogCategory.APPLICATION, LogType.LOG)
            false
        }
    }

    /**
     * 移行アプリを開くためのURLを取得する
     */
    override val moveApplicationOpenUrl: String get() {
        // DEV and STG_D share one link, and STG and PRD share the other.
        return when (getEnvironment()) {
            Environment.DEV, Environment.STG_D -> "https://shimanoconnectmovedevelop.page.link/open"
            Environment.STG, Environment.PRD -> "https://shimanoconnectmovestaging.page.link/open"
        }
    }

    /**
     * Errors are not passed on: completion gets null on failure, and also when the account itself
     * is null.
     */
    override fun getGigyaAccountSuspending(subscribe: Boolean, completion: (result: FendavexIDAccount?) -> Unit) {
        // アカウントを取得
        gigya.getAccount(subscribe, object : GigyaCallback<FendavexIDAccountNative>() {
            // The native account object is mapped to the shared FendavexIDAccount type before it
            // is returned.
            override fun onSuccess(account: FendavexIDAccountNative?) {
                completion(account?.toFendavexIDAccount())
            }

            override fun onError(error: GigyaError?) {
                completion(null)
            }
        })
    }

    /**
     * Returns false only when MainActivity is not current; after that it returns true even if
     * there is no nav controller to navigate with.
     */
    override fun goToBikeConnectingScreen(): Boolean {
        // Bike接続画面へ遷移
        getMainActivity()?.apply {
            with(sharedViewModel) {
                // A fresh MutableLiveData each call means results posted to an earlier instance no
                // longer reach the controller.
                bikeConnectingResult = MutableLiveData()
                // The observer is tied to the MainActivity lifecycle and forwards the connection
                // dialog result to the controller.
                bikeConnectingResult?.observe(this@apply) {
                    controller.onBikeConnectionDialogResult(it)
                }
            }
        } ?: return false

        getMainActivity()?.viewModel?.currentNavController?.value?.navigate(R.id.action_global_nav_graph_connection)

        return true
    }

    override fun goToBikeTopScreen(fromFirmwareUpdate: Boolean) {
        // Bike トップ画面へ遷移
        getMainActivity()?.apply {
            navigateToHomeDestination(R.id.action_global_bikeTopFragment)
        }
    }

    /**
     * The repository flag is set even when no MainActivity is present to show the screen.
     */
    override fun goToCommonErrorFreeScreen(
            message: String,
            subViewType: CommonErrorFactory.SubViewType
    ) {
        // Common Error Free画面へ遷移
        repository.isTransitionedToErrorScreen = true
        getMainActivity()?.goToCommonErrorFreeScreen(message, subViewType) ?: return
    }

    override fun goToPowerMeterTopScreen(fromFirmwareUpdate: Boolean) {
        // PM トップ画面へ遷移
        getMainActivity()?.apply {
            navigateToHomeDestination(R.id.action_global_powerMeterTopFragment)
        }
    }

    // FendavexID PortalのViewに遷移する
    override fun goToFendavexIDPortalScreen(
            launchType: FendavexIDPortalLaunchType,
            startUrl: FendavexIDPortalStartUrl
    ) {
        // The home tab is selected first; the navigation below then uses whichever controller is
        // current after that switch.
        val mainActivity = getMainActivity()
        mainActivity?.selectHomeTab()
        val direction = NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(
            launchType, startUrl
        )

        getMainActivity()?.viewModel?.currentNavController?.value?.navigate(direction)
    }

    /**
     * Restarts the app from MainActivity: the current task is finished first, then a new task is
     * started.
     */
    override fun goToSplashScreen() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK is required when an activity is started from the application context rather
        // than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        getMainActivity()?.finishTask()

        startActivity(intent)
    }

    override fun goToWalkScreen(fromLogout: Boolean) {
        val graphDirection = NavGraphHomeDirections.actionGlobalWalkFragment()
        // Tells the walk screen whether it is being opened after a logout.
        graphDirection.setIsAfterLogout(fromLogout)

        getMainActivity()?.apply {
            navigateToHomeDestination(graphDirection)
        } ?: return
    }

    /**
     * False when MainActivity, its view model, the LiveData or the LiveData value is missing.
     */
    override fun isDialogVisible(): Boolean {
        return getMainActivity()?.let {
            return if (it.viewModel == null || it.viewModel!!.isDialogVisible == null) {
                false
            } else {
                it.viewModel!!.isDialogVisible!!.value ?: false
            }
        } ?: false
    }

    override fun isShowingUnstableConnectionDialog(): Boolean =
            getMainActivity()?.isShowingUnstableConnectionDialog() ?: false

    /**
     * Below Android 12 location is always reported as on; from 12 up, either the GPS check or the
     * network provider being enabled counts as on.
     */
    @Suppress("MissingPermission")
    override val isGpsEnabled: Boolean get() {
        // Android 12 未満では常にtrueを返す
        if (!isBuildVersionOrMore12) {
            return true
        }

        // If the service is not a LocationManager, location is reported as off.
        val locationService = getSystemService(Context.LOCATION_SERVICE)
        val locationManager = locationService as? LocationManager ?: return false

        val enabled = isLocationEnabled(locationManager)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        return if (enabled || networkEnabled) {
            true
        } else {
            false
        }
    }


    /**
     * Requires setupGigya to have run first.
     */
    override fun logoutGigya() {
        // ユーザーアカウントのログアウト
        gigya.logout()
    }

    override fun notifyOtherFendavexApp(action: OtherFendavexAppNotifyAction) {
        // 他のアプリに対する通知を行う
        getMainActivity()?.notifyOtherFendavexApp(action)
    }

    fun onChangeView(view: BaseView?) = controller.onChangeView(view)

    /**
     * Only the "preferences" entry is forwarded, serialized to a JSON string with Gson; other keys
     * are dropped. Example: preferences {a=true} is sent as the string {"a":true}.
     */
    override fun setGigyaAccountSuspending(
            param: Map<String, Any?>,
            completion: (result: FendavexIDAccount?) -> Unit
    ) {
        val jsonParams = mutableMapOf<String, Any?>().apply {
            this["preferences"] = Gson().toJson(param["preferences"])
        }

        gigya.setAccount(jsonParams, object : GigyaCallback<FendavexIDAccountNative>() {
            override fun onSuccess(account: FendavexIDAccountNative?) {
                completion(account?.toFendavexIDAccount())
            }

            // As with the getter, failures reach the caller only as a null account.
            override fun onError(error: GigyaError?) {
                completion(null)
            }
        })
    }

    override fun setKeepScreenOnEnabled(enabled: Boolean) {
        // Window flags are changed on the main thread; the change runs later, so it may not yet be
        // applied when this method returns.
        GlobalScope.launch(Dispatchers.Main) {
            // 画面の常時点灯を切り替える
            val window = currentActivity?.window ?: return@launch
            // If no activity is current when the coroutine runs, nothing changes.
            if (enabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * setApplication must run before getInstance, and init must follow before any account calls
     * are made.
     */
    override fun setupGigya(config: FendavexIDPortalConfig) {
        Gigya.setApplication(this)
        gigya = Gigya.getInstance(FendavexIDAccountNative::class.java)

        // 初期化を行う
        gigya.init(config.apiKey, config.apiDomain)

        // Facebook App Eventsの有効化
        AppEventsLogger.activateApp(this)
    }

    /**
     * When MainActivity is not current, no dialog is shown and completion is never called.
     */
    override fun showUnauthorizedExceptionDialog(message: String, completion: () -> Unit) {
        getMainActivity()?.showUnauthorizedExceptionDialog(message, completion)
    }

    override fun showUnstableConnectionDialog() {
        getMainActivity()?.showUnstableConnectionDialog()
    }

    /**
     * Low-latency mode scans with a short delay between results, at a higher battery cost.
     */
    override fun startBleScan() {
        // スキャンオプションの設定
        val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

        // Returns silently without the scan permission, on an emulator, or when no scanner is
        // available; the controller is not told.
        if (isBluetoothPermissionDenied()) {
            return
        }

        val scanner = getScanner() ?: return

        // Scanを開始
        scanner.startScan(makeScanFilters(), scanSettings, scanCallback)
    }

    /**
     * A MainActivity already in front means nothing is started.
     */
    override fun startMainActivityIfNeeded() {
        getMainActivity()?.let {
            return
        }

        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
    }

    /**
     * Uses the same guards as startBleScan, so a scan can only be stopped when a scanner can be
     * obtained.
     */
    override fun stopBleScan() {
        if (isBluetoothPermissionDenied()) {
            return
        }

        val scanner = getScanner() ?: return

        // Scanを停止
        scanner.stopScan(scanCallback)
    }
    // endregion

    internal fun getEnvironment(): Environment {
        // Reads the build's environment string resource. Unknown values fall back to PRD, and both
        // "stg_d" strings map to STG_D.
        return when (getString(R.string.environment)) {
            "dev" -> Environment.DEV
            "prd" -> Environment.PRD
            "stg" -> Environment.STG
            "stg_d_new_product_test" -> Environment.STG_D
            "stg_d" -> Environment.STG_D
            else -> Environment.PRD
        }
    }

    private fun getMainActivity(): MainActivity? = currentActivity as? MainActivity

    /**
     * Returns null on an emulator, when the device has no Bluetooth adapter, or when the adapter
     * gives no LE scanner (the platform does that while Bluetooth is off).
     */
    private fun getScanner(): BluetoothLeScanner? {
        if (BuildUtils.isEmulator()) {
            return null
        }

        return bluetoothManager.adapter?.bluetoothLeScanner ?: return null
    }

    private fun initDependencies() {
        // Log 출력 여부
        deps.isDebug = false

        // A smallest width of 600dp or more counts as a tablet: 411 is a phone, 800 is a tablet.
        deps.isTablet =
                this.applicationContext.resources.configuration.smallestScreenWidthDp >= 600

        deps.commonFileMaker = CommonFileMakerImpl()
        deps.encryptor = Encryptor(EncryptorImpl)
        deps.decryptor = Decryptor(DecryptorImpl)
        deps.nativeLogger = AndroidLogger()

        // Reading store here resolves it from Koin, so initKoin must already have run.
        appStore = store

        repository = dataRepository
        // The device locale captured at construction is turned into the repository language code.
        repository.deviceLanguageCode =
                LocaleManager.getDeviceLanguageCode(deviceLanguage, deviceCountry)
        repository.deviceLocalCode = deviceCountry

        // Unit Component Filesのアップロードを行う（Background）
        repository.uploadAllUnitComponentFilesInBackground()

        // One BleManagerNative backs two separate BleManager objects: the default one in deps and
        // the shared bleManager.
        val bleManagerNativeImpl = BleManagerNativeImpl(this)
        val bleManagerNative = BleManagerNative(bleManagerNativeImpl)
        deps.defaultBleManager = BleManager(bleManagerNative)
        bleManager = BleManager(bleManagerNative)
        unitManager = UnitManager()
        eTubeDataLinksMain = ETubeDataLinksMain(DataLinksMain())

        deps.commonErrorFactory = CommonErrorFactoryImpl()

        // Assumes both external directories exist; the !! calls throw if either is null.
        applicationDirectoryManager =
                ApplicationDirectoryManager(
                        getExternalFilesDir(null)!!.absolutePath,
                        externalCacheDir!!.absolutePath,
                )

        // HashUtils
        deps.hashUtils =
                HashUtils(HashUtilsImpl)

        // This application answers the window and GPS queries for the shared code.
        deps.windowSetting = this
        gpsManager = this
    }

    /**
     * Below Android 12 the permission never counts as denied; from 12 up only BLUETOOTH_SCAN is
     * checked.
     */
    @SuppressLint("MissingPermission")
    private fun isBluetoothPermissionDenied(): Boolean {
        // ビルドバージョン判定
        if (!isBuildVersionOrMore12) {
            return false
        }

        val isPermission = ActivityCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_SCAN
        )

        // Bluetooth権限許可チェック
        return if (isPermission == PackageManager.PERMISSION_GRANTED) {
            false // 権限がある場合は許可済み
        } else {
            true // 権限がない場合は拒否中
        }
    }

    /**
     * Before API 28 the secure LOCATION_MODE setting is read, with a missing value treated as off;
     * from 28 on only the GPS provider is checked.
     */
    private fun isLocationEnabled(locationManager: LocationManager): Boolean {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                // This is Deprecated in API 28
                val mode = Settings.Secure.getInt(
                        contentResolver, Settings.Secure.LOCATION_MODE, 0
                )
                mode != Settings.Secure.LOCATION_MODE_OFF
            }

            else -> locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * Called from onCreate, so its read of dataRepository is what first builds the repository.
     */
    internal fun loadLocale() {
        val language = dataRepository.languageCode
        LocaleManager.setLocale(language, this)
    }

    /**
     * Scans only for devices advertising the ETUBE service UUID.
     */
    private fun makeScanFilters(): List<ScanFilter> {
        val filterList = mutableListOf<ScanFilter>()
        val eTubeFilter = makeServiceScanFilter(BleServiceType.ETUBE.uuidString)

        filterList.add(eTubeFilter)

        return filterList.toList()
    }

    /**
     * The UUID string must be in standard form; UUID.fromString throws IllegalArgumentException
     * otherwise.
     */
    private fun makeServiceScanFilter(serviceUuid: String): ScanFilter {
        return ScanFilter.Builder().setServiceUuid(
                android.os.ParcelUuid(
                        UUID.fromString(
                                serviceUuid
                        )
                )
        ).build()
    }

    /**
     * Fetched once, on first use by getScanner.
     */
    private val bluetoothManager: BluetoothManager by lazy {
        getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    /**
     * Built once on first access, with the environment, fixed version strings, network
     * reachability, local settings and the default language code.
     */
    val dataRepository: DataRepository by lazy {
        ETubeDataRepository(
                getEnvironment(),
                "5.4.2",
                "2025041701",
                ReachabilityImpl(),
                PlatformSettings(applicationContext),
                LocaleManager.getDefaultLanguageCodeForApplicationSettings()
        )
    }
    /**
     * Lazily resolved from Koin, so it gives the single AppStore declared in appModule.
     */
    val store: AppStore by inject()


    /**
     * Counts activities to find when the app as a whole enters the foreground or background and
     * when its last activity is destroyed.
     */
    private class ActivityLifeCycleListener : Application.ActivityLifecycleCallbacks {
        // Started-but-not-stopped activities; the step from 0 to 1 means foreground and the step
        // from 1 to 0 means background.
        private var numStarted = 0
        // Created-but-not-destroyed activities; the controller's onTerminate runs when this falls
        // back to 0.
        private var numCreated = 0
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            numCreated++
        }

        // currentActivity is cleared only if it is the activity being destroyed, so a newer
        // activity stays in place.
        override fun onActivityDestroyed(activity: Activity) {
            numCreated--
            if (instance.currentActivity === activity) instance.currentActivity = null

            if (numCreated == 0) {
                instance.controller.onTerminate()
            }
        }

        // Runs on every activity pause, not only when the app leaves the foreground.
        override fun onActivityPaused(activity: Activity) {
            // onPauseの処理を実装
            instance.controller.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityStarted(activity: Activity) {
            // Checked before the increment so both callbacks fire once per move to the foreground,
            // for example on the first activity start and on returning from the background.
            if (numStarted == 0) {
                // app went to foreground
                instance.controller.onResume()
                instance.controller.onEnterForeground()
            }
            numStarted++

            // An activity of another kind (the deep link receiver on top) leaves the app's own in place.
            (activity as? BaseActivity)?.let { instance.currentActivity = it }
        }

        // When a new activity starts before the old one stops, the count stays above 0, so
        // switching screens does not count as going to the background.
        override fun onActivityStopped(activity: Activity) {
            numStarted--
            if (numStarted == 0) {
                // app went to background
                instance.controller.onEnterBackground()
            }
        }
    }

    companion object {
        /**
         * Passed as the manufacturer ID when reading manufacturer-specific data from scan records.
         */
        const val FENDAVEX_COMPANY_IDENTIFIERS = 0x044A
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ETubeApplication
            private set

        /**
         * Lets code without a Context read string resources through the application.
         */
        fun getString(resId: Int): String = instance.getString(resId)

        /**
         * Returns the current display width and height in pixels.
         */
        fun getDisplaySize(): SizeF {
            instance.apply {
                val displayMetric = this.resources.displayMetrics
                return SizeF(displayMetric.widthPixels.toFloat(), displayMetric.heightPixels.toFloat())
            }
        }
    }

    /**
     * Built when the application object is constructed, so it is ready before initKoin uses it.
     */
    internal val appModule = module {
        single { AppStore() }
    }
}
