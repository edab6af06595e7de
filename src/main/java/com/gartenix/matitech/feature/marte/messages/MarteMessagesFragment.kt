/*
 * Shows and edits a set of Marte message settings: language, currency, two on/off radio groups and
 * an optional zip file chosen with the system document picker. The ViewModel's messages data fills
 * the form, and Apply reads the form back and passes it to applyChanges. Language names are shown
 * in the device's language but are stored as English names such as "German" or "Custom".
 * Translation between the two goes through getSystemLanguages, selectLanguageInSpinner and
 * selectLanguageForApply, and these must keep the same locale list in the same order.
 */
package com.gartenix.matitech.feature.marte.messages

import android.content.Context
import android.net.Uri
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentMarteMessagesBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MarteMessagesFragment : Hilt_MarteMessagesFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window fails
     * on the !! check.
     */
    private var _binding: FragmentMarteMessagesBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MarteMessagesViewModel by viewModels()

    private lateinit var filePickerLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Stays null until the user picks a document, and keeps that choice across later Apply clicks.
     */
    private var selectedZipUri: Uri? = null

    /**
     * Created in setUpView, so selectLanguageInSpinner must not run before setUpView.
     */
    lateinit var listPopupWindow : ListPopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate, before the fragment is started, as the
        // activity-result API requires.
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                selectedZipUri = uri
                // Shows only a short name for the document; the full Uri is kept in selectedZipUri
                // for Apply.
                binding.etPercorsoFile.setText(uri.lastPathSegment ?: uri.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMarteMessagesBinding.inflate(inflater, container, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.btnApply) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = bars.left
                bottomMargin = bars.bottom
                rightMargin = bars.right
            }

            // Margine fisso di 20dp
            val defaultMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
            ).toInt()

            // Aggiorna dinamicamente il margine aggiungendo il margine iniziale
            binding.btnApply.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Overrides the margins set just above. For example, at density 2.0 the 20dp
                // margin is 40px, so a 48px bottom bar gives a bottom margin of 88px, while the
                // top margin is always just the 40px.
                setMargins(
                    bars.left + defaultMargin,
                    defaultMargin,
                    bars.right + defaultMargin,
                    bars.bottom + defaultMargin
                )
            }

            // Returning CONSUMED stops these insets from being passed any further.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView must run before observeViewModel, because the observer uses listPopupWindow,
        // which setUpView creates.
        setUpView()
        observeViewModel()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.messages.observe(viewLifecycleOwner) {
            // The form is refilled only when this call returns content, not on every observer
            // callback.
            it.getContentIfNotHandledOrNull()?.let {
                val language = it.language
                selectLanguageInSpinner(language)

                binding.etValuta.setText(it.currency)
                setUpDisplayRadio(it.display)
                setUpDateTimeRadio(it.noDateTime)
            }
        }
    }

    private fun setUpDisplayRadio(display: Boolean) {
        if (display) binding.rbDisplayAttivo.isChecked = true
        else binding.rbDisplayDisattivo.isChecked = true
    }

    /**
     * The true case selects the "Attivo" button, matching how Apply turns that button back into
     * noDateTime.
     */
    private fun setUpDateTimeRadio(noDateTime: Boolean) {
        if (noDateTime) binding.rbDataOraAttivo.isChecked = true
        else binding.rbDataOraDisattivo.isChecked = true
    }

    /**
     * Turns a stored English name into the label shown on this device. For example, on an Italian
     * device "German" becomes Locale("de"), which displays as "tedesco" and is capitalised to
     * "Tedesco", found at index 2. An unknown value, or a label missing from the list, leaves the
     * selection unchanged.
     */
    private fun selectLanguageInSpinner(languageValue: String) {
        val systemLanguages: List<String> = getSystemLanguages()
        val defaultLocale = Locale.getDefault()

        val languageMap = listOf(
            "English" to Locale("en"),
            "Italian" to Locale("it"),
            "German" to Locale("de"),
            "French" to Locale("fr"),
            "Spanish" to Locale("es"),
            "Polish" to Locale("pl"),
            "Custom" to null
        )

        val localizedName: String? = when (languageValue) {
            "Custom" -> getString(R.string.custom_lang)
            else -> languageMap.find { it.first == languageValue }?.second?.getDisplayLanguage(defaultLocale)
                ?.replaceFirstChar { it.uppercaseChar() }
        }

        localizedName?.let { nonNullValue ->
            val index = systemLanguages.indexOf(nonNullValue)
            if (index >= 0) {
                listPopupWindow.setSelection(index)
                binding.languageSpinner.setText(nonNullValue)
            }
        }
    }

    /**
     * Works the other way from selectLanguageInSpinner, comparing labels case-insensitively. For
     * example, "Tedesco" on an Italian device returns "German". The custom label, or any text that
     * matches no locale, returns "Custom".
     */
    private fun selectLanguageForApply(languageValue: String): String {
        val defaultLocale = Locale.getDefault()

        val languages = listOf(
            Locale("en"),
            Locale("it"),
            Locale("de"),
            Locale("fr"),
            Locale("es"),
            Locale("pl")
        )

        val matchedLocale = languages.find { locale ->
            locale.getDisplayLanguage(defaultLocale).equals(languageValue, ignoreCase = true)
        }

        return matchedLocale?.getDisplayLanguage(Locale.ENGLISH) ?: "Custom"
    }

    private fun setUpView() {
        // Only starts the load here; the observer that fills the form is registered afterwards in
        // observeViewModel.
        viewModel.getMessagesInfo()

        val systemLanguages: List<String> = getSystemLanguages()

        // Adapter for the language popup
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.holder_drop_down_item,
            systemLanguages)

        listPopupWindow = ListPopupWindow(requireContext())
        listPopupWindow.setAdapter(spinnerAdapter)
        listPopupWindow.setAnchorView(binding.languageSpinner)
        listPopupWindow.isModal = true
        spinnerAdapter.notifyDataSetChanged()

        binding.languageSpinner.setOnClickListener {
            listPopupWindow.show()
        }

        // The position indexes systemLanguages, the same list the adapter shows.
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            binding.languageSpinner.setText(systemLanguages[position])
        }

        binding.btnScegliPercorso.setOnClickListener {
            filePickerLauncher.launch(arrayOf("application/zip"))
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.languageSpinner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Closes the popup once the field holds an exact list entry, such as after an item
                // click.
                if (systemLanguages.contains(s?.toString())) listPopupWindow.dismiss()
            }

        })

        binding.btnApply.setOnClickListener {
            val currency = binding.etValuta.text.toString()
            val language = selectLanguageForApply(binding.languageSpinner.text.toString())
            // Each flag is true only when the "Attivo" button is checked; if no button is checked,
            // it is false.
            val display = binding.rgDisplay.checkedRadioButtonId == R.id.rbDisplayAttivo
            val noDateTime = binding.rgDataOra.checkedRadioButtonId == R.id.rbDataOraAttivo

            viewModel.applyChanges(currency, language, display, noDateTime, selectedZipUri ?: Uri.parse(""))
        }
    }

    /**
     * Returns six capitalised names in the current default locale, followed by the custom label;
     * their order gives the popup indices.
     */
    private fun getSystemLanguages(): List<String> {
        val defaultSystemLocale = Locale.getDefault()
        val languages = listOf(
            Locale("en"),
            Locale("it"),
            Locale("de"),
            Locale("fr"),
            Locale("es"),
            Locale("pl")
        ).map { it.getDisplayLanguage(defaultSystemLocale).replaceFirstChar { char -> char.uppercaseChar() } }

        return languages + getString(R.string.custom_lang)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, since the fragment can outlive its view.
        _binding = null
    }
}
