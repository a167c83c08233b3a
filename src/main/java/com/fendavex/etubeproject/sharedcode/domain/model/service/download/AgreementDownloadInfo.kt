/*
 * Groups an agreement's per-file download entries and starts with an empty list when none are
 * given.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

data class AgreementDownloadInfo(
        val fileDownloadInfos: List<AgreementFileDownloadInfo> = ArrayList()
) {

    /**
     * Overrides the generated text so it reports only the entry count.
     */
    override fun toString(): String {
        return "#<AgreementDownloadInfo ${fileDownloadInfos.size} files>"
    }

}
