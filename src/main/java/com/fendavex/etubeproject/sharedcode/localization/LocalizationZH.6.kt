/*
 * Supplies the Simplified Chinese texts for the app's dialogs by overriding the string getters
 * declared in the Localization base class. The texts live in private read-only fields. Some are
 * set inline from literal templates, and the rest are declared without an initializer, so they
 * must be assigned during construction. Each getter returns its field exactly as stored, without
 * formatting. Placeholders such as {0} and {1}, and the embedded \n line breaks, reach the caller
 * unchanged, so substitution and layout happen there. Nothing is reassigned after construction, so
 * the getters can be called in any order, as often as needed, and keep returning the same String
 * reference.
 */
package com.fendavex.etubeproject.sharedcode.localization

// This file shows part 7 of 11 of the LocalizationZH class. This part holds the
// private string fields for the Chinese dialog texts, along with the getters that
// return them. Several getters return fields declared in other parts of the class,
// which are listed below:
//   private val dialog26ChangePasskeyOption2: String
//   private val dialog22BetaVersionMsg: String
//   private val dialog24PasskeyMessage: String
//   private val dialog25PasskeyErrorMessage: String
//   private val dialog26ChangePasskeyMessage: String
//   private val dialog28BluetoothOffMesssage: String
//   private val dialog26ChangePasskeyOption1: String
//   private val dialog224Message: String
//   private val dialog219Title2: String
//   private val dialog220Message: String
//   private val dialog226Message: String
//   private val dialog228: String
//   private val dialog242_CompatibilityErrorMessage: String
//   private val dialog248Message: String
//   private val dialog229Message: String
//   private val dialog230Message: String
//   private val dialog246Message: String
//   private val dialog244Message: String
//   private val dialog244Confirm: String
//   private val dialog239PresetWriteSuccess: String
//   private val dialog239PresetWriteFail: String
//   private val dialog239PresetWriteSuccessFunction: String
//   private val dialog239PresetWriteFailFunction: String
//   private val dialog234Message: String
//   private val dialog247Message: String
//   private val dialog236RmoveBikeImageMessage: String
//   private val dialog236RmoveBikeImageAndHaveSkinMessage: String
//   private val dialog238RmoveBikeImageErrorMessage: String
//   private val dialog238CropImageErrorMessage: String
//   private val dialog235Message: String
//   private val dialog245Message: String
//   private val dialog237Message: String
//   private val dialog249SwitchTheGearShiftModeOfTheProduct: String
//   private val dialog28BluetoothOffOption1: String
//   private val dialog28BluetoothOffTitle: String
//   private val dialog29LocationInformationOffMessage: String
//   private val dialog29LocationInformationOffTitle: String
//   private val dialog2_11ConfirmBikeTitle: String
//   private val dialog30DeleteBikeMessage: String
//   private val dialog31ConfirmDeleteBikeMessage: String
//   private val dialog32UpdateCompletedMessage: String
//   private val dialog36PressSwitchMessage: String
//   private val dialog37SelectTheDerectionMessage: String
//   private val dialog38DifferentMarksCannotBeAssignedMessage: String
//   private val dialog38SameMarksCannotBeAssignedMessage: String
//   private val dialog39CheckTheFollowingInformationMessage: String
//   private val dialog39ConfirmContinueOption2: String
//   private val dialog39ConfirmContinueWithProgrammingMessage: String
//   private val dialog39OnlyHasBeenSetMessage: String
class LocalizationZH : Localization() {
    // Dialog06
    private val dialog06TopButtonTitle = "自动识别"

    // Dialog07
    private val dialog07CancelUpdateMessage =
        "取消更新？"

