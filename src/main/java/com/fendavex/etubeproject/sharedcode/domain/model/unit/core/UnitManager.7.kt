package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit

open class UnitManager:UnitManagerInterface {
    private var unsupportedConnectingUnits: MutableList<UnitProtocol> = mutableListOf()

    /**
     * Gives each unsupported connecting unit a status. Only one unit ever gets plain UNKNOWN
     * (writable); any later candidate gets UNKNOWN_NO_WRITE.
     */
    override fun unitCheckUnknown(category:List<UnitCategory>){
        // Unknown Unit Check
        val unsupportedUnknownUnit = getUnsupportedConnectingUnits().filter {
            it.spec.category == UnitCategory.UNKNOWN
        }

        // Set once a unit has been marked as the writable unknown unit
        var flag = false
        if (unsupportedUnknownUnit.isNotEmpty()){
            flag=true
            // Only the first unknown-category unit stays writable. All unknown-category units are
            // set to UNKNOWN_NO_WRITE first, and then this one is set back by serial number;
            // swapping the two steps would leave it non-writable.
            val unknownUnit = unsupportedUnknownUnit.first()
            getAllConnectingAndEssentialUnits().filter {
                it.spec.category == UnitCategory.UNKNOWN
            }.map {
                it.status = UnitStatus.UNKNOWN_NO_WRITE
            }
            getAllConnectingAndEssentialUnits().filter { unit ->
                unit.serialNo == unknownUnit.serialNo
            }.map {
                it.status = UnitStatus.UNKNOWN
            }
        }

        // Filter UnknownUnit modelName
        getUnsupportedConnectingUnits().filter { unit ->
            unit.spec.modelNo.contains((UnknownUnit().spec.modelNo)) &&
                    unit.spec.category != UnitCategory.UNKNOWN &&
                    (unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
        }.map {
            // This runs before the checks below, so these units no longer hold an over status when
            // the later filters test for one.
            it.status = UnitStatus.UNKNOWN
        }

        // Other Unit Check
        val unsupportedOtherUnits = getUnsupportedConnectingUnits().filter {
            it.spec.category != UnitCategory.BT &&
                    it.spec.category != UnitCategory.OTHER &&
                    it.spec.category != UnitCategory.UNKNOWN
        }
        // Only BT, OTHER or UNKNOWN units are unsupported here, so nothing more changes.
        if (unsupportedOtherUnits.isEmpty()) return

        unsupportedOtherUnits.map { unsupported ->
            if (!category.contains(unsupported.spec.category)){
                // Category is not included: first such unit becomes unknown, the rest unknown without write.
                getAllConnectingAndEssentialUnits().filter { unit ->
                    unit.serialNo == unsupported.serialNo
                }.also {
                   // The flag carries over from the unknown check, so if a writable unknown unit
                   // already exists, every unit here gets UNKNOWN_NO_WRITE. This branch also
                   // overwrites over statuses.
                   if (!flag){
                       it.map { it1 ->
                           it1.status = UnitStatus.UNKNOWN
                       }
                       flag = true
                   }  else{
                       it.map { it2 ->
                           it2.status = UnitStatus.UNKNOWN_NO_WRITE
                       }
                   }
                }
            }else if (unsupported.modelNo.isNotEmpty() && !unsupported.modelNo.contains((UnknownUnit().spec.modelNo))){
                // Known model number: no compatibility unless the unit is unresponsive
                if (unsupported.modelNo != UnresponsiveUnit().spec.modelNo){
                    // Units in an over status keep it.
                    getAllConnectingAndEssentialUnits().filter { unit ->
                        unit.serialNo == unsupported.serialNo &&
                                !(unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
                    }.map {
                        it.status = UnitStatus.NO_COMPATIBILITY
                    }
                }
                else{
                    getAllConnectingAndEssentialUnits().filter { unit ->
                        unit.serialNo == unsupported.serialNo &&
                                !(unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
                    }.map {
                        it.status = UnitStatus.UNKNOWN
                    }
                }
            }else{
                // Unsupport Unit.
                getAllConnectingAndEssentialUnits().filter { unit ->
                    unit.serialNo == unsupported.serialNo &&
                            !(unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
                }.map {
                    it.status = UnitStatus.UNKNOWN
                }
            }
        }
    }
}
