/*
 * Drives Bluetooth LE for two kinds of devices: timed scans that collect matching advertisements
 * into a JSON array, and a GATT session that connects to one device, enables notifications, syncs
 * its clock and runs a measurement whose progress arrives as text updates. For a scan, callers use
 * startWeighingMachineScan or startBpMonitorScan and receive the results once the timeout fires.
 * For a measurement, they call connectToBpMonitor, wait for its success result, then call
 * startMeasurement. The GATT steps chain through gattCallback: connection leads to service
 * discovery, discovery to a descriptor write, and that write to a time-sync write and a success
 * result. The stored callbacks and the isScanning and isMeasuring flags are shared by every path,
 * and cleanup resets them.
 */
package com.quavinor.webview

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Base64

import androidx.core.content.ContextCompat

import java.util.Calendar
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("MissingPermission") // Permissions are checked via checkPrerequisites() before these are called
class BleManager(private val context: Context) {
    /**
     * Null on a device without Bluetooth; checkPrerequisites turns that null into an error message
     * before any scan or connection starts.
     */
    val bluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    val bluetoothLeScanner by lazy { bluetoothAdapter?.bluetoothLeScanner }
    /**
     * Runs the scan timeout on the main thread; stopScan and cleanup clear every message posted
     * here, which cancels a pending timeout.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by leScanCallback.start and read by the timeout and onScanFailed; it is not cleared by
     * stopScan, so the timeout can still deliver results after stopping the scan.
     */
    private var onScanResultCallback: ((Result<Any?>) -> Unit)? = null
    /**
     * Receives the one-off outcome of a connection (success after the notification descriptor is
     * written) and any later GATT failure; nulled by cleanup.
     */
    private var onResultCallback: ((Result<Any?>) -> Unit)? = null
    /**
     * Receives human-readable progress lines and, during inflation and deflation, bare pressure
     * numbers as strings; it is the only channel for final readings.
     */
    private var onGattUpdateCallback: ((String) -> Unit)? = null

    // BP Monitor specific state
    private var connectedGatt: BluetoothGatt? = null
    /**
     * True only between a successful START_COMMAND write and the next cleanup;
     * onCharacteristicWrite uses it to choose its progress message.
     */
    private var isMeasuring = false
    /**
     * Guards against overlapping scans in startScan and makes stopScan a no-op when nothing runs;
     * the timeout also checks it so it reports at most once.
     */
    private var isScanning = false

    // BP Monitor command constants
    private val START_COMMAND = byteArrayOf(
        0x55, 0xC0.toByte(), 0x50, 0x01, 0x02, 0xEC.toByte(), 0xAA.toByte()
    )
    /**
     * Written by onCharacteristicWrite as soon as a write of START_COMMAND completes, so
     * startMeasurement sends both frames in sequence; START_COMMAND is recognized by comparing the
     * characteristic value byte for byte.
     */
    private val INIT_COMMAND = byteArrayOf(
        0x55, 0xC0.toByte(), 0x52, 0x02, 0x05, 0x3C, 0xAA.toByte(), 0xAA.toByte()
    )

