/*
 * Defines the BT unit model reported as "Others". It extends BTOthersUnit and implements RtcUnit,
 * overriding their properties with fixed starting values: the model number, the image key, the
 * time-customization flag and the compatibility genres. It also lists the drive units this unit is
 * compatible with.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.SCTimeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080HUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6001Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6002Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6010Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6110Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE7000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP801CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP801Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.RtcUnit

/**
 * Open, so subclasses may override these values further.
 */
open class BTEOthersUnit : BTOthersUnit(), RtcUnit {

    companion object {
        /**
         * Starting value of modelNo, which can be read without an instance.
         */
        const val MODEL_NO = "Others"
    }

    /**
     * Declared as a var, so callers may reassign the model number after construction.
     */
    override var modelNo = MODEL_NO

    /**
     * Fixed key used to choose the unit image; unlike modelNo, it cannot be reassigned.
     */
    override val unitImageModelNo = "3RD-BT"

    /**
     * Starts false and, being a var, may be changed later.
     */
    override var canCustomizeTime = false

    /**
     * Starts at ALL_EXCEPT_DN3_R12 and may be reassigned.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12

    /**
     * Has no backing field, so every read builds a new Units holding 26 newly created drive-unit
     * objects. Changes made to a returned value are not kept, and repeated reads allocate again
     * each time.
     */
    override val compatibleDUUnits: Units
        get() = Units(
            listOf(
                DUE7000Unit(),

                DUE6012Unit(),

                DUE6100Unit(),

                DUE6100CrgUnit(),

                DUE6000Unit(), DUE6180Unit(), DUE6180TrkUnit(),

                DUEP800Unit(), DUEP800CrgUnit(), DUEP600Unit(), DUEP600CrgUnit(), DUEP801Unit(), DUEP801CrgUnit(),

                DUE6002Unit(), DUE6010Unit(), DUE6110Unit(), DUE5000Unit(), DUE8000Unit(), DUE5080Unit(), DUE5080HUnit(), DUE5080TrkUnit(), DUE6050Unit(), DUE8080Unit(), DUE6001Unit(), DUE5100Unit(),

                DUEP500Unit()
            )
        )
}
