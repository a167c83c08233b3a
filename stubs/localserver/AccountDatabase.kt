// Stand-in for the app's bike/account database server (ETubeDBApi, https://db.example): keeps in
// memory what the app sends (users and their access keys, bikes with their units, presets and
// images, other bikes, feedback, unit components) and answers from it, in the app's own request and
// reply classes. Every stored change of a user's data takes the next update sequence number, which
// the sync state and sync chunks report. Corporate accounts, regions, skins and unit images come
// from the data files in this folder; continents and countries from the app's own
// src/main/assets/continents/continents.json.
package localserver

import com.fendavex.etubeproject.sharedcode.api.ErrorType
import com.fendavex.etubeproject.sharedcode.api.StatusCode
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.data.AccessKeyData
import com.fendavex.etubeproject.sharedcode.data.CorporateLoginResponse
import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.country.CountryCode
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackUnitsRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeNoLoginData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddRequestForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddResponseForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsListForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeRequestData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherPresetData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkinsResponse
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunkForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncState
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageResponse
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImagesResponse
import com.gigya.android.sdk.Gigya
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Properties
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer

class AccountDatabase(private val folder: File) {

    /** A multipart form as received: its text fields and its files (file name to bytes). */
    class ReceivedForm(val userID: Int?, val fields: Map<String, String>, val files: Map<String, ByteArray>) {
        /** The feedback's connected units, in the app's FeedbackUnitsRequest. */
        val units: FeedbackUnitsRequest?
            get() = fields["auxiliaries"]?.let { json.decodeFromString(FeedbackUnitsRequest.serializer(), it) }
    }

    private class Route(val method: String, pattern: String, val needsKey: Boolean, val answer: (Request, List<String>, Int?) -> Reply) {
        val regex = Regex(pattern)
    }

    private var updateSeqNum = 0L
    private var nextId = 1
    private var nextUserID = 1
    private val userIDs = mutableMapOf<String, Int>()
    private val accessKeys = mutableMapOf<String, Int>()
    private val lastChanges = mutableMapOf<Int, Long>()
    /** Bikes without their units and presets, which are kept apart by id. */
    private val bikes = sortedMapOf<Int, MyBikeDataForApiCommunication>()
    private val units = sortedMapOf<Int, MyBikeUnitForApiCommunication>()
    private val presets = sortedMapOf<Int, PresetDataForApiCommunication>()
    private val images = mutableMapOf<Int, ByteArray>()
    val otherBikes = mutableListOf<OtherBikeData>()
    val feedback = mutableListOf<ReceivedForm>()
    val unitComponents = mutableListOf<ReceivedForm>()

    private val region = Properties().apply { File(folder, "region.properties").reader().use { load(it) } }
    private val unitImageFolder = File(folder, "unitimages")

