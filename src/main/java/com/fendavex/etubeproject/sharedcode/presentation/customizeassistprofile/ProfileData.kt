package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo

/**
 * プロファイルのデータ保持用
 *
 * @property userProfile ユーザプロファイルのデータ
 * @property oemProfile OEMプロファイルのデータ
 */
data class ProfileData(
    val userProfile: DccPrmProfileNo,
    val oemProfile: DccPrmProfileNo
)
