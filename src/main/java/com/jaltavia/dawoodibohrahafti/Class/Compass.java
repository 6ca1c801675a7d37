/*
 * Combines the latest accelerometer and magnetometer readings into a heading. start registers this
 * object for both sensors, and each event refreshes its own sensor's copy of the readings. Once
 * both sensors have reported, every later event rebuilds the rotation matrix and passes a
 * normalised azimuth to the listener. stop unregisters from both sensors at once. The readings and
 * flags are not reset, so after a restart the first event may combine a fresh value with an old
 * one.
 */
package com.jaltavia.dawoodibohrahafti.Class;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the device heading from the accelerometer and the magnetic field sensor while started.
 * The azimuth is in degrees clockwise from magnetic north, 0 up to but not including 360.
 */
public class Compass implements SensorEventListener {

    public interface CompassListener {
        void onNewAzimuth(float azimuth);
    }

    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Both flags stay false until their sensor reports once, so no heading is ever computed from
     * the zero-filled arrays.
     */
    private boolean hasGravity, hasGeomagnetic;
    private CompassListener listener;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    public void start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The three values are copied out because the framework may reuse the event object for
            // later readings.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings cannot yield a matrix, for example in
        // free fall, and that event is then skipped. The null argument skips the inclination
        // matrix.
        if (hasGravity && hasGeomagnetic && listener != null
                && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is the azimuth in radians from -π to π, so after conversion it runs
            // from -180 to 180.
            float azimuth = (float) Math.toDegrees(orientation[0]);
            // Adding 360 and taking the remainder moves negatives into range: -90 becomes 270, and
            // 90 becomes 450 % 360 = 90.
            listener.onNewAzimuth((azimuth + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
