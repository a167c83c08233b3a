package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Log text of DCC_CMD_RF_WIRELESS_MODE_SET_C's parameters: the wireless mode being set.
 */
class WirelessModeParamReader(private val wirelessMode: Int) : (ByteArray) -> List<String> {
    override fun invoke(sendData: ByteArray): List<String> = listOf("wireless_mode", wirelessMode.toString())
}
