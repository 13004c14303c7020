/*
 * Keeps the signed-in salesman's profile, access flags, last location and app-update flags in the
 * app's default SharedPreferences, with one static getter and setter per key. Every setter opens
 * its own editor and calls apply, so the new value is visible to later getters at once while the
 * disk write happens in the background. Every getter supplies a fallback (0, "", false, 0.0, an
 * empty set, "MOTORIS" or "0") for keys never written or already removed. clearLoggedInUser
 * removes most per-login keys in one editor, after which the getters return those fallbacks.
 */
package com.obberel.salesupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * All members are static and take a Context only to reach the default preferences file, so callers
 * never create an instance.
 */
public class Preferences {
    /**
     * These strings are the keys actually stored in the file. Renaming one makes values already
     * saved under the old name unreachable, and its getter then returns the fallback.
     */
    static final String KEY_USER_ID = "user_id";
    static final String KEY_SALESMAN_ID = "salesman_id";
    static final String KEY_USERNAME = "username";
    static final String KEY_PASSWORD = "password";
    static final String KEY_SALESMAN_NAME = "salesman_name";
    static final String KEY_SALESMAN_JOIN_DATE = "salesman_join_date";
    static final String KEY_LOGIN_DATA = "login_data";
    static final String KEY_LOGIN_STATUS = "login_status";
    static final String KEY_SALESMAN_TIPE = "salesman_tipe";
    static final String KEY_SR_ID = "sr_id";
    static final String KEY_SR_NAME = "sr_name";
    static final String KEY_RAYON_ID = "rayon_id";
    static final String KEY_RAYON_NAME = "rayon_name";
    static final String KEY_BRANCH_ID = "branch_id";
    static final String KEY_BRANCH_NAME = "branch_name";
    /**
     * Stored as one plain string. This class neither parses nor checks its contents.
     */
    static final String KEY_AREA_JSON = "area_json";
    static final String KEY_AKSES_RETUR = "akses_retur";
    static final String KEY_IS_RETUR_ALL = "is_retur_all";
    static final String KEY_AKSES_KREDIT = "akses_kredit";
    static final String KEY_AKSES_KREDIT_NOO = "akses_kredit_noo";
    static final String KEY_AKSES_DOUBLE_TRANSAKSI = "akses_double_transaksi";
    static final String KEY_IS_KREDIT_RETAIL = "is_kredit_retail";
    static final String KEY_IS_KREDIT_SUB_GROSIR = "is_kredit_sub_grosir";
    static final String KEY_IS_KREDIT_GROSIR = "is_kredit_grosir";
    static final String KEY_IS_FIXED_ROUTE = "is_fixed_route";
    static final String KEY_IS_ACCESS_QR_CODE = "is_access_qr_code";
    /**
     * This distance and the next one are stored as floats, unlike the int and string values around
     * them.
     */
    static final String KEY_ALLOWED_MAX_DISTANCE_QR_CODE = "allowed_max_distance_qr_code";
    static final String KEY_SHOWED_MAX_DISTANCE_QR_CODE = "showed_max_distance_qr_code";
    static final String KEY_LIMIT_MINUTES_VISIT = "limit_minutes_visit";
    /**
     * The stored keys are "last_latitude" and "last_longitude", which is what matters for data
     * already on the device.
     */
    static final String KEY_LOCATION_LAT = "last_latitude";
    static final String KEY_LOCATION_LON = "last_longitude";

    /**
     * These two update flags are not among the keys removed by clearLoggedInUser.
     */
    static final String KEY_UPDATE_REQUIRED = "update_required";
    static final String KEY_MANDATORY_UPDATE_REQUIRED = "mandatory_update_required";

