/*
 * Holds the assist-profile choice for one drive unit: a selected profile type, two user profiles
 * and two OEM default profiles. The profile type is compared with, or reset to, a default type
 * derived from the unit. The profiles are compared against the OEM defaults or against an earlier
 * snapshot. The `copy()` overload produces snapshots whose profile sets are copied, so later edits
 * to this instance do not alter the snapshot's profiles.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit

/**
 * カスタムアシストプロファイルの設定情報を保持するデータクラス
 *
 * プロファイルタイプ、ユーザープロファイル1/2、デフォルトプロファイル1/2を保持し、
 * デフォルト設定の適用や一致判定を行う。
 *
 * @property duUnit 対象のDUユニット
 * @property profileType 選択中のプロファイルタイプ
 * @property isAssistStartFixed アシスト開始モードが固定（true）であるかどうか
 */
data class CustomizeAssistProfileSettings(
    var duUnit: DUUnit,
    var profileType: ProfileType = ProfileType.P1,
    var userProfile1: ProfileDataSet? = null,
    var userProfile2: ProfileDataSet? = null,
    var defaultProfile1: ProfileDataSet? = null,
    var defaultProfile2: ProfileDataSet? = null,
    val isAssistStartFixed: Boolean,
) {

    /**
     * Recomputed on every read from the unit's default assist pattern, so reassigning `duUnit`
     * changes it; if that pattern maps to no profile type, it falls back to P1.
     */
    private val defaultProfileType: ProfileType
        get() = ProfileType.fromRidingCharacteristicTypeOrNull(duUnit.defaultAssistPattern)
            ?: ProfileType.P1

    /**
     * プロファイルをOEMのデフォルトプロファイルに初期化する。
     *
     * ・[userProfile1] を [defaultProfile1] のコピーで置き換え（[DccPrmProfileNo.USER_PROFILE_1]）
     * ・[userProfile2] を [defaultProfile2] のコピーで置き換え（[DccPrmProfileNo.USER_PROFILE_2]）
     *
     * ※ profileTypeは変更しない
     */
    private fun makeProfileDefault() {
        // A null default leaves the user slot null; the copy is renumbered into the user slot, so
        // editing it never touches the default.
        userProfile1 = defaultProfile1?.copy(DccPrmProfileNo.USER_PROFILE_1)
        userProfile2 = defaultProfile2?.copy(DccPrmProfileNo.USER_PROFILE_2)
    }

    /**
     * 現在の設定状態を深くコピーして新しいインスタンスを返す。
     *
     * @return [CustomizeAssistProfileSettings] の新しいインスタンス
     */
    fun copy(): CustomizeAssistProfileSettings = this.copy(
        userProfile1 = userProfile1?.copy(DccPrmProfileNo.USER_PROFILE_1),
        userProfile2 = userProfile2?.copy(DccPrmProfileNo.USER_PROFILE_2),
        defaultProfile1 = defaultProfile1?.copy(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1),
        defaultProfile2 = defaultProfile2?.copy(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2),
    )

    /**
     * 指定したプロファイル番号に対応する設定データを取得する。
     *
     * @param profileNo プロファイル番号（例：USER_PROFILE_1, USER_PROFILE_2）
     * @return 対応する [ProfileDataSet]、または null（未設定の場合）
     */
    fun getProfileDataSet(profileNo: DccPrmProfileNo): ProfileDataSet? = when (profileNo) {
        DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> defaultProfile1
        DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> defaultProfile2
        DccPrmProfileNo.USER_PROFILE_1 -> userProfile1
        DccPrmProfileNo.USER_PROFILE_2 -> userProfile2
    }

    /**
     * 現在の設定が、すべてデフォルト設定と一致しているかを判定する。
     *
     * @return すべて一致していれば true、それ以外は false
     */
    fun isDefault(): Boolean {
        // A type mismatch returns false before any profile is inspected.
        if (profileType != defaultProfileType) return false
        // A null user profile returns false from the whole method through the elvis `return`. Each
        // default is renumbered to the user slot before matching, so both sides carry the same
        // profile number. A null default is still passed on to `isMatch`.
        return (userProfile1?.isMatch(
            isAssistStartFixed,
            defaultProfile1?.copy(DccPrmProfileNo.USER_PROFILE_1),
        ) ?: return false) &&
                (userProfile2?.isMatch(
                    isAssistStartFixed,
                    defaultProfile2?.copy(DccPrmProfileNo.USER_PROFILE_2),
                ) ?: return false)
    }

    /**
     * プロファイル1の表示名がデフォルト表示名と一致しているかを判定する。
     *
     * @return 一致していれば true、それ以外は false
     */
    fun isDefaultProfile1DisplayName(): Boolean {
        // Both names being absent (either profile null or name null) also counts as a match.
        return userProfile1?.displayName == defaultProfile1?.displayName
    }

    /**
     * プロファイル2の表示名がデフォルト表示名と一致しているかを判定する。
     *
     * @return 一致していれば true、それ以外は false
     */
    fun isDefaultProfile2DisplayName(): Boolean {
        return userProfile2?.displayName == defaultProfile2?.displayName
    }

    /**
     * 現在の設定が、指定された初期設定と一致しているかを確認する。
     *
     * @param isAssistStartFixed アシスト開始モードの固定有無
     * @param initialSettings 比較対象の初期設定
     * @return 初期設定と一致していれば true、それ以外は false
     */
    fun isInitialSetting(
        isAssistStartFixed: Boolean,
        initialSettings: CustomizeAssistProfileSettings,
    ): Boolean {
        // Uses the `isAssistStartFixed` argument, which shadows this instance's property, while
        // the type is taken from the snapshot.
        if (profileType != initialSettings.profileType) return false
        // As in `isDefault`, a null current user profile makes the result false, but the
        // snapshot's profiles are passed as they are, without renumbering.
        return (userProfile1?.isMatch(
            isAssistStartFixed,
            initialSettings.userProfile1,
        ) ?: return false) &&
                (userProfile2?.isMatch(
                    isAssistStartFixed,
                    initialSettings.userProfile2,
                ) ?: return false)
    }

    /**
     * すべての設定をデフォルト状態（プロファイルタイプ + プロファイル1/2）に初期化する。
     */
    fun makeAllDefault() {
        // After this call, `isDefault()` only depends on the renumbered profiles matching their
        // defaults.
        profileType = defaultProfileType
        makeProfileDefault()
    }
}
