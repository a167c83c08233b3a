/*
 * Gathers fixed version thresholds into one singleton object, each a named property built from
 * FirmwareVersion or, for the last four, BootloaderVersion. The object has no methods, so other
 * code reads these properties by name and this object only keeps every threshold in one place.
 * Kotlin initializes the object once, on first access, and every reader then shares the same
 * instance. Most properties are vals, but two display-speed entries are vars, so reassigning
 * either one changes the threshold that every later reader sees.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * 호환성과 관련된 Firmware Version 모음이다.
 */
object CompatibilityConfig {
    /**
     * Several other entries in this object also hold 3.0.0 under different names, so changing this
     * property leaves those entries unchanged.
     */
    val requiredFirmwareVersion: FirmwareVersion = FirmwareVersion(3, 0, 0)
    /**
     * Named for an ETube version rather than a device, yet it uses the same FirmwareVersion type
     * as the device entries around it.
     */
    val requiredETubeVersion_PresetIniFileRead: FirmwareVersion = FirmwareVersion(3, 3, 0)

    /**
     * DI2 and PM use identical pairs, 4.2.0 for the application and 1.2.0 for the bootloader, but
     * each is a separate property that must be edited on its own.
     */
    val requiredFirmwareVersion_DI2_NrfApplication: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_DI2_NrfBootloader: FirmwareVersion = FirmwareVersion(1, 2, 0)
    val requiredFirmwareVersion_PM_NrfApplication: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_PM_NrfBootloader: FirmwareVersion = FirmwareVersion(1, 2, 0)
    /**
     * Both STEPS entries use 255 in every component, unlike the DI2 and PM pairs above.
     */
    val requiredFirmwareVersion_STEPS_NrfApplication: FirmwareVersion = FirmwareVersion(255, 255, 255)
    val requiredFirmwareVersion_STEPS_NrfBootloader: FirmwareVersion = FirmwareVersion(255, 255, 255)
    val requiredFirmwareVersion_Bt_CalcCycleCount: FirmwareVersion = FirmwareVersion(1, 0, 5, 0)

    /**
     * DuE6000 battery type has two thresholds: 2.8.0 here and 3.2.0 in the _3_2_0 entry below, so
     * callers choose between them by name.
     */
    val requiredFirmwareVersion_DuE6000_BatteryType: FirmwareVersion = FirmwareVersion(2, 8, 0)
    val requiredFirmwareVersion_DuE6000_BatteryType_3_2_0: FirmwareVersion = FirmwareVersion(3, 2, 0)
    val requiredFirmwareVersion_DuE6001_BatteryType: FirmwareVersion = FirmwareVersion(3, 3, 0)
    val requiredFirmwareVersion_DuE6000_BtItem: FirmwareVersion = FirmwareVersion(3, 2, 1)
    val requiredFirmwareVersion_DuE6001_BtItem: FirmwareVersion = FirmwareVersion(3, 3, 3)
    val requiredFirmwareVersion_DuE6000_StartMode: FirmwareVersion = FirmwareVersion(2, 8, 0)
    val requiredFirmwareVersion_DuE6000_AssistPattern: FirmwareVersion = FirmwareVersion(3, 0, 0)
    val requiredFirmwareVersion_DuE6000_AutoGearChange: FirmwareVersion = FirmwareVersion(3, 1, 0)
    /**
     * Holds 3.1.0, as its suffix says, while the DUE8000 entries from AssistLimit onward hold
     * 4.1.0.
     */
    val requiredFirmwareVersion_DUE8000_3_1_0: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_DuE6001_3_2_0: FirmwareVersion = FirmwareVersion(3, 2, 0)
    /**
     * This DuE6002 entry and both DUE6002 Destination and LightingTime entries hold 3.1.12.
     */
    val requiredFirmwareVersion_DuE6002_3_1_12: FirmwareVersion = FirmwareVersion(3, 1, 12)
    val requiredFirmwareVersion_DU_Unit_Data: FirmwareVersion = FirmwareVersion(3, 0, 0)
    val requiredFirmwareVersion_DUE8000_AssistLimit: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_DUE8000_AssistMode: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_DUE8000_RearTeethPattern: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_DUE8000Series_AssistPattern: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_DUE8000_WalkAssist: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_DUE8000_Destination: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_DUE8000_LightingTime: FirmwareVersion = FirmwareVersion(4, 1, 0)
    /**
     * DUE8080 needs 4.3.0 for Destination and LightingTime, whereas DUE8000 needs 4.1.0 for the
     * same features.
     */
    val requiredFirmwareVersion_DUE8080_Destination: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_DUE8080_LightingTime: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_DUE6002_Destination: FirmwareVersion = FirmwareVersion(3, 1, 12)
    val requiredFirmwareVersion_DUE6002_LightingTime: FirmwareVersion = FirmwareVersion(3, 1, 12)
    /**
     * One DFly entry covers both DUE8000 and DUE8080, at 4.5.0.
     */
    val requiredFirmwareVersion_DUE8000_DUE8080_DFly: FirmwareVersion = FirmwareVersion(4, 5, 0)
    val requiredFirmwareVersion_DUE5000Series_DisplaySpeed: FirmwareVersion = FirmwareVersion(4, 1, 0)
    /**
     * Declared var, so it can be reassigned at runtime; because the object is one shared instance,
     * a new value applies to every later reader. Until then it holds 4.7.0.
     */
    var requiredFirmwareVersion_DUE8000Series_DisplaySpeed: FirmwareVersion = FirmwareVersion(4, 7, 0)
    /**
     * Also a var, at 4.4.0, and open to the same reassignment; the DUE5000Series display-speed
     * entry above stays fixed as a val.
     */
    var requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed: FirmwareVersion = FirmwareVersion(4, 4, 0)
    /**
     * DUEP600 and DUEP801 share the 4.3.0 entries here and on the next line; the generic DUEP
     * entries after them hold exactly the versions in their names.
     */
    val requiredFirmwareVersion_DUEP600_DUEP801_AutoShift_SelfLearning: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_DUEP600_DUEP801_AssistCarryOver_AND_AssistCutOff: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_DUEP_4_4_0: FirmwareVersion = FirmwareVersion(4, 4, 0)
    val requiredFirmwareVersion_DUEP_4_1_0: FirmwareVersion = FirmwareVersion(4, 1, 0)

