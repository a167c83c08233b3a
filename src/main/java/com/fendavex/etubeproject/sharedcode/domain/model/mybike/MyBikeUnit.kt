package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.JvmName

/**
 * A unit registered on a bike, as stored locally and on the server. unit is the unit object made
 * from modelNo and the stored serials and firmware version; it is built on first read.
 */
@Serializable
data class MyBikeUnit(
    var id: Int?,
    var myBikeId: Int? = null,
    var dcasSerialNo: String? = null,
    var productionSerialNo: String? = null,
    var powerMeterId: String? = null,
    val modelNo: String,
    var unitCategory: UnitCategory,
    var unitType: UnitType,
    var allFwVersion: String? = null,
    var maintenanceAlert: Boolean? = null,
    var maintenanceAlertDate: String? = null,
    var maintenanceAlertDistance: Int? = null,
    var parentDcasSerialNo: String? = null,
    var parentProductionSerialNo: String? = null,
    var bleDeviceAddress: String? = null,
    var wirelessUnitSerialNo: Long? = null,
    var isDeleted: Boolean = false,
    var createdAt: Long = CommonDate.nowUnix(),
    var updatedAt: Long = CommonDate.nowUnix(),
    var otherCompanyProductNames: String? = null,
    var pairedProductName: String? = null,
    var pairedProductionSerialNo: String? = null,
    var pairedConnectionDate: String? = null,
) {
    /**
     * Kind of registered unit: a unit connected over the bike's link, a wireless (DCAS-W) switch,
     * a sprinter switch attached to a shift switch, another maker's product or a power meter.
     */
    @Serializable
    enum class UnitType {
        UNIT,
        DCAS_W_SWITCH,
        SPRINTER_SWITCH,
        OTHER_COMPANY_PRODUCT,
        POWER_METER,
    }

    companion object {
        fun fromUnit(unit: UnitProtocol): MyBikeUnit = MyBikeUnit(
            id = null,
            dcasSerialNo = unit.serialNo?.toString(),
            productionSerialNo = unit.cachedProductSerialNo,
            powerMeterId = if (unit is PowerMeterUnit) unit.cachedPowerMeterID else null,
            modelNo = unit.modelNo,
            unitCategory = unit.category,
            unitType = if (unit is PowerMeterUnit) UnitType.POWER_METER else UnitType.UNIT,
            allFwVersion = unit.version?.toString(),
        )

        /**
         * A wireless switch is stored with the serials of the connected wireless RDMU as its
         * parent; null when the switch has no product serial to be found by.
         */
        fun makeDcasWSwitchUnit(unit: UnitProtocol): MyBikeUnit? {
            val productionSerialNo = unit.cachedProductSerialNo ?: return null
            val rdmu = unitManager.connectedUnits.firstOrNull { it is RDMUUnit && it is WirelessUnit }
            return fromUnit(unit).copy(
                productionSerialNo = productionSerialNo,
                unitType = UnitType.DCAS_W_SWITCH,
                parentDcasSerialNo = rdmu?.serialNo?.toString(),
                parentProductionSerialNo = rdmu?.cachedProductSerialNo,
            )
        }

        /**
         * The sprinter switch has no serial of its own: it is tied to the shift switch it is
         * plugged into by that switch's serials.
         */
        fun makeSprinterSwitchUnit(unit: STSWUnit): MyBikeUnit {
            val sprinterSwitch = unit.makeSprinterSwitchUnit()
            return MyBikeUnit(
                id = null,
                modelNo = sprinterSwitch.modelNo,
                unitCategory = sprinterSwitch.category,
                unitType = UnitType.SPRINTER_SWITCH,
                parentDcasSerialNo = unit.serialNo?.toString(),
                parentProductionSerialNo = unit.cachedProductSerialNo,
            )
        }

        /**
         * Null when the unit carries no product name.
         */
        fun makeOtherCompanyProductUnit(unit: UnitProtocol): MyBikeUnit? {
            val productName = unit.otherCompanyProductName ?: return null
            return fromUnit(unit).copy(
                unitType = UnitType.OTHER_COMPANY_PRODUCT,
                otherCompanyProductNames = productName,
            )
        }
    }

    val unit: UnitProtocol by lazy { lambda0() }

    // do not write in json
    @Transient
    var bleDetectedAt: Long? = null

    @Transient
    var bleDeviceName: String? = null

    fun lambda0(): UnitProtocol = UnitProtocol.from(modelNo).also {
        it.category = unitCategory
        it.cachedProductSerialNo = productionSerialNo
        it.cachedPowerMeterID = powerMeterId
        it.version = FirmwareVersion.fromStringOrNull(allFwVersion)
        otherCompanyProductNames?.let { name -> it.otherCompanyProductName = name }
    }

    var myBikeID: Int?
        get() = myBikeId
        set(value) {
            myBikeId = value
        }

    var dcasSerialNO: String?
        get() = dcasSerialNo
        set(value) {
            dcasSerialNo = value
        }

    var productionSerialNO: String?
        get() = productionSerialNo
        set(value) {
            productionSerialNo = value
        }

    var powerMeterID: String?
        get() = powerMeterId
        set(value) {
            powerMeterId = value
        }

    var allFWVersion: String?
        get() = allFwVersion
        set(value) {
            allFwVersion = value
        }

    var parentDcasSerialNO: String?
        get() = parentDcasSerialNo
        set(value) {
            parentDcasSerialNo = value
        }

    var parentProductionSerialNO: String?
        get() = parentProductionSerialNo
        set(value) {
            parentProductionSerialNo = value
        }

    @JvmName("assignMyBikeID")
    fun setMyBikeID(myBikeID: Int?) {
        myBikeId = myBikeID
    }

    @JvmName("assignAllFWVersion")
    fun setAllFWVersion(version: String) {
        allFwVersion = version
    }

    fun clearParentSerial() {
        parentDcasSerialNo = null
        parentProductionSerialNo = null
    }

    /**
     * Same model, and the same product serial where both sides know one.
     */
    fun isSameUnit(unit: UnitProtocol): Boolean {
        if (modelNo != unit.modelNo) return false
        val serialNo = unit.cachedProductSerialNo
        return productionSerialNo.isNullOrEmpty() || serialNo.isNullOrEmpty() || productionSerialNo == serialNo
    }

    /**
     * Stored units are the same when their ids agree; otherwise model and serials decide.
     */
    fun isSameUnit(other: MyBikeUnit): Boolean {
        if (id != null && other.id != null) return id == other.id
        if (modelNo != other.modelNo || unitType != other.unitType) return false
        if (!productionSerialNo.isNullOrEmpty() && !other.productionSerialNo.isNullOrEmpty()) {
            return productionSerialNo == other.productionSerialNo
        }
        return parentProductionSerialNo == other.parentProductionSerialNo && parentDcasSerialNo == other.parentDcasSerialNo
    }

    /**
     * Takes the fields the server assigns when it stores a unit.
     */
    fun updateByServerUnit(serverUnit: MyBikeUnit) {
        id = serverUnit.id
        myBikeId = serverUnit.myBikeId
        createdAt = serverUnit.createdAt
        updatedAt = serverUnit.updatedAt
    }

    /**
     * Takes every stored field of the server's copy and returns this unit, which keeps its unit
     * object.
     */
    fun copyFromServerUnit(serverUnit: MyBikeUnit): MyBikeUnit {
        id = serverUnit.id
        myBikeId = serverUnit.myBikeId
        dcasSerialNo = serverUnit.dcasSerialNo
        productionSerialNo = serverUnit.productionSerialNo
        powerMeterId = serverUnit.powerMeterId
        unitCategory = serverUnit.unitCategory
        unitType = serverUnit.unitType
        allFwVersion = serverUnit.allFwVersion
        maintenanceAlert = serverUnit.maintenanceAlert
        maintenanceAlertDate = serverUnit.maintenanceAlertDate
        maintenanceAlertDistance = serverUnit.maintenanceAlertDistance
        parentDcasSerialNo = serverUnit.parentDcasSerialNo
        parentProductionSerialNo = serverUnit.parentProductionSerialNo
        bleDeviceAddress = serverUnit.bleDeviceAddress
        wirelessUnitSerialNo = serverUnit.wirelessUnitSerialNo
        isDeleted = serverUnit.isDeleted
        createdAt = serverUnit.createdAt
        updatedAt = serverUnit.updatedAt
        otherCompanyProductNames = serverUnit.otherCompanyProductNames
        pairedProductName = serverUnit.pairedProductName
        pairedProductionSerialNo = serverUnit.pairedProductionSerialNo
        pairedConnectionDate = serverUnit.pairedConnectionDate
        return this
    }

    /**
     * A detached copy to hand to the server, stamped with the time it is sent.
     */
    fun copyForDB(): MyBikeUnit = copy(updatedAt = CommonDate.nowUnix())

    fun toMyBikeUnitForApiCommunication(): MyBikeUnitForApiCommunication = MyBikeUnitForApiCommunication(
        id = id,
        myBikeId = myBikeId,
        dcasSerialNo = dcasSerialNo,
        productionSerialNo = productionSerialNo,
        powerMeterId = powerMeterId,
        modelNo = modelNo,
        unitCategory = unitCategory,
        unitType = unitType,
        allFwVersion = allFwVersion,
        maintenanceAlert = maintenanceAlert,
        maintenanceAlertDate = maintenanceAlertDate,
        maintenanceAlertDistance = maintenanceAlertDistance,
        parentDcasSerialNo = parentDcasSerialNo,
        parentProductionSerialNo = parentProductionSerialNo,
        bleDeviceAddress = bleDeviceAddress,
        wirelessUnitSerialNo = wirelessUnitSerialNo,
        isDeleted = isDeleted,
        createdAt = CommonDate.millisToIso8601(createdAt),
        updatedAt = CommonDate.millisToIso8601(updatedAt),
        otherCompanyProductNames = otherCompanyProductNames,
        pairedProductName = pairedProductName,
        pairedProductionSerialNo = pairedProductionSerialNo,
        pairedConnectionDate = pairedConnectionDate,
    )
}
