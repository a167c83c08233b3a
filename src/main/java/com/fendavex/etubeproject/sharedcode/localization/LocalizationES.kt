/*
 * Supplies the Spanish text for the string properties this class overrides from Localization, and
 * reports LanguageCode.ES as its language. The class has no methods and no mutable state; callers
 * read each value by property name. Many values carry numbered placeholders such as {0} and {1},
 * line breaks written as \n, and escaped quotes, and this class passes them through unchanged to
 * whatever formats and shows them. Many keys hold identical text, but each is a separate override,
 * so editing one never changes another.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Spanish localization; the string properties are assigned during initialization.
class LocalizationES : Localization() {

    /**
     * The only override that is not text. It is an enum constant that declares which language this
     * instance serves, so it has to stay ES for as long as the strings below stay Spanish.
     */
    override val languageCode: LanguageCode = LanguageCode.ES

    /**
     * The uppercase form, accent included, is written into the literal itself. Nothing in this
     * class changes case, so the screen shows exactly these letters.
     */
    override val m1Login: String = "INICIO DE SESIÓN"

    /**
     * Holds the same mixed-case word as commonSkipUppercase further down. Despite that key's name,
     * neither value is in capitals, and each must be edited on its own.
     */
    override val m1Skip: String = "Saltar"

    /**
     * Declared without a type, so Kotlin infers String from the literal. The inferred type still
     * has to match the base property for the override to compile.
     */
    override val commonsError = "Error"

    /**
     * The initializer continues on the next line. The \n inside the literal splits the problem
     * statement from the instruction, so the dialog shows them on two lines.
     */
    override val commonsErrorBattery: String =
        "No se ha podido confirmar la capacidad restante de la batería.\nCompruebe que la unidad maestra y la batería estén correctamente conectadas."

    /**
     * As with the battery message above, \n separates the cause from the remedy. Removing it would
     * run both sentences together on one line.
     */
    override val commonsErrorC: String = "No hay batería o la batería no tiene suficiente carga.\nUse una batería con suficiente carga o cargue y vuelva a conectar la batería."

    override val connectionErrorRepairMsg3: String = "Seleccione el grupo de unidades no detectado."

    /**
     * This and the Cap variant below hold identical lower-case text. Whatever separates the two
     * keys is not reflected in the Spanish values.
     */
    override val commonsGroupMaster: String = "unidad maestra"

    override val commonsGroupMasterCap: String = "unidad maestra"

    /**
     * Same text as unitUnitJunctionA. The two are independent overrides, so a wording change needs
     * to be made in both.
     */
    override val commonsGroupJunctionCap: String = "Empalme A"

    override val commonsGroupFshift: String = "unidad del cambio delantero"

    override val commonsGroupFshiftCap: String = "unidad del cambio delantero"

    /**
     * Unlike the front-shift pair above, this pair starts with a capital letter. Case is set
     * separately in each literal, and no rule here makes the pairs consistent.
     */
    override val commonsGroupRshift: String = "Unidad del cambio trasero"

    override val commonsGroupRshiftCap: String = "Unidad del cambio trasero"

    override val m0SuspensionSwitch: String = "Conmutador de control de la suspensión"

    /**
     * {0} is left for the caller to fill. If it received the text of commonsGroupRshift, the line
     * would read "Se está actualizando el firmware para Unidad del cambio trasero."
     */
    override val firmwareUpdateIsUpdatingFw: String = "Se está actualizando el firmware para {0}."

    /**
     * Identical to connectionErrorRepairMsg2. Both keep {0} in the same position, so either can be
     * formatted with the same single argument.
     */
    override val dialog15MayBeFaultyMessage: String = "Puede haber un problema con {0}."

    /**
     * The placeholder stands alone on the line after \n. Whatever is passed as {0} therefore
     * appears on its own line under the instruction.
     */
    override val m0ReplaceOrRemoveMessage: String = "Retire o sustituya la siguiente unidad y vuelva a conectarla.\n{0}"

    /**
     * The first line reports the state and the second line, after \n, gives the instruction not to
     * disconnect. Keeping the break keeps the warning visually separate.
     */
    override val firmwareUpdateFwRestoring: String = "El firmware está siendo sobrescrito.\nNo desconectar hasta que se haya completado la sobrescritura."

    override val connectionErrorRepairMsg2: String = "Puede haber un problema con {0}."

    override val connectionErrorRepairMsg4: String = "Una de las unidades puede estar defectuosa."

    /**
     * This literal and the next few long ones begin on a continuation line after the equals sign.
     * The value is still one string, and the wrapping in the source does not affect the text.
     */
    override val connectionErrorBroken: String =
        "La aplicación no ha podido conectarse a E-TUBE PROJECT porque es posible que una de las unidades conectadas esté defectuosa.\nPóngase en contacto con su distribuidor."

    override val m1PersonalSettingsMsg: String = "Puede ajustar fácilmente la bici para ajustarse a su estilo de conducción."

    override val m1NewRegistration: String = "NUEVO REGISTRO"

    override val m1ForCorporateUsers: String = "Para usuarios corporativos"

    override val m1TermsOfService: String = "Condiciones de uso"

    /**
     * Holds the same words as m1TermsOfService. Two keys let two places show the label
     * independently.
     */
    override val m1TermsOfServicePolicy: String = "Condiciones de uso"

    override val m1Password: String = "Contraseña"

    /**
     * The comma and space before {0} are part of the literal. A caller therefore passes only the
     * name to greet, with no extra punctuation.
     */
    override val m1Hi: String = "Hola, {0}"

    override val m1GetStarted: String = "Comenzar"

    /**
     * The connect label below mirrors this one with a different verb. If the noun phrase changes
     * here, it likely needs to change there too, because they are separate literals.
     */
    override val m1RegisterBikeOrPowerMeter: String = "Registrar bici o medidor de potencia"

    override val m1ConnectBikeOrPowerMeter: String = "Conectar bici o medidor de potencia"

    /**
     * The word "Mibici" is also quoted inside dialog184Message and dialog188Message. Renaming the
     * label here without updating those would make the dialogs name a label that no longer exists.
     */
    override val m1BikeList: String = "Mibici"

    override val m1LastConnection: String = "Última conexión"

    override val m3Searching: String = "Buscando..."

    /**
     * The escaped quotes around Siguiente name the button whose label is m1Next. If that label
     * changes, this sentence has to change too, because nothing links the two values.
     */
    override val m1ConfirmContentMessage: String =
        "Si está de acuerdo con estos términos y condiciones, coloque una marca de verificación y pulse el botón \"Siguiente\" para continuar."

    override val m1Agree: String = "Acepto"

    /**
     * The first sentence matches dialog79CannotUseUnitMessage word for word. This key adds a
     * second line, after \n, that asks for an app update.
     */
    override val dialog79UpdateApplicationMessage: String =
        "La siguiente unidad no puede utilizarse.\nActualice la aplicación a la versión más reciente y vuelva a intentarlo."

    /**
     * Two sentences split by \n, the second conditional on the error persisting. No placeholder,
     * so callers pass no arguments.
     */
    override val connectionBleFirmwareRestoreFailed: String = "Vuelva a conectar la unidad.\nSi el error continúa, use la versión para ordenador de E-TUBE PROJECT."

    /**
     * {1} comes before {0} in the sentence, so the order of the words does not follow the argument
     * order. With {0}=10 and {1}=3 the text reads "Un total de solamente 3 unidades de 10 puede
     * conectarse."
     */
    override val connectionErrorOverMsg1: String = "Un total de solamente {1} unidades de {0} puede conectarse."

    /**
     * Matches connectionDialogMessage7 except for the closing question ¿Continuar?. This variant
     * suits a dialog that offers to proceed.
     */
    override val connectionDialogMessage5: String =
        "El sistema no funcionará normalmente con la combinación de unidades reconocida.\nPara activar el sistema y que funcione correctamente, conecte las unidades necesarias y vuelva a comprobar las conexiones. ¿Continuar?"

    /**
     * The digit 1 is literal text in the sentence, not a placeholder. Changing the allowed count
     * means editing the words here.
     */
    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String =
        "En las unidades siguientes solo puede conectarse 1 de cada unidad.\n(Se mostrará una lista de unidades conectadas)."

    /**
     * {0} closes the second line. Whatever name the caller supplies is placed right before the
     * final full stop.
     */
    override val connectionErrorUnknownUnit: String =
        "Se han conectado una o más unidades que no son compatibles con la versión actual de E-TUBE PROJECT.\nInstale la última aplicación de {0}."

    /**
     * Identical to m3CompatibilityErrorDUAndBT below. The two keys diverge only if someone edits
     * one of them.
     */
    override val m3CompatibilityErrorUnitSpecMessage1: String =
        "La combinación reconocida de unidades no es compatible. Conecte las unidades en función de la tabla de compatibilidad."

    override val m3CompatibilityErrorDUAndBT: String =
        "La combinación reconocida de unidades no es compatible. Conecte las unidades en función de la tabla de compatibilidad."

    /**
     * Written to follow one of the two compatibility messages above. It refers to units
     * highlighted in red elsewhere and carries no placeholder.
     */
    override val m3CompatibilityErrorUnitSpecMessage2: String = "O pueden cumplirse los requisitos de compatibilidad si se retiran las siguientes unidades rojas."

    override val m3Continue: String = "Continuar"

    /**
     * Written entirely in capitals with the © sign in the literal. No year or placeholder is part
     * of the value.
     */
    override val m1Copyright: String = "©FENDAVEX INC. RESERVADOS TODOS LOS DERECHOS"

    /**
     * Same text as m1Country. The two keys exist side by side, and each must be changed on its
     * own.
     */
    override val m1CountryArea: String = "Países/Regiones"

    /**
     * One of four keys for the Next label: this one, m1Next and dialog88MoveNextStepOption hold
     * the mixed-case word, and commonNextUppercase holds the capitals.
     */
    override val commonsNext: String = "Siguiente"

    override val m1Next: String = "Siguiente"

    override val dialog88MoveNextStepOption: String = "Siguiente"

    override val m3CompatibilityTable: String = "Tabla de compatibilidad de E-TUBE"

    /**
     * The key name is used as it stands. Its value is the plain word for account.
     */
    override val m12Acconut: String = "Cuenta"

    /**
     * Refers to the phone's free storage. Compare launchFreeSize, which carries the actual
     * megabyte figures as placeholders.
     */
    override val m1NoStorageSpaceMessage: String = "No hay suficiente espacio libre en su smartphone."

    override val m11PowerMeter: String = "Medidor de potencia"

    override val commonUnitRecognition: String = "Revisión de la conexión"

    /**
     * Ends with the single ellipsis character rather than the three full stops used in
     * m3Searching. A length count sees one character here where the other form has three.
     */
    override val dialog79NewFirmwareVersionWasFoundMessage: String = "Se encontró una nueva versión de firmware.\nDescargando una nueva versión…"

    override val dialog92Reading: String = "Leyendo ahora."

    /**
     * A plain status line with no placeholder. It names the app in fixed text.
     */
    override val commonsUpdateCheckUpdateSetting: String = "Comprobación de las actualizaciones de E-TUBE PROJECT."

    override val m2SearchingUnits: String = "Buscando unidades..."

    override val m2HowToConnectUnits: String = "Cómo conectar unidades"

    override val m2Register: String = "Registro"

    /**
     * Label and value are joined by a colon and space. m2PairingIdLabel extends the same pattern
     * with a second placeholder in parentheses.
     */
    override val m2UnitID: String = "ID: {0}"

    override val m2Passkey: String = "Clave de paso"

    /**
     * Written in capitals. commonsCancel, commonCancel and m2Cancel hold the mixed-case form of
     * the same word.
     */
    override val m4Cancel: String = "CANCELAR"

    override val m12Change: String = "Cambiar"

    /**
     * Same word as m12Change. It serves as the confirming option of the dialog26 passkey prompt,
     * whose other option is dialog26ChangePasskeyOption1.
     */
    override val dialog26ChangePasskeyOption2: String = "Cambiar"

    override val m2NewPasskey: String = "Nueva clave de paso"

    /**
     * The six-digit, no-leading-zero rule is stated only as text. Nothing in this class checks an
     * entry, so changing the rule elsewhere means rewriting this, m7PasskeyDescription and
     * connectionValidityPassword.
     */
    override val m2PasskeyDescription: String = "Introduzca un número de 6 dígitos que empiece por un número distinto de 0."

    /**
     * A word-for-word duplicate of m2PasskeyDescription. It is kept as its own override, so the
     * two can drift apart if only one is edited.
     */
    override val m7PasskeyDescription: String = "Introduzca un número de 6 dígitos que empiece por un número distinto de 0."

    override val m2Nickname: String = "ALIAS"

    /**
     * Uppercase call-to-action; the nearby skip and register labels follow the same style.
     */
    override val m2ConfirmUnits: String = "CONFIRMAR UNIDADES"

    override val m2SkipRegister: String = "Omitir registro"

    override val m2RegisterAsNewBike: String = "REGISTRAR COMO BICI NUEVA"

    /**
     * (I) and (D) are the Spanish initials for left and right. customizeSusSusPositionLeft and
     * Right reuse the same pair, and the lever and switch labels put them before their nouns.
     */
    override val commonsLeft: String = "(I)"

    override val commonsRight: String = "(D)"

    /**
     * "ACTUALIZAR" is also held by m4UpdateUppercase and m4UpdateAvailable. commonUpdateLowercase
     * holds the mixed-case form.
     */
    override val m2Update: String = "ACTUALIZAR"

    override val m4UpdateUppercase: String = "ACTUALIZAR"

    /**
     * Shares its text with m2Customize. m13SectionCustomize holds the same word in mixed case.
     */
    override val commonsAssistPatternCustomize: String = "PERSONALIZAR"

    override val m2Customize: String = "PERSONALIZAR"

    override val m2Maintenance: String = "MANTENIMIENTO"

    /**
     * Same text as m2Connected. The progress form with an ellipsis is in m2Connecting and
     * commonConnecting.
     */
    override val commonConnected: String = "Conectado"

    override val m2Connected: String = "Conectado"

    /**
     * The three trailing full stops mark an ongoing action, matching m3Searching and
     * m2SearchingUnits.
     */
    override val m2Connecting: String = "Conectando..."

    override val m2Monitor: String = "MONITOR"

    override val m2ChangePasskey: String = "Cambiar clave de paso"

    override val m11RegisteredBike: String = "Bicicleta registrada"

    override val m2NewBicycle: String = "Nueva bicicleta"

    override val m6ChangeWirelessUnit: String = "Cambiar unidad inalámbrica"

    /**
     * Same text as m6ChangeWirelessUnit. The screen prefixes in the key names differ, but the
     * Spanish is shared.
     */
    override val m7ChangeWirelessUnit: String = "Cambiar unidad inalámbrica"

    /**
     * The bracketed names mirror the device's settings menus and appear again in
     * errorBleDisconnect, dialog48FailedToConnectBicycleMessage and
     * connectionNeedPairingBySetting. Keep the path wording aligned across them.
     */
    override val m2DeleteConnectionInformationMessage: String =
        "Después de realizar los cambios, elimine la información de conexión en [Ajustes] >[Bluetooth] en su dispositivo.\nSi no elimina la información de conexión, no se renovará e impedirá que se establezca la conexión."

    override val m3Detected: String = "Detectada"

    /**
     * One of several keys holding OFF in capitals, alongside commonsOffStr, commonOff and
     * offDisplay.
     */
    override val m3SearchOff: String = "OFF"

    override val commonDisconnect: String = "DESCONECTAR"

    /**
     * Same text as commonDisconnect. It is used as the first option of the dialog69 prompt, whose
     * question is dialog69SwitchBikeConnectionMessage.
     */
    override val dialog69SwitchBikeConnectionOption1: String = "DESCONECTAR"

    override val m3Disconnected: String = "Desconectada"

    override val dialog134_Continue: String = "Continuar"

    /**
     * Three lines separated by \n. The last line repeats the remedy in
     * dialog48FailedToConnectBicycleMessage, so a wording change to the remedy belongs in both.
     */
    override val errorBleDisconnect: String =
        "Se interrumpió la conexión Bluetooth® LE.\nIntente volver a conectarla.\nSi la conexión falla repetidamente, seleccione [Ajustes] > [Bluetooth] en su dispositivo y elimine la información de la conexión para esta unidad, luego inténtelo de nuevo."

    override val m4Latest: String = "La más reciente"

    /**
     * Despite the name suggesting an availability notice, the value is the same capitalized verb
     * as m2Update.
     */
    override val m4UpdateAvailable: String = "ACTUALIZAR"

    override val m4UpdateAllUnits: String = "ACTUALIZAR TODO"

    /**
     * Kept in English capitals as a badge-style label, with no Spanish wording.
     */
    override val unitBTSupportedByFendavex: String = "SUPPORTED BY FENDAVEX"

    override val commonsGroupBattery: String = "Bateria"

    override val unitUnitBattery: String = "Bateria"

    /**
     * {0} follows "ver." with no space, so an argument of 5.0 yields "Bluetooth® LE ver.5.0".
     */
    override val m4BleVersion: String = "Bluetooth® LE ver.{0}"

    /**
     * The word "Primero" leads the sentence, marking this as a prerequisite step before the unit
     * named by {0} can do anything else.
     */
    override val dialog15FirstUpdateFirmwareMessage: String = "Primero, actualice el firmware para {0}."

    /**
     * A short notice with no placeholder. It names no unit, so callers need no argument.
     */
    override val commonsAlreadyRecognizedUnit: String = "Ya se ha reconocido la unidad."

    override val commonsErrorIfNoSwitchResponse: String =
        "Si ninguno de los interruptores funciona, compruebe si alguno de los cables eléctricos está desconectado."

    /**
     * The same sentence opens dialog15ConfirmDownloadLatestVersionOfFirmwareMessage, which adds
     * the download question from firmwareUpdateInvalidFirmwareFileDownloadComfirm after a line
     * break.
     */
    override val firmwareUpdateInvalidFirmwareFileSingle: String = "El archivo de firmware de {0} está vacío."

    override val firmwareUpdateStopFwUpdate: String = "Cancelar la actualización del firmware."

    /**
     * {0} sits in the third line. The first two lines stand without it, so the sentence still
     * reads whole up to the final clause.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String =
        "La aplicación no ha podido actualizar el firmware.\nVuelva a realizar el proceso de actualización de firmware.\nSi la actualización falla después de varios intentos, es posible que {0} esté defectuoso."

    /**
     * {0} appears twice and both copies take the same argument. The \n\n pair leaves a blank line
     * between the warning and the explanation.
     */
    override val firmwareUpdateOtherFwBrokenUnitIsConnected: String =
        "Una unidad que no funciona normalmente está conectada.\n\nSi se actualiza el firmware de 0 bajo esta condición, puede que el nuevo firmware de {0} sobrescriba el de otras unidades y esto podría provocar una fallo.\nDesconecte todas las unidades distintas a {0}."

    /**
     * A different sentence from firmwareUpdateSystemUpdateFailed and
     * firmwareUpdateSystemUpdateFinishedWithoutUpdate. The three describe separate outcomes and
     * are not interchangeable.
     */
    override val firmwareUpdateSystemUpdateFailure: String = "No se ha podido actualizar el sistema."

    override val commonsEbike: String = "E-BIKE"

    override val m5EBike: String = "E-BIKE"

    /**
     * Same word as m5Assist. The customize screen and the E-BIKE menu each read their own key.
     */
    override val customizeAssistSetting: String = "Asistencia"

    override val m5Assist: String = "Asistencia"

    /**
     * Four keys hold this exact text: commonsCategoryDu, commonsGroupDU, commonsGroupDuCap and
     * customizeFunctionDriveUnit. m10DUErrorlog matches it as well.
     */
    override val commonsCategoryDu: String = "Unidad motora"

    override val commonsGroupDU: String = "Unidad motora"

    override val commonsGroupDuCap: String = "Unidad motora"

    override val customizeFunctionDriveUnit: String = "Unidad motora"

    /**
     * Worded differently from the drive-unit group above ("de motor" rather than "motora"). It is
     * a separate key, not a variant of those.
     */
    override val commonsCategoryMu: String = "Unidad de motor"

    override val m5CategoryShift: String = "Cambio"

    override val m5Synchronized: String = "Synchronized"

    override val m5Shift: String = "shift"

    /**
     * Same text as commonMultiShift. commonsMultiShiftModeSuffix adds a colon and a {0} value
     * after the same words.
     */
    override val commonsMultiShiftMode: String = "Modo de cambio múltiple"

    /**
     * The capitalized mode name is reused in several m7 strings, such as m7AutoShiftWhilePedaling
     * and m7AutoFreeShiftSubtitle. Keeping the spelling identical keeps the screens consistent.
     */
    override val m5AutoShift: String = "AUTO SHIFT"

    override val m5Advice: String = "Consejo"

    override val unitUnitSwitch: String = "Interruptor"

    override val unitUnitShiftingLever: String = "Maneta de cambio"

    /**
     * Lower-case "asistencia" here, whereas commonsForAssist capitalizes it. The two keys differ
     * only in case.
     */
    override val m5ForAssist: String = "para asistencia"

    override val m5Suspension: String = "Suspensión"

    override val m5ControlSwitch: String = "Interruptor de control"

    override val m5Information: String = "Información"

    override val commonsDisplay: String = "Pantalla"

    /**
     * Label, colon, space, then {0}. A value such as ON yields "Bip: ON".
     */
    override val unitSCEWBeep: String = "Bip: {0}"

    /**
     * Follows the same label-colon-value pattern as the beep line above, so the argument is
     * appended after the space.
     */
    override val unitSCEWDisplayTime: String = "Hora de la pantalla: {0}"

    /**
     * Four keys here hold "Otros", and commonsOthers holds it too. Each is read independently by
     * its screen.
     */
    override val unitOther: String = "Otros"

    override val m5Other: String = "Otros"

    override val m6Other: String = "Otros"

    override val m12Other: String = "Otros"

    override val m6Bike: String = "Bici"

    override val m6DeleteBike: String = "Eliminar bici"

    /**
     * A single noun. Compare presetSaveFileError and presetSaveCheckErrorChangeSetting, which
     * report problems with the same preset feature.
     */
    override val m6Preset: String = "Preconfiguración"

    override val m6SaveCurrentSettings: String = "Guardar los ajustes actuales"

    override val m6SettingsCouldNotBeApplied: String = "No se pudieron aplicar los ajustes."

    /**
     * Written in capitals, matching other action buttons such as APLICAR and BORRAR.
     */
    override val m6Save: String = "GUARDAR"

    override val m6ReferenceBike: String = "Seleccionar bicicleta"

    override val m6PreviousData: String = "Datos anteriores"

    override val m6SavedSettings: String = "Ajustes guardados"

    override val m6LatestSetting: String = "Configuración más reciente"

    /**
     * Same text as m6Delete. The uppercase form is held separately by m6DeleteUppercase,
     * m2DeleteUppercase and commonSprinterDeleteText.
     */
    override val commonDelete: String = "Borrar"

    override val m6Delete: String = "Borrar"

    override val m6BikeSettings: String = "Ajustes de la bici"

    override val m6WritingSettingIsCompleted: String = "Se ha escrito la configuración."

    /**
     * An uppercase action label with no mixed-case counterpart in this class.
     */
    override val commonApply: String = "APLICAR"

    override val m7TwoStepShiftDescription: String = "Posición en la que puede habilitarse el modo de cambio múltiple"

    /**
     * Paired with m7SecondGear. m7OtherSwitchMessage refers to "segundo nivel" in prose, so
     * renaming the levels affects that sentence too.
     */
    override val m7FirstGear: String = "Primer nivel"

    override val m7SecondGear: String = "Segundo nivel"

    /**
     * The limit of 8 is stated only as text. customizeBleErrorBleName states the same bound, and
     * m7DisplayNameDescription states 10, so each must be kept in line with whatever enforces
     * them.
     */
    override val m7NameDescription: String = "Máx. de 8 caracteres"

    /**
     * Same text as communicationSystem, which is declared without an explicit type further down.
     */
    override val unitSCEWWirelessCommunication: String = "Comunicación inalámbrica"

    /**
     * "Ajuste" is also held by m7Setting, m12Setting, customizeMuajstAdjustment, m10AdjustTitle,
     * m11Set and several dialog option keys.
     */
    override val commonsSetting: String = "Ajuste"

    override val m7Setting: String = "Ajuste"

    override val m12Setting: String = "Ajuste"

    override val commonDefault: String = "Predeterminado"

    override val m7Auto: String = "Auto"

    override val m7Manual: String = "Manual"

    /**
     * Same text as customizeScSetting. commonsCycleComputerRight and Left add the (D) and (I)
     * suffixes.
     */
    override val commonsGroupSC: String = "Ciclocomputador"

    override val customizeScSetting: String = "Ciclocomputador"

    override val commonsDistanceUnit: String = "Unidad"

    /**
     * Shares its text with unitUnitSwitch, so both render as the generic word for switch.
     */
    override val unitSCEWDisplaySwitchover: String = "Interruptor"

    /**
     * The auto and manual clock labels differ only inside the parentheses.
     * m7TimeSettingDescription names the auto setting in brackets with its own wording.
     */
    override val unitSCEWAutoTimeSetting: String = "Reloj (Auto)"

    override val unitSCEWManualTimeSetting: String = "Reloj (Manual)"

    override val commonsBeep: String = "Bip"

    override val unitSCEWBacklight: String = "Retroiluminación"

    /**
     * The bare noun for brightness. commonsBackLightBrightnessLevel gives "Nivel {0}" for the
     * value shown next to it.
     */
    override val commonsBackLightBrightness: String = "Brillo"

    override val unitSCEWFont: String = "Fuente"

    /**
     * Differs from m12Language, which holds the plain noun. This key adds the on-screen qualifier.
     */
    override val commonsLanguage: String = "lenguaje en pantalla"

    override val m12Language: String = "Idioma"

    override val commonsDrivingTime: String = "Tiempo de recorrido"

    /**
     * Same abbreviated text as m7Avg. Both are short enough for narrow display cells.
     */
    override val commonsAverageVelocity: String = "Prom vel"

    /**
     * Shares its text with m7Max. Both describe the maximum-speed field.
     */
    override val commonsMaximumVelocity: String = "Velocidad máxima"

    override val unitSCEWRangeOverview: String = "Rango"

    override val commonsCadence: String = "Cadencia"

    /**
     * The bare label. m5MaximumAssistSpeed adds a colon and {0} to show a value.
     */
    override val m7MaximumAssistSpeed: String = "Velocidad asistida máxima"

    override val commonsSpeedAdjustment: String = "Mostrar velocidad"

    override val m13SectionCustomize: String = "Personalizar"

    /**
     * The bare label. m5GearShiftingInterval appends ": {0}" to the same words.
     */
    override val unitShiftInterval: String = "Intervalo de la palanca de cambio"

    /**
     * "Velocidades traseras" is also held by m10Gear, commonGearCount and fhMaximumNumberOfStages.
     * commonMaxSegment prefixes the same words to a count.
     */
    override val unitMUGearPosition: String = "Velocidades traseras"

    override val m10Gear: String = "Velocidades traseras"

    /**
     * The parenthetical repeats the name in Spanish. m7StartModeWithValue adds ": {0}", while
     * m7StartModeForPanel holds only the Spanish words with a trailing colon and space.
     */
    override val m7StartMode: String = "Start mode (Modo de arranque)"

    override val commonsShiftingAdvice: String = "Consejo de cambio"

    override val m7Name: String = "Nombre"

    override val m9Name: String = "Nombre"

    override val m11Name: String = "Nombre"

    /**
     * Refers to display duration. commonsDisplayTime and unitSCEWDisplayTime are separate keys,
     * and only the latter carries a {0}.
     */
    override val commonsDisplayTime: String = "Hora de visualización"

    override val unitDUAssistCustomize: String = "Personalización de la asistencia"

    /**
     * Profile labels differ only in the digit. Nothing derives the digit from an index, so a third
     * profile would need its own key.
     */
    override val unitDUProfile1: String = "Perfil 1"

    override val unitDUProfile2: String = "Perfil 2"

    /**
     * Lower-case singular. unitSCEWModes holds the lower-case plural.
     */
    override val m7Mode: String = "modo"

    override val unitSCEWModes: String = "modos"

    override val unitUnitInformationDisplay: String = "Pantalla de información"

    /**
     * A single sentence listing function names that also appear as separate labels, such as
     * commonsAssistUp and commonsDisplayLight. Renaming those labels leaves this sentence
     * unchanged.
     */
    override val m8MixedAssistShiftCheckMessage: String =
        "Aumentar asistencia, reducir asistencia, pantalla/luces y cambios ascendente trasero, cambio descendente trasero, pantalla, no podrá ajustar D-FLY C. en un único interruptor."

    override val m8EmptyConfigurableListMessage: String = "No hay elementos configurables."

    /**
     * Same word as commonComplete. commonDone, further down, holds a different value.
     */
    override val commonsDone: String = "Terminar"

    override val commonComplete: String = "Terminar"

    /**
     * Three keys hold "Cancelar": this one, commonCancel and m2Cancel. m4Cancel holds the
     * capitals.
     */
    override val commonsCancel: String = "Cancelar"

    override val commonCancel: String = "Cancelar"

    override val m2Cancel: String = "Cancelar"

    override val m8SetToGearShifting: String = "Establecer para el cambio de marchas"

    /**
     * {0} ends the sentence, so the argument follows "activado" after a space.
     */
    override val unitSTSWUse2ndGgear: String = "Utilice multiclic activado {0}"

    override val m8CustomizeSusSwitchPosition: String = "Establecer para el ajuste de posición"

    /**
     * With {0}=2 this reads "Posición 2"; the number comes from the caller.
     */
    override val commonsPosition: String = "Posición {0}"

    /**
     * Same text as commonsGroupFshift, so the suspension key displays the front shifting-unit
     * words.
     */
    override val customizeSusFront: String = "Unidad del cambio delantero"

    /**
     * "OK" is also held by commonOK, dialog216Agree and commonPerform.
     * dialog80TakeYourHandOffTheSwitchMessage opens with the same word.
     */
    override val m2OK: String = "OK"

    override val commonOK: String = "OK"

    /**
     * commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue spells out "Interruptor X" and
     * "Interruptor Y" in its own text. A rename here needs the same edit there.
     */
    override val commonsSwitchX: String = "Interruptor X"

    override val commonsSwitchY: String = "Interruptor Y"

    override val m8NoUseMultiShift: String = "No utilice cambios de marcha de 2 niveles"

    /**
     * {0} ends the sentence after "a". The caller passes the name of the element that receives the
     * opposite function.
     */
    override val m8SetReverce: String = "Asigne la función opuesta a {0}"

    /**
     * Header for the tooth-count picker. m9FCTeethPattern and m9CSTeethPattern format the
     * individual entries.
     */
    override val m9TeethPatternSelectorHeaderTitle: String = "Número de dientes"

    override val m9CS: String = "Cassette"

    override val m9Edit: String = "Editar"

    override val m9FC: String = "Biela"

    override val m9Table: String = "Tabla"

    override val m9Animation: String = "Animación"

    override val unitShiftInner: String = "Interior"

    override val unitShiftOuter: String = "Exterior"

    /**
     * Reports the limit without a number. dialog61CreateNewSettingMessage tells the user how to
     * free a slot.
     */
    override val m9SettingFileUpperLimitMessage: String = "Se ha superado el límite de almacenamiento de archivo de configuración."

    override val m9FrontUp: String = "Ascendente delantero"

    override val m9FrontDown: String = "Descendente delantero"

    /**
     * The rear-down label keeps a trailing space after "trasera". Rear-up has none, so the two
     * differ in length by one character.
     */
    override val m9RearDown: String = "Marcha {0} abajo trasera "

    override val m9RearUp: String = "Marcha {0} arriba trasera"

    /**
     * {2} is used twice, once after each of {0} and {1}. With 50, 34 and T the text reads "OK (50T
     * | 34T)".
     */
    override val m9OK: String = "OK ({0}{2} | {1}{2})"

    /**
     * The mode name stays in English in three keys: this one, m9SynchronizedShiftTitle and
     * m13SynchronizedShiftTitle. m9SynchronizedShift holds it in capitals.
     */
    override val customizeShiftModeGuideTitle1: String = "Synchronized shift"

    override val m9SynchronizedShiftTitle: String = "Synchronized shift"

    override val m13SynchronizedShiftTitle: String = "Synchronized shift"

    /**
     * Mixed-case mode title. The capitals version is m9SemiSynchronizedShift.
     */
    override val customizeShiftModeGuideTitle2: String = "Semi-Synchronized Shift"

    override val m9SynchronizedShift: String = "SYNCHRONIZED SHIFT"

    override val m9SemiSynchronizedShift: String = "SEMI-SYNCHRONIZED SHIFT"

    override val customizeShiftModeBtn1: String = "Hacia arriba"

    override val customizeShiftModeBtn2: String = "Hacia abajo"

    /**
     * Paired with the outward text below. Each pairs a rear shift with a front shift in the
     * opposite direction.
     */
    override val customizeShiftModeTeethInward1: String = "Ascendente trasero en descendente delantero"

    override val customizeShiftModeTeethOutward1: String = "Descendente trasero en ascendente delantero"

    override val m10DerailleurAdjustment: String = "Ajuste del desviador"

    override val m10NotAskAgain: String = "No lo muestre la siguiente vez"

    /**
     * "Paso {0}/{1}" with 2 and 5 gives "Paso 2/5". The slash sits between the arguments with no
     * spaces.
     */
    override val m10Step: String = "Paso {0}/{1}"

    /**
     * One long sentence with no line break. It points to the help section rather than repeating
     * the steps.
     */
    override val m10BeforePerformingElectricAdjustmentMsg: String =
        "Antes de llevar a cabo ajustes eléctricos utilizando la app debe llevarse a cabo un ajuste utilizando el tornillo de ajuste del desviador delantero. Consulte la sección de ayuda para obtener más detalles."

    override val m10MovementOfPositionOfDerailleurMsg: String = "Mueva el desviador a la posición que se muestra en la ilustración."

    override val m10ShiftStartMesssage: String = "Se inicia el cambio. Gire la biela."

    override val m10SettingChainAndFrontDerailleurMsg: String = "Ajuste el espacio entre la cadena y el desviador delantero de 0 a 0,5\u00a0mm."

    /**
     * Ends with a colon and a space, so a value joined after it reads as "Ajuste: value". Trimming
     * the literal would glue them together.
     */
    override val m10Adjust: String = "Ajuste: "

    override val m10ErrorLog: String = "Registro de errores"

    override val customizeMuajstAdjustment: String = "Ajuste"

    override val m10AdjustTitle: String = "Ajuste"

    override val commonAdjustmentMethod: String = "Método de ajuste"

    /**
     * Mixed-case English word. zeroOffsetCalibrationDetail quotes "Start" inside its steps, and
     * commonStartUppercase holds the capitals.
     */
    override val commonsStart: String = "Start"

    /**
     * Uppercase metric heading. The unit labels m11Watt and m11Rpm are lower case.
     */
    override val m11Power: String = "POTENCIA"

    override val m11Watt: String = "vatios"

    override val m11Rpm: String = "rpm"

    /**
     * Completion and failure messages come as a separate pair of keys, so a caller picks one by
     * outcome.
     */
    override val dialog02CaribrationIsCompleted: String = "Calibración completada."

    override val dialog02CaribrationIsFailed: String = "Error de calibración."

    /**
     * A single-letter unit with no placeholder. Any value is placed beside it by the caller.
     */
    override val m11N: String = "N"

    override val m11ChangeBike: String = "Cambiar bici"

    override val m11CancelPairing: String = "Cancelar emparejamiento"

    override val m11Set: String = "Ajuste"

    /**
     * Same text as m11Set. As the first option of the Bluetooth-off dialog, it sits opposite the
     * message in dialog28BluetoothOffMesssage.
     */
    override val dialog28BluetoothOffOption1: String = "Ajuste"

    override val dialog6_3DeleteOption1: String = "Ajuste"

    /**
     * Explains why zero-offset calibration cannot start. The errors that follow each name a
     * different cause and remedy.
     */
    override val powerMeterFewCharged: String =
        "No puede realizarse la calibración de compensación de cero porque el nivel de batería del medidor de potencia es bajo o el medidor de potencia se está cargando."

    /**
     * Each power-meter zero-offset error in this group names one cause and one remedy in a single
     * string, with no placeholder.
     */
    override val powerMeterZeroOffsetErrorBatteryPowerShort: String = "Carga de batería insuficiente. Cargue la batería y vuelva a intentarlo."

    override val powerMeterZeroOffsetErrorSensorValueOver: String = "La biela puede cargarse. Deje de ejercer fuerza sobre la leva y vuelva a intentarlo."

    override val powerMeterZeroOffsetErrorCadenceSignalChange: String =
        "Es posible que la biela se haya movido. Deje de ejercer fuerza con las manos sobre la leva y vuelva a intentarlo."

    override val powerMeterZeroOffsetErrorSwitchOperation: String =
        "Es posible que se haya accionado el interruptor. Deje de ejercer fuerza con las manos sobre el interruptor y vuelva a intentarlo."

    override val powerMeterZeroOffsetErrorCharging: String = "Retire el cable de carga y vuelva a intentarlo."

    /**
     * Two lines split by \n: the likely cause first, then the inspection step.
     */
    override val powerMeterZeroOffsetErrorCrankCommunication: String =
        "Es posible que el conector de la biela izquierda esté desmontado.\nDesmonte el tapón exterior, compruebe que el conector está conectado y vuelva a intentarlo."

    override val m12FendavexIDPortal: String = "PORTAL ID FENDAVEX"

    override val m12AutoBikeConnection: String = "Conexión automática de bici"

    override val m12Link: String = "Enlace"

    override val m12ETubeProjectWebsite: String = "Sitio web E-TUBE PROJECT"

    override val m12ETubeRide: String = "E-TUBE RIDE"

    /**
     * {0} follows "Ver." with no space, so a version of 4.2.0 renders with the dot and digits
     * joined to the label.
     */
    override val m12ETubeProjectVersion: String = "E-TUBE PROJECT Cyclist Ver.{0}"

    override val m12PoweredByFendavex: String = "Con tecnología de FENDAVEX"

    override val m12SignUpLogIn: String = "Registro/Inicio de sesión"

    override val m12CorporateClient: String = "Inicio de sesión corporativo"

    /**
     * Same word as dialog41ConfirmDefaultOption2. It is the plain back label.
     */
    override val commonBack: String = "Atrás"

    /**
     * The commons language keys name each language in Spanish, while the m12 keys give each
     * language in its own script and spelling. Both sets need an entry for a new language.
     */
    override val commonsEnglish: String = "Inglés"

    /**
     * This key and its m12 siblings use each language's own name, so they read the same to every
     * user whatever language is active.
     */
    override val m12English: String = "English"

    override val commonsFrench: String = "Francés"

    override val m12French: String = "Français"

    override val commonsGerman: String = "Alemán"

    override val m12German: String = "Deutsch"

    override val commonsDutch: String = "Holandés"

    override val m12Dutch: String = "Nederlands"

    override val commonsSpanish: String = "Español"

    override val m12Spanish: String = "Español"

    override val commonsItalian: String = "Italiano"

    override val m12Italian: String = "Italiano"

    /**
     * Written in the characters of the language it names. No Spanish form exists in this class.
     */
    override val m12Chinese: String = "简体中文"

    /**
     * Like the Chinese entry above, this label uses the language's own script and has no commons
     * counterpart here.
     */
    override val m12Japanese: String = "日本語"

    override val m2Help: String = "Ayuda"

    /**
     * Same text as m2Help. Both label the help screen.
     */
    override val m13Title: String = "Ayuda"

    override val m13Operation: String = "Operación"

    override val m13HowToConnectBike: String = "Cómo conectar la bici"

    override val m13Maintenance: String = "Mantenimiento"

    override val m13FrontDerailleurAdjustment: String = "Ajuste del desviador delantero"

    override val m13RearDerailleurAdjustment: String = "Ajuste del cambio trasero"

    /**
     * "Medidor de potencia" is also held by m2PowerMeter and m11PowerMeter.
     */
    override val unitUnitPowerMeter: String = "Medidor de potencia"

    override val m2PowerMeter: String = "Medidor de potencia"

    override val m13Characteristics: String = "Características"

    /**
     * Bullet characters and \n\n build a short list inside one string. The line breaks are needed
     * for the bullets to start on their own lines.
     */
    override val m13CharacteristicsFeature1: String =
        "Se ha activado el cambio múltiple.\n\n•Esta función le permite ajustar rápidamente lasRPM de la biela en respuesta a los cambios en las condiciones de conducción.\n•Le permite ajustar rápidamente la velocidad."

    override val m13CharacteristicsFeature2: String = "Permite el funcionamiento de cambio múltiple fiable"

    override val m13Note: String = "Nota"

    /**
     * A numbered list built with \n\n between items. The final line, after a single \n, belongs to
     * item 2.
     */
    override val m13OperatingPrecautionsUse1: String =
        "1. Es fácil superar la velocidad deseada.\n\n2. Si las RPM de la biela son inferiores, la cadena no podrá mantener el movimiento del cambio.\nComo resultado, la cadena puede salirse de los dientes del engranaje en lugar de engranar el cassette de piñones."

    override val m13OperatingPrecautionsUse2: String = "El funcionamiento del cambio múltiple  tarda cierto tiempo"

    override val m13Clank: String = "Velocidad del brazo de biela a utilizar"

    override val m13ClankFeature: String = "A altas RPM de la biela"

    /**
     * Ends with a colon and space for a value to follow. m7ShiftTiming holds the same text.
     */
    override val m13ShiftTiming: String = "Sincronización de cambio: "

    override val m13DisplaySpeedAdjustment: String = "Ajuste de la velocidad en la pantalla"

    /**
     * Three lines, each a separate instruction. Assist-X and Assist-Y refer to switch labels held
     * elsewhere.
     */
    override val m13DisplaySpeedAdjustmentOverview: String =
        "Si hay una diferencia entre la velocidad que se muestra en el ciclocomputador y la que se muestra en su dispositivo, ajuste la velocidad visualizada.\nSi aumenta el valor presionando Asistencia-X, el valor de velocidad mostrado aumentará.\nSi reduce el valor presionando Asistencia-Y, la velocidad visualizada disminuirá."

    override val m13SettingIsNotAvailableMessage: String = "* Esta configuración no está disponible para algunos modelos de unidad de transmisión."

    /**
     * The m13 speed words run from "muy lento" to "muy rápido" in lower case.
     * commonsLumpShiftTimeVeryFast and VerySlow capitalize the first letter.
     */
    override val m13VerySlow: String = "muy lento"

    /**
     * Same word as m13Slow. The lump-shift and help scales share their middle three values.
     */
    override val commonsLumpShiftTimeSlow: String = "lento"

    override val m13Slow: String = "lento"

    override val commonsLumpShiftTimeNormal: String = "normal"

    override val m13Normal: String = "normal"

    override val commonsLumpShiftTimeFast: String = "rápido"

    override val m13Fast: String = "rápido"

    override val m13VeryFast: String = "muy rápido"

    /**
     * 5050 appears twice in the literal, so changing the target value means editing both places.
     * {0}{1} sit side by side in parentheses with no separator.
     */
    override val dialog02CalibrationProcessIsEnd: String =
        "El proceso de calibración de desviación cero ha terminado.\nSi el valor de abajo es 5050, el proceso está completo.\nSi el valor es distinto a 5050, realice la calibración de desviación cero.\n({0}{1})"

    /**
     * The escaped quotes name the button labeled by dialog06TopButtonTitle, which holds the same
     * word.
     */
    override val dialog06ConfirmStartUpdateMessage: String =
        "Antes de iniciar la actualización, asegúrese de leer el \"AVISO\" más abajo. No realice ninguna otra operación durante la actualización."

    /**
     * The quoted word is the cancel label, which matches commonsCancel. The asterisk line, after
     * \n, explains the effect of choosing it.
     */
    override val dialog07CancelUpdateMessage: String =
        "¿Desea cancelar la actualización del firmware?\n* Si escoge \"Cancelar\", se cancelarán las futuras actualizaciones de la siguiente unidad. La actualización en progreso de la unidad continúa."

    /**
     * {0} sits mid-sentence after "en". The argument is the unit whose firmware restore triggers
     * the changes.
     */
    override val dialog13ConfirmReviewTheFollowingChangesMessage: String =
        "Revise los siguientes cambios en {0} que se producirán como consecuencia de la funcionamiento de restauración de firmware."

    override val dialog13Changes: String = "Cambios"

    override val dialog13MustAgreeToTermsOfUseMessage: String = "Debe aceptar los términos de uso del software para restablecer el firmware."

    /**
     * The parenthetical reminder sits on its own line after \n.
     */
    override val dialog13AdditionalSoftwareLicenseAgreementMessage: String = "Contrato de licencia de software adicional\n(Asegúrese de leerlo)"

    override val dialog15FirmwareWasUpdateMessage: String =
        "Se firmware de {0} funciona normalmente.\nEl firmware se actualizó con la versión más reciente."

    override val dialog15FirmwareRestoreMessage: String = "Se restauró el firmware de {0}."

    /**
     * {0} opens the sentence after "Al utilizar". The second variant below omits the placeholder
     * entirely.
     */
    override val dialog15CanChangeTheSwitchSettingMessage: String =
        "Al utilizar {0}, puede cambiar el ajuste del estado de la suspensión que se muestra en ciclocomputador desde el ajuste del interruptor en el menú Personalizar."

    override val dialog15CanChangeTheSwitchSettingMessage2: String =
        "Cuando utilice un ciclocomputador, puede cambiar el tipo de suspensión mostrado en este en los ajustes del interruptor del menú Personalizar."

    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String = "Se firmware de {0} funciona normalmente.\nNo es necesario restaurarlo."

    /**
     * Starts with the same sentence as firmwareUpdateInvalidFirmwareFileSingle, followed after \n
     * by the question held alone in firmwareUpdateInvalidFirmwareFileDownloadComfirm.
     */
    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String =
        "El archivo de firmware de {0} está vacío.\n¿Descargar la versión más reciente del firmware?"

    /**
     * Ends with a line break, so any text placed after this value starts on a new line.
     */
    override val dialog15FirmwareRestorationFailureMessage: String = "Restauración del firmware de {0} fallida.\n"

    override val diaog15CannotUpdateMessage: String =
        "No se puede actualizar debido a que la recepción de la señal es deficiente. Inténtelo de nuevo en un lugar donde la recepción de la señal sea mejor."

    /**
     * Three lines: a duration note, a battery precaution and the confirming question.
     */
    override val dialog15ConfirmStartUpdateMessage: String =
        "Llevará algunos minutos actualizar el firmware.\nSi la carga de la batería de su dispositivo es baja, realice la actualización después de cargarla o conectarla a un cargador.\n¿Comenzar la actualización?"

    /**
     * The literal equals firmwareUpdateBlefwUpdateReconnectFailed and
     * firmwareUpdateBlefwUpdateTryConnectingAgain joined by \n. Changing either part means
     * changing this combined copy as well.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String =
        "Imposible reconectar automáticamente el Bluetooth® LE tras actualizar {0}.\nActualización completada. Para continuar usándolo, vuelva a conectar de nuevo el Bluetooth® LE."

    override val dialog15ConnectAfterFirmwareUpdateFailureMessage: String = "Error al conectar después de la actualización de firmware.\nVuelva a conectarse."

    /**
     * {0} appears in both lines, so the caller passes one name and it is shown twice.
     */
    override val dialog15ConfirmConnectedUnitMessage: String = "Se reconoce {0}.\n¿Es {0} la unidad conectada?"

    override val dialog17RegistrationIsCompletedMessage: String = "Registro completado."

    override val dialog17ConnectionIsCompletedMessage: String = "Conexión completada."

    override val dialog19TryAgainWirelessCommunicationMessage: String =
        "El entorno inalámbrico no es estable. Inténtelo de nuevo en un lugar donde la comunicación sea estable."

    /**
     * A three-line beta notice ending in a question. dialog22BetaVersionMsg covers the expired
     * case with an instruction instead.
     */
    override val dialog20BetaVersionMsg: String =
        "Este software está en versión beta.\nLa evaluación no se ha completado aún. Es posible que se produzcan varios problemas.\nUna vez aceptados estos asuntos, ¿utilizará este software?"

    override val dialog22BetaVersionMsg: String =
        "Este software está en versión beta.\nSe ha sobrepasado la fecha de caducidad del software.\nVuelva a instalar el software original."

    override val dialog24PasskeyMessage: String = "Introduzca su Clave de paso."

    /**
     * One paragraph with no line break, covering the wrong entry, the reset route and the point of
     * contact.
     */
    override val dialog25PasskeyErrorMessage: String =
        "Ha introducido una clave de paso incorrecta. Si ha olvidado su clave de paso, puede restablecerla en el software para distribuidores (E-TUBE PROJECT Professional). Póngase en contacto con el punto de venta."

    override val dialog26ChangePasskeyMessage: String = "¿Desea cambiar su clave de paso?"

    /**
     * The key name is used as it stands. The value asks the user to turn Bluetooth on and has no
     * placeholder.
     */
    override val dialog28BluetoothOffMesssage: String = "Active la configuración de Bluetooth en el dispositivo que se va a conectar."

    override val dialog29LocationInformationOffMessage: String = "Activar el servicio de información de ubicación para conectar."

    override val dialog30DeleteBikeMessage: String = "Si elimina una bicicleta, también perderá los datos compartidos en otras aplicaciones de Fendavex."

    override val dialog31ConfirmDeleteBikeMessage: String = "¿Está seguro de que desea borrar la bici?"

    override val dialog32UpdateCompletedMessage: String = "Actualización completada."

    override val dialog36PressSwitchMessage: String = "Presione el interruptor en la unidad que desea seleccionar."

    /**
     * A question whose answers come from commonsLeft and commonsRight or similar labels, not from
     * this string.
     */
    override val dialog37SelectTheDerectionMessage: String = "¿En qué puño está instalado el conmutador de control?"

    /**
     * Starts with a hyphen and a space, as do the dialog39 messages and
     * customizeSusConsistencyCheckMsg4, so several of them can be stacked as a list.
     */
    override val dialog38SameMarksCannotBeAssignedMessage: String =
        "- Si el patrón de combinación difiere entre las suspensiones delanteras y traseras, no se puede asignar la misma marca (CTD)."

    /**
     * The mirror case of the message above. The two differ in whether the combination patterns
     * match.
     */
    override val dialog38DifferentMarksCannotBeAssignedMessage: String =
        "- Si el mismo patrón de combinación se usa para las suspensiones delanteras y traseras, no se pueden asignar diferentes marcas (CTD)."

    override val dialog39CheckTheFollowingInformationMessage: String = "Verifique los mensajes de abajo."

    override val dialog39ConfirmContinueWithProgrammingMessage: String = "¿Aceptar para continuar con la programación?"

    /**
     * Formatted as a list item with a leading hyphen, ready to sit under
     * dialog39CheckTheFollowingInformationMessage.
     */
    override val dialog39SameSettingMessage: String = "- Se ha escogido la misma configuración para dos o más posiciones."

    /**
     * {1} comes before {0} in the sentence. With {0}=X and {1}=C it reads "- Solo se ha
     * configurado C para X."
     */
    override val dialog39OnlyHasBeenSetMessage: String = "- Solo se ha configurado {1} para {0}."

    /**
     * Another hyphen-led list item, specific to the CTD combination rather than to positions in
     * general.
     */
    override val customizeSusConsistencyCheckMsg4: String = "- Se ha aplicado la misma configuración para dos o más posiciones en CTD."

    /**
     * Three lines escalating from checking the cables to a possible faulty switch.
     */
    override val dialog40CannotSelectSwitchMessage: String =
        "Si no es posible realizar la selección mediante ninguno de los interruptores, compruebe si alguno de los cables eléctricos está desconectado.\nEn ese caso, vuelva a conectarlos.\nEn caso contrario, es posible que un interruptor no funcione correctamente."

    override val dialog41ConfirmDefaultMessage: String = "¿Desea restablecer la configuración a los valores por defecto?"

    override val dialog42ConfirmDeleteSettingMessage: String = "¿Está seguro que desea borrar la configuración?"

    override val dialog43ComfirmUnpairPowerMeterMessage: String = "¿Desea cancelar la vinculación del medidor de potencia?"

    override val dialog44ConfirmCancelSettingMessage: String = "¿Seguro que desea descartar la información introducida?"

    /**
     * Shares its last two sentences with errorBleDisconnect. Only the opening line differs.
     */
    override val dialog48FailedToConnectBicycleMessage: String =
        "No se ha podido conectar la aplicación a la bicicleta.\nIntente volver a conectarla.\nSi la conexión falla repetidamente, seleccione [Ajustes] > [Bluetooth] en su dispositivo y elimine la información de la conexión para esta unidad, luego inténtelo de nuevo."

    override val dialog49And50CannotOperateOormallyMessage: String =
        "El cambio está dentro del rango no ajustable y no puede accionarse de forma normal."

    /**
     * The question ends the first line, and {0} follows on its own line as the list of missing
     * functions.
     */
    override val dialog51ConfirmContinueSettingMessage: String = "Las siguientes funciones no están incluidas. ¿Seguro que desea continuar?\n{0}"

    override val dialog56UnpairConfirmationDialogMessage: String = "¿Seguro que desea borrar el medidor de potencia?"

    /**
     * The ® mark is inside the literal. Search for "Bluetooth®" rather than "Bluetooth" when
     * locating these strings.
     */
    override val dialog57DisconnectBluetoothDialogMessage: String =
        "Se ha borrado el medidor de potencia. La unidad inalámbrica debe borrarse también en la configuración Bluetooth® del SO."

    /**
     * A two-sentence confirmation. The second sentence warns that connected units will also
     * disconnect.
     */
    override val m12ConfirmLogout: String =
        "¿Desea cerrar la sesión? Además, las unidades actualmente conectadas se desconectarán."

    override val dialog60BeforeApplyingSettingMessage: String = "Compruebe los siguientes puntos antes de aplicar los ajustes."

    /**
     * S1 and S2 appear verbatim. m5S1 and m5S2 format them as labels with a value.
     */
    override val dialog60S1OrS2IsNotSetMessage: String = "No se ha ajustado S1 o S2."

    override val dialog60AlreadyAppliedSettingMessage: String = "Esta configuración ya se ha aplicado."

    /**
     * One of two dialog60 rules that compare S1 and S2. This one concerns gear position control,
     * and the next concerns the shift interval.
     */
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String =
        "Si los valores establecidos para el control de posición del cambio es diferente entre S1 y S2, no se podrán aplicar los ajustes."

    override val dialog60NotApplicableDifferentSettingsMessage: String = "Si los valores establecidos para el Intervalo de cambio es diferente entre S1 y S2, no se podrán aplicar los ajustes."

    override val dialog60ShiftPointCannotAppliedMessage: String =
        "El punto de cambio de la configuración de Synchronized shift está en el intervalo en el que no se puede ajustar."

    /**
     * Tells the user how to make room. It pairs with m9SettingFileUpperLimitMessage.
     */
    override val dialog61CreateNewSettingMessage: String = "Para crear un nuevo ajuste, borre uno de los existentes."

    override val dialog62AdjustDerailleurMessage: String =
        "Para ajustar el desviador, la biela debe rotarse manualmente. Realice la preparación colocando la bici en el soporte de mantenimiento u otro dispositivo. Además, tenga cuidado para evitar que su mano quede atrapada en los engranajes."

    /**
     * The restore-on-cancel variant. dialog63ConfirmCancelAdjustmentMessageFD states the opposite
     * outcome for the front derailleur.
     */
    override val dialog63ConfirmCancellAdjustmentMessage: String =
        "¿Desea detener el proceso? Se restaurarán los valores anteriores. No toque el desviador, ya que podría moverse."

    /**
     * Worded as a question. dialog64UpdateFirmwareMessage states the same finding and announces
     * the action instead.
     */
    override val dialog64ConfirmRestoreTheFirmwareMessage: String = "Se ha encontrado una unidad inalámbrica defectuosa.\n¿Restaurar el firmware?"

    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String =
        "La aplicación o el firmware podrían estar obsoletos. Conéctese a Internet y busque la versión más reciente."

    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String = "¿Desea conectarse a la unidad previamente conectada?"

    override val dialog69SwitchBikeConnectionMessage: String = "¿Está seguro de que desea desconectar la bici conectada actualmente?"

    /**
     * Two lines: the change itself, then when it takes effect.
     */
    override val dialog71LanguageChangeCompleteMessage: String =
        "Se ha modificado la configuración de idioma.\nEl idioma se cambiará una vez que haya salido y reiniciado la aplicación."

    override val dialog73CannnotConnectToNetworkMessage: String = "No se puede conectar a la red."

    override val dialog74AccountIsLockedMessage: String = "Esta cuenta está bloqueada. Intente iniciar la sesión más tarde."

    override val dialog75IncorrectIdOrPasswordMessage: String = "La ID del usuario o la contraseña son incorrectas."

    override val dialog76PasswordHasExpiredMessage: String = "Su contraseña temporal ha expirado.\nReinicie el proceso de registro."

    override val dialog77UnexpectedErrorMessage: String = "Se ha producido un error inesperado."

    /**
     * {0} appears in the first and third lines with the same argument. Compare
     * dialog78ShiftModeSwitchingIsConnectedMessage, the reverse case.
     */
    override val dialog78AssistModeSwitchingIsConnectedMessage: String =
        "{0} para el interruptor del modo de asistencia está conectado.\nEl tipo de bicicleta actual solo es compatible con el ajuste del cambio de marchas.\n¿Establecer {0} para el cambio de marchas?"

    /**
     * {0} appears twice here as well. Both dialog78 strings end in a question, so they suit a
     * yes/no dialog.
     */
    override val dialog78ShiftModeSwitchingIsConnectedMessage: String =
        "El {0} para el cambio de marchas está conectado.\nEl tipo de bicicleta actual solo es compatible con el ajuste de cambio de modo de asistencia.\n¿Desea establecer {0} para el cambio de modo de asistencia?"

    override val dialog79ConfirmAjustedChainTensionMessage: String = "¿Ha ajustado el tensor de cadena?"

    /**
     * The button name Ejecutar is written into the sentence. The crank-angle detail below names
     * the same button.
     */
    override val dialog79ConfirmAjustedChainTensionDetailMessage: String =
        "Al utilizar un engranaje interno del buje, se debe ajustar la tensión de cadena.\nAjuste la tensión de la cadena y, a continuación, presione el botón Ejecutar."

    override val dialog79ConfirmCrankAngleMessage: String = "¿Ha comprobado el ángulo de la biela?"

    override val dialog79ConfirmCrankAngleDetailMessage: String =
        "Debe instalarse la biela izquierda en el eje en el ángulo adecuado. Compruebe el ángulo de la biela instalada y, a continuación, presione el botón Ejecutar."

    /**
     * Identical to commonsUpdateCheckUpdateError.
     */
    override val dialog79ConnectToTheInternetMessage: String =
        "No se ha podido verificar una conexión con el servidor.\nConéctese a Internet y vuelva a intentarlo."

    /**
     * Four lines: the fault, the retry, a possible cause and a wait-and-retry instruction.
     */
    override val dialog79DownloadedFileIsCorrupMessage: String =
        "El archivo descargado está dañado.\nDescargue el archivo otra vez.\nSi la descarga falla repetidamente, puede que haya un problema con la conexión a Internet o el servidor web de Fendavex.\nEspere un poco y vuelva a intentarlo."

    override val dialog79FileDownloadFailedMessage: String = "No se ha podido descargar el archivo."

    override val connectionDialogMessage3: String = "{0} se ajusta para la suspensión.\nCambie el ajuste."

    /**
     * {1} sits inside escaped quotes before {0} appears. With {0}=SW and {1}=X the first line
     * reads El ajuste "X" de SW no funciona….
     */
    override val connectionDialogMessage4: String =
        "El ajuste \"{1}\" de {0} no funciona con la bicicleta que se está utilizando.\nCambie el ajuste."

    override val dialog82FailedToRegisterTheImageMessage: String = "Error al registrar la imagen."

    override val dialog83NotConnectedToTheInternetMessage: String =
        "No está conectado a Internet. Conéctese a Internet y vuelva a intentarlo."

    override val dialog84RegisterTheBicycleAgainMessage: String =
        "No se ha encontrado ninguna bicicleta aplicable. Conéctese a Internet y vuelva a registrar la bicicleta."

    override val dialog85RegisterTheImageAgainMessage: String = "Se ha producido un error inesperado. Vuelva a registrar la imagen."

    override val dialog87ProgrammingErrorMessage: String = "Ocurrió un error durante el proceso de ajuste."

    override val dialog88MoveNextStepMessage: String = "El desviador ya está en la posición del cambio especificado. Continúe con el siguiente paso."

    override val commonsAccessKeyAuthenticationError: String = "El inicio de sesión ya no es válido. Vuelva a iniciar sesión."

    /**
     * Lines after "lo siguiente:" list switch labels with their functions. The labels match
     * commonsSwitchX, commonsSwitchY, commonsAssistUp and commonsAssistDown.
     */
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String =
        "Si {0} está ajustado solo en la función de asistencia\nsolo se puede ajustar lo siguiente:\nInterruptor X: Aumentar asistencia\nInterruptor Y: Reducir asistencia"

    /**
     * {0} is a unit and {1} a version threshold. The threshold comes from the caller, not from
     * this text.
     */
    override val customizeShiftModeRootMsg5: String =
        "Aunque se configuren los ajustes del modo de cambio, solo se aplicarán si la versión del firmware de {0} es {1} o superior."

    /**
     * {0} appears in both lines. The second line announces that the named file will be deleted.
     */
    override val customizeShiftModeSettingMsg5: String = "No se ha podido leer el valor de ajuste del archivo estándar {0}.\n{0} se borrará."

    /**
     * The escaped "Ajustes" names the button the user should press. The storage message below
     * quotes the same word.
     */
    override val dialogLocationServiceIsNotPermittedMessage: String =
        "Si no se permite el acceso a la información de ubicación, no se podrá conectar la bicicleta debido a las restricciones de uso del sistema operativo Android. Pulse \"Ajustes\" para permitir el acceso."

    override val dialogStorageServiceIsNotPermittedMessage: String =
        "Si no se permite el acceso al almacenamiento, no se podrán guardarlos datos utilizados en la aplicación debido a las restricciones de uso del sistema operativo Android. Pulse \"Ajustes\" para permitir el acceso."

    override val m2Later: String = "Más tarde"

    /**
     * Same text as m2Later. It is the first of the two dialog26 options.
     */
    override val dialog26ChangePasskeyOption1: String = "Más tarde"

    /**
     * Uppercase yes/no pair for dialogs 20 and 21. commonYes and commonNo hold the mixed-case
     * forms.
     */
    override val dialog20And21No: String = "NO"

    override val dialog45SecondButtonTitle: String = "Detalles"

    override val dialog39ConfirmContinueOption2: String = "Continuar"

    override val commonsClose: String = "Cerrar"

    override val dialog20And21Yes: String = "SÍ"

    /**
     * Same text as commonsLeft, with its own key for the suspension position screen.
     */
    override val customizeSusSusPositionLeft: String = "(I)"

    override val customizeSusSusPositionRight: String = "(D)"

    override val dialog41ConfirmDefaultOption2: String = "Atrás"

    /**
     * Combines agreement and action in one button label.
     */
    override val dialog13AdditionalSoftwareLicenseAgreementOption1: String = "Aceptar y actualizar"

    override val commonsDecide: String = "Confirmar"

    override val unitUnitJunctionA: String = "Empalme A"

    /**
     * The category label. commonsGroupFshift names the front shifting unit with different words.
     */
    override val commonsCategoryFd: String = "Desviador delantero"

    override val unitUnitFrontSuspension: String = "suspensión delantera"

    /**
     * "suspensión trasera" is also held by commonsGroupRsusCap and unitUnitRearSuspension.
     */
    override val commonsGroupRSus: String = "suspensión trasera"

    override val commonsGroupRsusCap: String = "suspensión trasera"

    override val unitUnitRearSuspension: String = "suspensión trasera"

    override val unitUnitBatterySwitch: String = "Interruptor de la batería"

    /**
     * The fixed form. m0UnknownUnit appends {0} after the same words.
     */
    override val commonsGroupUnknown: String = "unidad desconocida"

    override val connectionErrorPcLinkageDevice: String = "Dispositivo de conexión al ordenador"

    override val commonsGroupPowerswitch: String = "Interruptor de alimentación"

    override val customizeGearShifting: String = "Cambio de marchas"

    /**
     * With {0}=A this reads "tipo A"; the label stays lower case.
     */
    override val commonsDestinationType: String = "tipo {0}"

    override val commonsExteriorTransmission: String = "Tipo de desviador (cadena)"

    override val commonsInteriorTransmission: String = "Engranaje interno del buje (cadena)"

    override val commonsInteriorTransmissionBelt: String = "Engranaje interno del buje (correa)"

    override val commonsMechanical: String = "Mecanico"

    override val commonsElectricType: String = "Electrico"

    /**
     * Assist pattern names stay in English capitals: this key and its SPORTIVE, DYNAMIC and
     * EXPLORER siblings.
     */
    override val commonsAssistPatternComfort: String = "COMFORT"

    override val commonsRidingCharacteristic: String = "características de conducción"

    override val commonsAssistPatternSportive: String = "SPORTIVE"

    override val commonsAssistPatternDynamic: String = "DYNAMIC"

    override val commonsAssistPatternExplorer: String = "EXPLORER"

    /**
     * Mode names in capitals, several duplicated across commonsAssistMode and commonAssist keys:
     * HIGH, BOOST, TRAIL and ECO each have two copies.
     */
    override val commonsAssistModeLow: String = "LOW"

    override val commonsAssistModeMedium: String = "MEDIUM"

    override val commonsAssistModeHigh: String = "HIGH"

    override val commonAssistHigh: String = "HIGH"

    override val commonsAssistModeBoost: String = "BOOST"

    override val commonAssistBoost: String = "BOOST"

    override val commonsAssistModeTrail: String = "TRAIL"

    override val commonAssistTrail: String = "TRAIL"

    override val commonsAssistModeEco: String = "ECO"

    override val commonAssistEco: String = "ECO"

    /**
     * The key name's spelling is kept as it stands for MILD below. The three DU values are
     * capitalized single words.
     */
    override val unitDUPowerful: String = "POWERFUL"

    override val untDUMild: String = "MILD"

    override val unitDUQuick: String = "QUICK"

    /**
     * Paired with unitDUTotalDistance. dialog118Message asks to reset the travel figure.
     */
    override val unitDUTravelingDistance: String = "Distancia recorrida"

    override val unitDUTotalDistance: String = "Distancia Total"

    override val m10Remedy: String = "Solución"

    /**
     * Combines both protocols in one label. The next two keys hold each protocol alone.
     */
    override val unitSCEWAntBle: String = "ANT/Bluetooth® LE"

    override val unitSCEWAnt: String = "ANT+"

    override val unitSCEWBle: String = "Bluetooth® LE"

    override val connectionPasskey: String = "Clave de paso"

    override val dialog6_2ConfirmTitle: String = "Confirmación"

    /**
     * The unit-system labels are written as descriptive Spanish phrases rather than unit symbols.
     * commonsMaxAssistSpeedUnitKm and Mph hold the symbols.
     */
    override val commonsKm: String = "unidades internacionales"

    override val commonsMile: String = "yardas y libras"

    /**
     * Lower-case show and hide pair, written as "pantalla" and "no pantalla".
     */
    override val commonsShow: String = "pantalla"

    override val commonsNotShow: String = "no pantalla"

    override val commonsRangeOverview: String = "RESUMEN DEL RANGO"

    override val customizeDisplayNowTime: String = "Hora actual"

    override val commonsTime: String = "configuración de la hora"

    /**
     * "Nivel {0}" with 3 yields "Nivel 3". The brightness noun is held by
     * commonsBackLightBrightness.
     */
    override val commonsBackLightBrightnessLevel: String = "Nivel {0}"

    override val commonsFontColorWhite: String = "blanco"

    override val commonsFontColorBlack: String = "nergo"

    /**
     * Each suspension label pairs an English position word with a firmness word in parentheses.
     */
    override val customizeSusClimb: String = "CLIMB (FIRM)"

    /**
     * Same text as customizeSusTrail. Both keys render the trail position.
     */
    override val commonsFirm: String = "TRAIL (MEDIUM)"

    override val customizeSusTrail: String = "TRAIL (MEDIUM)"

    override val customizeSusDescend: String = "DESCEND (OPEN)"

    /**
     * Single letters for suspension positions. The combined forms CD, CTD and CTD (BV) follow.
     */
    override val unitSusC: String = "C"

    override val unitSusT: String = "T"

    override val unitSusD: String = "D"

    override val commonsSuspensionType: String = "Tipo de suspensión"

    override val unitSusCD: String = "CD"

    /**
     * dialog38 messages mention (CTD) in their text, so this label and those sentences use the
     * same letters.
     */
    override val unitSusCtd: String = "CTD"

    override val unitSusCtdBV: String = "CTD (BV)"

    /**
     * The front shift labels start in lower case and the rear ones in capitals. Each literal sets
     * its own case.
     */
    override val commonsFrontShiftUp: String = "cambio ascendente delantero"

    override val commonsFrontShiftDown: String = "cambio descendente delantero"

    override val commonsRearShiftUp: String = "Cambio ascendente trasero"

    override val commonsRearShiftDown: String = "Cambio descendente trasero"

    /**
     * The (D) and (I) suffixes follow the same convention as commonsRight and commonsLeft.
     */
    override val commonsCycleComputerRight: String = "Ciclocomputador (D)"

    override val commonsCycleComputerLeft: String = "Ciclocomputador (I)"

    /**
     * Lower-case single words with no Spanish rendering in the literal.
     */
    override val commonsFirmer: String = "firmer"

    override val commonsSofter: String = "softer"

    /**
     * Used in switch-function contexts.
     * commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue writes the same two phrases
     * into its own text.
     */
    override val commonsAssistUp: String = "Aumentar asistencia"

    override val commonsAssistDown: String = "Reducir asistencia"

    override val commonsDisplayLight: String = "Pantalla/luz"

    /**
     * Numbered switch labels. The digit is part of each literal and is not derived from anything.
     */
    override val commonsSwitchX1: String = "Interruptor X1"

    override val commonsSwitchX2: String = "Interruptor X2"

    override val commonsSwitchY1: String = "Interruptor Y1"

    override val commonsSwitchY2: String = "Interruptor Y2"

    override val commonsSwitchZ: String = "Interruptor Z"

    override val commonsSwitchA: String = "Interruptor A"

    /**
     * Capital A here, whereas m5ForAssist keeps it lower case.
     */
    override val commonsForAssist: String = "para Asistencia"

    override val commonsForShift: String = "para Cambio"

    override val customizeShiftModeTeethMsg2: String = "intervalo de synchronized shift "

    override val customizeShiftModeTeethMsg8: String = "control de posición de marcha"

    override val unitShiftGearNumberLimit: String = "Límite del n.º de marchas"

    /**
     * The unlimited option, followed by two numeric limits written as full phrases.
     */
    override val commonsLumpShiftUnlimited: String = "Sin límite"

    override val commonsLumpShiftLimit2: String = "2 engranajes"

    override val commonsLumpShiftLimit3: String = "3 engranajes"

    override val commonsGroupForAssist: String = "Interruptor Para asistencia"

    override val commonsGroupForShift: String = "Interruptor para cambio"

    /**
     * "ON" is also held by commonOn. The OFF pair follows.
     */
    override val commonsOnStr: String = "ON"

    override val commonOn: String = "ON"

    override val commonsOffStr: String = "OFF"

    override val commonOff: String = "OFF"

    /**
     * Invalid and valid labels. commonValid duplicates the valid form.
     */
    override val commonsInvalidateStr: String = "No válido"

    override val commonsValidateStr: String = "Válido"

    override val commonValid: String = "Válido"

    override val commonYes: String = "Sí"

    override val commonNo: String = "No"

    override val commonConnecting: String = "Conectando..."

    override val commonNow: String = "Actual"

    /**
     * Rendered as "No evidente", which is distinct from the unknown-unit labels.
     */
    override val commonUnknown: String = "No evidente"

    override val commonsMaxGearUnit: String = "Engranajes"

    /**
     * An abbreviated unit with no placeholder. The number sits beside it, supplied elsewhere.
     */
    override val commonUnitSecond: String = "seg"

    override val commonsMaxAssistSpeedUnitMph: String = "mph"

    override val commonsMaxAssistSpeedUnitKm: String = "km/h"

    override val commonAssistNormal: String = "NORMAL"

    override val commonsBleSettings: String = "Ajustes de Bluetooth® LE"

    override val commonsLumpShiftTimeSuperFast: String = "Superrápido"

    override val commonsRetry: String = "Reintentar"

    override val commonsGroupEww: String = "Unidad inalámbrica"

    /**
     * {0} is the unit whose firmware update stopped.
     */
    override val commonsFirmwareUpdateTerminated: String = "Se interrumpió la actualización del firmware de {0}."

    override val commonsBeginFwRestoration: String = "Se restaurará el firmware de {0}."

    /**
     * Same text as commonUnitStep. The "(s)" covers both singular and plural, so 1 yields "1
     * engranaje(s)" and nothing here picks a form by count.
     */
    override val commonsShiftCountPlural: String = "{0} engranaje(s)"

    override val commonUnitStep: String = "{0} engranaje(s)"

    override val commonsShiftMode: String = "Modo de cambio"

    override val commonsPleaseConnectAgain: String = "Si la unidad se ha desconectado, vuelva a comprobar la conexión."

    override val commonsNetworkError: String = "Error de red"

    override val commonsGroupFsus: String = "suspensión de la horquilla delantera"

    override val commonsGroupFsusCap: String = "suspensión de la horquilla delantera"

    /**
     * {1} appears before {0}. The characters go in the parentheses and the field name at the end.
     */
    override val commonsDoNotUseProhibitionCharacter: String = "No utilice caracteres prohibidos ({1}) en {0}."

    override val commonsUsinBleUnitError: String = "Se ha producido un error al utilizar la unidad inalámbrica."

    override val drawerMenuUnitList: String = "Lista de unidades"

    override val commonsBetaMessageMsg2: String = "Fecha de caducidad del software"

    /**
     * {1} is the free space and {0} the required space, in that order in the text. With {0}=500
     * and {1}=120 it reads "…libre en disco (120 MB)…" and later "…por lo menos 500 MB…".
     */
    override val launchFreeSize: String =
        "No hay suficiente espacio libre en disco ({1} MB) para ejecutar E-TUBE PROJECT.\nLos archivos necesarios se descargarán la próxima vez que se ejecute la aplicación.\nAsegúrese de que haya por lo menos {0} MB de espacio en disco disponible antes de ejecutar la aplicación la próxima vez."

    /**
     * "Unidad de {0}" takes a group or type name. With "batería" it reads "Unidad de batería".
     */
    override val connectionErrorRepairMsg6: String = "Unidad de {0}"

    /**
     * Two lines: the first announces the recovery, the second introduces a list shown after it.
     */
    override val connectionErrorRepairMsg7: String =
        "La recuperación del firmware para esta unidad va a comenzar.\nLas unidades siguientes se han conectado correctamente."

    override val connectionErrorOverMsg2: String = "Unidad conectada"

    override val connectionErrorNoCompatibleUnitsMsg1: String =
        "Se ha encontrado una combinación no compatible. Compruebe que se ha conectado una unidad que sea compatible con su tipo de bicicleta y repítalo desde el principio."

    override val connectionErrorFirmwareBroken: String = "El firmware de {0} podría no estar funcionando correctamente.\nEl firmware se restaurará."

    /**
     * {0} is the switch and {1} the unit whose setting may change. The two placeholders are
     * independent arguments.
     */
    override val connectionDialogMessage1: String =
        "El {0} para el modo de asiatencia no está conectado.\nAl ejecutar el ajuste de modo de interruptor, el ajuste de {1} se puede cambiar desde el engranaje de conmutación para ayudar al modo de asistencia"

    /**
     * States the leading-zero rule as an error. m2PasskeyDescription states the same rule as
     * guidance.
     */
    override val connectionValidityPassword: String = "0 no se puede definir como primer carácter de la clave de paso."

    override val dialog64UpdateFirmwareMessage: String = "Es posible que la unidad inalámbrica esté defectuosa.\nSe actualizará el firmware."

    override val connectionUnmatchPassword: String = "La clave de paso no coincide."

    override val connectionNeedPairingBySetting: String =
        "Configure la unidad inalámbrica para la conexión y realice el emparejamiento en [Ajustes] >[Bluetooth] en el dispositivo."

    override val connectionMultipleChangeShiftToAssist: String =
        "{0} {1} están conectadas.\nEl tipo de bicicleta actual solo es compatible con {2}.\n¿Desea cambiar todos los {0} a {2}?"

    override val connectionNewFirmwareFileNotFound: String = "El archivo de firmware no está actualizado."

    override val commonsGroupStswCap: String = "Maneta de cambio/interruptor"

    /**
     * {0} appears in both lines, naming the unsupported unit each time.
     */
    override val connectionErrorNoSupportedMaster: String =
        "{0} no es compatible con esta aplicación.\n{0} puede utilizarse con la versión para ordenador de E-TUBE PROJECT."

    override val connectionErrorNoSupportedMaster2: String = "No compatible."

    override val connectionErrorUnknownMaster: String = "Se ha conectado una unidad maestra."

    override val connectionErrorPleaseConfirmMasterUnit: String = "Compruebe la unidad maestra."

    override val connectionErrorUnSupportedMsg1: String =
        "Se ha conectado una unidad que no es compatible con la conexión Bluetooth® LE.\nDesconecte todas las unidades a continuación y vuelva a conectar."

    /**
     * Heading without a full stop. The two charge messages that follow give the detail.
     */
    override val connectionChargeMsg1: String = "Compruebe el estado de la batería"

    override val connectionChargeMsg2: String = "No se puede utilizar mientras se está cargando. Coencte de nuevo después de que se haya completado la carga."

    override val connectionChargeMsg3: String =
        "Si no está cargando, es posible que la batería esté defectuosa.\nPóngase en contacto con su distribuidor."

    override val connectionBikeTypeError: String =
        "El tipo de bicicleta para los ajustes que se están descargando es diferente al del tipo de bicicleta para la unidad conectada.\nCompruebe los ajustes o la unidad conectada antes de descargar los ajustes."

    /**
     * Together with connectionDialogMessage12 and 14, this covers the same content as
     * dialog78AssistModeSwitchingIsConnectedMessage in three separate pieces.
     */
    override val connectionDialogMessage9: String = "{0} para el interruptor del modo de asistencia está conectado."

    override val connectionDialogMessage12: String = "El tipo de bicicleta actual solo es compatible con el ajuste del cambio de marchas."

    override val connectionDialogMessage14: String = "¿Establecer todos los {0} para el cambio de marchas?"

    override val dialog79CannotUseUnitMessage: String = "La siguiente unidad no puede utilizarse."

    override val commonsSelect: String = "Seleccionar"

    /**
     * {0} sits after "No se reconoce". The second line gives the check to perform.
     */
    override val commonsCheckElectricWires2: String =
        "No se reconoce {0}.\nVerifique que el cable eléctrico no está desconectado."

    override val commonsUpdateCheckWebServerError: String =
        "Puede que haya un problema con la conexión a Internet o el servidor web de Fendavex.\nEspere un poco y vuelva a intentarlo."

    /**
     * The argument goes between "interruptores" and "para".
     */
    override val connectionSprinterRecognize: String = "Mantenga pulsado uno de los interruptores {0} para la unidad que quiera seleccionar."

    override val commonsUpdateFailed: String =
        "La aplicación no ha podido encontrar uno o más archivos necesarios para ejecutar E-TUBE PROJECT.\nDesinstale y vuelva a instalar E-TUBE PROJECT."

    /**
     * The 1–8 bound is written into the text. customizeBleErrorPassKey states a separate rule for
     * the passkey.
     */
    override val customizeBleErrorBleName: String = "Introduzca de 1 a 8 caracteres alfanuméricos de media anchura."

    override val customizeBleErrorPassKey: String = "Introduzca 6 números semianchos."

    /**
     * The suspension variant. customizeSusTransitionShift asks the same question for shift
     * settings.
     */
    override val customizeSwitchSettingViewControllerMsg4: String = "Se perderá la información seleccionada actualmente.\n¿Cambiar al ajuste de la suspensión?"

    /**
     * Channel labels carry their number in the literal. Adding a channel needs a new key.
     */
    override val commonsDFlyCh1: String = "D-FLY C. 1"

    override val commonsDFlyCh2: String = "D-FLY C. 2"

    override val commonsDFlyCh3: String = "D-FLY C. 3"

    override val commonsDFlyCh4: String = "D-FLY C. 4"

    override val commonsDFly: String = "D-FLY"

    /**
     * {1} appears twice, in the first line and the parenthetical. {0} names the unit.
     */
    override val customizeSusSwVerCheck: String =
        "El interruptor no se puede asignar a la suspensión porque la versión del firmware de {0} es inferior a la {1}.\nPara asignar el interruptor a la suspensión, conéctese a una red y actualice a la versión más reciente ({1} o a una versión posterior)."

    override val customizeSusSusConnectMsg1: String = "Se necesita una de las siguientes unidades para asignar el interruptor a la suspensión."

    override val customizeSusSusConnectMsg2: String = "Vuelva a conectar la unidad requerida y vuelva a intentarlo."

    override val customizeSusTransitionShift: String = "Se perderá la información seleccionada actualmente.\n¿Cambiar al ajuste del cambio?"

    /**
     * Capitalized variant. m13VeryFast holds the lower-case form.
     */
    override val commonsLumpShiftTimeVeryFast: String = "Muy rápido"

    override val commonsLumpShiftTimeVerySlow: String = "Muy lento"

    override val customizeShiftModeSettingMsg8: String = "El nombre del archivo de ajustes ya está en uso."

    /**
     * A label for the file name field. customizeShiftModeSettingMsg8 reports a name clash with it.
     */
    override val customizeShiftModeTeethMsg5: String = "Nombre del archivo de ajustes"

    override val errorCheckContactDealer: String = "Por favor, consulte en la tienda o con el distribuidor."

    override val firmwareUpdateInvalidFirmwareFileDownloadComfirm: String = "¿Descargar la versión más reciente del firmware?"

    override val firmwareUpdateStopFwRestoring: String = "Cancelar la restauración del firmware."

    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "El sistema no se ha actualizado."

    override val firmwareUpdateBleUpdateErrorOccuredConnectAgain: String = "Vuelva a conectarse."

    /**
     * {0} appears in both lines, naming the same unit each time.
     */
    override val dialog15FirmwareRecoveryAgainMessage: String =
        "Restauración del firmware de {0} fallida.\nSe está restaurando el firmware de {0} de nuevo."

    override val functionThresholdNeedSoftwareUsageAgreementMultiple: String =
        "Debe aceptar los términos de uso del software para actualizar el firmware para las unidades siguientes."

    /**
     * {1} is the function and {0} the unit. Their order in the text is the reverse of the argument
     * order.
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String = "{1} es ajustado en multiples botones de {0}."

    override val switchFunctionSettingDuplicationCheckMsg3: String = "Asignar una configuración diferente para cada botón."

    override val presetSaveFileError: String = "No se ha podido guardar el archivo de preconfiguración."

    override val presetSaveCheckErrorChangeSetting: String = "Cambie la configuración."

    override val unitDUNO: String = "no"

    override val unitDUYes: String = "si"

    override val commonsOthers: String = "Otros"

    override val commonsBackLightManual: String = "MANUAL"

    override val drawerMenuLoadCheck: String = "Cargar el modo de comprobación"

    override val powerMeterZeroOffsetErrorTimeout: String =
        "Error al conectarse al medidor de potencia debido a una pobre conexión inalámbrica.\nConsiga un mejor entorno de recepción inalámbrica."

    override val powerMeterZeroOffsetErrorInfo: String = "Consulte el manual de Fendavex para obtener más información."

    override val commonsMonitor: String = "Modo de supervisión"

    override val connectionFirmwareUpdatedFailed: String = "Vuelva a conectar la unidad.\nSi vuelve a aparecer el error, es posible que haya una anomalía.\nPóngase en contacto con su distribuidor."

    override val connectionDialogMessage20: String = "{0} tiene un interruptor de ajuste para la asistencia. Cambie la configuración."

    override val switchFunctionSettingDuplicationCheckMsg5: String = "No se puede ajustar la función de suspensión a la vez que otra función."

    /**
     * A stacked list: each function on its own line, with "o" separating the two allowed groups.
     */
    override val switchFunctionSettingDuplicationCheckMsg6: String =
        "Solo se pueden ajustar las siguientes combinaciones\npara SW-E6000\nCambio ascendente trasero\nCambio descendente trasero\nPantalla\no\nAumentar asistencia\nReducir asistencia\nPantalla/luz"

    /**
     * A one-line error naming the unit. The BLE messages after it describe recovery.
     */
    override val firmwareUpdateBlefwUpdateFailed: String = "La actualización del firmware de {0} tiene un error."

    override val firmwareUpdateCommunicationIsUnstable: String =
        "El entorno de recepción inalámbrica es inestable.\nAcerque la unidad inalámbrica al dispositivo y mejore el entorno de recepción inalámbrica."

    override val firmwareUpdateBlefwUpdateRestoration: String = "Vuelva a conectar a través de Bluetooth® LE y, seguidamente, continúe con el proceso de restauración."

    /**
     * Forms the first line of firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration, which holds
     * a copy of this text.
     */
    override val firmwareUpdateBlefwUpdateReconnectFailed: String = "Imposible reconectar automáticamente el Bluetooth® LE tras actualizar {0}."

    override val firmwareUpdateBlefwResotreReconnectFailed: String = "Imposible reconectar automáticamente el Bluetooth® LE tras restaurar {0}."

    /**
     * Forms the second line of the same combined message, so the two copies need to change
     * together.
     */
    override val firmwareUpdateBlefwUpdateTryConnectingAgain: String = "Actualización completada. Para continuar usándolo, vuelva a conectar de nuevo el Bluetooth® LE."

    override val firmwareUpdateBlefwResotreTryConnectingAgain: String = "Restauración completada. Para continuar usándolo, vuelva a conectar de nuevo el Bluetooth® LE."

    /**
     * {0} is the unit to move closer. The sentence ends with the instruction to change the setting
     * again.
     */
    override val commonsCommunicationIsNotStable: String =
        "El entorno de recepción inalámbrica no es estable.\nAcerque {0} al dispositivo para mejorar el entorno de recepción inalámbrica y, a continuación, vuelva a cambiar la configuración."

    override val commonSkipUppercase: String = "Saltar"

    override val m6WriteSettings: String = "Importar una configuración"

    /**
     * {0} names the component the other switch is not connected to.
     */
    override val m7OtherSwitchMessage: String = "Al realizar un cambio múltiple con un interruptor conectado a un componente distinto a {0}, active el segundo nivel."

    override val m10Status: String = "Estado"

    override val m10Restrictions: String = "Restricciones de funcionamiento mientras se está visualizando"

    /**
     * Starts with "OK." as its own first line, then two lines of instruction.
     */
    override val dialog80TakeYourHandOffTheSwitchMessage: String =
        "OK.\nRetire la mano del interruptor.\nPuede que se haya producido un error con el interruptor si el cuadro de diálogo no se cierra a pesar de salir de él. En ese caso, conecte solo el interruptor y realice una comprobación de errores."

    override val dialog89ConfirmWhenGoingToETubeRide: String = "Inicie E-TUBE RIDE. Las unidades actualmente conectadas se desconectarán. ¿Seguro que desea continuar?"

    override val m1Continent: String = "Continentes"

    override val m1Country: String = "Países/Regiones"

    override val dialog06TopButtonTitle: String = "AVISO"

    override val m7AlwaysDisplay: String = "Mostrar siempre"

    override val dialog103BleAutoConnectCancelMessage: String = "¿Desea cancelar la conexión?"

    override val dialog122ConfirmFirmwareLatestUpdateMessage: String = "¿Desea buscar la versión más reciente del archivo de firmware?"

    override val dialog123AllFirmwareIsUpToDateMessage: String = "No hay actualizaciones de firmware disponibles para la bici conectada."

    override val dialog123FoundNewFirmwareVersionMessage: String = "Se ha encontrado una nueva versión de firmware para la unidad en la bicicleta conectada."

    override val m2InvalidQRCodeErrorMsg: String = "Escanee el QR code del interruptor. Es posible que se haya escaneado otro QR."

    /**
     * {0}({1}) has no space before the parenthesis, while the DCAS prompts further down put a
     * space there. \n\n leaves a blank line before the instruction.
     */
    override val dialog107_PairingCompleteMessage: String =
        "ID: {0}({1})\n\nPulse cualquier botón del interruptor cuyo ID esté introducido para completar la vinculación."

    /**
     * {2} appears twice, naming what was already paired. {0} and {1} fill the ID line as in the
     * pairing message.
     */
    override val dialog108_DuplicateMessage: String =
        "ID: {0}({1})\n\nEl {2} ya se ha vinculado. Elimine el {2} que estaba vinculado previamente antes de añadir."

    /**
     * Only {0} is used here. There is no parenthetical second value, unlike the other dialog108 to
     * 110 messages.
     */
    override val dialog109_UnrecognizableMessage: String = "ID: {0}\n\nID desconocido. Compruebe si el ID que ha introducido es correcto."

    override val dialog109_Retry: String = "Volver a introducir"

    override val dialog110_WriteFailureMessage: String = "ID: {0}({1})\n\nNo se ha podido escribir el ID."

    override val dialog112_PairingDeleteMessage: String = "¿Desea cancelar la vinculación del interruptor?"

    override val dialog129_DuplicateMessage: String = "El interruptor ya se ha vinculado."

    /**
     * Same text as dialog108_LeftLever. The right-hand pair follows the same pattern.
     */
    override val m10LeverLeft: String = "(I) maneta"

    override val dialog108_LeftLever: String = "(I) maneta"

    override val m10LeverRight: String = "(D) maneta"

    override val dialog108_RightLever: String = "(D) maneta"

    /**
     * The check mark inside escaped quotes is the symbol the user waits for. The next three
     * prompts quote the same character.
     */
    override val m10DcasWBatteryUpdateInfo: String =
        "{0} ({1})\nCompruebe el nivel de la batería. Pulse y mantenga uno de los botones del mando de cambio mencionado hasta que aparezca \"✓\"."

    override val m8ConfirmReadDcasWSwitchStatusText: String =
        "{0} ({1})\nCargue el ajuste actual. Pulse y mantenga uno de los botones del mando de cambio mencionado hasta que aparezca \"✓\"."

    override val m8ConfirmWriteDcasWSwitchStatusText: String =
        "{0} ({1})\nPulse y mantenga uno de los botones del mando de cambio mencionado hasta que aparezca \"✓\"."

    /**
     * Shares its "{0} ({1})" first line and closing instruction with the prompts above. Only the
     * middle clause differs.
     */
    override val dialog113GetSwitchFWVersionMessage: String =
        "{0} ({1})\nConsultar la versión del firmware del interruptor. Pulse y mantenga uno de los botones del mando de cambio mencionado hasta que aparezca \"✓\"."

    /**
     * Same text as dialogAcquisitionFailedMessage.
     */
    override val dialog114AcquisitionFailure: String = "No se ha podido recuperar."

    override val dialogAcquisitionFailedMessage: String = "No se ha podido recuperar."

    override val dialog114WriteFailure: String = "No se ha podido escribir."

    override val dialog116HowToUpdateWirelessSwitchMessage: String = "Vea \"Detalles\" para el proceso de actualización."

    override val m2PairingCompleted: String = "Se ha completado la vinculación."

    override val m2CameraAccessGuideMsgForIos: String =
        "El acceso a la cámara no está permitido. Permita el acceso en los ajustes de la aplicación. La aplicación se reiniciará cuando cambie los ajustes y permita el acceso."

    override val m2AddSwitch: String = "Añadir interruptor"

    /**
     * The hint text equals m2AddSwitch, so the input field and the button read the same.
     */
    override val m2IdInputAreaHint: String = "Añadir interruptor"

    override val m2PairDerailleurAndSwitch: String =
        "Vincular un interruptor con el desviador. *El desviador puede funcionar con el interruptor una vez se ha desconectado la bicicleta de E-TUBE PROJECT."

    override val m2HowToPairing: String = "Método de vinculación"

    /**
     * The second sentence matches dialog134_TimeOutMessage word for word. The first adds the
     * tap-to-focus hint.
     */
    override val m2QRScanMsg: String = "Pulse la pantalla para enfocar. Si no es posible leer el QR code, introduzca el ID de 11 dígitos."

    override val m2QRConfirm: String = "Posición de ID/QR code"

    override val m2SerialManualInput: String = "Registro manual del ID"

    override val dialog134_ManualIdEntry: String = "Registro manual del ID"

    override val m7CustomizeDisplayName: String = "Nombre de la pantalla Customize"

    /**
     * The limit of 10 is stated here only. m7NameDescription states 8 for a different field.
     */
    override val m7DisplayNameDescription: String = "Hasta 10 caracteres"

    override val m7AssistModeDisplay: String = "Pantalla de modo de asistencia"

    override val commonsSprinterSwitch: String = "Mando de cambio remoto"

    override val m5WirelessSetting: String = "Ajustes inalámbricos"

    override val connectionChargeRdMsg: String = "Se ha detenido la carga. Desconéctese de la aplicación y vuelva a conectar el cable de carga."

    override val m11RedLighting: String = "Nivel de la batería del medidor de potencia:\n1 - 5\u00a0%"

    /**
     * The non-breaking space keeps "1" and "%" together, as in the red-lighting message above.
     */
    override val m11RedBlinking: String = "Nivel de la batería del medidor de potencia:\nInferior a 1\u00a0%"

    override val m10DcasWBatteryLowVoltage: String = "El nivel de la batería es bajo. Sustituya la batería."

    override val commonsFunction: String = "Función RD"

    override val dialogUnsupportedFetchErrorLogMessage: String = "La versión del firmware de su unidad no permite ver los registros de errores."

    override val m2AddWirelessSwitches: String = "Añadir o eliminar interruptor inalámbrico"

    override val m2CameraAccessGuideMsgForAndroid: String =
        "El acceso a la cámara no está permitido. En los ajustes de la aplicación, permita el acceso para vincular el interruptor."

    /**
     * Identical to m0ConnectErrorMessage.
     */
    override val errorOccurredAbnormalCommunication: String = "Se ha producido un error de comunicación. Intente conectarse de nuevo."

    override val m0ConnectErrorMessage: String = "Se ha producido un error de comunicación. Intente conectarse de nuevo."

    override val dialogSelectImageRegistration: String = "Seleccione cómo registrar su imagen."

    override val dialogSelectImageRegistrationCamera: String = "Cámara"

    override val dialogSelectImageRegistrationStorage: String = "Almacenamiento"

    override val dialog134_CheckIdPosition: String = "Compruebe la posición del ID"

    /**
     * Same pattern as the first line of dialog107_PairingCompleteMessage, with no space before the
     * parenthesis.
     */
    override val m2PairingIdLabel: String = "ID: {0}({1})"

    override val dialog134_TimeOutMessage: String = "Si no es posible leer el QR code, introduzca el ID de 11 dígitos."

    override val connectionDialogMessage7: String =
        "El sistema no funcionará normalmente con la combinación de unidades reconocida.\nPara activar el sistema y que funcione correctamente, conecte las unidades necesarias y vuelva a comprobar las conexiones."

    override val dialogDeleteInvalidDcasWId: String =
        "No se han podido reconocer algunos productos. Si no dispone de la versión más reciente de la aplicación, puede que el problema se resuelva actualizándola."

    override val dialog135FendavexIdAvailableMessage: String =
        "FENDAVEX ID está ahora disponible en su país/región de residencia. ¿Desea registrarse para su FENDAVEX ID?"

    /**
     * The numbers are written "0, 5" and "1, 0" with ordinary spaces after the commas.
     * m10SettingChainAndFrontDerailleurMsg writes its range with a non-breaking space before mm.
     */
    override val m10TopOriginSettingChainAndFrontDerailleurMsg: String =
        "Ajuste el espacio entre la cadena y el cambio delantero de 0, 5 a 1, 0 mm."

    override val m12ETubeRideWhenNotInstalled: String = "E-TUBE RIDE (Google Play)"

    override val m12Taiwanese: String = "繁體中文"

    override val commonsGroupStsw: String = "maneta de cambio/interruptor"

    override val m5S1: String = "S1: {0}"

    override val m5S2: String = "S2: {0}"

    override val m11ChangeBikeName: String = "Cambio de nombre de bicicleta"

    /**
     * This literal and the next two end with a semicolon, which Kotlin accepts as a statement
     * terminator. The value itself is unaffected.
     */
    override val connectionErrorSelectNoDetectedMessage: String =
        "Seleccione una unidad no detectada.\nImposible restaurar si no hay un nombre de unidad para seleccionar.\nSi selecciona la unidad equivocada, es posible que se descargue el firmware equivocado en la unidad y que deje de funcionar. Asegúrese de que ha seleccionado la unidad correcta y vaya al paso siguiente.";

    override val m3CompatibilityErrorShouldUpdateFWMessage: String =
        "El firmware de las siguientes unidades no está actualizado.\nEs posible que pueda resolver este problema actualizando el firmware para compatibilidad ampliada.\nIntente actualizar el firmware.";

    override val m0UnitNotDetectedMessage: String =
        "Compruebe que no se ha extraído el cable eléctrico.\nSi se ha extraído, desconecte la unidad y, a continuación, vuelva a conectarla.";

    override val m11Cadence: String = "CADENCIA"

    override val dialog7_2ConfirmDefaultTitle: String = "Restablecer los ajustes a los valores por defecto"

    override val m7ConfirmCancelSettingsTitle: String = "Cancelar configuración"

    override val dialog69SwitchBikeConnectionTitle: String = "Desconectar la bici actual"

    override val m8SettingNotCompletedMessage: String = "Para completar la configuración de {0} ({1}), configure una función para todos los botones."

    override val dialog55RegisterWirelessUnit: String = "Registrar la unidad inalámbrica"

    override val unitUnitCanAdapter: String = "Adaptador CAN"

    override val dialog146ShouldDisconnectCharger: String =
        "El cable de carga se introduce en el desviador trasero. Para actualizar, desconecte el cable de carga."

    /**
     * A bare percent sign used as a unit label next to a number supplied elsewhere.
     */
    override val m10GearUsageRatePercentLabel: String = "%"

    /**
     * LOW and TOP mark the two ends of the gear usage scale.
     */
    override val m10GearUsageRateLow: String = "LOW"

    override val m10GearUsageRateTop: String = "TOP"

    override val m10GearUsageRateTitle: String = "Frecuencia de uso del equipo"

    override val m10GearUsageRateFront: String = "Parte delantera"

    override val m10GearUsageRateRear: String = "Parte trasera"

    override val dialog55WirelessUnitNotRegistedState: String =
        "Su teléfono inteligente nunca se ha conectado a su bicicleta. Para conectarse, tiene que registrar una unidad inalámbrica."

    override val dialog6_1DeleteBikeTitle: String = "Eliminar bici"

    override val commonWired: String = "Wired"

    override val unitShiftFC: String = "FC"

    override val unitShiftCS: String = "CS"

    override val m0UnknownUnit: String = "unidad desconocida {0}"

    override val m2CrankArmSet: String = "conjunto del brazo de biela"

    override val m4Giant: String = "GIANT"

    override val m4System: String = "SYSTEM"

    /**
     * "{0}/{1}" with no spaces. For example, C and T give "C/T".
     */
    override val m5SusSwitchValue: String = "{0}/{1}"

    override val m5MaximumAssistSpeed: String = "Velocidad asistida máxima: {0}"

    /**
     * Uses "Nv." before the value, while commonLevel uses "Lv." with no space. These are separate
     * formats.
     */
    override val m7AssistCharacterWithValue: String = "Características de la asistencia: Nv. {0}"

    override val m7AssistStartWithValue: String = "Inicio de la asistencia: Nv. {0}"

    override val m7ConfirmDefaultTitle: String = "Restablecer los ajustes a los valores por defecto"

    /**
     * A space separates {0} from Nm. m7MaxTorqueMinMax extends this to a range.
     */
    override val m7MaxTorqueWithValue: String = "Par máximo: {0} Nm"

    /**
     * Three slash-separated placeholders with no spaces between them.
     */
    override val m7AssistModeType: String = "{0}/{1}/{2}"

    /**
     * The prefix FC matches unitShiftFC, and the CS entry below matches unitShiftCS. The tooth
     * count follows with no space.
     */
    override val m9FCTeethPattern: String = "FC{0}"

    override val m9CSTeethPattern: String = "CS{0}"

    override val m11NoPhoto: String = "No photo"

    override val dialog28BluetoothOffTitle: String = "Bluetooth DESACTIVADO"

    override val dialog29LocationInformationOffTitle: String = "Información de ubicación DESACTIVADA"

    override val dialog2_11ConfirmBikeTitle: String = "Comprobar bicicleta"

    /**
     * "{0}ver.{1}" joins the name, "ver." and the version with no spaces. For example, X and 1.2
     * give "Xver.1.2".
     */
    override val dialog4_1UpdateDetailTitle: String = "{0}ver.{1}"

    override val dialog17SwipeToSwitchTitle: String = "Deslice para cambiar las pantallas"

    override val m10GearUsageRateDefaultToothName: String = "GEAR"

    /**
     * The maximum of 70 is written into the text. Nothing in this class reads or enforces it.
     */
    override val dialog148MaxLengthOverMessage: String =
        "Ha superado el número máximo de caracteres permitido. Puede utilizar hasta 70 caracteres."

    override val dialog147SelectWirelessUnitWhenRestoreSuccess: String =
        "La restauración del firmware ha finalizado correctamente. Seleccione la unidad inalámbrica que desea conectar."

    override val m11MagnetCalibrationShootingDescription: String =
        "Tome una foto de la biela desde el frente. Gire su teléfono inteligente para que la biela entre en el marco."

    override val m11StartShooting: String = "TOME LA FOTO"

    override val m11Retake: String = "VUELVA A TOMAR LA FOTO"

    override val m11MagnetCalibration: String = "Calibración del imán"

    override val m11BeforeStart: String = "Antes de empezar"

    /**
     * Each bullet uses the half-width middle dot, and \n separates the two points.
     */
    override val m11BeforeStartDetail: String =
        "･ Gire la biela hacia la derecha. Fije la bicicleta en un soporte para levantar la rueda o retire la cadena previamente.\n･ Asegúrese de que la bicicleta esté alineada con el suelo. Además, la bicicleta debe estar en posición vertical sin que se incline a la izquierda ni a la derecha."

    override val m11RotationCrankDescription: String =
        "Gire la biela hacia la derecha. Detenga la biela cuando el LED se ilumine como reacción al imán."

    override val m11TweakDescription: String = "Pulse la flecha para ajustar el ángulo."

    override val dialog144CalibrationCompleteMessage: String =
        "Calibración del imán finalizada. Tras calibrar el imán, realice siempre una calibración de desviación de cero una vez."

    /**
     * From here on many overrides drop the ": String" annotation. The literal still gives them
     * type String.
     */
    override val communicationSystem = "Comunicación inalámbrica"

    override val wirelessModeAnt = "ANT"

    override val wirelessModeBle = "Bluetooth® LE"

    override val offDisplay = "OFF"

    override val bicyclePowerDisplay = "Bicycle Power"

    override val cyclingPowerDisplay = "Cycling Power"

    override val vectorDisplay = "Force Vector"

    /**
     * The quoted mode names mirror offDisplay, bicyclePowerDisplay, cyclingPowerDisplay and
     * vectorDisplay. Renaming those leaves this sentence naming the old labels.
     */
    override val communicationModeDescription =
        "Seleccione un perfil adecuado para su dispositivo receptor y su objetivo. Toque aquí para ver la configuración recomendada.\n\n*El volumen de transmisión de los datos aumenta en el orden \"OFF\", \"Bicycle/Cycling Power\", y \"Force Vector\".\nEl tiempo de funcionamiento puede prolongarse si se reducen las comunicaciones innecesarias."

    override val usingForceVectorMessage = "Para visualizar los vectores de fuerza, debe realizar la calibración del imán. ¿Desea realizar la calibración del imán?"

    override val wirelessSettings = "Ajustes inalámbricos"

    override val calibration = "Calibración"

    override val zeroOffsetCalibration = "Realice la calibración de desviación cero"

    override val zeroOffsetDescription = "Recomendamos que se realice la calibración de desviación de cero antes de subirse a la bici."

    override val currentMagnetCalibration = "Configuración actual"

    override val magnetCalibrationDescription =
        "La calibración se realiza para detectar la posición de instalación del imán de manera que se muestren vectores de fuerza precisos. Realice siempre la calibración después de instalar un medidor de potencia o de sustituir el imán."

    /**
     * Numbered steps built from \n\n pairs. Step 3 quotes "Start", the text of commonsStart.
     */
    override val zeroOffsetCalibrationDetail =
        "1.\nColoque la bicicleta en un terreno plano.\n\n2.\nColoque el brazo de biela de manera que quede perpendicular al suelo, como se muestra en la figura.\n\n3.\nPulse \"Start\"\n\nNo aplique ninguna carga a la biela, por ejemplo, colocando el pie en el pedal.\n\nNo se puede realizar la calibración de compensación cero mientras está cargando."

    override val addedForceVectorFunction = "Se ha añadido una función que muestra los vectores de fuerza. Para usar esta función, debe cambiar el método de comunicación y realizar la calibración del imán."

    override val m0MagnetCalibrationFailedMessage = "Error en la calibración del imán. Conéctese de nuevo y vuelva a intentar la calibración del imán."

    override val dialog154MagnetCalibrationFailed = "Error en la calibración del imán."

    override val dialog153StopCrankPositionLed = "Detenga la biela cuando el LED se ilumine como reacción al imán."

    override val checkForRideApplication = "Utilice E-TUBE RIDE para ver los vectores de fuerza."

    override val checkForCommunicationSettings = "Para visualizar los vectores de fuerza, debe realizar la calibración del imán."

    override val vectorDisplayButton = "VECTOR DE FUERZA"

    override val commonStartUppercase = "START"

    override val commonNextUppercase = "SIGUIENTE"

    /**
     * The two-minute wait is written into the sentence as plain text.
     */
    override val dialog155Nrf52Broken =
        "La aplicación no ha podido actualizar el firmware. La conexión Bluetooth® LE puede fallar inmediatamente después de una actualización. Espere al menos 2 minutos, después vuelva a conectar a través de Bluetooth® LE y continúe con el proceso de restauración."

    override val m11ClickHere = "Toque aquí para ver la configuración recomendada."

    override val dialog143HorizontalWarning = "Tome una foto de la biela desde el frente. Asegúrese de que su smartphone no está inclinado al tomar la foto."

    /**
     * The quoted option names appear inside escaped quotes. No placeholder is used.
     */
    override val dialogLocationServiceIsNotChoicedAccurateMessage =
        "La aplicación no puede usarse correctamente si seleciona \"Aproximada\" como información de ubicación. Seleccion \"Precisa\"."

    override val notSet = "No establecida"

    override val m11CameraAccessGuideMsgForAndroid = "El acceso a la cámara no está permitido. Permita el acceso en los ajustes de la aplicación para realizar la calibración del imán."

    override val dialog167CautionMessageWhenSwitchTapped =
        "Si el botón no responde cuando se presiona, puede haber un problema con la maneta dual control. Conecte la maneta dual control con un cable e intente actualizar el firmware."

    /**
     * Starts with "<Nota>" in angle brackets as literal text, then two lines split by \n.
     */
    override val dialog166CautionMessageAfterSuccess =
        "<Nota> El cambio de marchas con la maneta dual control se habilita después de desconectar la bicicleta de la aplicación.\nSi el cambio de marchas no está habilitado, conecte la palanca con un cable e intente actualizar el firmware."

    /**
     * Matches the closing words of dialog167CautionMessageWhenSwitchTapped exactly. Edit both
     * together so they keep matching.
     */
    override val embeddedLinkTextWhenIllegalIdPairing = "intente actualizar el firmware."

    /**
     * The minimum version is written into the text. {0} names the unit to update.
     */
    override val dialogXCautionMessageIllegalIdPairing = "Actualice el firmware de {0} a la Ver.4.0.3 o posterior."

    override val dialog160Message = "¿Desea restablecer el estado?"

    override val m12UserManuel = "Manual del usuario"

    override val m12DataProtectionNotice = "Aviso de Protección de Datos"

    override val m12LegalNotice = "Información legal"

    override val m12Faq = "PREGUNTAS FRECUENTES"

    override val dialog152Message = "No conecte ni desenchufe el cable de carga durante una actualización."

    override val suggestAddUnit = "Si tiene una unidad inalámbrica, un medidor de potencia se puede registrar como bicicleta."

    override val batteryAlreadyUpToDate = "La información del nivel de la batería ya se ha actualizado."

    /**
     * A single paragraph. updateCautionMessage1 and 2 give the same advice as short headings.
     */
    override val updateCaution =
        "Mientras se actualiza el firmware, no apague la pantalla del smartphone ni use otras aplicaciones. Además, coloque su smartphone cerca de la unidad inalámbrica para mantener una distancia de transmisión corta."

    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = "¿Desea detener el proceso?"

    override val dialog63ConfirmCancelAdjustmentMessageFD = "¿Desea detener el proceso? Los valores de ajuste que se han modificado hasta ahora se guardarán."

    override val dialog63ConfirmCancelAdjustmentMessageMU = "¿Desea detener el proceso? Se restaurarán los valores anteriores."

    override val updateCautionMessage1 = "Deje la pantalla encendida"

    override val updateCautionMessage2 = "Colóquelo cerca y no lo mueva"

    override val m10ButtonResetRecordingTime = "RESTABLECER"

    /**
     * Reports that defaults replaced an unreadable value. It has no placeholder for the value.
     */
    override val unexpectedValueChangeToDefault = "Se ha leído un valor inesperado al leer el valor configurado. Los valores predeterminados se restablecen y se muestran."

    override val m11RotationCrankHighlightDescription = "Gire la biela hacia la derecha."

    override val m7AssistCharacter = "Características de la asistencia"

    override val m7FineTuneMode = "FINE TUNE MODE"

    override val dialog115Message = "La función asignada a este interruptor es fija y no se puede cambiar."

    /**
     * Adds ": {0}" to the m7StartMode label, English name included. m7StartModeForPanel uses only
     * the Spanish words.
     */
    override val m7StartModeWithValue = "Start mode (Modo de arranque): {0}"

    override val m7Light = "Sencillo"

    override val m7Heavy = "Difícil"

    override val m12ErrorWarningCode = "CÓDIGO DE ERROR/ADVERTENCIA"

    override val dialog177Message = "No se pueden mostrar los detalles del error. La red está desconectada."

    override val m7BasicMode = "BASIC MODE"

    override val m7CopyMessage = "Seleccione el ajuste que desea copiar."

    override val m7New = "Crear nuevo"

    override val m7Auto1 = "AUTO 1"

    override val m7Auto2 = "AUTO 2"

    override val commonRpm = "rpm"

    /**
     * Same text as m7StartGearWithValue.
     */
    override val m7StartGearForPanel = "Marcha de inicio: {0}"

    override val m7StartModeForPanel = "Modo de arranque: "

    override val m7ClimbingResponseWithValue = "Respuesta de subida: {0}"

    override val m7Gauge = "Indicador"

    /**
     * Screen labels carry their number in the literal. m7SubScreen lists 2, 3 and 4 in one string.
     */
    override val m7Screen1 = "Vista 1"

    override val m7Screen2 = "Vista 2"

    override val m7Screen3 = "Vista 3"

    override val m7Screen4 = "Vista 4"

    override val m7SubScreen = "Vista 2, 3, 4"

    override val m7TorqueBar = "Par de asistencia"

    override val m7AssistMode = "Modo de asistencia"

    /**
     * Ordinal positions are plain digit strings, so they read the same in every language.
     */
    override val m7First = "1"

    override val m7Second = "2"

    override val m7Third = "3"

    override val m7Fourth = "4"

    override val m7Fifth = "5"

    override val m7Sixth = "6"

    override val m7Use = "Usar"

    override val m7Split = "Ver patrones"

    override val m7Split2 = "Principal"

    /**
     * m7Split4 and m7Split6 hold bare digits, while m7Split2 holds a word.
     */
    override val m7Split4 = "4"

    override val m7Split6 = "6"

    override val m7BatteryLevel = "Nivel de la batería"

    override val m7CurrentSpeed = "Velocidad actual"

    override val m7GearPosition = "Información de marcha"

    override val m7AssistProfile = "Perfil de asistencia"

    override val m7Max = "Velocidad máxima"

    override val m7Avg = "Prom vel"

    override val m7ManualShift = "Cambio manual"

    override val m7ManualFreeShift = "FREE SHIFT manual"

    override val m7ManualFreeShiftSubtitle = "(cambio manual al dejar de pedalear)"

    override val m7ManualFreeShiftDetail = "El FREE SHIFT manual es una función que le permite cambiar de marchas aunque no esté pedaleando."

    override val m7DescriptionClickHere = "DETALLES"

    override val m7UseAuto2 = "Utilizar AUTO 2"

    override val m7CustomizeRestriction = "Cuando se conecta una unidad de transmisión de clase 3, la pantalla de velocidad no puede reemplazarse por ningún otro elemento."

    override val dialog170Title = "¿Qué ajuste desea restaurar?"

    override val commonBeforeChange = "Antes del último cambio"

    override val m5TimeOfDay = "Tiempo"

    override val m7TimeSettingDescription = "Cuando [Hora (auto)] está activada, la hora se ajusta según el smartphone cuando la bicicleta está conectada a la aplicación."

    override val m7Quick = "Rápida"

    override val m7Slowly = "Estable"

    override val m7WhichSettingsToDefault = "¿Qué vista desea restaurar al valor predeterminado?"

    override val m7CurrentDisplayedScreen = "Vista actual"

    override val m7AllScreens = "Todas las vistas"

    override val m7RecommendRange = "Recomendado"

    override val m7Pavement = "Pavimento"

    override val m7Mtb = "MTB"

    override val m7AutoShiftWhilePedaling = "AUTO SHIFT al pedalear"

    override val m7AutoFreeShift = "FREE SHIFT automático"

    override val m7AutoFreeShiftSubtitle = "(AUTO SHIFT al dejar de pedalear)"

    override val m7RideScene = "Escenario de conducción"

    override val m7StartGearWithValue = "Marcha de inicio: {0}"

    override val m7CopyExistingSetting = "Copiar ajuste existente"

    override val m7AutoFreeShiftDetail = "El FREE SHIFT automático es una función que cambia automáticamente a la marcha más adecuada aunque no esté pedaleando."

    /**
     * "Lv.{0}" with 3 yields "Lv.3", with no space after the dot.
     */
    override val commonLevel = "Lv.{0}"

    override val commonCustomizeDisplay = "Personalizar pantalla"

    override val m7ShiftTiming = "Sincronización de cambio: "

    /**
     * With 60 this reads "60 rpm". The unit follows a space.
     */
    override val m7ShiftTimingValue = "{0} rpm"

    /**
     * The asterisk note follows the first sentence with no line break.
     * m7AssistProfileGuidanceMessage uses the same layout.
     */
    override val m7AutoShiftGuidanceTitle = "Se puede cambiar entre automático y manual mediante el ciclocomputador o el interruptor.* El ajuste con una casilla de verificación azul indica que es un ajuste seleccionado inicialmente."

    override val m7AutoPowerOff = "Temporizador de apagado automático"

    /**
     * "{0} min" with 10 yields "10 min".
     */
    override val m7Minute = "{0} min"

    override val m7AssistProfileGuidanceMessage =
        "Seleccione dos ajustes que desea usar. Estos dos ajustes se pueden cambiar mediante un ciclocomputador.* El ajuste con una casilla de verificación azul indica que es un ajuste seleccionado inicialmente."

    override val m7OutputTrq = "Salida"

    override val m7InputTrq = "Entrada"

    override val m7AssistStart = "Inicio de la asistencia: "

    override val m7ConfirmDelete = "¿Borrar?"

    override val commonsLamp = "Luz encendida/apagada"

    override val commonsSwitchLight = "Interruptor de la luz"

    override val commonsSwitchFunctionShiftMode = "Modo de cambio"

    override val commonsDisplayContentsCustomize = "Pantalla/Ajuste"

    override val m7StartGear = "Marcha de inicio"

    override val secondGenerationBattery = "2nd Gen. BATTERY"

    /**
     * Four placeholders: {0} and {2} are the bounds, and {1} and {3} attach directly after "Nm"
     * with no space, so any suffix passed there joins the unit.
     */
    override val m7MaxTorqueMinMax = "Par máximo: {0} Nm{1} - {2} Nm{3}"

    /**
     * Joins two values with a spaced hyphen. For example, A and B give "A - B".
     */
    override val m7DisplayNameWithMode = "{0} - {1}"

    /**
     * Leading and trailing spaces are part of the separator. Trimming it would make joined items
     * touch the bar.
     */
    override val commonVerticalLine = " | "

    override val dialog178Message = "Esta actualización solo puede instalarse en E-TUBE PROJECT Professional (software para distribuidores). Póngase en contacto con el punto de venta."

    /**
     * States the rejection without naming the value. The offending value is not a placeholder.
     */
    override val m7InvalidAssistStartLevelMessage = "No se puede aplicar porque se ha incluido un valor fuera del rango permitido en este perfil de asistencia."

    override val m7RpmTextForPanel = "rpm"

    override val m7FixedAssistStart = "Inicio de la asistencia"

    /**
     * {0} names the unit that fixes the levels.
     */
    override val m7AssistStartMessage = "Los niveles se fijan cuando se utiliza {0}."

    override val dialog180Message = "El AUTO SHIFT al pedalear y el FREE SHIFT automático no se pueden apagar a la vez."

    override val m7AutoFreeShiftValidExplanation =
        "El FREE SHIFT automático está activado. El FREE SHIFT automático es una función que cambia automáticamente a la marcha más adecuada aunque no esté pedaleando."

    override val m7StepsSeted = "Registrada"

    override val m7MoreDetail = "Detalles"

    override val dialogBluetoothServiceIsNotPermittedMessage =
        "Si no se permite la detección, conexión o reconocimiento de dispositivos cercanos, no podrá conectar la bicicleta. Pulse \"Ajustes\" para permitir el acceso."

    /**
     * Shown where an ID cannot be displayed. The question marks are the whole value.
     */
    override val m2DisplayIdIncorrect = "???????????"

    override val dialogLocationServiceIsNotChoicedAlwaysMessage =
        "Si selecciona un ajuste distinto a \"Permitir siempre\", pueden producirse errores en la actualización del firmware. Le recomendamos que seleccione \"Permitir siempre\"."

    override val notChangeMessage = "No cambiar"

    override val m10RideData = "Datos de recorrido"

    /**
     * "{0} km" and the next key's "{0} mile" take the same argument shape, so a caller can switch
     * between them by unit system.
     */
    override val m10Km = "{0} km"

    override val m10Mile = "{0} mile"

    override val dialog118Message = "¿Desea restablecer la distancia recorrida?"

    override val dialog183Message = "Error al escribir los ajustes en la bicicleta."

    /**
     * The figure 50 is written into the text, as in dialog188Message. Nothing here enforces it.
     */
    override val dialog184Message =
        "El número de bicicletas registradas en \"Mibici\" ha alcanzado el límite máximo (50 unidades). Si registra otra bicicleta, se eliminará la bicicleta con la actualización más antigua."

    override val dialog184RegisterBike = "Registrar"

    override val dialog184SkipRegisterBike = "Seguir sin registrarse"

    override val dialog185Message =
        "Se ha encontrado una unidad defectuosa. Puede utilizar E-TUBE PROJECT Professional (software para distribuidores) para restablecerla. Póngase en contacto con el punto de venta."

    override val dialog188Message = "El número de bicicletas registradas en \"Mibici\" ha alcanzado el límite máximo (50 unidades)."

    override val m1TapToConnect = "Pulse para conectar"

    override val dialog92UpdateCheckingMessage = "Buscando actualizaciones del firmware."

    /**
     * Four lines start with "- " to form a list before the explanation.
     */
    override val positionInformationDialog =
        "- Comunicación Bluetooth®LE\n- Personalización\n- Actualización del firmware\n- Mantenimiento\nPara utilizar las funciones anteriores de E-TUBE PROJECT Cyclist, permita que la aplicación utilice la información de ubicación en la configuración de su dispositivo.\nTenga en cuenta que en este caso, la información de localización puede ser recogida incluso cuando la aplicación está cerrada o no está en uso."

    override val dialog191Message =
        "¿Desea guardar la contraseña para su bicicleta en el servidor? Si su contraseña se ha guardado en el servidor, no necesita introducirla en un teléfono inteligente distinto siempre que haya iniciado su sesión con su FENDAVEX ID."

    override val dialog191Agree = "Guardar"

    override val dialog191NotAgree = "No guardar"

    override val rdInfoText = "Información sobre el desviador trasero"

    /**
     * "ANT ID: {0}" follows the same label-colon-value layout as the serial-number keys.
     */
    override val commonAntId = "ANT ID: {0}"

    /**
     * Same text as commonSerialNo.
     */
    override val commonProductSerialNo = "Núm. de serie: {0}"

    override val commonAccuracy = "Exactitud"

    override val commonConfigured = "Ajustar"

    override val fcAccuracyImprovementDetail1 = "La exactitud de la medición de potencia puede mejorarse emparejando con un sistema Di2."

    override val fcAccuracyImprovement = "Mejora de la exactitud de la potencia"

    override val fcAccuracyImprovementDetail2 =
        "La exactitud de la potencia puede mejorarse emparejando el medidor de potencia con un sistema Di2. Deben ejecutarse los siguientes elementos para el emparejamiento. Para ello, toque los elementos por orden descendente."

    override val commonDi2Setting = "Configuración del sistema Di2"

    override val powerMeterSettingText = "Configuración del medidor de potencia"

    /**
     * The step numbers 1 to 4 are part of each literal. Reordering the steps means renumbering
     * these four strings.
     */
    override val m11FirmwareVersion1 = "1. Confirme la versión de firmware"

    override val m11AntCommunicationOn = "2. Activar comunicación ANT"

    override val m11FirmwareVersion3 = "3. Confirme la versión de firmware"

    override val m11PairingPowerMeterAndDi2 = "4. Emparejar medidor de potencia  con Di2"

    override val commonAcquiredDi2Info = "Información del sistema Di2 adquirido"

    override val fcAccuracyImprovementDetail3 =
        "Compruebe la información en el sistema Di2 que quiera emparejar con su medidor de potencia. Si el sistema Di2 que quiere registrar no se encuentra en la siguiente lista, conecte de nuevo el sistema Di2 y siga las instrucciones para configurarlo."

    override val commonSetupMethod = "Cómo configurar"

    /**
     * Uses the English word Mybike, whereas m1BikeList uses "Mibici".
     */
    override val commonMyBikeName = "Mybike: {0}"

    /**
     * {0} is the update date, and its format comes from the caller.
     */
    override val commonGetInfoDate = "Fecha de actualización: {0}"

    override val commonPairing = "Par"

    override val commonPairedComponent = "Componentes emparejados"

    override val fcAccuracyImprovementDetail4 =
        "La exactitud de la potencia se ha mejorado emparejando con un sistema Di2.\nNotas importantes: No desactive la comunicación ANT en el sistema Di2. Incluso aunque la pantalla indique que ha terminado el emparejamiento, si la comunicación ANT está desactivada en el sistema Di2, los elementos no pueden comunicarse entre sí y la exactitud de la potencia no puede ya mejorarse."

    override val commonDi2System = "Sistema Di2"

    override val commonUnpairing = "Desemparejar"

    /**
     * Four lines. The quoted words "OK" and "Ayuda" name the buttons the user can press.
     */
    override val dialog200Message =
        "El emparejamiento del sistema Di2 con el medidor de potencia instalado en la misma bicicleta permite el reconocimiento de la posición de la marcha delantera para mejorar la exactitud de la potencia.\nToque \"OK\" para abrir el menú de emparejamiento.\nSi prefiere no configurarlo ahora, puede configurarse en cualquier momento desde el menú PERSONALIZAR.\nToque \"Ayuda\" para ver el procedimiento."

    /**
     * {0} sits between "el" and "firmware", so the argument reads as a unit name.
     */
    override val dialog201Message =
        "Se abre la pantalla de actualización del firmware.\nDespués de que se abra la pantalla, actualice el {0} firmware a la versión más reciente para emparejarlo con el medidor de potencia."

    override val dialog192Message = "Activando la comunicación ANT para comunicar con un medidor de potencia..."

    override val dialog193Message =
        "Se ha realizado la configuración en el sistema Di2.\nA continuación, desconecte este sistema de la aplicación, luego conecte el medidor de potencia instalado en la misma bicicleta que este sistema Di2 para completar el proceso de mejora de la exactitud de la potencia."

    override val dialog193Agree = "Desconectar y continuar"

    override val dialog194Message =
        "La exactitud de la potencia puede mejorarse emparejando el sistema Di2 con su medidor de potencia.\nToque \"OK\" para ir a la pantalla de emparejamiento.\nSi prefiere no configurarlo ahora, puede configurarse en cualquier momento desde \"Mejora de la exactitud de la potencia\" en el menú PERSONALIZAR.\nToque en \"Ayuda\" para ver el procedimiento."

    override val dialog195Message =
        "La exactitud de la potencia puede mejorarse emparejando el medidor de potencia con un sistema Di2.Para emparejar, desconecte esta unidad y conecte el sistema Di2 en la misma bicicleta.\nToque \"Ayuda\" para ver el procedimiento."

    override val dialog196Message =
        "Cuando el medidor de potencia y el sistema Di2 estén desemparejados, la exactitud de la potencia ya no puede mejorarse. ¿Seguro que desea desemparejar?"

    override val dialog197Message =
        "La configuración en el sistema Di2 ya se ha realizado.\nSi el sistema Di2 no se ha emparejado con el medidor de potencia, desconecte este sistema de la aplicación, luego conecte el medidor de potencia instalado en la misma bicicleta para mejorar su exactitud."

    override val dialog198Message = "Pulse uno de los interruptores de cambio para comprobar si se ha realizado el emparejamiento."

    /**
     * The two conditions start with the "・" character on their own lines.
     */
    override val dialog199Message =
        "No puede confirmarse el emparejamiento. Compruebe lo siguiente y realice el emparejamiento de nuevo.\n・ La comunicación ANT está activada en el sistema Di2\n・El sistema Di2 está cargado."

    override val dialog202Message = "Se ha realizado la configuración para la mejora de la exactitud de la potencia."

    override val commonNotNow = "Ahora no"

    override val dialog79AppVersionUnsupportedErrorMessage =
        "Se han conectado una o más unidades que no son compatibles con la versión actual de E-TUBE PROJECT.\nActualice la aplicación a la versión más reciente y vuelva a intentarlo."

    override val commonUpdateLowercase = "Actualizar"

    /**
     * The space before the full stop after {0} is part of the literal.
     */
    override val dialog15BeforeDcas2iUpdateFailed =
        "No se ha podido actualizar el firmware para {0} .\nApague y encienda la bicicleta otra vez, vuelva a conectar a Bluetooth® LE, luego proceda a restaurar el firmware."

    override val dialog216Message =
        "No se ha realizado el calibrado de desviación de cero en la aplicación. ¿Quiere realizar el calibrado de desviación de cero antes de desconectar? Recomendamos que siempre se realice la desviación de cero antes de montar en la bicicleta."

    override val dialog216Agree = "OK"

    override val dialog216NotAgree = "Desconectar"

    override val textShiftingTime =
        "La sincronización del cambio de marchas automático se establece por las rpm/cadencia de pedaleo (velocidad de pedaleo). Utilice el control deslizante para establecer la cadencia que desee."

    override val textClimbingResponse =
        "Cuando se establece en Rápido, las marchas cambian automáticamente deprisa a una marcha inferior en las cuestas. Cuando se establece en Estable, el cambio de marchas automático se realiza lentamente, permitiéndole pedalear con mayor fuerza al montar en la bicicleta."

    override val dialog176NotFindDevice60sec = "No se encuentra la unidad inalámbrica. ¿Desea mostrar la Ayuda para la conexión?"

    override val commonsFrontShiftNext = "FRONT SHIFT NEXT"

    override val dialog214MessageUpper =
        "¿Desea recibir notificaciones de FENDAVEX por correo electrónico? Desde ahora recibirá notificaciones por correo electrónico para los artículos marcados."

    override val dialog214PermissionButton1 =
        "Deseo recibir ofertas y/o presentaciones de otros servicios y/o productos (incluida información para eventos como pruebas de conducción) o de la web de comercio electrónico de Fendavex. "

    override val dialog214PermissionButton2 =
        "Consiento que Fendavex me envíe correos electrónicos con preguntas y/o encuestas con el fin de recabar opiniones para mejorar el servicio y/o los productos"

    override val dialog214MessageLower = "Puede cambiar más adelante los ajustes en FENDAVEX ID My Page."

    override val dialog212Message = "No se han podido guardar los ajustes."

    override val dialog215Message = "¿Desea restablecer los ajustes seleccionados a los valores por defecto?"

    /**
     * Six asterisks, the same count as the six digits the passkey texts ask for.
     */
    override val commonAsterisk = "******"

    override val m5AddWirelessSwitchesDescription = "* Esta característica solo está disponible cuando hay conectada una bicicleta a la aplicación"

    override val dialog224Message =
        "Esta función no está disponible mientras se conecta a una bicicleta. Inténtelo de nuevo cuando la bicicleta se haya conectado a la aplicación."

    override val commonNextConnectionChangeSettings =
        "Se han guardado los ajustes.\nLos cambios se aplicarán la próxima vez que se conecte la bicicleta a la aplicación."

    override val dialog218Message = "Esta característica solo está disponible cuando hay conectada una bicicleta a la aplicación."

    override val dialog209Message =
        "No pueden aplicarse los ajustes ya que se ha modificado la configuración de la bicicleta. Los ajustes se eliminarán."

    override val dialog210Message = "Algunos ajustes no se han aplicado a la bicicleta. ¿Desea aplicar los ajustes?"

    override val notApplyAndDeletePreset = "No aplicar."

    override val dialog213Message = "No se han podido escribir todos o parte de los ajustes personalizados previamente."

    override val m7SelfLearning = "Autoaprendizaje"

    override val dialog207Message =
        "Ha iniciado sesión con una cuenta diferente de la cuenta con la que inició sesión en FENDAVEX CONNECT Move. Cierre su sesión de la cuenta con la que tiene iniciada su sesión actualmente, luego inicie sesión con la cuenta que usó para iniciar sesión en FENDAVEX CONNECT Move."

    override val dialog204Message = "Esta unidad no es compatible con FENDAVEX CONNECT Move."

    override val dialog205Message = "Para continuar con el registro de la unidad, tiene que actualizar el firmware de la unidad."

    /**
     * The line after \n begins with a space that is kept in the displayed text.
     */
    override val connectFHDialogMessage =
        "{0} se ha conectado. Este producto capta energía y la almacena mientras la rueda está girando. Este producto utiliza la energía almacenada mientras la rueda no está girando.\n Gire la rueda cuando es probable que el nivel de energía vaya a disminuir por debajo del nivel requerido para conectar la bicicleta a esta aplicación."

    override val m10BTErrorlog = "Unidad de Batería"

    override val m10DUErrorlog = "Unidad motora"

    override val m10FHErrorlog = "FREEHUB unit"

    override val commonGroupRD = "Unidad del cambio trasero"

    override val commonRD = "Cambio trasero"

    override val commonFH = "FREEHUB"

    override val commonGroupFH = "FREEHUB unit"

    override val commonMaxSegment = "Velocidades traseras: {0} engranaje(s)"

    override val commonMultiShift = "Modo de cambio múltiple"

    override val commonGearCount = "Velocidades traseras"

    override val commonTeethPattern = "Comb. de cassette trasero"

    override val dialog219Hint = "Gire la rueda para la captación de energía"

    override val dialog219Title1 = "Estado de carga actual"

    /**
     * The label and the value sit on separate lines split by \n. {0} is the threshold figure.
     */
    override val dialog219Title2 = "Línea de energía mínima recomendada\n{0}%%"

    /**
     * The 80 % figure is written in with an ordinary space, unlike the non-breaking spaces used in
     * m11RedLighting.
     */
    override val dialog219Message =
        "Para conectar su bicicleta a esta aplicación, siga girando la rueda para captar energía hasta que el nivel de energía de la bicicleta alcance al menos un 80 %."

    override val commonsShiftingADJMode = "Modo de cambio/Adj."

    override val fhDisConnect = "Desconectada"

    override val dialog002Torque = "Par de torsión (N･m)"

    override val fhTireCircumference = "Circunferencia del neumatico"

    override val fhMaximumNumberOfStages = "Velocidades traseras"

    override val fhNumberOfFrontGearTeeth = "Plato delantero"

    override val fhNumberOfTeethSelection = "Comb. de cassette trasero"

    override val commonAutoOne = "AUTO 1"

    override val commonAutoTwo = "AUTO 2"

    override val commonAutoThree = "AUTO 3"

    override val fhAuto1Low = "Cadencia: baja"

    override val fhAuto2Mid = "Cadencia: media"

    override val fhAuto3High = "Cadencia: alta"

    /**
     * Names AUTO 1, 2 and 3, which match commonAutoOne to commonAutoThree.
     */
    override val fhAdjustTiming =
        "Cambie a AUTO 1, 2 y 3 para ajustar la sincronización del cambio de marchas automática. Elija AUTO 1 para un pedaleo lento y firme."

    /**
     * With 2100 this yields "2100 mm".
     */
    override val fhPerimeterUnits = "{0} mm"

    /**
     * "{0}T" with 11 gives "11T". m10GearUsageRateToothName wraps the same form in parentheses.
     */
    override val fhGearUsageRateToothNameUnit = "{0}T"

    override val dialogOutOfTheSettingRange = "{0} está fuera del rango de ajuste admisible."

    /**
     * Ordinal gear labels from 1 to 12. Each is its own literal using the ".ª" abbreviation, and
     * none is derived from a number.
     */
    override val common1stGear = "1.ª marcha"

    override val common2ndGear = "2.ª marcha"

    override val common3rdGear = "3.ª marcha"

    override val common4thGear = "4.ª marcha"

    override val common5thGear = "5.ª marcha"

    override val common6thGear = "6.ª marcha"

    override val common7thGear = "7.ª marcha"

    override val common8thGear = "8.ª marcha"

    override val common9thGear = "9.ª marcha"

    override val common10thGear = "10.ª marcha"

    override val common11thGear = "11.ª marcha"

    override val common12thGear = "12.ª marcha"

    override val autoZeroOffsetTitle = "Compensación con puesta a cero"

    /**
     * A single sentence listing the conditions for automatic zero offset.
     */
    override val autoZeroOffsetSuggested =
        "Cuando se enciende, la compensación con puesta a cero se realiza automáticamente antes de que el sistema entre en modo de suspensión si el brazo de la biela está en un ángulo perpendicular al suelo y en un entorno de temperatura estable."

    override val fhShiftingTiming = "Sincronización de cambio"

    override val commonsMultiShiftModeSuffix = "Modo de cambio múltiple: {0}"

    override val rearShiftingUnit = "Unidad del cambio trasero"

    /**
     * The 40 % threshold is fixed in the text. A second line after \n warns about automatic
     * disconnection.
     */
    override val dialog220Message =
        "El nivel de energía de la bicicleta es bajo. Siga girando la rueda para captar energía hasta que el nivel de energía de la bicicleta alcance al menos un 40 %.\n La unidad se desconectará automáticamente si el nivel de energía continúa disminuyendo."

    override val dialog226Message =
        "Se ha escrito un firmware no válido {0}. Descargue la versión más reciente del firmware, luego actualice el firmware de nuevo."

    override val unitRdEbikeMode = "Modo E-BIKE"

    /**
     * {0} is the setting or item to turn. The key name is used as it stands.
     */
    override val m7030_12 =
        "Gire siempre este {0} cuando use la unidad de cambio trasero junto con un sistema E-BIKE. Esto evita que se apliquen cargas excesivas a la cadena de transmisión durante el cambio de marcha continuo."

    override val dialog227 = "¿Utiliza la unidad de cambio trasero junto con un sistema E-BIKE?"

    /**
     * {0} follows "girarse", naming the setting state to apply.
     */
    override val dialog228 =
        "Este debe girarse {0} cuando use la unidad de cambio trasero junto con un sistema E-BIKE para evitar que se apliquen cargas excesivas a la cadena de transmisión durante el cambio de marcha continuo."

    override val dialog242_CompatibilityErrorMessage = "Este interruptor no es compatible con el sistema conectado."

    override val m12Feedback = "Enviar comentarios"

    override val requiredItemGuideMessage = "Los campos marcados con * son obligatorios"

    /**
     * Ends with an asterisk to mark the field as required, matching requiredItemGuideMessage.
     */
    override val contentDescriptionMessage = "Por favor seleccione una categoría de opiniones.*"

    override val noDataDisplayMessage = "Los datos no se visualizan correctamente"

    override val forcedTerminationMessage = "Fallo de datos"

    override val slowRunningMessage = "Lento"

    override val hardToSeeMessage = "Difícil de ver"

    override val unableToConnectMessage = "Falla la conexión Bluetooth®LE"

    override val noExpectedFeaturesMessage = "Las características esperadas no están disponibles"

    override val bugDateGuideMessage = "Por favor introduzca la fecha y hora de aparición.*"

    override val targetItemGuideMessage = "Por favor seleccione una característica aplicable.*"

    override val motorcycleConnectionMessage = "Conexión a la bicicleta"

    /**
     * Lower-case label followed by ": {0}". The bare label is commonsRidingCharacteristic.
     */
    override val m5RidingCharacteristic = "características de conducción: {0}"

    override val m5GearShiftingInterval = "Intervalo de la palanca de cambio: {0}"

    override val m5GearNumberLimit = "Límite del n.º de marchas: {0}"

    override val m5ConnectBikeToApplyChangedSettings = "Conecte la bici para aplicar los cambios en los ajustes."

    override val m6DeleteUnits = "Eliminar unidades"

    override val m6DeleteUppercase = "BORRAR"

    override val m10Front = "Unidad del cambio delantero"

    override val dialogPhotoLibraryAuthorizationSet = "Ajuste"

    override val commonsUpdateCheckUpdateError =
        "No se ha podido verificar una conexión con el servidor.\nConéctese a Internet y vuelva a intentarlo."

    override val dialogPhotoLibraryAuthorizationMessage = "Esta aplicación utiliza la biblioteca de fotografías para cargar imágenes."

    override val firmwareUpdateSystemUpdateFailed = "Error al actualizar el sistema."

    override val m7Reactivity = "Respuesta de subida"

    override val m7PedalingEfficiency = "Velocidad de pedaleo"

    override val m7Advanced = "Avanzado"

    override val m7Slow = "Lento"

    override val m7Fast = "Rápido"

    override val unitDUShort = "SHORT"

    override val unitDUMiddle = "MIDDLE"

    override val unitDULong = "LONG"

    override val m7AssistCarryOver = "Transmisión de asistencia: {0}"

    /**
     * The count of 3 levels is written into the text and matches the three labels SHORT, MIDDLE
     * and LONG.
     */
    override val m7AssistCarryOverDetails =
        "Hay 3 niveles para elegir desde cuánto tiempo continúa el asistente después de dejar de pedalear."

    override val dialog248Message = "Actualización en curso. Por favor espere sin cerrar la aplicación."

    override val unitDUNatural = "NATURAL"

    override val unitDUAggressive = "AGGRESSIVE"

    override val m7AssistCutOff = "Interrupción del asistente: {0}"

    /**
     * Three lines: the summary, then the NATURAL and AGGRESSIVE descriptions, each led by its
     * label.
     */
    override val m7AssistCutOffDetails =
        "Hay 3 niveles para elegir desde el tiempo que tarda la potencia de asistencia en comenzar a disminuir cerca del límite de velocidad superior.\nNATURAL: La potencia de asistencia se reduce más pronto antes de llegar al límite de velocidad superior. Esto permite al asistente parar suavemente cuando se alcanza el límite de velocidad superior, proporcionando una experiencia de conducción excelente.\nAGGRESSIVE: La potencia de asistencia se mantiene hasta justo antes de alcanzar el límite de velocidad superior. Esto proporciona una experiencia de conducción adecuada para montar en bicicleta a velocidades altas cerca del límite superior de velocidad."

    override val firmwareUpdateMessage = "Actualización del firmware"

    override val registerMyBikeMessage = "Regístrese en Mybike"

    override val customizeFunctionMessage = "Personalización de los ajustes de la bicicleta"

    override val maintenanceFunctionMessage = "Características de mantenimiento"

    override val applicationSettingScreenMessage = "Pantalla de ajustes de la aplicación"

    override val helpScreenMessage = "Pantalla de ayuda"

    override val detailGuideMessage = "Por favor introduzca su opinión detallada."

    /**
     * {0} is the current count and 2000 is fixed text. With 125 the line reads "125/2000".
     */
    override val detailCounter = "{0}/2000"

    override val commonSend = "Enviar"

    override val contactGuideMessage =
        "Nuestro representante podrá ponerse en contacto con usted en la dirección de correo electrónico registrada en FENDAVEX ID."

    override val dialog229Message = "Se descartarán todos los cambios no guardados. ¿Desea salir de esta página?"

    override val commonMoving = "Salir"

    override val dialog230Message = "Gracias por sus comentarios."

    override val dialog246Message =
        "Se ha superado el tiempo de conexión permitido. Su E-BIKE se apagará automáticamente en breve.\nPara continuar usando la aplicación, conecte de nuevo la aplicación después de desconectarla."

    override val m10GearUsageRateTimeDescription = "Tiempo de registro {0}"

    override val m2BluetoothLeConnectionMode = "Ponga la bicicleta en el modo de conexión Bluetooth® LE."

    /**
     * The button name is quoted with «» and matches dialog244Confirm.
     */
    override val dialog244Message =
        "Cuando selecciona el botón «Activar», se establece una imagen del producto de una bicicleta y nombre del modelo como información de Mybike por defecto, sobre la base de la información de los componentes de la bicicleta que conectó."

    override val dialog244Confirm = "Activar"

    /**
     * Same text as commonProductSerialNo.
     */
    override val commonSerialNo = "Núm. de serie: {0}"

    override val m10SwitchRight = "(D)Interruptor"

    override val dialog239PresetWriteSuccess = "Se han aplicado los cambios en los ajustes de la bicicleta."

    override val dialog239PresetWriteFail =
        "No se han aplicado los cambios en los ajustes de la bicicleta. Configure los ajustes de nuevo en el menú PERSONALIZAR."

    override val dialog239PresetWriteSuccessFunction = "Funciones a las que se aplicaron los cambios."

    override val dialog239PresetWriteFailFunction = "Funciones a las que no se aplicaron los cambios."

    override val fhAdaptiveLearning = "Aprendizaje adaptativo"

    override val dialog234Message = "¿Quiere borrar los datos del aprendizaje adaptativo?"

    /**
     * Two sentences describing the effect of clearing the learning data. dialog234Message asks for
     * confirmation.
     */
    override val m7AdaptiveLearningDescription =
        "Pueden borrarse los datos del aprendizaje adaptativo. Esto reconfigurará toda la sincronización del cambio de marchas en modo AUTO SHIFT."

    override val dialog247Message =
        "Error al borrar los datos de aprendizaje adaptativos. Intente borrar de nuevo los datos de aprendizaje adaptativo."

    override val m12UseOfBikeBrandInformationMessage = "Utilice la información de la marca de la bicicleta"

    override val m12UseOfBikeBrandInformationTips = "La activación del uso de la información de la marca de la bicicleta le permite usar información como una imagen del modelo de su bicicleta registrada por la marca de la bicicleta como ajuste predeterminado para las bicicletas en Mybike."

    override val dialog236RmoveBikeImageMessage = "¿Quiere borrar la imagen de su bicicleta?"

    /**
     * A longer variant of dialog236RmoveBikeImageMessage that explains the brand default image.
     */
    override val dialog236RmoveBikeImageAndHaveSkinMessage = "¿Quiere borrar la imagen registrada de su bicicleta? Si se borra, aparece una imagen por defecto registrada por la marca de la bicicleta."

    override val dialog238RmoveBikeImageErrorMessage = "No se ha podido borrar la imagen de Mybike. "

    override val dialog238CropImageErrorMessage = "No se ha podido recortar la imagen."

    override val removeBikeImage = "Borre la imagen de la bicicleta"

    override val m2RegisterBike = "Registrar bicicleta"

    override val m2RegisterPicture = "Registrar imagen"

    override val dialog235Message = "La imagen se establecerá como la imagen de su Mybike."

    override val dialog245Message = "¿Desea actualizar la imagen registrada?"

    override val m2DeleteUppercase = "BORRAR"

    override val dialog237Message = "El acceso a la cámara no está permitido. Permita el acceso en los ajustes de la aplicación para registrar una imagen de Mybike."

    override val m2TakeAgain = "Repítalo"

    override val m2FreeMode = "Forma libre"

    /**
     * A plain ratio label beside m2FreeMode.
     */
    override val m2Ratio32Mode = "3:2"

    override val commonsMultiPurposeCh1 = "MULTI PURPOSE CH.1"

    override val commonsMultiPurposeCh2 = "MULTI PURPOSE CH.2"

    override val m10SwitchLeft = "(I)Interruptor"

    override val commonDeregister = "Desemparejar"

    override val m7StepsOperation: String = "Ajustes operativos de E-BIKE"

    override val loginRelease: String = "Desemparejar"

    override val dialog163Message: String = "¿Quiere restablecer los ajustes operativos de E-BIKE?"

    override val m7InteractiveDescription =
        "Al ajustar la configuración de funcionamiento de E-BIKE puede controlar su E-BIKE desde ciclocomputadores o aplicaciones de terceros."

    override val dialog249SwitchTheGearShiftModeOfTheProduct =
        "Después de desconectar la aplicación, cambie el modo de cambio en la bicicleta. Por favor, consulte el manual del usuario para ver los detalles sobre cómo cambiar el modo de cambio."

    override val freehubCalibrationTitle = "Antes de empezar"

    /**
     * The line after \n begins with a space that stays in the output.
     */
    override val freehubCalibrationMessage =
        "Asegúrese de que el eje pasante de la rueda trasera no está suelto.\n Ponga la bicicleta sobre una superficie lisa para asegurarse de que no se mueve, luego pulse el botón de Inicio de la Calibración."

    override val freehubCalibrationWarnning = "La calibración dura aproximadamente 2 segundos."

    override val freehubCalibrationText = "Calibración de buje trasero"

    override val freehubCalibrationExplanationText =
        "Realizar la calibración permite reconocer correctamente el ángulo de la bicicleta, que ayuda a mantener una conducción cómoda."

    override val m10Adjustment = "Ajuste"

    override val freehubSuccessDialogMessage = "Se ha realizado la calibración del ángulo de montaje de FREEHUB."

    /**
     * The second line after \n also begins with a space.
     */
    override val freehubFailedDialogMessage =
        "La calibración del ángulo de montaje de FREEHUB ha fallado.\n Por favor consulte el manual del usuario y realice de nuevo la calibración."

    override val commonPerform = "OK"

    override val calibrationHasNotBeenPerformed =
        "El sistema no funciona porque la calibración para el ángulo de montaje FREEHUB nunca se ha realizado. ¿Quiere realizar la calibración para el ángulo de montaje FREEHUB?"

    override val previousCalibrationHasFailed =
        "AUTO SHIFT no funciona porque la calibración previa para el ángulo de montaje FREEHUB ha fallado. ¿Quiere realizar la calibración para el ángulo de montaje FREEHUB?"

    override val otherCalibrationIssues =
        "No se ha realizado con éxito la calibración para el ángulo de montaje FREEHUB. ¿Quiere realizar la calibración para el ángulo de montaje FREEHUB?"

    override val informationHasNotBeenSet =
        "El sistema no funciona porque no se ha cargado la información de la bicicleta. Por favor cargue la información de la bicicleta y realice la calibración para el ángulo de montaje FREEHUB."

    /**
     * {0} sits in parentheses on its own line. The torque variant below has no placeholder.
     */
    override val zeroOffsetLoadSuccessMessage = "Calibración de desviación cero finalizada.\n({0})"

    /**
     * The same sentence as zeroOffsetTorqueFailureMessage, plus a parenthetical {0} line.
     */
    override val zeroOffsetLoadFailureMessage =
        "Calibración de desviación cero fallida. Compruebe que la biela tenga la orientación correcta, a continuación realice la calibración del punto cero de nuevo. Si la calibración falla repetidamente, póngase en contacto con su punto de venta o un distribuidor.\n({0})"

    override val zeroOffsetTorqueSuccessMessage = "Calibración de desviación cero finalizada."

    override val zeroOffsetTorqueFailureMessage =
        "Calibración de desviación cero fallida. Compruebe que la biela tenga la orientación correcta, a continuación realice la calibración del punto cero de nuevo. Si la calibración falla repetidamente, póngase en contacto con su punto de venta o un distribuidor."

    override val commonAddSatelliteshifterText = "Añada el mando de cambio remoto"

    override val commonAddDelSatelliteshifterText = "Añadir o eliminar el mando de cambio remoto"

    override val commonSprinterDeleteText = "BORRAR"

    /**
     * Holds an English word, separate from commonsDone and commonComplete.
     */
    override val commonDone = "Done"

    override val commonDismiss = "Dismiss"

    override val m2CurrentPasskey = "Current passkey"

    /**
     * States that some buttons lack functions without naming them. No placeholder is used.
     */
    override val dialog8_2ConfirmButtonFunction = "Algunos botones no tienen funciones asignadas."

    /**
     * "({0}T)" with 11 yields "(11T)".
     */
    override val m10GearUsageRateToothName = "({0}T)"

    /**
     * "{0}°" appends the degree sign directly to the value. For example, 45 gives "45°".
     */
    override val m11AngleValue = "{0}°"
}
