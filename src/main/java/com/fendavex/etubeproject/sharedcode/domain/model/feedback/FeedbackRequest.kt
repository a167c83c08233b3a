/*
 * Carries one feedback submission in mutable fields: device and OS details, a comment, chosen
 * feedback and function codes, plus optional units and log files.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.common.CommonFile

/**
 * Only units and logFileList may be null; every other field must be supplied.
 */
data class FeedbackRequest(
    var bugOccurredAt: String,
    var feedback: List<Int>,
    var functions: List<Int>,
    var comment: String,
    var osType: String,
    var osVersion: String,
    var deviceName: String,
    var deviceId: String,
    var countryId: Int,
    var units: FeedbackUnitsRequest?,
    var logFileList: List<CommonFile>?
)