    private val routes = listOf(
        Route("POST", "/v1/users/login", false) { r, _, _ -> fendavexIDLogin(r.read(FendavexIDLoginRequest.serializer())) },
        Route("POST", "/v1/users/notify_login", true) { _, _, _ -> Reply(200, ByteArray(0)) },
        Route("POST", "/v1/login", false) { r, _, _ -> corporateLogin(r.read(CorporateLoginRequest.serializer())) },
        Route("GET", "/v1/my_bikes", true) { _, _, user ->
            Reply.of(ListSerializer(MyBikeData.serializer()), bikes.values.filter { it.userId == user }.map { whole(it.id!!).toMyBikeData() })
        },
        Route("POST", "/v2/my_bikes", true) { r, _, user -> Reply.of(MyBikeDataForApiCommunication.serializer(), createBike(r.read(MyBikeDataForApiCommunication.serializer()), user)) },
        Route("POST", "/v1/my_bikes/no_login", false) { r, _, _ ->
            val bike = r.read(MyBikeNoLoginData.serializer())
            val now = CommonDate.millisToIso8601(System.currentTimeMillis())
            Reply.of(MyBikeDataForApiCommunication.serializer(), createBike(MyBikeDataForApiCommunication(null, null, null,
                bike.units.map { it.toMyBikeUnitForApiCommunication() }, bike.presets?.map { it.toPresetForApiCommunication() },
                null, updateSeqNum = 0, createdAt = now, updatedAt = now), null))
        },
        Route("POST", "/v1/other_bikes", false) { r, _, user -> Reply.of(OtherBikeData.serializer(), createOtherBike(r.read(OtherBikeRequestData.serializer()), user)) },
        Route("GET", "/v1/my_bikes/(\\d+)", true) { _, g, user -> Reply.of(MyBikeData.serializer(), whole(bikeOf(g[0], user)).toMyBikeData()) },
        Route("PUT", "/v1/my_bikes/(\\d+)", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            val sent = r.read(MyBikeData.serializer()).toMyBikeDataForApiCommunication()
            if (sent.image == null) images.remove(id)
            bikes[id] = bikes[id]!!.copy(nickname = sent.nickname, image = sent.image, passkey = sent.passkey,
                powerMeterPasskey = sent.powerMeterPasskey, updatedAt = sent.updatedAt, updateSeqNum = change(user))
            Reply.of(MyBikeData.serializer(), whole(id).toMyBikeData())
        },
        Route("DELETE", "/v1/my_bikes/(\\d+)", true) { _, g, user ->
            val id = bikeOf(g[0], user)
            bikes.remove(id)
            images.remove(id)
            units.values.removeIf { it.myBikeId == id }
            presets.values.removeIf { it.myBikeId == id }
            change(user)
            Reply(200, ByteArray(0))
        },
        Route("POST", "/v1/my_bikes/(\\d+)/image", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            val (_, fileName, bytes) = r.parts().first { it.first == "file" }
            images[id] = bytes
            bikes[id] = bikes[id]!!.copy(image = fileName, updateSeqNum = change(user))
            Reply.of(MyBikeData.serializer(), whole(id).toMyBikeData())
        },
        Route("GET", "/v1/my_bikes/(\\d+)/image", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            if (images[id] == null) Reply.status(StatusCode.NOT_FOUND)
            else Reply.text("https://${LocalServers.DB_HOST}/images/my_bikes/$id?size=${r.query["size"]}")
        },
        Route("GET", "/images/my_bikes/(\\d+)", false) { _, g, _ ->
            images[g[0].toInt()]?.let { Reply(200, it, "application/octet-stream") } ?: Reply.status(StatusCode.NOT_FOUND)
        },
        Route("GET", "/v2/my_bikes/(\\d+)/my_bike_units", true) { _, g, user ->
            Reply.of(MyBikeUnitsListForApiCommunication.serializer(), MyBikeUnitsListForApiCommunication(unitsOf(bikeOf(g[0], user))))
        },
        Route("GET", "/v2/my_bikes/(\\d+)/my_bike_units/(\\d+)", true) { _, g, user ->
            Reply.of(MyBikeUnitForApiCommunication.serializer(), unitOf(bikeOf(g[0], user), g[1]))
        },
        Route("POST", "/v2/my_bikes/(\\d+)/my_bike_units", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            val unit = addUnit(id, r.read(MyBikeUnitForApiCommunication.serializer()))
            touch(id, user)
            Reply.of(MyBikeUnitForApiCommunication.serializer(), unit)
        },
        Route("PUT", "/v2/my_bikes/(\\d+)/my_bike_units/(\\d+)", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            val unitID = unitOf(id, g[1]).id!!
            units[unitID] = r.read(MyBikeUnitForApiCommunication.serializer()).copy(id = unitID, myBikeId = id)
            touch(id, user)
            Reply.of(MyBikeUnitForApiCommunication.serializer(), units[unitID]!!)
        },
        Route("PATCH", "/v2/my_bikes/(\\d+)/my_bike_units", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            val request = r.read(MyBikeUnitsDeleteAndAddRequestForApiCommunication.serializer())
            request.deleteIds?.forEach { unitOf(id, it.toString()) }
            request.deleteIds?.forEach { units.remove(it) }
            request.myBikeUnits?.forEach { addUnit(id, it) }
            touch(id, user)
            Reply.of(MyBikeUnitsDeleteAndAddResponseForApiCommunication.serializer(), MyBikeUnitsDeleteAndAddResponseForApiCommunication(unitsOf(id)))
        },
        Route("DELETE", "/v1/my_bikes/(\\d+)/my_bike_units/(\\d+)", true) { _, g, user ->
            val id = bikeOf(g[0], user)
            units.remove(unitOf(id, g[1]).id)
            touch(id, user)
            Reply(200, ByteArray(0))
        },
        Route("POST", "/v2/my_bikes/(\\d+)/presets", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            val preset = r.read(PresetDataForApiCommunication.serializer())
            preset.id = nextId++
            preset.myBikeId = id
            preset.updateSeqNum = change(user)
            presets[preset.id!!] = preset
            Reply.of(PresetDataForApiCommunication.serializer(), preset)
        },
        Route("PUT", "/v2/my_bikes/(\\d+)/presets/(\\d+)", true) { r, g, user ->
            val id = bikeOf(g[0], user)
            val presetID = presetOf(id, g[1]).id!!
            val preset = r.read(PresetDataForApiCommunication.serializer())
            preset.id = presetID
            preset.myBikeId = id
            preset.updateSeqNum = change(user)
            presets[presetID] = preset
            Reply.of(PresetDataForApiCommunication.serializer(), preset)
        },
        Route("DELETE", "/v1/my_bikes/(\\d+)/presets/(\\d+)", true) { _, g, user ->
            val preset = presetOf(bikeOf(g[0], user), g[1])
            presets.remove(preset.id)
            change(user)
            Reply.of(Preset.serializer(), preset.toPreset())
        },
        Route("GET", "/v1/sync/state", true) { _, _, user -> Reply.of(SyncState.serializer(), SyncState(null, lastChanges[user] ?: 0L)) },
        Route("GET", "/v2/sync/chunk", true) { r, _, user -> Reply.of(SyncChunkForApiCommunication.serializer(), chunk(user!!, r.query["afterUsn"]?.toLong() ?: 0L)) },
        Route("GET", "/v1/skin", false) { r, _, user ->
            val serials = r.query["myBikeId"]?.let { unitsOf(bikeOf(it, user)).mapNotNull { unit -> unit.dcasSerialNo } }
                ?: listOfNotNull(r.query["dcasSerialNo"])
            skinFor(serials, r.query["myBikeId"]?.toInt())?.let { Reply.of(BikeSkin.serializer(), it) } ?: Reply.status(StatusCode.NOT_FOUND)
        },
        Route("GET", "/v1/skin/list", true) { _, _, user ->
            Reply.of(BikeSkinsResponse.serializer(), BikeSkinsResponse(bikes.values.filter { it.userId == user }
                .mapNotNull { bike -> skinFor(unitsOf(bike.id!!).mapNotNull { it.dcasSerialNo }, bike.id) }))
        },
        Route("POST", "/v2/unit_components", false) { r, _, user ->
            unitComponents += form(r, user)
            Reply(201, ByteArray(0))
        },
        Route("POST", "/v1/feedback", false) { r, _, user ->
            feedback += form(r, user)
            Reply(201, ByteArray(0))
        },
        Route("GET", "/v1/country_code", false) { _, _, _ -> Reply.of(CountryCode.serializer(), CountryCode(region.getProperty("countryCode"))) },
        Route("GET", "/v1/continents", false) { _, _, _ -> Reply.of(ListSerializer(Continent.serializer()), continents()) },
        Route("GET", "/v1/countries", false) { r, _, _ ->
            val name = r.query["country"]
            Reply.of(ListSerializer(Country.serializer()), continents().flatMap { it.countries }.filter { it.country == name || it.gigyaCountry == name })
        },
        Route("GET", "/v1/unit_images", false) { _, _, _ ->
            Reply.of(UnitImagesResponse.serializer(), UnitImagesResponse(unitImages().map { (model, files) ->
                UnitImagesResponse.Unit(model, files.map { imageOf(it) }, uploadedAt(files))
            }))
        },
        Route("GET", "/v1/unit_images/([^/]+)", false) { r, g, _ ->
            val files = unitImages()[g[0]].orEmpty().filter { r.query["type"] == null || imageOf(it).type.toString() == r.query["type"] }
            if (files.isEmpty()) Reply.status(StatusCode.NOT_FOUND)
            else Reply.of(UnitImageResponse.serializer(), UnitImageResponse(files.map { imageOf(it) }, uploadedAt(files)))
        },
        Route("GET", "/unit_images/files/([^/]+)", false) { _, g, _ ->
            File(unitImageFolder, g[0]).takeIf { it.isFile }?.let { Reply.file(it) } ?: Reply.status(StatusCode.NOT_FOUND)
        },
    )

