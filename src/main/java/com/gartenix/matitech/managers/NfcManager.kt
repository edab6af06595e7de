package com.gartenix.matitech.managers

import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcA
import android.os.Build
import android.os.Parcelable
import com.gartenix.matitech.feature.home.models.CardNfcInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.internal.and

/**
 * Holds the default NFC adapter for the app's lifetime. With no adapter on the device, dispatch
 * calls do nothing and getNfcStatus reports NFC_UNAVAILABLE.
 */
@Singleton
class NfcManager @Inject constructor(
    @ApplicationContext context: Context,
) {

    companion object {
        const val NFC_UNAVAILABLE = 0
        const val NFC_ON = 1
        const val NFC_OFF = 2
        private const val BLE_ADDRESS_INFO = "T"
        private const val START_INDEX_OF_BLE_ADDRESS = 3
    }

    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    /**
     * Parses the NDEF records into a map of record type to payload
     */

    fun parseNdefData(ndefMessages: Array<Parcelable>?): Map<String, String> {
        // A null input yields an empty map. Records with an empty type or payload are skipped, and
        // a later record with the same type overwrites an earlier one.
        val parsedData = HashMap<String, String>()
        if (ndefMessages == null) return parsedData

        val msgs = arrayOfNulls<NdefMessage>(ndefMessages.size)
        // Each element must be an NdefMessage; any other Parcelable throws here, outside the try
        // below.
        ndefMessages.mapIndexed { index, p ->
            msgs[index] = p as NdefMessage
        }

        for (i in msgs.indices) {
            val message = msgs[i]
            message?.records?.forEach { rec ->
                ndefMessages.let {
                    try {
                        // Type and payload bytes are decoded with the platform default charset.
                        val keyText = String(rec.type)
                        val valueText = String(rec.payload)
                        if (keyText.isNotEmpty() && valueText.isNotEmpty()) {
                            parsedData[keyText] = valueText
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return parsedData
    }

    @Throws(Exception::class)
    fun parseNfcCardOnBoardingInfo(intent: Intent): Map<CardNfcInfo, Boolean> {
        var isMarteCard = false
        // The card is flagged when any record payload contains this text, whatever the record
        // type.
        parseNdefData(
            intent.getParcelableArrayExtra(
                NfcAdapter.EXTRA_NDEF_MESSAGES
            )
        ).forEach { (_, value) ->
            if (value.contains("A0:43:DB")) isMarteCard = true
        }

        //Read all data in the id Tag
        var cardNfInfo: CardNfcInfo? = null
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)

        // Throws when the intent has no tag ID, so this must only be called with a tag-discovery
        // intent.
        val idBytes = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)!!
        val serialId: String = byteArrayToHexString(idBytes)
        try {
            // A tag without NfcA support fails here too; every failure leaves as a plain
            // Exception, as @Throws declares.
            NfcA.get(tag).also { nfcIdTag ->
                cardNfInfo = CardNfcInfo(
                    serialId, nfcIdTag.sak.toLong(),
                    atqa = convertFromLittleEndianToUnsigned(nfcIdTag.atqa)
                )
            }
        } catch (e: Exception) {
            throw Exception()
        }

        // The returned map always holds exactly one entry.
        return mapOf(Pair(cardNfInfo!!, isMarteCard))
    }

    fun retrieveBleAddressFromNfcIntent(intent: Intent): String? {
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        var macAddress: String? = null
        if (tag != null) {
            if (intent.hasExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)) {
                val data =
                    parseNdefData(
                        intent.getParcelableArrayExtra(
                            NfcAdapter.EXTRA_NDEF_MESSAGES
                        )
                    )
                if (data.containsKey(BLE_ADDRESS_INFO)) {
                    data[BLE_ADDRESS_INFO]?.let {
                        // Skips the first three payload characters; a payload of three or fewer
                        // gives no address. E.g. "xxxaa:bb:cc:dd:ee:ff" yields
                        // "AA:BB:CC:DD:EE:FF".
                        if (it.length > START_INDEX_OF_BLE_ADDRESS)
                            // Uppercase is needed because BluetoothAdapter.checkBluetoothAddress
                            // rejects lowercase hex digits.
                            macAddress = it.substring(START_INDEX_OF_BLE_ADDRESS).uppercase()
                    }
                }

                if (macAddress != null && BluetoothAdapter.checkBluetoothAddress(macAddress)) {
                    return macAddress
                }
            }
        }
        return null
    }

    /**
     * Uppercase hex with no separators, two digits per byte: [0x04, 0xA1] becomes "04A1". An empty
     * array gives "".
     */
    fun byteArrayToHexString(inputArray: ByteArray): String {
        var out = ""
        val hexm = arrayOf(
            "0", "1", "2", "3", "4", "5", "6", "7", "8",
            "9", "A", "B", "C", "D", "E", "F"
        )
        val N: Int = inputArray.size
        for (i in 0..N - 1) {
            // Masking drops sign extension, so 0xA1 gives hi 10 and lo 1 instead of a negative
            // index.
            val hi = ((inputArray[i].toInt() and 0x00FF) shr 4) and 0xF
            val lo = inputArray[i].toInt() and 0xF
            out = out + hexm[hi] + hexm[lo]
        }
        return out
    }

    // Function to convert from little endian to base 10 form using unsigned long.
    fun convertFromLittleEndianToUnsigned(array: ByteArray): Long {
        // Create a temporary array
        val temp = ByteArray(array.size)
        // Reverses the bytes so the last input byte becomes the most significant.
        var i = array.size - 1
        var idx = 0

        // Reverse array to change
        // Little Endian to Big Endian.
        while (i >= 0 && idx < array.size) {
            // Coping elements.
            temp[idx] = array[i]
            i--
            idx++
        }
        // Unsigned numbers.
        val unsignedByte = IntArray(temp.size)
        for (j in temp.indices) {
            // Convert the byte to unsigned
            // by bitwise and operation with
            // Hex 0xff by doing this we notice that
            // last 8 bits shows the value stored.
            // The first 24 bit shows the sign bit which
            // is either 1 if the value is negative and 0
            // if the value is positive. We take unsigned
            // the 24 bit becomes zeros and we are left
            // with the last 8 bit i.e the actual value
            // stored in byte.
            if (temp[j].toInt() < 0) unsignedByte[j] = temp[j] and 0xFF else unsignedByte[j] = temp[j].toInt()
        }
        var unsignedVal: Long = 0 // Store the unsigned value.
        for (level in unsignedByte.indices) {
            // Shifting.
            unsignedVal +=
                (unsignedByte[level] shl ((unsignedByte.size - level - 1) * 8)).toLong()
        }
        // E.g. ATQA [0x44, 0x00] is reversed to [0x00, 0x44], giving 0x0044 = 68.
        return unsignedVal
    }

    /*
    This method routes discovered NFC tags
    to the activity while it is in the foreground
     */
    fun enableForegroundDispatch(activity: Activity) {
        // SINGLE_TOP delivers the tag to the running activity through onNewIntent instead of
        // starting a new instance.
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // From API 31 a mutability flag is required, and the system must be able to add the tag
        // extras to this intent.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, flag)
        val nfcIntentFilter = arrayOf(IntentFilter().apply {
            addAction(NfcAdapter.ACTION_TAG_DISCOVERED)
        })
        val techLists = arrayOf(
            arrayOf("javaClass", "javaClass")
        )
        // Must be called on the main thread while the activity is resumed, and undone with
        // disableForegroundDispatch before it pauses.
        nfcAdapter?.enableForegroundDispatch(activity, pendingIntent, nfcIntentFilter, techLists)
    }

    /*
    This method removes the activity from the
    NFC Adapter's foreground dispatch system
     */
    fun disableForegroundDispatch(activity: Activity) {
        nfcAdapter?.disableForegroundDispatch(activity)
    }

    fun getNfcStatus(): Int {
        return when {
            // The adapter is looked up once at construction; the enabled state is read fresh on
            // each call.
            nfcAdapter == null -> NFC_UNAVAILABLE
            nfcAdapter.isEnabled -> NFC_ON
            else -> NFC_OFF
        }
    }

}
