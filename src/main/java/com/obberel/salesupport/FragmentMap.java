/*
 * Dialog for picking a location by panning a map, then returning it to the host activity as
 * "latitude,longitude". position starts at a fixed coordinate. If a last known device location
 * exists, the camera animates there at zoom 16. After that, every camera move replaces the single
 * marker at the camera center and updates position. simpanLokasi reads position, passes it to the
 * host, and dismisses the dialog. The MapView's lifecycle is forwarded from this fragment's own
 * callbacks.
 */
package com.obberel.salesupport;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

public class FragmentMap extends DialogFragment {
    String markerText = "San Fransisco";
    @BindView(R.id.btSimpanLokasi) Button btSimpanLokasi;
    GoogleMap gmap;
    MapView mapView;
    Marker marker;
    LatLng position;
    /**
     * Host activity, used to scope the location listener and as the receiver of the chosen
     * location.
     */
    FragmentActivity fac;
    private FusedLocationProviderClient fusedLocationClient;
    public FragmentMap() {
    }

    /**
     * The title goes into the arguments Bundle so it survives fragment recreation; onViewCreated
     * reads it back.
     */
    public static FragmentMap newInstance(String title) {
        FragmentMap frag = new FragmentMap();
        Bundle args = new Bundle();
        args.putString("title", title);
        frag.setArguments(args);
        return frag;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_map, container, false);
        ButterKnife.bind(this,rootView);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        fac = getActivity();
        // Default point used when no location arrives and the camera is never moved.
        position = new LatLng(-7.969402,112.618434);

        mapView = (MapView) rootView.findViewById(R.id.mapView);
        // MapView needs its lifecycle forwarded by hand: onCreate here, then the remaining
        // lifecycle calls below.
        mapView.onCreate(savedInstanceState);

        btSimpanLokasi.requestFocus();
        // The map arrives asynchronously, so gmap is null until this callback runs and no code
        // outside it touches gmap.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                gmap = googleMap;
                Log.i("DEBUG", "onMapReady");
                // Passing the activity scopes the listener to it, so the listener is removed when
                // that activity stops.
                fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(fac, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                position = new LatLng(location.getLatitude(),location.getLongitude());
                                CameraUpdate center =
                                        CameraUpdateFactory.newLatLngZoom(position, 16);
                                gmap.animateCamera(center);
                            }
                            // The move listener is installed only inside the location success
                            // callback, even when the location is null; marker tracking therefore
                            // depends on getLastLocation succeeding.
                            gmap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                                @Override
                                public void onCameraMove() {
                                    // Removing the previous marker keeps at most one marker on the
                                    // map.
                                    if(marker != null){
                                        marker.remove();
                                    }
                                    gmap.getCameraPosition();
                                    // Each move overwrites position with the camera center, so the
                                    // saved point is wherever the camera last stopped.
                                    position = gmap.getCameraPosition().target;
                                    // An anchor of (0.5, 0.05) puts the geographic point at the
                                    // horizontal middle and near the top edge of the marker image.
                                    marker =  gmap.addMarker(new MarkerOptions()
                                            .position(gmap.getCameraPosition().target)
                                            .anchor(0.5f, 0.05f)
                                            .title("here"));
                                }
                            });

                        }
                    });
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetch arguments from bundle and set title
        String title = getArguments().getString("title", "Enter Name");
        // Falls back to "Enter Name" when the arguments carry no title.
        getDialog().setTitle(title);
        // Show soft keyboard automatically
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @OnClick(R.id.btSimpanLokasi)
    public void simpanLokasi(){
        ((CustomerBaruActivity)fac).setLokasi(position.latitude+","+position.longitude);
        FragmentMap.this.dismiss();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


}
