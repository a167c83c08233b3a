/*
 * Runs the feedback form from the settings tab and checks what the local server replacement
 * stores. The send test records how many feedback entries are stored, fills the form by row index,
 * then sends once offline and once online: the offline send must leave the count unchanged and the
 * online one must add one entry carrying the typed comment. The rotation tests open the date or
 * time picker, recreate the activity and check that Complete still closes the picker. The
 * `clickables` extension collects a row's tappable views, and the form steps depend on its order.
 */
package com.fendavex.etubeproject.jobs

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fendavex.etubeproject.R
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29: from the settings tab the user fills in the feedback form; Submit is enabled only once the
 * category, time of occurrence and feature are given, offline it stops at the error, and online the
 * server replacement receives the form as sent.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest : JobTest() {

    @Test
    fun feedbackReachesTheServer() {
        LocalServers.ensureStarted()
        // The count is taken before sending, so the later checks work even if the shared server
        // already holds feedback.
        val received = LocalServers.database.feedback.size
        val ui = UiJob.start(online = true)
        ui.waitForScreen(R.id.homeFragment)
        ui.tap(R.id.nav_graph_application_setting)
        ui.tapRow(R.id.recycler, "Submit feedback")
        ui.waitForScreen(R.id.feedbackFragment)
        assertFalse(ui.view<View>(R.id.button_send).isEnabled)

        ui.tap(ui.row(R.id.recycler, 2).clickables().first())
        ui.tapText("Complete")
        val (date, time) = ui.row(R.id.recycler, 4).clickables()
        ui.tap(date)
        ui.tapText("Complete")
        ui.tap(time)
        ui.tapText("Complete")
        // Submit is still off here, because the row tapped next has not been chosen yet.
        assertFalse(ui.view<View>(R.id.button_send).isEnabled)
        ui.tapRow(R.id.recycler, "Other")
        // `single()` fails the test unless row 15 holds exactly one text field.
        val comment = ui.row(R.id.recycler, 15).clickables().filterIsInstance<EditText>().single()
        comment.setText("Shifts late on the big cog")
        // The Done action commits the comment as the keyboard would, and only then is Submit
        // expected to be enabled.
        comment.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(ui.view<View>(R.id.button_send).isEnabled)

        offline()
        ui.tap(R.id.button_send)
        ui.waitFor("the offline error") { ui.hasText("OK") }
        ui.tapText("OK")
        assertEquals(received, LocalServers.database.feedback.size)

        online()
        ui.tap(R.id.button_send)
        ui.waitFor("the thanks") { ui.hasText("Thank you for your feedback.") }
        val feedback = LocalServers.database.feedback.last()
        assertEquals(received + 1, LocalServers.database.feedback.size)
        assertEquals("Shifts late on the big cog", feedback.fields["comment"])
        assertEquals("81", feedback.fields["countryId"])
        assertTrue(feedback.fields.keys.containsAll(listOf("bugOccurredAt", "feedback", "functions", "osType", "deviceId")))
    }

    /** The time-of-occurrence picker, open while the phone turns, shows again and closes with Complete. */
    @Test
    fun timePickerOutlivesARotation() {
        val ui = UiJob.startAtHome()
        ui.tap(R.id.nav_graph_application_setting)
        ui.tapRow(R.id.recycler, "Submit feedback")
        ui.waitForScreen(R.id.feedbackFragment)
        val (_, time) = ui.row(R.id.recycler, 4).clickables()
        ui.tap(time)
        // `recreate()` rebuilds the activity as a rotation does, and `idle` lets the restored
        // picker appear before Complete is tapped.
        ui.controller.recreate()
        ui.idle()
        ui.tapText("Complete")
        // The label being gone shows the picker closed, not merely reappeared.
        assertFalse(ui.hasText("Complete"))
    }

    /** The date-of-occurrence picker, open while the phone turns, shows again and closes with Complete. */
    @Test
    fun datePickerOutlivesARotation() {
        val ui = UiJob.startAtHome()
        ui.tap(R.id.nav_graph_application_setting)
        ui.tapRow(R.id.recycler, "Submit feedback")
        ui.waitForScreen(R.id.feedbackFragment)
        val (date, _) = ui.row(R.id.recycler, 4).clickables()
        ui.tap(date)
        ui.controller.recreate()
        ui.idle()
        ui.tapText("Complete")
        assertFalse(ui.hasText("Complete"))
    }

    /**
     * The search is depth-first with each view listed before its descendants, so the date control
     * comes before the time control in row 4, which the destructuring above relies on.
     */
    private fun View.clickables(): List<View> =
        (if (isClickable) listOf(this) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).clickables() } else emptyList())
}
