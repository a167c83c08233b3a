package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEN600RUnit

/**
 * Always drops a trailing "-L", then drops "-R" unless the full model number matches one of the
 * two units below. For example, "X-R-L" becomes "X".
 */
fun abbreviateModelNo(modelNo: String): String {
    val shortNo = modelNo.removeSuffix("-L")

    val modelNoR = shortNo.endsWith("-R")
    if (!modelNoR) return shortNo

    // These models keep their "-R" suffix
    if (modelNo == STS705Unit().modelNo) return shortNo

    if (modelNo == SWEN600RUnit().modelNo) return shortNo

    return shortNo.removeSuffix("-R")
}
