/*
 * Holds one log entry's data and renders it as a single text line for the log file, prefixed by
 * environment and type tags.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.extensions.toCamelCase
import com.fendavex.etubeproject.sharedcode.repository

data class LogProperties(
    val type: OldLogType,
    var message: String,
    var src: String? = null,
    var target: String? = null,
    var date: CommonDate? = null,
    var exceptionType: ExceptionType? = null,
    var isFWUpdating: Boolean = false
) {
    // region === Propriedades para escrita em arquivo ===
    private fun getAppInfoText() : String {
        val environmentTemp = repository.environment
        // Non-production environments append the build number, so each line shows which build
        // produced it.
        return when(environmentTemp) {
            Environment.DEV, Environment.STG_D, Environment.STG ->
                environmentTemp.label + "-" + repository.buildNumberString
            Environment.PRD -> environmentTemp.label
        }
    }

    // exemplo: 12/15/2020 07:58:47.607 AM
    private fun getDateText(): String {
        return date?.format("MM/dd/yyyy hh:mm:ss.SSS a") ?: ""
    }

    private fun getSrcOrTarget() = src ?: target

    private fun getTargetText(): String {
        // Uses src when set, otherwise target; when both are null nothing is added.
        return getSrcOrTarget()?.let { getSrcOrTarget() + " : " } ?: ""
    }

    /**
     * Example: PRD, src "BLE", no date and message "ok" give "[label][camelType], BLE : ok"; a
     * null date still leaves the space after the comma.
     */
    fun makeLine() : String = "[" + getAppInfoText() + "][" + type.toString().toCamelCase() + "]," + getDateText() + " " + getTargetText() + message + "\n"
    // endregion
}