    // Dialog13
    private val dialog13MustAgreeToTermsOfUseMessage: String =
            "您需要同意使用条款、隐私政策和附加软件授权协议，以便与您的设备配对.\n"
    /**
     * The must-agree message declared just above ends with "\n". Any text a caller appends to it
     * therefore starts on a new line, and removing that newline changes how the combined dialog
     * text is laid out.
     */
    private val dialog13AdditionalSoftwareLicenseAgreementOption1: String =
            "阅读附加软件授权协议"
    /**
     * This agreement title and the option label above are separate fields with separate getters.
     * Rewording one does not affect the other.
     */
    private val dialog13AdditionalSoftwareLicenseAgreementMessage: String =
            "附加软件授权协议"
    private val dialog13ConfirmReviewTheFollowingChangesMessage: String =
            "您确认了解以下变化吗？："
    /**
     * Template with two indexed slots that the caller fills: {0} goes inside the bracketed heading
     * and {1} after the newline. For example, {0}="2.0" and {1}="A\nB" yield the bracketed heading
     * with 2.0 in it, then line A, then line B. The getter returns this unformatted, so a caller
     * that skips substitution shows the raw braces.
     */
    private val dialog13Changes: String =
            "【{0}版本更新中的变化】\n{1}"

    // Dialog15
    private val dialog15FirmwareRestoreMessage =
            "是否恢复初始固件？"
    /**
     * One {0} slot sits in front of the literal "(D-EW)" suffix. The text ends with a space after
     * the question mark, which stays visible if a caller appends text or compares strings exactly.
     */
    private val dialog15MayBeFaultyMessage =
            "{0} (D-EW)可能出现故障。是否要恢复并更新? "

    /**
     * A single short sentence with no slot. Like most texts in this class, it ends in an ASCII
     * period rather than a full-width one.
     */
    private val dialog15FirmwareWasUpdateMessage =
            "数码齿轮已更新."
    /**
     * This text has no line breaks. The variant on the next field keeps similar opening wording
     * but adds a question, so the two must be edited separately.
     */
    private val dialog15CanChangeTheSwitchSettingMessage =
            "您可通过iOS/iPadOS 版 E-TUBE PROJECT或手机/平板电脑版 E-TUBE MOBILE 更改开关配置"
    /**
     * Written on one source line, but the value still holds explicit breaks. The two "\n" in a row
     * leave an empty line between the statement and the closing question.
     */
    private val dialog15CanChangeTheSwitchSettingMessage2 = "您可通过iOS/iPadOS 版 E-TUBE PROJECT 或手机/平板电脑版 E-TUBE MOBILE 恢复初始固件.\n\n是否要现在恢复初始固件？"

    private val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage =
            "下载最新的固件吗？"
    /**
     * Like dialog15MayBeFaultyMessage, this carries one {0} slot before the "(D-EW)" suffix. The
     * "\n" splits the text into two displayed lines, and the getter leaves the slot unfilled.
     */
    private val dialog15FirstUpdateFirmwareMessage =
            "在进行首次配对之前，您必须更新{0} (D-EW)固件.\n固件更新最多需要2分钟."

    /**
     * A plain two-sentence text with no slots or breaks.
     */
    private val dialog15FirmwareRestorationFailureMessage =
            "无法恢复。请再试一次。"
    /**
     * Two "\n" breaks put each of the three sentences on its own line, with the retry question
     * last.
     */
    private val dialog15FirmwareRecoveryAgainMessage =
            "数码齿轮无法找到您的信息.\n点击查看故障排除步骤.\n是否要重新恢复?"

    /**
     * A single instruction with no slots. Its getter is grouped with the other dialog15 getters
     * further down.
     */
    private val dialog15ConfirmStartUpdateMessage =
            "点击以开始更新固件."

    /**
     * Three sentences separated by "\n", so the dialog shows three lines. Adding text means adding
     * its own "\n" to keep that layout.
     */
    private val dialog15ConnectAfterFirmwareUpdateFailureMessage =
            "尝试在不安装固件的情况下进行连接.\n您可能无法连接到产品上.\n更新失败时，请清除所有配对信息，重启产品，然后再次尝试配对."

    /**
     * A confirmation question ending in a full-width question mark, with no slots.
     */
    private val dialog15ConfirmConnectedUnitMessage =
            "您确认了解连接设备吗？"

