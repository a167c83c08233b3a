/*
 * Drives a screen where the user picks a continent, then a country, and confirms. The continent
 * list is loaded once in onCreate. Two selection indices hold the current choice; the picker
 * callbacks update them and the view's buttons mirror them. Index 0 in both lists counts as
 * "nothing chosen", so OK is enabled, and accepted, only when both indices are at least 1.
 * Confirming stores the country in the repository, moves to the next screen and deletes the
 * continents JSON file.
 */
package com.fendavex.etubeproject.sharedcode.presentation.region

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.utils.CountryInfoUtil

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class RegionPresenter(view: RegionView) : CoroutinePresenter(
        mainLoopDispatcher, view) {

    /**
     * Held weakly, so every call through view is skipped once the view has been collected.
     */
    private var weakView: WeakReference<RegionView> = WeakReference(view)
    private val readCountryInfo: CountryInfoUtil = CountryInfoUtil()
    /**
     * Stops a second onCreate from reloading continentList and overwriting the list the indices
     * point into.
     */
    private var isLoaded = false

    /**
     * lateinit, so a click handler that runs before the load in onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var continentList: List<Continent>
    private var selectedContinentItemIndex = 0
    private var selectedCountryItemIndex = 0

    /**
     * Built anew on each access: a blank placeholder Country at index 0, then the selected
     * continent's countries. Country indices are therefore shifted by one; the continent's third
     * country sits at index 3.
     */
    private val countryList: List<Country>
        get() {
            val list = mutableListOf(
                    Country(-1, -1, " ", "", "")
            )
            list += continentList[selectedContinentItemIndex].countries
            return list
        }

    private val view: RegionView?
        get() {
            return weakView.get()
        }

    /**
     * Returns without changing anything if no code is fetched, no country matches it, or no
     * continent holds that country.
     */
    private suspend fun selectContinentAndCountryFromCountryCodeIfPossible() {
        val countryCode = readCountryInfo.fetchCountryCode() ?: return
        val allCountries = continentList.flatMap { it.countries }

        val country = allCountries.find { it.countryCode == countryCode.countryCode }
            ?: return

        val continent = continentList.find { it.countries.contains(country) }
            ?: return

        selectedContinentItemIndex = continentList.indexOf(continent)
        // Looked up in countryList, not the continent's own list, so the index includes the
        // placeholder offset and is at least 1.
        selectedCountryItemIndex = countryList.indexOf(country)

        view?.setCountryButtonText(country.country)
        view?.setCountryButtonEnabled(true)
        view?.setContinentButtonText(continent.continent)
        view?.setOKButtonEnabled(true)
    }

    fun onClickContinentButton() {
        val continentNames = continentList.map { PickerDialogParam(it.continent) }
        view?.showContinentPickerDialog("", continentNames, selectedContinentItemIndex)
    }

    fun onClickCountryButton() {
        val countryNames = countryList.map { PickerDialogParam(it.country) }
        view?.showCountryPickerDialog("", countryNames, selectedCountryItemIndex)
    }

    /**
     * Throws rather than ignoring the click; it relies on the view enabling OK only when both
     * indices are valid.
     */
    fun onClickOkButton() {
        if (selectedContinentItemIndex <= 0)
            throw IllegalArgumentException("州が選択されていない")
        if (selectedCountryItemIndex <= 0)
            throw IllegalArgumentException("国が選択されていない")

        // 選択した国をリポジトリに保存
        val country = countryList[selectedCountryItemIndex]
        repository.countryID = country.id
        repository.countryName = country.country
        repository.canLoginRegion = country.canLoginGigya

        if (!country.canLoginGigya) {
            // 画面遷移：利用規約画面に遷移する
            view?.goToTermsOfAgreementScreen()
        } else {
            // 画面遷移：Walk画面に遷移する
            view?.goToWalkScreen()
        }

        // Runs after the navigation call.
        readCountryInfo.deleteContinentsJsonFile()
    }

    fun onContinentItemSelected(result: PickerDialogResult) {
        // A new continent resets the country, since the old index would point into a different
        // country list.
        if (selectedContinentItemIndex != result.result) {
            selectedCountryItemIndex = 0
            view?.setCountryButtonText("")
            view?.setOKButtonEnabled(false)
        }

        selectedContinentItemIndex = result.result
        view?.setContinentButtonText(continentList[selectedContinentItemIndex].continent)

        // Index 0 is the unselected continent entry, so country choice and OK are disabled.
        if (selectedContinentItemIndex < 1) {
            view?.setCountryButtonEnabled(false)
            view?.setOKButtonEnabled(false)
        } else {
            view?.setCountryButtonEnabled(true)
        }
    }

    fun onCountryItemSelected(result: PickerDialogResult) {
        selectedCountryItemIndex = result.result
        // result.result must lie within countryList, placeholder included.
        view?.setCountryButtonText(countryList[selectedCountryItemIndex].country)
        // Picking the placeholder at index 0 disables OK again.
        view?.setOKButtonEnabled(selectedCountryItemIndex >= 1)
    }

    override fun onCreate() {
        super.onCreate()

        launch {
            view?.showProgressDialog()

            if (!isLoaded) {
                isLoaded = true
                continentList = readCountryInfo.makeContinentWithNull()
            }

            view?.setupView()

            // With a stored name, the buttons are restored from the current indices. On a fresh
            // presenter both are 0, so the buttons show the first entries and stay disabled.
            if (repository.countryName.isNullOrEmpty()) {
                selectContinentAndCountryFromCountryCodeIfPossible()
            } else {
                view?.setContinentButtonText(continentList[selectedContinentItemIndex].continent)
                view?.setCountryButtonText(countryList[selectedCountryItemIndex].country)
                view?.setCountryButtonEnabled(selectedContinentItemIndex >= 1)
                view?.setOKButtonEnabled(selectedContinentItemIndex >= 1 && selectedCountryItemIndex >= 1)
            }

            view?.dismissProgressDialog()
        }

    }

}
