/*
 * Edits one time zone of the configuration held in viewModel.marteSessionUtils: a start and an end
 * time, seven day check boxes written into notActiveOn, and four percentage rows (cash, card1,
 * card2, card3), each with a switch, an edit text and a label. In onViewCreated, setUpView
 * registers every listener first, and then observeViewModel subscribes to currentTimeZone. When a
 * zone arrives, configureTimeZoneFields fills the widgets while settingUp mutes most listeners.
 * After that, each user edit is written straight into the zone at index n minus one of
 * vmi.configuration.timeZones, and Save hands the result to viewModel.writeParams.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import RenmeTor.TimeZone
import RenmeTor.TimeZoneCard
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentMarteDiscountTimeZonesDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * The fragment keeps no zone of its own; every listener looks up the selected zone again through
 * viewModel.marteSessionUtils each time it runs, so changing the selection there changes which
 * zone the next edit touches.
 */
@AndroidEntryPoint
class MarteDiscountTimeZonesDetailFragment: Hilt_MarteDiscountTimeZonesDetailFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding below uses !!, so reading it
     * outside that window throws a NullPointerException.
     */
    private var _binding: FragmentMarteDiscountTimeZonesDetailBinding? = null
    val binding get() = _binding!!
    val viewModel: MarteDiscountTimeZonesDetailViewModel by viewModels()

    /**
     * Kept so showTimePicker can tell whether a dialog is already on screen and avoid opening a
     * second one.
     */
    private var timePickerDialog: TimePickerDialog? = null

    // Per impedire che al setup del fragment(per come sono messi gli eventi) scatti il listener
    private var settingUp = false

    /**
     * Builds the view hierarchy and sets up system bar handling; listeners and observers are
     * attached later, in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMarteDiscountTimeZonesDetailBinding.inflate(inflater, container, false)
        val rootView: View = binding.root

        //Setup the status bar
        setupStatusBar(rootView)

        // Keep the bottom container clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast needs containerBottom's layout params to support margins; any other params
            // type would throw ClassCastException here.
            val mlp: MarginLayoutParams = view.layoutParams as MarginLayoutParams
            mlp.leftMargin = insets.left
            mlp.bottomMargin = insets.bottom
            mlp.rightMargin = insets.right
            view.layoutParams = mlp
            // Returning CONSUMED stops the same insets from being dispatched to the children of
            // containerBottom, so they are not padded twice.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    /**
     * setUpView runs before observeViewModel so every listener already exists when the first zone
     * is pushed into the widgets, and the settingUp guard around that push can do its job.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModel()
    }

    /**
     * The view model outlives the view, so only the binding is released here; listeners die with
     * the views they were set on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Wires every widget to the selected zone. Registering a listener does not fire it, so the
     * settingUp flag here matters less than the one in observeViewModel.
     */
    private fun setUpView() {

        // Guard raised while listeners are attached; it is lowered again at the end of this
        // method.
        settingUp = true

        binding.apply {

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            btnSave.setOnClickListener {
                // The fragment only edits the zone in memory; writing the parameters out is left
                // to the view model, which gets the activity as its context.
                viewModel.writeParams(requireActivity())
            }

            editTextInizio.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                // Runs for every text change, including those from the time picker, and writes
                // into the zone unless settingUp is set.
                override fun afterTextChanged(editable: Editable?) {
                    if (!settingUp) {
                        // Text is in the "HH:mm" form
                        val parts = editTextInizio.text.toString().trim().split(":")
                        // For "08:30" the split gives ["08", "30"], which becomes hour 8 and
                        // minute 30. Text such as "8" or "" gives a single part and is ignored.
                        // Numbers are stored as parsed, with no range check, so "25:70" stores 25
                        // and 70.
                        if (parts.size == 2) {
                            val hour = parts[0].toIntOrNull()
                            val minute = parts[1].toIntOrNull()
                            if (hour != null && minute != null) {
                                // The zone index is n minus one, so n = 1 addresses the first
                                // entry. If timeZoneSelected, n, vmi, configuration or timeZones
                                // is null, nothing is written.
                                viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let { index ->
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(index)?.let { zone ->
                                        zone.startHour = hour
                                        zone.startMinute = minute
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // A first tap on the unfocused field arrives as a focus change, and later taps arrive
            // as clicks, so both paths open the picker. showTimePicker's isShowing check stops a
            // second dialog.
            editTextInizio.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    if (hasFocus) {
                        showTimePicker(true)
                    }
                }
            }
            editTextInizio.setOnClickListener {
                showTimePicker(true)
            }

            editTextFine.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                // Same parsing as the start field, but it fills endHour and endMinute.
                override fun afterTextChanged(editable: Editable?) {
                    if (!settingUp) {
                        // Text is in the "HH:mm" form
                        val parts = editTextFine.text.toString().trim().split(":")
                        if (parts.size == 2) {
                            val hour = parts[0].toIntOrNull()
                            val minute = parts[1].toIntOrNull()
                            if (hour != null && minute != null) {
                                viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let { index ->
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(index)?.let { zone ->
                                        zone.endHour = hour
                                        zone.endMinute = minute
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // Focus and click both open the picker for the end time, for the same reason as the
            // start field.
            editTextFine.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showTimePicker(false)
                }
            }
            editTextFine.setOnClickListener {
                showTimePicker(false)
            }

            // A checked box sets the matching notActiveOn flag to true. These day listeners do not
            // consult settingUp, so when configureTimeZoneFields sets the boxes they write those
            // same values back into the zone that is selected at that moment.
            checkBoxLunedi.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val timeZone = viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)
                    if (timeZone != null) {
                        viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(timeZone)?.notActiveOn?.isMon = isChecked
                    }
                }
            })
            // Same pattern as Monday, for isTue.
            checkBoxMartedi.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val timeZone = viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)
                    if (timeZone != null) {
                        viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(timeZone)?.notActiveOn?.isTue = isChecked
                    }
                }
            })
            // Same pattern, for isWed.
            checkBoxMercoledi.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val timeZone = viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)
                    if (timeZone != null) {
                        viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(timeZone)?.notActiveOn?.isWed = isChecked
                    }
                }
            })
            // Same pattern, for isThu.
            checkBoxGiovedi.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val timeZone = viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)
                    if (timeZone != null) {
                        viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(timeZone)?.notActiveOn?.isThu = isChecked
                    }
                }
            })
            // Same pattern, for isFri.
            checkBoxVenerdi.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val timeZone = viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)
                    if (timeZone != null) {
                        viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(timeZone)?.notActiveOn?.isFri = isChecked
                    }
                }
            })
            // Same pattern, for isSat.
            checkBoxSabato.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val timeZone = viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)
                    if (timeZone != null) {
                        viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(timeZone)?.notActiveOn?.isSat = isChecked
                    }
                }
            })
            // Same pattern, for isSun.
            checkBoxDomenica.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val timeZone = viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)
                    if (timeZone != null) {
                        viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(timeZone)?.notActiveOn?.isSun = isChecked
                    }
                }
            })

            // Turning the switch on stores TimeZoneCard(100) and turning it off stores
            // TimeZoneCard(255). The label is then rebuilt from whatever percentage the zone now
            // holds.
            switchAttivoPercentualeContanti.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (!settingUp) {
                    if (isChecked) {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.cash = TimeZoneCard(100)
                        }
                        // settingUp is false here, so this setText also fires the edit text's
                        // watcher. It parses "100" and stores TimeZoneCard(100) again, so the two
                        // paths agree. The read-back falls back to index 0 when no zone is
                        // selected.
                        binding.editTextPercentualeContanti.setText(
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.cash?.percentage.toString()
                        )
                        binding.editTextPercentualeContanti.isEnabled = true
                    } else {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.cash = TimeZoneCard(255)
                        }
                        // Clearing the text fires the watcher's empty branch, which sees the
                        // switch off and stores 255 again before the field is disabled.
                        binding.editTextPercentualeContanti.setText("")
                        binding.editTextPercentualeContanti.isEnabled = false
                    }   //fine else
                    // For a stored 100, calculate returns the normal sale string; for 255 it
                    // returns "", so the label goes blank when the switch is off.
                    binding.textViewPercentualeContanti.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.cash?.percentage ?: 0))
                }
            }
            // Keeps cash in step with what the user types and refreshes the label after every
            // change.
            editTextPercentualeContanti.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (!settingUp) {
                        // Non-empty text that does not parse as an Int leaves the zone's value
                        // as it is.
                        if (editTextPercentualeContanti.text.toString().trim() != "") {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                // return@let leaves only the let block, so text such as "8a" keeps
                                // the previous cash value, while the label below is still
                                // refreshed from that value.
                                viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.cash = TimeZoneCard(editTextPercentualeContanti.text.toString().trim().toIntOrNull() ?: return@let)
                            }
                            // For a typed "80", cash becomes 80 and the label shows the discount
                            // string filled with 20.
                            binding.textViewPercentualeContanti.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.cash?.percentage ?: 0))
                        } else {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                if (switchAttivoPercentualeContanti.isChecked) {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.cash = TimeZoneCard(100)
                                    binding.textViewPercentualeContanti.setText(calculate(100))
                                } else {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.cash = TimeZoneCard(255)
                                    binding.textViewPercentualeContanti.setText(calculate(255))
                                }
                            }
                        }
                    }
                }
            })

            // Same on/off logic as the cash switch, applied to card1 and its own edit text and
            // label.
            switchAttivoCashlessStandard.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (!settingUp) {
                    if (isChecked) {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card1 = TimeZoneCard(100)
                        }
                        binding.editTextPercentualeCashlessStandard.setText(
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card1?.percentage.toString()
                        )
                        binding.editTextPercentualeCashlessStandard.isEnabled = true
                    } else {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card1 = TimeZoneCard(255)
                        }
                        binding.editTextPercentualeCashlessStandard.setText("")
                        binding.editTextPercentualeCashlessStandard.isEnabled = false
                    }
                    binding.textViewPercentualeCashlessStandard.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card1?.percentage ?: 0))
                }
            }
            // Mirrors the cash watcher for card1: a parsable number is stored, unparsable text
            // keeps the old value, and empty text falls back to 100 or 255 by the switch.
            editTextPercentualeCashlessStandard.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (!settingUp) {
                        if (editTextPercentualeCashlessStandard.text.toString().trim() != "") {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card1 = TimeZoneCard(editTextPercentualeCashlessStandard.text.toString().trim().toIntOrNull() ?: return@let)
                            }
                            binding.textViewPercentualeCashlessStandard.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card1?.percentage ?: 0))
                        } else {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                if (switchAttivoCashlessStandard.isChecked) {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card1 = TimeZoneCard(100)
                                    binding.textViewPercentualeCashlessStandard.setText(calculate(100))
                                } else {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card1 = TimeZoneCard(255)
                                    binding.textViewPercentualeCashlessStandard.setText(calculate(255))
                                }
                            }
                        }
                    }
                }
            })

            // Same on/off logic, applied to card2.
            switchAttivoCashless1.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (!settingUp) {
                    if (isChecked) {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card2 = TimeZoneCard(100)
                        }
                        binding.editTextPercentualeCashless1.setText(
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card2?.percentage.toString()
                        )
                        binding.editTextPercentualeCashless1.isEnabled = true
                    } else {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card2 = TimeZoneCard(255)
                        }
                        binding.editTextPercentualeCashless1.setText("")
                        binding.editTextPercentualeCashless1.isEnabled = false
                    }   //fine else
                    binding.textViewPercentualeCashless1.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card2?.percentage ?: 0))
                }
            }
            // Mirrors the cash watcher for card2.
            editTextPercentualeCashless1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (!settingUp) {
                        if (editTextPercentualeCashless1.text.toString().trim() != "") {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card2 = TimeZoneCard(editTextPercentualeCashless1.text.toString().trim().toIntOrNull() ?: return@let)
                            }
                            binding.textViewPercentualeCashless1.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card2?.percentage ?: 0))
                        } else {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                if (switchAttivoCashless1.isChecked) {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card2 = TimeZoneCard(100)
                                    binding.textViewPercentualeCashless1.setText(calculate(100))
                                } else {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card2 = TimeZoneCard(255)
                                    binding.textViewPercentualeCashless1.setText(calculate(255))
                                }
                            }
                        }
                    }
                }
            })

            // Same on/off logic, applied to card3.
            switchAttivoCashless2.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (!settingUp) {
                    if (isChecked) {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card3 = TimeZoneCard(100)
                        }
                        binding.editTextPercentualeCashless2.setText(
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card3?.percentage.toString()
                        )
                        binding.editTextPercentualeCashless2.isEnabled = true
                    } else {
                        viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                            viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card3 = TimeZoneCard(255)
                        }
                        binding.editTextPercentualeCashless2.setText("")
                        binding.editTextPercentualeCashless2.isEnabled = false
                    }   //fine else
                    binding.textViewPercentualeCashless2.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card3?.percentage ?: 0))
                }
            }
            // Mirrors the cash watcher for card3.
            editTextPercentualeCashless2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (!settingUp) {
                        if (editTextPercentualeCashless2.text.toString().trim() != "") {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card3 = TimeZoneCard(editTextPercentualeCashless2.text.toString().trim().toIntOrNull() ?: return@let)
                            }
                            binding.textViewPercentualeCashless2.setText(calculate(viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1) ?: 0)?.card3?.percentage ?: 0))
                        } else {
                            viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(1)?.let {
                                if (switchAttivoCashless2.isChecked) {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card3 = TimeZoneCard(100)
                                    binding.textViewPercentualeCashless2.setText(calculate(100))
                                } else {
                                    viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.card3 = TimeZoneCard(255)
                                    binding.textViewPercentualeCashless2.setText(calculate(255))
                                }
                            }
                        }
                    }
                }
            })
        }   //fine binding

        // From here on, user edits flow into the zone.
        settingUp = false
    }

    /**
     * Subscribes after the listeners exist, using viewLifecycleOwner so the observer stops when
     * the view is destroyed.
     */
    private fun observeViewModel() {
        with(viewModel) {
            // Runs the base class's own observation of this view model before adding the zone
            // observer.
            super.observeViewModel(this)
            currentTimeZone.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrNull()?.let {
                    settingUp = true
                    configureTimeZoneFields(it)
                    settingUp = false
                }
            }

        }
    }

    /**
     * Copies one zone into every widget. Callers wrap it in settingUp so that the switch and text
     * changes it makes do not re-run the write-back logic.
     */
    private fun configureTimeZoneFields(timeZone: TimeZone) {
        binding.apply {
            // With n = 3 the title reads as the time_zone string followed by two spaces and "3".
            toolbarText.text = getString(R.string.time_zone).plus("  ${timeZone.n}")

            // %02d pads each part to two digits, so 7 and 5 become "07:05". The fixed locale keeps
            // this form the same on every device.
            val sh = String.format(Locale.ENGLISH, "%02d", timeZone.startHour) + ":" + String.format(Locale.ENGLISH, "%02d", timeZone.startMinute)
            editTextInizio.setText(sh)
            val sh2 = String.format(Locale.ENGLISH, "%02d", timeZone.endHour) + ":" + String.format(Locale.ENGLISH, "%02d", timeZone.endMinute)
            editTextFine.setText(sh2)

            // A ticked box means the zone's notActiveOn flag for that day is true.
            checkBoxLunedi.isChecked = timeZone.notActiveOn.isMon
            checkBoxMartedi.isChecked = timeZone.notActiveOn.isTue
            checkBoxMercoledi.isChecked = timeZone.notActiveOn.isWed
            checkBoxGiovedi.isChecked = timeZone.notActiveOn.isThu
            checkBoxVenerdi.isChecked = timeZone.notActiveOn.isFri
            checkBoxSabato.isChecked = timeZone.notActiveOn.isSat
            checkBoxDomenica.isChecked = timeZone.notActiveOn.isSun

            // Only 255 counts as off. Any other stored value, 0 included, turns the switch on and
            // shows the number. In the off branch the label is left with its previous text.
            if (timeZone.cash.percentage != 255) {
                switchAttivoPercentualeContanti.isChecked = true
                editTextPercentualeContanti.setText(timeZone.cash.percentage.toString())
                editTextPercentualeContanti.isEnabled = true
                // For 80 the label reads as the discount string filled with 20; for 120, the extra
                // charge string filled with 20.
                textViewPercentualeContanti.setText(calculate(timeZone.cash.percentage))
            } else {
                switchAttivoPercentualeContanti.isChecked = false
                editTextPercentualeContanti.setText("")
                editTextPercentualeContanti.isEnabled = false
            }

            // Same rule for card1, using the Cashless Standard widgets.
            if (timeZone.card1.percentage != 255) {
                switchAttivoCashlessStandard.isChecked = true
                editTextPercentualeCashlessStandard.setText(timeZone.card1.percentage.toString())
                editTextPercentualeCashlessStandard.isEnabled = true
                textViewPercentualeCashlessStandard.setText(calculate(timeZone.card1.percentage))
            } else {
                switchAttivoCashlessStandard.isChecked = false
                editTextPercentualeCashlessStandard.setText("")
                editTextPercentualeCashlessStandard.isEnabled = false
            }

            // Same rule for card2, using the Cashless1 widgets.
            if (timeZone.card2.percentage != 255) {
                switchAttivoCashless1.isChecked = true
                editTextPercentualeCashless1.setText(timeZone.card2.percentage.toString())
                editTextPercentualeCashless1.isEnabled = true
                textViewPercentualeCashless1.setText(calculate(timeZone.card2.percentage))
            } else {
                switchAttivoCashless1.isChecked = false
                editTextPercentualeCashless1.setText("")
                editTextPercentualeCashless1.isEnabled = false
            }

            // Same rule for card3, using the Cashless2 widgets.
            if (timeZone.card3.percentage != 255) {
                switchAttivoCashless2.isChecked = true
                editTextPercentualeCashless2.setText(timeZone.card3.percentage.toString())
                editTextPercentualeCashless2.isEnabled = true
                textViewPercentualeCashless2.setText(calculate(timeZone.card3.percentage))
            } else {
                switchAttivoCashless2.isChecked = false
                editTextPercentualeCashless2.setText("")
                editTextPercentualeCashless2.isEnabled = false
            }

        } //fine binding
    }

    /**
     * Back handling from the base class also just pops this destination.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

   /**
    * Registers a back callback that pops the navigation stack; passing this as the owner ties the
    * callback to the fragment's lifecycle.
    */
   override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, so the callback takes system back presses while the fragment is at
        // least started.
        val callback = (object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Maps a stored percentage to the label text. 100 gives the normal sale string. 255 and 0 give
     * "". From 1 to 99 the discount string gets 100 minus value, so 75 gives 25. From 101 to 254
     * the extra charge string gets value minus 100, so 130 gives 30. Negative values and values
     * above 255 get the value_between_0_200 string.
     */
    private fun calculate(value: Int): String {
        return when (value) {
            100 -> {
                getString(R.string.marte_discount_timezone_normal_sale)
            }
            255, 0 -> {
                ""
            }
            in (1..99) -> {
                String.format(Locale.ENGLISH, getString(R.string.marte_discount_timezone_discount), 100 - value)
            }
            in (101..254) -> {
                String.format(Locale.ENGLISH, getString(R.string.marte_discount_timezone_extra_charge), value - 100)
            }
            else -> {
                getString(R.string.marte_discount_timezone_value_between_0_200)
            }
        }
    }

    /**
     * Opens a 24-hour picker that starts at the current clock time, not at the time already in the
     * field. The chosen time is written into the start or end field, and that field's text watcher
     * then stores it in the zone.
     */
    private fun showTimePicker(isStart: Boolean) {
        // Focus and click can both arrive for a single tap, so a dialog that is already showing is
        // left alone.
        if (timePickerDialog?.isShowing == true) {
            return
        }

        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Choosing 14 and 5 writes "14:05". Since settingUp is false outside setup, the matching
        // watcher parses it and updates the zone's hour and minute.
        timePickerDialog = TimePickerDialog(requireActivity(), R.style.Theme_AppCompat_Dialog, { _, selectedHour, selectedMinute ->
            val time = String.format(Locale.ENGLISH, "%02d", selectedHour) + ":" + String.format(Locale.ENGLISH, "%02d", selectedMinute)
            if (isStart) {
                binding.editTextInizio.setText(time)
            } else {
                binding.editTextFine.setText(time)
            }
        }, hour, minute, true)
        timePickerDialog?.show()
    }

}
