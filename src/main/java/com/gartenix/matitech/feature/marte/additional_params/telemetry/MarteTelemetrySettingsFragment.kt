/*
 * Shows and edits two telemetry groups. Each group has a radio choice of telemetry type and, only
 * when DDCMP is chosen, fields for security code, password and minimum and maximum speed. Data
 * loaded through the view model's cloud LiveData is written into the views, and checking the radio
 * buttons then fires the group listeners that show or hide and clear the DDCMP fields. The speed
 * fields open one of four ListPopupWindows that share a single adapter and item list, and a picked
 * item writes its text back into the field. Pressing apply reads every view into a
 * TelemetryConfiguration and hands it to the view model.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentMarteTelemetrySettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteTelemetrySettingsFragment: Hilt_MarteTelemetrySettingsFragment() {
    private var _binding: FragmentMarteTelemetrySettingsBinding? = null
    /**
     * Throws if read outside that window, so any listener that touches binding must not run after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: MarteTelemetrySettingsViewModel by viewModels()

    override fun onBackPressed() {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMarteTelemetrySettingsBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Keeps the apply button clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnApply) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = bars.left
                bottomMargin = bars.bottom
                rightMargin = bars.right
            }
            val pixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
            ).toInt()
            // These margins replace the ones set just above. Each side gets the bar inset plus
            // 20dp, except the top, which gets only 20dp. For example, at density 2.0 the 20dp is
            // 40px, so a 48px bottom bar gives a bottom margin of 88px.
            binding.btnApply.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bars.left + pixels, pixels, bars.right + pixels, bars.bottom + pixels)
            }
            // Returning CONSUMED stops these insets from being dispatched further from this view.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView must run before observeViewModel, because it installs the radio group
        // listeners that react when incoming data checks the radio buttons.
        setUpView()
        observeViewModel()
    }

    /**
     * Assigned in setUpView; calling show or dismiss before that throws for an uninitialized
     * lateinit property.
     */
    private lateinit var listPopupWindowVmin: ListPopupWindow
    private lateinit var listPopupWindowVmax: ListPopupWindow
    private lateinit var listPopupWindowVmin2: ListPopupWindow
    private lateinit var listPopupWindowVmax2: ListPopupWindow

    private fun setUpView() {
        // The same list feeds the adapter, the text watchers and the item click handlers, so a
        // popup position indexes straight into it; "Default" is a pickable entry like the numeric
        // ones.
        val items = listOf("Default", "2400", "4800", "9600", "19200", "38400", "57600", "115200")
        // One adapter is shared by all four popups, so any change to its data shows up in every
        // list.
        val arrayAdapter = ArrayAdapter(requireContext(), R.layout.holder_drop_down_item, items)

        listPopupWindowVmin = ListPopupWindow(requireContext())
        listPopupWindowVmin.setAdapter(arrayAdapter)
        listPopupWindowVmin.anchorView = binding.spinnerVelocitaMinima
        // Modal, so the popup takes touch focus and a touch outside it dismisses it.
        listPopupWindowVmin.isModal = true

        listPopupWindowVmax = ListPopupWindow(requireContext())
        listPopupWindowVmax.setAdapter(arrayAdapter)
        listPopupWindowVmax.anchorView = binding.spinnerVelocitaMassima
        listPopupWindowVmax.isModal = true

        listPopupWindowVmin2 = ListPopupWindow(requireContext())
        listPopupWindowVmin2.setAdapter(arrayAdapter)
        listPopupWindowVmin2.anchorView = binding.spinnerVelocitaMinima2
        listPopupWindowVmin2.isModal = true

        listPopupWindowVmax2 = ListPopupWindow(requireContext())
        listPopupWindowVmax2.setAdapter(arrayAdapter)
        listPopupWindowVmax2.anchorView = binding.spinnerVelocitaMassima2
        listPopupWindowVmax2.isModal = true


        arrayAdapter.notifyDataSetChanged()


        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.spinnerVelocitaMinima.setOnClickListener {
            listPopupWindowVmin.show()
        }

        binding.spinnerVelocitaMassima.setOnClickListener {
            listPopupWindowVmax.show()
        }

        binding.spinnerVelocitaMinima2.setOnClickListener {
            listPopupWindowVmin2.show()
        }

        binding.spinnerVelocitaMassima2.setOnClickListener {
            listPopupWindowVmax2.show()
        }


        binding.spinnerVelocitaMinima.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Dismisses the popup only when the text equals an entry of items, for example "9600"
            // or "Default". Clearing to "" or typing a value outside the list leaves the popup as
            // it is. This also closes the popup after an item click sets the text.
            override fun afterTextChanged(p0: Editable?) {
                if (items.contains(p0.toString())) {
                    listPopupWindowVmin.dismiss()
                }
            }
        })


        binding.spinnerVelocitaMassima.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (items.contains(p0.toString())) {
                    listPopupWindowVmax.dismiss()
                }
            }
        })


        binding.spinnerVelocitaMinima2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (items.contains(p0.toString())) {
                    listPopupWindowVmin2.dismiss()
                }
            }
        })


        binding.spinnerVelocitaMassima2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (items.contains(p0.toString())) {
                    listPopupWindowVmax2.dismiss()
                }
            }
        })


        // position comes from the shared adapter, so items[position] is the text of the clicked
        // row; setting it also fires the matching text watcher above.
        listPopupWindowVmin.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = items[position]
            binding.spinnerVelocitaMinima.setText(selectedItem)
        }
        listPopupWindowVmax.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = items[position]
            binding.spinnerVelocitaMassima.setText(selectedItem)
        }
        listPopupWindowVmin2.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = items[position]
            binding.spinnerVelocitaMinima2.setText(selectedItem)
        }
        listPopupWindowVmax2.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = items[position]
            binding.spinnerVelocitaMassima2.setText(selectedItem)
        }


        // Any choice other than DDCMP hides the first group's DDCMP fields and empties them, so a
        // later save sends empty strings for them. If no button is checked, checkedId is -1 and
        // the fields are hidden as well.
        binding.radioGroupTelemetria1.setOnCheckedChangeListener { _, checkedId ->
            val isDdcmpSelected = checkedId == binding.radioDdcmp1.id
            toggleTelemetry1Fields(isDdcmpSelected)
            if (!isDdcmpSelected) {
                binding.editPassword.setText("")
                binding.editCodiciSicurezza.setText("")
                binding.spinnerVelocitaMassima.setText("")
                binding.spinnerVelocitaMinima.setText("")
            }
        }

        // Same rule for the second group, tied to radioDdcmp2.
        binding.radioGroupTelemetria2.setOnCheckedChangeListener { _, checkedId ->
            val isDdcmpSelected = checkedId == binding.radioDdcmp2.id
            toggleTelemetry2Fields(isDdcmpSelected)
            if (!isDdcmpSelected) {
                binding.editPassword2.setText("")
                binding.editCodiciSicurezza2.setText("")
                binding.spinnerVelocitaMassima2.setText("")
                binding.spinnerVelocitaMinima2.setText("")
            }
        }

        binding.btnApply.setOnClickListener {
            saveConfiguration()
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Each event fills the text fields first and then checks the radio buttons. If that check
        // changes the selection to a non-DDCMP button, the listener from setUpView clears the
        // fields that were just filled.
        viewModel.cloud.observe(viewLifecycleOwner) {

            // Only non-null content is applied; otherwise the event leaves the views untouched.
            it.getContentIfNotHandledOrNull()?.let { data ->
                data.ddcmp?.let { data ->
                    data.security
                    binding.editCodiciSicurezza.setText(data.security.toString())

                    data.password
                    binding.editPassword.setText(data.password.toString())

                    binding.spinnerVelocitaMassima.setText(data.maxBr)
                    binding.spinnerVelocitaMinima.setText(data.minBr)
                }


                // The second group is filled from getDDCMP2 in the same way, and its fields are
                // only set when that object is non-null.
                data.getDDCMP2()?.let { data ->
                    data.security
                    binding.editPassword2.setText(data.password.toString())

                    data.password
                    binding.editCodiciSicurezza2.setText(data.security.toString())
                    binding.spinnerVelocitaMinima2.setText(data.minBr)
                    binding.spinnerVelocitaMassima2.setText(data.maxBr)
                }

                // A telemetry value other than the four listed strings leaves the first group's
                // selection unchanged.
                data.telemetry?.let {
                    when(it){
                        "None" -> binding.radioNessuna1.isChecked = true
                        "DEX" -> binding.radioDex1.isChecked = true
                        "DDCMP" -> binding.radioDdcmp1.isChecked = true
                        "DEXMaster" -> binding.radioDexMaster1.isChecked = true
                    }
                }
                data.telemetry2?.let {
                    // The second group has no DEXMaster button, so only None, DEX and DDCMP are
                    // matched here.
                    when(it){
                        "None" -> binding.radioNessuna2.isChecked = true
                        "DEX" -> binding.radioDex2.isChecked = true
                        "DDCMP" -> binding.radioDdcmp2.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * GONE removes the labels and fields from the layout instead of leaving blank space; the
     * argument is the result of the DDCMP check.
     */
    private fun toggleTelemetry1Fields(visible: Boolean) {
        binding.labelCodiciSicurezza.visibility = if (visible) View.VISIBLE else View.GONE
        binding.editCodiciSicurezza.visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelPassword.visibility = if (visible) View.VISIBLE else View.GONE
        binding.editPassword.visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelVelocitaMinima.visibility = if (visible) View.VISIBLE else View.GONE
        binding.spinnerVelocitaMinima.visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelVelocitaMassima.visibility = if (visible) View.VISIBLE else View.GONE
        binding.spinnerVelocitaMassima.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun toggleTelemetry2Fields(visible: Boolean) {
        binding.labelCodiciSicurezza2.visibility = if (visible) View.VISIBLE else View.GONE
        binding.editCodiciSicurezza2.visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelPassword2.visibility = if (visible) View.VISIBLE else View.GONE
        binding.editPassword2.visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelVelocitaMinima2.visibility = if (visible) View.VISIBLE else View.GONE
        binding.spinnerVelocitaMinima2.visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelVelocitaMassima2.visibility = if (visible) View.VISIBLE else View.GONE
        binding.spinnerVelocitaMassima2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun saveConfiguration() {
        // checkedRadioButtonId is -1 when nothing is checked, which falls to the else branch and
        // yields an empty type string.
        val checkedIdRadio1 = binding.radioGroupTelemetria1.checkedRadioButtonId
        val telemetry = when (checkedIdRadio1) {
            binding.radioNessuna1.id -> "None"
            binding.radioDex1.id -> "DEX"
            binding.radioDdcmp1.id -> "DDCMP"
            binding.radioDexMaster1.id -> "DEXMaster"
            else -> ""
        }

        val checkedIdRadio2 = binding.radioGroupTelemetria2.checkedRadioButtonId
        // Uses the same strings that observeViewModel matches, so a saved type is read back into
        // the same button.
        val telemetry2 = when (checkedIdRadio2) {
            binding.radioNessuna2.id -> "None"
            binding.radioDex2.id -> "DEX"
            binding.radioDdcmp2.id -> "DDCMP"
            else -> ""
        }

        // Every field is read as shown, so hidden fields contribute whatever they hold, which is
        // empty after a non-DDCMP choice.
        val config = TelemetryConfiguration(
            telemetryType1 = telemetry,
            securityCodes1 = binding.editCodiciSicurezza.text.toString(),
            password1 = binding.editPassword.text.toString(),
            minSpeed1 = binding.spinnerVelocitaMinima.text.toString(),
            maxSpeed1 = binding.spinnerVelocitaMassima.text.toString(),
            telemetryType2 = telemetry2,
            securityCodes2 = binding.editCodiciSicurezza2.text.toString(),
            password2 = binding.editPassword2.text.toString(),
            minSpeed2 = binding.spinnerVelocitaMinima2.text.toString(),
            maxSpeed2 = binding.spinnerVelocitaMassima2.text.toString()
        )

        viewModel.saveConfiguration(config)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree is not held after the view is destroyed; binding
        // throws from here until the next onCreateView.
        _binding = null
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation, so system back always pops the back stack, the same as the
        // toolbar's navigation button.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Passing this as the owner ties the callback to the fragment's lifecycle, so it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
