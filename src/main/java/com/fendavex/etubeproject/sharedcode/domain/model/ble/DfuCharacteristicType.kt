/*
 * Pairs each current DFU characteristic with its counterpart on the legacy DFU service. Entries
 * built with serviceIsOld report OLD_DFU as their service and all others report DFU. Each of the
 * four current entries names its legacy twin through oldName.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * Characteristics of the DFU service. old is the same characteristic on a unit that only has
 * the legacy DFU service (see BleManagerInterface.getDfuCharacteristicType).
 */
enum class DfuCharacteristicType(
    override val uuidString: String,
    override val shorthand: String?,
    private val serviceIsOld: Boolean = false,
    private val oldName: String? = null,
) : BleCharacteristicType {
    DFU_CONTROL_POINT("8ec90001-f315-4f60-9fb8-838830daea50", "DFU_CP", oldName = "OLD_DFU_CONTROL_POINT"),
    DFU_PACKET("8ec90002-f315-4f60-9fb8-838830daea50", "DFU_PKT", oldName = "OLD_DFU_PACKET"),
    DFU_VERSION("8ec90005-f315-4f60-9fb8-838830daea50", "DFU_VER", oldName = "OLD_DFU_VERSION"),
    GAP_ADDRESS("8ec90006-f315-4f60-9fb8-838830daea50", "GAP_ADDR", oldName = "OLD_GAP_ADDRESS"),
    OLD_DFU_CONTROL_POINT("00001531-1212-efde-1523-785feabcd123", "OLD_DFU_CP", serviceIsOld = true),
    OLD_DFU_PACKET("00001532-1212-efde-1523-785feabcd123", "OLD_DFU_PKT", serviceIsOld = true),
    OLD_DFU_VERSION("00001534-1212-efde-1523-785feabcd123", "OLD_DFU_VER", serviceIsOld = true),
    OLD_GAP_ADDRESS("00001535-1212-efde-1523-785feabcd123", "OLD_GAP_ADDR", serviceIsOld = true),
    ;

    override val serviceType: BleServiceType
        get() = if (serviceIsOld) BleServiceType.OLD_DFU else BleServiceType.DFU

    /**
     * Resolved with valueOf on every read: DFU_PACKET.old is OLD_DFU_PACKET, and a legacy entry,
     * having no oldName, returns itself. valueOf throws IllegalArgumentException for a name that
     * matches no entry, so oldName must spell an existing constant exactly.
     */
    val old: DfuCharacteristicType
        get() = oldName?.let { valueOf(it) } ?: this
}
