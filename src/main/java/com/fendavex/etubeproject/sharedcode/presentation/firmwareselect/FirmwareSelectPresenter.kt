/*
 * Drives a firmware-selection screen. On creation it clears every selector in the view, reloads
 * the firmware files, and fills only the selectors that match the unit's firmware specs. Each
 * selector gets its list of file sets and a default index. The loaded lists stay in fields so that
 * the update click can map each index chosen in the view back to a file set. It writes those into
 * the item's update set, closes the view and passes the item to the args callback. The view is
 * held weakly, so each call to it is skipped once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareselect

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class FirmwareSelectPresenter(view: FirmwareSelectView) : CoroutinePresenter(mainLoopDispatcher, view) {

    // ===========================================================
    // Private fields
    // ===========================================================

    private var weakView = WeakReference(view)
    /**
     * The args must already be stored in the repository before construction; the non-null
     * assertion throws otherwise.
     */
    private val args = repository.firmwareSelectArgs!!
    private val item: FirmwareUpdateItem = args.item
    private val fm = FirmwareFileManager(FirmwareFileManager.DirType.ALL)
    /**
     * The unit must carry firmware info; the non-null assertion throws otherwise.
     */
    private val fw = item.unit.firmware!!
    /**
     * A list left null means that group was never loaded for this unit, and onClickUpdateButton
     * then leaves that firmware type out of the update set.
     */
    private var dcasFileSets: List<SubstrateFirmwareFileSet>? = null
    private var renesasFileSets: List<SubstrateFirmwareFileSet>? = null
    private var mspIC1FileSets: List<SubstrateFirmwareFileSet>? = null
    private var mspIC2FileSets: List<SubstrateFirmwareFileSet>? = null
    private var nrfApFileSets: List<SubstrateFirmwareFileSet>? = null
    private var nrfBtFileSets: List<SubstrateFirmwareFileSet>? = null
    private var nrfSdFileSets: List<SubstrateFirmwareFileSet>? = null
    /**
     * Accepts every file set, so getAllFileSet does no extra filtering through it.
     */
    private val checker: (SubstrateFirmwareFileSet) -> Boolean = { true }

    private val view: FirmwareSelectView?
        get() = weakView.get()

    // ===========================================================
    // Initialize view
    // ===========================================================

    private suspend fun initView() {
        // Passing null lists resets every selector first, so any group that setup does not fill
        // stays empty.
        view?.setupDcas(null, null)
        view?.setupRenesas(null, null)
        view?.setupAP(null, null)
        view?.setupBT(null, null)
        view?.setupSD(null, null)
        view?.setupIC1(null, null)
        view?.setupIC2(null, null)
    }

    // ===========================================================
    // Setup all firmware
    // ===========================================================

    private suspend fun setup() {
        // Reloading before any getAllFileSet call makes the lists reflect the files present now.
        fm.reload()
        // The MSP check comes first, so a unit with both MSP specs takes the power-meter path even
        // if it also has a DCAS spec. If neither branch matches, no selector is filled.
        when {
            fw.mspIC1FileSpec != null && fw.mspIC2FileSpec != null -> {
                setupPowerMeterFirmware()
                setupWirelessFirmware()
            }
            fw.dcasFileSpec != null -> {
                setupDcasFirmware()
                if (fw.renesasSpec == null) {
                    setupWirelessFirmware()
                } else {
                    setupRenesasFirmware()
                }
            }
        }
    }

    // ===========================================================
    // Setup DCAS firmware
    // ===========================================================

    private suspend fun setupDcasFirmware() {
        val dcasFileSpec = fw.dcasFileSpec!!
        dcasFileSets = fm.getAllFileSet(dcasFileSpec.baseFileName, null, checker)
        val dcasVersion = deps.firmwareFileUtil.getDcasFirmwareVersion(item.unit.slotNo)
        // indexOfFirst gives -1 when the installed version is not in the list, and that -1 goes to
        // the view as the default.
        val defaultSel = dcasFileSets?.indexOfFirst { it.version == dcasVersion.version }
        view?.setupDcas(dcasFileSets, defaultSel)
    }

    // ===========================================================
    // Setup power meter firmware
    // ===========================================================

    private suspend fun setupPowerMeterFirmware() {
        val dcasVersion = deps.firmwareFileUtil.getDcasFirmwareVersion(item.unit.slotNo)
        val renesasVersion = deps.firmwareFileUtil.getRenesasFirmwareVersion(item.unit.slotNo)
        mspIC1FileSets = fm.getAllFileSet(fw.mspIC1FileSpec!!.baseFileName, null, checker)
        mspIC2FileSets = fm.getAllFileSet(fw.mspIC2FileSpec!!.baseFileName, null, checker)
        // The IC1 default is matched against the DCAS version read for the slot, and the IC2
        // default against the Renesas version.
        val defaultSelIC1 = mspIC1FileSets?.indexOfFirst { it.version == dcasVersion.version }
        val defaultSelIC2 = mspIC2FileSets?.indexOfFirst { it.version == renesasVersion.version }
        view?.setupIC1(mspIC1FileSets, defaultSelIC1)
        view?.setupIC2(mspIC2FileSets, defaultSelIC2)
    }

    // ===========================================================
    // Setup renesas firmware
    // ===========================================================

    private suspend fun setupRenesasFirmware() {
        // If the spec is missing, the base name falls back to an empty string.
        val baseFileName = fw.renesasSpec?.fileSpec?.baseFileName ?: ""
        renesasFileSets = fm.getAllFileSet(baseFileName, null, checker)
            ?.sortedBy { it.version.toInteger() }
            ?.reversed()
        val renesasVersion = deps.firmwareFileUtil.getRenesasFirmwareVersion(item.unit.slotNo)
        val defaultSel = renesasFileSets?.indexOfFirst { it.version == renesasVersion.version }
        view?.setupRenesas(renesasFileSets, defaultSel)
    }

    // ===========================================================
    // Setup nRF firmware
    // ===========================================================

    private fun setupWirelessFirmware() {
        // Without a download spec the method returns early and leaves the three wireless lists
        // null.
        val downloadFileName = fw.wirelessChipSpec?.fileSpec?.downloadFileName ?: return
        nrfApFileSets = fm.getAllFileSet(downloadFileName[DfuFileType.Application.rawValue], null, checker)
        nrfBtFileSets = fm.getAllFileSet(downloadFileName[DfuFileType.BootLoader.rawValue], null, checker)
        nrfSdFileSets = fm.getAllFileSet(downloadFileName[DfuFileType.SoftDevice.rawValue], null, checker)
        // The wireless selectors default to the first entry, whatever the installed version.
        view?.setupAP(nrfApFileSets, 0)
        view?.setupBT(nrfBtFileSets, 0)
        view?.setupSD(nrfSdFileSets, 0)
    }

    // ===========================================================
    // Callback methods
    // ===========================================================

    fun onClickUpdateButton() {
        // Returns without changes if the view has already been collected.
        val view = view ?: return
        val updateFileSet = item.updateFileSet!!
        // The view's index is used directly, so it must lie within the list's range or the lookup
        // throws.
        dcasFileSets?.let { updateFileSet[FirmwareFileType.DCAS] = it[view.dcasIndex] }
        renesasFileSets?.let { updateFileSet[FirmwareFileType.RENESAS] = it[view.renesasIndex] }
        mspIC1FileSets?.let { updateFileSet[FirmwareFileType.MSP_IC_1] = it[view.ic1Index] }
        mspIC2FileSets?.let { updateFileSet[FirmwareFileType.MSP_IC_2] = it[view.ic2Index] }
        nrfApFileSets?.let { updateFileSet[FirmwareFileType.APPLICATION] = it[view.apIndex] }
        nrfBtFileSets?.let { updateFileSet[FirmwareFileType.BOOT_LOADER] = it[view.btIndex] }
        nrfSdFileSets?.let { updateFileSet[FirmwareFileType.SOFT_DEVICE] = it[view.sdIndex] }
        // Assigns the same map object, which now holds the selected file sets.
        item.customUpdateFileSet = updateFileSet
        item.downgrade = view.isDowngrade
        // Closes the view before the callback receives the item.
        view.close()
        args.onSelect(item)
    }

    // ===========================================================
    // CoroutinePresenter implementation
    // ===========================================================

    override fun onCreate() {
        super.onCreate()
        // initView runs before setup in the same coroutine, so the reset cannot overwrite the
        // lists that setup loads.
        launch {
            initView()
            setup()
        }
    }
}