    /**
     * Every accessor goes through the package's default preferences file, so these values share
     * one file with any other code that uses the default preferences.
     */
    private static SharedPreferences getSharedPreference(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * putInt unboxes the Integer, so a null argument throws NullPointerException before anything
     * is written. The same holds for every Integer and Float setter here.
     */
    public static void setUserId(Context context, Integer userId) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_USER_ID, userId);
        // apply updates the in-memory copy at once and writes to disk asynchronously. Without it
        // the editor's change would be discarded.
        editor.apply();
    }

    /**
     * getInt returns a primitive that is boxed, so this never returns null. A missing key reads as
     * 0, the same as a stored 0.
     */
    public static Integer getUserId(Context context) {
        return getSharedPreference(context).getInt(KEY_USER_ID, 0);
    }

    public static void setSalesmanId(Context context, Integer salesmanId) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_SALESMAN_ID, salesmanId);
        editor.apply();
    }

    public static Integer getSalesmanId(Context context) {
        return getSharedPreference(context).getInt(KEY_SALESMAN_ID, 0);
    }

    public static void setUsername(Context context, String username) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_USERNAME, username);
        editor.apply();
    }

    public static String getUsername(Context context) {
        // A never-set or removed name reads as an empty string, not null.
        return getSharedPreference(context).getString(KEY_USERNAME, "");
    }

    public static void setPassword(Context context, String password) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_PASSWORD, password);
        editor.apply();
    }

    public static String getPassword(Context context) {
        return getSharedPreference(context).getString(KEY_PASSWORD, "");
    }

    public static void setSalesmanName(Context context, String salesmanName) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_SALESMAN_NAME, salesmanName);
        editor.apply();
    }

    public static String getSalesmanName(Context context) {
        return getSharedPreference(context).getString(KEY_SALESMAN_NAME, "");
    }

    public static void setSalesmanJoinDate(Context context, String salesmanJoinDate) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_SALESMAN_JOIN_DATE, salesmanJoinDate);
        editor.apply();
    }

    public static String getSalesmanJoinDate(Context context) {
        return getSharedPreference(context).getString(KEY_SALESMAN_JOIN_DATE, "");
    }

    public static void setLoginData(Context context, Set<String> loginData) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putStringSet(KEY_LOGIN_DATA, loginData);
        editor.apply();
    }

    /**
     * A missing key yields a new empty HashSet on each call. A stored set comes from the
     * preferences store, and Android's contract requires that it not be modified in place.
     */
    public static Set<String> getLoginData(Context context) {
        return getSharedPreference(context).getStringSet(KEY_LOGIN_DATA, new HashSet<String>());
    }

    public static void setLoginStatus(Context context, boolean loginStatus) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putBoolean(KEY_LOGIN_STATUS, loginStatus);
        editor.apply();
    }

    public static boolean getLoginStatus(Context context) {
        // Reads false until setLoginStatus(true), and false again once clearLoggedInUser removes
        // the key.
        return getSharedPreference(context).getBoolean(KEY_LOGIN_STATUS, false);
    }

    public static void setSalesmanTipe(Context context, String salesmanTipe) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_SALESMAN_TIPE, salesmanTipe);
        editor.apply();
    }

    public static String getSalesmanTipe(Context context) {
        // Unlike the other string getters, this one falls back to "MOTORIS" rather than "", so a
        // missing or cleared type reads as that value.
        return getSharedPreference(context).getString(KEY_SALESMAN_TIPE, "MOTORIS");
    }

    public static void setSrId(Context context, Integer srId) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_SR_ID, srId);
        editor.apply();
    }

    public static Integer getSrId(Context context) {
        return getSharedPreference(context).getInt(KEY_SR_ID, 0);
    }

    public static void setSrName(Context context, String srName) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_SR_NAME, srName);
        editor.apply();
    }

    public static String getSrName(Context context) {
        return getSharedPreference(context).getString(KEY_SR_NAME, "");
    }

    public static void setRayonId(Context context, Integer rayonId) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_RAYON_ID, rayonId);
        editor.apply();
    }

    public static Integer getRayonId(Context context) {
        return getSharedPreference(context).getInt(KEY_RAYON_ID, 0);
    }

    public static void setRayonName(Context context, String rayonName) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_RAYON_NAME, rayonName);
        editor.apply();
    }

    public static String getRayonName(Context context) {
        return getSharedPreference(context).getString(KEY_RAYON_NAME, "");
    }

    public static void setBranchId(Context context, Integer branchId) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_BRANCH_ID, branchId);
        editor.apply();
    }

    public static Integer getBranchId(Context context) {
        return getSharedPreference(context).getInt(KEY_BRANCH_ID, 0);
    }

    public static void setBranchName(Context context, String branchName) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_BRANCH_NAME, branchName);
        editor.apply();
    }

    public static String getBranchName(Context context) {
        return getSharedPreference(context).getString(KEY_BRANCH_NAME, "");
    }

    public static void setAreaJson(Context context, String areaJson) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_AREA_JSON, areaJson);
        editor.apply();
    }

    public static String getAreaJson(Context context) {
        return getSharedPreference(context).getString(KEY_AREA_JSON, "");
    }

    /**
     * From here the getter comes before its setter. The access values are strings, while the is_
     * flags are ints.
     */
    public static String getAksesRetur(Context context) {
        return getSharedPreference(context).getString(KEY_AKSES_RETUR, "");
    }

    public static void setAksesRetur(Context context, String aksesRetur) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_AKSES_RETUR, aksesRetur);
        editor.apply();
    }

    /**
     * Stored with putInt, so reading this key with getString or getBoolean would throw
     * ClassCastException. An unset flag reads as 0.
     */
    public static Integer getIsReturAll(Context context) {
        return getSharedPreference(context).getInt(KEY_IS_RETUR_ALL, 0);
    }

    public static void setIsReturAll(Context context, Integer isReturAll) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_IS_RETUR_ALL, isReturAll);
        editor.apply();
    }

    public static String getAksesKredit(Context context) {
        return getSharedPreference(context).getString(KEY_AKSES_KREDIT, "");
    }

    public static void setAksesKredit(Context context, String aksesKredit) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_AKSES_KREDIT, aksesKredit);
        editor.apply();
    }

    public static String getAksesKreditNoo(Context context) {
        return getSharedPreference(context).getString(KEY_AKSES_KREDIT_NOO, "");
    }

    public static void setAksesKreditNoo(Context context, String aksesKreditNoo) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_AKSES_KREDIT_NOO, aksesKreditNoo);
        editor.apply();
    }

    public static String getAksesDoubleTransaksi(Context context) {
        return getSharedPreference(context).getString(KEY_AKSES_DOUBLE_TRANSAKSI, "");
    }

    public static void setAksesDoubleTransaksi(Context context, String aksesDoubleTransaksi) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_AKSES_DOUBLE_TRANSAKSI, aksesDoubleTransaksi);
        editor.apply();
    }

    /**
     * The three credit flags use separate int keys, and each reads 0 when unset or after
     * clearLoggedInUser.
     */
    public static Integer getIsKreditRetail(Context context) {
        return getSharedPreference(context).getInt(KEY_IS_KREDIT_RETAIL, 0);
    }

    public static void setIsKreditRetail(Context context, Integer isKreditRetail) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_IS_KREDIT_RETAIL,isKreditRetail);
        editor.apply();
    }

    public static Integer getIsKreditSubGrosir(Context context) {
        return getSharedPreference(context).getInt(KEY_IS_KREDIT_SUB_GROSIR, 0);
    }

    public static void setIsKreditSubGrosir(Context context, Integer isKreditSubGrosir) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_IS_KREDIT_SUB_GROSIR, isKreditSubGrosir);
        editor.apply();
    }

    public static Integer getIsKreditGrosir(Context context) {
        return getSharedPreference(context).getInt(KEY_IS_KREDIT_GROSIR, 0);
    }

    public static void setIsKreditGrosir(Context context, Integer isKreditGrosir) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_IS_KREDIT_GROSIR, isKreditGrosir);
        editor.apply();
    }
    /**
     * Reads 0 when the flag was never written or was removed at logout.
     */
    public static Integer getIsFixedRoute(Context context) {
        return getSharedPreference(context).getInt(KEY_IS_FIXED_ROUTE, 0);
    }

    public static void setIsFixedRoute(Context context, Integer isFixedRoute) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_IS_FIXED_ROUTE, isFixedRoute);
        editor.apply();
    }

    public static Integer getIsAccessQrCode(Context context) {
        return getSharedPreference(context).getInt(KEY_IS_ACCESS_QR_CODE, 0);
    }

    /**
     * Writes the int that getIsAccessQrCode reads. A null argument throws on unboxing.
     */
    public static void seIsAccessQrCode(Context context, Integer isAccessQrCode) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_IS_ACCESS_QR_CODE, isAccessQrCode);
        editor.apply();
    }

    public static Float getAllowedMaxDistanceQrCode(Context context) {
        // The int literal 0 widens to 0.0f, so a distance that was never stored reads as 0.0.
        return getSharedPreference(context).getFloat(KEY_ALLOWED_MAX_DISTANCE_QR_CODE, 0);
    }

    /**
     * Written with putFloat, so it must be read back with getFloat, as getAllowedMaxDistanceQrCode
     * does.
     */
    public static void seAllowedMaxDistanceQrCode(Context context, Float allowedMaxDistance) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putFloat(KEY_ALLOWED_MAX_DISTANCE_QR_CODE, allowedMaxDistance);
        editor.apply();
    }

    /**
     * Also falls back to 0.0. This key is not in clearLoggedInUser's list, so its value survives a
     * logout.
     */
    public static Float getShowedMaxDistanceQrCode(Context context) {
        return getSharedPreference(context).getFloat(KEY_SHOWED_MAX_DISTANCE_QR_CODE, 0);
    }

    public static void setShowedMaxDistanceQrCode(Context context, Float showedMaxDistance) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putFloat(KEY_SHOWED_MAX_DISTANCE_QR_CODE, showedMaxDistance);
        editor.apply();
    }

    /**
     * Reads 0 when never set or after clearLoggedInUser removes it.
     */
    public static Integer getLimitMinutesVisit(Context context) {
        return getSharedPreference(context).getInt(KEY_LIMIT_MINUTES_VISIT, 0);
    }

    public static void setLimitMinutesVisit(Context context, Integer limitMinutesVisit) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(KEY_LIMIT_MINUTES_VISIT, limitMinutesVisit);
        editor.apply();
    }

    /**
     * Coordinates are kept as strings, so callers must parse them.
     */
    public static void setLocationLon(Context context, String locationLon) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_LOCATION_LON, locationLon);
        editor.apply();
    }

    public static String getLocationLon(Context context) {
        // The fallback is the string "0", not "". For example, Double.parseDouble on a never-saved
        // longitude gives 0.0 instead of throwing.
        return getSharedPreference(context).getString(KEY_LOCATION_LON, "0");
    }

    public static void setLocationLat(Context context, String locationLat) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(KEY_LOCATION_LAT, locationLat);
        editor.apply();
    }

    public static String getLocationLat(Context context) {
        return getSharedPreference(context).getString(KEY_LOCATION_LAT, "0");
    }

    /**
     * Defaults to false and, like the mandatory flag, persists across clearLoggedInUser.
     */
    public static void setUpdateRequired(Context context, boolean updateRequired) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putBoolean(KEY_UPDATE_REQUIRED, updateRequired);
        editor.apply();
    }

    public static boolean getUpdateRequired(Context context) {
        return getSharedPreference(context).getBoolean(KEY_UPDATE_REQUIRED, false);
    }

    public static void setMandatoryUpdateRequired(Context context, boolean mandatoryUpdateRequired) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putBoolean(KEY_MANDATORY_UPDATE_REQUIRED, mandatoryUpdateRequired);
        editor.apply();
    }

    public static boolean getMandatoryUpdateRequired(Context context) {
        return getSharedPreference(context).getBoolean(KEY_MANDATORY_UPDATE_REQUIRED, false);
    }

    /**
     * Queues every removal on one editor, so all of them become visible together on the single
     * apply. Left in place are user_id, username, password, showed_max_distance_qr_code,
     * update_required and mandatory_update_required. For example, after this call getSalesmanTipe
     * returns "MOTORIS" and getSalesmanId returns 0, while getUsername still returns the last
     * saved name.
     */
    public static void clearLoggedInUser(Context context) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.remove(KEY_SALESMAN_ID);
        editor.remove(KEY_SALESMAN_NAME);
        editor.remove(KEY_SALESMAN_TIPE);
        editor.remove(KEY_SALESMAN_JOIN_DATE);
        editor.remove(KEY_SR_ID);
        editor.remove(KEY_SR_NAME);
        editor.remove(KEY_RAYON_ID);
        editor.remove(KEY_RAYON_NAME);
        editor.remove(KEY_BRANCH_ID);
        editor.remove(KEY_BRANCH_NAME);
        editor.remove(KEY_AREA_JSON);
        editor.remove(KEY_LOGIN_DATA);
        editor.remove(KEY_LOGIN_STATUS);
        editor.remove(KEY_AKSES_RETUR);
        editor.remove(KEY_IS_RETUR_ALL);
        editor.remove(KEY_AKSES_KREDIT);
        editor.remove(KEY_AKSES_DOUBLE_TRANSAKSI);
        editor.remove(KEY_IS_KREDIT_RETAIL);
        editor.remove(KEY_IS_KREDIT_SUB_GROSIR);
        editor.remove(KEY_IS_KREDIT_GROSIR);
        editor.remove(KEY_AKSES_KREDIT_NOO);
        editor.remove(KEY_IS_FIXED_ROUTE);
        editor.remove(KEY_IS_ACCESS_QR_CODE);
        editor.remove(KEY_ALLOWED_MAX_DISTANCE_QR_CODE);
        editor.remove(KEY_LIMIT_MINUTES_VISIT);
        editor.remove(KEY_LOCATION_LAT);
        editor.remove(KEY_LOCATION_LON);
        // One apply commits the whole batch of removals. Without it, none of them would take
        // effect.
        editor.apply();
    }

}