    /**
     * The + operators join four literals with nothing inserted between them, so each piece must
     * carry its own punctuation. Only the first piece contains "\n", which means the other pieces
     * run on as one paragraph. The space after that "\n" also shows up as a leading space on the
     * second line.
     */
    private val dialog15BeforeDcas2iUpdateFailed =
            "如何更新DCAS2.0称重模块固件有两种选择.\n 1.“在图骑配对期间更新" +
            "这是常规方法。通过与屏幕一起安装的电子管项目更新固件。" +
            "根据设备类型，可以更新固件的数量有限制。" +
            "在这种情况下，您不能使用此方法更新固件。"

    /**
     * A status text with no slot, paired with the connection-complete text below. Each has its own
     * getter.
     */
    private val dialog17RegistrationIsCompletedMessage: String =
            "注册完成"
    private val dialog17ConnectionIsCompletedMessage: String =
            "连接完成"
    /**
     * Carries one {0} slot followed by the literal "(D-FLY)" suffix. Although it is stored as a
     * title, it holds a whole multi-sentence instruction with no line breaks.
     */
    private val dialog17SwipeToSwitchTitle: String =
            "编辑{0} (D-FLY)前，请垂直滑动屏幕顶部附近以删除该产品的所有信息，然后记下下面的信息并重启产品。"

    /**
     * A single sentence with no slots. It ends with an ASCII period.
     */
    private val dialog19TryAgainWirelessCommunicationMessage: String =
            "请重试产品通信，等待产品重新连接，然后再次通过NFC通信."

    /**
     * The two labels are stored as English literals. They are returned by the getters for both
     * dialog 20 and dialog 21, so changing either value changes both dialogs.
     */
    private val dialog20And21No: String = "No"
    private val dialog20And21Yes: String = "Yes"
    /**
     * {0} appears twice. With indexed substitution, one value fills both places, so the caller
     * supplies a single argument. The literal also holds several "\n" breaks and ends with an
     * asterisk-marked note line.
     */
    private val dialog20BetaVersionMsg: String = "E-TUBE PROJECT公测版的有效期将在{0}结束。\n请再次下载产品并在App Store进行更新。\nhttp://community.example/bc-etube/timelines//hashtag/ETUBEof20\nhttp://community.example/bc-etube/forum/softwares/2/topics（4月18日以后）\n在期限前下载后，测试版仍可使用至{0}。\n* 下载超过期限可能无法使用。"

