/*
 * Sends a unit command over BLE while a launched coroutine watches received commands for the
 * reply, and writes SUCCESS or ERROR_RESPONSE_RECEIVED into the shared result holder.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch

/**
 * Starts listening for the matching response (or error response) and then sends the command.
 */
internal suspend fun CoroutineScope.waitForResponseBody(
    job: Ref.ObjectRef<Job?>,
    groupID: Byte,
    commandID: Byte,
    parameter: ByteArray,
    slotNo: Byte,
    receivedCommandID: Byte,
    targetParameter: Byte,
    result: Ref.ObjectRef<CommunicationResult?>,
    errorReceivedCommandID: Byte
) {
    // The watcher is stored in job so the caller can join or cancel it; result stays unchanged
    // until a matching reply arrives.
    job.element = launch {
        val channel = deps.unitCommandCacheManager.commandReceived.openSubscription()
        // consume cancels the subscription once the loop ends, including after either break.
        channel.consume {
            for (args in this) {
                // Success needs the first three bytes to match: for example, groupID 1,
                // receivedCommandID 2 and targetParameter 3 accept data starting 1, 2, 3. This
                // case is checked first, and the error case ignores the third byte.
                if ((args.commandData[0] == groupID
                            && args.commandData[1] == receivedCommandID
                            && args.commandData[2] == targetParameter)
                ) {
                    result.element = CommunicationResult.SUCCESS
                    break
                } else if ((args.commandData[0] == groupID
                            && args.commandData[1] == errorReceivedCommandID)
                ) {
                    result.element = CommunicationResult.ERROR_RESPONSE_RECEIVED
                    Log.debugLog("ERROR_RESPONSE_RECEIVED")
                    break
                }
            }
        }
    }

    bleManager.sendUnitCommandData(
        groupID,
        commandID,
        parameter,
        slotNo
    )
}
