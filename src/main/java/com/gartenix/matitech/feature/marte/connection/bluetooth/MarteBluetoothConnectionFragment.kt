/*
 * Screen that walks the user through a chain of runtime permission requests, checks Bluetooth,
 * location and airplane-mode state, and then starts a device search. Found devices appear in a
 * Compose list. Tapping one shows a credentials dialog and runs authentication through the
 * ViewModel. The permission launchers must fire in order: requestBlePermissions, then
 * gpsFineRequest, then gpsCoarse, and only then initialize. The ViewModel's LiveData events are
 * unwrapped with getContentIfNotHandledOrNull, and a null result skips the action. The view
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.marte.connection.bluetooth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteBluetoothConnectionBinding
import com.gartenix.matitech.feature.marte.composables.MarteDevicesList
import com.gartenix.matitech.feature.marte.util.NoVendingConfigurationRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarteBluetoothConnectionFragment : Hilt_MarteBluetoothConnectionFragment() {

    /**
     * Holds a value only from onCreateView until onDestroyView; the binding getter throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: FragmentMarteBluetoothConnectionBinding? = null
    private val binding get() = _binding!!

    internal val viewModel: MarteBluetoothConnectionViewModel by viewModels()

    /**
     * Each granted or denied boolean in the result map goes to permissionRequestResult one at a
     * time, in map order; the permission names themselves are not passed on.
     */
    private val permissionRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { multiplePermissions ->
            multiplePermissions.map { permission ->
                viewModel.permissionRequestResult(permission.value)
            }
        }

    /**
     * Second step of the permission chain: coarse location is always requested next, whatever the
     * fine-location answer, and a denial only adds a toast.
     */
    private val gpsFineRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                gpsCoarse.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
            } else {
                Toast.makeText(requireContext(), getString(R.string.enable_permission_to_connect), Toast.LENGTH_LONG).show()
                gpsCoarse.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        }

    /**
     * Last step of the chain: only a granted coarse location reaches initialize; a denial ends
     * with a toast and no search.
     */
    private val gpsCoarse =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                initialize()
            } else {
                Toast.makeText(requireContext(), getString(R.string.enable_permission_to_connect), Toast.LENGTH_LONG).show()
            }
        }

   /**
    * First step, launched when the ViewModel emits requestBlePermissions. The grant is looked up
    * under checkRightPermissionToAsk; if the emitted array lacks that key, the lookup gives null
    * and the denial branch runs. Both branches continue to fine location.
    */
   private val requestBlePermissions =
           registerForActivityResult(
               ActivityResultContracts.RequestMultiplePermissions()
           ) { permissions ->
               if (permissions[checkRightPermissionToAsk()] == true) {
                   gpsFineRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
               } else {
                   Toast.makeText(requireContext(), getString(R.string.enable_permission_to_connect), Toast.LENGTH_LONG).show()
                   gpsFineRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
               }
           }

    /**
     * On API 31 (S) and later the key is BLUETOOTH_SCAN; on earlier versions it is
     * ACCESS_FINE_LOCATION.
     */
    fun checkRightPermissionToAsk(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Manifest.permission.BLUETOOTH_SCAN
    } else {
        Manifest.permission.ACCESS_FINE_LOCATION
    }

    /**
     * Permissions are checked again through the ViewModel, so a chain that ended with partial
     * grants stops here with a toast.
     */
    private fun initialize() {
        if (!viewModel.hasMultiplePermissions()) {
            Toast.makeText(requireContext(), getString(R.string.enable_permission_to_connect), Toast.LENGTH_LONG).show()
        } else {
            val result = viewModel.checkBluetoothAndGpsEnabled(requireActivity())

            // Each known key may open a system settings screen: "ble" and "aero" open theirs when
            // the value is true, "gps" opens its screen when false. Other keys are ignored, and
            // several screens can be started in map order.
            result.forEach { map ->
                when (map.key) {
                    "ble" -> {
                        if (map.value) {
                            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                        }
                    }
                    "gps" -> {
                        if (!map.value) {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    }
                    "aero" -> {
                        if (map.value) {
                            startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
                        }
                    }
                }
            }

            // The search needs this exact combination of values. A missing key reads as null,
            // which equals neither false nor true, so for example a map without "aero" never
            // starts a search.
            if (result["ble"] == false && result["gps"] == true && result["aero"] == false) {
                // Runs in lifecycleScope, so the suspend call is cancelled when the fragment is
                // destroyed.
                lifecycleScope.launch {
                    viewModel.launchBluetoothDeviceSearch()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed, so back presses stop popping this back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteBluetoothConnectionBinding.inflate(inflater, container, false)
        val root: View = binding.root

        setupStatusBar(root)

        // Moves the system-bar insets onto the device list's margins so the list is not drawn
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.marteDevices) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val lp = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }

            v.layoutParams = lp

            // Converts 5dp to pixels; at density 2.0 this gives 10px.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                resources.displayMetrics
            ).toInt()

            // These margins replace the ones set above. The top becomes 5dp and the bottom 5dp
            // plus the nav-bar inset; for example, a 48px inset at density 2.0 gives a bottom
            // margin of 58px.
            val lpList = (binding.marteDevices.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    systemBars.left,
                    margin,
                    systemBars.right,
                    margin + systemBars.bottom
                )
            }

            binding.marteDevices.layoutParams = lpList

            // Returning CONSUMED keeps the insets from being dispatched further down the view
            // tree.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * setupView and observeViewModel both touch binding, so they must run after onCreateView has
     * inflated it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops at onDestroyView, before the
     * binding is cleared.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.requestBlePermissions.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { strings ->
                requestBlePermissions.launch(strings)
            }
        }

        // Each new list replaces the whole composable content; a tap on a row passes that device
        // to connectDevice.
        viewModel.marteDevicesList.observe(viewLifecycleOwner) { devicesList ->
            binding.marteDevices.setContent {
                MarteDevicesList(
                    devices = devicesList,
                    onClick = { viewModel.connectDevice(it) }
                )
            }
        }

        // On API 33 (TIRAMISU) and above, the media permissions are requested together with the
        // legacy storage pair; below that, only the legacy pair is requested.
        viewModel.requestStoragePermission.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        permissionRequestLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                    else -> {
                        permissionRequestLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                }
            }
        }

        viewModel.appSettingsNavigation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                openSettingsForApp()
            }
        }

        // The dialog callback receives the entered credentials and starts authentication in
        // lifecycleScope, passing the current activity.
        viewModel.performConnection.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                AlertDialogManager.showMarteConnectionDialog(requireActivity()) { credentials ->
                    lifecycleScope.launch {
                        viewModel.authAndConnectBle(requireActivity(), credentials)
                    }
                }
            }
        }

        // isFromConfUpdate is compared with true, so a null value behaves like false and leads to
        // navigation. During a configuration update, the upload or download runs instead of
        // navigating, and a null request does nothing.
        viewModel.goToOverview.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                if (viewModel.marteSessionUtils.isFromConfUpdate == true) {
                    when (viewModel.marteSessionUtils.noVendingConfRequest) {
                        NoVendingConfigurationRequest.UPLOAD -> {
                            // viewModelScope lives until the ViewModel is cleared, so this work is
                            // not cancelled together with the fragment's view.
                            viewModel.viewModelScope.launch {
                                viewModel.uploadConfToServer()
                            }
                        }
                        NoVendingConfigurationRequest.DOWNLOAD -> {
                            viewModel.viewModelScope.launch {
                                viewModel.downloadConfToMarte(requireActivity())
                            }
                        }
                        null -> {
                        }
                    }
                } else {
                    val action = MarteBluetoothConnectionFragmentDirections.goToMarteOverview()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Opens this package's system app-details page so the user can grant permissions by hand. The
     * flags keep that page out of the history and the recents list.
     */
    private fun openSettingsForApp() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${requireContext().packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        startActivity(intent)
    }
}
