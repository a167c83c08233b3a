package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.getETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

class BleManager private constructor(): BleManagerInterface, CoroutineScope {
    companion object

    private lateinit var job: CompletableJob

    internal lateinit var bleManagerNative: BleManagerNative

    /**
     * Reading state before it is first assigned throws.
     */
    override lateinit var state: BleConnectionState
        private set

    override var deviceName: String? = null
        private set

    override var manufacturerName: String? = null
        private set

    private var randomNonse: ByteArray? = null

    override var listener: BleManagerListener? = null
        private set

    override var passkey: String? = null
        private set

    override var refreshCacheOnDisconnect: Boolean = false
        private set

    override var shouldIgnoreDisconnectEvent: Boolean = false
        private set

    override var softDeviceId: ByteArray? = null
        private set

    override var hasDfuService: Boolean = false
        private set

    override var hasForceVectorService: Boolean = false
        private set

    override lateinit var eTubeDeviceDisconnectedEvent: BroadcastChannel<Unit>
        private set

    override lateinit var dfuDeviceDisconnectedEvent: Channel<Unit>
        private set

    /**
     * job is lateinit, so launching in this scope before job is assigned throws
     * UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = getMainLoopDispatcher() + job

    override suspend fun getConnectedUnitsSlotNoSet(): Set<Byte> {
        // Null slots give an empty set rather than null.
        return EtubeDataLinksDccCommand.getUnitConnectedSlotNo().slots?.toMutableSet() ?: mutableSetOf()
    }

    override suspend fun getFirmwareRevision(): CommandReply {
        val commandBytes = byteArrayOf(0x25)
        val commandSetting = CommandSetting(0x05, commandBytes)
        return getETubeDataLinksMain().sendReceive(commandSetting)
    }

    override suspend fun getMasterUnitInfo(): CommandReply {
        val commandBytes = byteArrayOf(0x00)
        // responseControlInfo is set here but not for the firmware revision request, so the two
        // replies are handled differently.
        val commandSetting = CommandSetting(0x0D, commandBytes).apply {
            this.responseControlInfo = ConstantDefine.RESPONSE_GET_UNIT_INFO
        }
        return getETubeDataLinksMain().sendReceive(commandSetting)
    }

    /**
     * Returns null on success. A null read, on either attempt, gives NOT_PERMITTED, and a second
     * empty read gives RANDOM_VALUE_FAILURE.
     */
    override suspend fun getRandomNonse(): BleCommunicationError? {
        var readValue = bleManagerNative.readCharacteristic(ETubeCharacteristicType.AUTH_NONCE)
            ?: return BleCommunicationError.NOT_PERMITTED

        // An empty nonce is retried once after a one second wait
        if (readValue.isEmpty()) {
            delay(1000L)
            readValue = bleManagerNative.readCharacteristic(ETubeCharacteristicType.AUTH_NONCE)
                ?: return BleCommunicationError.NOT_PERMITTED
            if (readValue.isEmpty()) {
                return BleCommunicationError.RANDOM_VALUE_FAILURE
            }
        }
        // randomNonse is stored only when enabling AUTH_CONTROL notifications returns no error, so
        // a failed enable leaves any earlier nonce in place. A NOT_PERMITTED result becomes
        // ENABLE_NOTIFICATION_FAILURE, and any other error becomes RANDOM_VALUE_FAILURE.
        val enableNotificationErrorEnum = bleManagerNative.enableNotification(ETubeCharacteristicType.AUTH_CONTROL, true)
        when (enableNotificationErrorEnum) {
            null -> randomNonse = readValue
            BleCommunicationError.NOT_PERMITTED ->
                return BleCommunicationError.ENABLE_NOTIFICATION_FAILURE
            else ->
                return BleCommunicationError.RANDOM_VALUE_FAILURE
        }

        return null
    }

}
