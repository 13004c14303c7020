package com.obberel.salesupport;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * State shared by the screens and the send code.
 */
public class C {
    /**
     * The activity in the foreground; each screen sets it when it starts or resumes.
     */
    public static Activity activity;
    /**
     * False while a RequestSend batch runs. Starts true so the first send can go.
     */
    public static boolean isTaskDone = true;
    public static boolean isActivityActive;
    /**
     * Bank names offered by the payment screens.
     */
    public static List<String> bank = Arrays.asList(
            "BCA", "BNI", "BRI", "MANDIRI", "BTN", "BSI", "CIMB NIAGA", "DANAMON", "PERMATA", "PANIN",
            "OCBC NISP", "MAYBANK", "BUKOPIN", "MEGA", "SINARMAS", "BPD", "LAINNYA");
}
