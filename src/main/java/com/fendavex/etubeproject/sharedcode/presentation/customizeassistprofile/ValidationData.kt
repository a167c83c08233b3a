package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

/**
 * プロファイルデータのバリデーション用のデータ
 *
 * @property maxPosition 最大の位置
 * @property availablePositionRange 利用可能な位置の範囲
 * @property position 位置
 */
data class ValidationData(
    val maxPosition: Int,
    val availablePositionRange: IntRange,
    val position: Int
)
