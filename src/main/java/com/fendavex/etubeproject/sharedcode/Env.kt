/*
 * Holds a compile-time constant URL for the Gigya login page.
 */
package com.fendavex.etubeproject.sharedcode

object Env {
    const val GIGYA_LOGIN_URL = "https://demos.gigya-cs.com/main_demo.html"
}