    @Synchronized
    fun handle(request: Request): Reply {
        val user = request.bearer?.let { accessKeys[it] }
        for (route in routes) {
            val match = route.regex.matchEntire(request.path) ?: continue
            if (route.method != request.method) continue
            if (route.needsKey && user == null) return Reply.status(StatusCode.UNAUTHORIZED)
            return try {
                route.answer(request, match.groupValues.drop(1), user)
            } catch (e: NoSuchElementException) {
                Reply.status(StatusCode.NOT_FOUND)
            }
        }
        return Reply.status(StatusCode.NOT_FOUND)
    }

    /** The bikes of the user that uid signs in as, each with its units and presets. */
    @Synchronized
    fun bikesOf(uid: String): List<MyBikeDataForApiCommunication> =
        bikes.values.filter { it.userId != null && it.userId == userIDs[uid] }.map { whole(it.id!!) }

    /** Stores a bike of the user that uid signs in as, as another phone's sync would. */
    @Synchronized
    fun storeBike(uid: String, bike: MyBikeDataForApiCommunication): MyBikeDataForApiCommunication =
        createBike(bike, userIDs.getOrPut(uid) { nextUserID++ })

    // region users

    private fun fendavexIDLogin(request: FendavexIDLoginRequest): Reply {
        // The sign-in stand-in signs the uid and time it hands the app; anything else is refused.
        if (request.signature != Gigya.uidSignature(request.uid, request.timestamp)) {
            return Reply.error(StatusCode.UNAUTHORIZED, "invalid signature", ErrorType.LOGIN_STATUS_AUTH_ERROR.value)
        }
        val userID = userIDs.getOrPut(request.uid) { nextUserID++ }
        val key = newAccessKey(userID)
        val expires = System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000
        return Reply.of(AccessKeyData.serializer(), AccessKeyData(userID, request.terminalID, key, expires))
    }

