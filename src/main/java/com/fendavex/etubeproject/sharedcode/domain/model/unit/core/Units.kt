/*
 * Units wraps a list of UnitProtocol and forwards every List operation to it. On top of that it
 * adds lookups that return the first unit of a given type or category, filters that return new
 * Units, and merges with saved bike units or a Preset. Every lookup property and filter scans the
 * list again each time it is read; nothing is cached. Compatibility genres and genres are folded
 * by multiplying each unit's value onto the first unit's value. Some members also read shared
 * global state from unitManager, bleManager and repository, so their results depend on the current
 * connection as well as on this list.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.battery.OtherBatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.RtcUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Each List override delegates to the wrapped list, so Units can go wherever a List<UnitProtocol>
 * is expected; filtering and merging build a new Units and leave this one as it was.
 */
class Units(private val units: List<UnitProtocol>) : List<UnitProtocol> {
    constructor(unit: UnitProtocol) : this(listOf(unit))

    companion object {
        val empty : Units = Units(listOf())
        val all : Units = Units(AllUnits.all)

        fun fromSlotNoList(slotNoList : List<Byte>) : Units
        {
            // Result order follows unitManager.allConnectingAndEssentialUnits, not slotNoList.
            // Slot numbers with no matching unit are dropped, and a slot listed twice does not
            // duplicate its unit.
            return Units(unitManager.allConnectingAndEssentialUnits.filter { slotNoList.contains(it.slotNo) })
        }

        const val CONNECTING_SYSTEM_BES3 = 254

        // Sort keys of sortedByCategoryAndSpecification.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun categoryOrderKey(units: Units, sortedTemplateForCategory: List<*>, unit: UnitProtocol): Any? =
            units.indexOfUnitCategory(sortedTemplateForCategory as List<UnitCategory>, unit.category)

        @JvmStatic
        fun minorCategoryKey(unit: UnitProtocol): Any? = unit.minorCategory

        @JvmStatic
        fun modelNoOrderKey(unit: UnitProtocol): Any? = AllUnits.allModelNo.indexOf(unit.modelNo)
    }

    /**
     * Returns null when both parent serials are null or empty. Otherwise it narrows by product
     * serial when that serial is non-null, then by DCAS serial compared against
     * serialNo.toString(). For example, product serial "A" with a null DCAS serial returns the
     * first unit whose cachedProductSerialNo is "A".
     */
    private fun findUnitAssociatedWithMyBikeUnit(myBikeUnit : com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit)  : UnitProtocol?
    {
        val parentProductSerialNo = myBikeUnit.parentProductionSerialNO
        if(parentProductSerialNo.isNullOrEmpty() && myBikeUnit.parentDcasSerialNO.isNullOrEmpty()) return null

        var findResult = units.toList()
        if(parentProductSerialNo != null) findResult = findResult.filter { it.cachedProductSerialNo == parentProductSerialNo }

        val parentDcasSerialNo = myBikeUnit.parentDcasSerialNO
        if(parentDcasSerialNo == null) return findResult.firstOrNull()

        findResult = findResult.filter { it.serialNo.toString() == parentDcasSerialNo }
        return findResult.firstOrNull()
    }

    /**
     * ST, SW and SWITCH share one slot in the ordering, the index of ST; any category absent from
     * the list gives -1.
     */
    private fun indexOfUnitCategory(list: List<UnitCategory>, unitCategory: UnitCategory): Int {
        return when(unitCategory)
        {
            UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH -> list.indexOf(UnitCategory.ST)
            else -> list.indexOf(unitCategory)
        }

    }

    /**
     * Button types with no stored setting value are skipped. first() throws NoSuchElementException
     * if the unit has no button of a listed type, and the value is narrowed with toByte before it
     * is written.
     */
    private fun setSwitchButtonValue(unit : com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit, input : Preset?)
    {
        val readWriter = SwitchPresetReadWriter(
            unit, input
        )

        unit.customizableButtonTypes.forEach {
            val settingValue = readWriter.getSettingValue(it.keyName) ?: return@forEach
            val button = unit.buttons.first { button -> button.buttonType == it}
            unit.setButtonValue(button.conditionType, settingValue.value.toByte())
        }
    }

    fun byCategory(category: UnitCategory): UnitProtocol? {
        return units.firstOrNull { it.category == category }
    }

    fun byFirmwareUpdatable(): Units {
        return Units(units.filter { it.isNewerFirmwareExists })
    }

    fun byHavingGenre(): Units {
        // byHavingGenre and byHavingVersion apply the same filter: every BTUnit is removed.
        return units.filter { it !is BTUnit }.toUnits()
    }

