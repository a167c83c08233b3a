/*
 * Holds the bodies behind the small function classes in this package: each wrapper casts its
 * untyped arguments and calls one function here, passing along the ETubeApplication it holds where
 * it has one. loadBluetoothManager and createDataRepository build values from the application,
 * while defineAppModule and createAppStore register and build the AppStore. onBikeConnectingResult
 * forwards a dialog result to the application's controller, and setUpKoin connects the application
 * and its appModule to a KoinApplication.
 */
package com.fendavex.etubeproject.application

import android.bluetooth.BluetoothManager
import android.content.Context
import com.fendavex.etubeproject.domain.language.LocaleManager
import com.fendavex.etubeproject.network.ReachabilityImpl
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.models.ETubeDataRepository
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.storage.PlatformSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Bodies of the lambdas ETubeApplication hands out, for the wrapper classes beside it.
 */

/** The bluetoothManager lazy value. */
internal fun loadBluetoothManager(application: ETubeApplication): BluetoothManager =
    application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

/** The appModule definitions. */
internal fun defineAppModule(module: Module) {
    // single keeps one AppStore per Koin container; unless the definition is marked
    // createdAtStart, the lambda runs on the first request for an AppStore rather than when the
    // module is defined.
    module.single { AppStore() }
}

/** The dataRepository lazy value. */
internal fun createDataRepository(application: ETubeApplication): DataRepository =
    ETubeDataRepository(
        application.getEnvironment(),
        "5.4.2",
        "2025041701",
        ReachabilityImpl(),
        PlatformSettings(application.applicationContext),
        LocaleManager.getDefaultLanguageCodeForApplicationSettings()
    )

/** The bike connecting dialog result observer. */
internal fun onBikeConnectingResult(application: ETubeApplication, result: BikeConnectingResult) =
    application.controller.onBikeConnectionDialogResult(result)

/** The AppStore single of appModule. */
internal fun createAppStore(scope: Scope, parameters: ParametersHolder): AppStore = AppStore()

/** The startKoin setup. */
internal fun setUpKoin(application: ETubeApplication, koinApplication: KoinApplication) {
    // Registers the application as the Android Context in this Koin container, so definitions can
    // ask Koin for a Context.
    koinApplication.androidContext(application)
    // appModule is read from the application at this point, so it must already be built when
    // startKoin runs this setup.
    koinApplication.modules(application.appModule)
}