    // Texts assigned while the class is constructed
    private val dialog134_Continue: String
    /**
     * Declared without an initializer. Kotlin requires each of these vals to be assigned exactly
     * once in an init block before construction ends, or the class does not compile. Until its
     * assignment runs, the backing field holds null. A getter reached from the Localization
     * constructor would therefore return null despite its String type.
     */
    private val dialog103BleAutoConnectCancelMessage: String
    private val dialog122ConfirmFirmwareLatestUpdateMessage: String
    private val dialog123AllFirmwareIsUpToDateMessage: String
    private val dialog123FoundNewFirmwareVersionMessage: String
    private val dialog107_PairingCompleteMessage: String
    private val dialog108_DuplicateMessage: String
    private val dialog109_UnrecognizableMessage: String
    private val dialog109_Retry: String
    private val dialog110_WriteFailureMessage: String
    private val dialog112_PairingDeleteMessage: String
    private val dialog129_DuplicateMessage: String
    /**
     * The left and right lever labels are separate fields, so each side of the duplicate-pairing
     * dialog can be worded independently.
     */
    private val dialog108_LeftLever: String
    private val dialog108_RightLever: String
    private val dialog113GetSwitchFWVersionMessage: String
    private val dialog114AcquisitionFailure: String
    private val dialog114WriteFailure: String
    private val dialog116HowToUpdateWirelessSwitchMessage: String
    private val dialog134_ManualIdEntry: String
    private val dialog134_CheckIdPosition: String
    private val dialog134_TimeOutMessage: String
    private val dialog135FendavexIdAvailableMessage: String
    private val dialog146ShouldDisconnectCharger: String
    private val dialog148MaxLengthOverMessage: String
    private val dialog147SelectWirelessUnitWhenRestoreSuccess: String
    private val dialog144CalibrationCompleteMessage: String
    private val dialog154MagnetCalibrationFailed: String
    private val dialog153StopCrankPositionLed: String
    private val dialog155Nrf52Broken: String
    private val dialog143HorizontalWarning: String
    private val dialog167CautionMessageWhenSwitchTapped: String
    private val dialog166CautionMessageAfterSuccess: String
    private val dialog160Message: String
    private val dialog152Message: String
    private val dialog115Message: String
    private val dialog177Message: String
    private val dialog170Title: String
    private val dialog178Message: String
    private val dialog180Message: String
    private val dialog118Message: String
    private val dialog183Message: String
    private val dialog184Message: String
    private val dialog184RegisterBike: String
    private val dialog184SkipRegisterBike: String
    private val dialog185Message: String
    private val dialog188Message: String
    private val dialog191Message: String
    /**
     * Agree and not-agree labels get their own fields for each dialog: 191 here, 193 with only an
     * agree label, and 216 below.
     */
    private val dialog191Agree: String
    private val dialog191NotAgree: String
    private val dialog200Message: String
    private val dialog201Message: String
    private val dialog192Message: String
    private val dialog193Message: String
    private val dialog193Agree: String
    private val dialog194Message: String
    private val dialog195Message: String
    private val dialog196Message: String
    private val dialog197Message: String
    private val dialog198Message: String
    private val dialog199Message: String
    private val dialog202Message: String
    private val dialog216Message: String
    private val dialog216Agree: String
    private val dialog216NotAgree: String
    private val dialog176NotFindDevice60sec: String
    /**
     * Dialog 214 is split into four stored pieces: upper message, two permission buttons, and
     * lower message. Each has its own getter, so the caller assembles them.
     */
    private val dialog214MessageUpper: String
    private val dialog214PermissionButton1: String
    private val dialog214PermissionButton2: String
    private val dialog214MessageLower: String
    private val dialog212Message: String
    private val dialog215Message: String
    private val dialog218Message: String
    private val dialog209Message: String
    private val dialog210Message: String
    private val dialog213Message: String
    private val dialog207Message: String
    private val dialog204Message: String
    private val dialog205Message: String
    /**
     * Dialog 219 keeps its hint, first title and message as separate fields, each returned by a
     * matching getter below.
     */
    private val dialog219Hint: String
    private val dialog219Title1: String
    private val dialog219Message: String
    private val dialog227: String
    private val dialog163Message: String

    // Dialog06
    override fun getDialog06TopButtonTitle(): String = dialog06TopButtonTitle

    /**
     * Every getter here overrides a Localization member. Its name, spelling included, must match
     * the base declaration exactly, or the override does not compile.
     */
    override fun getDialog07CancelUpdateMessage(): String = dialog07CancelUpdateMessage

    override fun getDialog13ConfirmReviewTheFollowingChangesMessage(): String = dialog13ConfirmReviewTheFollowingChangesMessage

    /**
     * Returns the two-slot template from the field unformatted. The caller must substitute both
     * {0} and {1}.
     */
    override fun getDialog13Changes(): String = dialog13Changes

    override fun getDialog13MustAgreeToTermsOfUseMessage(): String = dialog13MustAgreeToTermsOfUseMessage

    override fun getDialog13AdditionalSoftwareLicenseAgreementMessage(): String = dialog13AdditionalSoftwareLicenseAgreementMessage

    override fun getDialog13AdditionalSoftwareLicenseAgreementOption1(): String = dialog13AdditionalSoftwareLicenseAgreementOption1

    /**
     * Returns the one-slot text. {0} is still present in the returned value.
     */
    override fun getDialog15MayBeFaultyMessage(): String = dialog15MayBeFaultyMessage

