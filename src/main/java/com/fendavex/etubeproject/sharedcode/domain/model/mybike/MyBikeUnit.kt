package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyProductUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A unit registered to a bike (マイバイクのユニット). The fields follow the server's form
 * (MyBikeUnitForApiCommunication); the times are milliseconds.
 */
@Serializable
data class MyBikeUnit(
    var id: Int? = null,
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
     * What kind of unit this entry stands for.
     */
    enum class UnitType {
        UNIT,
        POWER_METER,
        SPRINTER_SWITCH,
        DCAS_W_SWITCH,
        OTHER_COMPANY_PRODUCT,
    }

    // Several callers spell these fields with upper-case endings; they are the same values.
    var myBikeID: Int?
        get() = myBikeId
        set(value) { myBikeId = value }
    var dcasSerialNO: String?
        get() = dcasSerialNo
        set(value) { dcasSerialNo = value }
    var productionSerialNO: String?
        get() = productionSerialNo
        set(value) { productionSerialNo = value }
    var parentDcasSerialNO: String?
        get() = parentDcasSerialNo
        set(value) { parentDcasSerialNo = value }
    var parentProductionSerialNO: String?
        get() = parentProductionSerialNo
        set(value) { parentProductionSerialNo = value }
    var allFWVersion: String?
        get() = allFwVersion
        set(value) { allFwVersion = value }
    var powerMeterID: String?
        get() = powerMeterId
        set(value) { powerMeterId = value }

    @JvmName("assignMyBikeID")
    fun setMyBikeID(id: Int?) {
        myBikeId = id
    }

    @JvmName("assignAllFWVersion")
    fun setAllFWVersion(version: String?) {
        allFwVersion = version
    }

    /**
     * Name the power meter advertised when it was last found by the scan (not saved).
     */
    @Transient
    var bleDeviceName: String? = null

    /**
     * When the power meter was last found by the scan, in milliseconds (not saved).
     */
    @Transient
    var bleDetectedAt: Long? = null

    @Transient
    private val unitHolder = lazy(MyBikeUnitProtocolProvider(this))

    /**
     * The app's unit for modelNo, made on first use.
     */
    val unit: UnitProtocol
        get() = unitHolder.value as UnitProtocol

    internal fun unitFromModelNo(): UnitProtocol = UnitProtocol.from(modelNo)

    /**
     * Found by the scan within the last five seconds, with BLE and location on.
     */
    val isBleDetected: Boolean
        get() {
            if (BikeConnectionState.isBleOrGpsDisabled()) return false
            val detectedAt = bleDetectedAt ?: return false
            return CommonDate.nowUnix() - detectedAt <= BLE_DETECTION_EXPIRATION_MILLIS
        }

    @JvmName("isBleDetectedCall")
    fun isBleDetected(): Boolean = isBleDetected

    /**
     * Same entry: the same unit category and either the same D-CAS serial or, without serials, the
     * same model number.
     */
    fun isSameUnit(other: MyBikeUnit): Boolean {
        if (unitCategory != other.unitCategory || unitType != other.unitType) return false
        val serial = dcasSerialNo
        if (!serial.isNullOrEmpty() && !other.dcasSerialNo.isNullOrEmpty()) return serial == other.dcasSerialNo
        return modelNo == other.modelNo
    }

    /**
     * Whether this entry stands for the connected unit: by D-CAS serial when both have one,
     * otherwise by model number.
     */
    fun isSameUnit(unit: UnitProtocol): Boolean {
        if (modelNo != unit.modelNo) return false
        val serial = dcasSerialNo
        val unitSerial = unit.serialNo?.toString()
        if (!serial.isNullOrEmpty() && !unitSerial.isNullOrEmpty()) return serial == unitSerial
        return true
    }

    /**
     * Takes over what the server assigns or keeps (ids, times, pairing); the local values stay.
     * Gives this entry back.
     */
    fun copyFromServerUnit(server: MyBikeUnit): MyBikeUnit {
        id = server.id
        myBikeId = server.myBikeId
        createdAt = server.createdAt
        updatedAt = server.updatedAt
        pairedProductName = server.pairedProductName
        pairedProductionSerialNo = server.pairedProductionSerialNo
        pairedConnectionDate = server.pairedConnectionDate
        return this
    }

    fun updateByServerUnit(server: MyBikeUnit?) {
        server?.let { copyFromServerUnit(it) }
    }

    /**
     * Copy to send for saving, stamped with the current time.
     */
    fun copyForDB(): MyBikeUnit = copy(updatedAt = CommonDate.nowUnix())

    fun clearParentSerial() {
        parentDcasSerialNo = null
        parentProductionSerialNo = null
    }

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

    companion object {
        private const val BLE_DETECTION_EXPIRATION_MILLIS = 5000L

        /**
         * Entry for a connected unit, with its serials and firmware version as last read.
         */
        fun fromUnit(unit: UnitProtocol): MyBikeUnit = MyBikeUnit(
            dcasSerialNo = unit.serialNo?.toString(),
            productionSerialNo = unit.cachedProductSerialNo,
            powerMeterId = unit.cachedPowerMeterID,
            modelNo = unit.modelNo,
            unitCategory = unit.category,
            unitType = if (unit is PowerMeterUnit) UnitType.POWER_METER else UnitType.UNIT,
            allFwVersion = unit.version?.toString(),
        )

        /**
         * Entry for a DCAS-W wireless switch; a switch whose serial was never read gives null.
         */
        fun makeDcasWSwitchUnit(unit: UnitProtocol): MyBikeUnit? {
            val serial = unit.serialNo?.toString() ?: return null
            return MyBikeUnit(
                dcasSerialNo = serial,
                productionSerialNo = unit.cachedProductSerialNo,
                modelNo = unit.modelNo,
                unitCategory = unit.category,
                unitType = UnitType.DCAS_W_SWITCH,
                allFwVersion = unit.version?.toString(),
            )
        }

        /**
         * Entry for the sprinter switch plugged into switch unit sw; it is found again through
         * sw's serials (MyBikeUnits.findMyBikeUnitAssociatedWithUnit).
         */
        fun makeSprinterSwitchUnit(sw: STSWUnit): MyBikeUnit = MyBikeUnit(
            modelNo = SWR610Unit.MODEL_NO,
            unitCategory = UnitCategory.SW,
            unitType = UnitType.SPRINTER_SWITCH,
            parentDcasSerialNo = sw.serialNo?.toString(),
            parentProductionSerialNo = sw.cachedProductSerialNo,
        )

        /**
         * Entry for another maker's product, named by the product; other units give null.
         */
        fun makeOtherCompanyProductUnit(unit: UnitProtocol): MyBikeUnit? {
            if (unit !is OtherCompanyProductUnit) return null
            return MyBikeUnit(
                modelNo = unit.modelNo,
                unitCategory = unit.category,
                unitType = UnitType.OTHER_COMPANY_PRODUCT,
                otherCompanyProductNames = unit.otherCompanyProductName,
            )
        }
    }
}