    /**
     * Accounts of corporate-accounts.txt: uid, password, user type and, optionally, "locked" or
     * "expired". An unknown account or a wrong password gets 400, which the app's error handler
     * makes a BadRequestException and the login screen reports as a wrong ID or password (the JDK's
     * HttpURLConnection that the app's client uses in this JVM can't read a 401 to a request with a
     * body).
     */
    private fun corporateLogin(request: CorporateLoginRequest): Reply {
        val account = File(folder, "corporate-accounts.txt").readLines().map { it.substringBefore('#').trim() }
            .filter { it.isNotEmpty() }.map { it.split(Regex("\\s+")) }.firstOrNull { it[0] == request.uid }
            ?: return Reply.error(StatusCode.BAD_REQUEST, "unknown account", ErrorType.LOGIN_STATUS_AUTH_ERROR.value)
        when {
            account.getOrNull(3) == "locked" ->
                return Reply.error(StatusCode.FORBIDDEN, "account locked", ErrorType.LOGIN_STATUS_ACCOUNT_LOCK.value)
            account[1] != request.password ->
                return Reply.error(StatusCode.BAD_REQUEST, "wrong password", ErrorType.LOGIN_STATUS_INVALID_PASSWORD.value)
            account.getOrNull(3) == "expired" ->
                return Reply.error(StatusCode.PAYMENT_REQUIRES, "password expired", ErrorType.LOGIN_STATUS_TEMP_PASSWORD_EXPIRED.value)
        }
        val userID = userIDs.getOrPut(request.uid) { nextUserID++ }
        return Reply.of(CorporateLoginResponse.serializer(),
            CorporateLoginResponse(userID, request.uid, account[2], "0", "0", newAccessKey(userID)))
    }

    private fun newAccessKey(userID: Int): String = UUID.randomUUID().toString().also { accessKeys[it] = userID }

    // endregion

    // region bikes

    /** The next update sequence number, now the user's last change. */
    private fun change(user: Int?): Long {
        updateSeqNum++
        user?.let { lastChanges[it] = updateSeqNum }
        return updateSeqNum
    }

    /** A change of a bike's units: the bike takes the new number, so a sync sends it again. */
    private fun touch(bikeID: Int, user: Int?) {
        bikes[bikeID] = bikes[bikeID]!!.copy(updateSeqNum = change(user))
    }

    private fun bikeOf(id: String, user: Int?): Int = bikes[id.toInt()]?.takeIf { it.userId == user }?.id ?: throw NoSuchElementException()

    private fun unitOf(bikeID: Int, id: String) = units[id.toInt()]?.takeIf { it.myBikeId == bikeID } ?: throw NoSuchElementException()

    private fun presetOf(bikeID: Int, id: String) = presets[id.toInt()]?.takeIf { it.myBikeId == bikeID } ?: throw NoSuchElementException()

    private fun unitsOf(bikeID: Int) = units.values.filter { it.myBikeId == bikeID }

    private fun presetsOf(bikeID: Int) = presets.values.filter { it.myBikeId == bikeID }

    private fun whole(bikeID: Int) =
        bikes[bikeID]!!.copy(units = unitsOf(bikeID), presets = presetsOf(bikeID).map { it.toPresetForApiCommunication() })

    private fun addUnit(bikeID: Int, unit: MyBikeUnitForApiCommunication) =
        unit.copy(id = nextId++, myBikeId = bikeID).also { units[it.id!!] = it }