    /**
     * Holds the results of the current scan. start must be called before the scanner is started so
     * the map is empty and the caller's callback is in place.
     */
    private val leScanCallback = object : ScanCallback() {
        // Keyed by device address, so repeated advertisements from one device keep a single entry
        // holding the latest data; insertion order is kept, so getResults lists devices in the
        // order first seen.
        private val scanResults = mutableMapOf<String, BleAdvertismentData>()

        fun start(onResult: (Result<Any?>) -> Unit) {
            // Clears the previous scan's devices so each result array covers one scan only.
            scanResults.clear()
            onScanResultCallback = onResult
        }

        // Adverts without a device, scan record or raw bytes are dropped silently.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device ?: return
            val scanRecord = result.scanRecord ?: return
            val scanRecordBytes = scanRecord.bytes ?: return
            
            val isWeighing = isWeighingMachine(scanRecordBytes)
            val hasName = !device.name.isNullOrEmpty()

            // A device is kept if its raw advert bytes match isWeighingMachine or it reports a
            // non-empty name; unnamed devices that do not match never appear.
            if (isWeighing || hasName) {
                // NO_WRAP keeps the Base64 text on one line for embedding in JSON.
                val rawData = Base64.encodeToString(scanRecordBytes, Base64.NO_WRAP)
                val deviceAddress = device.address
                // An unnamed entry can only reach this line with isWeighing true, so a null name
                // becomes "tzc"; an empty name is kept as the empty string.
                val deviceName = device.name ?: (if (isWeighing) "tzc" else "BP MoniQtor")
                scanResults[deviceAddress] = BleAdvertismentData(deviceAddress, deviceName, rawData)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            // Clearing the flag makes the still-queued timeout do nothing when it fires, so the
            // caller gets this failure and no result array.
            isScanning = false
            onScanResultCallback?.invoke(Result.failure(Exception("BLE Scan Failed with code: $errorCode")))
        }

        // Builds a fresh array of name, address and Base64 rawData objects from the map; it is
        // empty if no advert passed the filter.
        fun getResults(): JSONArray {
            val jsonArray = JSONArray()
            for (item in scanResults.values) {
                jsonArray.put(JSONObject().apply {
                    put("name", item.name)
                    put("address", item.address)
                    put("rawData", item.rawData)
                })
            }
            return jsonArray
        }
    }


