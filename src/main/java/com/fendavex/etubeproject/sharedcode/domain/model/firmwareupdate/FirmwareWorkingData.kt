package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.NrfFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**アップデート処理の作業データクラス。アップデート対象ユニットやアップデートでき1セル分のファイル情報などを保持する*/
class FirmwareWorkingData(
    /**アップデート対象のユニット*/
    val unit: UnitProtocol,
    /**ファームウェア書き込みデータセット*/
    val updateFileSet: UpdateFirmwareFileSet? = null,
    /**アップデート結果*/
    var result: FirmwareUpdateEvent = FirmwareUpdateEvent.UNEXECUTED_UPDATE_OR_RESTORE,
    /**アップデート時に画面に表示するセルアイテム*/
    val updateCellItem: FirmwareUpdateItem? = null,
    /**ダウングレードか否か*/
    val isDowngrade: Boolean = false,
    /**リストアするIC2を持っているか？*/
    val isRestoredIc2: Boolean = false,
){

    // ******************************
    //  Computed
    // ******************************
    /**MSP(IC1) ファイルセット*/
    val mspIc1FileSet: SubstrateFirmwareFileSet? get() = updateFileSet?.get(FirmwareFileType.MSP_IC_1)
    /**MSP(IC2) ファイルセット*/
    val mspIc2FileSet: SubstrateFirmwareFileSet? get() = updateFileSet?.get(FirmwareFileType.MSP_IC_2)
    /**R4F ファイルセット*/
    val renesasFileSet: SubstrateFirmwareFileSet? get() = updateFileSet?.get(FirmwareFileType.RENESAS)
    /**NRF ファイルセット*/
    val nrfFileSet: NrfFirmwareFileSet get() = NrfFirmwareFileSet(
        updateFileSet?.get(FirmwareFileType.BOOT_LOADER),
        updateFileSet?.get(FirmwareFileType.SOFT_DEVICE),
        updateFileSet?.get(FirmwareFileType.APPLICATION))
    /**DCAS ファイルセット*/
    val dcasFileSet: SubstrateFirmwareFileSet? get() = updateFileSet?.get(FirmwareFileType.DCAS)
    /**BootPatch ファイルセット*/
    val bootPatchFileSet: SubstrateFirmwareFileSet? get() = updateFileSet?.get(FirmwareFileType.BOOT_PATCH)
}
