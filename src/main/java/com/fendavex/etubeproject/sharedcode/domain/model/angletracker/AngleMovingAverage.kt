/*
 * Averages the latest 40 angle samples in radians. When the window spans 1.5π or more,
 * non-positive samples are shifted by 2π so that angles near -π and π average together.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.angletracker

import kotlin.math.PI
import kotlin.math.sign

internal class AngleMovingAverage {
    private var bufferList: MutableList<Double> = mutableListOf()

    fun appendElement(element: Double) {
        bufferList.add(element)
        // Once a 41st sample arrives, only the newest 40 are kept.
        if (bufferList.size > BUFFER_MAX_SIZE) {
            bufferList = bufferList.slice(
                bufferList.size - BUFFER_MAX_SIZE until bufferList.size
            ).toMutableList()
        }
    }

    fun calculate(): Double {
        if (bufferList.isEmpty()) {
            return 0.0
        }
        val listMax = bufferList.maxOrNull()
        val listMin = bufferList.minOrNull()
        var list: List<Double> = bufferList

        if (listMax != null && listMin != null && (listMax - listMin >= 1.5 * PI)) {
            // 最大値と最小値の差が270度以上の場合、正でない値に2PIを足して平均を取る
            list = bufferList.map {
                // Example: samples 3.1 and -3.1 differ by 6.2, so -3.1 becomes about 3.18 and the
                // mean is near 3.14 rather than 0.
                return@map if (it.sign != 1.0) it + 2 * PI else it
            }
        }

        var result = 0.0
        list.forEach { result += it }
        result /= list.size

        return result
    }

    fun clear() {
        bufferList = mutableListOf()
    }

    companion object {
        private const val BUFFER_MAX_SIZE = 40
    }
}
