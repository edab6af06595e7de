/*
 * Lets a user view and edit a ten-row table in a dialog. Each row holds a money value and three
 * whole-number counts named for hoppers. When the view is created, a number-formatting text
 * watcher is attached to every value field, and then the view model's fillChangeTable stream is
 * observed so that any table it delivers is written into the fields. On apply, blank fields get
 * zero defaults and every row is parsed into a Change carrying its row number 1 to 10. The list
 * goes to viewModel.saveChangeTable, and a success alert is shown whose callback closes the
 * dialog. All of these steps share the view binding, which is valid only between onCreateView and
 * onDestroyView.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.Change

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteChangeTableBinding
import com.gartenix.matitech.utils.MarteNumberTextWatcher
import com.gartenix.matitech.utils.extension.hideKeyboard
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

/**
 * Annotated for Hilt injection, so it has to be attached to a Hilt-enabled activity before the
 * view model can be created.
 */
@AndroidEntryPoint
class MarteChangeTableFragment : Hilt_MarteChangeTableFragment() {
    private val dialogShowed = mutableListOf<AlertDialog>()
    /**
     * Scoped to this fragment, so the same instance, and its fillChangeTable stream, outlives view
     * recreation. Its marteSessionUtils.vmi is used both by the text watchers and when formatting
     * loaded values.
     */
    private val viewModel by viewModels<MarteChangeTableViewModel>()
    /**
     * Non-null only from onCreateView until onDestroyView. Reading binding outside that window
     * throws NullPointerException through the !! in the getter below.
     */
    private var _binding: FragmentMarteChangeTableBinding? = null
    private val binding: FragmentMarteChangeTableBinding get() = _binding!!

