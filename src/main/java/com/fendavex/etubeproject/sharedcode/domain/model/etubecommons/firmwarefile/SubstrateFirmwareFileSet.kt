/*
 * Groups firmware files by substrate number under a single version, so a set can be sorted by that
 * version and asked which substrates it covers. Files are registered with add, and the query
 * methods then derive the file type, the largest size and the required app version from whatever
 * is registered at the time of the call.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * 基板番号と対応する FirmwareFile を管理
 */
class SubstrateFirmwareFileSet: Comparable<SubstrateFirmwareFileSet> {
  companion object {
    const val SUBSTRATE_NO_1: Byte = 1.toByte()
    const val SUBSTRATE_NO_2: Byte = 2.toByte()
  }

  // 基板番号毎のファイル情報の辞書
  // 基板番号 → ファイル情報 の Map
  private var firmwareByUnitSubstrate: MutableMap<Byte, FirmwareFile> = mutableMapOf<Byte, FirmwareFile>()

  var version: FirmwareVersion = FirmwareVersion()

  /**
   * ファイルを登録する
   */
  fun add(substrateNo: Byte, firmwareFile: FirmwareFile) {
    // A later add for the same substrate number overwrites the earlier file.
    firmwareByUnitSubstrate[substrateNo] = firmwareFile
  }

  /**
   * 基板バージョンのバージョンの比較をする
   */
  override fun compareTo(other: SubstrateFirmwareFileSet): Int = this.version.toInteger() - other.version.toInteger()

  fun containsSubstrateNo(substrateNoes: List<Byte>): Boolean {
    for(sub in substrateNoes) {
      // Returns false at the first number with no file, so every listed number must be present,
      // and an empty list gives true.
      if (!firmwareByUnitSubstrate.containsKey(sub)) {
        return false
      }
    }
    return true
  }

  fun containsSubstrateNo(isBootPatch: Boolean, substrateNoes: List<Byte>): Boolean {
    for(sub in substrateNoes) {
      // Returns true at the first listed number that has a file, so one match is enough, and an
      // empty list gives false.
      if (firmwareByUnitSubstrate.containsKey(sub)) {
        return true
      }
    }
    return false
  }

  operator fun get(substrateNo: Byte): FirmwareFile? {
    return this.firmwareByUnitSubstrate[substrateNo]
  }

  fun getAllFiles(): List<FirmwareFile> {
    return this.firmwareByUnitSubstrate.values.toList()
  }

  /**
   * 登録されているファイル情報の量を返す
   */
  fun getCount(): Int {
    return this.firmwareByUnitSubstrate.count()
  }

  /**
   * ファイル種別を返す
   */
  fun getFirmwareFileType(): FirmwareFileType? {
    // Substrate 1 is preferred over substrate 2, and files under any other number are never looked
    // at, so a set holding only such files yields null.
    val f = this.firmwareByUnitSubstrate[1.toByte()] ?: this.firmwareByUnitSubstrate[2.toByte()]
    return f?.fileType
  }

  /**
   * 登録されているファイルの中で最大の Size を探す
   */
  fun getMaxFileSize(): Long {
    // With no files registered the result is 0 rather than an error.
    return this.firmwareByUnitSubstrate.values.maxOfOrNull { it.fileSize } ?: 0L
  }

  fun getRequiredAppVersion(): Int {
    // Compares the required app versions by their integer form and returns 0 when no file is
    // registered.
    return this.firmwareByUnitSubstrate.values.maxOfOrNull { it.requiredAppVersion.toInteger() } ?: 0
  }

  /**
   * 基板番号を返す
   */
  fun getSubstrateNo(): Set<Byte> {
    return this.firmwareByUnitSubstrate.keys
  }

  // Property forms of the getters above, as most of their callers read them.
  val allFiles: List<FirmwareFile> @JvmName("allFilesValue") get() = getAllFiles()
  val count: Int @JvmName("countValue") get() = getCount()
  val maxFileSize: Long @JvmName("maxFileSizeValue") get() = getMaxFileSize()
  val substrateNo: Set<Byte> @JvmName("substrateNoValue") get() = getSubstrateNo()

  fun getFirmwareByUnitSubstrate(): MutableMap<Byte, FirmwareFile> {
    // Hands back the backing map itself, so changes made through it alter this set.
    return this.firmwareByUnitSubstrate
  }

  fun setFirmwareByUnitSubstrate(firmwareByUnitSubstrate: MutableMap<Byte, FirmwareFile>){
    this.firmwareByUnitSubstrate = firmwareByUnitSubstrate
  }

}