    /**
     * Returns the one-slot, two-line text unchanged. The caller fills {0}.
     */
    override fun getDialog15FirstUpdateFirmwareMessage(): String = dialog15FirstUpdateFirmwareMessage

    override fun getDialog15FirmwareRestoreMessage(): String = dialog15FirmwareRestoreMessage

    override fun getDialog15FirmwareWasUpdateMessage(): String = dialog15FirmwareWasUpdateMessage
    /**
     * These three getters have no blank lines between them, unlike their neighbours. Spacing and
     * order of getters have no effect on behaviour.
     */
    override fun getDialog15FirmwareRestorationFailureMessage(): String = dialog15FirmwareRestorationFailureMessage
    override fun getDialog15FirmwareRecoveryAgainMessage(): String = dialog15FirmwareRecoveryAgainMessage
    override fun getDialog15ConfirmStartUpdateMessage(): String = dialog15ConfirmStartUpdateMessage

    override fun getDialog15CanChangeTheSwitchSettingMessage(): String = dialog15CanChangeTheSwitchSettingMessage

    override fun getDialog15CanChangeTheSwitchSettingMessage2(): String = dialog15CanChangeTheSwitchSettingMessage2

    override fun getDialog15ConnectAfterFirmwareUpdateFailureMessage(): String = dialog15ConnectAfterFirmwareUpdateFailureMessage

    override fun getDialog15ConfirmDownloadLatestVersionOfFirmwareMessage(): String = dialog15ConfirmDownloadLatestVersionOfFirmwareMessage

    override fun getDialog15ConfirmConnectedUnitMessage(): String = dialog15ConfirmConnectedUnitMessage

    /**
     * Returns the value built from the four concatenated literals. The joining happens once, when
     * the field is initialized, not on each call.
     */
    override fun getDialog15BeforeDcas2iUpdateFailed(): String = dialog15BeforeDcas2iUpdateFailed

    override fun getDialog17RegistrationIsCompletedMessage(): String = dialog17RegistrationIsCompletedMessage

    override fun getDialog17ConnectionIsCompletedMessage(): String = dialog17ConnectionIsCompletedMessage

    /**
     * The returned title still contains its {0} slot.
     */
    override fun getDialog17SwipeToSwitchTitle(): String = dialog17SwipeToSwitchTitle

    override fun getDialog19TryAgainWirelessCommunicationMessage(): String = dialog19TryAgainWirelessCommunicationMessage

    /**
     * Both return the English labels stored above. Yes is listed before No here, while the fields
     * are declared the other way round; neither order matters.
     */
    override fun getDialog20And21Yes(): String = dialog20And21Yes
    override fun getDialog20And21No(): String = dialog20And21No
    /**
     * Returns the template with {0} in two places. The caller fills them, typically with one
     * argument used twice.
     */
    override fun getDialog20BetaVersionMsg(): String = dialog20BetaVersionMsg
    override fun getDialog22BetaVersionMsg(): String = dialog22BetaVersionMsg

    override fun getDialog25PasskeyErrorMessage(): String = dialog25PasskeyErrorMessage

    override fun getDialog26ChangePasskeyMessage(): String = dialog26ChangePasskeyMessage

    /**
     * The name must match the base declaration character for character. The space before "=" has
     * no effect.
     */
    override fun getDialog28BluetoothOffMesssage(): String  = dialog28BluetoothOffMesssage

    /**
     * From here on, most getters return fields assigned during construction. They give meaningful
     * values only after the LocalizationZH constructor has finished.
     */
    override fun getDialog103BleAutoConnectCancelMessage(): String = dialog103BleAutoConnectCancelMessage

    override fun getDialog107_PairingCompleteMessage(): String = dialog107_PairingCompleteMessage

    override fun getDialog108_DuplicateMessage(): String = dialog108_DuplicateMessage

    /**
     * Returns the left-lever label that pairs with the right-lever getter below.
     */
    override fun getDialog108_LeftLever(): String = dialog108_LeftLever

    override fun getDialog108_RightLever(): String = dialog108_RightLever

