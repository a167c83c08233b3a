/*
 * Listens to the gravity sensor and passes each reading's z component and an angle computed from x
 * and y to a single listener. The sensor is looked up lazily, and canStart is false when the
 * device has no gravity sensor. start registers this object at the fastest delivery rate, and stop
 * unregisters it.
 */
package com.fendavex.etubeproject.domain.model.angletracker

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.domain.model.angletracker.AngleTracker
import com.fendavex.etubeproject.sharedcode.domain.model.angletracker.AngleTrackerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.sign

/**
 * Angle tracker.
 */
class AngleTrackerImpl : AngleTracker, SensorEventListener {
    private val sensorManager by lazy {
        ETubeApplication.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private var listener: AngleTrackerListener? = null
    /**
     * Stays null when the gravity sensor list is empty, because getDefaultSensor is asked only
     * when the list has entries.
     */
    private val sensor by lazy {
        var sensor: Sensor? = null
        sensorManager.let {
            val sensorList = it.getSensorList(Sensor.TYPE_GRAVITY)
            if (sensorList.isNotEmpty()) {
                sensor = it.getDefaultSensor(Sensor.TYPE_GRAVITY)
            }
        }

        sensor
    }

    /**
     * Angle of the (x, y) vector shifted by -π/2, or null when it cannot be determined.
     */
    override fun calculateAngle(x: Double, y: Double): Double? {
        // Example: for x = 1, y = 1 the x > 0 branch gives π/4, returned as −π/4. For x = −1, y =
        // 0 the y == 0 branch gives π/2, returned as 0. Only a NaN x reaches the else branch.
        val angle: Double? = when {
            x == 0.0 && y == 0.0 -> null
            x == 0.0 -> atan(sign(y)) - PI / 2
            y == 0.0 -> if (sign(x) == 1.0) 0.0 else PI / 2
            x > 0.0 -> atan(y / x)
            x < 0.0 -> atan(y / x) + PI
            else -> {
                Log.debugLog("AngleError X: $x, Y: $y")
                null
            }
        }
        return angle?.let { it - PI / 2 }
    }

    override val canStart: Boolean get() {
        return sensor != null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }

        // The values array holds the gravity vector's x, y and z. z is sent before the angle so it
        // is reported even when no angle exists.
        val xAxa = event.values[0].toDouble()
        val yAxa = event.values[1].toDouble()
        val zAxa = event.values[2].toDouble()
        listener?.onUpdateZAxisValue(zAxa)

        // A (0, 0) vector yields no angle, so that event delivers only the z update.
        val angle = calculateAngle(xAxa, yAxa) ?: return
        listener?.onUpdateAngle(angle)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


    override fun setListener(listener: AngleTrackerListener?) {
        this.listener = listener
    }

    override fun start() {
        // sensor is null whenever canStart is false.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
    }

    override fun stop() {
        // Removes this listener from all sensors it was registered for.
        sensorManager.unregisterListener(this)
    }
}
