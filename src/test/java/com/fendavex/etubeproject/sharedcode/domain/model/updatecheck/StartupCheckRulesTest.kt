package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * UpdateCheck matches the download results and its own progress by ordinal: 2 ends the firmware
 * download as complete, 6 is a failed download, 7 a file whose hash does not match; resumeTask goes
 * on into the settings update from progress 1 and 5. The statuses the download task returns must
 * stand at those places. The preset threshold check merges two units' thresholds (PresetThresholdCheck
 * with FirmwareUpdateThreshold.maxVersion): each border takes the higher version on its own.
 */
class StartupCheckRulesTest {

    @Test
    fun aFinishedDownloadIsTheCompletionOrdinal() {
        assertEquals(2, FirmwareDownloadStatus.DOWNLOAD_FINISH.ordinal)
    }

    @Test
    fun aFailedDownloadIsTheDownloadErrorOrdinal() {
        assertEquals(6, FirmwareDownloadStatus.DOWNLOAD_ERROR.ordinal)
    }

    @Test
    fun aHashMismatchIsTheHashErrorOrdinal() {
        assertEquals(7, FirmwareDownloadStatus.HASH_ERROR.ordinal)
    }

    @Test
    fun statusesTheDownloadsGoOnFromAreNoErrorOrdinal() {
        // An item already on the phone, or none to fetch, lets the chain go on.
        listOf(FirmwareDownloadStatus.FILE_ALREADY_EXISTS, FirmwareDownloadStatus.NOT_FOUND, FirmwareDownloadStatus.CANCELED)
            .forEach { assertEquals(it.name, false, it.ordinal == 6 || it.ordinal == 7) }
    }

    @Test
    fun theFirmwareDownloadIsAResumableProgress() {
        // downloadFirmwares leaves FIRMWARE_DOWNLOAD_DURING set after completing, and the settings
        // update follows it.
        assertEquals(1, UpdateCheckProgressStatus.FIRMWARE_DOWNLOAD_DURING.ordinal)
    }

    @Test
    fun theSettingsUpdateIsAResumableProgress() {
        assertEquals(5, UpdateCheckProgressStatus.UPDATE_SETTINGS_UPDATE_DURING.ordinal)
    }

    @Test
    fun noOtherProgressResumes() {
        UpdateCheckProgressStatus.values()
            .filter { it != UpdateCheckProgressStatus.FIRMWARE_DOWNLOAD_DURING && it != UpdateCheckProgressStatus.UPDATE_SETTINGS_UPDATE_DURING }
            .forEach { assertEquals(it.name, false, it.ordinal == 1 || it.ordinal == 5) }
    }

    @Test
    fun mergedThresholdsTakeTheHigherVersionOfEachBorder() {
        val a = FirmwareUpdateThreshold(FirmwareVersion(4, 0, 0), FirmwareVersion(3, 0, 0), FirmwareVersion(2, 0, 0))
        val b = FirmwareUpdateThreshold(FirmwareVersion(3, 5, 0), FirmwareVersion(3, 1, 0), FirmwareVersion(2, 0, 1))
        for ((x, y) in listOf(a to b, b to a)) {
            assertSame(a.preset, x.maxVersion(y, FirmwareUpdateThreshold.Key.PRESET))
            assertSame(b.updateConfirm, x.maxVersion(y, FirmwareUpdateThreshold.Key.UPDATE_CONFIRM))
            assertSame(b.function, x.maxVersion(y, FirmwareUpdateThreshold.Key.FUNCTION))
        }
    }
}
