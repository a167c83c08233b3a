/*
 * Collects the byte codes of a command and response protocol in one companion object, so that
 * senders and parsers compare against shared names instead of raw literals. The groups are
 * control-information codes for frames, STM32 commands and replies, DCAS update commands, replies
 * and NAK causes, and data ids for power control, protocol-mode init and PnP retry. Most entries
 * are compile-time Byte constants. Apart from RESPONSE_UPDATE_PROTOCOL, every RESPONSE_* value is
 * computed as its command code plus a fixed offset, so each reply code follows from its request
 * code. The only non-scalar state is ZR_FIRM_UP_KEY, whose byte arrays are shared by every reader.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedata

/**
 * The class has no instance members, so nothing is gained by creating an instance; every entry is
 * read as ConstantDefine.NAME through the companion.
 */
class ConstantDefine {
    /**
     * Each const val is inlined into the calling code at compile time, so a changed value reaches
     * other modules only after they are recompiled. The plain val entries are instead read at run
     * time from this companion.
     */
    companion object {

        /* 定数定義 */
        const val CTRLINFO_DIRECTION_UP_LINK: Byte = 0x00.toByte()  // 上り
        /**
         * Paired with CTRLINFO_DIRECTION_UP_LINK just above, these direction codes tell the two
         * link directions apart in a frame.
         */
        const val CTRLINFO_DIRECTION_DOWN_LINK: Byte = 0x00.toByte()  // 下り
        /**
         * The content-division codes select the kind of payload a frame carries: a control
         * command, a relayed DCAS A packet, or the update protocol.
         */
        const val CTRLINFO_CONTENT_DIV_CONTROL_COMMAND: Byte = 0x00.toByte()  // 制御コマンド
        const val CTRLINFO_CONTENT_DIV_DCAS_A_PACKET_RELAY: Byte = 0x00.toByte()  // DCAS Aパケットリレー通信
        const val CTRLINFO_CONTENT_DIV_UPDATE_PROTCOL: Byte = 0x00.toByte()  // 書き換えプロトコル
        /**
         * RESPONSE_* reply codes are computed from five of these command codes: init, mode check,
         * firmware revision, target address and address allocation. Changing one of them therefore
         * also moves its reply code.
         */
        const val CTRLINFO_COMMAND_CODE_PROTOCOL_MODE_INIT: Byte = 0x00.toByte()  // プロトコルモード初期化コマンド
        const val CTRLINFO_COMMAND_CODE_CHECK_PROTOCOL_MODE: Byte = 0x00.toByte()  // プロトコルモード確認コマンドコード
        const val CTRLINFO_COMMAND_CODE_GET_FIRMWARE_REVISION: Byte = 0x00.toByte()  // fwバージョン取得コマンドコード
        const val CTRLINFO_COMMAND_CODE_SET_TARGET_ADDRESS: Byte = 0x00.toByte()  // 書き換え対象アドレス設定コマンド
        const val CTRLINFO_COMMAND_CODE_SET_ADDRESS_ALLOCATION: Byte = 0x00.toByte()  // アドレス割り当てコマンドコード
        /**
         * RESPONSE_RESET through RESPONSE_GET_UNIT_INFO add a per-command offset to many of these
         * control-information codes, so a new value here shifts the matching reply code with it.
         */
        const val CTRLINFO_SET_PROTOCOL_MODE: Byte = 0x00.toByte()  // プロトコルモード設定
        const val CTRLINFO_CHECK_PROTOCOL_MODE: Byte = 0x00.toByte()  // プロトコルモード確認
        const val CTRLINFO_GET_FIRMWARE_REVISION: Byte = 0x00.toByte()  // fwバージョン取得
        const val CTRLINFO_SET_TARGET_ADDRESS: Byte = 0x00.toByte()  // 書き換え対象アドレス設定
        const val CTRLINFO_SET_ADDRESS_ALLOCATION: Byte = 0x00.toByte()  // アドレス割り当て
        const val CTRLINFO_GET_UNIT_INFO: Byte = 0x00.toByte()  // ユニット情報取得
        const val CTRLINFO_SET_PCE_PC_CONNECT_MODE: Byte = 0x00.toByte()  // PCE-PC接続モード設定
        const val CTRLINFO_RESET: Byte = 0x00.toByte()    // リセット
        const val CTRLINFO_BEACON_ON: Byte = 0x00.toByte()    // ビーコンON
        const val CTRLINFO_BEACON_OFF: Byte = 0x00.toByte()   // ビーコンOFF
        const val CTRLINFO_LED_ON: Byte = 0x00.toByte()   // LED源ON
        const val CTRLINFO_LED_OFF: Byte = 0x00.toByte()   // LED源OFF
        const val CTRLINFO_POWER_CTRL: Byte = 0x00.toByte()   // パワーコントロール
        const val CTRLINFO_CHECK_USE_SLOT_NO: Byte = 0x00.toByte()   // スロット番号確認
        const val CTRLINFO_CHECK_SUPER_CAPACITOR_VOLTAGE_LV: Byte = 0x00.toByte() // スーパコンデンサ電圧レベル確認
        const val CTRLINFO_PNP_RETRY: Byte = 0x00.toByte() // PnP Retry
        const val CTRLINFO_CHANGE_UPDATE_MODE: Byte = 0x00.toByte()   // Updateモード移行
        const val CTRLINFO_BOOT_LOADER_COMMUNICATION: Byte = 0x00.toByte()   // Slaveボードにコマンド実行
        const val CTRLINFO_SET_STM32_BL_CTRL_PARAM: Byte = 0x00.toByte()     // slaveメインCPUにコマンド実行
        const val CTRLINFO_DCAS_BL_SPI_PACKET_RELAY: Byte = 0x00.toByte()
        const val CTRLINFO_SET_DCAS_BL_SPI_CTRL_PARAM: Byte = 0x00.toByte()
        /**
         * These two values mark a payload as either a command or data, in the same way as the
         * RELAY_DIV pair further down.
         */
        const val CTRLINFO_DATA_DIV_COMMAND: Byte = 0x00.toByte()
        const val CTRLINFO_DATA_DIV_DATA: Byte = 0x00.toByte()
        const val CTRLINFO_RAW_PACKET_RELAY: Byte = 0x00.toByte()   // Rawパケットデータリレー
        const val CTRLINFO_RELAY_DIV_COMMAND: Byte = 0x00.toByte()
        const val CTRLINFO_RELAY_DIV_DATA: Byte = 0x00.toByte()
        const val CTRLINFO_STM32_BL_PACKET_RELAY: Byte = 0x00.toByte()   // パケットデータリレー
        /**
         * This is the compressed counterpart of CTRLINFO_STM32_BL_SPI_DATA_PACKET_RELAY;
         * CTRLINFO_STM32_SEND_DATA and its _COMPRESSION variant form the same kind of pair.
         */
        const val CTRLINFO_STM32_BL_SPI_DATA_PACKET_RELAY_COMPRESSION: Byte = 0x00.toByte()   // Slaveメインをパススルーで一度SPIに送る(圧縮)
        const val CTRLINFO_DCAS_BL_SINGLE_PACKET_RELAY: Byte = 0x00.toByte()
        const val CTRLINFO_STM32_SEND_DATA: Byte = 0x00.toByte()
        const val CTRLINFO_STM32_SEND_DATA_COMPRESSION: Byte = 0x00.toByte()
        const val CTRLINFO_UPDATE_PACKET: Byte = 0x00.toByte()
        const val CTRLINFO_STM32_BL_SPI_DATA_PACKET_RELAY: Byte = 0x00.toByte()   // Slaveメインをパススルーで一度SPIに送る
        const val CTRLINFO_DATA_COMPRESSION: Byte = 0x00.toByte()
        const val CTRLINFO_BOOT_BLE_CHARACTERISTIC_PACKET_RELAY: Byte = 0x00.toByte()
        /**
         * A command error is answered with RESPONSE_ERROR_COMMAND and is accompanied by one of the
         * two CTRLINFO_PRM_ERROR_COMMAND_* parameters below.
         */
        const val CTRLINFO_ERROR_COMMAND: Byte = 0x00.toByte()   // コマンドエラー
        const val CTRLINFO_PCE_DCC_COMMAND: Byte = 0x00.toByte()   // PCE-PCプロトコル通信
        /**
         * These parameters are UShort, not Byte, so they span two bytes and must be compared with
         * a 16-bit unsigned value. Mixing them with the Byte codes needs an explicit conversion.
         */
        val CTRLINFO_PRM_ERROR_COMMAND_ADRESS_RESET: UShort = 0x0001u   // コマンドエラーパラメータ アドレス未割り当て
        val CTRLINFO_PRM_ERROR_COMMAND_UNIT_NO_REGISTER: UShort = 0x0002u   // コマンドエラーパラメータ 在籍ない

        /**
         * STM32 command bytes form a set separate from the CTRLINFO_* codes, so a byte equal to a
         * CTRLINFO_* code cannot stand in for it.
         */
        const val STM32_COMMAND_RESET: Byte = 0x00.toByte()
        const val STM32_COMMAND_FIRM_VER_REQ: Byte = 0x00.toByte()     // firmware version
        const val STM32_COMMAND_FUP1: Byte = 0x00.toByte()
        const val STM32_COMMAND_FUP2: Byte = 0x00.toByte()
        const val STM32_COMMAND_START: Byte = 0x00.toByte()
        const val STM32_COMMAND_WRITE: Byte = 0x00.toByte()
        const val STM32_COMMAND_WRITE_ADDRESS_SET: Byte = 0x00.toByte()
        const val STM32_COMMAND_DATA_START: Byte = 0x00.toByte()
        const val STM32_COMMAND_FINISH: Byte = 0x00.toByte()
        const val STM32_COMMAND_CHECK_SUM: Byte = 0x00.toByte()    // CheckSum値確認
        /**
         * This requests the erase and write stage. Its reply byte is named
         * STM32_RESPONSE_UPDATE_CNT below.
         */
        const val STM32_COMMAND_UPDATE_CNT_REQ: Byte = 0x00.toByte()     // erase writeの段階：の返信値の要求
        const val STM32_COMMAND_CLEAR_CHECK_SUM: Byte = 0x00.toByte() // CheckSum値をクリア

        /**
         * These are the reply bytes from the STM32 side that incoming frames are matched against;
         * the two POWER_METER responses are grouped with them.
         */
        const val STM32_RESPONSE_FIRM_VER: Byte = 0x00.toByte()
        const val STM32_RESPONSE_UPDATE_CNT: Byte = 0x00.toByte()
        const val POWER_METER_RESPONSE_1: Byte = 0x00.toByte()
        const val POWER_METER_RESPONSE_2: Byte = 0x00.toByte()
        /**
         * ACK and NAK are the two plain replies to a command. The codes from STM32_INVCMD to
         * STM32_EMGERR are the error values, two of which are explained inline.
         */
        const val STM32_RESPONSE_ACK: Byte = 0x00.toByte()
        const val STM32_RESPONSE_NAK: Byte = 0x00.toByte()
        const val STM32_INVCMD: Byte = 0x00.toByte()    // Invalid command
        const val STM32_INVSEQ: Byte = 0x00.toByte()    // Invalid frame sequence
        const val STM32_CSUMERR: Byte = 0x00.toByte()
        const val STM32_CSUMALERR: Byte = 0x00.toByte()
        const val STM32_SIZOVER: Byte = 0x00.toByte()
        const val STM32_EMGERR: Byte = 0x00.toByte()
        /**
         * The list holds five entries, each a three-byte array. The List itself is read-only, but
         * every ByteArray in it is mutable and shared by all readers. Code that needs to alter a
         * key must therefore work on a copy, for example via copyOf(), or the change reaches every
         * later user.
         */
        val ZR_FIRM_UP_KEY: List<ByteArray> = listOf(
                byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte()),
                byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte()),
                byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte()),
                byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte()),
                byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte())
        )
        // プロトコルモード初期化 応答
        val RESPONSE_PROTOCOL_MODE_INIT: Byte = (CTRLINFO_COMMAND_CODE_PROTOCOL_MODE_INIT + 0x23).toByte()
        // プロトコルモード確認 応答
        val RESPONSE_CHECK_PROTOCOL_MODE: Byte = (CTRLINFO_COMMAND_CODE_CHECK_PROTOCOL_MODE + 0x24).toByte()
        // 書き換え対象アドレス設定 応答
        val RESPONSE_SET_TARGET_ADDRESS: Byte = (CTRLINFO_COMMAND_CODE_SET_TARGET_ADDRESS + 0x26).toByte()
        // fwバージョン取得 応答
        val RESPONSE_GET_FIRMWARE_REVISION: Byte = (CTRLINFO_COMMAND_CODE_GET_FIRMWARE_REVISION + 0x25).toByte()
        // アドレス割り当て 応答
        val RESPONSE_SET_ADDRESS_ALLOCATION: Byte = (CTRLINFO_COMMAND_CODE_SET_ADDRESS_ALLOCATION + 0x27).toByte()
        // PCE DCC Command
        val RESPONSE_PCE_DCC_COMMAND: Byte = (CTRLINFO_PCE_DCC_COMMAND + 0x33).toByte()

        const val RetryTimes: Int = 3   // 要求コマンド送信のリトライ回数
        /**
         * The value is a plain Int with no unit in its type, so the call site decides how it is
         * scaled; check it before changing the value.
         */
        const val END_APPLICATION_RESET_COMMAND_RECEIVE_WAIT_TIME: Int =
                100       // スレイブ側アプリケーションリセットコマンド受信待ち時間

        /**
         * 0x88 is above Byte.MAX_VALUE (127), so toByte() keeps the low eight bits and the stored
         * value is -120. Comparing it with a received Byte works, but comparing it with the Int
         * literal 0x88 does not.
         */
        val RESPONSE_UPDATE_PROTOCOL: Byte = 0x88.toByte()    // 書き換えプロトコル 応答
        /**
         * Adding a Byte and an Int gives an Int, and toByte() then keeps only the low eight bits,
         * so the sum wraps. For example, a command byte of 0xE0 (Byte -32) plus 0x30 gives 16,
         * stored as 0x10. Because the operands are inlined consts, this val does not depend on
         * declaration order.
         */
        val RESPONSE_RESET: Byte = (CTRLINFO_RESET + 0x30).toByte()    // 応答コマンド: リセット
        /**
         * This entry is internal, unlike its neighbours, so it is visible only within its module.
         */
        internal val RESPONSE_BEACON_ON: Byte = (CTRLINFO_BEACON_ON + 0x37).toByte()
        /**
         * Each offset belongs to its own command and cannot be derived from another's. BEACON_ON
         * and BEACON_OFF differ by one (0x37 against 0x36), as do LED_ON and LED_OFF (0x39 against
         * 0x38).
         */
        val RESPONSE_BEACON_OFF: Byte = (CTRLINFO_BEACON_OFF + 0x36).toByte() // 応答コマンド: 車両未接続時ビーコンOFF
        val RESPONSE_LED_ON: Byte = (CTRLINFO_LED_ON + 0x39).toByte()     // 応答コマンド: 未接続時LED源ON
        val RESPONSE_LED_OFF: Byte = (CTRLINFO_LED_OFF + 0x38).toByte()    // 応答コマンド: 未接続時LED源OFF
        val RESPONSE_POWER_CTRL: Byte = (CTRLINFO_POWER_CTRL + 0x3A).toByte()
        val RESPONSE_CHECK_USE_SLOT_NO: Byte = (CTRLINFO_CHECK_USE_SLOT_NO + 0x3B).toByte()
        val RESPONSE_CHECK_SUPER_CAPACITOR_VOLTAGE_LV: Byte = (CTRLINFO_CHECK_SUPER_CAPACITOR_VOLTAGE_LV + 0x3C).toByte()
        val RESPONSE_PNP_RETRY: Byte = (CTRLINFO_PNP_RETRY + 0x3D).toByte()
        /**
         * This entry and the last three in the group use offsets from 0x2C to 0x2F, rather than
         * the 0x30 to 0x3F offsets of the control replies above.
         */
        val RESPONSE_CHANGE_UPDATE_MODE: Byte = (CTRLINFO_CHANGE_UPDATE_MODE + 0x2E).toByte()
        val RESPONSE_ERROR_COMMAND: Byte = (CTRLINFO_ERROR_COMMAND + 0x3F).toByte() // 応答コマンド: コマンドエラー（自コマンドの返信）
        val RESPONSE_BOOT_LOADER_COMMUNICATION: Byte = (CTRLINFO_BOOT_LOADER_COMMUNICATION + 0x2F).toByte()     // Slaveメインへのコマンド送信
        val RESPONSE_SET_PCE_PC_CONNECT_MODE: Byte = (CTRLINFO_SET_PCE_PC_CONNECT_MODE + 0x2C).toByte()
        val RESPONSE_GET_UNIT_INFO: Byte = (CTRLINFO_GET_UNIT_INFO + 0x2D).toByte()
        // power-ctrl: data  id
        const val DATA_POWER_CTRL_POWER_CONTROL: Byte = 0x00.toByte()
        /**
         * These one-byte data ids are sent as the data part of a CTRLINFO_POWER_CTRL command,
         * alongside DATA_POWER_CTRL_POWER_CONTROL above.
         */
        const val DATA_POWER_CTRL_POWER_STOP_DISCHARGE: Byte = 0x00.toByte()
        const val DATA_POWER_CTRL_POWER_START_DISCHARGE: Byte = 0x00.toByte()
        const val DATA_POWER_CTRL_POWER_LIMIT_UNLOCK: Byte = 0x00.toByte()
        const val DATA_POWER_CTRL_POWER_CONFIRM: Byte = 0x00.toByte()

        // protocol-mode-init: data  id
        const val DATA_PROTOCOL_MODE_INIT_PROTCOL_MDOE_UPDATE: Byte = 0x00.toByte()
        /**
         * Protocol-mode init uses two kinds of id: a protocol mode (update or DCAS) and a bus mode
         * (slave or master), declared below.
         */
        const val DATA_PROTOCOL_MODE_INIT_PROTCOL_MODE_DCAS: Byte = 0x00.toByte()
        const val DATA_PROTOCOL_MODE_INIT_BUS_MODE_SLAVE: Byte = 0x00.toByte()
        const val DATA_PROTOCOL_MODE_INIT_BUS_MODE_MASTER: Byte = 0x00.toByte()

        // pnp-retry: data  id
        const val DATA_PNP_RETRY_COMMAND_PNP_RETRY: Byte = 0x00.toByte()
        ////// スレイブメイン側 応答
        const val DCAS_UPD_COMM_RES_NAK: Byte = 0x00.toByte()
        /**
         * Besides the plain ACK and NAK, the remaining codes tag specific answers such as erase
         * count, version, stock number, bootloader and application version parts, and serial
         * parts.
         */
        const val DCAS_UPD_COMM_RES_ACK: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_RES_ERASE_CNT: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_RES_VERSION: Byte = 0x00.toByte() // Version Number
        const val DCAS_UPD_COMM_RES_FIRMUP_ACK: Byte = 0x00.toByte()   // ファームウエアアップデート時 ACK
        const val DCAS_UPD_COMM_RES_FIRMUP_NAK: Byte = 0x00.toByte()   // ファームウエアアップデート時 NAK
        const val DCAS_UPD_COMM_RES_UNIT_STOCK_NO: Byte = 0x00.toByte()  // 在庫情報
        const val DCAS_UPD_COMM_RES_UPDATE_PACKET_DCASX_ACK: Byte = 0x00.toByte()   // DCAS-Xブーター加工
        /**
         * The bootloader version is reported in two replies, a high part and a low part, and the
         * application version is split the same way below.
         */
        const val DCAS_UPD_COMM_RES_BOOTLOADER_VER_HIGH: Byte = 0x00.toByte()   // bootloaderバージョン:上位
        const val DCAS_UPD_COMM_RES_BOOTLOADER_VER_LOW: Byte = 0x00.toByte()   // bootloaderバージョン:下位
        const val DCAS_UPD_COMM_RES_APP_FIRM_VER_LOW_ACK: Byte = 0x00.toByte()   // 多重化
        const val DCAS_UPD_COMM_RES_APP_FIRM_VER_HIGH_ACK: Byte = 0x00.toByte()   // 多重化
        const val DCAS_UPD_COMM_RES_SLOT_SWITCHING_ACK: Byte = 0x00.toByte()    // スロット切替
        const val DCAS_UPD_COMM_RES_ADDRESS_SETTING_ACK: Byte = 0x00.toByte()    // 設定アドレス進める
        const val DCAS_UPD_COMM_RES_SPI_TRANSFER_DATA_SETTING_ACK: Byte = 0x00.toByte()    // Slaveメイン SPI転送データ設定
        const val DCAS_UPD_COMM_RES_CONNECTION_CONFIRMATION_ACK: Byte = 0x00.toByte()    // 接合確認
        /**
         * Serial-number confirmation is split across three replies (LOW, HIGH, HIGH2), matching
         * the three SERIAL_NUMBER request codes on the main side.
         */
        const val DCAS_UPD_COMM_RES_SERIAL_NUMBER_LOW_ACK: Byte = 0x00.toByte()     // シリアル確認
        const val DCAS_UPD_COMM_RES_SERIAL_NUMBER_HIGH_ACK: Byte = 0x00.toByte()     // シリアル確認
        const val DCAS_UPD_COMM_RES_SERIAL_NUMBER_HIGH2_ACK: Byte = 0x00.toByte()     // シリアル確認
        const val DCAS_UPD_COMM_RES_DCASX_BOOTUPDATE_TARGET_SIDE_ACK: Byte = 0x00.toByte()   // Dcasx update target side
        /**
         * This is a reply code, distinct from DCAS_UPD_COMM_NAK_ERR_UNEXPECTED_CMD, which is a NAK
         * cause.
         */
        const val DCAS_UPD_COMM_RES_UNEXPECTED_CMD: Byte = 0x00.toByte()
        ////// NAK エラー要因
        const val DCAS_UPD_COMM_NAK_ERR_SEQ: Byte = 0x00.toByte()
        /**
         * Each of these names why a NAK was sent: a sequence fault, an unexpected command, a flash
         * erase or program failure, a partial, whole or ROM checksum fault, or an invalid image
         * size or tag.
         */
        const val DCAS_UPD_COMM_NAK_ERR_UNEXPECTED_CMD: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_NAK_ERR_FLASH_ERASE: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_NAK_ERR_FLASH_PROG: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_NAK_ERR_CSUM_PARTIAL: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_NAK_ERR_CSUM_ALL: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_NAK_ERR_ROM_CSUM: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_NAK_ERR_INVALID_IMAGE_SZ: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_NAK_ERR_INVALID_IMAGE_TAG: Byte = 0x00.toByte()
        ////// メイン側
        const val DCAS_UPD_COMM_CMD_RESET: Byte = 0x00.toByte()     // Reset
        const val DCAS_UPD_COMM_CMD_FIRM_VER: Byte = 0x00.toByte()     // Get firmware revision
        const val DCAS_UPD_COMM_CMD_START: Byte = 0x00.toByte()     // Software Update Start
        const val DCAS_UPD_COMM_CMD_ERASE_CNT: Byte = 0x00.toByte()     // erase writeの段階
        const val DCAS_UPD_COMM_CMD_CSUM: Byte = 0x00.toByte()     // Get Checksum
        /**
         * FIRMUP1 to FIRMUP5 number the keys from first to fifth.
         */
        const val DCAS_UPD_COMM_CMD_FIRMUP1: Byte = 0x00.toByte()     // Firmup 1st key
        const val DCAS_UPD_COMM_CMD_FIRMUP2: Byte = 0x00.toByte()     // Firmup 2nd key
        const val DCAS_UPD_COMM_CMD_FIRMUP3: Byte = 0x00.toByte()     // Firmup 3rd key
        const val DCAS_UPD_COMM_CMD_FIRMUP4: Byte = 0x00.toByte()     // Firmup 4th key
        const val DCAS_UPD_COMM_CMD_FIRMUP5: Byte = 0x00.toByte()     // Firmup 5th key
        const val DCAS_UPD_COMM_CMD_FINISH: Byte = 0x00.toByte()     // Finish
        const val DCAS_UPD_COMM_CMD_UNIT_STOCK_NO: Byte = 0x00.toByte()     // get stock no
        const val DCAS_UPD_COMM_CMD_PAGE: Byte = 0x00.toByte()      // Set Page Number
        /**
         * This command clears the checksum that DCAS_UPD_COMM_CMD_CSUM reads.
         */
        const val DCAS_UPD_COMM_CMD_CLR_CSUM: Byte = 0x00.toByte()     // Clr CHECKSUM
        /**
         * This command pairs with DCAS_UPD_COMM_CMD_BOOTPATCH_FINISH below, which ends the boot
         * update that this one starts.
         */
        const val DCAS_UPD_COMM_CMD_BOOTPATCH_START: Byte = 0x00.toByte()     // 多重化 ブートアップデート開始
        const val DCAS_UPD_COMM_CMD_BOOTPATCH_FINISH: Byte = 0x00.toByte()     // 多重化 ブートアップデート終了
        const val DCAS_UPD_COMM_CMD_APP_FIRM_VER_LOW: Byte = 0x00.toByte()     // アプリケーション ver下位 取得
        const val DCAS_UPD_COMM_CMD_APP_FIRM_VER_HIGH: Byte = 0x00.toByte()    // アプリケーション ver上位 取得
        const val DCAS_UPD_COMM_CMD_SET_ADDR: Byte = 0x00.toByte()
        const val DCAS_UPD_COMM_CMD_BOOTLOADER_VER_HIGH: Byte = 0x00.toByte()  // BOOTLOADER ver上位 取得
        const val DCAS_UPD_COMM_CMD_BOOTLOADER_VER_LOW: Byte = 0x00.toByte()   // BOOTLOADER ver下位 取得
        /**
         * Each serial request covers three bytes, so LOW, HIGH and HIGH2 together span nine bytes.
         */
        const val DCAS_UPD_COMM_CMD_SERIAL_NUMBER_LOW: Byte = 0x00.toByte()    // シリアル確認 下位3byte
        const val DCAS_UPD_COMM_CMD_SERIAL_NUMBER_HIGH: Byte = 0x00.toByte()   // シリアル確認 上位3byte
        const val DCAS_UPD_COMM_CMD_SERIAL_NUMBER_HIGH2: Byte = 0x00.toByte()  // シリアル確認 上位3byte
        /**
         * The UP_* set names the serial of the update side in three parts (low, mid, high), plus
         * its stock number.
         */
        const val DCAS_UPD_COMM_CMD_UP_SERIAL_NUMBER_LOW: Byte = 0x00.toByte() // アップデート側シリアル 下位3byte
        const val DCAS_UPD_COMM_CMD_UP_SERIAL_NUMBER_MID: Byte = 0x00.toByte() // アップデート側シリアル 中位3byte
        const val DCAS_UPD_COMM_CMD_UP_SERIAL_NUMBER_HIGH: Byte = 0x00.toByte()// アップデート側シリアル 上位3byte
        const val DCAS_UPD_COMM_CMD_UP_STOCK_NO: Byte = 0x00.toByte()  // アップデート側シリアル STOCK_NO
    }
}