    fun byHavingVersion(): Units {
        return units.filter { it !is BTUnit }.toUnits()
    }

    fun byHigherRequiredAppVersion(): Units {
        // Units without a requiredAppVersion are left out; the rest are kept only when their
        // version compares greater than repository.appVersion.
        return Units(units.filter {
            if (it.requiredAppVersion != null)
                it.requiredAppVersion!! > repository.appVersion
            else
                false
        })
    }

    fun byWirelessUnitFirmwareUpdatable(): Units {
        return Units(units.filter { it.isWirelessUnit })
    }

    suspend fun canFirmwareUpdate(): Boolean {
        // An item is built for every unit, in display order, before any is checked, so make runs
        // for all units even when the first one can update.
        val items = sortedByCategoryAndSpecification().map { FirmwareUpdateItem.make(unit = it) }

        return items.any { it.canUpdate }
    }

    override fun contains(element: UnitProtocol): Boolean {
        return units.contains(element)
    }

    override fun containsAll(elements: Collection<UnitProtocol>): Boolean {
        return units.containsAll(elements)
    }

    override operator fun get(index: Int): UnitProtocol {
        return units.get(index)
    }

    /**
     * Like the other single-unit lookups below, this returns the earliest match in list order, or
     * null when there is none.
     */
    val btUnit: BTUnit?
        get() = units.filterIsInstance<BTUnit>().firstOrNull()

    val canSetMultiShift: Boolean
        get() = rdMUUnit != null

    val canSetShiftLimit: Boolean
        get() {
            // Only DUUnit and DI2MasterUnit can enable this; every other unit type counts as
            // false.
            return units.any {
                when (it) {
                    is DUUnit -> it.canSetShiftLimit
                    is DI2MasterUnit -> it.canSetShiftLimit
                    else -> false
                }
            }
        }

    val compatibilityGenres: CompatibilityGenres
        get() {
            val connectedUnits = units
                .filter {
                    // Slot 31 is always excluded. While BLE is connected every other unit counts;
                    // while it is not, other-company products and the models SW-R610 and SW-RS801
                    // are excluded too. An empty result gives NONE; otherwise the first unit's
                    // genres are multiplied by each remaining unit's.
                    it.slotNo != 31.toByte()
                            && (bleManager.isConnected
                            || (it.category != UnitCategory.OTHER_COMPANY_PRODUCT && !(it.modelNo == "SW-R610" || it.modelNo == "SW-RS801")))
                }

            if (connectedUnits.isEmpty()) {
                return CompatibilityGenres.NONE
            } else {
                var tempGenres = connectedUnits.first().compatibilityGenres

                connectedUnits.drop(1).forEach {
                    tempGenres *= it.compatibilityGenres
                }

                return tempGenres
            }
        }

    val compatibilityGenresFull: CompatibilityGenres
        get() {
            var output = CompatibilityGenres.NONE
            // Leaves out slot 31 and other-company products, starts from the first remaining
            // unit's value and multiplies in the rest, giving NONE when nothing remains. The !!
            // throws if any included unit's full genres are null.
            units
                .filter { it.slotNo != 31.toByte()
                        && it.category != UnitCategory.OTHER_COMPANY_PRODUCT}
                .forEachIndexed { i, unit ->
                    output = if (i != 0) output * unit.compatibilityGenresFull!! else unit.compatibilityGenresFull!!
                }

            return output
        }

    val di2MasterUnit: UnitProtocol?
        get() = units.firstOrNull {it is DI2MasterUnit}

    val duUnit: DUUnit?
        get() = units.filterIsInstance<DUUnit>().firstOrNull()

    val ewex310Unit : EWEX310Unit?
    get() = units.filterIsInstance<EWEX310Unit>().firstOrNull()

    val ewwUnit: UnitProtocol?
        get() = units.firstOrNull { it.category == UnitCategory.EWW }

    val fSusUnit: UnitProtocol?
        get() = units.firstOrNull { it.category == UnitCategory.FSUS }

    val fdUnit: FDUnit?
        get() = units.filterIsInstance<FDUnit>().firstOrNull()

    val fhUnit: FHUnit?
        get() = units.filterIsInstance<FHUnit>().firstOrNull()

    val junctionAUnit: UnitProtocol?
        get() = units.firstOrNull { it is JunctionA}

    val masterUnit: MasterUnit?
        get() = units.filterIsInstance<MasterUnit>().firstOrNull()

    val modelNoList: List<String>
        get() = units.map { it.modelNo }