    override fun getDialog109_Retry(): String = dialog109_Retry

    override fun getDialog109_UnrecognizableMessage(): String = dialog109_UnrecognizableMessage

    override fun getDialog110_WriteFailureMessage(): String = dialog110_WriteFailureMessage

    override fun getDialog112_PairingDeleteMessage(): String = dialog112_PairingDeleteMessage

    override fun getDialog113GetSwitchFWVersionMessage(): String = dialog113GetSwitchFWVersionMessage

    override fun getDialog114AcquisitionFailure(): String = dialog114AcquisitionFailure

    override fun getDialog114WriteFailure(): String = dialog114WriteFailure

    /**
     * Getters for the constructor-assigned fields are not in declaration order. Their position has
     * no effect, since callers reach them by name through the base type.
     */
    override fun getDialog115Message(): String = dialog115Message

    override fun getDialog116HowToUpdateWirelessSwitchMessage(): String = dialog116HowToUpdateWirelessSwitchMessage

    override fun getDialog118Message(): String = dialog118Message

    override fun getDialog122ConfirmFirmwareLatestUpdateMessage(): String = dialog122ConfirmFirmwareLatestUpdateMessage

    override fun getDialog123AllFirmwareIsUpToDateMessage(): String = dialog123AllFirmwareIsUpToDateMessage

    override fun getDialog123FoundNewFirmwareVersionMessage(): String = dialog123FoundNewFirmwareVersionMessage

    override fun getDialog129_DuplicateMessage(): String = dialog129_DuplicateMessage

    /**
     * The four dialog 134 getters return independent strings. A caller building that dialog
     * fetches each one separately.
     */
    override fun getDialog134_CheckIdPosition(): String = dialog134_CheckIdPosition

    override fun getDialog134_Continue(): String = dialog134_Continue

    override fun getDialog134_ManualIdEntry(): String = dialog134_ManualIdEntry

    override fun getDialog134_TimeOutMessage(): String = dialog134_TimeOutMessage

    override fun getDialog135FendavexIdAvailableMessage(): String = dialog135FendavexIdAvailableMessage

    override fun getDialog143HorizontalWarning(): String = dialog143HorizontalWarning

    override fun getDialog144CalibrationCompleteMessage(): String = dialog144CalibrationCompleteMessage

    override fun getDialog146ShouldDisconnectCharger(): String = dialog146ShouldDisconnectCharger

    override fun getDialog147SelectWirelessUnitWhenRestoreSuccess(): String = dialog147SelectWirelessUnitWhenRestoreSuccess

    override fun getDialog148MaxLengthOverMessage(): String = dialog148MaxLengthOverMessage

    override fun getDialog152Message(): String = dialog152Message

    override fun getDialog153StopCrankPositionLed(): String = dialog153StopCrankPositionLed

    override fun getDialog154MagnetCalibrationFailed(): String = dialog154MagnetCalibrationFailed

    override fun getDialog155Nrf52Broken(): String = dialog155Nrf52Broken

    override fun getDialog160Message(): String = dialog160Message

    override fun getDialog163Message(): String = dialog163Message

    override fun getDialog166CautionMessageAfterSuccess(): String = dialog166CautionMessageAfterSuccess

    override fun getDialog167CautionMessageWhenSwitchTapped(): String = dialog167CautionMessageWhenSwitchTapped

    override fun getDialog170Title(): String = dialog170Title

    /**
     * Returns the field as assigned. The getter applies no timing or formatting of its own.
     */
    override fun getDialog176NotFindDevice60sec(): String = dialog176NotFindDevice60sec

    override fun getDialog177Message(): String = dialog177Message

    override fun getDialog178Message(): String = dialog178Message

    override fun getDialog180Message(): String = dialog180Message

    override fun getDialog183Message(): String = dialog183Message

    override fun getDialog184Message(): String = dialog184Message

    override fun getDialog184RegisterBike(): String = dialog184RegisterBike

    override fun getDialog184SkipRegisterBike(): String = dialog184SkipRegisterBike

