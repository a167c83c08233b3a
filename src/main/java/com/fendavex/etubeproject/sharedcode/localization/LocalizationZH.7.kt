/*
 * Supplies Simplified Chinese text for the dialogs declared by Localization, with each member
 * overriding one inherited property. Most members are getters that return a string literal on
 * every read. A few are stored properties that are set once when the object is built. Some getters
 * reuse another member's value instead of repeating the text. Several strings carry HTML tags or
 * %s placeholders, so callers must format them or render them as markup before showing them.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Holds no state beyond its stored string properties, so creating one instance and reusing it
 * gives the same text as creating a new one on each lookup.
 */
class LocalizationZH: Localization() {
    
    /**
     * Getter-backed members like this build nothing, but any override in a further subclass would
     * change only the value read through this member, not the literals of its siblings.
     */
    override val dialogSelectImageRegistration
        get() = "注册车辆训"

    override val dialogLocationServiceIsNotPermittedMessage
        get() = "需要位置信息权限才能使用此应用"

    // Assigned during initialization of the class.
    override val dialogLocationServiceIsNotChoicedAccurateMessage: String = "在访问位置信息时，如果您选择“大致位置”，APP会无法正常使用。请选择“确切位置”。"

    // Assigned during initialization of the class.
    override val dialogLocationServiceIsNotChoicedAlwaysMessage: String = "如果选择除“始终允许”以外的其他设置，更新固件可能失败。我们建议您选择“始终允许”。"

    /**
     * Carries the plain acronym BLE inside the Chinese text, so it is shown as it stands in every
     * locale that reuses this class.
     */
    override val dialogBluetoothServiceIsNotPermittedMessage
        get() = "需要BLE设备权限才能使用此应用"

    override val dialog8_2ConfirmButtonFunction
        get() = "无更新内容"

    override val dialogPhotoLibraryAuthorizationSet
        get() = "设定照片权限"

    override val dialogPhotoLibraryAuthorizationMessage
        get() = "为了访问照片库需要授权"

    override val dialog39SameSettingMessage
        get() = "您要设定的功能与B-SIDE中的相同。确定要改变吗?"

    override val dialog45SecondButtonTitle
        get() = "重新下载"

    override val dialog6_2ConfirmTitle
        get() = "终端环游时"

    override val dialog7_2ConfirmDefaultTitle
        get() = "默认设置"

    override val dialog6_1DeleteBikeTitle
        get() = "删除自行车"

    override val dialog4_1UpdateDetailTitle
        get() = "更新详情信息"

    override val dialog79UpdateApplicationMessage
        get() = "请更新应用。"

    override val dialog88MoveNextStepOption
        get() = "如是，移至下一步"

    override val dialog79NewFirmwareVersionWasFoundMessage
        get() = "发现新固件版本。"

    override val dialog92Reading
        get() = "读取中... "

    override val dialog69SwitchBikeConnectionOption1
        get() = "否"

    override val dialog6_3DeleteOption1
        get() = "否"

    override val diaog15CannotUpdateMessage
        get() = "无法更新。"

    override val dialog40CannotSelectSwitchMessage
        get() = "根据设定不可选择的开关。"

    // Assigned during initialization of the class.
    override val dialog41ConfirmDefaultMessage: String = "是否要将所有设置重置为默认设置？"

    override val dialog41ConfirmDefaultOption2
        get() = "默认"

    override val dialog42ConfirmDeleteSettingMessage
        get() = "要删除此此断点功能记录吗?"

    /**
     * The %s must be filled, for example through String.format, before display. The span with
     * class char-underline only underlines the name if the text is rendered as HTML; as plain text
     * the tags show literally.
     */
    override val dialog43ComfirmUnpairPowerMeterMessage
        get() = "取消名为<span class=\"char-underline\">%s</span>的功率仪和ID的配对。确定要继续吗?"

    /**
     * Reads the platform line separator on each access, so the message breaks onto two lines with
     * whatever separator the running system reports, for example "\n" on Android.
     */
    override val dialog44ConfirmCancelSettingMessage
        get() = "更改将取消," + System.getProperty("line.separator").toString() + "确定要继续吗?"

    override val dialog48FailedToConnectBicycleMessage
        get() = "连接到车辆失败。请确认电池状态和通信状态,然后再试一次。"

