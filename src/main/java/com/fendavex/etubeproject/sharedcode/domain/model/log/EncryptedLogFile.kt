/*
 * Log file whose stream comes from the encryptor, so logged data is written through
 * EncryptFileOutputStream.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.file.EncryptFileOutputStream

/**
 * 書き込みログ自体を暗号化する。
 */
class EncryptedLogFile(filePath: String) : LogFile(filePath) {
    override val stream: EncryptFileOutputStream = deps.encryptor.makeEncryptFileOutputStream(file)!!
}
