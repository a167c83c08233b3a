/*
 * Wraps a list of bike-unit records and forwards every List operation to it, adding helpers that
 * build, match, copy and merge those records. The companion turns connected units into records,
 * choosing a factory by wireless-switch flag and category. copyLocalField carries bleDeviceAddress
 * over from an earlier list onto this one's records. mergeMyBikeUnits replaces records by id and
 * appends new ones.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyProductUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit

class MyBikeUnits(
    private val units: List<MyBikeUnit>
) : List<MyBikeUnit> by units {
    companion object {
        /**
         * Shared instance holding no units.
         */
        val empty = MyBikeUnits(emptyList())

        /**
         * The wireless-switch test runs before the category test, so a wireless switch goes to
         * makeDcasWSwitchUnit even if its category is OTHER_COMPANY_PRODUCT. When the nullable
         * factories return null, that unit adds no main record.
         */
        fun makeMyBikeConnectingUnits(connectedUnits: Units): List<MyBikeUnit> {
            val units = mutableListOf<MyBikeUnit>()
            connectedUnits.forEach{ unit ->
                if (!(unit.isWirelessSwitch)) {
                    if (unit.category != UnitCategory.OTHER_COMPANY_PRODUCT) {
                        units.add(MyBikeUnit.fromUnit(unit))
                    } else {
                        MyBikeUnit.makeOtherCompanyProductUnit(unit)?.also {
                            units.add(it)
                        }
                    }
                } else {
                    MyBikeUnit.makeDcasWSwitchUnit(unit)?.also {
                        units.add(it)
                    }
                }
                // 追加：STSWのスプリンタスイッチ
                if (unit is STSWUnit) {
                    // This test runs after the branch above, so one STSWUnit can add two records:
                    // its own and a sprinter-switch record.
                    if (unit.isSprinterSwitchConnected()) {
                        units.add(MyBikeUnit.makeSprinterSwitchUnit(unit))
                    }
                }
            }
            return units
        }
    }

    override fun contains(element: MyBikeUnit): Boolean {
        return units.contains(element)
    }

    override fun containsAll(elements: Collection<MyBikeUnit>): Boolean {
        return units.containsAll(elements)
    }

    /**
     * Returns a new list in this list's order, leaving this instance unchanged. Each record takes
     * its address from the first match in originalUnits, found with rules that depend on whether
     * it wraps a PowerMeterUnit.
     */
    fun copyLocalField(originalUnits: List<MyBikeUnit>): List<MyBikeUnit> {
        return units.mapNotNull { myBikeUnit ->
            if (myBikeUnit.unit is PowerMeterUnit) {
                val copyTarget = originalUnits.find {
                    it.productionSerialNO == myBikeUnit.productionSerialNO
                    &&
                    it.modelNo == myBikeUnit.modelNo
                }
                // With no match, the address comes from the repository's current bike and is null
                // if there is no bike or no power meter.
                val deviceAddress = if (copyTarget == null) {
                    // 既に一覧にないUnitなのでリポジトリに保存されているPowerMeterのbleDeviceAddressを使う
                    repository.currentBike?.powerMeterUnit?.bleDeviceAddress
                } else {
                    copyTarget.bleDeviceAddress
                }
                myBikeUnit.copy(
                    bleDeviceAddress = deviceAddress
                )
            } else {
                // && binds tighter than ||. So a record matches on an equal non-null dcasSerialNO,
                // or on an equal modelNo only if this record is neither a SwitchUnit nor an
                // OtherCompanyProductUnit. For example, two switches with the same model and null
                // dcas serials do not match.
                val copyTarget = originalUnits.find {
                    (
                        it.dcasSerialNO != null
                        &&
                        it.dcasSerialNO == myBikeUnit.dcasSerialNO
                    )
                    ||
                    it.modelNo == myBikeUnit.modelNo
                    &&
                    // 品番一致の場合はスイッチ・他社製品ユニットの種別も見る
                    (
                            myBikeUnit.unit !is SwitchUnit
                                    &&
                                    myBikeUnit.unit !is OtherCompanyProductUnit
                            )
                }
                if (copyTarget == null) {
                    // 新規接続されたunitなのでそのまま追加で
                    myBikeUnit
                } else {
                    myBikeUnit.copy(
                        // bleDeviceAddress をコピー元から引き継ぐ
                        bleDeviceAddress = copyTarget.bleDeviceAddress
                    )
                }
            }
        }
    }

    /**
     * Returns the first record with that model number, or null if there is none.
     */
    fun findByModelNo(modelNo: String): MyBikeUnit? {
        return this.find {
            it.modelNo == modelNo
        }
    }

    /**
     * A record matches if its parent production serial equals the unit's cached serial, or its
     * parent dcas serial equals the unit's serialNo as text. Null or empty parent values never
     * match.
     */
    fun findMyBikeUnitAssociatedWithUnit(unit: UnitProtocol): MyBikeUnit? {
        return this.find {
            (
                !it.parentProductionSerialNO.isNullOrEmpty()
                &&
                it.parentProductionSerialNO == unit.cachedProductSerialNo
            ) || (
                !it.parentDcasSerialNO.isNullOrEmpty()
                &&
                it.parentDcasSerialNO == "${unit.serialNo}"
            )
        }
    }

    override fun get(index: Int): MyBikeUnit {
        return units[index]
    }

    override fun indexOf(element: MyBikeUnit): Int {
        return units.indexOf(element)
    }

    override val size: Int
        get() = units.size

    override fun isEmpty(): Boolean {
        return units.isEmpty()
    }

    override fun iterator(): Iterator<MyBikeUnit> {
        return units.iterator()
    }

    override fun lastIndexOf(element: MyBikeUnit): Int {
        return units.lastIndexOf(element)
    }

    override fun listIterator(): ListIterator<MyBikeUnit> {
        return units.listIterator()
    }

    override fun listIterator(index: Int): ListIterator<MyBikeUnit> {
        return units.listIterator(index)
    }

    /**
     * Returns a list of the same length, with each record replaced by its copyForDB result.
     */
    fun makeListForDB(): List<MyBikeUnit> {
        return units.map {
            it.copyForDB()
        }
    }

    /**
     * Replaced records move to the end rather than keeping their place. For example, ids [1,2,3]
     * merged with [2,4] give [1,3,2,4]. ids holds only the original ids, so an id repeated in the
     * input matches the original again.
     */
    fun mergeMyBikeUnits(myBikeUnits: List<MyBikeUnit>): List<MyBikeUnit> {
        // 既存の要素は入れ替え、新しい要素は末尾に追加する
        val result = units.toMutableList()
        val ids = units.map {
            it.id
        }
        myBikeUnits.forEach {
            if (ids.contains(it.id)) {
                // 既にある要素なので入れ替え
                val item = units.first { before ->
                    before.id == it.id
                }
                // remove deletes the first element equal to the original record.
                result.remove(item)
                result.add(
                    it
                )
            } else {
                // 新しい要素なので追加
                result.add(it)
            }
        }
        return result
    }

    /**
     * Returns a view backed by the wrapped list, not a MyBikeUnits.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<MyBikeUnit> {
        return units.subList(fromIndex, toIndex)
    }
}
