package com.fendavex.etubeproject.sharedcode.domain.model.log

import com.fendavex.etubeproject.sharedcode.deps

/**
 * 暗号化せずに書き込むログファイル。
 * @property stream 上書きモードで開いた CommonFileOutputStream
 */
class DebugLogFile(filePath: String) : LogFile(filePath) {

    /**
     * With append = false, opening this file truncates any existing file at the same path.
     */
    override val stream = deps.commonFileMaker.makeFileOutputStream(file, append = false)
}
