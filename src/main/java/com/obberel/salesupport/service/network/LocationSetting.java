/*
 * Checks that GPS is on and location permission is held, prompting through a settings dialog or a
 * permission request when not, and reads a device position. getLocation picks the most accurate
 * last known fix among enabled providers, saves it to Preferences, and falls back to the saved
 * values when no fix exists. It also registers this object for live updates, and onLocationChanged
 * writes the first one into the static latitude and longitude fields, which every instance shares
 * and overwrites.
 */
package com.obberel.salesupport.service.network;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.obberel.salesupport.Preferences;

import java.util.List;

public class LocationSetting implements LocationListener {


    /**
     * Request code handed to requestPermissions, so the outcome arrives at the activity's
     * permission-result callback under this code, not at this class.
     */
    private static final int REQUEST_LOCATION = 9090;

    LocationManager locationManager;

    Activity activity;
    /**
     * Written both synchronously by getLocation and later by onLocationChanged, so a reader sees
     * whichever ran last, and both stay null until one of them runs.
     */
    public static String latitude, longitude;

    public Boolean isGpsOn = false, isGrantedLocation = false;

    public LocationSetting(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true exactly when the GPS provider is enabled. In that case it also checks
     * permission, whose result goes to isGrantedLocation but not into the return value, and when
     * GPS is off it shows the enable dialog and returns false.
     */
    public Boolean checkGpsStatus() {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            isGpsOn = false;
            OnGPS();
        } else {
            CheckLocationPermission();
            isGpsOn = true;
        }

        return isGpsOn;
    }


    public Boolean CheckLocationPermission() {
        // Either fine or coarse counts as granted, and fine location is requested only when both
        // are missing. The request is asynchronous, so the call still returns false right after
        // prompting.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            isGrantedLocation = false;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            isGrantedLocation = true;
        }

        return isGrantedLocation;
    }


    public void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Enable GPS").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public String[] getLocation() {
        // Left as two nulls when permission is missing, since that branch only requests it.
        String loc[] = new String[2];

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

            // Zero minimum time and distance ask for the earliest update, which lands in the
            // static fields through onLocationChanged before the updates are removed.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);

            // Pick the most accurate last known location among enabled providers
            Location location = null;
            List<String> providers = locationManager.getProviders(true);
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }

                if (location == null) {
                    location = l;
                    continue;
                }

                // Accuracy is a radius in meters, so smaller is better: a fix at 8 m replaces one
                // at 40 m.
                if (l.getAccuracy() < location.getAccuracy()) {
                    location = l;
                }
            }
            System.out.println(location);
            if (location != null) {
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());

                loc[0] = latitude;
                loc[1] = longitude;

                Preferences.setLocationLat(activity, loc[0]);
                Preferences.setLocationLon(activity, loc[1]);

            } else {
                Toast.makeText(activity, "Unable to find location.", Toast.LENGTH_SHORT).show();

                loc[0] = Preferences.getLocationLat(activity);
                loc[1] = Preferences.getLocationLon(activity);
            }
        }
        System.out.println(loc.toString());

        return loc;
    }



    @Override
    public void onLocationChanged(Location location) {
        // A null fix is ignored, but updates are removed either way, so the listener stops after
        // its first callback.
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        ((LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
