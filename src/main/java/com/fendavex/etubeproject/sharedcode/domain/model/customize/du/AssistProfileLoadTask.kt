/*
 * Reads a drive unit's current assist pattern, four assist profile data sets, its max torque range
 * and its destination type through a DUReadWriter, and bundles them into an
 * AssistProfileLoadResult. The unit's status is set to PROCESSING before the reads, ERROR when a
 * required value comes back null, and NORMAL on success. All reads run before any check, and
 * destinationType is the only value passed on without a null check.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus

class AssistProfileLoadTask {

    suspend fun execute(reader: DUReadWriter): AssistProfileLoadResult? {
        reader.unit.status = UnitStatus.PROCESSING
        val ridingCharacteristicType = reader.readAssistPattern()
        // The read pattern is mapped to a ProfileType, giving null when it has no matching type;
        // that null fails the first check below.
        val currentProfile = ProfileType.fromRidingCharacteristicTypeOrNull(ridingCharacteristicType)
        val profileUserData1 = reader.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_1)
        val profileUserData2 = reader.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_2)
        val profileOemDefault1 = reader.readAssistProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1)
        val profileOemDefault2 = reader.readAssistProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2)
        val maxTorqueMinMax = reader.readMaxTorqueMinMax()
        val destinationType = reader.readDestinationType()
        // Because the checks come after all reads, every read is attempted even when an earlier
        // one returned null; the first null found marks the unit ERROR and ends with a null
        // result.
        if (currentProfile == null) {
            reader.unit.status = UnitStatus.ERROR
            return null
        }
        if (profileUserData1 == null) {
            reader.unit.status = UnitStatus.ERROR
            return null
        }
        if (profileUserData2 == null) {
            reader.unit.status = UnitStatus.ERROR
            return null
        }
        if (profileOemDefault1 == null) {
            reader.unit.status = UnitStatus.ERROR
            return null
        }
        if (profileOemDefault2 == null) {
            reader.unit.status = UnitStatus.ERROR
            return null
        }
        if (maxTorqueMinMax == null) {
            reader.unit.status = UnitStatus.ERROR
            return null
        }
        // Reached only when the profile type, all four data sets and the torque range are
        // non-null.
        reader.unit.status = UnitStatus.NORMAL
        return AssistProfileLoadResult(
            profileType = currentProfile,
            userProfile1 = profileUserData1,
            userProfile2 = profileUserData2,
            oemProfile1 = profileOemDefault1,
            oemProfile2 = profileOemDefault2,
            maxTorqueMinMax = maxTorqueMinMax,
            destinationType = destinationType,
        )
    }
}
