/*
 * Drives CustomizeSCEWAdapter inside a real RecyclerView under Robolectric to check that a shorter
 * list replacing a longer one lays out only the new rows. The test sets a three-item list, drains
 * the main looper once and lays out at a fixed 360 by 2000 size. It then sets a one-item list and
 * lays out again without draining the looper in between.
 */
package com.fendavex.etubeproject.presentation.customizescew

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWSection
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWSectionType
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItem
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cycle computer / wireless unit customize list. */
@RunWith(RobolectricTestRunner::class)
class CustomizeSCEWAdapterTest : JobTest() {

    /** A shorter list, then a layout pass before anything posted to the main thread runs. */
    @Test
    fun aShorterListIsLaidOutWithItsOwnRows() {
        // The app theme is wrapped around the application context so that views inflated by the
        // adapter can resolve theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Every callback is a no-op, because only layout is checked.
        val adapter = CustomizeSCEWAdapter({}, {}, { _, _ -> }, {})
        val list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
        // Each call builds one SETTING section with one item per type, all using the same value
        // text.
        fun rows(vararg types: CustomizeSCEWItemType) =
            ListSections(listOf(CustomizeSCEWSection(CustomizeSCEWSectionType.SETTING, types.map { CustomizeSCEWItem(it, "v") })))
        fun layOut() {
            // EXACTLY specs pin the list to 360 by 2000 pixels, so both passes lay out against the
            // same size.
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 360, 2000)
        }
        adapter.listSections = rows(CustomizeSCEWItemType.WIRELESS_MODE, CustomizeSCEWItemType.BEEP, CustomizeSCEWItemType.LANGUAGE)
        // Runs whatever the first update posted to the main thread before the first layout, so the
        // three-item state is settled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        layOut()
        // The looper is not drained after this update, so the next layout runs before anything the
        // update posted.
        adapter.listSections = rows(CustomizeSCEWItemType.WIRELESS_MODE)
        layOut()
        // Two children are expected for the one-item list; if the layout still used the three-item
        // list, more children would stay attached.
        assertEquals(2, list.childCount)
    }
}
