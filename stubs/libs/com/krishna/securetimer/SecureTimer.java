// Stand-in for the library SecureTimer (com.krishna.securetimer, not served by any registry):
// only the members this app calls. There is no network time source here, so the date is the device clock's.
package com.krishna.securetimer;

import android.content.Context;

import java.util.Date;

public class SecureTimer {

    private static final SecureTimer INSTANCE = new SecureTimer();

    public static SecureTimer with(Context context) {
        return INSTANCE;
    }

    // The device clock needs no synchronisation, so there is nothing to set up.
    public void initialize() {
    }

    public Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }
}
