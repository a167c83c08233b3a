/*
 * Holds one bike unit as it is exchanged with the API, and converts it into the domain MyBikeUnit.
 * Kotlinx serialization builds instances from JSON or writes them out. toMyBikeUnit then copies
 * every field across unchanged, except the two timestamps. Those travel here as ISO 8601 strings
 * and become epoch milliseconds in MyBikeUnit. The JSON key for modelNo is "productName", not the
 * property name.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, a property without a default is required in the JSON, so id,
 * modelNo, unitCategory and unitType must be present, though id may be null. createdAt and
 * updatedAt defaults are computed when each instance is built, so a unit decoded without them is
 * stamped with the decode time.
 */
@Serializable
data class MyBikeUnitForApiCommunication(
    var id: Int?,
    var myBikeId: Int? = null,
    var dcasSerialNo: String? = null,
    var productionSerialNo: String? = null,
    var powerMeterId: String? = null,
    @SerialName("productName")
    val modelNo: String,
    var unitCategory: UnitCategory,
    var unitType: MyBikeUnit.UnitType,
    var allFwVersion: String? = null,
    var maintenanceAlert: Boolean? = null,
    var maintenanceAlertDate: String? = null,
    var maintenanceAlertDistance: Int? = null,
    var parentDcasSerialNo: String? = null,
    var parentProductionSerialNo: String? = null,
    var bleDeviceAddress: String? = null,
    var wirelessUnitSerialNo: Long? = null,
    var isDeleted: Boolean = false,
    var createdAt: String = CommonDate.millisToIso8601(CommonDate.nowUnix()),
    var updatedAt: String = CommonDate.millisToIso8601(CommonDate.nowUnix()),
    var otherCompanyProductNames: String? = null,
    var pairedProductName: String? = null,
    var pairedProductionSerialNo: String? = null,
    var pairedConnectionDate: String? = null,
) {
    /**
     * Both timestamps are parsed back to milliseconds with CommonDate.iso8601ToMillis, the reverse
     * of the formatting used in the defaults. All other fields, nulls included, pass through as
     * they are.
     */
    fun toMyBikeUnit(): MyBikeUnit {
        return MyBikeUnit(
            id = this.id,
            myBikeId = this.myBikeId,
            dcasSerialNo = this.dcasSerialNo,
            productionSerialNo = this.productionSerialNo,
            powerMeterId = this.powerMeterId,
            modelNo = this.modelNo,
            unitCategory = this.unitCategory,
            unitType = this.unitType,
            allFwVersion = this.allFwVersion,
            maintenanceAlert = this.maintenanceAlert,
            maintenanceAlertDate = this.maintenanceAlertDate,
            maintenanceAlertDistance = this.maintenanceAlertDistance,
            parentDcasSerialNo = this.parentDcasSerialNo,
            parentProductionSerialNo = this.parentProductionSerialNo,
            bleDeviceAddress = bleDeviceAddress,
            wirelessUnitSerialNo = wirelessUnitSerialNo,
            isDeleted = isDeleted,
            createdAt = CommonDate.iso8601ToMillis(createdAt),
            updatedAt = CommonDate.iso8601ToMillis(updatedAt),
            otherCompanyProductNames = otherCompanyProductNames,
            pairedProductName = pairedProductName,
            pairedProductionSerialNo = pairedProductionSerialNo,
            pairedConnectionDate = pairedConnectionDate
        )
    }
}