    private fun createBike(bike: MyBikeDataForApiCommunication, user: Int?): MyBikeDataForApiCommunication {
        val id = nextId++
        bikes[id] = bike.copy(id = id, userId = user, units = emptyList(), presets = null, updateSeqNum = change(user))
        bike.units.forEach { addUnit(id, it) }
        bike.presets?.forEach { addPreset(id, it, user) }
        return whole(id)
    }

    private fun addPreset(bikeID: Int, preset: PresetForApiCommunication, user: Int?) {
        val id = nextId++
        presets[id] = PresetDataForApiCommunication(id, bikeID, preset.name, preset.setting ?: mutableListOf(), preset.isLatest,
            change(user), preset.createdAt, preset.updatedAt, preset.appVersion)
    }

    private fun createOtherBike(request: OtherBikeRequestData, user: Int?): OtherBikeData {
        val id = nextId++
        val now = System.currentTimeMillis()
        val usn = change(user)
        return OtherBikeData(id, user,
            request.units.map {
                OtherBikeUnitData(nextId++, id, it.dcasSerialNo, it.productionSerialNo, it.powerMeterId, it.modelNo,
                    it.unitCategory.value, it.unitType.ordinal, it.allFwVersion, it.parentDcasSerialNo,
                    it.parentProductionSerialNo, it.otherCompanyProductNames, it.createdAt, it.updatedAt)
            },
            request.presets.orEmpty().map {
                OtherPresetData(nextId++, id, it.name, it.setting, it.isLatest, usn, it.createdAt, it.updatedAt)
            },
            usn, now, now,
        ).also { otherBikes += it }
    }

    /** The user's bikes and presets changed after afterUsn, with the ids of all they hold now. */
    private fun chunk(user: Int, afterUsn: Long): SyncChunkForApiCommunication {
        val userBikes = bikes.values.filter { it.userId == user }
        val userPresets = presets.values.filter { preset -> userBikes.any { it.id == preset.myBikeId } }
        val changedBikes = userBikes.filter { it.updateSeqNum > afterUsn }.map { whole(it.id!!) }
        val changedPresets = userPresets.filter { it.updateSeqNum > afterUsn }.map { it.toPresetForApiCommunication() }
        val high = (changedBikes.map { it.updateSeqNum } + changedPresets.map { it.updateSeqNum }).maxOrNull() ?: afterUsn
        return SyncChunkForApiCommunication(high, lastChanges[user] ?: 0L, userBikes.map { it.id!! }, changedBikes,
            userPresets.map { it.id!! }, changedPresets)
    }

    /** skins.txt: a DCAS serial number, then the bike model's name, number, year and image URL, tab-separated. */
    private fun skinFor(serials: List<String>, bikeID: Int?): BikeSkin? =
        File(folder, "skins.txt").readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }
            .firstOrNull { it[0] in serials }
            ?.let { BikeSkin(bikeID, it.getOrNull(1), it.getOrNull(2), it.getOrNull(3), it.getOrNull(4)) }

    private fun form(request: Request, user: Int?): ReceivedForm {
        val parts = request.parts()
        return ReceivedForm(user, parts.filter { it.second == null }.associate { it.first to it.third.decodeToString() },
            parts.filter { it.second != null }.associate { it.second!! to it.third })
    }

    // endregion

    // region countries and unit images

    /** The app's continents and countries; sign-in is offered in the countries region.properties names. */
    private fun continents(): List<Continent> {
        val asset = File(folder.parentFile.parentFile, "src/main/assets/continents/continents.json")
        val signIn = region.getProperty("signInCountries").split(',').map { it.trim() }
        return json.decodeFromString(ListSerializer(Continent.serializer()), asset.readText()).map { continent ->
            continent.copy(countries = continent.countries.map { it.copy(canLoginGigya = it.countryCode in signIn) })
        }
    }

    /** The images in unitimages/, named as the app names them (UnitImageFile.makeName), by model. */
    private fun unitImages(): Map<String, List<File>> =
        unitImageFolder.listFiles().orEmpty().filter { it.name.endsWith(".png") }.sortedBy { it.name }
            .groupBy { it.name.substringBeforeLast('_') }

    private fun imageOf(file: File) = UnitImageResponse.UnitImage(
        file.name.substringAfterLast('_').substringBefore('.').toInt(),
        "https://${LocalServers.DB_HOST}/unit_images/files/${file.name}",
    )

    private fun uploadedAt(files: List<File>): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
            .format(Instant.ofEpochMilli(files.maxOf { it.lastModified() }))

    // endregion
}
