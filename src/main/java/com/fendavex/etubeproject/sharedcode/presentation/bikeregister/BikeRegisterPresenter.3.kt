package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class BikeRegisterPresenter : CoroutinePresenter() {

    private val repository: DataRepository =
        DataRepository.getInstance()
    private var unitItems: List<BikeRegisterUnitItem> = emptyList()

    private fun deleteLastUnitsVersion() {
        // Edits a mutable copy, then writes the whole map back, so only this one key is dropped
        // and every other entry is kept.
        val lastUnitsVersionMap = repository.getLastUnitsVersion()
            .toMutableMap()
        lastUnitsVersionMap.remove("BIKEnull")
        repository.setLastUnitsVersion(lastUnitsVersionMap)
    }

    private fun deleteNotLoginLastUnitsVersion() {
        val lastUnitsVersionMap = repository.getLastUnitsVersion()
            .toMutableMap()
        // If the key is absent, the map is stored back unchanged.
        lastUnitsVersionMap.remove("lastUnitsVersion")
        repository.setLastUnitsVersion(lastUnitsVersionMap)
    }

    private suspend fun downloadUnitImages(listSections: ListSections) {
        // When the download reports false, the list keeps its current rows and is not redrawn.
        if (!repository.downloadUnitImages(unitItems.map { it.unit })) return
        getView()?.updateList(listSections)
    }

    private suspend fun getCurrentBikeSkin(): BikeSkin? {
        getView()?.showProgressDialog()
        // Asks for the thumbnail size. The progress dialog is shown only around this call.
        val skin = repository.getBikeSkin(null, getSerialNoForBikeSkin(), MyBikeImageSize.THUMB.size)
        getView()?.dismissProgressDialog()
        return skin
    }

}