    /**
     * Runs on every start, so the dialog window spans the full width and sizes its height to its
     * content. When there is no dialog, the safe calls skip the resize.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Listeners are attached before the view model is observed. Values that are later loaded into
     * the fields therefore pass through the same watchers as typed input.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {

            with(binding) {
                // Each of the ten value fields gets its own watcher, bound to that field and to
                // the session's vmi. Hopper fields get no watcher, so they hold raw integer text.
                editTextValue1.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue1,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue2.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue2,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue3.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue3,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue4.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue4,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue5.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue5,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue6.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue6,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue7.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue7,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue8.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue8,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue9.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue9,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )
                editTextValue10.addTextChangedListener(
                    MarteNumberTextWatcher(
                        editTextValue10,
                        requireActivity(),
                        viewModel.marteSessionUtils.vmi,
                    )
                )

                // Closes without saving anything. The keyboard is hidden first so that it does not
                // stay on screen after the dialog goes away.
                buttonCancel.setOnClickListener {
                    requireActivity().hideKeyboard()
                    dismiss()
                }

                buttonApply.setOnClickListener {
                    // Has to run before parsing, because an empty value or hopper field would make
                    // toBigDecimal or toInt throw NumberFormatException and abort the whole apply.
                    fillEmptyFields()
                    val changeTable = ArrayList<Change>()
                    // A value's text is turned into an integer as follows: after
                    // removeCurrencySymbolForTextWatcher, every dot is removed, then the first
                    // comma, and the rest is read as a BigDecimal and cut to Int. For example, a
                    // stripped "12,50" becomes "1250", giving 1250, while "12,5" gives 125. An
                    // untouched default "0.00" becomes "000", giving 0. Values beyond Int range
                    // keep only their low 32 bits. Hopper texts are parsed directly with toInt, so
                    // any non-digit text throws.
                    changeTable.add(
                        Change(
                            1,
                            binding.editTextValue1.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper11.text.toString().toInt(),
                            binding.editTextHopper21.text.toString().toInt(),
                            binding.editTextHopper31.text.toString().toInt()
                        )
                    )
                    // Rows 2 to 10 repeat the same parsing, each with its own row number and its
                    // own set of fields.
                    changeTable.add(
                        Change(
                            2,
                            binding.editTextValue2.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper12.text.toString().toInt(),
                            binding.editTextHopper22.text.toString().toInt(),
                            binding.editTextHopper32.text.toString().toInt()
                        )
                    )
                    changeTable.add(
                        Change(
                            3,
                            binding.editTextValue3.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper13.text.toString().toInt(),
                            binding.editTextHopper23.text.toString().toInt(),
                            binding.editTextHopper33.text.toString().toInt()
                        )
                    )
                    changeTable.add(
                        Change(
                            4,
                            binding.editTextValue4.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper14.text.toString().toInt(),
                            binding.editTextHopper24.text.toString().toInt(),
                            binding.editTextHopper34.text.toString().toInt()
                        )
                    )
                    changeTable.add(
                        Change(
                            5,
                            binding.editTextValue5.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper15.text.toString().toInt(),
                            binding.editTextHopper25.text.toString().toInt(),
                            binding.editTextHopper35.text.toString().toInt()
                        )
                    )
                    changeTable.add(
                        Change(
                            6,
                            binding.editTextValue6.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper16.text.toString().toInt(),
                            binding.editTextHopper26.text.toString().toInt(),
                            binding.editTextHopper36.text.toString().toInt()
                        )
                    )
                    changeTable.add(
                        Change(
                            7,
                            binding.editTextValue7.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper17.text.toString().toInt(),
                            binding.editTextHopper27.text.toString().toInt(),
                            binding.editTextHopper37.text.toString().toInt()
                        )
                    )
                    changeTable.add(
                        Change(
                            8,
                            binding.editTextValue8.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper18.text.toString().toInt(),
                            binding.editTextHopper28.text.toString().toInt(),
                            binding.editTextHopper38.text.toString().toInt()
                        )
                    )
                    changeTable.add(
                        Change(
                            9,
                            binding.editTextValue9.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper19.text.toString().toInt(),
                            binding.editTextHopper29.text.toString().toInt(),
                            binding.editTextHopper39.text.toString().toInt()
                        )
                    )
                    // Row 10 reads the hopper fields whose names end in 10: editTextHopper110,
                    // editTextHopper210 and editTextHopper310.
                    changeTable.add(
                        Change(
                            10,
                            binding.editTextValue10.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "").toBigDecimal().toInt(),
                            binding.editTextHopper110.text.toString().toInt(),
                            binding.editTextHopper210.text.toString().toInt(),
                            binding.editTextHopper310.text.toString().toInt()
                        )
                    )

                    // Saved as one list of ten rows in row order. The alert below is shown as soon
                    // as this call returns, and no outcome is checked here.
                    viewModel.saveChangeTable(changeTable)

                    requireActivity().hideKeyboard()

                    AlertDialogManager.showAlertDialog(
                        requireActivity(),
                        Alert.Simple(
                            Alert.SUCCESS,
                            R.string.marte_param_config_saved_success,
                            R.string.dialog_generic_close,
                            {
                                // This callback of the alert dismisses the dialog, so the fragment
                                // closes from the alert rather than straight after saving.
                                dismiss()
                            },
                            null,
                            {}
                        ),
                    )
                }
            }

    }

    /**
     * Observed with viewLifecycleOwner, so updates stop once the view is destroyed and binding is
     * never reached after onDestroyView.
     */
    private fun observeViewModel() {
        viewModel.fillChangeTable.observe(viewLifecycleOwner) { event ->
            val timedChangeTable = event.getContentIfNotHandledOrNull()
            // A null result from getContentIfNotHandledOrNull leaves every field unchanged, and so
            // does a null changeTable further down.
            if(timedChangeTable != null){
                with(binding) {
                    // Slots 0 to 9 fill rows 1 to 10, and a null slot leaves that row's fields as
                    // they were. Each non-null slot is cast to Change, so an element of another
                    // type throws ClassCastException. The vmi!! throws if the session has no vmi.
                    timedChangeTable.changeTable?.let { changeTable ->
                        changeTable[0]?.let {
                            // The stored integer is passed as text to marteNumericParamWithSymbol
                            // together with vmi for display. Setting the text also runs this
                            // field's watcher. The apply parser turns the result back into an
                            // integer.
                            editTextValue1.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[0] as Change).value.toString())
                            )
                            // Counts are written as plain integer text, which the toInt parsing on
                            // apply reads back unchanged.
                            editTextHopper11.setText("${(changeTable[0] as Change).num1}")
                            editTextHopper21.setText("${(changeTable[0] as Change).num2}")
                            editTextHopper31.setText("${(changeTable[0] as Change).num3}")
                        }
                        changeTable[1]?.let {
                            editTextValue2.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[1] as Change).value.toString())
                            )
                            editTextHopper12.setText("${(changeTable[1] as Change).num1}")
                            editTextHopper22.setText("${(changeTable[1] as Change).num2}")
                            editTextHopper32.setText("${(changeTable[1] as Change).num3}")
                        }
                        changeTable[2]?.let {
                            editTextValue3.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[2] as Change).value.toString())
                            )
                            editTextHopper13.setText("${(changeTable[2] as Change).num1}")
                            editTextHopper23.setText("${(changeTable[2] as Change).num2}")
                            editTextHopper33.setText("${(changeTable[2] as Change).num3}")
                        }
                        changeTable[3]?.let {
                            editTextValue4.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[3] as Change).value.toString())
                            )
                            editTextHopper14.setText("${(changeTable[3] as Change).num1}")
                            editTextHopper24.setText("${(changeTable[3] as Change).num2}")
                            editTextHopper34.setText("${(changeTable[3] as Change).num3}")
                        }
                        changeTable[4]?.let {
                            editTextValue5.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[4] as Change).value.toString())
                            )
                            editTextHopper15.setText("${(changeTable[4] as Change).num1}")
                            editTextHopper25.setText("${(changeTable[4] as Change).num2}")
                            editTextHopper35.setText("${(changeTable[4] as Change).num3}")
                        }
                        // Rows 6 to 10 follow the same pattern: slot index plus one gives the row
                        // whose fields are filled.
                        changeTable[5]?.let {
                            editTextValue6.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[5] as Change).value.toString())
                            )
                            editTextHopper16.setText("${(changeTable[5] as Change).num1}")
                            editTextHopper26.setText("${(changeTable[5] as Change).num2}")
                            editTextHopper36.setText("${(changeTable[5] as Change).num3}")
                        }
                        changeTable[6]?.let {
                            editTextValue7.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[6] as Change).value.toString())
                            )
                            editTextHopper17.setText("${(changeTable[6] as Change).num1}")
                            editTextHopper27.setText("${(changeTable[6] as Change).num2}")
                            editTextHopper37.setText("${(changeTable[6] as Change).num3}")
                        }
                        changeTable[7]?.let {
                            editTextValue8.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[7] as Change).value.toString())
                            )
                            editTextHopper18.setText("${(changeTable[7] as Change).num1}")
                            editTextHopper28.setText("${(changeTable[7] as Change).num2}")
                            editTextHopper38.setText("${(changeTable[7] as Change).num3}")
                        }
                        changeTable[8]?.let {
                            editTextValue9.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[8] as Change).value.toString())
                            )
                            editTextHopper19.setText("${(changeTable[8] as Change).num1}")
                            editTextHopper29.setText("${(changeTable[8] as Change).num2}")
                            editTextHopper39.setText("${(changeTable[8] as Change).num3}")
                        }
                        changeTable[9]?.let {
                            editTextValue10.setText(
                                "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, (changeTable[9] as Change).value.toString())
                            )
                            // Row 10 writes to the same hopper fields ending in 10 that are read
                            // for row 10 on apply, so loading and saving stay aligned.
                            editTextHopper110.setText("${(changeTable[9] as Change).num1}")
                            editTextHopper210.setText("${(changeTable[9] as Change).num2}")
                            editTextHopper310.setText("${(changeTable[9] as Change).num3}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives every blank field a parseable default before apply: the ten value fields get "0.00"
     * and all thirty hopper fields get "0". isBlank also catches whitespace-only text, which toInt
     * would reject. Fields that hold other text are left alone, so invalid text still reaches the
     * parser.
     */
    private fun fillEmptyFields() {
        with(binding) {
            editTextValue1.let {
                // This setText goes through the field's MarteNumberTextWatcher, so the text read
                // back on apply is whatever the watcher leaves in the field.
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue2.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue3.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue4.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue5.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue6.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue7.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue8.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue9.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            editTextValue10.let {
                if (it.text.toString().isBlank()) it.setText("0.00")
            }
            // Hopper fields default to "0", which toInt reads as 0. No watcher reformats these
            // fields.
            editTextHopper11.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper12.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper13.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper14.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper15.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper16.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper17.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper18.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper19.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            // Row 10's hopper fields use the 110, 210 and 310 names, the same ones read and filled
            // elsewhere for that row.
            editTextHopper110.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper21.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper22.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper23.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper24.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper25.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper26.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper27.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper28.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper29.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper210.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper31.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper32.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper33.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper34.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper35.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper36.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper37.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper38.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            editTextHopper39.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
            // Last of the thirty hopper defaults. Once this runs, no field in the table is blank
            // when the apply handler starts parsing.
            editTextHopper310.let {
                if (it.text.toString().isBlank()) it.setText("0")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself. The binding is stored before it is returned so that binding works from here on.
        _binding = FragmentMarteChangeTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        dialogShowed.forEach { it.dismiss() }
        dialogShowed.clear()
        super.onDestroyView()
        // Cleared after super, so this fragment no longer holds the destroyed view hierarchy.
        // Later callbacks must not touch binding, or the getter throws.
        _binding = null
    }


    companion object {

        const val TAG = "MarteChangeTableFragment"

        /**
         * Takes no arguments. All of the table's content comes from the view model's
         * fillChangeTable once the view exists.
         */
        fun newInstance() = MarteChangeTableFragment()

    }
}
