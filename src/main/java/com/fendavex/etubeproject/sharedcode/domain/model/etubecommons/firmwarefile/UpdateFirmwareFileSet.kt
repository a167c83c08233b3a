/*
 * Keeps one SubstrateFirmwareFileSet per firmware file type and answers lookups by type. Writes go
 * through set into the mutable map, while every read goes through db. getVersion skips four listed
 * types and picks the highest version among the rest, and isPrototype reports that version's
 * prototype flag.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.utils.toImmutableMap

/**
 * ファームウェアファイルに紐づいたデータをまとめる
 */
class UpdateFirmwareFileSet {

  private val _db: MutableMap<FirmwareFileType, SubstrateFirmwareFileSet> = mutableMapOf<FirmwareFileType, SubstrateFirmwareFileSet>()
  private val db: Map<FirmwareFileType, SubstrateFirmwareFileSet> get() = toImmutableMap(_db)
  
  /**
   * タイプの含有をチェックする
   */
  fun containsFileType(fileType: FirmwareFileType): Boolean {
    return this.db.containsKey(fileType)
  }

  operator fun get(fileType: FirmwareFileType): SubstrateFirmwareFileSet? {
    return this.db[fileType]
  }

  fun get(vararg fileType: FirmwareFileType): SubstrateFirmwareFileSet? {
    for (f in fileType) {
      // Types are tried in argument order, so the first one with a registered set wins; get(A, B)
      // returns A's set even when B also has one.
      val s = this.get(f)
      if (s != null) return s
    }
    return null
  }

  /**
   * SubstrateFirmwareFileSet に登録されている version のうち、最大のものを返す
   * （BOOT_PATCH / APPLICATION / BOOT_LOADER / SOFT_DEVICE の種別は対象外）
   * （SubstrateFirmwareFileSet ごとに version が異なっていても良いという設計の下での最大探索）
   */
  fun getVersion(): FirmwareVersion? {
    val filterTypeArray = listOf(
      FirmwareFileType.BOOT_PATCH,
      FirmwareFileType.APPLICATION,
      FirmwareFileType.BOOT_LOADER,
      FirmwareFileType.SOFT_DEVICE
    )
    val filteredDB = this.db.filterKeys { filterTypeArray.contains(it).not() }

    var maxVersionNumber: Int = 0
    var version: FirmwareVersion? = null

    // DB上に登録されている各 SubstrateFirmwareFileSet のバージョンを確認して最大のものを得る
    for (s in filteredDB.values) {
      val i = s.version.toInteger()
      // The strict comparison, starting from 0, means only positive versions count and a tie keeps
      // the earlier entry; versions 3 and 5 give 5, while all zeros give null.
      if (i > maxVersionNumber) {
        maxVersionNumber = i
        version = s.version
      }
    }
    return version
  }

  /**
   * 最大のバージョンがプロトタイプの時は true を返す
   */
  fun isPrototype(): Boolean {
    // When no eligible version is found, the result is false.
    val v = this.getVersion() ?: return false
    return v.isPrototype
  }

  operator fun set(fileType: FirmwareFileType, fileSet: SubstrateFirmwareFileSet) {
    this._db[fileType] = fileSet
  }

}