    /**
     * Every failure branch reports to both callbacks before calling cleanup, because cleanup nulls
     * them.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Any non-success status is treated like a disconnect, even if newState says
            // connected.
            if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                onGattUpdateCallback?.invoke("Error: Disconnected. Status: $status")
                onResultCallback?.invoke(Result.failure(Exception("Disconnected. Status: $status")))
                cleanup()
                return
            }

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                onGattUpdateCallback?.invoke("Connected, discovering services...")
                // Completion arrives in onServicesDiscovered.
                gatt.discoverServices()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                onGattUpdateCallback?.invoke("Error: Disconnected")
                onResultCallback?.invoke(Result.failure(Exception("Service discovery failed")))
                cleanup()
                return
            }

            // BP device specific UUIDs
            val serviceUuid = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB")
            val characteristicUuid = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB")
            
            // A missing service or characteristic both yield null here and end the session with
            // the same error.
            val characteristic = gatt.getService(serviceUuid)?.getCharacteristic(characteristicUuid)
            if (characteristic == null) {
                onGattUpdateCallback?.invoke("Error: Disconnected")
                onResultCallback?.invoke(Result.failure(Exception("Required BP characteristic not found")))
                cleanup()
                return
            }
            
            // Enabling notifications needs both the local flag and a write of
            // ENABLE_NOTIFICATION_VALUE to the standard 0x2902 client configuration descriptor;
            // the write's completion continues in onDescriptorWrite.
            gatt.setCharacteristicNotification(characteristic, true)
            val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"))
            descriptor?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
            
            onGattUpdateCallback?.invoke("Notifications enabled. Ready to start measurement...")
        }

        // Runs after the notification descriptor write; a success here is what reports the
        // connection as established to the caller.
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                onGattUpdateCallback?.invoke("Error: Disconnected")
                onResultCallback?.invoke(Result.failure(Exception("Failed to enable notifications")))
                cleanup()
                return
            }

            val calendar = Calendar.getInstance()
            // The year is sent as an offset from 2000 and the month is made one-based, since
            // Calendar.MONTH counts from zero.
            val year = (calendar.get(Calendar.YEAR) - 2000).toByte()
            val month = (calendar.get(Calendar.MONTH) + 1).toByte()
            val day = calendar.get(Calendar.DAY_OF_MONTH).toByte()
            val hour = calendar.get(Calendar.HOUR_OF_DAY).toByte()
            val minute = calendar.get(Calendar.MINUTE).toByte()
            val second = calendar.get(Calendar.SECOND).toByte()
            val startLong = byteArrayOf(year, month, day, hour, minute, second)

            // Checksum covers everything between the 0x55 header and the checksum byte
            val sum = (0xC0 + 0x6A + 0x06 + startLong.sumOf { it.toInt() and 0xFF })
            val cs = ((0xFF - (sum and 0xFF)).toByte())

            // Twelve bytes: header, the three fixed bytes, six time fields, checksum, and the 0xAA
            // trailer.
            val timeSyncCommand = byteArrayOf(0x55, 0xC0.toByte(), 0x6A, 0x06, year, month, day, hour, minute, second, cs, 0xAA.toByte())

            val serviceUuid = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB")
            val writeUuid = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB")

            val service = connectedGatt?.getService(serviceUuid)
            val writeChar = service?.getCharacteristic(writeUuid)
            // If the write characteristic is absent, no time sync is sent, but the connection is
            // still reported as successful below.
            if (writeChar != null) {
                writeChar.value = timeSyncCommand
                connectedGatt?.writeCharacteristic(writeChar)
            }
            // Report connection success
            onResultCallback?.invoke(Result.success(JSONObject().put("status", "Connected")))
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                onGattUpdateCallback?.invoke("Error: Disconnected")
                onResultCallback?.invoke(Result.failure(Exception("Failed to send command")))
                cleanup()
                return
            }
            
            // The time-sync write also ends here; it does not match START_COMMAND and falls to the
            // else branch.
            if (characteristic.value?.contentEquals(START_COMMAND) == true) {
                characteristic.value = INIT_COMMAND
                if (connectedGatt?.writeCharacteristic(characteristic) == true) {
                    onGattUpdateCallback?.invoke("Initiation command sent...")
                } else {
                    onGattUpdateCallback?.invoke("Error: Failed to send initiation command")
                    onResultCallback?.invoke(Result.failure(Exception("Failed to send initiation command")))
                    cleanup()
                }
            } else {
                 // Reached after the time-sync and INIT_COMMAND writes. The message depends only
                 // on isMeasuring, which is still false after the time sync.
                 onGattUpdateCallback?.invoke(if (isMeasuring) "Command sent. Waiting for data..." else "Measurement stopped.")
            }
        }

        // Decodes each notification by its sixth byte (index 5), read as two lowercase hex digits,
        // and dispatches on it. Results and errors go only to onGattUpdateCallback, and final,
        // error and unknown codes end the session through cleanup.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val data = characteristic.value ?: return
            // Six bytes give twelve hex characters, the minimum for substring(10, 12) below.
            if (data.size < 6) {
                onGattUpdateCallback?.invoke("Error: Invalid data length: ${data.size}")
                cleanup()
                return
            }

            // %02x on a Byte prints its unsigned value, so 0xFF becomes "ff" and not a
            // sign-extended string.
            val hexResponse = data.joinToString("") { "%02x".format(it) }
            val measurementCode = hexResponse.substring(10, 12)

            when (measurementCode) {
                "00" ->
                    onGattUpdateCallback?.invoke("Measurement start command received")
                "aa" ->
                    onGattUpdateCallback?.invoke("Time sync success")
                "fd" ->
                    onGattUpdateCallback?.invoke("Measurement initializing...")
                "03" -> {
                    // Pressure is the unsigned byte at index 11; a frame shorter than 12 bytes
                    // reports 0. The value is sent twice: once inside a sentence and once as a
                    // bare number.
                    val pressure = if (data.size >= 12) (data[11].toInt() and 0xff) else 0
                    onGattUpdateCallback?.invoke("Cuff pressure rising... (Pressure: $pressure mmHg)")
                    onGattUpdateCallback?.invoke(pressure.toString())
                }
                "04" -> {
                    val pressure = if (data.size >= 12) (data[11].toInt() and 0xff) else 0
                    onGattUpdateCallback?.invoke("Cuff pressure decreasing... (Pressure: $pressure mmHg)")
                    onGattUpdateCallback?.invoke(pressure.toString())
                }
                "05" -> {
                    onGattUpdateCallback?.invoke("Error: Measurement error code 05")
                    cleanup()
                }
                "06" -> {
                    // A final frame needs at least 13 bytes, because indexes 9 to 12 are read. The
                    // byte at index 6 must format as "01" for the values to be reported.
                    if (data.size >= 13) {
                        val status = String.format("%02x", data[6])
                        if (status == "01") {
                            // Each reading is masked with 0xff so values of 128 and above stay
                            // positive; for example, byte 0x8C gives 140 and not -116.
                            val systolic = data[9].toInt() and 0xff
                            val diastolic = data[10].toInt() and 0xff
                            val pulse = data[11].toInt() and 0xff
                            val heartbeat = data[12].toInt() and 0xff
                            onGattUpdateCallback?.invoke("Systolic: $systolic mmHg, Diastolic: $diastolic mmHg, Pulse: $pulse bpm, Heartbeat: $heartbeat")
                            cleanup()
                        } else {
                            onGattUpdateCallback?.invoke("Error: Invalid final measurement data: $status")
                            cleanup()
                        }
                    } else {
                        onGattUpdateCallback?.invoke("Error: Invalid final data (length: ${data.size})")
                        cleanup()
                    }
                }
                else -> {
                    onGattUpdateCallback?.invoke("Error: Measurement failed. Please try again.")
                    cleanup()
                }
            }
        }
    }


    // --- Common & Public Methods ---

    // Public methods for starting specific scans
    fun startWeighingMachineScan(onResult: (Result<Any?>) -> Unit) {
        // Unfiltered scan with default settings for 15 seconds; onScanResult alone decides which
        // devices are kept.
        startScan(15000, onResult)
    }

    /**
     * Restricts the scan to adverts carrying the 0xFFF0 service UUID, in low-latency mode, for 5
     * seconds.
     */
    fun startBpMonitorScan(onResult: (Result<Any?>) -> Unit) {
        val serviceUuid = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB")
        val scanFilter = ScanFilter.Builder().setServiceUuid(ParcelUuid(serviceUuid)).build()
        val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        startScan(5000, onResult, listOf(scanFilter), scanSettings)
    }

