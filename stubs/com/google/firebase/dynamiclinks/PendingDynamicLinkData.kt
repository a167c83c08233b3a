// Stand-in for firebase-dynamic-links (not served): the link data of an opened dynamic link.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
