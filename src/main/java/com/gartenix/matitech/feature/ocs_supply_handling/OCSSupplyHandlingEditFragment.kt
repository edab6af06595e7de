/*
 * Edits one stock ingredient's supply settings: maximum capacity, refill amount, low-supply alert
 * percentage and expiry date. Once the view exists, the view model is initialised, listeners are
 * attached, and its setContent event fills the fields and the unit code. Capacity and refill are
 * held in currentMax and currentRefilled as whole hundredths. Text watchers rewrite those counts
 * as two-decimal text with the unit, and the plus and minus buttons step by one hundredth through
 * the same watchers. Saving turns the hundredths back into doubles and passes every value to the
 * view model.
 */
package com.gartenix.matitech.feature.ocs_supply_handling

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.OCSSupplyHandlingEditFragmentBinding
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.pow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OCSSupplyHandlingEditFragment : Hilt_OCSSupplyHandlingEditFragment() {

    private var _binding: OCSSupplyHandlingEditFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: OCSSupplyHandlingEditViewModel by viewModels()

    /**
     * Holds the unit with a leading space, for example " kg", taken from the loaded ingredient.
     * The watchers both append it and strip it from the field text, so it must be set before any
     * amount text is written.
     */
    internal var unitCode = ""
    /**
     * Only the date picker sets this. A date shown from the loaded ingredient leaves it null, so
     * saving without picking a date sends a null expiry.
     */
    private var dateCalendar: Calendar? = null

    /**
     * Taken from the loaded ingredient and passed back unchanged on save.
     */
    private var ingredientId: Long? = null

    /**
     * One hundredth of a unit, because currentMax and currentRefilled count hundredths.
     */
    private val step = 1
    /**
     * Amounts are counted in hundredths, so 1234 stands for "12,34" in the field; null means the
     * field is empty.
     */
    private var currentMax: Int? = null
    private var currentPercentage: Int? = null
    private var currentRefilled: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OCSSupplyHandlingEditFragmentBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // The bottom container gets the system bar insets as side and bottom margins; returning
        // CONSUMED stops the insets from reaching its children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.init()
        // Listeners are attached before observing, so values written from setContent pass through
        // the text watchers and get formatted.
        setUpListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }

            expiryDateValueText.setOnClickListener {
                val today = Calendar.getInstance()
                // The picker opens on today's date, and setMinDate blocks earlier days.
                val datepickerDialog = DatePickerFragmentDialog.newInstance(
                    { view, year, month, dayOfMonth ->
                        val c = Calendar.getInstance()
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        c.set(Calendar.YEAR, year)
                        c.set(Calendar.MONTH, month)
                        val dayText = String.format("%02d", dayOfMonth)
                        // Calendar months are zero-based, so month + 1 is shown: day 5 with month
                        // index 2 is displayed as 05/03 followed by the year.
                        val monthText = String.format("%02d", month + 1)
                        binding.expiryDateValueText.setText("$dayText/$monthText/$year")
                        // A fresh calendar keeps the current time of day, with only year, month
                        // and day replaced; its millis are what save sends.
                        dateCalendar = Calendar.getInstance()
                        dateCalendar?.set(Calendar.YEAR, year)
                        dateCalendar?.set(Calendar.MONTH, month)
                        dateCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    },
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)
                )
                val color = ContextCompat.getColor(MatiTechApplication.appContext, R.color.colorPrimary)
                datepickerDialog.setMinDate(System.currentTimeMillis())
                datepickerDialog.setCancelColor(color)
                datepickerDialog.setOkColor(color)
                datepickerDialog.setAccentColor(color)
                datepickerDialog.setCancelText(R.string.generic_cancel)
                datepickerDialog.setOkText(R.string.generic_confirm_button)
                datepickerDialog.show(parentFragmentManager, tag)
            }

            // Amounts are kept in hundredths and shown with two decimals plus the unit code
            maximumCapacityValueText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (maximumCapacityValueText == null) {
                        return
                    }

                    // Text without the unit counts as plain typing, and anything with a space or
                    // not numeric clears the field. Deleting part of the unit, for example "12,34
                    // kg" to "12,34 k", lands here too and empties the whole field.
                    if (!s!!.contains(unitCode) && (s.contains(" ") || s.toString().toDoubleOrNull() == null)) {
                        currentMax = null
                        // The watcher is detached around every setText so its own rewrite does not
                        // re-enter onTextChanged.
                        maximumCapacityValueText.removeTextChangedListener(this)
                        maximumCapacityValueText.setText("")
                        maximumCapacityValueText.addTextChangedListener(this)
                        return
                    }

                    maximumCapacityValueText.removeTextChangedListener(this)

                    // Stripping the unit, separators and spaces turns the display back into
                    // hundredths: typing 5 after "12,34 kg" gives "12,34 kg5", then "12,345", then
                    // 12345.
                    val textWithoutUnit = s.replace(Regex(unitCode), "")
                    val textWithoutNumberSeparator = textWithoutUnit.replace(Regex("[,.]"), "")
                    val textWithoutSpaces = textWithoutNumberSeparator.replace(Regex("\\s+"), "")

                    if (textWithoutSpaces.isEmpty()) {
                        currentMax = null
                        maximumCapacityValueText.setText("")
                        maximumCapacityValueText.addTextChangedListener(this)
                        return
                    }
                    currentMax = textWithoutSpaces.toInt()

                    // setScale(2) and then dividing by 100 while keeping the dividend's scale
                    // turns 12345 into 123.45. The dot is swapped for a comma and the unit
                    // appended, giving "123,45 kg".
                    val tempAmount =
                        BigDecimal(textWithoutSpaces).setScale(2, RoundingMode.FLOOR)
                            .divide(BigDecimal(10.0.pow(2)), RoundingMode.FLOOR).toString()
                            .plus(unitCode)
                            .replace(".", ",")

                    maximumCapacityValueText.setText(tempAmount)
                    // The caret goes to the end, so the next digit lands after the unit and is
                    // picked up by the stripping path above.
                    maximumCapacityValueText.setSelection(tempAmount.length)
                    maximumCapacityValueText.addTextChangedListener(this)
                }
            })

            cashPlus.setOnClickListener {
                currentMax = if (currentMax == null) {
                    step
                } else {
                    currentMax?.plus(step)
                }
                // Writing the raw hundredths count lets the watcher format it: 1234 becomes 1235
                // and shows as "12,35 kg".
                maximumCapacityValueText.setText(currentMax.toString())
            }

            cashMinus.setOnClickListener {
                if (currentMax == null) {
                    return@setOnClickListener
                }

                currentMax?.let {
                    // Only counts above zero are decremented, so the value stops at 0, shown as
                    // "0,00" plus the unit.
                    if (it > 0) {
                        currentMax = currentMax?.minus(step)
                        maximumCapacityValueText.setText(currentMax.toString())
                    }
                }
            }

            percentageValueTextDetail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (percentageValueTextDetail == null) {
                        return
                    }

                    // Same guard as for the amounts, but keyed on " %". Deleting the percent sign
                    // of "50 %" leaves "50 ", which has a space and no " %", so the field is
                    // cleared.
                    if (!s!!.contains(" %") && (s.contains(" ") || s.toString().toDoubleOrNull() == null)) {
                        currentPercentage = null
                        percentageValueTextDetail.removeTextChangedListener(this)
                        percentageValueTextDetail.setText("")
                        percentageValueTextDetail.addTextChangedListener(this)
                        return
                    }

                    percentageValueTextDetail.removeTextChangedListener(this)

                    // Typed digits join the existing ones: "5 %" followed by 0 becomes "5 %0",
                    // which is stripped to "50".
                    val textWithoutNumberSeparator = s.replace(Regex("[%,.]"), "")
                    val textWithoutSpaces = textWithoutNumberSeparator.replace(Regex("\\s+"), "")

                    if (textWithoutSpaces.isEmpty()) {
                        currentPercentage = null
                        percentageValueTextDetail.setText("")
                        percentageValueTextDetail.addTextChangedListener(this)
                        return
                    }
                    // Values up to 100 are accepted. A larger one such as "500" restores the last
                    // accepted percentage and leaves currentPercentage unchanged.
                    if (textWithoutSpaces.toInt() <= 100) {
                        val resultPercentage = "$textWithoutSpaces %"
                        currentPercentage = textWithoutSpaces.toInt()
                        percentageValueTextDetail.setText(resultPercentage)
                        percentageValueTextDetail.setSelection(resultPercentage.length)
                    } else {
                        val lastValidResultPercentage = "$currentPercentage %"
                        percentageValueTextDetail.setText(lastValidResultPercentage)
                        percentageValueTextDetail.setSelection(lastValidResultPercentage.length)
                    }

                    percentageValueTextDetail.addTextChangedListener(this)
                }
            })

            nfcPlus.setOnClickListener {
                // An empty field starts at 1 %; the setText passes through the watcher, which
                // rewrites the same text.
                if (percentageValueTextDetail.text.isNullOrEmpty()) {
                    currentPercentage = 1
                    percentageValueTextDetail.setText("1 %")
                    return@setOnClickListener
                }
                // Reads the number back from the shown text rather than from currentPercentage;
                // increments stop at 100.
                val percentage =
                    percentageValueTextDetail.text.toString().replace("%", "").replace(" ", "").toInt()

                if (percentage < 100) {
                    currentPercentage = percentage + 1
                    percentageValueTextDetail.setText("$currentPercentage %")
                }
            }

            nfcMinus.setOnClickListener {
                if (percentageValueTextDetail.text.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                val percentage =
                    percentageValueTextDetail.text.toString().replace("%", "").replace(" ", "").toInt()

                // Decrementing from 1 empties the field and clears the threshold instead of
                // showing 0 %.
                if (percentage > 1) {
                    currentPercentage =  percentage - 1
                    percentageValueTextDetail.setText("$currentPercentage %")
                } else {
                    currentPercentage = null
                    percentageValueTextDetail.setText("")
                }
            }

            // Refill handling mirrors the maximum capacity watcher, with currentRefilled as the
            // hundredths count.
            newRefillValueText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (newRefillValueText == null) {
                        return
                    }

                    if (!s!!.contains(unitCode) && (s.contains(" ") || s.toString().toDoubleOrNull() == null)) {
                        currentRefilled = null
                        newRefillValueText.removeTextChangedListener(this)
                        newRefillValueText.setText("")
                        newRefillValueText.addTextChangedListener(this)
                        return
                    }

                    newRefillValueText.removeTextChangedListener(this)

                    val textWithoutUnit = s.replace(Regex(unitCode), "")
                    val textWithoutNumberSeparator = textWithoutUnit.replace(Regex("[,.]"), "")
                    val textWithoutSpaces = textWithoutNumberSeparator.replace(Regex("\\s+"), "")

                    if (textWithoutSpaces.isEmpty()) {
                        currentRefilled = null
                        newRefillValueText.setText("")
                        newRefillValueText.addTextChangedListener(this)
                        return
                    }
                    currentRefilled = textWithoutSpaces.toInt()

                    val tempAmount =
                        BigDecimal(textWithoutSpaces).setScale(2, RoundingMode.FLOOR)
                            .divide(BigDecimal(10.0.pow(2)), RoundingMode.FLOOR).toString()
                            .plus(unitCode)
                            .replace(".", ",")

                    newRefillValueText.setText(tempAmount)
                    newRefillValueText.setSelection(tempAmount.length)
                    newRefillValueText.addTextChangedListener(this)
                }
            })

            // Adds one hundredth to the refill; the watcher turns the raw count into the unit
            // display.
            ccPlus.setOnClickListener {
                currentRefilled = if (currentRefilled == null) {
                    step
                } else {
                    currentRefilled?.plus(step)
                }
                newRefillValueText.setText(currentRefilled.toString())
            }

            ccMinus.setOnClickListener {
                if (currentRefilled == null) {
                    return@setOnClickListener
                }

                currentRefilled?.let {
                    if (it > 0) {
                        currentRefilled = currentRefilled?.minus(step)
                        newRefillValueText.setText(currentRefilled.toString())
                    }
                }
            }

            // Values come from the fields' state, not from their text. Hundredths are divided
            // back, so currentRefilled 1234 is sent as 12.34, and a null count is sent as null.
            btnSave.setOnClickListener {
                lifecycleScope.launch {
                    val dateExpiration = dateCalendar?.timeInMillis
                    val addedRefill =
                        currentRefilled?.let { BigDecimal(it).setScale(2, RoundingMode.FLOOR).divide(BigDecimal(10.0.pow(2)), RoundingMode.FLOOR).toDouble() }
                    val percentageAlert = currentPercentage?.toLong()
                    val maximumCapacity =
                        currentMax?.let { BigDecimal(it).setScale(2, RoundingMode.FLOOR).divide(BigDecimal(10.0.pow(2)), RoundingMode.FLOOR).toDouble() }

                    viewModel.updateIngredient(
                        stockIngredientId = ingredientId,
                        stockIngredientSupplyQuantity = addedRefill,
                        stockIngredientSupplyThreshold = percentageAlert,
                        stockIngredientCapacity = maximumCapacity,
                        stockIngredientSupplyExpireDate = dateExpiration
                    )
                }
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.setContent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { ingredient ->
                if (!ingredient.stockIngredientUnitCod.isNullOrEmpty()) {
                    // The leading space matches how the watchers and the remaining-amount text
                    // place the unit after the number.
                    unitCode = " ${ingredient.stockIngredientUnitCod}"
                }
                if (ingredient.stockIngredientId != null) {
                    ingredientId = ingredient.stockIngredientId
                }
                if (!ingredient.stockIngredientName.isNullOrEmpty()) {
                    binding.ingredientValueText.setText(
                        ingredient.stockIngredientName.uppercase()
                    )
                }
                if (ingredient.stockIngredientCapacity != null) {
                    // Capacity becomes hundredths through its decimal string, so 12.5 becomes
                    // 1250. It is written to the field only below, after unitCode is set above, so
                    // the watcher appends the right unit.
                    currentMax = BigDecimal(ingredient.stockIngredientCapacity!!.toString()).movePointRight(2).toInt()
                }
                if (ingredient.stockIngredientSupplyThreshold != null) {
                    currentPercentage = ingredient.stockIngredientSupplyThreshold
                    // Writing the bare number lets the watcher add the " %" suffix, so 30 becomes
                    // "30 %".
                    binding.percentageValueTextDetail.setText(currentPercentage.toString())
                }
                // Editable capacity shows the value and the step buttons; otherwise the field is
                // disabled and the buttons are removed from the layout.
                if (ingredient.stockIngredientIsCapacityEditable == true) {
                    binding.maximumCapacityValueText.isEnabled = true
                    currentMax?.let { binding.maximumCapacityValueText.setText(it.toString()) }
                    binding.cashMinus.visibility = View.VISIBLE
                    binding.cashPlus.visibility = View.VISIBLE
                } else {
                    binding.maximumCapacityValueText.isEnabled = false
                    binding.cashMinus.visibility = View.GONE
                    binding.cashPlus.visibility = View.GONE
                    // With no stored capacity this writes "null", which the watcher rejects as
                    // non-numeric, clearing both the field and currentMax.
                    binding.maximumCapacityValueText.setText(currentMax.toString())
                }
                if (ingredient.stockIngredientRemaining != null) {
                    // Remaining is formatted to two decimals in the default locale and is display
                    // only; nothing reads it back.
                    binding.remainingTextDetailsValue.setText(
                        "${String.format(
                            "%.2f",
                            ingredient.stockIngredientRemaining,
                        )}$unitCode"
                    )
                }
                if (ingredient.stockIngredientSupplyExpireDate != null) {
                    // The stored millis are shown as dd/MM/yyyy, but dateCalendar is not set from
                    // them.
                    binding.expiryDateValueText.setText(
                        convertDateDeviceFormatToDBFormat(
                            inputDate = ingredient.stockIngredientSupplyExpireDate,
                        )
                    )
                }
            }
        }
    }

    /**
     * Formats epoch millis as dd/MM/yyyy in the device's default time zone; null yields an empty
     * string.
     */
    fun convertDateDeviceFormatToDBFormat(inputDate: Long?): String {
        if (inputDate == null) {
            return ""
        }
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        try {
            return sdf.format(inputDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    override fun onBackPressed() {
        // Back navigation is left to the view model, as with the toolbar's navigation button.
        viewModel.onBackPressed()
    }
}
