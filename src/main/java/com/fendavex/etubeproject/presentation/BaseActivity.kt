/*
 * Base for the app's activities. On creation it registers a receiver for the shared notify action,
 * puts a Firebase-backed analytics object into the shared deps and applies the stored language.
 * attachBaseContext applies the language and pins the font scale to 1.
 * onDisconnectWhenOtherFendavexAppConnectionStart sets a flag. The next onResume of a MainActivity
 * reads that flag, goes to the home screen and clears it. onDestroy unregisters the receiver.
 */
package com.fendavex.etubeproject.presentation

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.broadcast.OtherFendavexAppsBroadcastReceiver
import com.fendavex.etubeproject.domain.language.LocaleManager
import com.fendavex.etubeproject.model.firebase.analytics.FirebaseAnalyticsImpl
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.sharedcode.common.FirebaseAnalyticsNative
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.notification.NotificationType
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsLogEvent
import com.fendavex.etubeproject.sharedcode.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Only a MainActivity sets this, and onResume clears it, so the jump to the home screen
     * happens once per disconnect.
     */
    private var needGoToHome = false
    private var broadcastReceiver: OtherFendavexAppsBroadcastReceiver? = null

    private fun registerOtherFendavexAppsBroadcastReceiver() {
        val broadcastReceiver = OtherFendavexAppsBroadcastReceiver()
        this.broadcastReceiver = broadcastReceiver
        val intentFilter = IntentFilter(repository.notifyOtherFendavexAppAction)
        // From API level 33 the receiver is registered with RECEIVER_EXPORTED, so broadcasts sent
        // by other apps reach it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter)
        } else {
            registerReceiver(broadcastReceiver, intentFilter, RECEIVER_EXPORTED)
        }
    }

    private fun subscribeNotifications() {
        // Not tied to this activity's lifecycle. Only PushView notifications act, by starting the
        // Intent held in userInfo; other types are ignored.
        GlobalScope.launch(Dispatchers.Main) {
            deps.notificationCenter.notificationChannel.openSubscription().consumeEach {
                when (it.type) {
                    NotificationType.PushView -> {
                        val intent = it.userInfo as Intent
                        startActivity(intent)
                    }
                    else -> { }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase must not be null; it is wrapped with the stored language code before it is
        // attached.
        var context = ContextWrapper(LocaleManager.setLocale(repository.languageCode, newBase!!))
        super.attachBaseContext(context)

        // fontScale is forced to 1 so the system font size setting does not enlarge this
        // activity's text.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1f;
        applyOverrideConfiguration(configuration)
    }

    fun notifyOtherFendavexApp(action: OtherFendavexAppNotifyAction) {
        val broadcastIntent = Intent()
        broadcastIntent.action = repository.notifyOtherFendavexAppAction
        broadcastIntent.putExtra(repository.notifyOtherFendavexAppExtra, action.value)
        // The value is kept as repository state and also sent as an extra under the shared action,
        // which this app's own receiver also matches.
        repository.notifyOtherFendavexAppState = action.value

        sendBroadcast(broadcastIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerOtherFendavexAppsBroadcastReceiver()

        // **************************************
        //     Cross Platform Deps
        // **************************************

        val firebaseAnalyticsNative = FirebaseAnalyticsNative(FirebaseAnalyticsImpl(Firebase.analytics))
        // Each onCreate replaces the shared analytics instance, so the most recently created
        // activity's instance is the one used.
        deps.firebaseAnalytics = FirebaseAnalyticsLogEvent(firebaseAnalyticsNative)

        // **************************************
        //     Language Management
        // **************************************

        LocaleManager.setLocale(repository.languageCode, this)
        val eTubeApplication: ETubeApplication = application as ETubeApplication
        eTubeApplication.loadLocale()

        // Sets the scaled density equal to the plain density, in line with the fontScale of 1 set
        // in attachBaseContext.
        resources.displayMetrics.scaledDensity = resources.displayMetrics.density * 1.0f
    }

    override fun onResume() {
        super.onResume()

        if (!needGoToHome) {
            return
        }

        if (this is MainActivity) {
            goToHomeScreen()
        }
        needGoToHome = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers an activity whose receiver was never registered.
        broadcastReceiver?.let { unregisterReceiver(it) }
        broadcastReceiver = null
    }

    fun onDisconnectWhenOtherFendavexAppConnectionStart() {
        if (this is MainActivity) {
            needGoToHome = true
        }
    }
}
