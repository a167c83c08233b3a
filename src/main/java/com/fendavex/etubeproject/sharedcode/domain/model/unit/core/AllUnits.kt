/*
 * Gathers every supported unit model into one ordered list of UnitProtocol objects, so that
 * callers can scan or project the whole catalogue from a single place. The list is built from
 * three parts in sequence: a literal list of unit constructors grouped by category, the battery
 * units supplied by BatteryDisplayName, and a short literal tail. The two projection properties
 * read that combined list and pull out one field from each element. Because they run over the same
 * element order, a position found in one projection can be used to index into the other or into
 * the full list.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.BMDN100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMBmr1Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMBmr2Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMRD79AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.GiantSystemUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.FendavexBatteryUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.btr2.BTDN110Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.btr2.BTDN300Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX300Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080HUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6001Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6002Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6010Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6110Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE7000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP801CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP801Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.EWEN100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.EWRS910Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.SMEW67AEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.SMEW90AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.SMEW90BUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.eww.EWWU101Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.eww.EWWU111Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.eww.SMEWW01Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FD6770Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FD6870Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FD9070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDM8070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDM9050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDM9070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR7150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR8050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR8150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR9150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR9250Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDRX815Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDRX825Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fh.FHU6060Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fsus.SMMU70Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fsus.SMMU71Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUUR500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUUR510Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUUR520Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.BoschUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyProductUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.SMBtr1Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface.SMBCR2Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface.SMPce02Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface.SMPce1Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCR710PLUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCR8100PUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCR810PLUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCR9100PUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCR9200PUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCR9200PXUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCRX82PLUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.EWSW100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.EWSW300Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.EWSW310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.SWEN600LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6770AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6770Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6870GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6870SSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD9070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM6250SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM626011LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM626012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM815011Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM815012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM8250GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM8250SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM826011LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM826012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM9050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM9050SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM9250GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM9250SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM926011LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM926012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR7150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR8050SSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR8150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR9150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR9250Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX717SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX805GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX815Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX817Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX825Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX827SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX828SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU6050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU6070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU8050SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rsus.SMMU75Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rsus.SMMU76Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE7000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEM800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9051Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCMT800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6770LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6770RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6870LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6870RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6871LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6871RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST9070LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST9070RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST9071LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST9071RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR7170LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR7170RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR785LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR785RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8050LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8060LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8060RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8070LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8070RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8150LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8170LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8170RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9150LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9160LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9160RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9170LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9170RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9180LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9180RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9270LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9270RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX715RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX815LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX815RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX825LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX825RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw.SWRL70Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw.SWRL71Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SW9071LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SW9071RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE6010LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE6010RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE7000LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE7000RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE8000LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEM800LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEN600RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEN605RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM6250RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM8050LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM8050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM8150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM8250RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9250RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR671LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR671RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9150LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9160LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9160RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWRS801SUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWRS801TUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWUT600LRUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.unknown.CjC6010_8_Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.unknown.EWRS911Unit

/**
 * The class has no instance state or members, and everything lives in its companion object.
 * Callers therefore reach the catalogue as AllUnits.all, AllUnits.allModelNo and
 * AllUnits.allSpecs. Creating an AllUnits instance gives access to nothing extra.
 */
