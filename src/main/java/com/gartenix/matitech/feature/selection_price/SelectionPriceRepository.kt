/*
 * Converts vending price lists between semicolon-separated CSV text and item lists, and exchanges
 * those files with the remote API for one machine serial number. Two formats run in parallel: a
 * seven-column one (ExeMdbPriceItem) and a two-column one (CustomPriceItem), each with its own
 * reader, writer, upload and download. Readers turn empty fields into null and strip quote
 * characters, since quoting is disabled. Network calls read the current brand from SessionManager,
 * so a wallet must be set before any of them run.
 */
package com.gartenix.matitech.feature.selection_price

import com.gartenix.matitech.feature.selection_price.models.CustomPriceItem
import com.gartenix.matitech.feature.selection_price.models.ExeMdbPriceItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.repo.BaseRepository

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.Writer
import java.util.Locale

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser

class SelectionPriceRepository @Inject constructor(
) : BaseRepository() {

    //Dummy data
    fun getPriceLinesFromServer(): MutableList<ExeMdbPriceItem> {
        // Returns two fixed items with only the cash price set, without any network access.
        return mutableListOf(
            ExeMdbPriceItem(
                id = "1",
                priceCash = "80", priceApp = null, priceNfc = null, priceCC = null, priceExt1 = null, priceExt2 = null
            ),
            ExeMdbPriceItem(
                id = "2",
                priceCash = "80", priceApp = null, priceNfc = null, priceCC = null, priceExt1 = null, priceExt2 = null
            )
        )
    }

    fun readExeMdbCsv(reader: BufferedReader): MutableList<ExeMdbPriceItem> {
        // Quoting is switched off, so quote characters stay inside field values and are removed by
        // hand below. For example, the field "12" becomes 12. The record separator setting affects
        // only output; parsing still splits rows on line breaks.
        val parser: CSVParser = CSVFormat.Builder.create(CSVFormat.EXCEL).run {
            setIgnoreSurroundingSpaces(true)
            setQuote(null)
            setDelimiter(';')
            setRecordSeparator("\r\n")
            this.build()
        }.parse(reader)

        // Optional columns are read only when the row has them
        return parser.mapTo(mutableListOf<ExeMdbPriceItem>()) { row ->
            ExeMdbPriceItem(
                id = row[0].replace("\"",""),
                priceCash = if (row[1].isNullOrEmpty()) null else row[1]?.let{ it.replace("\"","") },
                priceApp = if (row.count() > 2) row[2]?.ifEmpty { null }?.let{ it.replace("\"","") } else null,
                priceNfc = if (row.count() > 3) row[3]?.ifEmpty { null }?.let{ it.replace("\"","") } else null,
                priceCC = if (row.count() > 4) row[4]?.ifEmpty { null }?.let{ it.replace("\"","")} else null,
                priceExt1 = if (row.count() > 5) row[5]?.ifEmpty { null }?.let{ it.replace("\"","") } else null,
                priceExt2 = if (row.count() > 6) row[6]?.ifEmpty { null }?.let{ it.replace("\"","") } else null,
            )
        }
    }

    /**
     * Same settings as readExeMdbCsv; only the first two fields of each row are used, and any
     * further fields are ignored.
     */
    fun readCustomPriceCsv(reader: BufferedReader): MutableList<CustomPriceItem> {
        val parser: CSVParser = CSVFormat.Builder.create(CSVFormat.EXCEL).run {
            setIgnoreSurroundingSpaces(true)
            setQuote(null)
            setDelimiter(';')
            setRecordSeparator("\r\n")
            this.build()
        }.parse(reader)

        // A row with a single field fails on row[1]; an empty cash field becomes null.
        return parser.mapTo(mutableListOf<CustomPriceItem>()) { row ->
            CustomPriceItem(
                id = row[0].replace("\"",""),
                priceCash = if (row[1].isNullOrEmpty()) null else row[1]?.let{ it.replace("\"","") },
            )
        }
    }

    @Throws(IOException::class)
    fun writeExeMdbCsv(writer: Writer, inputData: MutableList<ExeMdbPriceItem>) {
        // The format has no quoting, so any value that contains a semicolon splits into extra
        // columns when the file is read back.
        CSVFormat.Builder.create(CSVFormat.DEFAULT).run {
            setIgnoreSurroundingSpaces(true)
            setQuote(null)
            setDelimiter(';')
            this.build()
        }.print(writer).run {
            // Writes the first seven components of each item in order, so the column order follows
            // the data class's component order.
            inputData.forEach { (selectionCode, priceOfLine1, priceOfLine2, priceOfLine3, priceOfLine4, priceOfLine5, priceOfLine6) ->
                this.printRecord(
                    selectionCode,
                    priceOfLine1,
                    priceOfLine2,
                    priceOfLine3,
                    priceOfLine4,
                    priceOfLine5,
                    priceOfLine6,
                )
            }
            // Closing the printer also closes the caller's writer, so the writer cannot be used
            // after this call.
            this.close()
        }
    }

    @Throws(IOException::class)
    fun writeCustomPriceCsv(writer: Writer, inputData: MutableList<CustomPriceItem>) {
        // Same output settings as writeExeMdbCsv, but each record has two columns.
        CSVFormat.Builder.create(CSVFormat.DEFAULT).run {
            setIgnoreSurroundingSpaces(true)
            setQuote(null)
            setDelimiter(';')
            this.build()
        }.print(writer).run {
            inputData.forEach { (selectionCode, priceOfLine) ->
                this.printRecord(
                    selectionCode,
                    priceOfLine,
                )
            }
            // As in writeExeMdbCsv, this closes the caller's writer.
            this.close()
        }
    }

    suspend fun uploadExeMdbPricesCsv(vmSerialNumber: String, mht: String, file: File): ResultWrapper<BaseResponse> {
        // Builds a multipart form with the language code in upper case, the brand, the logged-in
        // user's name, both serial numbers and the file. Both the wallet and the user must be set
        // in SessionManager, or the non-null assertions throw before any request is made.
        val multipartRequest = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("language", Locale.getDefault().language.uppercase(Locale.getDefault()))
            .addFormDataPart("appVersion", "6.1.0.10")
            .addFormDataPart("currentBrand", SessionManager.currentWallet?.brand!!)
            .addFormDataPart("loggedUser", SessionManager.userLogged?.username!!)
            .addFormDataPart(
                "vmSerialNumber",
                vmSerialNumber,
            )
            .addFormDataPart(
                "mhtSerialNumber",
                mht,
            )
            .addPart(
                MultipartBody.Part.createFormData(
                    "file", file.name,
                    file.asRequestBody()
                )
            )
            .build()
        // apiCall turns the API response into a ResultWrapper.
        return apiCall {
            HttpClientSelector.matiTechApi.uploadExeMdbPricesFile(
                composeBaseQueryParam(),
                multipartRequest
            )
        }
    }

    /**
     * Differs from uploadExeMdbPricesCsv in sending no loggedUser field and in leaving
     * mhtSerialNumber blank; only a current wallet is required.
     */
    suspend fun uploadCustomPricesCsv(vmSerialNumber: String, file: File): ResultWrapper<BaseResponse> {
        val multipartRequest = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("language", Locale.getDefault().language.uppercase(Locale.getDefault()))
            .addFormDataPart("appVersion", "6.1.0.10")
            .addFormDataPart("currentBrand", SessionManager.currentWallet?.brand!!)
            .addFormDataPart("vmSerialNumber", vmSerialNumber)
            .addFormDataPart("mhtSerialNumber", "")
            .addPart(
                MultipartBody.Part.createFormData(
                    "file", file.name,
                    file.asRequestBody()
                )
            )
            .build()
        return apiCall {
            HttpClientSelector.matiTechApi.uploadCustomPricesFile(
                composeBaseQueryParam(),
                multipartRequest
            )
        }
    }

    /**
     * The result type is inferred from apiCall and the API method; the caller must parse the
     * returned file content with readExeMdbCsv.
     */
    suspend fun downloadExeMdbCsv(vmSerialNumber: String) =
        apiCall {
            HttpClientSelector.matiTechApi.downloadExeMdbPricesFile(
                composeBaseQueryParam(),
                vmSerialNumber = vmSerialNumber,
                currentBrand = SessionManager.currentWallet?.brand!!,
            )
        }

    /**
     * Same as downloadExeMdbCsv, but for the two-column custom price file.
     */
    suspend fun downloadCustomPriceCsv(vmSerialNumber: String) =
        apiCall {
            HttpClientSelector.matiTechApi.downloadCustomPricesFile(
                composeBaseQueryParam(),
                vmSerialNumber = vmSerialNumber,
                currentBrand = SessionManager.currentWallet?.brand!!,
            )
        }

    /**
     * These indices follow the column order that readExeMdbCsv reads, from id at 0 to the second
     * extra price at 6.
     */
    companion object {
        const val PRICE_LINE = 0
        const val PRICE_CASH = 1
        const val PRICE_APP = 2
        const val PRICE_NFC = 3
        const val PRICE_CC = 4
        const val PRICE_EXT1 = 5
        const val PRICE_EXT2 = 6
    }
}
