package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * What the data links write to a device and make of its answers, with the device played through
 * DataLinksMain's send log: each frame is [0xBB, control info, data..., FCS, 0xBB]. This runs on
 * the app from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class DataLinksExchangeTest {

    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun theBleResetSendsTheResetCommand() {
        bleManager = MockBleManager()
        val main = DataLinksMain()
        val frames = mutableListOf<ByteArray>()
        main.sendDataLog = { frame, _, _ ->
            frames += frame
            bleManager.eTubeDeviceDisconnectedEvent.trySend(Unit) // the unit resets and drops the link
        }
        assertEquals(CommunicationResult.SUCCESS, runBlocking { main.dataLinksFirmwareMobile.resetTarget(-1) })
        assertEquals(listOf<Byte>(40, 0, 0), frames.single().toList().drop(2).take(3))
    }
}