    override val dialog49And50CannotOperateOormallyMessage
        get() = "无法正常操作。"

    override val dialog51ConfirmContinueSettingMessage
        get() = "将采用新的车辆功能。是否要继续当前的操作?"

    override val dialog56UnpairConfirmationDialogMessage
        get() = "取消配对。确定要继续吗?"

    override val dialog57DisconnectBluetoothDialogMessage
        get() = "强制断开蓝牙连接。确定要继续吗?"

    /**
     * Ends with a trailing space inside the literal, which callers that join or trim text will
     * see.
     */
    override val dialog60BeforeApplyingSettingMessage
        get() = "透过换档点设定变更车辆功能。确定 "

    override val dialog60S1OrS2IsNotSetMessage
        get() = "至少需要在2个模式(E1至E7)中设定依据显示动力的模式变更设定。"

    /**
     * Delegates to dialog39SameSettingMessage through virtual dispatch, so both dialogs always
     * show the same text, including any change a subclass makes to the dialog39 member.
     */
    override val dialog60AlreadyAppliedSettingMessage
        get() = dialog39SameSettingMessage

    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage
        get() = "这会因ID的不同和保存的换档点设定而经常无法应用。"

    override val dialog60NotApplicableDifferentSettingsMessage
        get() = "这会因ID的不同而经常无法应用。"

    /**
     * Uses <br> as its line break, so the break only appears where the text is rendered as HTML.
     */
    override val dialog60ShiftPointCannotAppliedMessage
        get() = "无法为自动副档变速器换档点设定动力辅助模式。<br>如果通知此消息,请取消。"

    override val dialog61CreateNewSettingMessage
        get() = "无法使用设定强化的相同ID。请变更以创建新设定。"

    /**
     * The empty <span></span> pairs act as sentence separators only for an HTML-aware renderer; a
     * plain text view shows them verbatim between the three sentences.
     */
    override val dialog62AdjustDerailleurMessage
        get() = "调整前,停止行驶并固定车辆。<span></span>在E-TUBE RIDE上记录您的操作。<span></span>确定进行调整吗?"

    override val dialog63ConfirmCancellAdjustmentMessage
        get() = "想要取消调整吗?"

    /**
     * This member and the two that follow all resolve to dialog63ConfirmCancellAdjustmentMessage,
     * so the magnet, FD and MU cancel prompts cannot differ unless one of them is overridden on
     * its own.
     */
    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration
        get() = dialog63ConfirmCancellAdjustmentMessage

    override val dialog63ConfirmCancelAdjustmentMessageFD
        get() = dialog63ConfirmCancellAdjustmentMessage

    override val dialog63ConfirmCancelAdjustmentMessageMU
        get() = dialog63ConfirmCancellAdjustmentMessage

    /**
     * Starts with an HTML non-breaking space entity inside a span, which renders as a leading
     * space only when parsed as HTML.
     */
    override val dialog64ConfirmRestoreTheFirmwareMessage
        get() = "<span>&nbsp;</span>想要恢复固件吗?"

    override val dialog64UpdateFirmwareMessage
        get() = "更新固件。"

    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage
        get() = "E-TUBE PROJECT应用或固件可能过时。<br>要执行的固定不支持。<span></span>请返回并更新固件。"

    /**
     * The single %s receives the paired ID and must be formatted before display; the line break
     * before it is an HTML <br>.
     */
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage
        get() = "确定要连接到先前连接的装置吗?<br>（配对的ID = %s)"

    override val dialog69SwitchBikeConnectionTitle
        get() = "连接车辆"

    override val dialog69SwitchBikeConnectionMessage
        get() = "要连接到其他车辆吗?"

    override val dialog71LanguageChangeCompleteMessage
        get() = "语言已变更。"

    override val dialog73CannnotConnectToNetworkMessage
        get() = "无法连接到网络。<span></span>由于网络中断等原因，无法连接到SHIMANO服务。"

    /**
     * The fifteen-minute wait is fixed in the text itself, so it has no link to any lockout timing
     * in code.
     */
    override val dialog74AccountIsLockedMessage
        get() = "您的账户已锁定。<span></span>请尝试在15分钟后再次登录。"

    override val dialog75IncorrectIdOrPasswordMessage
        get() = "您的登录名或密码不正确。"

    override val dialog76PasswordHasExpiredMessage
        get() = "您的密码已过期。<span></span>请修改。"

