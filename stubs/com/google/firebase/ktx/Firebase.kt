// Stand-in for firebase-common-ktx (not served): the Firebase object the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
