package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.domain.model.canadapter.OtherProductDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.canadapter.ThirdPartyDeviceNumberType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.ThirdPartyUnitDataLink
import kotlin.experimental.and
import kotlin.experimental.or

public abstract class UnitProtocol {
    public open var preset: UnitSpec.PresetSpec? = null
        internal set

    /**
     * 讯号编号
     */
    private var slotNo: Byte = 0x00

    public open var partNo: Byte? = null
        internal set

    public open var otherCompanyProductName: String? = null
        internal set

    private var cachedPowerMeterID: String? = null

    public suspend fun getOtherCompanyProduct(slotNo: Byte): List<String> {
        val result = mutableListOf<String>()
        val deviceNumberList = ThirdPartyUnitDataLink.getOtherDeviceNumber(slotNo)
        val displayList = OtherProductDisplayName.loadOtherProductDisplayName()
        // A null device number list gives an empty result.
        deviceNumberList?.forEach { deviceNumber ->

            ThirdPartyDeviceNumberType.values().forEach { deviceNumberType ->
                val unitNumber = deviceNumber or deviceNumberType.number
                if ((unitNumber and deviceNumber) == deviceNumberType.number) {
                    val authenticationData =
                        ThirdPartyUnitDataLink.getDeviceAuthentication(slotNo, deviceNumberType.value)
                    // return@forEach skips only this device type; the reply is used only if its
                    // first byte echoes the requested type value, and bytes 1 and 2 are then
                    // matched as hex strings against manufacturer and product IDs.
                    if (authenticationData == null || authenticationData[0] != deviceNumberType.value) return@forEach
                    val productName = displayList.find { displayItem ->
                        displayItem.manufactureID == byteToHexString(authenticationData[1]) && displayItem.productID == byteToHexString(
                            authenticationData[2]
                        )
                    }
                    // An unknown ID pair still adds "Other", so each accepted type yields exactly
                    // one entry.
                    result.add(productName?.displayName ?: "Other")
                }
            }
        }
        return result
    }

    public suspend fun getPowerMeterIDWithCache(): String {
        // The first result is cached and reused for the private slotNo, never refreshed here.
        return cachedPowerMeterID ?: getProductSerialNo(slotNo, 0x00).also { cachedPowerMeterID = it }
    }

}