    override fun getDialog185Message(): String = dialog185Message

    override fun getDialog188Message(): String = dialog188Message

    /**
     * Agree, message and not-agree for dialog 191 are separate getters. Swapping two field
     * assignments would swap the texts shown without any compile error, since all are String.
     */
    override fun getDialog191Agree(): String = dialog191Agree

    override fun getDialog191Message(): String = dialog191Message

    override fun getDialog191NotAgree(): String = dialog191NotAgree

    override fun getDialog192Message(): String = dialog192Message

    override fun getDialog193Agree(): String = dialog193Agree

    override fun getDialog193Message(): String = dialog193Message

    override fun getDialog194Message(): String = dialog194Message

    override fun getDialog195Message(): String = dialog195Message

    override fun getDialog196Message(): String = dialog196Message

    override fun getDialog197Message(): String = dialog197Message

    override fun getDialog198Message(): String = dialog198Message

    override fun getDialog199Message(): String = dialog199Message

    override fun getDialog200Message(): String = dialog200Message

    override fun getDialog201Message(): String = dialog201Message

    override fun getDialog202Message(): String = dialog202Message

    override fun getDialog204Message(): String = dialog204Message

    override fun getDialog205Message(): String = dialog205Message

    override fun getDialog207Message(): String = dialog207Message

    override fun getDialog209Message(): String = dialog209Message

    override fun getDialog210Message(): String = dialog210Message

    override fun getDialog212Message(): String = dialog212Message

    override fun getDialog213Message(): String = dialog213Message

    /**
     * The lower half is listed before the upper half. Callers must pick the right getter by name,
     * not by position.
     */
    override fun getDialog214MessageLower(): String = dialog214MessageLower

    override fun getDialog214MessageUpper(): String = dialog214MessageUpper

    override fun getDialog214PermissionButton1(): String = dialog214PermissionButton1

    override fun getDialog214PermissionButton2(): String = dialog214PermissionButton2

    override fun getDialog215Message(): String = dialog215Message

    override fun getDialog216Agree(): String = dialog216Agree

    override fun getDialog216Message(): String = dialog216Message

    override fun getDialog216NotAgree(): String = dialog216NotAgree

    override fun getDialog218Message(): String = dialog218Message

    /**
     * Hint, message and the two titles for dialog 219 come from four separate getters.
     */
    override fun getDialog219Hint(): String = dialog219Hint

    override fun getDialog219Message(): String = dialog219Message

    override fun getDialog219Title1(): String = dialog219Title1

    override fun getDialog219Title2(): String = dialog219Title2

    override fun getDialog220Message(): String = dialog220Message

    override fun getDialog224Message(): String = dialog224Message

    override fun getDialog226Message(): String = dialog226Message

    /**
     * These two getters have names without a Message suffix, but they return a String the same way
     * as the rest.
     */
    override fun getDialog227(): String = dialog227

    override fun getDialog228(): String = dialog228

    override fun getDialog229Message(): String = dialog229Message

    override fun getDialog230Message(): String = dialog230Message

    override fun getDialog234Message(): String = dialog234Message

    override fun getDialog235Message(): String = dialog235Message

    /**
     * Two variants of the remove-image text. The caller chooses between them, since this class
     * holds no logic for that choice.
     */
    override fun getDialog236RmoveBikeImageAndHaveSkinMessage(): String = dialog236RmoveBikeImageAndHaveSkinMessage

    override fun getDialog236RmoveBikeImageMessage(): String = dialog236RmoveBikeImageMessage

    override fun getDialog237Message(): String = dialog237Message

    /**
     * The crop-error and remove-error texts are separate values. Changing one leaves the other
     * untouched.
     */
    override fun getDialog238CropImageErrorMessage(): String = dialog238CropImageErrorMessage

    override fun getDialog238RmoveBikeImageErrorMessage(): String = dialog238RmoveBikeImageErrorMessage