    override val dialog77UnexpectedErrorMessage
        get() = "发生未知错误。请重试。"

    override val dialog78AssistModeSwitchingIsConnectedMessage
        get() = "与动力辅助模式连接。要执行吗?"

    override val dialog78ShiftModeSwitchingIsConnectedMessage
        get() = "与换档模式连接。要执行吗?"

    override val dialog79AppVersionUnsupportedErrorMessage
        get() = "此应用版本不支持此功能。请加以更新。"

    // Assigned during initialization of the class.
    override val dialog79CannotUseUnitMessage: String = "无法使用以下装置。"

    /**
     * Mentions a thirty-minute window as literal text and ends with a trailing space, so trimming
     * or concatenation affects how it displays.
     */
    override val dialog79ConfirmAjustedChainTensionMessage
        get() = "退出校准功能，确认链条张力已得到调整，且在 30 分钟后未发生换档 ，不再显示。请记得以后再调整链条张力。要拆下电池吗？ "

    override val dialog79ConfirmAjustedChainTensionDetailMessage
        get() = "请在调整链条张力后取下电池充电器端子上的虚拟电池，并在不显示闪烁指示灯的情况下拆下电池。拆下电池后，您可以连接到您的计算机。"

    /**
     * The 30° to 180° range is part of the literal and is split from the question by an HTML <br>.
     */
    override val dialog79ConfirmCrankAngleMessage
        get() = "变速器可以在 30° ～180°的曲柄角度下使用。<br>您是否选中链条张力？"

    override val dialog79ConfirmCrankAngleDetailMessage
        get() = "从负面观察曲柄时，确认插入电池充电器时，左侧曲柄处于顶部位置（0°），并且在拆下电池充电器之前该位置仍在装配。"

    override val dialog79ConnectToTheInternetMessage
        get() = "连接到互联网。"

    override val dialog79DownloadedFileIsCorrupMessage
        get() = "下载的文件已损坏。重新下载并再次安装。"

    override val dialog79FileDownloadFailedMessage
        get() = "文件的下载失败。请确认网络状态并再试一次。"

    override val dialog80TakeYourHandOffTheSwitchMessage
        get() = "正在检测输入设备（EW-SD50等）。<br>完成对输入设备的操作，然后执行。"

    override val dialog82FailedToRegisterTheImageMessage
        get() = "图像注册失败。请再试一次。"

    override val dialog83NotConnectedToTheInternetMessage
        get() = "未连接到互联网。连接互联网，然后再试一次。"

    override val dialog84RegisterTheBicycleAgainMessage
        get() = "重新链接至手机的E-TUBE account。登出，然后重新登录到E-TUBE account。"

    override val dialog85RegisterTheImageAgainMessage
        get() = "车辆图像已经在手机上，但在另一个终端上，因此无法共享。由于已在另一个终端上注册图像，因此会覆盖另一个终端上的图像。确定要注册吗？"

    override val dialog87ProgrammingErrorMessage
        get() = "转到 E-TUBE ride 时，设定不适用。重新选择车辆再试一次。"

    override val dialog88MoveNextStepMessage
        get() = "是否已确认充电？"

    override val dialog89ConfirmWhenGoingToETubeRide
        get() = "转到E-TUBE骑行时请确认车辆的行驶竖立起来。"

    /**
     * Uses a single period rather than an ellipsis, unlike dialog92Reading, so the two progress
     * texts are formatted differently.
     */
    override val dialog92UpdateCheckingMessage
        get() = "检查更新中."

    override val dialogAcquisitionFailedMessage
        get() = "获取终端信息失败。请再试一次。"

    override val dialogDeleteInvalidDcasWId
        get() = "由于ID无效，此终端将从E-TUBE account中删除。确定要删除吗？"

    override val dialogOutOfTheSettingRange
        get() = "目前方法不能使用。但已启用微调。"

    /**
     * Returns the same wording as the start of dialogSelectImageRegistration but is a separate
     * literal, so editing one leaves the other unchanged.
     */
    override val dialog55RegisterWirelessUnit
        get() = "注册车辆"

    // Assigned during initialization of the class.
    override val dialog55WirelessUnitNotRegistedState: String = "您的智能手机此前从未连接您的自行车。如需连接，您需要先注册无线组件。"
}
