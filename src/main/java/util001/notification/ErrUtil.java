/*
 * Holds the reporter's shared option values as mutable statics and supplies the checks that other
 * code reads them through. setOption loads overrides by reflection from the CustomOption class. It
 * first verifies that every field declared there is a static int whose name is a known option. It
 * then copies all values into a map, applies the optMode preset, and lets each declared field
 * overwrite that preset. The gate methods compare the running SDK level with a threshold, app
 * status comes from the running-process list, and the two call methods fetch optional strings from
 * ErrReportCustom, falling back to empty.
 */
package util001.notification;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

public class ErrUtil {
    // boolean
    public static final boolean NOTIFICATION_VALID = true;
    public static final boolean NOTIFICATION_INVALID = false;

    // Number Option Initial Value
    public static int minApiNewNotif;
    /**
     * Both minimum API thresholds start at 0, which isApiLevelReached treats as unset, so their
     * gates stay false until setOption or an optMode preset assigns a level.
     */
    public static int minApiNewFinMethods;
    public static int minApiNotif = 21;
    public static int useOldFinMethodsPartly = 0;
    public static int useDirectNotif = 0;
    public static int useToast = 0;
    public static int useBackGroundNotif = 1;
    public static int useCustomToast = 0;
    public static int addErrLog = 0;
    public static int optMode = 0;

    // OS check
    public static final int MINAARSUPPORTAPI = 21;

    // variable use scope
    public static final int ERRLOG_STRINGLIMIT = 100;
    public static final int DIRECT_NOTIFY_WAIT = 2000;

    // App status
    public static final int APPSTATUS_DEFAULT = 0;
    public static final int APPSTATUS_FOREGROUND = 1;
    public static final int APPSTATUS_BACKGROUND = 2;

    // Config class and method
    public static final String configClass = "util001.notification.CustomOption";
    /**
     * These names are resolved by reflection at runtime, so either class may be absent; every
     * lookup below treats a missing class as having no custom data.
     */
    public static final String getDataClass = "util001.notification.ErrReportCustom";
    public static final String getCustomToastMessage = "getCustomToastMessage";
    public static final String getErrLogString = "getErrLogString";

    /**
     * Returns APPSTATUS_DEFAULT when there is no application context or this package's process is
     * not in the running list. Otherwise only IMPORTANCE_FOREGROUND maps to FOREGROUND, and every
     * other importance, such as visible or service, maps to BACKGROUND.
     */
    public static int isAppStatus() {
        int ret;
        Context context = ErrReport.getApplicationContext();
        if (context == null) {
            ret = APPSTATUS_DEFAULT;
            return ret;
        }
        ActivityManager.RunningAppProcessInfo am = findCurrentProcessInfo(context);
        if (am == null) {
            ret = APPSTATUS_DEFAULT;
            return ret;
        }
        int importance = am.importance;
        boolean check = (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        if (check) {
            ret = APPSTATUS_FOREGROUND;
        } else {
            ret = APPSTATUS_BACKGROUND;
        }
        return ret;
    }

    /**
     * Only the value 1 counts as enabled; any other value reads as disabled, such as 0 or the 2
     * that preset 101 assigns to useOldFinMethodsPartly.
     */
    public static boolean isOptionEnable(int label) {
        boolean ret;
        switch (label) {
            case 1:
                ret = NOTIFICATION_VALID;
                break;
            default:
                ret = NOTIFICATION_INVALID;
                break;
        }
        return ret;
    }

    /**
     * Returns true when no context or NotificationManager is available, so callers assume
     * notifications may be shown; otherwise it reflects the user's app-level notification setting.
     */
    public static boolean isNotification() {
        boolean ret;
        Context context = ErrReport.getApplicationContext();
        if (context == null) {
            ret = NOTIFICATION_VALID;
            return ret;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            ret = NOTIFICATION_VALID;
            return ret;
        }

        boolean areNotificationsEnabled = nm.areNotificationsEnabled();
        ret = areNotificationsEnabled;
        return ret;
    }

    /**
     * The three public gates differ only in name; each delegates to isApiLevelReached, so a
     * threshold of 0 keeps its feature off.
     */
    public static boolean isNewFinishMethods(int check) {
        boolean ret;
        if (isApiLevelReached(check)){
            ret = NOTIFICATION_VALID;
        } else {
            ret = NOTIFICATION_INVALID;
        }
        return ret;
    }

    public static boolean isNewNotification(int check) {
        boolean ret;
        if (isApiLevelReached(check)){
            ret = NOTIFICATION_VALID;
        } else {
            ret = NOTIFICATION_INVALID;
        }
        return ret;
    }

    public static boolean isErrorReportInit(int check) {
        boolean ret;
        if (isApiLevelReached(check)){
            ret = NOTIFICATION_VALID;
        } else {
            ret = NOTIFICATION_INVALID;
        }
        return ret;
    }

    /**
     * Zero means the option was never set and always yields false. Otherwise the device qualifies
     * when SDK_INT is at least check: for example, check 33 passes on SDK 33 and 34 but fails on
     * 31.
     */
    private static boolean isApiLevelReached(int check) {
        boolean ret;
        if (check == 0){
            ret = NOTIFICATION_INVALID;
            return ret;
        }
        int apiLevel = android.os.Build.VERSION.SDK_INT;
        if (apiLevel < check) {
            ret = NOTIFICATION_INVALID;
        } else {
            ret = NOTIFICATION_VALID;
        }
        return ret;

    }

    private static ActivityManager getActivityManager(Context context){
        ActivityManager ret = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return ret;
    }

    /**
     * Scans the running processes for the first entry whose processName equals the package name,
     * which is the default name of the app's main process; returns null when none matches.
     */
    private static ActivityManager.RunningAppProcessInfo findCurrentProcessInfo(Context context){
        ActivityManager.RunningAppProcessInfo ret = null;
        ActivityManager am = getActivityManager(context);
        Iterator info;
        info = am.getRunningAppProcesses().iterator();
        while (true){
            boolean check = info.hasNext();
            if (! check) {
                ret = null;
                break;
            }
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) info.next();
            boolean exist = processInfo.processName.equals(context.getPackageName());
            if (exist) {
                ret = processInfo;
                break;
            }
        }
        return ret;
    }