    val muUnit: MUUnit?
        get() = units.filterIsInstance<MUUnit>().firstOrNull()

    suspend fun getOrLoadGenres(): Genres {
        // Also drops units whose multiple-firmware check reports a version disagreement. first()
        // throws NoSuchElementException when no unit survives the filter, and each unit's genres
        // are loaded one after another, suspending on each.
        val units = byHavingGenre().filter { it.slotNo != 31.toByte()
                && it.category != UnitCategory.OTHER_COMPANY_PRODUCT
                && (it as? HavingMultipleFirmwareUnit)?.multipleFirmwareUnit?.isFirmwareVersionDisagreement != true
        }
        var temp = units.first().getOrLoadGenres()
        units.drop(1).forEach { temp *= it.getOrLoadGenres() }

        return temp
    }

    val powerMeterUnit: UnitProtocol?
        get() = units.firstOrNull { it.category == UnitCategory.POWER_METER}

    val rSusUnit: UnitProtocol?
        get() = units.firstOrNull { it.category == UnitCategory.RSUS}

    val rdMUUnit: RDMUUnit?
        get() {
            // Only the first RD or MU unit is checked. If that unit is not an RDMUUnit, the result
            // is null even when a later unit is one.
            return units.firstOrNull { listOf(UnitCategory.RD, UnitCategory.MU).contains(it.category) } as? RDMUUnit
        }
    val rdUnit: RDUnit?
        get() = units.filterIsInstance<RDUnit>().firstOrNull()


    /**
     * Units without battery units, except those that can customize the time.
     */
    val removedBT: Units
        get() {
            // With an RtcUnit as SC unit, every BTUnit is removed. Otherwise, models known to
            // OtherBatteryDisplayName are removed unless their settings allow customizing the
            // time. A BTUnit stays only if it is an RtcUnit with canCustomizeTime, and all other
            // units stay.
            return if (scUnit is RtcUnit) {
                units
                    .filter { it !is BTUnit }
                    .toUnits()
            } else {
                units.filterNot {
                    val battery = OtherBatteryDisplayName.getOtherBattery(it.modelNo)
                    if (battery != null) battery.settings?.canCustomizeTime != true
                    else {
                        when (it) {
                            is BTUnit -> if (it is RtcUnit) !it.canCustomizeTime else true
                            else -> false
                        }
                    }
                }.toUnits()
            }
        }

    val removedSTSW: Units
        get() {
            // Removes the same three switch categories that indexOfUnitCategory groups under ST.
            return Units( units.filter { it.category !in listOf(UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH) })
        }

    val rtcUnit: UnitProtocol?
        get() =
            units.firstOrNull { it is RtcUnit && it is SCEUnit}
                ?: units.firstOrNull { it is RtcUnit && it is BTUnit && it.canCustomizeTime }

    val scEUnit: SCEUnit?
        get() = units.filterIsInstance<SCEUnit>().firstOrNull()

    val scMUnit: SCMUnit?
        get() = units.filterIsInstance<SCMUnit>().firstOrNull()

    val scUnit: SCUnit?
        get() = units.filterIsInstance<SCUnit>().firstOrNull()

    override val size: Int
        get() = units.size

    val wirelessRDMUUnit: RDMUUnit?
        get() = if (rdMUUnit is WirelessUnit) rdMUUnit else null

    val wirelessUnit: UnitProtocol?
        get() {
            return units.firstOrNull {
                // Compares unit numbers as Int against the unit bleManager is connected to. When
                // both sides are null the comparison is true.
                it is WirelessUnit && it.unitNo?.toInt() == bleManager.bleUnit?.unitNo?.toInt()
            }
        }

    override fun indexOf(element: UnitProtocol): Int {
        return units.indexOf(element)
    }

    fun is2StepSwitchOnly() : Boolean {
        // all() over no elements is true, so this returns true when the list holds no STSWUnit.
        return units.filterIsInstance<com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit>().all { it.hasX2Y2Button }
    }

    fun isConnectedBES3(): Boolean {
        // Any master unit in this list gives false. Otherwise the answer comes from unitManager's
        // global compatibility genres, not from this list.
        if (masterUnit != null) return false

        return unitManager.compatibilityGenres.containsBES3
    }

    fun isConnectedDN32(): Boolean {
        if (masterUnit != null) return false

        return unitManager.compatibilityGenres.containsDN32
    }

    fun isConnectedDU22(): Boolean {
        // A null master unit or null genres gives false.
        return masterUnit?.compatibilityGenres?.containsDU22 ?: return false
    }

    fun isConnectedFH(): Boolean {
        return fhUnit != null
    }