    fun stopScan() {
        // No-op when no scan is running. With the adapter off, only the scanner call is skipped.
        if (!isScanning) return
        // The flag is cleared before the scanner call, so a timeout that fires afterwards does
        // nothing.
        isScanning = false
        handler.removeCallbacksAndMessages(null)
        if (bluetoothAdapter?.isEnabled == true) bluetoothLeScanner?.stopScan(leScanCallback)
    }

    /**
     * The caller must wait for a success on onResult before calling startMeasurement, since the
     * write characteristic exists only after service discovery.
     */
    fun connectToBpMonitor(address: String, onUpdate: (String) -> Unit, onResult: (Result<Any?>) -> Unit) {
        // Passes false because connecting needs no scan permission, only connect permission on
        // newer Android versions.
        checkPrerequisites(false)?.let { onResult(Result.failure(Exception(it))); return }
        
        // This runs before the new callbacks are stored, because cleanup nulls them and would
        // otherwise discard them.
        cleanup() // Ensure any previous connection is closed
        val device = bluetoothAdapter?.getRemoteDevice(address)
        if (device == null) {
            onResult(Result.failure(Exception("Device not found with address: $address")))
            return
        }

        this.onGattUpdateCallback = onUpdate
        this.onResultCallback = onResult
        onUpdate("Connecting to $address...")
        // autoConnect is false, so the system makes a direct connection attempt; progress
        // continues in gattCallback.onConnectionStateChange.
        connectedGatt = device.connectGatt(context, false, gattCallback)
    }

