package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import android.os.Looper
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the data links write to a device and make of its answers, with the device played through
 * DataLinksMain's send log: each frame is [0xBB, control info, data..., FCS, 0xBB]. The PC
 * interface's listeners run on the main looper, so this runs on the app from the manifest.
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

    @Test
    fun aBusyPowerInfoReplyIsAskedAgainForTheNewAnswer() {
        val main = DataLinksMain()
        var powerInfoRequests = 0
        // The PC interface answers operation info with 0x00, power info first busy (0x05), then 0x02.
        main.sendDataLog = { frame, _, _ ->
            val code: Byte = if (frame[2] != 0x02.toByte()) 0x00 else if (powerInfoRequests++ == 0) 0x05 else 0x02
            GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                main.receivedDataEvent.send(AbsSerialDataReceivedEventArgs().apply {
                    result = SerialDataReceivedResult.SUCCESS
                    receiveData = byteArrayOf(frame[2], code)
                })
            }
        }
        val powerInfo = GlobalScope.async(Dispatchers.IO) { main.dataLinksPce.getPowerInfoPceParallel() }
        while (!powerInfo.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals(1, runBlocking { powerInfo.await() })
        assertEquals(2, powerInfoRequests)
    }
}