class AllUnits {
    /**
     * Every property here is a getter with no backing field, so nothing is cached. Each read runs
     * the constructor of every listed unit class again and concatenates three new lists. The
     * explicit listOf<UnitProtocol> type argument is what lets the mixed unit classes share one
     * element type and be joined with BatteryDisplayName.allFendavexBtUnits by "+". Order is kept
     * exactly as written. The first literal list holds 197 entries, so the battery units start at
     * index 197. The final twelve entries follow at index 197 + N, where N is the size of
     * allFendavexBtUnits, giving 209 + N entries in total. Nothing removes duplicates. If two units
     * report the same modelNo, both stay in the list, and a front-to-back search over it reaches
     * the earlier one first, so moving an entry can change which unit such a search returns. An
     * empty allFendavexBtUnits only shifts the trailing entries down to index 197.
     */
    companion object {
        // Builds fresh unit instances on every access
        val all: List<UnitProtocol> get() = listOf<UnitProtocol>(
            SMPce02Unit(), SMPce1Unit(), SMBCR2Unit(),                           // pcinterface
            BMDN100Unit(),                                                        // bmr
            BTDN300Unit(), BTDN110Unit(),                                         // btr2
            SMBmr2Unit(), SMBmr1Unit(), SMRD79AUnit(),                           // bmr
            // du
            DUEP801Unit(), DUEP801CrgUnit(), DUEP800Unit(), DUEP800CrgUnit(),
            DUEP600Unit(), DUEP600CrgUnit(), DUE8080Unit(), DUE8000Unit(),
            DUE7000Unit(), DUE6180Unit(), DUE6180TrkUnit(), DUE6110Unit(),
            DUE6100Unit(), DUE6100CrgUnit(), DUE6050Unit(), DUE6012Unit(),
            DUE6010Unit(), DUE6002Unit(), DUE6001Unit(), DUE6000Unit(),
            DUE5080Unit(), DUE5080HUnit(), DUE5080TrkUnit(), DUE5000Unit(),
            EWEX310Unit(), DUE5100Unit(), DUEP500Unit(),
            EWEN100Unit(), EWRS910Unit(),                                         // ew
            SCEN610Unit(), SCEN600Unit(), SCEN500Unit(), SCEM800Unit(),           // sc
            SCE8000Unit(), SCE7000Unit(), SCE6100Unit(), SCMT800Unit(),
            SCM9051Unit(), SCM9050Unit(),
            SMEW90AUnit(), SMEW90BUnit(), SMEW67AEUnit(),                         // ew67a-e/ew90a/ew90b
            FDM9070Unit(), FDM9050Unit(), FDM8070Unit(),                         // fd
            FDRX825Unit(), FDRX815Unit(), FDR9250Unit(), FDR9150Unit(),
            FDR8150Unit(), FDR8050Unit(), FDR7150Unit(),
            FD9070Unit(), FD6870Unit(), FD6770Unit(),
            MUS705Unit(), MUUR510Unit(), MUUR520Unit(), MUUR500Unit(),           // mu
            RDM926012Unit(), RDM926011LUnit(), RDM9050GSUnit(), RDM9050SGSUnit(),  // rd
            RDM826012Unit(), RDM826011LUnit(), RDM8250GSUnit(), RDM8250SGSUnit(),
            RDM815012Unit(), RDM815011Unit(), RDM8050GSUnit(),
            RDM9250SGSUnit(), RDM9250GSUnit(), RDM626012Unit(), RDM626011LUnit(), RDM6250SGSUnit(),
            RDRX828SGSUnit(), RDRX827SGSUnit(), RDRX825Unit(), RDRX817Unit(),
            RDRX815Unit(), RDRX805GSUnit(), RDRX717SGSUnit(),
            RDR9250Unit(), RDR9150Unit(), RDR8150Unit(), RDR8050GSUnit(),
            RDR8050SSUnit(), RDR7150Unit(),
            RDU6070Unit(), RDU6050Unit(),
            RD9070Unit(), RD6870GSUnit(), RD6870SSUnit(), RD6770Unit(),
            RD6770AUnit(), RDU8050GSUnit(), RDU8050SGSUnit(),
            SMMU70Unit(), SMMU71Unit(), SMMU75Unit(), SMMU76Unit(),              // smmu
            SWRL70Unit(), SWRL71Unit(),                                           // swrl
            STRX825LUnit(), STRX825RUnit(), STRX815LUnit(), STRX815RUnit(),      // st
            STRX715RUnit(),
            STR9270LUnit(), STR9270RUnit(), STR9250LUnit(), STR9250RUnit(),
            STR9180LUnit(), STR9180RUnit(), STR9170LUnit(), STR9170RUnit(),
            STR9160LUnit(), STR9160RUnit(), STR9150LUnit(), STR9150RUnit(),
            STR8170LUnit(), STR8170RUnit(), STR8150LUnit(), STR8150RUnit(),
            STR8070LUnit(), STR8070RUnit(), STR8060LUnit(), STR8060RUnit(),
            STR8050LUnit(), STR8050RUnit(), STR785LUnit(), STR785RUnit(),
            STR7170LUnit(), STR7170RUnit(), STS705Unit(),
            ST9070LUnit(), ST9070RUnit(), ST9071LUnit(), ST9071RUnit(),
            ST6871LUnit(), ST6871RUnit(), ST6870LUnit(), ST6870RUnit(),
            ST6770LUnit(), ST6770RUnit(),
            SWEM800LUnit(),                                                       // sw
            SWEN600LUnit(), SWEN600RUnit(), SWE8000LUnit(), SWE7000LUnit(),
            SWE7000RUnit(), SWE6010LUnit(), SWE6010RUnit(), SWE6000Unit(),
            SWM9250RUnit(), SWM9050LUnit(), SWM9050RUnit(), SWM8150RUnit(),
            SWM8050LUnit(), SWM8050RUnit(), SWR9160LUnit(), SWR9160RUnit(),
            SWR9150LUnit(), SWR9150RUnit(), SWR671LUnit(), SWR671RUnit(),
            SWR600Unit(), SWS705Unit(), SW9071LUnit(), SW9071RUnit(),
            SWEN605RUnit(), SWM8250RUnit(), SWM6250RUnit(), SWUT600LRUnit(),
            EWSW310Unit(), EWSW300Unit(), EWSW100Unit(), EWEX300Unit(),           // power switch
            EWWU111Unit(), EWWU101Unit(), SMEWW01Unit(),                          // eww
            FCRX82PLUnit(), FCR9200PUnit(), FCR9200PXUnit(), FCR9100PUnit(),     // power meter
            FCR8100PUnit(), FCR810PLUnit(), FCR710PLUnit(),
        ) +
            BatteryDisplayName.allFendavexBtUnits +                                // Fendavex battery units
            listOf<UnitProtocol>(
                BTOthersUnit(), GiantSystemUnit(),
                SWR610Unit(), SWRS801SUnit(), SWRS801TUnit(),
                SMBtr1Unit(), OtherCompanyUnit(), BoschUnit(),
                OtherCompanyProductUnit(), CjC6010_8_Unit(), EWRS911Unit(),
                FHU6060Unit(),
            )

        /**
         * Each read evaluates all first, which builds every unit again, and then maps each element
         * to its modelNo. The result has the same length and order as all, and duplicate model
         * numbers are kept. For example, element 0 is the modelNo of SMPce02Unit. Reading this
         * property and then allSpecs builds the whole catalogue twice, which is 2 × (209 + N)
         * constructor calls in total. To get both values for one unit, it is cheaper to read all
         * once and take modelNo and spec from the same element.
         */
        val allModelNo: List<String> get() = all.map { it.modelNo }
        /**
         * Each element is taken from the spec of the unit at the same position in all, so
         * allSpecs[i] belongs to the unit whose model number is allModelNo[i]. That pairing only
         * holds while both reads see a BatteryDisplayName.allFendavexBtUnits of the same size. If
         * that list grows or shrinks between the two reads, every entry after the battery segment
         * moves by the difference, and an index taken from one projection then points at a
         * different unit in the other.
         */
        val allSpecs: List<UnitSpec> get() = all.map { it.spec }
    }
}
