/*
 * Tests the Qibla screen and the Compass class against Robolectric's shadow sensor and location
 * services. setUp registers an accelerometer and a magnetometer, and holdFlat and turnTo push
 * readings to every registered listener, so the code under test sees a flat phone turned to a
 * chosen heading. Location comes from a last known GPS fix set before the screen asks for it.
 * Permission is granted or denied by calling onRequestPermissionsResult directly.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;
import com.jaltavia.dawoodibohrahafti.Activity.QiblaDirectionActivity;
import com.jaltavia.dawoodibohrahafti.Class.Compass;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class QiblaTest {
    private static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Added to the shadow manager in setUp, before any screen or Compass registers for them.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        sensors = shadowOf(app.getSystemService(SensorManager.class));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    private void holdFlat() {
        // Gravity along z only means the phone lies flat and face up, so the heading depends only
        // on the magnetic x and y values.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
    }

    /** The magnetic field of a flat phone whose top points at this heading (degrees from north). */
    private void turnTo(double heading) {
        double h = Math.toRadians(heading);
        // The field has a horizontal strength of 20 and a vertical strength of -40, with x =
        // -20·sin h and y = 20·cos h. For h = 90 this gives x = -20 and y ≈ 0, which reads as an
        // azimuth of 90.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{(float) (-20 * Math.sin(h)), (float) (20 * Math.cos(h)), -40f}).build());
    }

    /** The angle a view's rotation animation leaves it at. */
    private static float finalAngle(View view) {
        Animation animation = view.getAnimation();
        // Gives the animation a 100×100 view and parent so a rotation pivot can be resolved.
        animation.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        // The call at time 0 starts the animation, and the call at 10 000 ms is read as its end
        // state.
        animation.getTransformation(0, t);
        animation.getTransformation(10_000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // Reads the rotation from the matrix: atan2 of the sine term (MSKEW_Y) and cosine term
        // (MSCALE_X), shifted into 0–360, so a rotation of -90 reads as 270.
        return (float) ((Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])) + 360) % 360);
    }

    private void setLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void newUserOpensQiblaFromMainMenuAndSeesBearingAndTurningDial() {
        // The bearing expected below is computed from this fix.
        setLocation(19.0760, 72.8777); // Mumbai
        Intent intent = TestSupport.openFromMainMenu(DbhEntry.MAINMENU_QIBLA);
        QiblaDirectionActivity qibla = Robolectric.buildActivity(QiblaDirectionActivity.class, intent).setup().get();

        // Starting the screen requests fine location. The result is then fed back by hand with
        // request code 1.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(qibla).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(FINE);
        qibla.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals("Qibla Direction: 280.07°", ((TextView) qibla.findViewById(R.id.text_up)).getText().toString());
        // The bearing is also saved in the qibla preferences under QiblaDegree.
        assertEquals(280.07f, app.getSharedPreferences("qibla", 0).getFloat("QiblaDegree", 0), 0.01f);

        holdFlat();
        turnTo(90);
        assertEquals("Current Direction: 90.00°", ((TextView) qibla.findViewById(R.id.text_current_bearing)).getText().toString());
        // With the phone at 90, the dial turns by -90 and ends at 270. The qibla arrow ends at
        // 280.07 - 90 = 190.07.
        assertEquals(270f, finalAngle(qibla.findViewById(R.id.main_image_dial)), 0.1f);
        View arrow = qibla.findViewById(R.id.main_image_qibla);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        assertEquals(190.07f, finalAngle(arrow), 0.1f);
        turnTo(90.3); // within half a degree: the text stays
        assertEquals("Current Direction: 90.00°", ((TextView) qibla.findViewById(R.id.text_current_bearing)).getText().toString());

        qibla.findViewById(R.id.qiblaTips).performClick();
        // The tips dialog's message is found under R.id.message rather than android.R.id.message.
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(app.getString(R.string.qiblatips), tips.getText().toString());
        qibla.findViewById(R.id.back_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(qibla).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutFixShowsLocationUnavailable() {
        shadowOf(app).grantPermissions(FINE);
        // Permission is granted, but no last known location is set.
        QiblaDirectionActivity qibla = Robolectric.buildActivity(QiblaDirectionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Location Unavailable", ((TextView) qibla.findViewById(R.id.text_down)).getText().toString());
        assertEquals("", ((TextView) qibla.findViewById(R.id.text_up)).getText().toString());
    }

    @Test
    public void refusedPermissionShowsDialogThatClosesScreen() {
        QiblaDirectionActivity qibla = Robolectric.buildActivity(QiblaDirectionActivity.class).setup().get();
        // A denied result shows the dialog, and its positive button finishes the screen.
        qibla.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Location permission required for this function to work",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(qibla.isFinishing());
    }

    @Test
    public void compassReportsAzimuthOfBothSensorsWhileStarted() {
        Compass compass = new Compass(app);
        List<Float> azimuths = new ArrayList<>();
        compass.setListener(azimuths::add);
        compass.start();
        holdFlat();
        assertTrue(azimuths.isEmpty()); // no magnetic reading yet
        // An azimuth is reported only once both sensors have read. After that, each magnetic
        // reading adds one value: 90, then 270.
        turnTo(90);
        turnTo(270);
        assertEquals(90f, azimuths.get(0), 0.01f);
        assertEquals(270f, azimuths.get(1), 0.01f);
        // After stop the compass is no longer a listener, so the turn to 0 adds nothing.
        compass.stop();
        turnTo(0);
        assertEquals(2, azimuths.size());
        assertFalse(sensors.hasListener(compass));
    }
}
