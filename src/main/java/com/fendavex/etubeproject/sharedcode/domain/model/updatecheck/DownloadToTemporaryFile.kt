/*
 * Does the same as downloadFirmwareToTemporaryFile, but is public: it fetches url via
 * httpClient.getAsTempFile and copies the received file into temporaryFile.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.extensions.getAsTempFile
import com.fendavex.etubeproject.sharedcode.httpClient

suspend fun downloadToTemporaryFile(url: String, temporaryFile: CommonFile) {
    httpClient.getAsTempFile(url) { file ->
        file.copyTo(temporaryFile)
    }
}
