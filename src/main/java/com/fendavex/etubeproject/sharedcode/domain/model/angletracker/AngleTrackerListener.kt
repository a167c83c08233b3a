package com.fendavex.etubeproject.sharedcode.domain.model.angletracker

/**
 * Receives the angle and Z-axis gravity values reported by a tracker.
 */
interface AngleTrackerListener {
    /**
     * 角度が更新された時に呼ばれる。
     *
     * @param angle 角度
     */
    fun onUpdateAngle(angle: Double)

    /**
     * Z軸方向の値が更新された時に呼ばれる。
     *
     * @param value Z軸方向に加わる重力加速度の値
     */
    fun onUpdateZAxisValue(value: Double)
}
