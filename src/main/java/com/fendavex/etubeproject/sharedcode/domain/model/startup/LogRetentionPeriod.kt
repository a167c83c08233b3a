package com.fendavex.etubeproject.sharedcode.domain.model.startup

import com.fendavex.etubeproject.sharedcode.common.CommonDate

/**
 * ログの保存期間（月数）
 */
enum class LogRetentionPeriod(val months: Int) {
    APPLICATION_LOG(3),
    UNIT_LOG(12),
    WARRANTY_LOG(36);

    /**
     * The last day a log written at date is kept.
     */
    fun getLastDayOfRetentionPeriodFrom(date: CommonDate): CommonDate = date.addMonth(months)
}
