/*
 * Holds a product code split into a prefix string and a code string.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.dcasw

class DcasWProductCode (
    val prefix: String,
    val code: String
)
