// Stand-in for firebase-analytics-ktx (not served): collects the parameters of one logged event.
package com.google.firebase.analytics.ktx

class ParametersBuilder {
    private val values = linkedMapOf<String, Any>()

    /**
     * The parameters given so far, by name.
     */
    internal val parameters: Map<String, Any> get() = values

    fun param(key: String, value: String) {
        values[key] = value
    }

    fun param(key: String, value: Long) {
        values[key] = value
    }
}