    /**
     * Invokes the static no-argument getCustomToastMessage on ErrReportCustom. A missing class or
     * method, or a failing call, leaves the empty string, and a null result is also turned into
     * empty, so a normal return is never null.
     */
    public static String callGetCustomToastMessage(){
        String ret = "";
        try {
            Class<?> errReportCustom = Class.forName(ErrUtil.getDataClass);
            Method customToastMessage = errReportCustom.getMethod(ErrUtil.getCustomToastMessage);
            ret = (String) customToastMessage.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // ok, go next.
        }
        if (ret == null) {
            ret = "";
        }
        return ret;
    }

    public static String callGetErrLogString(){
        String ret = "";
        try {
            Class<?> errReportCustom = Class.forName(ErrUtil.getDataClass);
            Method customToastMessage = errReportCustom.getMethod(ErrUtil.getErrLogString);
            ret = (String) customToastMessage.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // ok, go next.
        }

        if (ret == null) {
            ret = "";
        }

        // Caps the log text at ERRLOG_STRINGLIMIT characters: a 150-character string is cut to its
        // first 100, and shorter text is returned whole.
        int check = ret.length();
        if (check > ERRLOG_STRINGLIMIT) {
            ret = ret.substring(0,ERRLOG_STRINGLIMIT);
        }
        return ret;
    }

