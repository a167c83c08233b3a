/*
 * Serializable record of an integer code and a message, whose serialized key comes from
 * StringConstants2.MB.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util001.framework.init.StringConstants2

@Serializable
data class MetaData(
    val code:Int,
    @SerialName(StringConstants2.MB) val message:String,
)