    /**
     * Fails with an error, and calls cleanup, when no connected GATT with the 0xFFF0 service and
     * 0xFFF2 characteristic is available.
     */
    fun startMeasurement() {
        val characteristic = connectedGatt?.getService(UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB"))
            ?.getCharacteristic(UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB"))

        if (characteristic == null) {
            onGattUpdateCallback?.invoke("Error: Write characteristic not found")
            onResultCallback?.invoke(Result.failure(Exception("Write characteristic not found")))
            cleanup()
            return
        }
        // Setting the value before the write lets onCharacteristicWrite recognize START_COMMAND
        // and follow it with INIT_COMMAND.
        characteristic.value = START_COMMAND
        if (connectedGatt?.writeCharacteristic(characteristic) == true) {
            // isMeasuring becomes true only if the write was queued; it stays true until cleanup.
            isMeasuring = true
            onGattUpdateCallback?.invoke("Measurement started...")
        } else {
            onGattUpdateCallback?.invoke("Error: Failed to start measurement")
            onResultCallback?.invoke(Result.failure(Exception("Failed to start measurement")))
            cleanup()
        }
    }
    
    /**
     * While a scan runs, only the scan is stopped: its results are never delivered because
     * stopScan cancels the timeout, and the GATT session is left as is. Otherwise, cleanup closes
     * everything.
     */
    fun disconnect() {
        if (isScanning) {
            stopScan()
        } else {
            cleanup()
        }
    }

    // Helper Methods
    fun isWeighingMachine(manufacturerData: ByteArray): Boolean {
        // Slides an 8-byte window over the advert, looking for 0xC0 at offset 0, 0x00 at offset 6
        // and 0x02 at offset 7. A 10-byte array tests starts 0, 1 and 2; an array shorter than 8
        // bytes is never entered and returns false.
        var i = 0
        while (i <= manufacturerData.size - 8) {
            if (manufacturerData[i] == 0xC0.toByte() &&
                manufacturerData[i + 6] == 0x00.toByte() &&
                manufacturerData[i + 7] == 0x02.toByte()) {
                return true
            }
            i++
        }
        return false
    }

    /**
     * The order matters: reject an overlapping scan, check prerequisites, mark scanning, reset the
     * collector, queue the timeout, then start the scanner. Results arrive only when the timeout
     * fires, unless onScanFailed reports a failure first.
     */
    fun startScan(timeoutMillis: Long, onResult: (Result<Any?>) -> Unit, scanFilters: List<ScanFilter>? = null, scanSettings: ScanSettings? = null) {
        if (isScanning) {
            onResult(Result.failure(Exception("A scan is already in progress.")))
            return
        }
        checkPrerequisites()?.let { onResult(Result.failure(Exception(it))); return }

        isScanning = true
        leScanCallback.start(onResult)

        handler.postDelayed({
            if (isScanning) {
                stopScan()
                // stopScan cancels handler messages and clears the flag, but it leaves
                // onScanResultCallback in place, so the results can still be delivered after it.
                onScanResultCallback?.invoke(Result.success(leScanCallback.getResults()))
            }
        }, timeoutMillis)

        bluetoothLeScanner?.startScan(scanFilters ?: emptyList(), scanSettings ?: ScanSettings.Builder().build(), leScanCallback)
    }

    /**
     * Returns null when the adapter exists, is enabled and every needed permission is granted;
     * otherwise it returns the first problem found as a message.
     */
    fun checkPrerequisites(requireScanPermission: Boolean = true): String? {
        val adapter = bluetoothAdapter ?: return "Bluetooth is not supported on this device."
        if (!adapter.isEnabled) return "Bluetooth is turned off. Please enable it first."

        // From Android 12 (API 31), the Bluetooth runtime permissions apply: BLUETOOTH_SCAN only
        // when scanning is needed, and BLUETOOTH_CONNECT always. Older versions check fine
        // location only.
        val permissionsToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mutableListOf<String>().apply {
                 if (requireScanPermission) {
                    add(Manifest.permission.BLUETOOTH_SCAN)
                }
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        val missingPermissions = permissionsToRequest.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }

        // For example, with only BLUETOOTH_SCAN missing, the message ends with
        // "android.permission.BLUETOOTH_SCAN".
        return if (missingPermissions.isNotEmpty()) "Missing required permissions: ${missingPermissions.joinToString()}" else null
    }
    
    /**
     * Resets every piece of shared state, so any new scan or connection starts fresh; this is safe
     * to call repeatedly, since each step tolerates already-cleared state.
     */
    fun cleanup() {
        stopScan()
        // Closing the GATT releases the client without waiting for a disconnect callback.
        connectedGatt?.close()
        connectedGatt = null
        isMeasuring = false
        // Repeated here because stopScan returns early when no scan runs, and then would not clear
        // pending messages.
        handler.removeCallbacksAndMessages(null)
        onScanResultCallback = null
        onResultCallback = null
        onGattUpdateCallback = null
    }
    /**
     * One entry per device in a scan; rawData holds the whole advert record as single-line Base64.
     */
    data class BleAdvertismentData(
        val address: String,
        val name: String,
        val rawData: String
    )
}
