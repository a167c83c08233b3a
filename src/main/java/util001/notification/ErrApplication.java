/*
 * Application subclass that calls ErrReport.start with itself as soon as the base context is
 * attached, before later lifecycle callbacks run.
 */
package util001.notification;

import android.content.Context;

import com.fendavex.etubeprojectmobile.droid.phone.EntryApplication;

public class ErrApplication extends EntryApplication {
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        ErrReport.start(this);
    }

    public void xinitx1_0_00() {}
}
