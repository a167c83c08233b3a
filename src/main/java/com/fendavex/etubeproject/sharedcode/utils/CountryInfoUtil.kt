/*
 * Resolves the user's country and the continent list, either from the network through the shared
 * repository or from a bundled continents.json asset, and stores the result back in the
 * repository. Each network path checks reachability first and gives up quietly when there is no
 * connection. Failures are logged rather than thrown, except when decoding the asset for the
 * continent list. The bundled file is deleted and copied again from the assets before every
 * decode. Both country lookups set hasGigyaChangedToAvailable before canLoginRegion is
 * overwritten.
 */
package com.fendavex.etubeproject.sharedcode.utils

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.asset.AssetDir
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.country.CountryCode
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CountryInfoUtil {
    /**
     * Set on each successful country lookup: true when the found country's canLoginGigya differs
     * from canLoginRegion as it was before the lookup.
     */
    var hasGigyaChangedToAvailable: Boolean = false

    private fun decodeContinentsJsonFile(): List<Continent> {
        // Removes any earlier copy and returns the target path, so the copy below writes fresh
        // asset contents.
        val targetFile = deleteContinentsJsonFile()
        application.copyFileFromAsset(AssetDir.CONTINENTS, "continents.json", targetFile)
        // A decode error here is not caught, so it reaches the caller.
        return Json.decodeFromString(ListSerializer(Continent.serializer()), targetFile.readText())
    }

    // Fetch ContinentList from API
    private suspend fun fetchContinentList(): List<Continent>? {
        val status = repository.reachability.internetConnectionStatus()
        // Returning null without a request lets makeContinentWithNull fall back to the asset.
        if (status == Reachability.NetworkStatus.NOT_REACHABLE) {
            return null
        }

        try {
            return repository.getContinents()
        } catch (exception: Throwable) {
            Log.exceptionLog("Failed to fetch continents: ${exception.message}")
        }
        // Reached only after a logged failure.
        return null
    }

    private fun getDecodeCountry(moveCountryName: String): Country {
        // convert Continent to Country
        val countryList = mutableListOf<Country>()
        // Flattens every continent's countries. first throws NoSuchElementException when neither
        // country nor gigyaCountry matches, and fetchMoveCountryIfNeeded catches it.
        decodeContinentsJsonFile().forEach { continent ->
            countryList.addAll(continent.countries)
        }

        // find country by moveCountryName
        return countryList.first { it.country == moveCountryName || it.gigyaCountry == moveCountryName }
    }

    fun deleteContinentsJsonFile(): CommonFile {
        // Fixed path under the base directory. A missing file is not an error, because delete runs
        // only when the file exists.
        val targetFile = CommonFile("${applicationDirectoryManager.baseDirectory}/continents.json")
        if (targetFile.exists()) {
            targetFile.delete()
        }
        return targetFile
    }

    suspend fun fetchCountryCode(): CountryCode? {
        val status = repository.reachability.internetConnectionStatus()
        if (status == Reachability.NetworkStatus.NOT_REACHABLE) {
            return null
        }
        try {
            return repository.getCountryCode()
        } catch (exception: Throwable) {
            Log.exceptionLog("Failed to fetch country code: ${exception.message}")
            return null
        }
    }

    suspend fun fetchCountryIfNeeded() {
        val status = repository.reachability.internetConnectionStatus()
        if (status == Reachability.NetworkStatus.NOT_REACHABLE) {
            return
        }
        // A null name ends the call with both flags unchanged.
        val countryName = repository.countryName ?: return
        // Encode spaces for the request
        val countryNameConverted = countryName.replace(" ", "%20")
        // Only spaces are encoded, e.g. "New Zealand" becomes "New%20Zealand". An empty result
        // makes first throw, which is logged and leaves the flags as they were.
        try {
            val country = repository.getCountries(countryNameConverted).first()
            // Compared before the overwrite: a stored false and a fetched true give true.
            hasGigyaChangedToAvailable = (repository.canLoginRegion != country.canLoginGigya)
            repository.canLoginRegion = country.canLoginGigya
        } catch (exception: Throwable) {
            Log.exceptionLog("Failed to fetch country code: ${exception.message}")
        }
    }

    fun fetchMoveCountryIfNeeded() {
        // A stored country ID skips the lookup and only forces canLoginRegion to true.
        if (repository.countryID != null) {
            repository.canLoginRegion = true
            return
        }
        val moveCountryName = repository.moveQueryItems?.moveCountry ?: return

        // The bundled file is read whatever the network state; a name that matches no country in
        // it is logged and leaves the country unset.
        val country: Country = try {
            getDecodeCountry(moveCountryName)
        } catch (exception: Throwable) {
            Log.exceptionLog("Failed to fetch country code: ${exception.message}")
            return
        }
        // Compared against canLoginRegion before saveCountryInfo sets it to true.
        hasGigyaChangedToAvailable = (repository.canLoginRegion != country.canLoginGigya)
        saveCountryInfo(country.id, country.country)
    }

    suspend fun makeContinentWithNull(): List<Continent> {
        var continents: List<Continent>
        // Placeholder with a single-space name and id 0, always kept in first place.
        val dummyContinent = Continent(
            continent = " ",
            id = 0,
            countries = listOf()
        )

        // A null fetch result, from no connection or a failure, falls back to the asset. An empty
        // fetched list is used as it is.
        val continentList = fetchContinentList() ?: decodeContinentsJsonFile()
        // Only the real continents are sorted, e.g. fetched [Europe, Asia] gives [" ", Asia,
        // Europe].
        continents = listOf(dummyContinent) + continentList.sortedBy { it.continent }

        return continents


    }

    private fun saveCountryInfo(id: Int, name: String) {
        repository.countryID = id
        repository.countryName = name
        // Set to true whatever the country's own canLoginGigya value is.
        repository.canLoginRegion = true
    }
}