    /**
     * Succeeds only if CustomOption exists and each field it declares is an int whose name is
     * already a key in opts. Any other type, an unknown name, an instance field (f.get(null)
     * throws NullPointerException) or an inaccessible field fails the whole check, so no option is
     * applied. Keys in opts that CustomOption does not declare are allowed.
     */
    private static boolean hasMatchingOptionFields(HashMap<String,Object> opts){
        Class<?> errReportOption = null;
        try {
            errReportOption = Class.forName(ErrUtil.configClass);
        } catch (ClassNotFoundException e) {
            // ok, go next.
        }
        if (errReportOption == null) {
            return false;
        }
        Field[] field = errReportOption.getDeclaredFields();
        int num = field.length;
        for (int i = 0; i < num; i++){
            boolean ok;
            try {
                Field f = field[i];
                String cls = f.getType().getName();
                String label = f.getName();
                Object item = f.get(null);
                ok = cls.equals("int");
                if (ok) {
                    ok = opts.containsKey(label);
                } else {
                    return false;
                }
                if (ok){
                    if (item == null){
                        return false;
                    }
                } else {
                    return false;
                }
            } catch (IllegalAccessException | NullPointerException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies each declared field's current value into opts by name, replacing the null
     * placeholders; keys that CustomOption does not declare stay null, which setOption reads as
     * keeping the current value.
     */
    private static boolean collectOptionFields(HashMap<String,Object> opts){
        Class<?> errReportOption = null;
        try {
            errReportOption = Class.forName(ErrUtil.configClass);
        } catch (ClassNotFoundException e) {
            // ok, go next.
        }
        if (errReportOption == null) {
            return false;
        }
        Field[] field = errReportOption.getDeclaredFields();
        int num = field.length;
        for (int i = 0; i < num; i++){
            Field f = field[i];
            try {
                String label = f.getName();
                Object item = f.get(null);
                opts.put(label, item);
            } catch (IllegalAccessException | NullPointerException e) {
                return false;
            }
        }
        return true;
    }

    public static void setOption(){
        // Seeds the map with every option name the loader accepts; the values stay null until
        // collectOptionFields fills them.
        HashMap<String,Object> opts = new HashMap();
        opts.put("optMode", null);
        opts.put("minApiNewNotif", null);
        opts.put("minApiNewFinMethods", null);
        opts.put("useOldFinMethodsPartly", null);
        opts.put("useBackGroundNotif", null);
        opts.put("useDirectNotif", null);
        opts.put("useToast", null);
        opts.put("minApiNotif", null);
        opts.put("addErrLog", null);
        opts.put("useCustomToast", null);

        // Validation runs before any copy, so a malformed CustomOption changes nothing.
        boolean ret = hasMatchingOptionFields(opts);
        if (! ret) {
            return;
        }

        ret = collectOptionFields(opts);
        if (! ret) {
            return;
        }

        // optMode
        if (opts.get("optMode") != null){
            optMode = (int) opts.get("optMode");
        }

        // The preset is applied before the individual fields, so an explicit CustomOption value
        // wins: optMode 1 sets useToast to 1, but a declared useToast of 0 then resets it. An
        // unknown mode stops here, after optMode itself has already been stored.
        ret = applyOptionMode();
        if (! ret) {
            return;
        }

        // minApiNewNotif
        if (opts.get("minApiNewNotif") != null){
            minApiNewNotif = (int) opts.get("minApiNewNotif");
        }

        // minApiNewFinMethods
        if (opts.get("minApiNewFinMethods") != null){
            minApiNewFinMethods = (int) opts.get("minApiNewFinMethods");
        }

        // useOldFinMethodsPartly
        if (opts.get("useOldFinMethodsPartly") != null){
            useOldFinMethodsPartly = (int) opts.get("useOldFinMethodsPartly");
        }

        // useBackGroundNotif
        if (opts.get("useBackGroundNotif") != null){
            useBackGroundNotif = (int) opts.get("useBackGroundNotif");
        }

        // useDirectNotif
        if (opts.get("useDirectNotif") != null){
            useDirectNotif = (int) opts.get("useDirectNotif");
        }

        // useToast
        if (opts.get("useToast") != null){
            useToast = (int) opts.get("useToast");
        }

        // minApiNotif
        if (opts.get("minApiNotif") != null){
            minApiNotif = (int) opts.get("minApiNotif");
        }

        // addErrLog
        if (opts.get("addErrLog") != null){
            addErrLog = (int) opts.get("addErrLog");
        }

        // useCustomToast
        if (opts.get("useCustomToast") != null){
            useCustomToast = (int) opts.get("useCustomToast");
        }

    }

    /**
     * Maps optMode to a bundle of option values. Mode 0 changes nothing. Modes 1 and 2 raise both
     * API thresholds to 33, turn useBackGroundNotif off, and turn on useToast or useDirectNotif
     * respectively. Modes 101 and 102 set useOldFinMethodsPartly, and any other mode returns
     * false.
     */
    private static boolean applyOptionMode() {
        boolean ret = true;
        switch (optMode) {
            // default of option
            case 0: {
                break;
            }
            case 1: {
                minApiNewNotif = 33;
                minApiNewFinMethods = 33;
                useBackGroundNotif = 0;
                useToast = 1;
                break;
            }
            case 2: {
                minApiNewNotif = 33;
                minApiNewFinMethods = 33;
                useBackGroundNotif = 0;
                useDirectNotif = 1;
                break;
            }
            case 101: {
                minApiNewFinMethods = 33;
                useOldFinMethodsPartly = 2;
                break;
            }
            case 102: {
                minApiNewNotif = 33;
                minApiNewFinMethods = 33;
                useOldFinMethodsPartly = 1;
                useBackGroundNotif = 0;
                break;
            }
            default: {
                ret = false;
                break;
            }
        }
        return ret;
    }
}
