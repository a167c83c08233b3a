// Stand-in for the Gigya SDK (not served): sign-in with no service behind it. Nobody is signed in
// unless a test's own call to signIn sets an account; without one, getSession returns null and
// the account calls report a "Not logged in" error. A signed-in account carries the stand-in's
// signature of its UID and time (uidSignature), which the server replacement checks at the app's
// login. Callbacks run at once on the calling thread.
package com.gigya.android.sdk;

import android.app.Application;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Gigya<T extends GigyaAccount> {
    private static final int ERROR_NOT_LOGGED_IN = 403;
    private static final int ERROR_INVALID_PARAMETER = 400;
    private static final byte[] SIGNING_KEY = "sign-in stand-in".getBytes(StandardCharsets.UTF_8);

    private static Application sApplication;
    private static Gigya<?> sInstance;

    private final Class<T> mAccountClass;
    private final Gson mGson = new Gson();
    private String mApiKey;
    private String mApiDomain;
    private SessionInfo mSession;
    /**
     * The signed-in user's account record as JSON; null when nobody is signed in.
     */
    private JsonObject mAccount;

    private Gigya(Class<T> accountClass) {
        mAccountClass = accountClass;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }

    /**
     * The one instance, reading accounts as accountClass; asking with another class starts a new
     * instance with nobody signed in.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (sInstance == null || sInstance.mAccountClass != accountClass) {
            sInstance = new Gigya<>(accountClass);
        }
        return (Gigya<V>) sInstance;
    }

    public void init(String apiKey, String apiDomain) {
        mApiKey = apiKey;
        mApiDomain = apiDomain;
    }

    /**
     * The signed-in user's session, or null.
     */
    public SessionInfo getSession() {
        return mSession;
    }

    /**
     * Stand-in only, for tests: signs in the user whose account record is accountJson (fields as
     * GigyaAccount and the app's subclass name them, e.g. {"UID":"u1","profile":{...}}).
     */
    public void signIn(String accountJson) {
        mAccount = JsonParser.parseString(accountJson).getAsJsonObject();
        if (!mAccount.has("UIDSignature") && mAccount.has("UID")) {
            long timestamp = System.currentTimeMillis() / 1000;
            mAccount.addProperty("signatureTimestamp", timestamp);
            mAccount.addProperty("UIDSignature", uidSignature(mAccount.get("UID").getAsString(), String.valueOf(timestamp)));
        }
        mSession = new SessionInfo(UUID.randomUUID().toString(), 0);
    }

    /**
     * The stand-in's signature of a signed-in UID and its signature time (seconds), Base64 of an
     * HMAC-SHA1 over "timestamp_uid".
     */
    public static String uidSignature(String uid, String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGNING_KEY, "HmacSHA1"));
            byte[] signature = mac.doFinal((timestamp + "_" + uid).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void logout() {
        mSession = null;
        mAccount = null;
    }

    public void getAccount(boolean invalidateCache, GigyaCallback<T> callback) {
        if (!isLoggedIn()) {
            callback.onError(notLoggedIn());
            return;
        }
        callback.onSuccess(account());
    }

    /**
     * Updates the signed-in account: each value that is JSON text (an object or array) is merged
     * in as JSON, any other value is stored as it is.
     */
    public void setAccount(Map<String, Object> params, GigyaCallback<T> callback) {
        if (!isLoggedIn()) {
            callback.onError(notLoggedIn());
            return;
        }
        JsonObject update = new JsonObject();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            JsonElement element = null;
            if (value instanceof String) {
                String text = ((String) value).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    try {
                        element = JsonParser.parseString(text);
                    } catch (JsonParseException e) {
                        callback.onError(new GigyaError(ERROR_INVALID_PARAMETER,
                                "Invalid JSON in " + param.getKey()));
                        return;
                    }
                }
            }
            update.add(param.getKey(), element != null ? element : mGson.toJsonTree(value));
        }
        merge(mAccount, update);
        callback.onSuccess(account());
    }

    /**
     * Succeeds with the account when uid is the signed-in user's UID.
     */
    public void verifyLogin(String uid, GigyaCallback<T> callback) {
        if (!isLoggedIn()) {
            callback.onError(notLoggedIn());
            return;
        }
        JsonElement signedInUid = mAccount.get("UID");
        if (signedInUid == null || signedInUid.isJsonNull() || !signedInUid.getAsString().equals(uid)) {
            callback.onError(new GigyaError(ERROR_NOT_LOGGED_IN, "Not logged in as " + uid));
            return;
        }
        callback.onSuccess(account());
    }

    private boolean isLoggedIn() {
        return mSession != null && mSession.isValid() && mAccount != null;
    }

    private T account() {
        return mGson.fromJson(mAccount, mAccountClass);
    }

    private static GigyaError notLoggedIn() {
        return new GigyaError(ERROR_NOT_LOGGED_IN, "Not logged in");
    }

    /**
     * Objects merge key by key; any other value replaces the old one.
     */
    private static void merge(JsonObject target, JsonObject update) {
        for (Map.Entry<String, JsonElement> entry : update.entrySet()) {
            JsonElement old = target.get(entry.getKey());
            if (old != null && old.isJsonObject() && entry.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                target.add(entry.getKey(), entry.getValue());
            }
        }
    }
}
