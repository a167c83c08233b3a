// Stand-in for the Gigya SDK (not served): the account record the stand-in returns, read from
// JSON with Gson; apps extend it with their own data/preferences fields.
package com.gigya.android.sdk.account.models;

public class GigyaAccount {
    private String UID;
    private String UIDSignature;
    private Long signatureTimestamp;
    private Profile profile;

    public String getUID() {
        return UID;
    }

    public String getUIDSignature() {
        return UIDSignature;
    }

    public Long getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public Profile getProfile() {
        return profile;
    }
}
