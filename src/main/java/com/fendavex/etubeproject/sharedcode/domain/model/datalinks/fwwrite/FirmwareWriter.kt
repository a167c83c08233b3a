/*
 * Holds two writers, each created on first access and then reused for the life of this
 * FirmwareWriter.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

class FirmwareWriter {
    // パラレルでFWを書き込むやつ
    val dcasWriteParallel: DcasWriteParallel by lazy {
        DcasWriteParallel()
    }

    // MobilePceでFWを書き込むやつ
    val mobilePceWriter: MobilePceWriter by lazy {
        MobilePceWriter()
    }
}
