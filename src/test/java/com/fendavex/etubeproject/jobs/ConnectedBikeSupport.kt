@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendavex.etubeproject.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.extensions.CLICKABLE_DELAY_TIME
import com.fendavex.etubeproject.extensions.setTappable
import com.fendavex.etubeproject.presentation.home.HomeFragment
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingCommon
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnits
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * Connects the mock group as the current bike as connecting and registering leave it (its units
 * recognized and a configurable RD's ANT information stored, as the connecting screen does on the
 * mock, the bike holding them and a latest
 * preset, which the bike top fills from the units), then Home hears the connection succeed, as the
 * app's connection dialog reports it, and opens the bike's top screen [top]; [connected] runs
 * in between.
 */
fun UiJob.openConnectedBike(group: MockUnitGroup, top: Int = R.id.bikeTopFragment, connected: () -> Unit = {}): MyBike {
    // The safe-click gate is process-wide; an earlier test in this JVM may have ended before
    // it reopened (its reopening ran on that test's main looper).
    setTappable(true)
    val bike = connectedMockBike(group)
    runBlocking {
        unitManager.updateConnectedUnits(unitManager.connectedUnits.toList())
        BleConnectingCommon.doStorageRDInfo()
        bike.units = MyBikeUnits.makeMyBikeConnectingUnits(unitManager.connectedUnits)
        bike.units.filter { it.unitType == MyBikeUnit.UnitType.POWER_METER }
            .forEach { it.bleDeviceAddress = bleManager.connectedDeviceAddress }
        bike.createPreset(Preset(myBikeID = bike.id, isLatest = true))
    }
    bike.save()
    connected()
    activity.runOnUiThread { (fragment as HomeFragment).onBikeConnected() }
    waitForScreen(top)
    idle(1000) // the bike top reads the units' settings into the preset
    return bike
}

/**
 * Taps the list row that shows [text] (the row, or the first clickable view in it), the topmost list
 * first, once a shown list holds it.
 */
fun UiJob.tapRow(text: String) {
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun lists(view: View): List<RecyclerView> =
        (if (view is RecyclerView && view.isShown) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList())
    fun find(): View? = lists(activity.window.decorView).reversed().firstNotNullOfOrNull { list ->
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            idle(50)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in texts(it) }
        }
    }
    fun clickable(view: View): View? = if (view.isClickable) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
    waitFor("row \"$text\"") { find() != null }
    tap(find()!!.let { clickable(it) ?: it })
    idle(CLICKABLE_DELAY_TIME) // a safe click holds off the next tap this long
}

/**
 * A firmware file [name] (base name, version, extension) in the app's firmware directory, as the
 * start-up check leaves a downloaded one; units take their latest version from these files.
 */
fun firmwareFile(name: String) {
    val directory = File(applicationDirectoryManager.getFirmwareDirectoryPath()).apply { mkdirs() }
    File(directory, name).writeBytes(ByteArray(64) { it.toByte() })
    firmwareFileManager.reload()
}

/** Taps the text [text] once it shows. */
fun UiJob.tapWhenShown(text: String, timeoutMs: Long = 15_000) {
    waitFor("\"$text\"", timeoutMs) { hasText(text) }
    tapText(text)
    idle(CLICKABLE_DELAY_TIME)
}

/**
 * The bike top reports the units whose settings the mock does not read (a wireless RD's device
 * name, an assist switch) once it has read them; OK closes the report.
 */
fun UiJob.closeSettingsReadReport() {
    idle(1000)
    if (hasText(localization.dialog77UnexpectedErrorMessage)) tapText(localization.commonOK)
}

/** Opens the freehub group's bike top: Home first tells of the freehub's energy harvesting. */
fun UiJob.openFreehubBike() {
    openConnectedBike(MockUnitGroup.FREEHUB_FH_U6060, R.id.homeFragment)
    tapWhenShown(localization.commonOK)
    waitForScreen(R.id.bikeTopFragment)
    closeSettingsReadReport()
}