    val requiredFirmwareVersion_BmDn100_RoadSynchro: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_EWEX010_LumpShift: FirmwareVersion = FirmwareVersion(3, 2, 0)
    val requiredFirmwareVersion_BtDn110_DFly: FirmwareVersion = FirmwareVersion(4, 4, 0)

    val requiredFirmwareVersion_FhU6060_Wireless: FirmwareVersion = FirmwareVersion(4, 1, 0, 0)
    val requiredFirmwareVersion_FhU6060_ErrorLog: FirmwareVersion = FirmwareVersion(4, 1, 0, 0)
    val requiredFirmwareVersion_FhU6060_DFly: FirmwareVersion = FirmwareVersion(4, 1, 0, 0)
    /**
     * Has no declared type, so Kotlin infers FirmwareVersion from the constructor call; the value
     * is 4.2.0.0.
     */
    val requiredFirmwareVersionForEX310RDWLForMaster = FirmwareVersion(4, 2, 0, 0)

    /**
     * Holds 3.0.4, while the Rd and Fd RoadSynchro entries further down hold 3.0.0.
     */
    val requiredFirmwareVersion_SmEw90_RoadSynchro: FirmwareVersion = FirmwareVersion(3, 0, 4)
    val requiredFirmwareVersion_ScS705_DisplayTime: FirmwareVersion = FirmwareVersion(2, 4, 0)
    val requiredFirmwareVersion_SC_LogBackup: FirmwareVersion = FirmwareVersion(3, 0, 0)
    val requiredFirmwareVersion_SCE6010_CadPowCal: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_SC_UnitData: FirmwareVersion = FirmwareVersion(3, 0, 0)
    /**
     * The name ends in _3_3_0 but the stored value is 4.0.0, and readers get 4.0.0; the SCE6010
     * entry is the same, while the SCE8000 entry stores 4.1.0.
     */
    val requiredFirmwareVersion_SCE6000_3_3_0: FirmwareVersion = FirmwareVersion(4, 0, 0)
    val requiredFirmwareVersion_SCE6010_3_3_0: FirmwareVersion = FirmwareVersion(4, 0, 0)
    val requiredFirmwareVersion_SCE8000_3_3_0: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_SCMT800_NrfDcas: FirmwareVersion = FirmwareVersion(4, 3, 0)
    /**
     * Uses 255 in every component, while the SCMT800 NrfDcas entry above holds 4.3.0.
     */
    val requiredFirmwareVersion_SCE8000_NrfDcas: FirmwareVersion = FirmwareVersion(255, 255, 255)
    val requiredFirmwareVersion_SC_DFly: FirmwareVersion = FirmwareVersion(4, 3, 0)
    /**
     * For this entry and the SCEM800 and SCEN500 entries after it, the stored value matches the
     * numbers in the name.
     */
    val requiredFirmwareVersion_SC_3_2_0: FirmwareVersion = FirmwareVersion(3, 2, 0)
    val requiredFirmwareVersion_SCEM800_4_6_0: FirmwareVersion = FirmwareVersion(4, 6, 0)
    val requiredFirmwareVersion_SCEN500_3_1_0: FirmwareVersion = FirmwareVersion(3, 1, 0)

