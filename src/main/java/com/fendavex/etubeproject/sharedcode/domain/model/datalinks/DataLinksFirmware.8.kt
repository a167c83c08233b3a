package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.delay

class DataLinksFirmware() {

    private val dataLinksPce = DataLinksPce()
    private val dataLinksMain = DataLinksMain()

    // Switches the protocol mode for an update and sends the update commands 0 to 4,
    // trying the whole sequence up to three times.
    private suspend fun setUpdateMode(isUpdating: Boolean, isMaster: Boolean): CommunicationResult {
        Log.applicationLog("アップデートプロトコルの切替タイミング変更")


        var mode = isUpdating
        var result = CommunicationResult.SUCCESS

        // Done once before the loop, so retries do not repeat this protocol switch.
        if (isUpdating == true) {
            EtubeDataLinksPce.setProtocolMode(
                0x40,
                unitManager.pcInterfaceInfo.operationalMode
            )
        }

        // 通信リトライ
        for (retry in 0 until 3) {

            result = sendFirmUpCommand(0, false)
            // Any failed step restarts the whole sequence from command 0 in the next pass.
            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            result = sendFirmUpCommand(1, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            result = sendFirmUpCommand(2, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            result = sendFirmUpCommand(3, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }

            if (mode == true) {
                result = sendFirmUpCommand(
                    4,
                    true
                )

                if (isMaster == true) {
                    delay(100)
                    dataLinksPce.setProtocolMode(
                        0x40,
                        0x20
                    )
                }

                if (dataLinksMain.isUpdatingBLEDCAS2i() == false) {
                    delay(1000)
                    result = dataLinksPce.setTargetAddress(0x1f)
                }

            }

            // When updating, this checks command 4 (true), or the setTargetAddress result if that
            // call ran, which overwrites it.
            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            // Sent in every pass, including after the updating-only command 4 (true) above.
            result = sendFirmUpCommand(4, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }

            return CommunicationResult.SUCCESS
        }

        // Reached only after three failed passes; returns the failure of the last step tried.
        return result
    }

}
