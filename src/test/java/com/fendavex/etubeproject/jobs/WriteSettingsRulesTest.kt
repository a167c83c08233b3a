/*
 * Checks which latest-settings rows the bike-directory file picker offers for two stored bikes. A
 * presenter is built against a recorded view, onCreate runs it, and the rows are read from the
 * ListSections passed to updateList. The bike stored first must get exactly one latest-settings
 * row, and the bike stored second must get none.
 */
package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.WriteSettingsFileSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.WriteSettingsFileSelectView
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.item.WriteSettingsFileSelectNavigationItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: another bike's latest settings can be written to this bike; the current bike's own latest settings are not offered. */
@RunWith(RobolectricTestRunner::class)
class WriteSettingsRulesTest : JobTest() {

    /**
     * Only WriteSettingsFileSelectNavigationItem rows are kept, so any other row kinds in the list
     * are dropped before the checks.
     */
    private fun rows(rec: Recorder, nickname: String, dirPath: String): List<WriteSettingsFileSelectNavigationItem> {
        // The presenter works on the BIKE directory type with the bike's nickname and directory,
        // and onCreate is expected to push its list to the view through updateList.
        WriteSettingsFileSelectPresenter(rec.view(WriteSettingsFileSelectView::class.java), WriteSettingsDirectoryType.BIKE, nickname, dirPath).onCreate()
        return (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<WriteSettingsFileSelectNavigationItem>()
    }

    @Test
    fun latestSettingsOfferedOnlyFromAnotherBike() {
        val other = storedBike("Other")
        val current = storedBike("Current")
        // One Recorder serves both presenters, and each rows call reads updateList from it again.
        val rec = Recorder()
        // dirPath is nullable, so the !! fails the test at once if storedBike left it unset.
        val fromOther = rows(rec, other.nickname, other.dirPath!!)
        // Exactly one row is expected, pairing the localized latest-setting title with the path
        // getLatestPresetFilePath gives for that bike.
        assertEquals(listOf(localization.m6LatestSetting to other.getLatestPresetFilePath()), fromOther.map { it.title to it.filePath })
        // For the second stored bike the picker must list no rows at all.
        assertEquals(emptyList<String>(), rows(rec, current.nickname, current.dirPath!!).map { it.title })
    }
}