    val requiredFirmwareVersion_SwRl70_CTD: FirmwareVersion = FirmwareVersion(3, 0, 0)
    val requiredFirmwareVersion_SWM8050L_ChangeSw: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_SwM8050_DFly: FirmwareVersion = FirmwareVersion(3, 1, 0)
    /**
     * Named _3_3_0 but stores 3.1.0, the same value as the two SwM8050 entries above;
     * SwE8000L_3_3_0 at the end of this group also stores 3.1.0.
     */
    val requiredFirmwareVersion_SwM8050L_3_3_0: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_SwM9050L_3_2_0: FirmwareVersion = FirmwareVersion(3, 2, 0)
    val requiredFirmwareVersion_SWM9050L_ChangeSw: FirmwareVersion = FirmwareVersion(3, 3, 0)
    val requiredFirmwareVersion_SwM9050_DFly: FirmwareVersion = FirmwareVersion(3, 3, 0)
    val requiredFirmwareVersion_SwM9050L_3_3_0: FirmwareVersion = FirmwareVersion(3, 3, 0)
    val requiredFirmwareVersion_SWEN600L_4_1_0: FirmwareVersion = FirmwareVersion(4, 1, 0)
    /**
     * A single entry covers both SWEM800L and SWEN600R, at 3.2.0.
     */
    val requiredFirmwareVersion_SWEM800L_AND_SWEN600R_3_2_0: FirmwareVersion = FirmwareVersion(3, 2, 0)
    val requiredFirmwareVersion_SWE800L_3_1_0: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_SW_M8150_4_3_0: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_SwE8000L_3_3_0: FirmwareVersion = FirmwareVersion(3, 1, 0)

    /**
     * DFly thresholds differ by unit: 3.2.0 for St6770, 3.1.0 for St9070 and StR9150, and 3.0.0
     * for SwE6000.
     */
    val requiredFirmwareVersion_St6770_DFly: FirmwareVersion = FirmwareVersion(3, 2, 0)
    val requiredFirmwareVersion_St9070_DFly: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_StR9150_DFly: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_SwE6000_DFly: FirmwareVersion = FirmwareVersion(3, 0, 0)

    /**
     * Most FrontShiftNext entries hold 4.2.0, but StR7170 holds 4.1.0 and StR825 holds 4.0.0.
     */
    val requiredFirmwareVersion_StR9250_FrontShiftNext: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_StR9270_FrontShiftNext: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_StR8150_FrontShiftNext: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_StR8170_FrontShiftNext: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_StR7170_FrontShiftNext: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_SwM8150_FrontShiftNext: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_StR825_FrontShiftNext: FirmwareVersion = FirmwareVersion(4, 0, 0)
    /**
     * StR9270 and StR8170 need 4.3.0 for FHWirelessWired, while SwEn600R needs only 3.1.0.
     */
    val requiredFirmwareVersion_StR9270_FHWirelessWired: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_StR8170_FHWirelessWired: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_SwEn600R_FHWirelessWired: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_ST_4_3_0: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_ST_4_1_0: FirmwareVersion = FirmwareVersion(4, 1, 0)

