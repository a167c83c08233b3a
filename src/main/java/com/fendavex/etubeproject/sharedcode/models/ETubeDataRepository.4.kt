package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.data.CorporateLoginResponse
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImage
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.preference.IntPreference
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

class ETubeDataRepository : DataRepository {
    companion object

    /**
     * Declared first because the preference-backed properties below read settings while the object
     * is being constructed.
     */
    val settings: Settings = Settings()

    private val dbApi = ETubeDBApi(getDbEndPoint())

    private var _userSettings: List<UserSetting>? by bindToPreferencesByKey(
        key = "_userSettings",
        elementSerializer = ListSerializer(UserSetting.serializer())
        )

    /**
     * 0 is returned until a login state has been stored.
     */
    private var loginStateValue: Int by IntPreference(settings, "loginState", 0)

    private var corporateUserTypeValue: String? by bindToPreferencesByKey(
        key = "corporateUserType",
        elementSerializer = String.serializer()
        )

    // Property backed by a JSON-encoded preference; every assignment is written back.
    private inline fun <reified T> bindToPreferencesByKey(
        key: String,
        elementSerializer: KSerializer<T>
    ): ReadWriteProperty<Any?, T?> {
        // Blank means absent, because write stores null as an empty string.
        val string = settings.getString(key, "").ifBlank { null }
        val initial: T? = string?.let {
            try {
                Json.decodeFromString(elementSerializer, it)
            } catch (e: Throwable) {
                null
            }
        }
        // The preference is read only once, here; later reads return the in-memory value and every
        // assignment, null included, is written straight back.
        return Delegates.observable(initial) { _, _, newValue ->
            write(key, newValue, elementSerializer)
        }
    }

    // Blank or undecodable stored values are read as null.
    private fun <T> read(key: String, elementSerializer: KSerializer<T>): T? {
        val string = settings.getString(key, "").ifBlank { null }
        return string?.let {
            try {
                Json.decodeFromString(elementSerializer, it)
            } catch (e: Throwable) {
                null
            }
        }
    }

    // A null value is stored as an empty string.
    private fun <T> write(key: String, obj: T?, elementSerializer: KSerializer<T>) {
        settings.putString(key, if (obj != null) Json.encodeToString(elementSerializer, obj) else "")
    }

    override suspend fun createMyBike(myBike: MyBike): MyBikeData =
        with(
            if (!isPasskeyRegistToServerAgreed()) {
                myBike.copy(
                    rideLog = null,
                    allowWireless = null
                )
            } else {
                myBike
            }
        ) {
            MyBikeData.make(this).run { dbApi.createMyBike(this).toMyBikeData() }
        }

    private fun getDbEndPoint(): String {
        return with(getEnvironment()) {
            when (this) {
                Environment.Development -> {
                    // デベロップメント
                    "https://db-dev.example"
                }

                Environment.ProductionTest -> {
                    // 前本番環境のテスト環境
                    "https://db-dev.example"
                }

                Environment.Staging -> {
                    // ステージング環境
                    "https://db-stg.example"
                }

                Environment.Production -> {
                    // 本番環境
                    "https://db.example"
                }
            }
        }
    }

    private fun getEndPoint(): String {
        return with(getEnvironment()) {
            when (this) {
                Environment.Development -> {
                    // デベロップメント
                    "https://api-dev.example"
                }

                Environment.ProductionTest -> {
                    // 前本番環境のテスト環境
                    "https://api-prd-test.example"
                }

                Environment.Staging -> {
                    // ステージング環境
                    "https://api-prd-test.example"
                }

                Environment.Production -> {
                    // 本番環境
                    "https://api.example"
                }
            }
        }
    }

    override suspend fun createMyBikeIfNeeded(bike: MyBike): MyBikeData? = with(getReachability().isNetworkConnected()) {
        // With no network, no request is made and null is returned.
        if (!this) {
            return@with null
        }
        return@with createMyBike(bike)
    }

    override suspend fun addMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit {
        val unit = myBikeUnit.copyForDB()
        // On any failure the error is only logged and the prepared copy is returned, so callers
        // cannot tell it was not saved.
        return try {
            dbApi.addMyBikeUnit(unit).toMyBikeUnit()
        } catch (e: Throwable) {
            unit.also {
                Log.exceptionLog(e.message)
            }
        }
    }

    override suspend fun corporateLogin(request: CorporateLoginRequest): CorporateLoginResponse {
        // Unlike addMyBikeUnit, failures here propagate to the caller.
        return dbApi.corporateLogin(request)
    }

    override suspend fun addMyBikeImage(
        id: Int,
        imageData: ByteArray,
        fileExtension: String
    ): MyBikeData {
        return dbApi.addMyBikeImage(MyBikeImage.make(id, imageData, fileExtension))
    }

    override suspend fun createFeedback(feedbackContents: FeedbackRequest) {
        dbApi.createFeedback(feedbackContents)
    }

    override fun clearUserSettings() {
        super.clearUserSettings()
    }

}
