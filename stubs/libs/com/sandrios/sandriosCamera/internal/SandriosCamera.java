// Stand-in for the library sandriosCamera (com.sandrios.sandriosCamera, not served by any registry):
// only the members this app calls. launchCamera starts the system camera (ACTION_IMAGE_CAPTURE) for result
// with request code 956; a result for this app carries a Media under MEDIA. The library keeps its shots in
// the app's files directory, so a result handed back under Robolectric carries a path there.
package com.sandrios.sandriosCamera.internal;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class SandriosCamera {

    public static final String MEDIA = "media";
    private static final int REQUEST_CODE = 956;

    public static SandriosCamera with() {
        return new SandriosCamera();
    }

    // The system camera takes photos only, with no picker or cropping, so these options change nothing.
    public SandriosCamera setShowPicker(boolean showPicker) {
        return this;
    }

    public SandriosCamera setMediaAction(int mediaAction) {
        return this;
    }

    public SandriosCamera enableImageCropping(boolean enableCropping) {
        return this;
    }

    public void launchCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE);
    }
}
