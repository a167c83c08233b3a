// Stand-in for the Gigya SDK (not served): the session of the signed-in user.
package com.gigya.android.sdk.session;

public class SessionInfo {
    private final String sessionToken;
    private final long expirationTime;

    /**
     * expirationTime in milliseconds since the epoch; 0 for a session that does not expire.
     */
    public SessionInfo(String sessionToken, long expirationTime) {
        this.sessionToken = sessionToken;
        this.expirationTime = expirationTime;
    }

    public boolean isValid() {
        return sessionToken != null
                && (expirationTime == 0 || System.currentTimeMillis() < expirationTime);
    }
}
