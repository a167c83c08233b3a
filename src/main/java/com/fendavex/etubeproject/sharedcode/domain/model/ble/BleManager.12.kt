package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getETubeDataLinksMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch

/*
 * This file is an excerpt of the BleManager class. It covers the voltage query,
 * the authentication and power meter state checks, and the notification hook.
 * Members used here but declared elsewhere in the class:
 *   fun isRestoredPowerMeterIC1OnReceive(bs: ByteArray): Boolean
 */
class BleManager(private val bleManagerNative: BleManagerNative, override  val updateDfuCharacteristicValueChannel : BroadcastChannel<ByteArray>) :
    BleManagerInterface, CoroutineScope {

    /**
     * Null means no firmware revision is held yet, which makes isRestoredPowerMeterIC1 query the
     * device.
     */
    private var firmwareRevisionReceivedValue: ByteArray? = null

    override var isAdvertisedUnitInMyBike: Boolean = false

    override var isCancelling: Boolean = false

    override var isDfuBoot: Boolean = false

    override var isBleDcasBroken: Boolean = false

    override var isIntentionalDisconnect: Boolean = false

    override var isOnlyOneSidePowerMeter: Boolean = false

    override var isBatteryConnected: Boolean = false

    override var isImmutablePassKey: Boolean = false

    override var isFinishConnectWork: Boolean = false

    override var isAuthConnection: Boolean = false

    override var isPassKeyImmutableMap: Map<String, Boolean> = mapOf()

    // 現在、使用されているslot_noを確認する
    override suspend fun getUseSlotNo(): DataLinksPce.UseSlotNoResult {
        val dataLinksMain = getETubeDataLinksMain()
        return dataLinksMain.getUseSlotNo()
    }

    /**
     *
     * @param   slotNo      slot_no
     * @return  battery voltage / null on failure
     */
    override suspend fun getVoltage(slotNo: Byte): Int? {
        // The slot number goes first, followed by fixed command bytes and a single zero parameter
        // byte.
        val setting = UnitCommandSetting(
            slotNo, 38.toByte(), 68.toByte(), byteArrayOf(0)
        )
        setting.commandName = "MBT_SOC2_GET"
        setting.replyParamLength = 1
        val reply: UnitCommandReply = getBleManager().sendReceiveUnitCommand(setting)
        // A missing parameter array returns null before the result is checked, so a failed reply
        // without parameters also gives null.
        val params: ByteArray = reply.parameters ?: return null
        if (reply.result != CommunicationResult.SUCCESS) {
            return null
        }
        // Only the first reply byte is used. The reply length was set to 1 above, and an empty
        // array would throw here.
        return getVoltageDispose(params[0])
    }

    /**
     * Bluetooth 機能をONにしているか確認する
     *
     * @return Bluetooth 機能ON true / OFF false
     */
    override val isBleEnabled: Boolean
        get() = bleManagerNative.isBleEnabled

    /**
     * 指定したデバイスがペアリング済みか確認する
     *
     * @param address  対象のデバイスアドレス
     * @return 指定したデバイスがペアリング済み true / ペアリング未実施 false
     */
    override suspend fun isBonded(address: String): Boolean {
        return bleManagerNative.isBonded(address)
    }

    override val isConnectPowerMeter: Boolean
        get() = bleManagerNative.isConnectPowerMeter

    override val isConnected: Boolean
        get() = bleManagerNative.isConnected

    override val isReconnectingForPowerMeter: Boolean
        get() = bleManagerNative.isReconnectingForPowerMeter

    override val isWithoutResponse: Boolean
        get() = bleManagerNative.isWithoutResponse

    override suspend fun isAuthFunctionEnabled(): Boolean {
        // Both characteristics are always looked up before checking
        val authControl = bleManagerNative.getCharacteristic(ETubeCharacteristicType.AUTH_CONTROL)
        val authNonce = bleManagerNative.getCharacteristic(ETubeCharacteristicType.AUTH_NONCE)
        // Authentication counts as enabled only when both AUTH_CONTROL and AUTH_NONCE exist.
        if (authControl == null) {
            return false
        }
        return authNonce != null
    }

    override suspend fun isRestoredPowerMeterIC1(): Boolean {
        // A cached firmware revision is checked directly, so no command is sent to the device.
        firmwareRevisionReceivedValue?.let {
            return isRestoredPowerMeterIC1OnReceive(it)
        }?:
        run {
            val cmd = byteArrayOf(0, 5)
            val setHandler = CharacteristicUpdateEventHandlers.Handler { bs: ByteArray ->
                isRestoredPowerMeterIC1OnReceive(bs)
            }
            // The handler is registered before the write so that a reply arriving right after it
            // is not missed.
            bleManagerNative.characteristicUpdateEventHandlers.register(setHandler)
            bleManagerNative.writeCharacteristic(ETubeCharacteristicType.PCE_COMMAND, cmd)
            // This waits up to 1000 ms. A null result as well as false yields false.
            return bleManagerNative.characteristicUpdateEventHandlers.receive(
                setHandler,
                1000L
            ) == true
        }
    }

    override fun onNotify(characteristic: CommonCharacteristic) {
        // This runs in this class's CoroutineScope, so onNotify returns without waiting for
        // onNotifyBlock.
        launch{ onNotifyBlock(characteristic, this@BleManager) }

    }

}
