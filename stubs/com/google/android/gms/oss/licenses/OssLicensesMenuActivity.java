// Stand-in for play-services-oss-licenses (not served): the licence screen the app opens, here a
// plain Activity with nothing to list.
package com.google.android.gms.oss.licenses;

import android.app.Activity;

public class OssLicensesMenuActivity extends Activity {
}
