package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import java.lang.reflect.Proxy

/**
 * Stands in for the unit behind [bleManager]: a unit command whose command id and first parameter
 * (the item number of a history read, the part of a serial read) have an answer is replied to with
 * SUCCESS, group and command id, then the reply parameters; any other command times out.
 */
class FakeUnitCommands {
    private val answers = mutableMapOf<Pair<Byte, Byte>, ByteArray>()
    private var previous: BleManagerInterface? = null

    /** The reply parameters for command [commandId] whose first parameter is [firstParameter]. */
    fun answer(commandId: Int, firstParameter: Int, vararg parameters: Int) {
        answers[commandId.toByte() to firstParameter.toByte()] = parameters.map { it.toByte() }.toByteArray()
    }

    /** A use history item read (command 0x08): status and echo bytes, then the item's data bytes. */
    fun useHistory(itemNo: Int, vararg data: Int) = answer(0x08, itemNo, 0, itemNo, *data)

    fun install() {
        previous = runCatching { bleManager }.getOrNull()
        bleManager = Proxy.newProxyInstance(
            BleManagerInterface::class.java.classLoader, arrayOf(BleManagerInterface::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "FakeUnitCommands"
                "sendReceiveUnitCommand" -> reply(args!![0] as UnitCommandSetting)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as BleManagerInterface
    }

    fun uninstall() {
        previous?.let { bleManager = it }
    }

    private fun reply(setting: UnitCommandSetting): UnitCommandReply {
        val parameters = answers[setting.commandId to setting.parameters.firstOrNull()]
            ?: return UnitCommandReply(CommunicationResult.RECEIVE_TIMEOUT, null)
        return UnitCommandReply(CommunicationResult.SUCCESS, byteArrayOf(setting.groupId, setting.commandId) + parameters)
    }
}
