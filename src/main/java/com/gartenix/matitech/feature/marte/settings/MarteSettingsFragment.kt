/*
 * Shows the settings screen for a connected machine: each card opens a navigation destination, a
 * dialog, or a shared bottom-sheet list whose picks go to the view model through
 * onOptionItemClick. The view model answers with events observed in observeViewModel, which update
 * card labels, open printer dialogs or start a document picker. Export takes two steps: the export
 * event stores the content in currentContentToSave and launches a create-document picker, and the
 * launcher callback writes that content to the chosen URI. Launchers are registered in onCreate,
 * and the binding exists only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.marte.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentMarteSettingsBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.special_rows.MarteSpecialRowFragment
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.managers.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarteSettingsFragment : Hilt_MarteSettingsFragment() {

    /**
     * Opens the create-document picker; its callback, set in onCreate, passes the chosen URI and
     * the pending content to the view model.
     */
    private lateinit var createFileLauncherExport: ActivityResultLauncher<Intent>
    /**
     * Opens the open-document picker; its callback hands the chosen URI to the view model for
     * import.
     */
    private lateinit var createFileLauncherImport: ActivityResultLauncher<Intent>

    /**
     * Content waiting for the export picker; set by the exportConfigFile event and reset to null
     * whenever that picker returns, cancelled or not.
     */
    private var currentContentToSave: String? = null
    private val viewModel: MarteSettingsViewModel by viewModels()
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMarteSettingsBinding? = null

    /**
     * One dialog and one adapter serve the USB, printer, firmware and export cards; each click
     * replaces the list before showing it, and every list tags its items with a group string such
     * as "usb_opt" or "prnt_opt".
     */
    private val optionsSheetDialog by lazy { BottomSheetListDialog(requireActivity(), R.string.hint_select) }
    private val optionsSheetAdapter by lazy { SheetItemListAdapter<OptionItem> { onOptionItemClick(it) } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses pop this fragment from the navigation stack; passing this fragment as owner
        // ties the callback to its lifecycle.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers must be registered before the fragment is started, so both are
        // created here rather than in click handlers.
        createFileLauncherExport = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result that carries a URI leads to a write; a cancelled picker writes
                // nothing.
                result.data?.data?.let { uri ->
                    // ricevo content appena usato nel file picker documents
                    currentContentToSave?.let {
                        viewModel.exportConfigurationToFile(requireContext(), uri, it)
                    }
                }
            }
            // Runs for every result, so content from a cancelled export is not written by a later
            // pick.
            currentContentToSave = null
        }
        createFileLauncherImport = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    viewModel.importConfigurationFromFile(requireContext(), uri)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteSettingsBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // margini dello scrollView in base alle system bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Side and bottom insets are first copied onto the scroll view's margins, then
            // setMargins below overwrites all four: top is forced to 0 and 20dp is added under the
            // bottom bar. Example: bottom inset 48px at density 2.0 gives 48 + 40 = 88px.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = systemBars.left
            params.bottomMargin = systemBars.bottom
            params.rightMargin = systemBars.right
            view.layoutParams = params

            // Converts 20dp to pixels for the current density; toInt truncates, so density 2.625
            // gives 52.5 and then 52.
            val margin20dpInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            val myLayoutParams = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams

            myLayoutParams.setMargins(
                systemBars.left,
                0, // default margin 0
                systemBars.right,
                systemBars.bottom + margin20dpInPixels
            )
            binding.scrollView.layoutParams = myLayoutParams

            // Returning CONSUMED stops the insets from being passed to the scroll view's children.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so this view model call repeats each
        // time the screen comes back to the foreground.
        viewModel.initUsbAndPrinterOption()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any binding access after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView reads the binding, so it runs only once the view exists; observers use
        // viewLifecycleOwner and stop with the view.
        setupView()
        observeViewModel()
    }

    private fun setupView() {

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // aggiorno card in base a connection type
        val ct = viewModel.marteSessionUtils.connectionType
        // The firmware update card is shown only for a REMOTE connection.
        binding.fwUpdateCard.isVisible = ct == MarteConnectionType.REMOTE

        binding.configParamCard.setOnClickListener {
            val action = MarteSettingsFragmentDirections.goToMarteEditParams()
            findNavController().navigate(action)
        }

        binding.cashOptionsCard.setOnClickListener {
            val action = MarteSettingsFragmentDirections.goToCashOptions()
            findNavController().navigate(action)
        }

        binding.specialRowCard.setOnClickListener {
            val dialog = MarteSpecialRowFragment.newInstance()
            dialog.show(childFragmentManager, "MarteSpecialRowFragment")
        }

        binding.usbCard.setOnClickListener {
            // Each option's id is its string resource id turned into text, so both USB choices
            // share the "usb_opt" group with distinct ids.
            optionsSheetAdapter.submitList(
                listOf(
                    OptionItem(R.string.standard.toString(), "usb_opt", getString(R.string.standard)),
                    OptionItem(R.string.debug.toString(), "usb_opt", getString(R.string.debug))
                )
            )
            optionsSheetDialog.setAdapter(optionsSheetAdapter)
            optionsSheetDialog.show()
        }

        binding.tubeStatusCard.setOnClickListener {
            val action = MarteSettingsFragmentDirections.goToTubeStatus()
            findNavController().navigate(action)
        }

        binding.printerCard.setOnClickListener {
            // The label shows the current number of extra lines at the end of a receipt, read from
            // the view model's configuration at click time.
            val text =
                getString(R.string.marte_param_printer_additional_lines_end_of_receipt) + ": " +
                        viewModel.vmi.configuration.printer.addLine.toInt()
            // Four printer options share the "prnt_opt" group; the first and last use fixed id
            // strings instead of a resource id turned into text.
            optionsSheetAdapter.submitList(
                listOf(
                    OptionItem("2132017510", "prnt_opt", getString(R.string.generic_none)),
                    OptionItem(R.string.usb.toString(), "prnt_opt", getString(R.string.usb)),
                    OptionItem(R.string.lan.toString(), "prnt_opt", getString(R.string.lan)),
                    OptionItem("2132018059", "prnt_opt", text)
                )
            )
            optionsSheetDialog.setAdapter(optionsSheetAdapter)
            optionsSheetDialog.show()
        }

        binding.fwUpdateCard.setOnClickListener {
            // Each firmware entry becomes an option with its key as id and its value as label; a
            // null map gives an empty list.
            val fw = viewModel.marteSessionUtils.marteFwConf
            val options = mutableListOf<OptionItem>()
            fw?.forEach {
                options.add(
                    OptionItem(it.key, "fw_opt", it.value)
                )
            }
            optionsSheetAdapter.submitList(options)
            optionsSheetDialog.setAdapter(optionsSheetAdapter)
            optionsSheetDialog.show()
        }

        binding.changePasswordCard.setOnClickListener {
            // writePasswords is called from the success alert's primary button, not directly when
            // the password dialog returns.
            AlertDialogManager.showMarteChangePasswordDialog(requireActivity()) {
                AlertDialogManager.showAlertDialog(
                    requireActivity(),
                    Alert.Simple(
                        type = Alert.SUCCESS,
                        messageRes = R.string.marte_param_config_saved_success,
                        primaryButtonRes = R.string.dialog_generic_close,
                        primaryButtonClick = { viewModel.writePasswords(requireActivity(), it.first, it.second) },
                        secondaryButtonRes = null,
                        secondaryButtonClick = { }
                    )
                )

            }
        }

        // visibile solo se la connessione non è remota e il brand del wallet non è "00"
        binding.ade.isVisible = viewModel.marteSessionUtils.connectionType != MarteConnectionType.REMOTE && SessionManager.currentWallet?.brand != "00"
        // Visibility is decided once in setupView; the click simply navigates.
        binding.ade.setOnClickListener {
            val action = MarteSettingsFragmentDirections.goToAde()
            findNavController().navigate(action)
        }

        binding.messagesCard.setOnClickListener {
            val action = MarteSettingsFragmentDirections.goToMsgs()
            findNavController().navigate(action)
        }


        binding.otaRequestCard.setOnClickListener {
            // The OTA dialog passes its result to setNewOta, which stores it and updates the
            // label.
            AlertDialogManager.showMarteOtaDialog(requireActivity(), this::setNewOta)
        }

        binding.exportConfig.setOnClickListener {
            // Export and import share one sheet and, like every sheet item, reach the view model
            // through onOptionItemClick.
            optionsSheetAdapter.submitList(
                listOf(
                    OptionItem(R.string.marte_export_config.toString(), "export_opt", getString(R.string.marte_export_config)),
                    OptionItem(R.string.marte_import_config.toString(), "export_opt", getString(R.string.marte_import_config)),
                )
            )
            optionsSheetDialog.setAdapter(optionsSheetAdapter)
            optionsSheetDialog.show()
        }
    }

    // imposto il nuovo valore ota, e aggiorno la view
    fun setNewOta(ota: String?) {
        // The safe-call chain skips the assignment when vmi, configuration or gartenix is null,
        // yet writeParams and the label update still run; a null ota shows an empty value.
        viewModel.marteSessionUtils.vmi?.configuration?.gartenix?.otaRequestTime = ota
        viewModel.writeParams(requireActivity())
        binding.otaRequest.text = "${getString(R.string.ota_request)}: ${ota.orEmpty()}"
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Each observer acts only when getContentIfNotHandledOrNull returns content, so a null
        // result leaves the screen unchanged.
        viewModel.usbConf.observe(viewLifecycleOwner) {
            // usbConf is a string resource id, since it is passed to getString.
            it.getContentIfNotHandledOrNull()?.let { usbConf ->
                binding.usb.text = "${getString(R.string.usb)}: ${getString(usbConf)}"
            }
        }
        viewModel.otaConf.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { conf ->
                binding.otaRequest.text = "${getString(R.string.ota_request)}: $conf"
            }
        }
        viewModel.printerConf.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { printerConf ->
                binding.printer.text = "${getString(R.string.marte_param_printer)}: ${getString(printerConf)}"
            }
        }
        viewModel.showPrinterLineDialog.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { _ ->
                AlertDialogManager.showMartePrinterLines(
                    requireActivity(),
                    viewModel.vmi.configuration.printer.addLine.toString()
                ) {
                    // The dialog text is parsed to an Int and stored in the configuration before
                    // writeParams sends it with a null second argument.
                    viewModel.vmi.configuration.printer.addLine = it.toInt()
                    viewModel.writeParams(requireActivity(), null)
                }
            }
        }
        viewModel.showPrinterLANDialog.observe(viewLifecycleOwner) {
            // The printer address is held as an Int and shown as "0" when null; it is read on
            // every emission, before the event check.
            val printerLan = viewModel.vmi.configuration.printer.ip ?: 0
            it.getContentIfNotHandledOrNull()?.let { _ ->
                AlertDialogManager.showMartePrinterLAN(requireActivity(), printerLan.toString()) {
                    viewModel.vmi.configuration.printer.ip = it.toInt()
                    // Saving a LAN address also switches the printer type to "lan".
                    viewModel.vmi.configuration.printer.type = "lan"
                    viewModel.writeParams(requireActivity(), null)
                }
            }
        }

        viewModel.exportConfigFile.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { pair ->
                currentContentToSave = pair.second
                openFilePickerExport(pair.first)
            }
        }

        viewModel.importConfigFile.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { _ ->
                openFilePickerImport()
            }
        }
    }

    private fun openFilePickerExport(fileName: String) {
        // ACTION_CREATE_DOCUMENT lets the user pick the location and name; CATEGORY_OPENABLE
        // limits results to URIs that can be opened as streams.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"  // file type, esempio json
            putExtra(Intent.EXTRA_TITLE, fileName)  // default file name
            // EXTRA_INITIAL_URI exists from Android Q (API 29); it only suggests Downloads as the
            // starting folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Downloads.EXTERNAL_CONTENT_URI)
        }
        createFileLauncherExport.launch(intent)
    }

    private fun openFilePickerImport () {
        // ACTION_OPEN_DOCUMENT picks an existing file of any MIME type; the chosen URI goes to the
        // import callback.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"  // file type, esempio json
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Downloads.EXTERNAL_CONTENT_URI)
        }
        createFileLauncherImport.launch(intent)
    }

    fun onOptionItemClick(item: OptionItem) {
        // The sheet is hidden first; the view model call then runs in the fragment's
        // lifecycleScope, which is cancelled when the fragment is destroyed, not when only its
        // view is.
        optionsSheetDialog.hide()
        lifecycleScope.launch {
            viewModel.optionItemClicked(item, requireActivity())
        }
    }

    /**
     * Overrides the base class's back handling with the same pop as the dispatcher callback
     * registered in onAttach.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
