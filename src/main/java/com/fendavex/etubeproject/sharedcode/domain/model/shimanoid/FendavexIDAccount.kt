/*
 * Serializable account profile: a signed uid, optional personal fields and a per-schema consent
 * map, plus getters that derive display strings.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shimanoid

import kotlinx.serialization.Serializable

@Serializable
class FendavexIDAccount(
    val uid: String?,
    val uidSignature: String?,
    val signatureTimestamp: String?,
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String? = null,
    val email: String? = null,
    val country: String? = null,
    val placeLv1: String? = null,
    val gender: String? = null,
    val age: Int? = null,
    val birthMonth: Int? = null,
    val birthDay: Int? = null,
    val photoUrl: String? = null,
    val consentStatusMap: Map<GigyaSchema, Boolean?>,
) {
    /**
     * Null unless both names are set; "Ann" and "Lee" give "Ann Lee".
     */
    val fullName: String? get() = firstName?.let { fName -> lastName?.let { lName -> "$fName $lName" } }
    /**
     * Any other code, including null, gives null.
     */
    val genderLabel: String? get() = when (gender) {
        "m" -> "Male"
        "f" -> "Female"
        "u" -> "Unspecified"
        else -> null
    }
    /**
     * Null when both are null; otherwise the non-null values, place first, joined by a comma
     * without a space.
     */
    val location: String? get() = listOfNotNull(placeLv1, country).takeIf { it.isNotEmpty() }?.joinToString(",")
}
