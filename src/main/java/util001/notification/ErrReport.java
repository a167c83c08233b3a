/*
 * Collects error details and reports them, then ends the process. The details are either built on
 * the spot after forceNotify or parsed from a process environment variable. init stores the
 * context and reads options; if error data is already present, it reports at once and ends the
 * process, and start also launches a background poller that checks once a second. A report goes
 * through a registered Callback that builds an Intent for mail, web or an app. It then writes
 * optional log file and logcat output and, depending on ErrUtil state, shows a notification, a
 * chooser or a toast before terminateApp runs. All state is static, and the option objects hold
 * override values that fall back to a resource lookup and then to a built-in default.
 */
package util001.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.system.Os;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class ErrReport {
    /**
     * Small icon for both the summary and the per-error notification; notifyError puts a zero
     * value back to the system alert icon before building.
     */
    public static int smallIconId = android.R.drawable.ic_dialog_alert;

    /**
     * Copied into the visibility field of every notification notifyError builds, so lock-screen
     * display follows this value.
     */
    public static int visibility = android.app.Notification.VISIBILITY_SECRET;

    /**
     * Reuses one notification id so each new report replaces the previous one; notifyError also
     * turns grouping off when this bit is set.
     */
    public final static int FLAG_OVERWRITE = 0x00000001;

    /**
     * Posts a group summary notification before the per-error one, unless FLAG_OVERWRITE is also
     * set.
     */
    public final static int FLAG_GROUP = 0x00000002;

    /**
     * Wraps the notification in a BigTextStyle, whose text is the big-text option or else the
     * normal text.
     */
    public final static int FLAG_BIGTEXT = 0x00000004;

    /**
     * Raises channel importance to IMPORTANCE_HIGH; because the importance is part of the
     * generated channel id, it only matters while CHANNEL_ID is still null.
     */
    public final static int FLAG_HEADSUP = 0x00000008;

    /**
     * Sets Notification.FLAG_NO_CLEAR on the summary and on the per-error notification.
     */
    public final static int FLAG_NO_CLEAR = 0x00000010;

    public final static int FLAG_DUMP_PUBLIDDIR = 0x01000000;

    public final static int FLAG_LOGCAT = 0x02000000;

    /**
     * Skips the whole notification block; the log file and logcat output in notifyError are still
     * written.
     */
    public final static int FLAG_NO_NOTIFICATION = 0x00010000;

    /**
     * Below API 29, terminateApp skips launching the home screen before System.exit when this bit
     * is set.
     */
    public final static int FLAG_NO_START_HOME = 0x00020000;

    /**
     * Built once by setupErrorReportChannel and kept, so the importance in force at the first
     * report fixes the id for later ones.
     */
    public static String CHANNEL_ID = null;

    /**
     * Prefix for every environment variable name, the channel id and the group key; setting it
     * before init changes which variables are read.
     */
    public static String className = null;

    private final static String THIS_CLASS_NAME = "util001.notification.ErrReport";

    /**
     * Set by start only after the poller thread runs. terminateApp on API 29 and above throws
     * instead of killing while it is false, and showFallbackToast prepares a Looper when it is
     * true.
     */
    private static boolean started = false;

    /**
     * Set before the context check, so a first init that throws or returns false is never run
     * again; later calls return true.
     */
    private static boolean initialized = false;

    /**
     * Together with errorCode, set by forceNotify; loadErrorData then builds fresh data with that
     * code instead of reading the environment.
     */
    private static boolean forced = false;

    private static int errorCode = 0;

    /**
     * Filled only from key 0x100 of parsed error data; loadNotificationSettings reads it to pick
     * the callback, file output and logcat output.
     */
    private static int notificationFlags = 0;

    /**
     * Bit values combined in fileMode; writeNotificationData writes to external storage root for 1
     * and to the app documents directory for 2.
     */
    public final static int FILEMODE_SDCARD = 1;

    public final static int FILEMODE_PUBLICDIR = 2;

    /**
     * The option objects are created by initOptions and stay null until init gets past the ErrUtil
     * check, so flag and option accessors need that first.
     */
    private static FlagsOption flagsOption;

    private static TitleOption titleOption;

    private static TextOption textOption;

    private static BigTextOption bigTextOption;

    private static NotificationIdOption notificationIdOption;

    private static SummaryIdOption summaryIdOption;

    private static ChannelNameOption channelNameOption;

    /**
     * Name only, joined to a directory by the write methods; null turns file output off.
     */
    private static String logFileName = null;

    private static int fileMode = 0;

    private static String logTag = null;

    /**
     * Read by logcatNotificationData; set only through setupLogcatNotification, which also fills
     * logTag.
     */
    private static boolean logcatEnabled = false;

    private static Context applicationContext = null;

    /**
     * Builds the report Intent; when none is registered, or it returns null, reportAndExit skips
     * notifyError entirely.
     */
    private static Callback callback = null;

    /**
     * Set when the chooser is shown directly, or when notifications are off and no toast is used;
     * terminateApp then throws instead of going home when useOldFinMethodsPartly is 1.
     */
    private static boolean errorShown = false;

    private static Data createErrorData(int code) {
        Data data = new Data();
        long currentTime = System.currentTimeMillis();
        // Stored in seconds, the unit parsed data also uses; appendLogText multiplies by 1000
        // again, and appendLogExtra casts it to int.
        data.time = currentTime / 1000;
        data.code = code;
        data.lineCount = 7;
        data.lines = new String[data.lineCount];
        Random r = new Random();
        for (int i = 0; i < data.lineCount; i++) {
            String l = null;
            if (i == 0) {
                l = "000f4240-012C9985-00000000";
            } else {
                l = String.format("%08x", r.nextInt())
                  + "-"
                  + String.format("%08x", r.nextInt())
                  + "-"
                  + String.format("%08x", r.nextInt());
            }
            data.lines[i] = l;
        }
        // Needs the application context, which init sets before loadErrorData can reach here.
        data.packageName = getApplicationContext().getPackageName();
        data.manufacturer = Build.MANUFACTURER;
        data.model = Build.MODEL;
        data.version = Build.VERSION.RELEASE;
        data.fingerprint = Build.FINGERPRINT;
        return data;
    }

    // Entries have the form "<hex key>:<decimal length>:<value><separator>".
    private static Data parseErrorData(String erdata) {
        // Consumes entries from the front of the string and stops at a missing colon or a negative
        // length. For example, "1:2:42;3:1:7;" yields code 42 and then lineCount 7. The key is
        // parsed as hex, so "100" means 0x100, while the length is decimal.
        Data data = new Data();
        String erlines = null;
        while (erdata.length() != 0) {
            int pos = erdata.indexOf(':');
            if (pos < 0) break;
            String key = erdata.substring(0, pos);
            erdata = erdata.substring(pos + 1);
            int keyval = Integer.parseInt(key, 16);
            pos = erdata.indexOf(':');
            if (pos < 0) break;
            String oplen = erdata.substring(0, pos);
            erdata = erdata.substring(pos + 1);
            int opval_len = Integer.parseInt(oplen);
            if (opval_len < 0) break;
            String opval = erdata.substring(0, opval_len);
            // The extra one skips the single separator character after each value, whatever that
            // character is.
            erdata = erdata.substring(opval_len + 1);
            switch (keyval) {
              case 0x01:
                data.code = Integer.parseInt(opval);
                break;

              case 0x02:
                data.time = Integer.parseInt(opval);
                break;

              case 0x03:
                data.lineCount = Integer.parseInt(opval);
                break;

              case 0x04:
                erlines = opval;
                break;

              // Not a Data field: this sets the shared notificationFlags, parsed as hex, which
              // loadNotificationSettings reads right after parsing.
              case 0x100:
                notificationFlags = Integer.parseInt(opval, 16);
                break;

              case 0x10:
                data.packageName = opval;
                break;

              case 0x11:
                data.manufacturer = opval;
                break;

              case 0x12:
                data.model = opval;
                break;

              case 0x13:
                data.version = opval;
                break;

              case 0x14:
                data.fingerprint = opval;
                break;

              // Unknown keys are consumed and ignored, so extra entries do not stop parsing.
              default:
                break;
            }
        }
        // Splits the key 4 value at newlines into lineCount lines, each of which must end with
        // '\n'; with lineCount 2 and "a\nb\n" the result is ["a", "b"].
        data.lines = new String[data.lineCount];
        for (int c = 0; c < data.lineCount; c++) {
            int pos = erlines.indexOf('\n');
            String opval = erlines.substring(0, pos);
            erlines = erlines.substring(pos + 1);
            data.lines[c] = opval;
        }
        return data;
    }

    /**
     * Opens a chooser for the report Intent directly instead of posting a notification; it does
     * nothing for app status 0 or 2, or without a context.
     */
    private static void startErrorIntent(Intent intent) {
        if (intent == null) return;
        int app_type = ErrUtil.isAppStatus();
        if (app_type == 0 || app_type == 2) return;
        Context ApplicationContext = getApplicationContext();
        if (ApplicationContext == null) return;
        // The new-task flag is needed because the start comes from the application context rather
        // than an activity; the chooser gets the same flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent chooser = Intent.createChooser(intent, "ErrorNotifChooser");
        if (chooser == null) return;
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            ApplicationContext.startActivity(chooser);
        } catch (ActivityNotFoundException ignored) {
        }
        // The two-second pause runs before control goes back to notifyError and on to
        // terminateApp, so the chooser has time to start before the process ends.
        try {
            Thread.sleep(2000L);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Writes the log file and logcat output first, so they happen even when no notification
     * follows. Any exception is printed and swallowed so that reportAndExit still reaches
     * terminateApp.
     */
    private static void notifyError(Data data, Intent report_intent) {
        try {
            writeNotificationData(data);
            logcatNotificationData(data);
            Context ApplicationContext = getApplicationContext();
            // On newer API levels the app status decides what happens. With status 0 nothing is
            // shown. With status 2 a notification is posted only if background notifications are
            // enabled. With status 1 the chooser opens directly when useDirectNotif is on;
            // otherwise, if notifications are disabled, a toast is shown instead, or errorShown is
            // marked and posting still goes ahead.
            if (ErrUtil.isNewNotification(ErrUtil.minApiNewNotif))
            {
                int app_type = ErrUtil.isAppStatus();
                switch (app_type) {
                  case 1:
                      if (ErrUtil.isOptionEnable(ErrUtil.useDirectNotif)) {
                          errorShown = true;
                          startErrorIntent(report_intent);
                          return;
                      } else if (!ErrUtil.isNotification()) {
                          if (!ErrUtil.isOptionEnable(ErrUtil.useToast)) {
                              errorShown = true;
                          } else {
                              showFallbackToast();
                              return;
                          }
                      }
                      break;

                  case 2:
                      if (! ErrUtil.isOptionEnable(ErrUtil.useBackGroundNotif)) return;
                      break;

                  case 0:
                      return;

                  default:
                      break;
                }
            }
            if ( !isSetFlags(FLAG_NO_NOTIFICATION) )
            {
                boolean group_enabled = isSetFlags(FLAG_GROUP);
                boolean bigtext_enabled = isSetFlags(FLAG_BIGTEXT);
                boolean overwrite_enabled = isSetFlags(FLAG_OVERWRITE);
                boolean headsup_enabled = isSetFlags(FLAG_HEADSUP);
                boolean no_clear_enabled = isSetFlags(FLAG_NO_CLEAR);
                // Grouping is turned off here, so a summary is never posted next to a notification
                // that keeps replacing itself.
                if (overwrite_enabled) {
                    group_enabled = false;
                }
                if (smallIconId == 0)
                    smallIconId = android.R.drawable.ic_dialog_alert;
                // Creates the channel and assigns CHANNEL_ID the first time; both builders below
                // need that id.
                NotificationChannel channel = setupErrorReportChannel();
                // The summary and the per-error notification share this key, so the system bundles
                // them.
                String group_key = getClassName() + ".GROUP_KEY";
                if (group_enabled) {
                    Notification.Builder summaryBuilder = new Notification.Builder(ApplicationContext, CHANNEL_ID);
                    summaryBuilder.setSmallIcon(smallIconId);
                    summaryBuilder.setAutoCancel(true);
                    String NotificationTitle = titleOption.resolve();
                    if (NotificationTitle != null)
                        summaryBuilder.setContentTitle(NotificationTitle);
                    summaryBuilder.setGroupSummary(true);
                    summaryBuilder.setGroup(group_key);
                    Notification summaryNotif = summaryBuilder.build();
                    summaryNotif.visibility = visibility;
                    if (no_clear_enabled) {
                        summaryNotif.flags |= Notification.FLAG_NO_CLEAR;
                    }
                    // The summary id comes from an environment override, else a resource, else the
                    // built-in constant.
                    int sid = summaryIdOption.resolve();
                    NotificationManager manager = (NotificationManager) ApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(sid, summaryNotif);
                }
                Notification.Builder builder = new Notification.Builder(ApplicationContext, CHANNEL_ID);
                builder.setSmallIcon(smallIconId);
                builder.setAutoCancel(true);
                String notificationTitle = titleOption.resolve();
                if (notificationTitle != null)
                    builder.setContentTitle(notificationTitle);
                String notificationText = textOption.resolve();
                if (notificationText != null)
                    builder.setContentText(notificationText);
                if (report_intent != null) {
                    PendingIntent pendingIntent = null;
                    // FLAG_UPDATE_CURRENT with request code 0 makes a later report's extras
                    // replace earlier ones in the matching PendingIntent; API 31 and above
                    // requires a mutability flag, so FLAG_IMMUTABLE is added there.
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (Build.VERSION.SDK_INT >= 31) {
                        flags |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    pendingIntent = PendingIntent.getActivity(ApplicationContext, 0, report_intent, flags);
                    if (pendingIntent != null) {
                        builder.setContentIntent(pendingIntent);
                    }
                }
                if (bigtext_enabled) {
                    String notificationBigText = bigTextOption.resolve();
                    // BigTextOption has no built-in default, so without an override the expanded
                    // text repeats the normal text.
                    if (notificationBigText == null)
                        notificationBigText = textOption.resolve();
                    Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
                    if (notificationTitle != null)
                        bigTextStyle.setBigContentTitle(notificationTitle);
                    bigTextStyle.bigText(notificationBigText);
                    builder.setStyle(bigTextStyle);
                }
                builder.setGroup(group_key);
                builder.setShowWhen(true);
                builder.setWhen(System.currentTimeMillis());
                Notification notif = builder.build();
                notif.visibility = visibility;
                // Both branches post in the same way; the only difference is FLAG_NO_CLEAR on the
                // notification.
                if (!no_clear_enabled) {
                    // With overwrite the resolved fixed id is reused; otherwise a random id is
                    // used so earlier reports stay visible.
                    int nid = notificationIdOption.nextId(overwrite_enabled);
                    NotificationManager manager = (NotificationManager) ApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(nid, notif);
                } else {
                    notif.flags |= Notification.FLAG_NO_CLEAR;
                    int nid = notificationIdOption.nextId(overwrite_enabled);
                    NotificationManager manager = (NotificationManager) ApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(nid, notif);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each field as an extra, with the lines under one-based keys error1 to errorN; the time
     * in seconds is cast to int.
     */
    public static Intent appendLogExtra(Data data, Intent intent) {
        intent.putExtra("error_code", data.code);
        intent.putExtra("error_time", (int) data.time);
        intent.putExtra("package_name", data.packageName);
        intent.putExtra("manufacturer", data.manufacturer);
        intent.putExtra("model", data.model);
        intent.putExtra("version", data.version);
        for (int i = 0; i < data.lineCount; i++) {
            intent.putExtra("error" + (i + 1), data.lines[i]);
        }
        return intent;
    }


    /**
     * Adds the same fields as query parameters. When the ErrUtil addErrLog option is on, a
     * "custom" parameter is always added, holding an empty string when callGetErrLogString returns
     * null.
     */
    public static Uri.Builder appendLogQueryParameter(Data data, Uri.Builder builder) {
        builder.appendQueryParameter("error_code", String.valueOf(data.code));
        builder.appendQueryParameter("error_time", String.valueOf(data.time));
        builder.appendQueryParameter("package_name", data.packageName);
        builder.appendQueryParameter("manufacturer", data.manufacturer);
        builder.appendQueryParameter("model", data.model);
        builder.appendQueryParameter("version", data.version);
        for (int i = 0; i < data.lineCount; i++) {
            builder.appendQueryParameter("error" + (i + 1), data.lines[i]);
        }
        boolean isErrLog = ErrUtil.isOptionEnable(ErrUtil.addErrLog);
        if (isErrLog == false) return builder;

        String add_log = ErrUtil.callGetErrLogString();
        if (add_log != null) {
            builder.appendQueryParameter("custom", add_log);
        } else {
            builder.appendQueryParameter("custom", "");
        }
        return builder;
    }

    /**
     * Rebuilds the Uri with the report parameters appended to any it already has.
     */
    public static Uri appendLogQueryParameter(Data data, Uri uri) {
        return appendLogQueryParameter(data, uri.buildUpon()).build();
    }

    /**
     * Reads lines[0] to lines[6] directly, so the data must hold at least seven lines, which
     * createErrorData always gives. The seconds value is multiplied back to milliseconds and
     * formatted in the default time zone.
     */
    public static String appendLogText(Data data, String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy'/'MM'/'dd' 'HH':'mm':'ss");
        String text_ = text +
            "ErrorCode = " + data.code + "\n" +
            sdf.format(data.time * 1000) + "\n" +
            data.packageName + "\n" +
            data.manufacturer + "\n" +
            data.model + "\n" +
            data.version + "\n" +
            data.lines[0] + "\n" +
            data.lines[1] + "\n" +
            data.lines[2] + "\n" +
            data.lines[3] + "\n" +
            data.lines[4] + "\n" +
            data.lines[5] + "\n" +
            data.lines[6] + "\n";

        // With addErrLog on, one more line is added: the ErrUtil log string, or an empty line when
        // that is null.
        boolean isErrLog = ErrUtil.isOptionEnable(ErrUtil.addErrLog);
        if (isErrLog != false) {
            String add_log = ErrUtil.callGetErrLogString();
            if (add_log != null) {
                text_ += add_log + "\n";
            } else {
                text_ += "" + "\n";
            }
        }
        return text_ + "";
    }

    /**
     * An exception from the callback is printed and treated as no Intent, which makes
     * reportAndExit end the process without a notification.
     */
    private static Intent createCallbackIntent(Data data) {
        try {
            Callback cb = callback;
            if (cb != null) {
                return cb.createErrorReportIntent(data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the process environment, the same one markProcessStart writes to with Os.setenv.
     */
    private static String getEnv(String envName) {
        return Os.getenv(envName);
    }

    /**
     * A forced report wins over environment data. Notification settings are loaded only after
     * parsing, because parsing sets notificationFlags, which loadNotificationSettings depends on.
     */
    private static Data loadErrorData()
    {
        if (forced) {
            return createErrorData(errorCode);
        }
        Data erdata = loadErrorDataFromEnv();
        if (erdata == null) {
            return erdata;
        }
        loadNotificationSettings();
        return erdata;
    }

    // Ends the process in the way that fits the API level and the app state.
    private static void terminateApp() {
        // On newer API levels with app status 1, useOldFinMethodsPartly 2 always throws, and 1
        // throws only if errorShown is set. Otherwise the home screen is launched and the process
        // sends SIGKILL to itself. With status 2 it kills itself at once. Other values fall
        // through to the checks below.
        if (ErrUtil.isNewFinishMethods(ErrUtil.minApiNewFinMethods)) {
            int app_type = ErrUtil.isAppStatus();
            if (app_type == 1) {
                int oldMethods = ErrUtil.useOldFinMethodsPartly;
                if (oldMethods == 2 || (oldMethods == 1 && errorShown)) {
                    throw new RuntimeException();
                }
                if (oldMethods == 0 || oldMethods == 1) {
                    goToHome();
                    android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
                }
            } else if (app_type == 2) {
                android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
            }
        }
        // Below API 29 the home screen is launched unless FLAG_NO_START_HOME is set, and then the
        // process exits with code 0.
        if (Build.VERSION.SDK_INT < 29) {
            if (!isSetFlags(FLAG_NO_START_HOME)) {
                goToHome();
            }
            System.exit(0);
            return;
        }
        // A RuntimeException thrown here, or above, reaches the caller of init or the poller
        // thread instead of ending the process.
        if (!started) {
            throw new RuntimeException();
        }
        android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
    }

    /**
     * Gets the report Intent from the callback; without one there is nothing to open, so the
     * notification step is skipped. The System.exit after terminateApp applies only if
     * terminateApp returns without ending the process or throwing.
     */
    private static void reportAndExit(Data data)
    {
        Intent intent = null;
        intent = createCallbackIntent(data);
        if (intent == null) {
            terminateApp();
            System.exit(1);
            return;
        }
        notifyError(data, intent);
        terminateApp();
        System.exit(1);
    }

    /**
     * Once cleared, a later report triggers loadNotificationSettings, which may register a new
     * callback from the environment flags.
     */
    public static void cancelCallback() {
        Callback cb = null;
        callback = cb;
        return;
    }

    public static String convertLogText(Data data) {
        return appendLogText(data, "");
    }

    /**
     * Reads "<className>.ERRORDATA"; null means no report is pending.
     */
    private static Data loadErrorDataFromEnv() {
        String value = getEnv(getClassName() + ".ERRORDATA");
        if (value == null) return null;
        return parseErrorData(value);
    }

    /**
     * New objects drop any earlier overrides; init calls this after the ErrUtil check and before
     * loading error data.
     */
    private static void initOptions() {
        flagsOption = new FlagsOption();
        titleOption = new TitleOption();
        textOption = new TextOption();
        bigTextOption = new BigTextOption();
        notificationIdOption = new NotificationIdOption();
        summaryIdOption = new SummaryIdOption();
        channelNameOption = new ChannelNameOption();
    }

    /**
     * Each setting comes from "<className>.NOTIFICATION.<NAME>", and unset or empty values are
     * ignored. Flags are parsed as hex and ids as decimal, and a zero never overrides. An override
     * replaces the default instead of adding to it: "10" gives 0x10, so only FLAG_NO_CLEAR is set
     * and overwrite, big text and heads-up are dropped.
     */
    private static void loadNotificationSettings() {
        String opt_flags = getEnv(getClassName() + ".NOTIFICATION.FLAGS");
        if (opt_flags != null && opt_flags.length() != 0) {
            int f = Integer.parseInt(opt_flags, 16);
            if (f != 0)
                flagsOption.overrideValue(f);
        }
        String opt_title = getEnv(getClassName() + ".NOTIFICATION.TITLE");
        if (opt_title != null && opt_title.length() != 0) {
            titleOption.overrideValue(opt_title);
        }
        String opt_text = getEnv(getClassName() + ".NOTIFICATION.TEXT");
        if (opt_text != null && opt_text.length() != 0) {
            textOption.overrideValue(opt_text);
        }
        String opt_bigtext = getEnv(getClassName() + ".NOTIFICATION.BIGTEXT");
        if (opt_bigtext != null && opt_bigtext.length() != 0) {
            bigTextOption.overrideValue(opt_bigtext);
        }
        String opt_nid = getEnv(getClassName() + ".NOTIFICATION.NOTIFICATIONID");
        if (opt_nid != null && opt_nid.length() != 0) {
            int nid = Integer.parseInt(opt_nid);
            if (nid != 0)
                notificationIdOption.overrideValue(nid);
        }
        String opt_sid = getEnv(getClassName() + ".NOTIFICATION.SUMMARYID");
        if (opt_sid != null && opt_sid.length() != 0) {
            int sid = Integer.parseInt(opt_sid);
            if (sid != 0)
                summaryIdOption.overrideValue(sid);
        }
        String opt_channel_name = getEnv(getClassName() + ".NOTIFICATION.CHANNELNAME");
        if (opt_channel_name != null && opt_channel_name.length() != 0) {
            channelNameOption.overrideValue(opt_channel_name);
        }
        // A callback is chosen from the environment only if none is registered, with mail (0x1)
        // taking priority over web (0x2) and web over app (0x4).
        if (callback == null) {
            if (((notificationFlags) & 0x00000001) != 0) {
                setupMailNotification(getEnv(getClassName() + ".MAIL.ADDRESS"), getEnv(getClassName() + ".MAIL.SUBJECT"));
            } else if (((notificationFlags) & 0x00000002) != 0) {
                setupWebNotification(getEnv(getClassName() + ".WEB.ADDRESS"));
            } else if (((notificationFlags) & 0x00000004) != 0) {
                setupAppNotification(getEnv(getClassName() + ".APP.PACKAGENAME"), getEnv(getClassName() + ".APP.ACTIVITY"));
            }
        }
        // 0x100 sets fileMode bit 1 (FILEMODE_SDCARD) and 0x200 sets bit 2 (FILEMODE_PUBLICDIR).
        // For example, notificationFlags 0x203 registers a mail callback and gives fileMode 2.
        boolean useConsole = (((notificationFlags) & 0x00000100) != 0);
        boolean useFile = (((notificationFlags) & 0x00000200) != 0);
        int endis = 0;
        if (useConsole) {
            endis |= 1;
        }
        if (useFile) {
            endis |= 2;
        }
        if (endis != 0) {
            setupFileNotification(getEnv(getClassName() + ".FILE.LOG_FILENAME"), endis);
        }
        // This local only decides the call; setupLogcatNotification is what sets the field, with
        // the package name as the tag.
        boolean logcatEnabled = ((notificationFlags & 0x00010000) != 0);
        if (logcatEnabled) {
            setupLogcatNotification(null);
        }
    }

    public static void forceNotify() {
        forceNotify(1);
    }

    /**
     * Does not report at once; the poller, or the next loadErrorData call, picks it up within
     * about a second.
     */
    public static void forceNotify(int code) {
        errorCode = code;
        forced = true;
    }

    /**
     * Shown instead of a notification when notifications are disabled; nothing is shown for app
     * status 0 or 2 or without a context.
     */
    private static void showFallbackToast() {
        String message = "";

        int app_type = ErrUtil.isAppStatus();
        switch (app_type) {
          case 0:
          case 2:
              return;

          default:
              break;
        }

        Context ApplicationContext = getApplicationContext();
        if (ApplicationContext == null) {
            return;
        }
        // the reporting thread needs a looper to show a toast
        boolean isStarted = started;
        if (isStarted) {
            Looper.prepare();
        }

        // A custom message comes from ErrUtil when that option is on; a null message means no
        // toast at all, and an empty one falls back to a built-in text in Japanese for Japanese
        // locales and in English otherwise.
        boolean customToast = ErrUtil.isOptionEnable(ErrUtil.useCustomToast);
        if (customToast != false) {
            message = ErrUtil.callGetCustomToastMessage();
        } else {
            message = "";
        }
        if (message == null) return;
        if (message.equals("")) {
            Locale locale = Locale.getDefault();
            if (locale == null) return;
            String lang = locale.getLanguage();
            if (lang == null) return;
            boolean isJapanese = lang.equals("ja");
            if (isJapanese) {
                message = "セキュリティエラーが発生しました。\n通知を有効に設定してください。";
            } else {
                message = "A security error has occurred.\nPlease enable notification.";
            }
        }
        Toast.makeText(ApplicationContext, message, Toast.LENGTH_LONG).show();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Filled lazily, so a value assigned before the first call is kept.
     */
    public static String getClassName() {
        if (className != null) {
            return className;
        }
        className = THIS_CLASS_NAME;
        return className;
    }

    /**
     * Returns the resolved flags: an override if one is set, else the built-in default 0x0D
     * (overwrite, big text and heads-up).
     */
    public static int getFlags() {
        return flagsOption.resolve();
    }

    /**
     * The new-task flag is needed because the home screen is started from the application context.
     */
    private static void goToHome() {
        Intent home = new Intent();
        home.setAction(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        );
        getApplicationContext().startActivity(home);
    }

    /**
     * Stores this process id in "<className>.START", replacing any earlier value; a failure is
     * printed and returns false, and start ignores the result.
     */
    private static boolean markProcessStart() {
        try {
            Os.setenv(getClassName() + ".START", String.valueOf(android.os.Process.myPid()), true);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true when no error is pending or init has already run. It returns false when the
     * ErrUtil check fails or a report was made without ending the process. ErrUtil.setOption runs
     * before the check, which depends on it.
     */
    public static boolean init(Context context) {
        boolean isInitialized = initialized;
        if (isInitialized) return true;
        initialized = true;
        if (context == null)
            throw new IllegalArgumentException();
        setApplicationContext(context);
        ErrUtil.setOption();
        if ( !ErrUtil.isErrorReportInit(ErrUtil.minApiNotif) ) {
            return false;
        }
        initOptions();
        Data errorData = loadErrorData();
        if (errorData == null) {
            return true;
        }
        reportAndExit(errorData);
        return false;
    }

    /**
     * True only when every bit of f is set: with the default 0x0D, FLAG_GROUP | FLAG_BIGTEXT gives
     * 0x0D & 0x06 = 0x04, which is not 0x06, so the result is false.
     */
    public static boolean isSetFlags(int f) {
        return (flagsOption.resolve() & (f)) == (f);
    }

    public static void logcatNotificationData(Data data) {
        boolean enabled = logcatEnabled;
        if (!enabled) return;
        Log.e(logTag, convertLogText(data));
    }

    public static void registerCallback(Callback cb) {
        callback = cb;
    }

    /**
     * A stored zero counts as set, so resolve then returns 0 instead of the default;
     * loadNotificationSettings, by contrast, never stores a zero.
     */
    public static int resetFlags() {
        return flagsOption.overrideValue( 0 );
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    /**
     * Starts from the resolved value, so default bits are kept, and returns the new flags.
     */
    public static int setFlags(int f) {
        int newFlags = f | flagsOption.resolve();
        return flagsOption.overrideValue( newFlags );
    }

    /**
     * The App constructor throws on a null package or activity, so nothing is registered in that
     * case.
     */
    public static void setupAppNotification(String packageName, String activityName) {
        App app = new App( packageName, activityName );
        registerCallback( app );
    }

    /**
     * Runs for each notification and registers the channel under the same id each time. The id
     * includes the numeric importance, so a heads-up default and a normal default give different
     * ids.
     */
    public static NotificationChannel setupErrorReportChannel() {
        NotificationChannel channel = null;
        Context ApplicationContext = getApplicationContext();
        if (ApplicationContext == null) return channel;
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        boolean headsup_enabled = isSetFlags(FLAG_HEADSUP);
        importance = (!headsup_enabled) ? (NotificationManager.IMPORTANCE_DEFAULT) : (NotificationManager.IMPORTANCE_HIGH);
        if ( CHANNEL_ID == null) {
            CHANNEL_ID = getClassName() + ".CHANNEL_ID.IMPORTANCE_" + importance;
        }
        String channelName = channelNameOption.resolve();
        channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        NotificationManager mNotificationManager = (NotificationManager) ApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(channel);
        return channel;
    }

    /**
     * openMode is a combination of the FILEMODE bits; a null fileName turns file output off.
     */
    public static void setupFileNotification(String fileName, int openMode) {
        logFileName = fileName;
        fileMode = openMode;
    }

    /**
     * A null tag falls back to the package name, which needs the application context to be set.
     */
    public static void setupLogcatNotification(String log_tag) {
        logcatEnabled = true;
        if (log_tag != null) {
            logTag = log_tag;
        } else {
            logTag = getApplicationContext().getPackageName();
        }
    }

    public static void setupMailNotification(Uri mailUri, String subject) {
        Mail mail = new Mail( mailUri, subject );
        registerCallback( mail );
    }

    public static void setupMailNotification(String mailAddr, String subject) {
        Mail mail = new Mail( mailAddr, subject );
        registerCallback( mail );
    }

    public static void setupWebNotification(Uri uri) {
        Web web = new Web( uri );
        registerCallback( web );
    }

    public static void setupWebNotification(String url) {
        Web web = new Web( url );
        registerCallback( web );
    }

    /**
     * Runs init first and returns false if it fails or reported. started becomes true only after
     * the poller thread is running and the pid is recorded.
     */
    public static boolean start(Context context) {
        boolean isStarted = started; 
        if (isStarted) return true;
        isStarted = init(context);
        if (!isStarted) {
            return false;
        }
        ErrorDataPoller errorDataPoller = new ErrorDataPoller();
        new Thread(errorDataPoller).start();
        markProcessStart();
        started = true;
        return true;
    }

    /**
     * Clears only the given bits from the resolved value; from 0x0D, unsetFlags(FLAG_HEADSUP)
     * leaves 0x05.
     */
    public static int unsetFlags(int f) {
        int newFlags = ~f & flagsOption.resolve();
        return flagsOption.overrideValue( newFlags );
    }

    public static boolean writeLogFile(String logFile, Data data) {
        return writeTextFile(logFile, appendLogText(data, null));
    }

    /**
     * A mode bit that is not set counts as success, so the result is false only when a requested
     * write fails; fileMode 0 returns true with nothing written.
     */
    public static boolean writeNotificationData(Data data) {
        if (logFileName == null) return false;
        boolean result = false;
        {
            boolean publicDir = false;
            boolean sdcard = false;
            if ((fileMode & FILEMODE_PUBLICDIR) == 0) {
                publicDir = true;
            } else {
                publicDir = writePublicDirLogFile(logFileName, data);
            }
            if ((fileMode & FILEMODE_SDCARD) == 0) {
                sdcard = true;
            } else {
                sdcard = writeSDCardLogFile(logFileName, data);
            }
            result = (sdcard && publicDir);
        }
        return result;
    }

    /**
     * Writes into the app-specific Documents directory on external storage; the full path is
     * logged when bit 0x10000 of notificationFlags is set.
     */
    public static boolean writePublicDirLogFile(String fileName, Data data) {
        if (fileName == null) return false;
        Context ApplicationContext = getApplicationContext();
        if (ApplicationContext == null) return false;
        File dir = ApplicationContext.getExternalFilesDir(
                Environment.DIRECTORY_DOCUMENTS);
        if (dir == null) return false;
        String dirPath = dir.toString();
        if (dirPath == null) return false;
        String filePath = dirPath + File.separator + fileName;
        if (( notificationFlags & 0x00010000 ) != 0 ) {
            Log.e(logTag, filePath);
        }
        return writeLogFile(filePath, data);
    }

    /**
     * Writes at the root of external storage; the path is logged under the same flag bit as above.
     */
    public static boolean writeSDCardLogFile(String fileName, Data data) {
        if (fileName == null) return false;
        String sdcardPath = Environment.getExternalStorageDirectory().getPath();
        if (sdcardPath == null) return false;
        fileName = sdcardPath + File.separator + fileName;
        if (( notificationFlags & 0x00010000 ) != 0 ) {
            Log.e(logTag, fileName);
        }
        return writeLogFile(fileName, data);
    }

    /**
     * Replaces any existing content (append is false) and writes UTF-8; any exception is printed
     * and reported as false.
     */
    public static boolean writeTextFile(File file, String text) {
        boolean result = false;
        try {
            FileOutputStream fos = new FileOutputStream(file, false);
            OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
            BufferedWriter bw = new BufferedWriter(osw); 
            bw.write(text);
            bw.close();
            result = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static boolean writeTextFile(String filePath, String text)
    {
        File file = new File(filePath);
        return writeTextFile(file, text);
    }

    private static class ChannelNameOption extends StringOption {
        @Override
        public String computeValue(boolean[] ok) {
            ok[0] = true;
            return "ErrorReport";
        }

        private ChannelNameOption() {
        }

    }

    /**
     * Default summary id; it equals the NotificationIdOption default, but a summary is only posted
     * when overwrite is off, when per-error ids are random.
     */
    private static class SummaryIdOption extends IntOption {
        @Override
        public int computeValue(boolean[] ok) {
            ok[0] = true;
            int i = 1282369358;
            return i;
        }

        private SummaryIdOption() {
        }

    }

    private static class NotificationIdOption extends IntOption {
        @Override
        public int computeValue(boolean[] ok) {
            ok[0] = true;
            int i = 1282369358;
            return i;
        }

        /**
         * The addition happens before the shift, and the shift keeps the sign: hashCode 9 gives 10
         * >> 1 = 5, and -3 gives -2 >> 1 = -1, so ids fall between -2^30 and 2^30-1.
         */
        public int nextId(boolean overwrite) {
            if (overwrite) return resolve();
            final long t = UUID.randomUUID().hashCode() + 1 >> 1 ;
            return (int) t;
        }

        private NotificationIdOption() {
        }

    }

    private static class BigTextOption extends StringOption {
        /**
         * Leaves ok false and returns null, so without an override resolve returns null and
         * notifyError uses the normal text.
         */
        @Override
        public String computeValue(boolean[] ok) {
            return null;
        }

        private BigTextOption() {
        }

    }

    /**
     * The default text depends on the device language at the moment resolve runs: Japanese for
     * "ja", English otherwise.
     */
    private static class TextOption extends StringOption {
        @Override
        public String computeValue(boolean[] ok) {
            String message = null;
            boolean isJapanese = Locale.getDefault().getLanguage().equals("ja");
            if (isJapanese) {
                message = "アプリを停止しました。タップしてエラーレポートを表示します。";
            } else {
                message = "Application has stopped. Tap to view error report.";
            }
            ok[0] = true;
            return message;
        }

        private TextOption() {
        }

    }

    private static class TitleOption extends StringOption {
        @Override
        public String computeValue(boolean[] ok) {
            ok[0] = true;
            ok[0] = true;
            return "ErrorReport";
        }

        private TitleOption() {
        }

    }

    /**
     * The default combines overwrite, big text and heads-up, which is 0x0D.
     */
    private static class FlagsOption extends IntOption {
        @Override
        public int computeValue(boolean[] ok) {
            ok[0] = true;
            ok[0] = true;
            int opts = (0 |
                         ErrReport.FLAG_OVERWRITE |
                         ErrReport.FLAG_BIGTEXT |
                         ErrReport.FLAG_HEADSUP    )
                         ;
            return opts;
        }

        private FlagsOption() {
        }

    }

    /**
     * resolve tries the stored override, then a string resource named by resourceName, then
     * computeValue. Each step reports through the one-element ok array whether its value counts.
     */
    private static abstract class StringOption {
        private String value;

        private boolean valueSet;

        private String resourceName;

        public abstract String computeValue(boolean[] ok);

        public String getStoredValue(boolean[] ok) {
            ok[0] = valueSet;
            return value;
        }

        public String lookupResourceString(boolean[] ok) {
            // With no resource name, ok stays false, so resolve moves on to computeValue.
            if (resourceName == null) {
                return null;
            }
            Context ApplicationContext = ErrReport.getApplicationContext();
            Resources res = ApplicationContext.getResources();
            int resourceId = res.getIdentifier(resourceName, "string", ApplicationContext.getPackageName());
            if (resourceId == 0) {
                return null;
            }
            String value = res.getString(resourceId);
            ok[0] = true;
            return value;
        }

        public String overrideValue(String value) {
            return setValue(value);
        }

        /**
         * A stored value wins even when it is null: after setValue(null), resolve returns null.
         */
        public String setValue(String value) {
            valueSet = true;
            this.value = value;
            return value;
        }

        public String resolve() {
            String result = null;
            boolean[] enabled = new boolean[] {false};
            result = getStoredValue(enabled);
            if (!enabled[0]) {
                result = lookupResourceString(enabled);
            }
            if (!enabled[0]) {
                result = computeValue(enabled);
            }
            return result;
        }

        public StringOption() {
            valueSet = false;
            resourceName = null;
        }

    }

    /**
     * Works like StringOption for ints: stored value, then an integer resource, then computeValue;
     * a stored zero still counts as set.
     */
    private static abstract class IntOption {
        private int value;

        private boolean valueSet;

        private String resourceName;

        public abstract int computeValue(boolean[] ok);

        public int getStoredValue(boolean[] ok) {
            ok[0] = valueSet;
            return value;
        }

        public int lookupResourceInt(boolean[] ok) {
            if (resourceName == null) {
                return 0;
            }
            Context ApplicationContext = ErrReport.getApplicationContext();
            Resources res = ApplicationContext.getResources();
            int resourceId = res.getIdentifier(resourceName, "integer", ApplicationContext.getPackageName());
            if (resourceId == 0) {
                return 0;
            }
            int value = res.getInteger(resourceId);
            ok[0] = true;
            return value;
        }

        public int overrideValue(int value) {
            return setValue(value);
        }

        public int setValue(int value) {
            valueSet = true;
            this.value = value;
            return value;
        }

        public int resolve() {
            int result = 0;
            boolean[] enabled = new boolean[] {false};
            result = getStoredValue(enabled);
            if (!enabled[0]) {
                result = lookupResourceInt(enabled);
            }
            if (!enabled[0]) {
                result = computeValue(enabled);
            }
            return result;
        }

        public IntOption() {
            valueSet = false;
            resourceName = null;
        }

    }

    /**
     * Filled either by createErrorData or by parseErrorData; the lines array is sized from
     * lineCount, which the log helpers loop over.
     */
    public static class Data {
        int code;
        long time;
        int lineCount;
        String[] lines;
        String packageName;
        String manufacturer;
        String model;
        String version;
        String fingerprint;
    }
    /**
     * Builds the Intent that the notification or chooser opens; returning null makes reportAndExit
     * skip the notification.
     */
    public static interface Callback {
        Intent createErrorReportIntent(Data data);
    }

    public static class App implements Callback {
        /**
         * Applied unchanged with setFlags to each Intent this callback builds.
         */
        public int flags = 0x18000000;
        public String package_name = null;
        public String activity = null;

        public App(String package_name, String activity) {
            if (package_name == null || activity == null) {
                throw new IllegalArgumentException();
            }
            this.package_name = package_name;
            // An activity name that starts with '.' is relative to the package: ".Report" with
            // "com.example" becomes "com.example.Report".
            char dot = activity.charAt(0);
            if (dot == '.') {
                this.activity = package_name + activity;
            } else {
                this.activity = activity;
            }
        }

        @Override
        public Intent createErrorReportIntent(Data data) {
            if (package_name == null) return null;
            if (activity == null) return null;
            Intent intent = new Intent();
            intent.setFlags( flags );
            intent.setAction(Intent.ACTION_MAIN);
            intent.setClassName(package_name, activity);
            appendLogExtra(data, intent);
            return intent;
        }
    }

    public static class Mail implements Callback {
        public int flags = 0x18000000;
        public Uri uri = null;
        public String[] addresses = null;
        public String subject = null;

        public Mail(Uri mailUri, String subject) {
            if (mailUri == null) {
                throw new IllegalArgumentException();
            }
            uri = mailUri;
            if (subject != null) {
                this.subject = subject;
            } else {
                this.subject = "ErrorReport";
            }
        }

        /**
         * Uses a bare mailto: Uri and puts the address in EXTRA_EMAIL; a null subject becomes
         * "ErrorReport", as in the Uri constructor.
         */
        public Mail(String mailAddr, String subject) {
            if (mailAddr == null) {
                throw new IllegalArgumentException();
            }
            uri = Uri.parse("mailto:");
            if (addresses == null) {
                addresses = new String[1];
            }
            addresses[0] = mailAddr;
            if (subject != null) {
                this.subject = subject;
            } else {
                this.subject = "ErrorReport";
            }
        }

        @Override
        public Intent createErrorReportIntent(Data data) {
            if (uri == null) return null;
            Intent intent = new Intent();
            intent.setFlags( flags );
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(uri);
            String log = convertLogText(data);
            if (addresses != null) intent.putExtra(Intent.EXTRA_EMAIL, addresses);
            if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (log != null) intent.putExtra(Intent.EXTRA_TEXT, log);
            return intent;
        }
    }

    public static class Web implements Callback {
        /**
         * Both fields are static, so every Web instance shares them and the most recently
         * constructed one sets the uri.
         */
        public static int flags = 0x18000000;
        public static Uri uri = null;

        public Web(String url) {
            if (url == null) {
                throw new IllegalArgumentException();
            }
            uri = Uri.parse(url);
        }

        public Web(Uri uri) {
            if (uri == null) {
                throw new IllegalArgumentException();
            }
            Web.uri = uri;
        }

        @Override
        public Intent createErrorReportIntent(Data data) {
            if (uri == null) return null;
            Intent intent = new Intent();
            intent.setFlags( flags );
            intent.setAction(Intent.ACTION_VIEW);
            uri = appendLogQueryParameter(data, uri);
            intent.setData(uri);
            return intent;
        }
    }

    private static class ErrorDataPoller implements Runnable {
        private ErrorDataPoller() {
        }

        @Override
        public void run() {
            while (true) {
                Data data = loadErrorData();
                if (data == null) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException ignored) {}
                    continue;
                }
                reportAndExit(data);
                return;
            }
        }
    }

}
