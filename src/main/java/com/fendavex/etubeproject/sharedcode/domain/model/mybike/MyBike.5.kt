package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.getDeps
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
class MyBike: Syncable, CoroutineScope {

    private var passkey: String = ""
    private var powerMeterPasskey: String = ""

    // Stores the passkey as a hex string, AES-encrypting it with the app key unless it is already encrypted.
    private fun setPasskey(passkey: String?, isConnectingPowerMeter: Boolean = false, isEncrypted: Boolean = false) {
        // A null passkey returns early, leaving both stored keys unchanged.
        if (passkey == null) return

        // An already-encrypted value is stored exactly as given.
        val key = when(isEncrypted) {
            true -> passkey
            false -> getDeps().encryptor.encryptAes128(MobileConstants.APP_KEY, passkey.encodeToByteArray())
                .joinToString("") { it.toHex() }
        }

        // Each call writes only one field; the other keeps its value.
        when(isConnectingPowerMeter) {
            false -> this@MyBike.passkey = key
            true -> this@MyBike.powerMeterPasskey = key
        }
    }

    /**
     * Private passkey fields are serialized too, but default Json omits ones still empty.
     */
    private fun toJson(): String = Json.encodeToString(serializer(), this)
}
