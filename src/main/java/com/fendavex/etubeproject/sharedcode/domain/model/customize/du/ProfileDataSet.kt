package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType

/**
 * プロファイルデータセット
 *
 * @property eco Ecoプロファイルデータ
 * @property trail Trailプロファイルデータ
 * @property boost Boostプロファイルデータ
 * @property assistMode 選択されているアシストモード
 * @property displayName プロファイル表示名
 */
data class ProfileDataSet(
    val eco: ProfileData,
    val trail: ProfileData,
    val boost: ProfileData,
    var assistMode: AssistModeType,
    var displayName: String?
) {

    /**
     * プロファイルNo.を取得します。
     *
     * @return プロファイルNo.
     */
    val profileNo: DccPrmProfileNo get() {
        // Assumes eco, trail and boost share one profile number.
        return eco.profileNo
    }

    /**
     * Sets one profile number on all three modes, keeping profileNo valid since it reads eco
     * only.
     */
    fun copy(profileNo: DccPrmProfileNo): ProfileDataSet =
        copy(
            eco = eco.copy(profileNo = profileNo),
            trail = trail.copy(profileNo = profileNo),
            boost = boost.copy(profileNo = profileNo)
        )

    fun getProfileData(assistMode: DccPrmProfileAssistMode): ProfileData =
        when (assistMode) {
            DccPrmProfileAssistMode.ECO -> eco
            DccPrmProfileAssistMode.TRAIL -> trail
            DccPrmProfileAssistMode.BOOST -> boost
            // OFF has no profile data; callers must not pass it.
            DccPrmProfileAssistMode.OFF -> throw IllegalArgumentException("$assistMode is not supported")
        }

    /**
     * A null setting always yields false. displayName is compared first, so null versus non-null
     * names also mismatch.
     */
    fun isMatch(isAssistStartFixed: Boolean, setting: ProfileDataSet?): Boolean {
        if (this.displayName != setting?.displayName) return false
        return setting != null
                && this.assistMode == setting.assistMode
                && eco.isMatch(isAssistStartFixed, setting.eco)
                && trail.isMatch(isAssistStartFixed, setting.trail)
                && boost.isMatch(isAssistStartFixed, setting.boost)
    }
}
