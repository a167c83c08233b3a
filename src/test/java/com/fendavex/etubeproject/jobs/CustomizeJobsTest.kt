package com.fendavex.etubeproject.jobs

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.presentation.customizetop.CustomizeTopFragment
import com.fendavex.etubeproject.presentation.shiftmode.ShiftModePageAdapter
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.view.AutoShiftSeekBar
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * J10 to J15: from Home a bike of mock units is connected and registered (or reopened from its
 * row) and customized through its screens, as a user taps them; each job changes settings and
 * applies them. Groups with switches or a wireless cycle computer cannot be registered on the
 * mock (see openUnregistrableBike).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomizeJobsTest : JobTest() {

    @Test
    fun j10CustomizeConnectedThenOfflineThroughTheLatestPreset() {
        deps.isDebug = true
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val job = UiJob.startAtHome()
        online()
        job.registerNewBike(MockUnitGroup.E_MTB_EP801_PROFILES, "J10")
        job.waitForCustomizeList()

        // Connected and online: the drive unit's settings are written through the mock read-writer,
        // and the bike's latest preset on the server takes them.
        val speed = job.changeDriveUnitAndApply(speedAt = 3, displayAt = 1).first()
        assertFalse(job.hasText("An unexpected error has occurred."))
        val bikeID = storedCurrentBike().id
        job.waitFor("max assist speed $speed in the server's latest preset") {
            LocalServers.database.bikesOf("dealer01").single { it.id == bikeID }.presets!!.single { it.isLatest }.setting!!
                .flatMap { it.settingValues }.any { it.name == "MaxAssistSpeed" && it.value.toDouble() == speed.removeSuffix("km/h").toDouble() }
        }

        // Offline: the developer tools put the mock units away, and the bike's row on Home opens
        // it on its latest preset, which takes the change.
        offline()
        job.reopenOffline("J10")
        val shown = job.changeDriveUnitAndApply(speedAt = 5, displayAt = 2)
        job.customizeRow("Drive unit")
        job.waitFor("the applied values $shown") { shown.all(job::hasText) }
    }

    /**
     * Offline, the bike's Home row opens a DU-E6100 bike on its latest preset, whose drive unit has no
     * firmware version read; the drive unit screen lists its settings.
     */
    @Test
    fun j10DriveUnitOfflineWithoutItsVersion() {
        deps.isDebug = true
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_CITY_MU, "City")
        job.reopenOffline("City")
        job.customizeRow("Drive unit")
        job.waitForScreen(R.id.customizeDUFragment)
        job.waitFor("the drive unit's settings") { job.hasText("Max assist speed") }
    }

    @Test
    fun j11AssistProfilePresets() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP801_PROFILES)

        // Profile 1 is edited in its basic mode, profile 2 opens in fine-tune mode, and a copy is offered.
        job.customizeRow("Assist")
        job.waitForScreen(R.id.customizeAssistProfilePresetFragment)
        job.dismissGuidance()
        job.tapPage(R.id.view_pager_profile1)
        job.waitForScreen(R.id.basicModeFragment)
        job.drag(R.id.seek_bar_assist_character, -1)
        job.drag(R.id.seek_bar_max_torque, -1)
        job.back()
        job.waitForScreen(R.id.customizeAssistProfilePresetFragment)
        job.tapPage(R.id.view_pager_profile2)
        job.waitForScreen(R.id.fineTuneModeFragment)
        job.back()
        job.waitForScreen(R.id.customizeAssistProfilePresetFragment)
        job.tapPage(R.id.view_pager_profile1, job.view<ViewPager>(R.id.view_pager_profile1).adapter!!.count - 1)
        job.tapText("Copy existing setting")
        job.waitForScreen(R.id.copyAssistPresetProfileFragment)
        job.back()
        job.waitForScreen(R.id.customizeAssistProfilePresetFragment)
        job.view<ViewPager>(R.id.view_pager_profile1).currentItem = 0
        job.idle()
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /** A drive unit with assist profiles but no presets edits them on the profile screen, in tabs. */
    @Test
    fun j11AssistProfiles() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP800_PROFILES)
        job.customizeRow("Assist")
        job.waitForScreen(R.id.customizeAssistProfileFragment)
        job.dismissGuidance()
        job.drag(R.id.seek_bar_assist_character, -1)
        job.drag(R.id.seek_bar_max_torque, -1)
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /**
     * Offline, the bike's Home row opens a drive unit whose latest preset holds a user profile's max
     * torque out of range: the profile screen restores the defaults, shows them and applies them.
     */
    @Test
    fun j11AssistProfilesOfflineWithAnOutOfRangeValue() {
        deps.isDebug = true
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP800_PROFILES, "EP")
        val bike = storedCurrentBike()
        fun stored() = bike.loadLatestPreset()!!.setting!!.flatMap { it.settingValues }.single { it.name == "Profile2_Eco_MaxTorque" }.value
        bike.loadLatestPreset()!!.apply {
            setting!!.flatMap { it.settingValues }.single { it.name == "Profile2_Eco_MaxTorque" }.value = "99"
            save()
        }
        job.reopenOffline("EP")
        job.customizeRow("Assist")
        job.waitForScreen(R.id.customizeAssistProfileFragment)
        job.waitFor("the defaults' notice") { job.hasText(localization.unexpectedValueChangeToDefault) }
        job.tapText("OK")
        job.waitFor("the max torque bar") { job.view<View>(R.id.seek_bar_max_torque).isShown }
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
        assertEquals("43", stored())
    }

    /** A drive unit without profiles picks its riding characteristic; the internal hub's motor unit its speeds. */
    @Test
    fun j11AssistCharacteristicAndJ13MotorUnit() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_CITY_MU)
        job.customizeRow("Assist")
        job.waitForScreen(R.id.customizeAssistFragment)
        job.tap(job.rowWithText(R.id.recycler, "COMFORT"))
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
        job.idle(1000)

        job.customizeRow("Motor unit")
        job.waitForScreen(R.id.customizeMUFragment)
        job.tap(job.rowWithText(R.id.recycler_view, "Rear speeds"))
        job.pick(1)
        job.tapText("Complete")
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
    }

    @Test
    fun j12DriveUnitShifting() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP801_PROFILES)

        // A drive unit with shift timings in its preset picks the mode, then edits AUTO 1.
        job.customizeRow("AUTO SHIFT")
        job.waitForScreen(R.id.autoShiftSettingSelectFragment)
        job.dismissGuidance()
        job.tapPage(R.id.view_pager_auto1)
        job.waitForScreen(R.id.autoShiftSettingEditFragment)
        job.dismissGuidance()
        job.tap(job.rowWithText(R.id.recycler_view, "Riding scene"))
        job.toggle(R.id.recycler_view, "Automatic FREE SHIFT")
        job.back()
        job.waitForScreen(R.id.autoShiftSettingSelectFragment)
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /** The auto shift guidance, open while the phone turns, shows once more and closes with OK. */
    @Test
    fun j12AutoShiftGuidanceOutlivesARotation() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP801_PROFILES)
        job.customizeRow("AUTO SHIFT")
        job.waitForScreen(R.id.autoShiftSettingSelectFragment)
        job.waitFor("the guidance") { job.hasText(localization.m7AutoShiftGuidanceTitle) }
        job.controller.recreate()
        job.waitFor("the guidance again") { job.hasText(localization.m7AutoShiftGuidanceTitle) }
        job.idle(600)
        job.tapText("OK")
        assertFalse(job.hasText(localization.m7AutoShiftGuidanceTitle))
    }

    /**
     * The shift timing's plus button held until it repeats, then the hold cancelled by the system
     * (as when the list takes the gesture): the timing stops where the hold left it.
     */
    @Test
    fun j12ShiftTimingStopsWhenTheHeldButtonIsCancelled() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP801_PROFILES)
        job.customizeRow("AUTO SHIFT")
        job.waitForScreen(R.id.autoShiftSettingSelectFragment)
        job.dismissGuidance()
        job.tapPage(R.id.view_pager_auto1)
        job.waitForScreen(R.id.autoShiftSettingEditFragment)
        job.dismissGuidance()
        val timing = job.view<AutoShiftSeekBar>(R.id.seek_bar)
        val plus = timing.findViewById<View>(R.id.button_plus)!!
        val bar = viewsIn(timing).filterIsInstance<SeekBar>().first()
        val downAt = SystemClock.uptimeMillis()
        plus.dispatchTouchEvent(MotionEvent.obtain(downAt, downAt, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        plus.dispatchTouchEvent(MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        val held = bar.progress
        assertTrue(held in 1 until bar.max)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(held, bar.progress)
    }

    /**
     * Offline, the bike's Home row opens an E-MTB bike whose latest preset holds a manual free shift
     * value out of range: the manual shift screen restores the default and shows it, and Back
     * leaves it.
     */
    @Test
    fun j12ManualShiftOfflineWithAnOutOfRangeValue() {
        deps.isDebug = true
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP801_PROFILES, "EP")
        val bike = storedCurrentBike()
        fun stored() = bike.loadLatestPreset()!!.setting!!.flatMap { it.settingValues }.single { it.name == "ManualFreeShift" }.value
        bike.loadLatestPreset()!!.apply {
            setting!!.flatMap { it.settingValues }.single { it.name == "ManualFreeShift" }.value = "4"
            save()
        }
        job.reopenOffline("EP")
        job.customizeRow("shift")
        job.waitForScreen(R.id.manualShiftSettingFragment)
        job.waitFor("the defaults' notice") { job.hasText(localization.unexpectedValueChangeToDefault) }
        job.tapText("OK")
        job.waitFor("the manual free shift switch") { job.hasText(localization.m7ManualFreeShift) }
        job.back()
        job.waitForScreen(R.id.bikeTopFragment)
        assertTrue(stored() in listOf("0", "1"))
    }

    /**
     * Without shift timings in a latest preset (this group's wireless switch leaves the bike's
     * settings unread), the row opens the edit screen with no settings passed.
     */
    @Test
    fun j12AutoShiftWithoutSettingsInThePreset() {
        val job = UiJob.startAtHome()
        job.openUnregistrableBike(MockUnitGroup.E_MTB_EP801)
        job.dismissGuidance()
        job.customizeRow("AUTO SHIFT")
        job.waitForScreen(R.id.autoShiftSettingEditFragment)
        job.tapText("OK")
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /** A front derailleur-less MTB: the rear derailleur's teeth pattern and multi shift. */
    @Test
    fun j13RearDerailleurShifting() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.MTB_DI2_1X)
        job.customizeRow("RD-M9050-GS")
        job.waitForScreen(R.id.customizeRDShiftFragment)
        job.dismissGuidance()
        job.tap(job.rowWithText(R.id.recycler_view, "Number of teeth"))
        job.waitForScreen(R.id.customizeTeethPatternFragment)
        job.tap(job.row(R.id.recycler_view, 2))
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.customizeRDShiftFragment)
        job.dismissGuidance()
        job.tap(job.rowWithText(R.id.recycler_view, "Multi shift"))
        job.waitForScreen(R.id.helpCustomizeMultiShiftFragment)
        job.tapText("OK")
        job.waitForScreen(R.id.multiShiftSettingFragment)
        job.tap(job.rowWithText(R.id.recycle_view, "2 gears"))
        job.tap(job.rowWithText(R.id.recycle_view, "Gear-shifting interval"))
        job.pick(2)
        job.tapText("Complete")
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.customizeRDShiftFragment)
    }

    /**
     * Offline, the bike's Home row opens an MTB bike whose latest preset holds no multi shift switch
     * settings, so nothing can be read: the multi shift screen takes the defaults, asks before Back
     * discards them, and applies them to the preset.
     */
    @Test
    fun j13MultiShiftOfflineWithoutItsSwitchSettings() {
        deps.isDebug = true
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.MTB_DI2_1X, "MTB")
        val bike = storedCurrentBike()
        val switches = listOf("Switch1UseMultiShift", "Switch2UseMultiShift")
        fun stored() = bike.loadLatestPreset()!!.setting!!.flatMap { it.settingValues }.map { it.name }.filter { it in switches }
        bike.loadLatestPreset()!!.apply {
            setting!!.forEach { unit -> unit.settingValues = unit.settingValues.filter { it.name !in switches } }
            save()
        }
        job.reopenOffline("MTB")
        job.customizeRow("RD-M9050-GS")
        job.waitForScreen(R.id.customizeRDShiftFragment)
        job.dismissGuidance()
        job.tap(job.rowWithText(R.id.recycler_view, "Multi shift"))
        job.waitForScreen(R.id.multiShiftSettingFragment)
        job.waitFor("the defaults' notice") { job.hasText(localization.unexpectedValueChangeToDefault) }
        job.tapText("OK")
        job.waitForScreen(R.id.helpCustomizeMultiShiftFragment)
        job.tapText("OK")
        job.waitForScreen(R.id.multiShiftSettingFragment)
        job.back()
        job.waitFor("the discard question") { job.hasText(localization.dialog44ConfirmCancelSettingMessage) }
        job.tapText(localization.commonCancel)
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.customizeRDShiftFragment)
        assertEquals(switches, stored())
    }

    /**
     * A road bike's synchronized shift: the shift modes S1 and S2, the synchronized map and its edit
     * screen, a new semi-synchronized map. Maps saved to files come back unreadable (their keys and
     * format are hidden strings), and the screen says it deletes them.
     */
    @Test
    fun j13SynchronizedShift() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.ROAD_DI2_SYNCHRONIZED)
        job.customizeRow("Synchronized")
        job.waitForScreen(R.id.shiftModeTeethPatternSelectorFragment)
        val selector = job.view<RecyclerView>(R.id.recycler_view)
        job.tap(job.row(R.id.recycler_view, selector.adapter!!.itemCount - 1).findViewById<View>(R.id.button_ok)!!)
        job.waitForScreen(R.id.shiftModeFragment)
        job.dismissGuidance()
        job.tapPage2(R.id.view_pager_s1, R.id.view_setting)
        job.waitForScreen(R.id.synchronizedShiftSettingFragment)
        job.tapText("More")
        job.waitForScreen(R.id.synchronizedShiftEditFragment)
        job.tapText("Slow")
        job.back()
        job.back()
        job.waitForScreen(R.id.shiftModeFragment)
        assertTrue(job.texts().toString(), job.hasText("Slow"))
        job.tapPage2(R.id.view_pager_s2, R.id.view_setting, position = 1)
        job.waitForScreen(R.id.shiftModeSettingFragment)
        job.tapText("SEMI-SYNCHRONIZED SHIFT")
        job.waitForScreen(R.id.semiSynchronizedShiftSettingFragment)
        job.back()
        job.waitForScreen(R.id.shiftModeFragment)
        job.dismissGuidance()
        job.view<ViewPager2>(R.id.view_pager_s2).currentItem = 0
        job.idle()
        job.tap(R.id.button_apply)
        job.waitFor("the write's end") { job.texts().any { it.startsWith("After disconnecting") } }
        job.tapText("OK")
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /**
     * A shift mode page bound again, as a recycled page is, keeps one teeth panel above and one below;
     * a page that showed the empty slot (the last) shows the shift mode it is bound to next.
     */
    @Test
    fun j13ShiftModePageBoundAgain() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.ROAD_DI2_SYNCHRONIZED)
        job.customizeRow("Synchronized")
        job.waitForScreen(R.id.shiftModeTeethPatternSelectorFragment)
        val selector = job.view<RecyclerView>(R.id.recycler_view)
        job.tap(job.row(R.id.recycler_view, selector.adapter!!.itemCount - 1).findViewById<View>(R.id.button_ok)!!)
        job.waitForScreen(R.id.shiftModeFragment)
        job.dismissGuidance()
        val pages = job.view<ViewPager2>(R.id.view_pager_s1).getChildAt(0) as RecyclerView
        val page = pages.findViewHolderForAdapterPosition(0) as ShiftModePageAdapter.BindingHolder
        (pages.adapter as ShiftModePageAdapter).bindViewHolder(page, 0)
        assertEquals(listOf(1, 1), listOf(R.id.frame_up_content, R.id.frame_down_content).map { page.itemView.findViewById<ViewGroup>(it)!!.childCount })
        val adapter = pages.adapter as ShiftModePageAdapter
        val emptied = adapter.createViewHolder(pages, 0)
        adapter.bindViewHolder(emptied, adapter.itemCount - 1)
        adapter.bindViewHolder(emptied, 0)
        assertEquals(List(3) { View.VISIBLE }, listOf(R.id.group_setting, R.id.frame_up_content, R.id.frame_down_content).map { emptied.itemView.findViewById<View>(it)!!.visibility })
    }

    /**
     * Shift switches and a suspension switch are listed; the switch screen assigns their buttons and
     * sets the suspension positions in its dialogs.
     */
    @Test
    fun j14SwitchesAndSuspension() {
        val job = UiJob.startAtHome()
        job.openUnregistrableBike(MockUnitGroup.MTB_DI2_SWITCH_SUSPENSION)
        job.customizeRow("SW-M9050-L")
        job.waitForScreen(R.id.customizeSwitchFragment)
        job.tapText("Position Ca1jA")
        job.tapText("(L)")
        job.waitFor("suspension positions") { job.hasText("Front suspension") && job.hasText("Rear suspension") }
        job.tapText("Cancel")
        for (button in listOf("Front Shift Down", "Front Shift Up")) {
            job.tapText(button)
            job.pick(0)
            job.tapText("Confirm")
        }
        assertTrue(job.view<View>(R.id.button_apply).isEnabled)
        job.back()
        job.tapText("OK")
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /** A shift switch on the firmware that suspension settings need (3.2.0, the file the app holds) is offered the change to suspension. */
    @Test
    fun j14SwitchOnTheRequiredFirmwareGoesToSuspension() {
        val job = UiJob.startAtHome()
        firmwareFile("SWM9050.3.2.0.dat")
        job.openUnregistrableBike(MockUnitGroup.MTB_DI2_SWITCH_SUSPENSION)
        job.customizeRow("SW-M9050-L")
        job.waitForScreen(R.id.customizeSwitchFragment)
        job.idle(600)
        job.tap(R.id.button_switch)
        job.waitFor("the change to suspension") { job.texts().any { it.endsWith("Change to suspension setting?") } }
    }

    /** Levers: a lever's satellite shifter is added on the optional switch screen. */
    @Test
    fun j14OptionalSwitch() {
        val job = UiJob.startAtHome()
        job.openUnregistrableBike(MockUnitGroup.ROAD_DI2_R9250)
        job.customizeRow("ST-R9250-L")
        job.waitForScreen(R.id.customizeSwitchFragment)
        job.idle(600)
        job.tap(R.id.image_add_satellite_shifter_switch_background)
        job.waitForScreen(R.id.optionalSwitchFragment)
        assertTrue(job.texts().toString(), job.hasText("ST-R9250-L") && job.hasText("ST-R9250-R"))
        job.back()
        job.waitForScreen(R.id.customizeSwitchFragment)
    }

    /** A cycle computer with a clock: its beep and display contents, then its time. */
    @Test
    fun j15CycleComputerAndClock() {
        val job = UiJob.startAtHome()
        job.openUnregistrableBike(MockUnitGroup.E_CITY_CLOCK)
        job.dismissGuidance()
        job.customizeRow("Cycle computer")
        job.waitForScreen(R.id.cycleComputerCustomizeFragment)
        job.tap(job.rowWithText(R.id.recycler, "Switch"))
        job.waitForScreen(R.id.displayContentsSelectFragment)
        job.tapText("Traveling time")
        job.tapText("Cadence")
        job.back()
        job.waitForScreen(R.id.cycleComputerCustomizeFragment)
        assertTrue("display contents changed", job.view<View>(R.id.button_apply).isEnabled)
        job.toggle(R.id.recycler, "Beep")
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
        job.customizeRow("Time")
        job.waitForScreen(R.id.cycleComputerCustomizeFragment)
        job.toggle(R.id.recycler, "Clock(Auto)")
        job.tap(job.rowWithText(R.id.recycler, "Clock(Manual)"))
        job.tapText("Confirm")
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /** A cycle computer with display pages: two fields of a page are changed. */
    @Test
    fun j15DisplayPages() {
        val job = UiJob.startAtHome()
        job.openBike(MockUnitGroup.E_MTB_EP801_PROFILES)
        job.customizeRow("Cycle computer")
        job.waitForScreen(R.id.cycleComputerCustomizeFragment)
        job.tap(job.rowWithText(R.id.recycler, "Display / Setting"))
        job.waitForScreen(R.id.displayContentsCustomizeTopFragment)
        for (field in listOf("Range", "Battery level")) {
            job.idle(600)
            job.tapText(field)
            job.pick(0)
            job.tapText("Complete")
        }
        job.back()
        job.waitForScreen(R.id.cycleComputerCustomizeFragment)
        job.tap(R.id.button_apply)
        job.waitForScreen(R.id.bikeTopFragment)
    }

    /** The top screen's disconnect button, once taps are taken again; the app goes Home. */
    private fun UiJob.disconnect() {
        idle(600)
        tapText("DISCONNECT")
        waitForScreen(R.id.homeFragment)
    }

    /**
     * Puts the mock units away through the developer tools and opens the bike's row on Home, which
     * opens it offline on its latest preset.
     */
    private fun UiJob.reopenOffline(nickname: String) {
        disconnect()
        longTap(R.id.text_register_or_connect)
        tapText("Mock unit selector")
        waitForScreen(R.id.mockUnitSelectorFragment)
        tap(row(R.id.recycler, 0).findViewById<View>(R.id.constraint_item)!!)
        waitForScreen(R.id.homeFragment)
        tap(rowWithText(R.id.recycler_view, nickname).findViewById<View>(R.id.view_item)!!)
        waitForScreen(R.id.bikeTopFragment)
        waitForCustomizeList()
    }

    private fun UiJob.dismissGuidance() {
        idle(500)
        if (hasText("OK")) tapText("OK")
    }

    /** Picks two drive unit settings, applies them and returns the values the rows showed. */
    private fun UiJob.changeDriveUnitAndApply(speedAt: Int, displayAt: Int): List<String> {
        customizeRow("Drive unit")
        waitForScreen(R.id.customizeDUFragment)
        val shown = listOf("Max assist speed" to speedAt, "Display Speed" to displayAt).map { (title, position) ->
            tap(rowWithText(R.id.recycler, title))
            pick(position)
            tapText("Complete")
            textsIn(rowWithText(R.id.recycler, title)).last()
        }
        tap(R.id.button_apply)
        waitForScreen(R.id.bikeTopFragment)
        idle(1000)
        return shown
    }

    // ---------------------------------------------------------------------------------------------

    /** From Home, the group's units connected and registered as a new bike by a signed-in user; its top screen opens. */
    private fun UiJob.openBike(group: MockUnitGroup, nickname: String? = null) {
        signInForBikes()
        registerNewBike(group, nickname)
        waitForCustomizeList()
    }

    /**
     * Groups with switches, whose registration and connection from Home stop where each switch's
     * wireless ID is read through a hidden string (DcasWId.createInstance, reached from
     * BikeSettingsReader), and with a wireless cycle computer, whose mock reads no device name (a
     * read error to SCEPresetHelper): the units are stored and connected as the connecting screen leaves
     * them, and the top screen opens as Home opens it on the connection (openConnectedBike).
     */
    private fun UiJob.openUnregistrableBike(group: MockUnitGroup) {
        openConnectedBike(group)
        closeSettingsReadReport()
        waitForCustomizeList()
    }

    private fun UiJob.waitForCustomizeList() {
        waitFor("customize list") { (customizeList()?.adapter?.itemCount ?: 0) > 2 }
        idle(1000)
    }

    private fun UiJob.customizeList(): RecyclerView? =
        allFragments(navHost.childFragmentManager.fragments).filterIsInstance<CustomizeTopFragment>()
            .firstOrNull()?.view?.findViewById(R.id.recycler)

    /** Taps the row of the customize tab that shows [text] (its button, where it has one). */
    private fun UiJob.customizeRow(text: String) {
        val list = customizeList()!!
        val row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            idle(50)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in textsIn(it) }
        } ?: throw AssertionError("no customize row \"$text\"")
        tap(row.findViewById(R.id.button_item) ?: row)
    }

    /** Turns the topmost dialog's number picker to [position]. */
    private fun UiJob.pick(position: Int) {
        val picker = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { viewsIn(it.window!!.decorView) }.filterIsInstance<NumberPicker>().last()
        picker.value = position
        idle()
    }

    /** Flips the switch of the row of [recyclerId] that shows [text], and sees it stay flipped. */
    private fun UiJob.toggle(recyclerId: Int, text: String) {
        fun switch() = viewsIn(rowWithText(recyclerId, text)).filterIsInstance<CompoundButton>().first()
        val wasChecked = switch().isChecked
        tap(switch())
        idle(500)
        assertEquals("$text switch", !wasChecked, switch().isChecked)
    }

    /** Drags the seek bar inside [id] by [steps], as a finger does. */
    private fun UiJob.drag(id: Int, steps: Int) {
        val bar = viewsIn(view(id)).filterIsInstance<SeekBar>().first()
        val listener = shadowOf(bar).onSeekBarChangeListener
        val progress = bar.progress + steps
        listener.onStartTrackingTouch(bar)
        bar.progress = progress
        listener.onProgressChanged(bar, progress, true)
        listener.onStopTrackingTouch(bar)
        idle()
    }

    /** Taps the page that shows in the pager [id]. */
    private fun UiJob.tapPage(id: Int, position: Int? = null) {
        val pager = view<ViewPager>(id)
        position?.let { pager.currentItem = it }
        idle()
        tap((0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 })
        idle(600)
    }

    /** Taps [viewId] on the page that shows in the pager [id]. */
    private fun UiJob.tapPage2(id: Int, viewId: Int, position: Int? = null) {
        val pager = view<ViewPager2>(id)
        position?.let { pager.currentItem = it }
        idle()
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        tap(page.findViewById<View>(viewId)!!)
        idle(600)
    }

    /** The back key, once the screen takes taps again (a tap locks taps for a moment). */
    private fun UiJob.back() {
        idle(600)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(600)
    }
}

private fun allFragments(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
    fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

private fun viewsIn(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { viewsIn(view.getChildAt(it)) } else emptyList()

private fun textsIn(view: View): List<String> = viewsIn(view).filterIsInstance<TextView>().map { it.text.toString() }
