/*
 * Decides whether beta use is still allowed by comparing the current date against a fixed limit
 * date.
 */
package com.fendavex.etubeproject.sharedcode.domain.model

import com.fendavex.etubeproject.sharedcode.common.CommonDate

class BetaVersionManager {
    companion object {
        val betaUsableLimitDate: CommonDate
            get() {
                // Long.MAX_VALUE is the largest value a Long can hold, so this limit sits as late
                // as CommonDate can be built.
                return CommonDate(Long.MAX_VALUE)
            }

        const val IS_BETA = false

        fun isInBetaUsableLimit(): Boolean {
            val now = CommonDate.now()
            val compared = now.compareTo(other = betaUsableLimitDate)
            // A result of zero also returns false, so reaching the limit exactly counts as
            // expired.
            if (compared >= 0) {
                // 日付がBeta期限を過ぎている
                return false
            }
            return true
        }
    }
}
