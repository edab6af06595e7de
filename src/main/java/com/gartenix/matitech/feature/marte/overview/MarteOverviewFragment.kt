/*
 * Shows the overview screen for a connected Marte device: firmware version and serial number at
 * the top, a tab bar over a ViewPager2 of child pages, and buttons for the command list and
 * settings. On creation it may start a firmware update check and send a pending reset log. It
 * watches the view model for overview refreshes, command lists, dialog dismissal and firmware
 * update requests. The allowExecution flag is shared by the lifecycle callbacks, launchFwUpdate
 * and the USB dialog callbacks so that only one firmware check runs at a time. Each resume also
 * asks for permission on attached USB devices.
 */
package com.gartenix.matitech.feature.marte.overview

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.commons.ui.BottomSheetSendCommandListDialog
import com.gartenix.matitech.databinding.FragmentMarteOverviewBinding
import com.gartenix.matitech.feature.marte.connection.usb.UsbDialogDismissListener
import com.gartenix.matitech.feature.marte.connection.usb.fw_update.MarteFwUpdateUsbConnectionDialogFragment
import com.gartenix.matitech.feature.marte.device_info.MarteDeviceInfoFragment
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.feature.send_command.ui.CommandAdapter
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarteOverviewFragment : Hilt_MarteOverviewFragment() {
    private var _binding: FragmentMarteOverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared;
     * reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * ViewModel
     */
    private val viewModel: MarteOverviewViewModel by viewModels()

    /**
     * Lazy because requireActivity() needs the fragment attached, so the dialog is built on first
     * use, not at construction.
     */
    private val commandAdapterList by lazy {
        BottomSheetSendCommandListDialog(
            requireActivity(), R.string.send_command_title
        )
    }

    private val commandAdapter by lazy {
        CommandAdapter(
            this::onCommandItemClick, requireContext()
        )
    }

    /**
     * Guard for launchFwUpdate: cleared just before a firmware check starts, so a second call is
     * skipped until pause, destroy, a USB error or Retry sets it back to true.
     */
    private var allowExecution: Boolean = true

    /**
     * onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteOverviewBinding.inflate(inflater, container, false)

        // Gives the bottom container margins equal to the system bar insets so it stays clear of
        // the navigation bar; returning CONSUMED stops the insets from reaching its children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }

            WindowInsetsCompat.CONSUMED
        }

        /**
         * Set up status bar
         */
        setupStatusBar(binding.root)

        /**
         * Return view
         */
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Strips leading zeros from each dot-separated part, e.g. "01.02.003" becomes "1.2.3";
        // every part must parse as an Int or toInt throws, and a null anywhere in the chain leaves
        // the text null.
        binding.fwDes.text = viewModel.marteSessionUtils.vmi?.info?.fw?.version?.content
            ?.split('.')?.map { v -> v.toInt() }?.joinToString(".")

        binding.lastUpdateDes.text = viewModel.marteSessionUtils.vmi?.info?.sn

        val activity = requireActivity() as MainActivity
        // The automatic firmware check runs only when the nav host's first child fragment is this
        // overview and the connection is not REMOTE.
        val currentFragment = activity.navHostFragment.childFragmentManager.fragments[0]
        if (currentFragment is MarteOverviewFragment) {
            if (viewModel.shouldLaunchFwUpdate()) {
                if (viewModel.marteSessionUtils.connectionType != MarteConnectionType.REMOTE) {
                    launchFwUpdate()
                }
            }
        }

        val marteResetEvent = SharedPrefsManager.getMarteResetPerformedEvent()

        // A reset log is sent only when the stored event equals "MARTE_RESET_PERFORMED"; a null,
        // empty or different value does nothing.
        if (!marteResetEvent.isNullOrEmpty()) {
            val mPerformedEvent = SharedPrefsManager.getMarteResetPerformedEvent()
            if (mPerformedEvent == "MARTE_RESET_PERFORMED") {
                lifecycleScope.launch {
                    viewModel.sendResetLog()
                }
            }
        }

        setupView()
        observeViewModel()
    }

    /**
     * Takes the same steps as the toolbar's back button, so both ways out clear the session's vmi
     * before leaving.
     */
    override fun onBackPressed() {
        viewModel.marteSessionUtils.resetVMI()
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a device plugged in while the screen was paused is picked up
        // when it returns.
        checkUsbPermission()
    }

    /**
     * The check runs only when the MARTE rule is active; HOME_DASHBOARD only picks which branch
     * runs, and both branches take the same steps.
     */
    private fun launchFwUpdate() {
        val isCards = AclUtils.isAclRuleActive(AclRules.MARTE)
        val isDashboardActive = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)

        if(isCards && isDashboardActive) {
            if(allowExecution) {
                try {
                    allowExecution = false
                    // The catch covers only an exception thrown while starting the coroutine; it
                    // sets the guard back to true so a later call can try again.
                    lifecycleScope.launch {
                        viewModel.checkFirmwareUpdateSafe(requireActivity())
                    }
                } catch (e: Exception) {
                    allowExecution = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else if(!isDashboardActive && isCards) {
            if(allowExecution) {
                try {
                    allowExecution = false
                    lifecycleScope.launch {
                        viewModel.checkFirmwareUpdateSafe(requireActivity())
                    }
                } catch (e: Exception) {
                    allowExecution = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        allowExecution = true
    }

    override fun onDestroy() {
        super.onDestroy()
        allowExecution = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set to false, unlike onPause and onDestroy, so nothing on a destroyed view starts a
        // check before the next view is created.
        allowExecution = false
        _binding = null
    }

    private fun setupView() {
        binding.sendMarteCommand.setOnClickListener {
            // Only asks for the list; the dialog opens when commandItems emits in
            // observeViewModel.
            viewModel.getCommandList()
        }

        binding.imgSettings.setOnClickListener {
            val goToSettingsAction =
                MarteOverviewFragmentDirections.goToMarteSettings()
            findNavController().navigate(goToSettingsAction)
        }

        /**
         * Set button back action
         */
        binding.toolbar.setNavigationOnClickListener {
            viewModel.marteSessionUtils.resetVMI()
            findNavController().popBackStack()
        }

        binding.pager.adapter = MarteOverviewAdapter(childFragmentManager, lifecycle)

        // Adds one tab for each Fragments entry, in the same order, so that tab position n matches
        // pager page n.
        for (fragments in MarteOverviewAdapter.Fragments.entries) {
            binding.tab.addTab(
                binding.tab.newTab().setText(
                    fragments.fragmentName
                )
            )
        }

        binding.tab.apply {
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
        }

        binding.pager.apply {
            offscreenPageLimit = 1
            // Swiping is off, so pages change only through the tab listener below or by code.
            isUserInputEnabled = false
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the selected tab in step with the pager when the page is changed by code.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tab.getTabAt(position)?.select()
            }
        })

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The account button is shown only while the page for the selected tab is a
            // MarteDeviceInfoFragment; a null tab counts as position 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Fade out/fade in account_button if necessary
                if (getCurrentFragmentFromTab(tab?.position ?: 0) is MarteDeviceInfoFragment) {
                    binding.account.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                    binding.account.visibility = View.VISIBLE
                } else {
                    binding.account.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .start()
                    binding.account.visibility = View.GONE
                }

                binding.pager.setCurrentItem(tab?.position ?: 0, true)
            }

            // TabLayout calls this for the old tab before onTabSelected runs for the new one, so
            // the new tab decides the account button's final visibility.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Fade out/fade in account_button if necessary
                if (getCurrentFragmentFromTab(tab?.position ?: 0) is MarteDeviceInfoFragment) {
                    binding.account.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                    binding.account.visibility = View.VISIBLE
                } else {
                    binding.account.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .start()
                    binding.account.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Fade out/fade in account_button if necessary
                if (getCurrentFragmentFromTab(tab?.position ?: 0) is MarteDeviceInfoFragment) {
                    binding.account.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                    binding.account.visibility = View.VISIBLE
                } else {
                    binding.account.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .start()
                    binding.account.visibility = View.GONE
                }

                binding.pager.setCurrentItem(tab?.position ?: 0, true)
            }
        })

        // A no-op strategy: tab titles come from the loop above, not from this mediator.
        val titles: TabLayoutMediator.TabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }

        TabLayoutMediator(
            binding.tab, binding.pager,
            titles
        )
    }

    /**
     * Observe view model
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        val viewModel = viewModel

        viewModel.goToOverview.observe(viewLifecycleOwner) { action ->
            action.getContentIfNotHandledOrNull()?.let {
                // Same zero-stripping as in onViewCreated, but it reads viewModel.vmi directly
                // without null checks.
                binding.fwDes.text = viewModel.vmi.info.fw.version.content?.split('.')?.map { i ->
                    i.toInt()
                }?.joinToString(".")

                binding.lastUpdateDes.text = viewModel.vmi.info.sn

                // A new adapter drops the old pages, so each child fragment is created again for
                // the refreshed device data.
                binding.pager.adapter = MarteOverviewAdapter(childFragmentManager, lifecycle)

                for ((index, fragments) in MarteOverviewAdapter.Fragments.entries.withIndex()) {
                    val text = binding.tab.getTabAt(index)?.text
                    // A tab is added only when one already exists at that index with different
                    // text; indexes with no tab (null text) are skipped.
                    if (text != null && text != fragments.fragmentName) {
                        binding.tab.addTab(
                            binding.tab.newTab().setText(
                                fragments.fragmentName
                            )
                        )
                    }
                }
            }
        }

        // Observes change in commands
        viewModel.commandItems.observe(viewLifecycleOwner) { commandList ->
            commandList.getContentIfNotHandledOrNull()?.let { commands ->
                commandAdapterList.setAdapter(commandAdapter)
                // notifyDataSetChanged forces a full redraw even when submitList finds no
                // differences, e.g. when the same list is sent again.
                commandAdapter.submitList(commands)
                commandAdapter.notifyDataSetChanged()
                commandAdapterList.show(getString(R.string.send_command_title))
            }
        }

        viewModel.dismissSendCommandDialog.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                commandAdapterList.dismiss()
            }
        }

        viewModel.goToFwUpdate.observe(viewLifecycleOwner) { response ->
            response.getContentIfNotHandledOrNull()?.let {
                // Scoped to this one dialog, so the success alert appears only if throwUsbError
                // was never called during this update.
                var errorThrown = false
                val dialogFragment = MarteFwUpdateUsbConnectionDialogFragment.newInstance()
                dialogFragment.setOnDialogDismissListener(object : UsbDialogDismissListener {
                    override fun onUsbDialogDismissed() {
                        if (!errorThrown) {
                            // Keeps further checks blocked after a successful update, since the
                            // user then leaves for the home screen.
                            allowExecution = false
                            AlertDialogManager.showAlertDialog(
                                requireActivity(),
                                Alert.Simple(
                                    Alert.SUCCESS,
                                    R.string.marte_firmware_update_completed,
                                    R.string.dialog_generic_close,
                                    {
                                        viewModel.marteSessionUtils.resetVMI()
                                        // inclusive = false pops everything above home_destination
                                        // and keeps home itself on the stack.
                                        findNavController().popBackStack(
                                            R.id.home_destination,
                                            false
                                        )
                                    },
                                    null,
                                    {
                                    }
                                )
                            )
                        }
                    }

                    override fun throwUsbError(errorCode: Int, error: String?) {
                        errorThrown = true
                        // Sets the guard back to true so that Retry, or a later call, can start a
                        // new check.
                        allowExecution = true
                        dialogFragment.dismiss()
                        // Builds "code - text", e.g. code 5 gives "5 - " plus its text from
                        // MessageNotif; a null marteVersion is passed as 0.
                        val message =
                            errorCode.toString() + " - " + MessageNotif.getSError(
                                requireActivity(),
                                errorCode,
                                viewModel.marteSessionUtils.marteVersion ?: 0
                            )
                        AlertDialogManager.showAlertDialog(
                            requireActivity(),
                            Alert.SimpleWithMessage(
                                Alert.ERROR,
                                message,
                                R.string.generic_retry_button,
                                {
                                    // Set again just before launchFwUpdate, because that method
                                    // runs only while the flag is true.
                                    allowExecution = true
                                    launchFwUpdate()
                                },
                                R.string.dialog_generic_close,
                                {

                                }
                            )
                        )
                    }
                })
                dialogFragment.show(childFragmentManager, "MarteUsbConnectionDialogFragment")
            }
        }
    }

    private fun onCommandItemClick(commandItem: BaseCommandItem) {
        // The list closes before the command is sent, and the send runs in lifecycleScope, so it
        // is cancelled if the fragment is destroyed.
        commandAdapterList.dismiss()
        lifecycleScope.launch {
            viewModel.sendCommand(commandItem, requireActivity())
        }
    }

    private fun getCurrentFragmentFromTab(position: Int): Fragment? {
        // Uses the "f" plus item id tag that ViewPager2's FragmentStateAdapter gives its pages,
        // which equals the position when item ids are positions; returns null for a page not yet
        // created.
        return childFragmentManager.findFragmentByTag("f$position")
    }

    private fun checkUsbPermission() {
        val usbManager =
            MatiTechApplication.appContext.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = usbManager.deviceList
        // The toast appears only on a USB connection with no device attached; with other
        // connection types an empty list simply skips the loop.
        if (deviceList.isNullOrEmpty() && viewModel.marteSessionUtils.connectionType == MarteConnectionType.USB) {
            Toast.makeText(
                requireContext(), getString(R.string.marte_retcode_err_com), Toast.LENGTH_SHORT
            ).show()
        } else {
            for (device in deviceList.values) {
                if (!usbManager.hasPermission(device)) {
                    // One immutable broadcast with request code 0 is built per device lacking
                    // permission; the user's answer is sent as a broadcast with this package-named
                    // action.
                    val pendingIntent = PendingIntent.getBroadcast(
                        requireActivity(),
                        0,
                        Intent(requireActivity().packageName + ".action.USB_PERMISSION"),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    usbManager.requestPermission(device, pendingIntent)
                }
            }
        }
    }
}