    /**
     * Dialog 239 has four outcomes: fail, fail-function, success and success-function. Each has
     * its own getter, so adding a fifth case needs a new base member as well as an override here.
     */
    override fun getDialog239PresetWriteFail(): String = dialog239PresetWriteFail

    override fun getDialog239PresetWriteFailFunction(): String = dialog239PresetWriteFailFunction

    override fun getDialog239PresetWriteSuccess(): String = dialog239PresetWriteSuccess

    override fun getDialog239PresetWriteSuccessFunction(): String = dialog239PresetWriteSuccessFunction

    /**
     * The underscore in this name is part of the overridden signature and must stay as written.
     */
    override fun getDialog242_CompatibilityErrorMessage(): String = dialog242_CompatibilityErrorMessage

    /**
     * Returns the confirm-button label that pairs with the dialog 244 message getter below.
     */
    override fun getDialog244Confirm(): String = dialog244Confirm

    override fun getDialog244Message(): String = dialog244Message

    override fun getDialog245Message(): String = dialog245Message

    override fun getDialog246Message(): String = dialog246Message

    override fun getDialog247Message(): String = dialog247Message

    override fun getDialog248Message(): String = dialog248Message

    /**
     * Returns the field unchanged, like every getter here.
     */
    override fun getDialog249SwitchTheGearShiftModeOfTheProduct(): String = dialog249SwitchTheGearShiftModeOfTheProduct

    /**
     * The final run covers dialogs numbered in the tens and sits after the 2xx block. Each still
     * resolves by name, so this placement changes nothing at runtime.
     */
    override fun getDialog24PasskeyMessage(): String = dialog24PasskeyMessage

    override fun getDialog26ChangePasskeyOption1(): String = dialog26ChangePasskeyOption1

    override fun getDialog26ChangePasskeyOption2(): String = dialog26ChangePasskeyOption2

    override fun getDialog28BluetoothOffOption1(): String = dialog28BluetoothOffOption1

    override fun getDialog28BluetoothOffTitle(): String = dialog28BluetoothOffTitle

    override fun getDialog29LocationInformationOffMessage(): String = dialog29LocationInformationOffMessage

    override fun getDialog29LocationInformationOffTitle(): String = dialog29LocationInformationOffTitle

    /**
     * The underscore in this name is part of the overridden signature, like the ones on dialog108
     * and dialog134.
     */
    override fun getDialog2_11ConfirmBikeTitle(): String = dialog2_11ConfirmBikeTitle

    override fun getDialog30DeleteBikeMessage(): String = dialog30DeleteBikeMessage

    override fun getDialog31ConfirmDeleteBikeMessage(): String = dialog31ConfirmDeleteBikeMessage

    override fun getDialog32UpdateCompletedMessage(): String = dialog32UpdateCompletedMessage

    override fun getDialog36PressSwitchMessage(): String = dialog36PressSwitchMessage

    override fun getDialog37SelectTheDerectionMessage(): String = dialog37SelectTheDerectionMessage

    /**
     * The different-marks and same-marks texts are separate values. A caller picking the wrong
     * getter shows the opposite message without any error.
     */
    override fun getDialog38DifferentMarksCannotBeAssignedMessage(): String = dialog38DifferentMarksCannotBeAssignedMessage

    override fun getDialog38SameMarksCannotBeAssignedMessage(): String = dialog38SameMarksCannotBeAssignedMessage

    override fun getDialog39CheckTheFollowingInformationMessage(): String = dialog39CheckTheFollowingInformationMessage

    /**
     * Returns the second option label for dialog 39, fetched separately from that dialog's
     * message.
     */
    override fun getDialog39ConfirmContinueOption2(): String = dialog39ConfirmContinueOption2

    override fun getDialog39ConfirmContinueWithProgrammingMessage(): String = dialog39ConfirmContinueWithProgrammingMessage

    /**
     * The last getter. Like all the others, it returns the field unchanged and keeps no state.
     */
    override fun getDialog39OnlyHasBeenSetMessage(): String = dialog39OnlyHasBeenSetMessage
}
