/*
 * Pairs the communication result of a checksum command with an optional error code, which is null
 * when the reply has none.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomCommandDefine

data class RenesasChecksumCommandReply(
    val result: CommunicationResult,
    val errorCode: RenesasMicomCommandDefine.ErrorCode?
)
