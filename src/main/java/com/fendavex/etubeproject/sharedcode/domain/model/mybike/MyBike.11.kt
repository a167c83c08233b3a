package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.byteArrayToUtf8
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.repository
import kotlin.coroutines.CoroutineContext
import kotlin.text.chunked
import kotlin.text.isNotBlank
import kotlin.text.toUInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class MyBike(
    private var id: Int? = null,
    private var userID: Int? = null,
    private var nickname: String? = null,

    private var bleDeviceAddress: String? = null,
    private var passkey: String? = null,
    private var powerMeterPasskey: String? = null,
    private var units: List<MyBikeUnit>? = null,
    private var lastConnectedUnixMillis: Long = 0,
    private var deletedUnixMillis: Long? = null,
    private var image: String? = null,
    private var updateSeqNum: Long = 0,

    private var createdAt: Long = 0,
    private var updatedAt: Long = 0,

    private var type: MyBikeType? = null,
    private var presets: List<Preset>? = null,
    private var syncStatus: SyncStatus? = null,
) : Syncable, CoroutineScope {

    @Transient
    override val coroutineContext: CoroutineContext = Dispatchers.Default

    /**
     * These body properties are not constructor parameters, so copy() resets them to null.
     */
    private var dirPath: String? = null
    private var bleDetectedAt: Long? = null
    private var bleDeviceName: String? = null
    private var thumbImageUrl: String? = null

    fun getBleDeviceAddress(): String? = bleDeviceAddress

    fun getBleDeviceName(): String? = bleDeviceName

    // The stored passkey is hex-encoded AES-128 ciphertext; a blank result falls back to "000000".
    val decryptedPasskey: String?
        get() = passkey?.let {
            // Each two hex characters become one byte, so "0aff" yields [0x0A, 0xFF]. A non-hex
            // pair makes toUInt throw NumberFormatException.
            byteArrayToUtf8(
                deps.decryptor.decryptAes128(
                    MobileConstants.APP_KEY,
                    it.chunked(2).fold(ByteArray(0)) { acc, eHex -> acc + eHex.toUInt(16).toByte() }
                )
            ).takeIf { it.isNotBlank() } ?: "000000"
        }

    /**
     * This uses the same decoding as decryptedPasskey. It is null only when no power meter passkey
     * is stored.
     */
    val decryptedPowerMeterPasskey: String?
        get() = powerMeterPasskey?.let {
            byteArrayToUtf8(
                deps.decryptor.decryptAes128(
                    MobileConstants.APP_KEY,
                    it.chunked(2).fold(ByteArray(0)) { acc, eHex -> acc + eHex.toUInt(16).toByte() }
                )
            ).takeIf { it.isNotBlank() } ?: "000000"
        }

    fun getDeletedUnixMillis(): Long? = deletedUnixMillis

    fun getCreatedAt(): Long = createdAt

    fun getBleDetectedAt(): Long? = bleDetectedAt

    fun getDirPath(): String? = dirPath

    val dirName: String get() = makeDirName(createdAt)
    val filePath: String get() = "$requireDirPath/bike.dat"

    suspend fun fetchThumbImageUrl(force: Boolean = false) {
        // A cached URL is kept unless force is set.
        if (thumbImageUrl != null && !force) return
        val id = id ?: return
        if (image.isNullOrEmpty()) return
        // A null result leaves any earlier thumbImageUrl in place.
        val url = repository.getMyBikeImageUrl(id, MyBikeImageSize.THUMB)
        if (url != null) {
            thumbImageUrl = url
        }
    }

    /**
     * Only constructor properties are compared, so dirPath, bleDetectedAt, bleDeviceName and
     * thumbImageUrl never affect equality. The generated hashCode uses the same constructor
     * properties, so equal objects still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyBike) return false
        if (id != other.id) return false
        if (userID != other.userID) return false
        if (nickname != other.nickname) return false
        if (bleDeviceAddress != other.bleDeviceAddress) return false
        if (passkey != other.passkey) return false
        if (powerMeterPasskey != other.powerMeterPasskey) return false
        if (units != other.units) return false
        if (lastConnectedUnixMillis != other.lastConnectedUnixMillis) return false
        if (deletedUnixMillis != other.deletedUnixMillis) return false
        if (image != other.image) return false
        if (updateSeqNum != other.updateSeqNum) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (presets != other.presets) return false
        if (type != other.type) return false
        if (syncStatus != other.syncStatus) return false
        return true
    }

}
