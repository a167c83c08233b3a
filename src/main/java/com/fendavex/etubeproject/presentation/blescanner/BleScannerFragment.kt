/*
 * Shows a Bluetooth LE scan screen that collects nearby devices advertising specific service UUIDs
 * and hands each one to a presenter. The presenter drives the screen through the view callbacks:
 * it decides when scanning starts or stops, pushes list updates, and triggers navigation. The
 * lifecycle pairs onStart (clear the list, presenter.onCreate) with onStop (presenter.onDestroy).
 * The binding is valid only between onCreateView and onDestroyView. The adapter must be created in
 * onActivityCreated before onStart touches it.
 */
package com.fendavex.etubeproject.presentation.blescanner

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentBleScannerBinding
import com.fendavex.etubeproject.domain.file.AssetsManager
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleServiceType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.BleScannerPresenter
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.BleScannerView
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerItem
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class BleScannerFragment : BaseFragment(), BleScannerView {
  companion object {
    private const val TAG = "BleScannerFragment"
  }

  /**
   * Back presses go to the presenter, which chooses the reaction instead of the default pop.
   */
  override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      presenter.onClickBackButton()
    }
  }

  private var _binding: FragmentBleScannerBinding? = null
  /**
   * Throws if accessed before onCreateView or after onDestroyView, because _binding is null
   * outside that window.
   */
  private val binding get() = _binding!!
  private val args: BleScannerFragmentArgs by navArgs()
  /**
   * Lazy so the navigation args, which supply transitionType, are read only on first use, after
   * the fragment has its arguments.
   */
  private val presenter: BleScannerPresenter by lazy {
    BleScannerPresenter(this, args.transitionType)
  }
  /**
   * Assigned in setupListAdapter from onActivityCreated; onStart, updateItem and updateItems all
   * assume it is set.
   */
  private lateinit var adapter: BleScannerAdapter

  /**
   * The runtime BLUETOOTH_SCAN permission exists only from API 31 (S), so the permission check
   * below treats older versions as granted.
   */
  private val isBuildVersionOrMore12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

  private val bluetoothManager: BluetoothManager by lazy {
    requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
  }

  private val scanCallback = object : ScanCallback() {
    override fun onScanFailed(errorCode: Int) {
      Log.e(TAG, "onScanFailed: $errorCode")
      presenter.onScanFailed()
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
      super.onScanResult(callbackType, result)
      // Results can arrive after the fragment detaches, and the permission check calls
      // requireContext, which would throw with no context.
      if (context == null) return
      if (isBluetoothPermissionDenied()) return

      // Devices that advertise no name are dropped entirely.
      val deviceName = result.device.name ?: return

      // A missing scan record or missing UUID list yields an empty list rather than null.
      val serviceUuids = result.scanRecord?.serviceUuids?.map {
        CommonUuid(it.uuid.toString())
      } ?: listOf()

      // Reads bit 3 of the first manufacturer-specific data byte
      var hasDevice = false
      // For example, a first byte of 0x08 becomes "1000", reversed to "0001", so index 3 is 1 and
      // hasDevice is true. A first byte of 0x07 gives "111", which is shorter than 4, so hasDevice
      // stays false. Negative bytes sign-extend to 32 binary digits, and bit 3 is still read
      // correctly.
      result.scanRecord?.getManufacturerSpecificData(1098)
        ?.let { Integer.toBinaryString(it[0].toInt()) }
        ?.reversed()
        ?.let {
          if (it.length >= 4) {
            hasDevice = it[3].digitToInt() == 1
          }
        }

      val bleScannerItem = BleScannerDeviceItem(
        deviceName,
        result.device.address,
        serviceUuids,
        result.rssi,
        hasDevice
      )

      applicationController.printDiscoveredPeripheralLog(bleScannerItem)

      presenter.onFoundDeviceItem(bleScannerItem)
    }
  }

  private fun getScanner(): BluetoothLeScanner? {
    // Null when the device has no Bluetooth adapter or it is off; callers then skip the scan call
    // through the safe call.
    return bluetoothManager.adapter?.bluetoothLeScanner
  }

  private fun isBluetoothPermissionDenied(): Boolean {
    if (!isBuildVersionOrMore12) return false

    return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
  }

  private fun makeScanFilter(serviceUuid: String): ScanFilter {
    return ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(serviceUuid)).build()
  }

  /**
   * Android reports a result when it matches any one filter. ETUBE is always included, and the two
   * DFU services are added only when the presenter asks for them.
   */
  private fun makeScanFilters(): List<ScanFilter> {
    val scanFilters = mutableListOf<ScanFilter>()
    scanFilters.add(makeScanFilter(BleServiceType.ETUBE.uuidString))

    if (presenter.shouldScanDfuService) {
      scanFilters.add(makeScanFilter(BleServiceType.DFU.uuidString))
      scanFilters.add(makeScanFilter(BleServiceType.OLD_DFU.uuidString))
    }

    return scanFilters.toList()
  }

  private fun setupListAdapter() {
    adapter = BleScannerAdapter(presenter::onClickItem, presenter::onClickHintButton)
    binding.recycler.layoutManager = LinearLayoutManager(activity)
    binding.recycler.adapter = adapter
  }

  private fun setupView() {
    binding.viewHeaderBorder.visibility = View.INVISIBLE
    setToolbarBackgroundColor(R.color.transparent)
    binding.labelSearching.text = localization.m2SearchingUnits
  }

  private fun showPairingManual() {
    val intent = Intent(Intent.ACTION_VIEW)
    // The read-URI grant lets whichever app handles the PDF open the bundled manual's URI.
    intent.setDataAndType(AssetsManager.getPairingManualUri(), "application/pdf")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
  }

  override fun finish() {
    view?.findNavController()?.popBackStack()
  }

  override val viewID: ViewID? get() {
    // REGISTER and MAKE_PAIRING share one screen ID; any other transition type has no ID.
    return when (args.transitionType) {
      BleConnectionTransitionType.REGISTER -> ViewID.M2_001
      BleConnectionTransitionType.MAKE_PAIRING -> ViewID.M2_001
      BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> ViewID.M6_002
      else -> null
    }
  }

  override fun goToBleConnectingScreen() {
    val action = NavGraphHomeDirections.actionGlobalNavGraphConnection()
    // Navigates through the activity's current nav controller; if any link in the chain is null,
    // nothing happens.
    mainActivity?.viewModel?.currentNavController?.value?.navigate(action)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupView()
    setupListAdapter()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentBleScannerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onStart() {
    super.onStart()
    // Clears rows left from a previous visit before the presenter restarts, so stale devices are
    // not shown.
    adapter.items = ArrayList()
    adapter.notifyDataSetChanged()
    presenter.onCreate()
  }

  override fun onStop() {
    super.onStop()
    presenter.onDestroy()
  }

  override fun setupView(title: String, backgroundImageType: BackgroundImageType) {
    setTitle(title)
    setBackgroundImage(backgroundImageType)
  }

  override fun startScan() {
    val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

    // Without the permission, the scan is silently not started.
    if (isBluetoothPermissionDenied()) return

    getScanner()?.startScan(makeScanFilters(), settings, scanCallback)
  }

  override fun stopScan() {
    if (isBluetoothPermissionDenied()) return

    // Must pass the same callback instance used in startScan so Android can identify which scan to
    // stop.
    getScanner()?.stopScan(scanCallback)
  }

  override fun updateItem(index: Int, item: BleScannerItem) {
    // The index must lie within the current items list; only that one row is redrawn.
    adapter.items[index] = item
    adapter.notifyItemChanged(index)
  }

  override fun updateItems(items: List<BleScannerItem>) {
    // Copied into a mutable list so that updateItem can replace entries in place.
    adapter.items = items.toMutableList()
    adapter.notifyDataSetChanged()
  }
}
