/*
 * Deletes a saved bike in a fixed order. It backs up its presets to the previous-data directory
 * and drops its stored unit-version entries. It then removes it from the server database or marks
 * it DELETED, may disconnect it, removes its skin and refreshes the repository. A failed backup
 * stops everything before any deletion; otherwise execute returns true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bike

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.repository

class BikeDeleteTask(private val bike: MyBike) {

    companion object {
        private const val BIKE_NAME = "BIKE"
        private const val POWER_METER_BIKE_NAME = "PM"
    }

    /**
     * Passing true for isOver50Bikes skips the disconnect check, so a connected bike stays
     * connected.
     */
    suspend fun execute(
        isOver50Bikes: Boolean = false,
    ): Boolean {
        // スペックデータをBackup
        val presets = mutableListOf<Preset>()
        val latestPreset = bike.loadLatestPreset()
        if (latestPreset != null) {
            // The latest preset is renamed to the nickname plus " latest" and placed first, ahead
            // of the other presets in the backup list.
            latestPreset.name = "${bike.nickname} latest"
            presets += latestPreset
        }
        presets += bike.loadPresetsWithoutLatest()
        val createSettingsListSucceeded =
            applicationDirectoryManager.getPreviousDataDirectory().createSettingsList(presets)
        // Returning here happens before anything is removed, so the bike stays intact when the
        // backup fails.
        if (!createSettingsListSucceeded) {
            return false
        }

        deleteLastUnitsVersionByMyBikeId(bike)
        // MyBikeをDBから削除
        val removeFromDbSucceeded = deleteMyBikeInDBIfNeeded()

        // DBから削除できなかった場合は削除済みとしてマークし、後で同期する
        if (!removeFromDbSucceeded) {
            bike.syncStatus = SyncStatus.DELETED
            bike.save()
        } else {
            bike.delete()
        }

        if (isOver50Bikes.not()) {
            // 接続中のバイク削除の場合、アプリの接続を解除する
            if (repository.connectedBike?.bleDeviceAddress == bike.bleDeviceAddress) {
                val canceler = BleConnectingCanceler()
                canceler.execute()
            }
        }

        var bikeSkinDirectory = applicationDirectoryManager.getBikeSkinDirectory()

        // A true result means a skin was removed, so the directory is fetched again and bikeSkins
        // reloaded; a null directory or null load gives an empty list. Every branch calls
        // onChangeMyBikes and returns true.
        return if (bikeSkinDirectory?.deleteBikeSkin(bike.id) == true) {
            // バイクスキンディレクトリのリロード
            bikeSkinDirectory = applicationDirectoryManager.getBikeSkinDirectory()
            if (bikeSkinDirectory == null) {
                repository.bikeSkins = emptyList()
                repository.onChangeMyBikes()
                true
            } else {
                val bikeSkins = bikeSkinDirectory.loadAllBikeSkins() ?: emptyList()
                repository.bikeSkins = bikeSkins
                repository.onChangeMyBikes()
                true
            }
        } else {
            repository.onChangeMyBikes()
            true
        }
    }

    suspend fun deleteMyBikeInDBIfNeeded(): Boolean {
        // A bike without an id has no server record, so this counts as success and execute deletes
        // it locally.
        if (bike.id == null) {
            return true
        }
        val isNetworkActive = isNetworkConnected(reachability = repository.reachability)
        return if (isNetworkActive) {
            try {
                repository.deleteMyBike(id = bike.id!!)
                true
            } catch (e: UnauthorizedException) {
                Log.exceptionLog(e)
                throw e
            } catch (e: Throwable) {
                Log.exceptionLog(e, "failed to mybike delete on db")
                false
            }
        } else {
            // Offline yields false, so execute marks the bike DELETED instead of deleting it.
            false
        }
    }

    private fun deleteLastUnitsVersionByMyBikeId(bike: MyBike) {
        val lastUnitsVersion = repository.lastUnitsVersion.toMutableMap()
        // For id 7 the keys are "BIKE7" and "PM7"; the map is edited as a copy and assigned back
        // once.
        val bikeKey = "$BIKE_NAME${bike.id}"
        val powerMeterBikeKey = "$POWER_METER_BIKE_NAME${bike.id}"
        lastUnitsVersion.remove(bikeKey)
        lastUnitsVersion.remove(powerMeterBikeKey)
        repository.lastUnitsVersion = lastUnitsVersion
    }
}
