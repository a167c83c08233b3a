/*
 * Extends the Gigya account with a location data block and a raw preferences map, and converts the
 * result into the shared FendavexIDAccount. toFendavexIDAccount copies uid, signature and profile
 * fields, takes country and level-one place from data.bd.place0, and fills consent entries for
 * four schema items through isGrantedItem.
 */
package com.fendavex.etubeproject.domain.model.shimanoid

import com.gigya.android.sdk.account.models.GigyaAccount
import com.google.gson.internal.LinkedTreeMap
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount

/**
 * GIGYAのGigyaAccountを拡張したクラス
 *
 */
class FendavexIDAccountNative : GigyaAccount() {
    data class BD(val place0: Place0)
    data class Place0(val lv0: String, val lv1: String?)
    data class Data(var bd: BD)

    var data: Data? = null
        private set

    /**
     * Keyed by preference path or by the group names pj and sid; values are LinkedTreeMap because
     * Gson uses that type for untyped JSON objects.
     */
    private var preferences: Map<String, LinkedTreeMap<String, Any>>? = null

    /**
     * FendavexIDのために、{GigyaAccount}のpreferencesを拡張
     * @param fendavexIdApiSchema スキーマ情報
     * @return 許可情報 未取得の場合はnullを返す
     */
    private fun isGrantedItem(fendavexIdApiSchema: GigyaSchema): Boolean? {
        // getで取得できない型は全てLinkedTreeMapで返る
        val map = preferences?.get(fendavexIdApiSchema.path)
            ?: preferences?.get("pj")
                ?.get(fendavexIdApiSchema.item) as? LinkedTreeMap<String, Any> ?: preferences?.get(
                "sid"
            )
                ?.get(fendavexIdApiSchema.item) as? LinkedTreeMap<String, Any>

        // The lookup tries the schema path first, then the item under pj, then the item under sid.
        // If nothing matches, consent is unknown (null) rather than false.
        if (map == null) return null
        // If the flag is present but is not a Boolean, this cast throws ClassCastException.
        return if (map["isConsentGranted"] != null) map["isConsentGranted"] as Boolean else null
    }

    fun toFendavexIDAccount(): FendavexIDAccount {
        // This is null if data or bd is absent, which leaves country and placeLv1 null.
        val place0 = data?.bd?.place0

        return FendavexIDAccount(
            uid = uid,
            uidSignature = uidSignature,
            signatureTimestamp = signatureTimestamp?.toString(),
            firstName = profile?.firstName,
            lastName = profile?.lastName,
            nickname = profile?.nickname,
            email = profile?.email,
            country = place0?.lv0,
            placeLv1 = place0?.lv1,
            gender = profile?.gender,
            age = profile?.age,
            birthMonth = profile?.birthMonth,
            birthDay = profile?.birthDay,
            photoUrl = profile?.photoURL,
            consentStatusMap = mapOf(
                GigyaSchema.CON870 to
                    isGrantedItem(GigyaSchema.CON870),
                GigyaSchema.CON970 to
                    isGrantedItem(GigyaSchema.CON970),
                GigyaSchema.CON950 to
                    isGrantedItem(GigyaSchema.CON950),
                GigyaSchema.CON960 to
                    isGrantedItem(GigyaSchema.CON960)
            )
        )
    }
}
