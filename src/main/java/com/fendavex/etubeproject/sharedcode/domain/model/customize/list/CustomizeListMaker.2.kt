package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.repository

class CustomizeListMaker {
    /**
     * Builds items per minor category of the category, in that order.
     */
    private suspend fun makeCustomizeListItems(
        units: Units,
        category: CustomizeListCategory,
        exceptUnits: MutableList<UnitProtocol>,
    ): List<CustomizeUnitItem> {
        val customizeItems: MutableList<CustomizeUnitItem> = arrayListOf()

        category.minorCategories.forEach { minorCategory ->
            var customizeUnitItems = arrayListOf<CustomizeUnitItem>()

            // LINKED UNIT APPEND (이미 연결이 된 유닛)
            var linkedUnits = arrayListOf<UnitProtocol>()

            // 필터링
            val filteredUnits = minorCategory.filterUnits(units, exceptUnits.toUnits())

            when (minorCategory) {
                UnitMinorCategory.WIRELESS -> {
                    val id = repository.currentBike?.bleDeviceAddress

                    // Order matters: the mismatched-bike branch must precede isConnected, or a
                    // connection to another bike's device would list only that device's unit.
                    when {
                        !id.isNullOrEmpty() && !bleManager.connectedDeviceAddress.isNullOrEmpty() &&
                            (repository.currentBike?.bleDeviceAddress != bleManager.connectedDeviceAddress) -> {
                            // 현재 연결 중인 무선 유닛을 제외한 나머지 무선 유닛 보여주기
                            val otherWirelessUnits = filteredUnits.filter { it.unitNo?.toInt() != bleManager.bleUnit?.unitNo?.toInt() }

                            otherWirelessUnits.forEach {
                                customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                            }

                        }

                        bleManager.isConnected -> {
                            // 현재 연결 중인 무선 유닛만 보여주기
                            val currentWirelessUnit = filteredUnits.filter { it.unitNo?.toInt() == bleManager.bleUnit?.unitNo?.toInt() }

                            currentWirelessUnit.forEach {
                                customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                            }

                        }

                        else -> {
                            // With no connection and several wireless units, RD and MU are left
                            // out; a single unit is listed whatever its category.
                            if (filteredUnits.size > 1) {
                                filteredUnits.filter { it.category != UnitCategory.RD && it.category != UnitCategory.MU }.forEach {
                                    customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                                }
                            } else {
                                filteredUnits.forEach {
                                    customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                                }
                            }
                        }
                    }
                }

                else -> {
                    filteredUnits.forEach {
                        customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                    }
                }
            }

            customizeItems.addAll(customizeUnitItems)
            // Units listed so far are added to the caller's list, so later minor categories'
            // filterUnits calls exclude them and a unit appears under only the first minor
            // category that takes it.
            exceptUnits.addAll(customizeItems.map { it.unit })
        }

        return customizeItems
    }
}
