// Stand-in for the Gigya SDK (not served): the result callback of the stand-in's account calls.
// Java, so Kotlin callers may override its methods with nullable or non-null parameters.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {

    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}
