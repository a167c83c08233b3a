/*
 * Holds a flat set of read-only, non-null String properties and nothing else: no methods, no
 * constructor parameters and no logic. Callers read one property for each piece of text they need.
 * Every property is a val, so an instance's values cannot be reassigned by callers once set.
 * Related texts are separate properties rather than lists or maps, so adding a variant means
 * adding another field.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * No property has a custom getter, so reading one returns its stored value directly, and reads
 * need no particular order.
 */
class Localization {
    val commonUnitRecognition: String
    val commonsAssistPatternCustomize: String
    val commonConnected: String
    val commonDisconnect: String
    val commonsAlreadyRecognizedUnit: String
    val commonsCategoryDu: String
    val commonsCategoryMu: String
    val commonDelete: String
    val commonApply: String
    val commonDefault: String
    val commonsBeep: String
    val commonsBackLightBrightness: String
    val commonsAverageVelocity: String
    val commonsCadence: String
    val commonComplete: String
    /**
     * commonsCancel and commonCancel are two independent properties; nothing here ties them
     * together, so changing the text of one leaves the other as it is.
     */
    val commonsCancel: String
    val commonCancel: String
    val commonOK: String
    val commonAdjustmentMethod: String
    val commonBack: String
    val commonsAccessKeyAuthenticationError: String
    val commonsClose: String
    val commonsDecide: String
    val commonsCategoryFd: String
    val commonsAssistPatternComfort: String
    val commonsAssistPatternSportive: String
    val commonsAssistPatternDynamic: String
    val commonsAssistPatternExplorer: String
    val commonsAssistModeLow: String
    val commonsAssistModeMedium: String
    val commonsAssistModeHigh: String
    /**
     * The commonAssist fields for High, Boost, Trail and Eco sit beside matching commonsAssistMode
     * fields as separate values, and nothing in this class keeps each pair in step.
     */
    val commonAssistHigh: String
    val commonsAssistModeBoost: String
    val commonAssistBoost: String
    val commonsAssistModeTrail: String
    val commonAssistTrail: String
    val commonsAssistModeEco: String
    val commonAssistEco: String
    val commonsBackLightBrightnessLevel: String
    val commonsCycleComputerRight: String
    val commonsCycleComputerLeft: String
    val commonsAssistUp: String
    val commonsAssistDown: String
    val commonOn: String
    val commonOff: String
    val commonValid: String
    val commonYes: String
    val commonNo: String
    val commonConnecting: String
    val commonNow: String
    val commonUnknown: String
    val commonUnitSecond: String
    val commonAssistNormal: String
    val commonsBleSettings: String
    val commonsBeginFwRestoration: String
    val commonUnitStep: String
    val commonsBetaMessageMsg2: String
    val commonsCheckElectricWires2: String
    /**
     * The four channel fields are distinct properties, not an indexed collection, so code choosing
     * by a channel number from 1 to 4 must map it to a field itself.
     */
    val commonsDFlyCh1: String
    val commonsDFlyCh2: String
    val commonsDFlyCh3: String
    val commonsDFlyCh4: String
    val commonsDFly: String
    val commonsBackLightManual: String
    val commonsCommunicationIsNotStable: String
    /**
     * Case variants such as this one, commonStartUppercase, commonNextUppercase and
     * commonUpdateLowercase are stored as their own strings; no casing is derived from another
     * field.
     */
    val commonSkipUppercase: String
    val commonWired: String
    val bicyclePowerDisplay: String
    val calibration: String
    val addedForceVectorFunction: String
    val checkForRideApplication: String
    val checkForCommunicationSettings: String
    val commonStartUppercase: String
    val commonNextUppercase: String
    val batteryAlreadyUpToDate: String
    val commonRpm: String
    val commonBeforeChange: String
    val commonLevel: String
    val commonCustomizeDisplay: String
    val commonVerticalLine: String
    val commonAntId: String
    val commonProductSerialNo: String
    val commonAccuracy: String
    val commonConfigured: String
    val commonDi2Setting: String
    val commonAcquiredDi2Info: String
    val commonSetupMethod: String
    val commonMyBikeName: String
    val commonGetInfoDate: String
    val commonPairing: String
    val commonPairedComponent: String
    val commonDi2System: String
    val commonUnpairing: String
    val commonNotNow: String
    val commonUpdateLowercase: String
    val commonAsterisk: String
    val commonNextConnectionChangeSettings: String
    val commonGroupRD: String
    val commonRD: String
    val commonFH: String
    val commonGroupFH: String
    val commonMaxSegment: String
    val commonMultiShift: String
    val commonGearCount: String
    val commonTeethPattern: String
    val commonAutoOne: String
    val commonAutoTwo: String
    val commonAutoThree: String
    /**
     * Twelve ordinal fields run from 1st to 12th with no lookup by number, so a caller must map a
     * gear index such as 3 to common3rdGear, and an index outside 1 to 12 has no field.
     */
    val common1stGear: String
    val common2ndGear: String
    val common3rdGear: String
    val common4thGear: String
    val common5thGear: String
    val common6thGear: String
    val common7thGear: String
    val common8thGear: String
    val common9thGear: String
    val common10thGear: String
    val common11thGear: String
    val common12thGear: String
    val autoZeroOffsetTitle: String
    val autoZeroOffsetSuggested: String
    val bugDateGuideMessage: String
    val applicationSettingScreenMessage: String
    val commonSend: String
    val commonMoving: String
    val commonSerialNo: String
    val commonDeregister: String
    val commonPerform: String
    val calibrationHasNotBeenPerformed: String
    val commonAddSatelliteshifterText: String
    val commonAddDelSatelliteshifterText: String
    val commonSprinterDeleteText: String
    val commonDone: String
    val commonDismiss: String
    /**
     * The message and its Positive, Negative and Neutral fields are four separate values, each
     * read on its own.
     */
    val commonConnectionErrorDialogMessage: String
    val commonConnectionErrorDialogPositive: String
    val commonConnectionErrorDialogNegative: String
    val commonConnectionErrorDialogNeutral: String

}
