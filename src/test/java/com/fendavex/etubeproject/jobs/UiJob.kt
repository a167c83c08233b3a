package com.fendavex.etubeproject.jobs

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.extensions.isTappable
import com.fendavex.etubeproject.extensions.setTappable
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app as a user does: the manifest's Application and launcher Activity, then taps on what the
 * screens show. Screens load in the background and show on the main looper, so every step waits.
 */
class UiJob private constructor(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()

    companion object {
        /**
         * Starts the app with the permissions granted; with [firstLaunchDone] the country is chosen and
         * the terms agreed as a first launch leaves them, so the app goes on to Home.
         */
        fun start(firstLaunchDone: Boolean = true, online: Boolean = false): UiJob {
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            shadowOf(app).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
            )
            // The phone's Bluetooth is on, as a user has it to reach a bike.
            shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
            if (!online) offline()
            // The app takes no tap for 600 ms after one; a test that ended inside that time left the
            // gate shut for the next one, its re-opening cleared with the looper.
            setTappable(true)
            if (firstLaunchDone) {
                repository.countryID = 81
                repository.isAgreedTerms = true
            }
            return UiJob(Robolectric.buildActivity(MainActivity::class.java).setup())
        }

        /** Starts the app offline after its first launch and goes past the start-up check's offline notice to Home. */
        fun startAtHome(): UiJob = start().apply {
            waitFor("start-up check's offline notice") { hasText("OK") }
            tapText("OK")
            waitForScreen(R.id.homeFragment)
        }
    }

    /** Waits until the app starts its MainActivity over this one (a restart to its splash screen), and runs that one. */
    fun restarted(): UiJob {
        var intent: Intent? = null
        waitFor("the app's restart") {
            intent = generateSequence { shadowOf(activity.application).nextStartedActivity }
                .lastOrNull { it.component?.className == MainActivity::class.java.name }
            intent != null
        }
        return UiJob(Robolectric.buildActivity(MainActivity::class.java, intent).setup())
    }

    /** Runs the main looper for [ms], letting background work go on. */
    fun idle(ms: Long = 200) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits until [done] holds, or fails with [what]. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) {
                throw AssertionError("no $what; on ${destinationName()}, showing: ${texts()}")
            }
            idle(50)
        }
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isHidden }

    val destination: Int? get() = navHost.navController.currentDestination?.id

    fun destinationName(): String = destination?.let { activity.resources.getResourceEntryName(it) } ?: "none"

    /** Waits until the current screen is [id]. */
    fun waitForScreen(id: Int, timeoutMs: Long = 15_000) =
        waitFor(activity.resources.getResourceEntryName(id), timeoutMs) { destination == id }

    /** The fragment shown by the current navigation host. */
    val fragment: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** Roots of what shows: the activity window and each showing dialog's window on top. */
    private fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        val fragmentDialogs = navHost.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf(Dialog::isShowing)?.window?.decorView }
        return (listOf(activity.window.decorView) + dialogs + fragmentDialogs).distinct()
    }

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    private fun shown(view: View): Boolean = view.isShown

    /** Texts that show, topmost window last. */
    fun texts(): List<String> = roots().flatMap { root ->
        all(root).filter { it is TextView && shown(it) }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }.toList()
    }

    /** The shown view with [id] in the topmost window that has one. */
    fun <T : View> view(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return roots().reversed().firstNotNullOfOrNull { root -> all(root).firstOrNull { it.id == id && shown(it) } } as T?
            ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on ${destinationName()}")
    }

    /** The shown view whose text is [text], topmost window first. */
    fun viewWithText(text: String): View =
        roots().reversed().firstNotNullOfOrNull { root ->
            all(root).firstOrNull { it is TextView && shown(it) && it.text.toString() == text }
        } ?: throw AssertionError("no \"$text\" on ${destinationName()}, showing: ${texts()}")

    /** Taps the view with [id], then lets the app answer. */
    fun tap(id: Int) = tap(view(id))

    /** Taps the shown text [text] (a button's label, a row's title, a dialog's list item), or the clickable view holding it. */
    fun tapText(text: String) {
        waitForTapGate()
        var view: View? = viewWithText(text)
        while (view != null && !view.isClickable) {
            val list = view.parent as? AdapterView<*>
            if (list != null) {
                list.performItemClick(view, list.getPositionForView(view), 0)
                return idle()
            }
            view = view.parent as? View
        }
        tap(view ?: viewWithText(text))
    }

    /** Waits as a user does until the app's shared tap gate, shut for a while after each safe click, is open again. */
    private fun waitForTapGate() = waitFor("the tap gate to open") { isTappable() }

    /** Long-presses the view with [id], then lets the app answer. */
    fun longTap(id: Int) {
        view<View>(id).performLongClick()
        idle()
    }

    fun tap(view: View) {
        waitForTapGate()
        check(view.isEnabled) { "$view is not enabled" }
        view.performClick()
        idle()
    }

    /**
     * Touches the middle of [view] as a finger does: down, then up, through its window, so the
     * topmost view there that takes touches gets them (a row behind a label, a check box that acts
     * on the touch itself).
     */
    fun press(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** Turns the showing picker wheel to [text]. */
    fun pick(text: String) {
        val picker = roots().reversed().firstNotNullOfOrNull { root ->
            all(root).filterIsInstance<NumberPicker>().firstOrNull(::shown)
        } ?: throw AssertionError("no picker on ${destinationName()}")
        val index = picker.displayedValues.indexOf(text)
        check(index >= 0) { "no \"$text\" in ${picker.displayedValues.toList()}" }
        picker.value = index
    }

    /** The [position]th row of the list [recyclerId], laid out. */
    fun row(recyclerId: Int, position: Int): View {
        val list = view<RecyclerView>(recyclerId)
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("row $position of ${list.adapter?.itemCount} not laid out")
    }

    /** Saves what the screen shows to target/ui-[name].png (a test class with @GraphicsMode(NATIVE) draws it). */
    fun screenshot(name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/ui-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The row of the list [recyclerId] that shows [text], scrolled into view, once the list holds it. */
    fun rowWithText(recyclerId: Int, text: String): View {
        fun find(): View? {
            val count = view<RecyclerView>(recyclerId).adapter?.itemCount ?: 0
            return (0 until count).asSequence().map { row(recyclerId, it) }
                .firstOrNull { row -> all(row).any { it is TextView && it.text.toString() == text } }
        }
        waitFor("row \"$text\" in ${activity.resources.getResourceEntryName(recyclerId)}") { find() != null }
        return find()!!
    }

    /**
     * Taps the first row of the list [recyclerId] that shows [text] (scrolling to it): the clickable
     * view holding the text, or else the row's first clickable view (a check mark beside it).
     */
    fun tapRow(recyclerId: Int, text: String) {
        for (position in 0 until (view<RecyclerView>(recyclerId).adapter?.itemCount ?: 0)) {
            val row = row(recyclerId, position)
            var view: View? = all(row).firstOrNull { it is TextView && it.text.toString() == text } ?: continue
            while (view != null && view !== row && !view.isClickable) view = view.parent as? View
            return tap(view?.takeIf { it.isClickable } ?: all(row).first { it.isClickable })
        }
        throw AssertionError("no row \"$text\" in ${activity.resources.getResourceEntryName(recyclerId)} on ${destinationName()}")
    }

    /** Pulls the list in the SwipeRefreshLayout [id] down, as a user refreshes it. */
    fun pullToRefresh(id: Int) {
        val layout = view<SwipeRefreshLayout>(id)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener
        layout.isRefreshing = true
        listener.onRefresh()
        idle()
    }

    /** Does [action] offline, sees the app's no-network notice and closes it, and goes back online. */
    fun refusedOffline(action: () -> Unit) {
        offline()
        action()
        waitFor("no-network notice") { hasText(localization.dialog73CannnotConnectToNetworkMessage) }
        tapText(localization.commonOK)
        online()
    }

    fun hasText(text: String) = texts().any { it == text }
    fun dialogShowing() = (ETubeApplication.instance.currentAlertDialog?.isShowing == true)
}
