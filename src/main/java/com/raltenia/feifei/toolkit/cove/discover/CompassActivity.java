/*
 * initData takes the text views inside the two layouts and either shows the location or asks for
 * permission; onResume and onPause register and unregister the sensor listener, and each sensor
 * event turns the pointer and rewrites both texts.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.view.CompassView;

/**
 * 指南针: the orientation sensor's azimuth turns the pointer and shows as a direction and an angle;
 * the location line shows the last known position when coarse location is granted.
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {
    /**
     * Tags the permission request so onRequestPermissionsResult can pick out its answer.
     */
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 19;
    /**
     * Eight sectors of 45 degrees, clockwise from north; the index computed in onSensorChanged
     * relies on this order.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    /**
     * The two layouts must be set before initData reads their first children, and mPointer before
     * the first sensor event.
     */
    CompassView mPointer;
    LinearLayout mDirectionLayout;
    LinearLayout mAngleLayout;
    TextView locationTv;

    private SensorManager mSensorManager;
    private TextView mDirectionTv;
    private TextView mAngleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compass;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("指南针");
        mDirectionTv = (TextView) mDirectionLayout.getChildAt(0);
        mAngleTv = (TextView) mAngleLayout.getChildAt(0);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            locationTv.setText("位置未知");
            // Until an answer arrives the label keeps 位置未知, and a denial leaves it there.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_LOCATION_REQUEST_CODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // A phone without the sensor leaves the compass still.
        if (sensor != null) {
            // Registering here and unregistering in onPause keeps the sensor off while the screen
            // is hidden.
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees, 0 = north, clockwise.
        float azimuth = event.values[0];
        mPointer.updateDirection(azimuth);
        // Adding 22.5 centres each sector on its direction: 350° gives 372.5 / 45 = 8.27, cast to
        // 8, and % 8 wraps it to 0, 北; 100° gives 2.72, so index 2, 东.
        mDirectionTv.setText(DIRECTIONS[(int) ((azimuth + 22.5f) / 45f) % 8]);
        // The cast truncates, so 359.7 shows as 359°.
        mAngleTv.setText((int) azimuth + "°");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_LOCATION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        }
    }

    /**
     * Only called with the coarse location permission granted; no known position reads 位置未知.
     */
    private void showLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Uses only the network provider's cached fix; no new fix is requested, so the line does
        // not update while the screen is open.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            locationTv.setText("位置未知");
        } else {
            // Four decimals each, so a latitude of 39.904211 shows as 39.9042.
            locationTv.setText(String.format("纬度 %.4f，经度 %.4f", location.getLatitude(), location.getLongitude()));
        }
    }

    void OnClick() {
        finish();
    }
}
