/*
 * Wraps one Ktor HttpClient that talks JSON to the REST backend at endPoint: it loads, creates,
 * updates and deletes bikes, bike units, presets, skins, unit images, sync data, feedback and
 * logins. The companion holds static configuration callbacks for the client, timeouts, JSON,
 * logging, error handling and multipart bodies, shaped to be passed as builder lambdas. Every
 * endpoint method builds its request through apiUrl, which adds the app headers and the bearer key
 * from repository and then sets the URL. The response body is decoded into the method's declared
 * return type. Some methods replace the client's default timeouts for that call only.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.AccessKeyData
import com.fendavex.etubeproject.sharedcode.data.CorporateLoginResponse
import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.country.CountryCode
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackUnitsRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImage
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeNoLoginData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddResponseForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsListForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeRequestData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkinsResponse
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunkForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncState
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageResponse
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImagesResponse
import com.fendavex.etubeproject.sharedcode.repository
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * endPoint supplies the scheme, host and port for every request, while each method supplies the
 * path.
 */
class ETubeDBApi(private val endPoint: String) {

    // MARK: - Header and key
    companion object {
        const val HEADER_APP_NAME : String = "App-Name"
        const val HEADER_APP_VERSION : String = "App-Version"
        const val APP_NAME : String = "Cyclist"

        /**
         * takeFrom copies the whole endPoint URL into builder, and the path assignment then
         * overwrites its path part. For example, an endPoint with path /api and a path of
         * /v1/continents gives a final path of /v1/continents, not /api/v1/continents.
         */
        @JvmStatic
        fun buildUrl(api: ETubeDBApi, path: String, builder: URLBuilder, base: URLBuilder) {
            with(builder) {
                //HOST
                takeFrom(api.endPoint)
                //PATH
                encodedPath = path
            }
        }

        @JvmStatic
        fun configureClient(config: HttpClientConfig<*>) {
            with(config) {
                // With expectSuccess set, a non-2xx response throws a Ktor response exception
                // instead of being decoded, so callers only receive bodies from successful calls.
                this.expectSuccess = true

                //Timeout
                install(HttpTimeout, ETubeDBApiDefaultTimeoutConfigurer()::invoke)
                //JSON
                install(ContentNegotiation, ETubeDBApiContentNegotiationConfigurer()::invoke)
                //LOG
                install(Logging, ETubeDBApiLoggingConfigurer()::invoke)
                //Exception
                HttpResponseValidator(ETubeDBApiCallValidatorConfigurer()::invoke)
            }
        }

        @JvmStatic
        fun configureDefaultTimeout(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
            with(config) {
                // One 10 000 ms (10 s) value is used for the whole request, for connecting and for
                // socket inactivity; individual requests may override it with timeout {}.
                val socketTimeout = 10_000L
                requestTimeoutMillis = socketTimeout
                connectTimeoutMillis = socketTimeout
                socketTimeoutMillis = socketTimeout
            }
        }

        @JvmStatic
        fun configureContentNegotiation(config: ContentNegotiation.Config) {
            with(config) {
                // Only application/json bodies are decoded and encoded with this Json instance;
                // other content types fall outside this converter.
                json(
                    Json(builderAction = ETubeDBApiJsonConfigurer()::invoke),
                    contentType = ContentType.Application.Json
                )
            }
        }

        @JvmStatic
        fun configureJson(builder: JsonBuilder) {
            with(builder) {
                // Lenient parsing accepts loosely formatted JSON such as unquoted keys or strings.
                isLenient = true
                // Fields the server sends that the model classes lack are skipped rather than
                // failing the decode.
                ignoreUnknownKeys = true
                // NaN and Infinity are accepted as floating-point values in both directions.
                allowSpecialFloatingPointValues = true
                // Polymorphic values are written and read as a two-element array of type name and
                // value, so the server must use that same shape.
                useArrayPolymorphism = true
            }
        }

        @JvmStatic
        fun configureLogging(config: Logging.Config) {
            with(config) {
                logger = ETubeDBApiLogger()
                // HEADERS logs request and response lines plus headers but not bodies, so
                // multipart uploads and JSON payloads stay out of the log.
                level = LogLevel.HEADERS
                // Keep the bearer token out of the header log
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
        }

        @JvmStatic
        fun configureCallValidator(config: HttpCallValidator.Config) {
            with(config) {
                // The handler receives each exception together with the request that caused it,
                // including the exceptions that expectSuccess produces for non-2xx responses.
                handleResponseExceptionWithRequest(eTubeDBApiErrorHandler)
            }
        }

        /**
         * Fills a multipart body for the feedback upload: text fields first, then optional units
         * JSON, then one part per log file.
         */
        @JvmStatic
        fun appendFeedbackPart(feedbackParam: FeedbackRequest, builder: MultiPartContent.Builder) {
            with(builder) {
                add("bugOccurredAt", feedbackParam.bugOccurredAt)
                // feedback and functions are sent as their toString() text, so the server must
                // parse whatever form that produces.
                add("feedback", feedbackParam.feedback.toString())
                add("functions", feedbackParam.functions.toString())
                add("comment", feedbackParam.comment)

                add("osType", feedbackParam.osType)
                add("osVersion", feedbackParam.osVersion)
                add("deviceName", feedbackParam.deviceName)
                add("deviceId", feedbackParam.deviceId)

                // countryId is converted to text, because each part here takes a string value.
                add("countryId", feedbackParam.countryId.toString())
                //Units
                feedbackParam.units?.let { units ->
                    val units = Json.encodeToString(
                        FeedbackUnitsRequest.serializer().nullable, feedbackParam.units
                    )
                    // The units are encoded as one JSON string in a part named auxiliaries; when
                    // units is null, no part is added.
                    add("auxiliaries", units)
                }

                //Log file.
                feedbackParam.logFileList?.forEach { file ->
                    add(
                        key = "file",
                        value = file.readBytes(),
                        filename = file.name
                    )
                }
            }
        }

        // UNIT COMPONENT FILE
        @JvmStatic
        fun appendFilePart(
            imageFile: CommonFile,
            builder: MultiPartContent.Builder
        ) {
            // Reads the whole file into memory with readBytes and sends it as a part named file,
            // keeping the file's name as the filename.
            builder.add(
                key = "file",
                value = imageFile.readBytes(),
                filename = imageFile.name
            )
        }

        @JvmStatic
        fun configureMyBikeImageTimeout(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        }

        @JvmStatic
        fun configureFeedbackTimeout(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
            with(config) {
                // Only the total request time is raised to 20 000 ms; connect and socket timeouts
                // keep the client defaults of 10 s.
                requestTimeoutMillis = 20_000
            }
        }

        @JvmStatic
        fun configureSyncChunkTimeout(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
            with(config) {
                // All three limits are 30 000 ms (30 s) for the sync chunk download, three times
                // the client default.
                connectTimeoutMillis = 30_000L
                socketTimeoutMillis = 30_000L
                requestTimeoutMillis = 30_000L
            }
        }

        @JvmStatic
        fun configureUnitImagesTimeout(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
            // Only the request limit is raised, to 30 s; connect and socket timeouts stay at 10 s.
            with(config) { requestTimeoutMillis = 30000 }
        }
    }


    // MARK: - private
    private fun HttpRequestBuilder.apiUrl(path: String) {
        // Adds the app headers and sets the URL. encodedPath replaces any path given in endPoint,
        // so path must be the full, already-encoded path.
        header(HttpHeaders.CacheControl, "no-cache")
        header(
            HEADER_APP_NAME,
            APP_NAME
        )
        // The version string is read from repository on every request, not cached here.
        header(
            HEADER_APP_VERSION,
            repository.appVersionString
        )
        //Bearer token
        val key = repository.accessKey
        // With an empty accessKey, no Authorization header is sent, which suits calls made before
        // login.
        if (key.isNotEmpty()) {
            header(
                HttpHeaders.Authorization, "Bearer $key"
            )
        }
        //URL
        url(ETubeDBApiUrlBuilder(this@ETubeDBApi, path)::invoke)
    }

    /**
     * Marks the body as JSON so ContentNegotiation serializes the object given to setBody;
     * requests that skip this call send their body without that content type.
     */
    private fun HttpRequestBuilder.json() {
        contentType(ContentType.Application.Json)
    }

    /**
     * One client is built when the instance is constructed and shared by all calls; endPoint is
     * already set by then, because constructor properties initialize first.
     */
    private val client = HttpClient(ETubeDBApiClientConfigurer()::invoke)

    // FEEDBACK
    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.createFeedbackTimeouts() {
        // Sets request, connect and socket timeouts to the same 60 000 ms (60 s).
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

    private fun makeFeedbackRegisterBody(feedbackParam: FeedbackRequest): MultiPartContent {
        return MultiPartContent.build(ETubeDBApiFeedbackPartAppender(feedbackParam)::invoke)
    }

    // MY BIKE IMAGE
    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.addMyBikeImageTimeouts() {
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.getSyncChunkTimeouts() {
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

    private fun HttpTimeout.HttpTimeoutCapabilityConfiguration.getUnitImagesTimeouts() {
        val socketTimeout = 60000L
        requestTimeoutMillis = socketTimeout
        connectTimeoutMillis = socketTimeout
        socketTimeoutMillis = socketTimeout
    }

    /**
     * imageData is sent as the raw body without json(), and the response is decoded as the updated
     * MyBikeData.
     */
    suspend fun addMyBikeImage(myBikeImage: MyBikeImage): MyBikeData =
        client.post {
            timeout(ETubeDBApiMyBikeImageTimeoutConfigurer()::invoke)
            apiUrl("/v1/my_bikes/${myBikeImage.id}/image")
            setBody(myBikeImage.imageData)
        }.body()

    suspend fun addMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnitForApiCommunication {
        // The unit is converted first so the URL's bike id comes from the same object that is sent
        // as the body.
        val myBikeUnitForApiCommunication = myBikeUnit.toMyBikeUnitForApiCommunication()
        return client.post {
            apiUrl("/v2/my_bikes/${myBikeUnitForApiCommunication.myBikeId}/my_bike_units/")
            json()
            setBody(myBikeUnitForApiCommunication)
        }.body()
    }

    suspend fun addPreset(preset: PresetData): PresetDataForApiCommunication {
        val presetDataForApiCommunication = preset.toPresetDataForApiCommunication()
        return client.post {
            // The bike id in the path is taken from the converted preset, so path and body refer
            // to the same bike.
            apiUrl("/v2/my_bikes/${presetDataForApiCommunication.myBikeId}/presets")
            json()
            setBody(presetDataForApiCommunication)
        }.body()
    }

    suspend fun createFeedback(
        feedbackParam: FeedbackRequest
    ): HttpResponse {
        return client.post {
            // Feedback uploads carry a multipart body, so they get their own timeout
            timeout(ETubeDBApiFeedbackTimeoutConfigurer()::invoke)
            apiUrl("/v1/feedback")
            // The multipart body is built in full, including every log file's bytes, before the
            // request starts.
            setBody(makeFeedbackRegisterBody(feedbackParam))
        }.body()
    }

    suspend fun corporateLogin(request: CorporateLoginRequest): CorporateLoginResponse {
        return client.post {
            apiUrl("/v1/login")
            json()
            setBody(request)
        }.body()
    }

    suspend fun createMyBike(
        newMyBike: MyBikeData
    ): MyBikeDataForApiCommunication {
        return client.post {
            apiUrl("/v2/my_bikes")
            json()
            // The domain model is converted to its API form here, so callers pass MyBikeData and
            // receive the API form back.
            setBody(newMyBike.toMyBikeDataForApiCommunication())
        }.body()
    }

    /**
     * Creates a bike without an access key requirement in the path; the body is serialized as
     * given.
     */
    suspend fun createMyBikeNoLogin(newMyBike: MyBikeNoLoginData): MyBikeDataForApiCommunication =
        client.post {
            apiUrl("/v1/my_bikes/no_login")
            json()
            setBody(newMyBike)
        }.body()

    suspend fun createMyBikeSkipRegister(newMyBike: OtherBikeRequestData): OtherBikeData =
        client.post {
            apiUrl("/v1/other_bikes")
            json()
            setBody(newMyBike)
        }.body()

    /**
     * Uploads one file as a multipart part named file and returns the raw response for the caller
     * to inspect.
     */
    suspend fun createUnitComponent(file: CommonFile): HttpResponse =
        client.post {
            apiUrl("/v2/unit_components")
            setBody(MultiPartContent.build(ETubeDBApiFilePartAppender(file)::invoke))
        }.body()

    suspend fun deleteAndAddMyBikeUnits(
        myBikeID: Int, request: MyBikeUnitsDeleteAndAddRequest
    ): MyBikeUnitsDeleteAndAddResponseForApiCommunication {
        // PATCH sends deletions and additions together in one request, and the response is decoded
        // into the combined result type.
        return client.patch {
            apiUrl("/v2/my_bikes/${myBikeID}/my_bike_units/")
            json()
            setBody(request.toRequestForApiCommunication())
        }.body()
    }

    /**
     * Unit as the body type discards any response content; errors still throw through
     * expectSuccess.
     */
    suspend fun deleteMyBike(id: Int): Unit {
        return client.delete {
            apiUrl("/v1/my_bikes/${id}")
        }.body()
    }

    suspend fun deleteMyBikeUnit(myBikeID: Int, id: Int): HttpResponse {
        return client.delete {
            apiUrl("/v1/my_bikes/${myBikeID}/my_bike_units/${id}")
        }.body()
    }

    /**
     * The server's response body is decoded as the Preset that was deleted.
     */
    suspend fun deletePreset(myBikeID: Int, id: Int): Preset {
        return client.delete {
            apiUrl("/v1/my_bikes/${myBikeID}/presets/${id}")
        }.body()
    }

    suspend fun getBikeSkin(myBikeId: Int? = null, dcasSerialNo: String? = null, size: Int? = null) : BikeSkin? {
        // Only the parameters that are set go into the query string.
        val queryParams = mutableListOf<String>()
        // Each non-null argument adds one key=value pair; null arguments are left out.
        myBikeId?.let {
            queryParams.add("myBikeId=$it")
        }
        dcasSerialNo?.let {
            queryParams.add("dcasSerialNo=$it")
        }
        size?.let {
            queryParams.add("size=$it")
        }

        // For example, myBikeId 5 and size 2 with no serial give ?myBikeId=5&size=2, and all-null
        // arguments give an empty string and the bare path /v1/skin.
        val queryString = if (queryParams.isEmpty()) {
            ""
        } else {
            "?${queryParams.joinToString(separator = "&")}"
        }

        // The return type is nullable, so a JSON null body decodes to null rather than failing.
        return client.get {
            apiUrl("/v1/skin$queryString")
        }.body()
    }

    /**
     * size.size supplies the number placed in the query; the result is decoded as
     * BikeSkinsResponse.
     */
    suspend fun getBikeSkinList(size: MyBikeImageSize) =
        client.get {
            apiUrl(path = "/v1/skin/list?size=${size.size}")
        }.body<BikeSkinsResponse>()

    suspend fun getContinents(): List<Continent> =
        client.get {
            apiUrl(path = "/v1/continents")
        }.body()

    /**
     * The country argument is placed into the query text exactly as given.
     */
    suspend fun getCountries(country: String) : List<Country> =
        client.get {
            apiUrl(path = "/v1/countries?country=$country")
        }.body()

    suspend fun getCountryCode(): CountryCode {
        return client.get {
            apiUrl("/v1/country_code")
        }.body()
    }

    //v1
    suspend fun getMyBike(myBikeID: Int): MyBikeData {
        return client.get {
            apiUrl("v1/my_bikes/${myBikeID}")
        }.body()
    }

    /**
     * The body is decoded directly as a String holding the image URL.
     */
    suspend fun getMyBikeImageUrl(myBikeID: Int, size: MyBikeImageSize): String {
        return client.get {
            apiUrl("/v1/my_bikes/${myBikeID}/image?size=${size.size}")
        }.body()
    }
    // v1

    //v2
    suspend fun getMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnitForApiCommunication {
        // Both ids come from the domain unit itself, not from a converted copy.
        return client.get {
            apiUrl("/v2/my_bikes/${myBikeUnit.myBikeID}/my_bike_units/${myBikeUnit.id}")
        }.body()
    }
    // v2

    suspend fun getMyBikeUnits(myBikeID: Int): MyBikeUnitsListForApiCommunication {
        // prepareRequest with an explicit GET method followed by execute() reads the response
        // before body() decodes it.
        return client.prepareRequest {
            apiUrl("/v2/my_bikes/$myBikeID/my_bike_units/")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }

    suspend fun getMyBikes(): List<MyBikeData> {
        return client.prepareRequest {
            apiUrl("v1/my_bikes")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }

    /**
     * afterUsn selects the chunk after that sequence number; this is the only call with the
     * 30-second sync timeout.
     */
    suspend fun getSyncChunk(afterUsn: Long): SyncChunkForApiCommunication {
        return client.prepareRequest {
            timeout(ETubeDBApiSyncChunkTimeoutConfigurer()::invoke)
            apiUrl("/v2/sync/chunk?afterUsn=$afterUsn")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }

    suspend fun getSyncState(): SyncState {
        return client.prepareRequest {
            apiUrl("/v1/sync/state")
            method = io.ktor.http.HttpMethod.Get
        }.execute().body()
    }

    /**
     * type adds ?type= with its value when present; for a null type the path is just
     * /v1/unit_images/ followed by modelName.
     */
    suspend fun getUnitImage(modelName: String, type: UnitImageType?): UnitImageResponse = client.get { apiUrl("/v1/unit_images/${modelName}" + (type?.let { "?type=${it.value}" } ?: "")) }.body()
    suspend fun getUnitImages(): UnitImagesResponse = client.get {
        // The full image list can be large, so this request gets the longer request limit.
        timeout(ETubeDBApiUnitImagesTimeoutConfigurer()::invoke)
        apiUrl("/v1/unit_images")
    }.body()
    /**
     * POST with no body; the raw response is returned.
     */
    suspend fun notifyLogin(): HttpResponse = client.post { apiUrl("/v1/users/notify_login") }.body()

    // A null request is sent as an empty body.
    suspend fun fendavexIDLogin(request: FendavexIDLoginRequest?): AccessKeyData = client.post { apiUrl("/v1/users/login"); json(); setBody(request) }.body()

    /**
     * PUT sends the whole MyBikeData and expects the stored bike back in the same form.
     */
    suspend fun updateMyBike(newMyBike: MyBikeData): MyBikeData =
        client.put {
            apiUrl("/v1/my_bikes/${newMyBike.id}")
            json()
            setBody(newMyBike)
        }.body()

    suspend fun updateMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnitForApiCommunication {
        val updateMyBikeUnit = myBikeUnit.toMyBikeUnitForApiCommunication()
        val myBikeId = updateMyBikeUnit.myBikeId
        // The id in the path comes from the converted unit, matching the body that is sent.
        val myBikeUnitForApiCommunicationId = updateMyBikeUnit.id
        return client.put {
            apiUrl("/v2/my_bikes/$myBikeId/my_bike_units/$myBikeUnitForApiCommunicationId")
            json()
            setBody(updateMyBikeUnit)
        }.body()
    }

    suspend fun updatePreset(preset: PresetData):PresetDataForApiCommunication{
        val updatePreset = preset.toPresetDataForApiCommunication()
        val myBikeId = updatePreset.myBikeId
        // The preset id and bike id are read after conversion, so the URL always matches the
        // serialized body.
        val presetId = updatePreset.id
        return client.put{
            apiUrl("/v2/my_bikes/${myBikeId}/presets/${presetId}")
            json()
            setBody(updatePreset)
        }.body()
    }
}
