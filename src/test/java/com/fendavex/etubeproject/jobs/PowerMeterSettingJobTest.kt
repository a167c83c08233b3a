package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.PowerMeterSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.PowerMeterSettingView
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.item.PowerMeterSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.item.PowerMeterSettingNavigationItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25: unpairing a power meter from a paired bike, after two confirmations, clears it from the stored bike. */
@RunWith(RobolectricTestRunner::class)
class PowerMeterSettingJobTest : JobTest() {

    @Test
    fun unpairPowerMeterFromBike() {
        offline()
        val modelNo = MockUnitGroup.POWER_METER.units.first().modelNo
        val powerMeter = MyBikeUnit(
            powerMeterId = "12345", modelNo = modelNo, unitCategory = UnitCategory.POWER_METER,
            unitType = MyBikeUnit.UnitType.POWER_METER, bleDeviceAddress = "AA:BB:CC:DD:EE:02",
        )
        val bike = storedBike("Road", listOf(powerMeter))
        bike.bleDeviceAddress = "AA:BB:CC:DD:EE:01"
        bike.save()

        val rec = Recorder()
        val presenter = PowerMeterSettingPresenter(rec.view(PowerMeterSettingView::class.java))
        presenter.onCreate()
        val items = (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<PowerMeterSettingNavigationItem>()
        assertEquals(
            listOf(PowerMeterSettingNavigationItemType.CHANGE_BIKE, PowerMeterSettingNavigationItemType.UNPAIR),
            items.map { it.type },
        )

        presenter.onClickItem(items.last())
        presenter.onClickUnpairDialogDeleteButton()
        presenter.onClickUnpairConfirmationDialogDeleteButton()
        rec.waitFor("disconnect question") { has("showDisconnectBluetoothDialog") }
        val stored = MyBike.loadByDirPath(bike.dirPath!!)!!.units.single()
        assertNull(stored.powerMeterId)
        assertNull(stored.bleDeviceAddress)
    }
}
