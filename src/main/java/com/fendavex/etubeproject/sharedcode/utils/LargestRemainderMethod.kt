/*
 * Turns counts into whole percentages by the largest-remainder method, aiming for a total of 100.
 * Each share is floored, then leftover points go one at a time to the largest fractional
 * remainders. For example, [1,1,1] floors to 33 each with remainders near 0.33, which sum to 1, so
 * one point goes out, giving [33,33,34].
 */
package com.fendavex.etubeproject.sharedcode.utils

import kotlin.math.round

object LargestRemainderMethod {
    fun calculate(data: LongArray): List<Long> {
        // An all-zero or empty array is returned as it is.
        if (data.indexOfFirst { it != 0L } < 0) {
            return data.toList()
        }
        val sum = data.sum()
        // A negative total yields all zeros.
        if (sum <= 0L) {
            return (0..<data.size).map { 0L }
        }

        val res = data.map { it * 100 / sum }.toMutableList() // discard remainder
        val remainder = data.map { (it * 100).toFloat() / sum - it * 100 / sum }.toMutableList()

        //example remainders [0, 0.3, 0.7]
        val endTime = (round(remainder.sum() * 100) / 100).toInt()
        // 在index 0, 1, 2裡找對應最大餘數的index
        for (i in 0..<endTime) {
            // 找到目前餘數裡最大的
            var max = remainder.maxOrNull() ?: continue
            var indexOf0: Int? = null
            // On ties the last matching index wins, since later matches overwrite earlier ones.
            for (j in remainder.indices) {
                if (remainder[j] == max) {
                    indexOf0 = j
                }
            }
            indexOf0?.let { index ->
                res[index] += 1
                remainder[index] = 0f // reset the remainder after distributing the leftover percentage point
                return@let
            }
        }

        return res
    }
}
