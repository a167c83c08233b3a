package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

/**
 * ドライブユニットのエラーログの取得方法
 * (ONE: 蓄積データコマンド, TWO: 使用頻度情報２コマンド)
 */
enum class DUErrorLogAcquisitionType(val shouldUseUsageHistory2Command: Boolean) {
    ONE(false),
    TWO(true),
}