    /**
     * MultiPurposeCh values are 4.3.0 for the StR units and StRx715, 4.1.0 for StRx825 and 4.0.0
     * for every Sw unit listed.
     */
    val requiredFirmwareVersion_StR9270_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_StR8170_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_StR7170_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_StRx825_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 1, 0)
    val requiredFirmwareVersion_StRx715_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_SwEn605R_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 0, 0)
    val requiredFirmwareVersion_SwM9250_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 0, 0)
    val requiredFirmwareVersion_SwM8250_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 0, 0)
    val requiredFirmwareVersion_SwM6250_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 0, 0)
    val requiredFirmwareVersion_SwUt600LR_MultiPurposeCh: FirmwareVersion = FirmwareVersion(4, 0, 0)

    /**
     * Teeth pattern thresholds differ by unit: 2.7.0 for Rd6870 and Fd6870, 3.1.0 for Rd9050 and
     * 3.5.0 for Fd9050.
     */
    val requiredFirmwareVersion_Teeth_ptn_Rd6870: FirmwareVersion = FirmwareVersion(2, 7, 0)
    val requiredFirmwareVersion_Teeth_ptn_Rd9050: FirmwareVersion = FirmwareVersion(3, 1, 0)
    val requiredFirmwareVersion_Rd_RoadSynchro: FirmwareVersion = FirmwareVersion(3, 0, 0)
    /**
     * A single entry covers both Du22Wl and Ew310RdWl, at 4.2.0.
     */
    val requiredFirmwareVersion_RD_Du22WlOrEw310RdWl: FirmwareVersion = FirmwareVersion(4, 2, 0)
    val requiredFirmwareVersion_MU_UR510_3_3_0: FirmwareVersion = FirmwareVersion(3, 3, 0)

    val requiredFirmwareVersion_Teeth_ptn_Fd6870: FirmwareVersion = FirmwareVersion(2, 7, 0)
    val requiredFirmwareVersion_Teeth_ptn_Fd9050: FirmwareVersion = FirmwareVersion(3, 5, 0)
    val requiredFirmwareVersion_Fd_RoadSynchro: FirmwareVersion = FirmwareVersion(3, 0, 0)

    /**
     * EWEU101 NrfDcas and EWWU101 DFly both hold 4.3.0.
     */
    val requiredFirmwareVersion_EWEU101_NrfDcas: FirmwareVersion = FirmwareVersion(4, 3, 0)
    val requiredFirmwareVersion_EWWU101_DFly: FirmwareVersion = FirmwareVersion(4, 3, 0)

    val requiredFirmwareVersion_EWSW310_AND_EWSW300_3_1_0: FirmwareVersion = FirmwareVersion(3, 1, 0)

    /**
     * CommunicationMode_Customize has two thresholds: 4.4.0 here and 4.1.7 in the PowerMeter entry
     * below, so the power-meter case needs a lower version.
     */
    val requiredFirmwareVersion_CommunicationMode_Customize: FirmwareVersion = FirmwareVersion(4, 4, 0)
    val requiredFirmwareVersion_CommunicationMode_Customize_In_PowerMeter: FirmwareVersion = FirmwareVersion(4, 1, 7)

    /**
     * PCE1 needs 3.0.2, while BCR2 and PCE02 both need 3.0.0.
     */
    val requiredFirmwareVersion_PCE1_Connected: FirmwareVersion = FirmwareVersion(3, 0, 2)
    val requiredFirmwareVersion_BCR2_Connected: FirmwareVersion = FirmwareVersion(3, 0, 0)
    val requiredFirmwareVersion_PCE02_Connected: FirmwareVersion = FirmwareVersion(3, 0, 0)

    /** 병렬 PC 인터페이스 유닛에 필요한 버전 */
    val requiredParallelPcInterfaceUnitVersion: FirmwareVersion = FirmwareVersion(3, 0, 0)

    /**
     * From here to the end, the entries use BootloaderVersion instead of FirmwareVersion, each
     * built with four arguments.
     */
    val requiredBootloaderVersion_SubstrateNo = BootloaderVersion(3, 2, 4, 0)

    val requiredDcasXBootloaderVersion = BootloaderVersion(5, 0, 0, 0)
    val requiredDcas2iBootloaderVersion = BootloaderVersion(4, 0, 0, 0)
    val requiredDcas2BootloaderVersion = BootloaderVersion(3, 2, 0, 0)
}
