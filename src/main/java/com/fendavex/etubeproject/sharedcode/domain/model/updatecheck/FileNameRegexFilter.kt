package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.common.CommonFile

/**
 * Holds one regex and passes it with each CommonFile to UpdateCheckDownloadTask.matchesFileName.
 */
class FileNameRegexFilter(val regex: Regex) : (CommonFile) -> Any? {
    override fun invoke(file: CommonFile): Any? {
        return UpdateCheckDownloadTask.matchesFileName(regex, file)
    }
}
