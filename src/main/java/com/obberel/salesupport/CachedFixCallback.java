package com.obberel.salesupport;

import androidx.annotation.NonNull;

import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;

/**
 * Hands a cached fix from LocationEngine.getLastLocation to a screen's location callback only
 * when one exists. Having no cached fix is not an error: the screen waits for its live updates.
 */
public class CachedFixCallback implements LocationEngineCallback<LocationEngineResult> {
    private final LocationEngineCallback<LocationEngineResult> target;

    public CachedFixCallback(LocationEngineCallback<LocationEngineResult> target) {
        this.target = target;
    }

    @Override
    public void onSuccess(LocationEngineResult result) {
        if (result != null && result.getLastLocation() != null) {
            target.onSuccess(result);
        }
    }

    @Override
    public void onFailure(@NonNull Exception exception) { }
}