    fun isConnectedWirelessRDMUUnit(): Boolean {
        if (rdUnit?.isWirelessUnit == true) return true
        return muUnit?.isWirelessUnit == true
    }

    override fun isEmpty(): Boolean {
        return units.isEmpty()
    }

    override fun iterator(): Iterator<UnitProtocol> {
        return units.iterator()
    }

    override fun lastIndexOf(element: UnitProtocol): Int {
        return units.lastIndexOf(element)
    }

    override fun listIterator(): ListIterator<UnitProtocol> {
        return units.listIterator()
    }

    override fun listIterator(index: Int): ListIterator<UnitProtocol> {
        return units.listIterator(index)
    }

    fun mergeMyBikeUnitsAndEditUnitSettingsIfNeeded(myBikeUnits : List<MyBikeUnit>?) : Units
    {
        // Merging happens first. Each bike unit is then matched to a merged unit by parent
        // serials, and a matching STSWUnit gets its sprinter switch button enabled. If the saved
        // unit is a SprinterSwitchUnit, the next merged SprinterSwitchUnit not yet used takes that
        // unit's side. Used ones are tracked so each is assigned only once, in myBikeUnits order.
        val mergedUnits = mergedMyBikeUnits(myBikeUnits)
        val synchronizedSprinterSwitchUnit = mutableListOf<UnitProtocol>()
        myBikeUnits ?: return mergedUnits
        myBikeUnits.forEach {
            val mergedUnit = mergedUnits.findUnitAssociatedWithMyBikeUnit(it) ?: return@forEach
            if (mergedUnit !is STSWUnit) return@forEach
            mergedUnit.sprinterSwitchButton?.isEnabled = true
            if (it.unit !is SprinterSwitchUnit) return@forEach
            val sprinterSwitchUnit = mergedUnits.firstOrNull { units -> units is SprinterSwitchUnit && !synchronizedSprinterSwitchUnit.contains(units) } ?: return@forEach
            (sprinterSwitchUnit as SprinterSwitchUnit).leftRight = mergedUnit.side
            synchronizedSprinterSwitchUnit.add(sprinterSwitchUnit)
        }
        return mergedUnits
    }

    fun mergedMyBikeUnits(myBikeUnits : List<com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit>?) : Units
    {
        // A saved unit is appended only when its model number is absent from this list's model
        // numbers, which are collected once before the loop. So current [A] merged with saved [A,
        // B, B] gives [A, B, B].
        myBikeUnits ?: return this
        val mutableList = units.toMutableList()
        val modelNoList = units.map { it.modelNo }
        myBikeUnits.map { it.unit }.forEach {
            if(!modelNoList.contains(it.modelNo)) mutableList.add(it)
        }
        return Units(mutableList)
    }

    fun mergedPreset(preset : Preset?) : Units
    {
        // Uses the same model-number rule as mergedMyBikeUnits. STSWUnits from the preset also get
        // their button values written from the preset before they are appended, and a null setting
        // list returns an unchanged copy.
        preset ?: return this
        val mutableList = units.toMutableList()
        val modelNoList = units.map { it.modelNo }

        preset.setting?.map { it.unit }?.forEach {
            if(modelNoList.contains(it.modelNo)) return@forEach
            if(it is STSWUnit) setSwitchButtonValue(it, preset)
            mutableList.add(it)
        } ?: return Units(mutableList)

        return Units(mutableList)
    }

    fun sorted(): Units {
        // Orders by category alone using the category's compareTo; units with equal categories
        // keep their list order.
        return Units(units.sortedWith(compareBy { it.category }))
    }

    fun sortedByCategoryAndSpecification(): Units
    {
        // Sorts by three keys in turn: the category's position in a template built from this list,
        // then minorCategory, then the model number's index in AllUnits.allModelNo. The sort is
        // stable, so full ties keep their list order.
        val sortedTemplateForCategory = UnitCategory.makeSortedUnitCategory(this)
        return Units(units
            .sortedWith(compareBy(
                UnitsCategoryOrderKey(this, sortedTemplateForCategory) as (UnitProtocol) -> Comparable<*>?,
                UnitsMinorCategoryKey() as (UnitProtocol) -> Comparable<*>?,
                UnitsModelNoOrderKey() as (UnitProtocol) -> Comparable<*>?
            )))
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<UnitProtocol> {
        return units.subList(fromIndex, toIndex)
    }

    fun toSlotNoList(): List<Byte> {
        // Keeps list order and any duplicate slot numbers.
        return units.map { it.slotNo }
    }
}
