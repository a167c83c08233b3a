/*
 * Fetches url through the shared httpClient with getAsTempFile, then copies the file it receives
 * into the caller-supplied temporaryFile.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.extensions.getAsTempFile
import com.fendavex.etubeproject.sharedcode.httpClient

internal suspend fun downloadFirmwareToTemporaryFile(url: String, temporaryFile: CommonFile) {
    httpClient.getAsTempFile(url) { file ->
        file.copyTo(temporaryFile)
    }
}
