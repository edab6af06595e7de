/*
 * Shows the action screen for one machine, identified by the navigation args. It has a header with
 * office, firmware and last-update details, a TabLayout that drives a ViewPager2 of per-action
 * child fragments with swiping turned off, and a bottom area for sending commands. onViewCreated
 * passes the args to VmActionViewModel.init, then observes its LiveData and builds the pager from
 * viewModel.sessionItems. The later actionItems event adds the tabs, and tabs and pages are
 * matched by index. Each navigation or command-list event from the view model becomes one
 * NavController action or a bottom-sheet show or dismiss.
 */
package com.gartenix.matitech.feature.vm_action

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetSendCommandListDialog
import com.gartenix.matitech.databinding.FragmentVmActionBinding
import com.gartenix.matitech.feature.check_status.CheckStatusFragment
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingFragment
import com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list.OCSMovementListFragment
import com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes.OCSRecipesFragment
import com.gartenix.matitech.feature.operations_history.OperationsHistoryFragment
import com.gartenix.matitech.feature.overview.OverviewFragment
import com.gartenix.matitech.feature.refill.fridge.list.RefilledListFragment
import com.gartenix.matitech.feature.refill.master.RefillMasterFragment
import com.gartenix.matitech.feature.selection_price.SelectionPriceFragment
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.models.SessionPriceModelType
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.feature.send_command.ui.CommandAdapter
import com.gartenix.matitech.feature.vm_action.models.VmActionItem
import com.gartenix.matitech.feature.vm_action.ui.VmActionAdapter
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VmActionFragment : Hilt_VmActionFragment()
{
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment keeps no view reference once its view is gone.
     */
    private var _binding: FragmentVmActionBinding? = null

    /**
     * Throws a NullPointerException if read outside the window between onCreateView and
     * onDestroyView, for example from a click or coroutine that outlives the view.
     */
    private val binding get() = _binding!!

    private val args: VmActionFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so the pager's child pages and every observer below share the same
     * instance and its sessionPriceLine and ocsUtils state.
     */
    private val viewModel: VmActionViewModel by viewModels()

    // Action types that don't get their own tab
    private val actionExclusionList = listOf(VmActionItem.CAPTURE_REFILL, VmActionItem.EDIT_PARAMS, VmActionItem.SEND_COMMAND, VmActionItem.DISABLE_MODULE, VmActionItem.DOWNLOAD_FIRMWARE, VmActionItem.REFILL_FRIDGE)

    /**
     * Built lazily on first access in setupView; its click handler is a no-op.
     */
    private val actionAdapter: VmActionAdapter by lazy { VmActionAdapter(::onActionItemClick) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        _binding = FragmentVmActionBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // Applies the system bar insets as left, bottom and right margins on containerBottom, so
        // it sits clear of the navigation bar. Returning CONSUMED stops the insets from reaching
        // its children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    /**
     * Only forwards to the view model. The system back press is taken by the callback registered
     * in onAttach.
     */
    override fun onBackPressed()
    {
        viewModel.onBackPressed()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // init receives the args plus two derived flags: refill enabled and whether the device
        // reports USB host support. It runs before setupView, which reads viewModel.sessionItems
        // and salePointItemUtils to build the pager and header.
        viewModel.init(
            args.serial,
            args.mht,
            args.vmType,
            args.sysVersion,
            getRefillEnabledForModule(),
            requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST),
            args.stocksManageEnabled
        )
        observeViewModel()
        setupView()
    }

    /**
     * Refill counts as enabled if any one of three sources says so: the nav arg, the
     * SessionManager flag or the SalePointItemUtils flag. The two nullable flags are compared with
     * == true, so null counts as false.
     */
    private fun getRefillEnabledForModule(): Boolean
    {
        if (args.refillEnabled) return true
        if (SessionManager.isRefillEnabledOnModule == true) return true
        if (SalePointItemUtils.refillEnabled == true) return true

        return false
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        // Enabled from creation, so while the fragment is at least started it takes the system
        // back press and pops this destination. Passing this as the owner removes the callback
        // when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed()
            {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setupView()
    {
        with(binding)
        {
            // Normalizes the layout's static titles, so a title written as "LAST UPDATE" is shown
            // as "Last update".
            officeTitle.text = officeTitle.text.toString().lowercase().capitalize()
            fwTitle.text = fwTitle.text.toString().lowercase().capitalize()
            lastUpdateTitle.text = lastUpdateTitle.text.toString().lowercase().capitalize()
        }

        // One pager page per session item whose type is not excluded, kept in session order. These
        // type ints are what VmActionsAdapter.createFragment switches on.
        val sessionItems = viewModel
            .sessionItems
            .filter {
                !actionExclusionList.contains(it.type)
            }
            .map {
                it.type
            }
        binding.apply {
            pager.adapter = VmActionsAdapter(sessionItems)
            // With 4 or more pages the tabs scroll instead of being squeezed to fit; 3 pages stay
            // in the default mode.
            if (sessionItems.size >= 4){
                binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }

        binding.rvActions.adapter = actionAdapter

        // Initial visibility only. It is recomputed on each page and tab change and set again when
        // a SEND_COMMAND item arrives in the actionItems observer.
        binding.containerBottom.isVisible = args.vmType != 8

        // Loads the command list in a coroutine. The result comes back through the commandItems
        // observer, which fills and shows the bottom sheet.
        binding.btnApply.setOnClickListener {
            lifecycleScope.launch {
                viewModel.getCommandList()
            }
        }
        // Debounce shared with imgSettings through mLastClickTime: a tap less than 1000 ms after
        // the last accepted tap on either button is dropped. For example, taps at 5000, 5600 and
        // 6100 ms are accepted, ignored and accepted.
        binding.captureRefill.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val action =
                VmActionFragmentDirections.goToCaptureRefillAction(mht = args.mht)
            findNavController().navigate(action)
        }

        binding.imgSettings.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val action = VmActionFragmentDirections.goToVmSettings(args.mht)
            findNavController().navigate(action)
        }

        // Keeps one page alive on each side of the current one. With swiping off, pages change
        // only through tab selection or setCurrentItem calls.
        binding.pager.offscreenPageLimit = 1
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int)
            {
                super.onPageSelected(position)
                // Keeps the tab strip in step with the page. Selecting a tab that is already
                // selected reaches onTabReselected instead of onTabSelected.
                binding.tab.getTabAt(position)?.select()
                // The bottom area shows only on the first page, and never for vmType 8.
                binding.containerBottom.isVisible = position == 0 && args.vmType != 8
            }
        })

        // The account view stays visible only while the selected tab's id equals CHECK_STATUS. Tab
        // ids are set in the actionItems observer.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                tab?.let {
                    val shouldAnimate = it.id == VmActionItem.CHECK_STATUS
                    if (!shouldAnimate) {
                        binding.account.animate().alpha(0f).setDuration(200).start()
                        binding.account.isVisible = false
                    } else {
                        binding.account.animate().alpha(1f).setDuration(200).start()
                        binding.account.isVisible = true
                    }
                    binding.pager.setCurrentItem(tab.position, true)
                    binding.containerBottom.isVisible = tab.position == 0 && args.vmType != 8
                }
            }

            // TabLayout reports the old tab as unselected before it reports the new one as
            // selected. So after a switch, the account visibility is the one onTabSelected leaves.
            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
                tab?.let {
                    if (it.id == VmActionItem.CHECK_STATUS) {
                        binding.account.animate().alpha(1f).setDuration(200).start()
                        binding.account.isVisible = true
                    } else {
                        binding.account.animate().alpha(0f).setDuration(200).start()
                        binding.account.isVisible = false
                    }
                }
            }

            // Mirrors onTabSelected. It handles a tap on the current tab and the select() call
            // made from onPageSelected when the tab already matches.
            override fun onTabReselected(tab: TabLayout.Tab?)
            {
                tab?.let {
                    val shouldAnimate = it.id == VmActionItem.CHECK_STATUS
                    if (!shouldAnimate) {
                        binding.account.animate().alpha(0f).setDuration(200).start()
                        binding.account.isVisible = false
                    } else {
                        binding.account.animate().alpha(1f).setDuration(200).start()
                        binding.account.isVisible = true
                    }

                    binding.pager.setCurrentItem(tab.position, true)
                    binding.containerBottom.isVisible = tab.position == 0 && args.vmType != 8
                }
            }
        })

        TabLayoutMediator(binding.tab, binding.pager) { _, _ ->
            // No need to implement this
        }

        // A missing office address or firmware version becomes empty text. A missing lastUpdate
        // becomes 0 and is shown as the formatted epoch day.
        binding.officeDes.text = viewModel.salePointItemUtils.officeAddress ?: ""
        binding.fwDes.text = viewModel.salePointItemUtils.fwVersion ?: ""
        binding.lastUpdateDes.text =
            convertTime(viewModel.salePointItemUtils.lastUpdate ?: 0L)

        // The settings icon shows for users with the OVERVIEW_VM_SETTINGS ACL rule or the
        // ROLE_SUPER role. The actionItems observer can only turn it on again, never off.
        val isOverviewAdminRolesEnabled = AclUtils.isAclRuleActive(AclRules.OVERVIEW_VM_SETTINGS)
            || SessionManager.userLogged?.role == "ROLE_SUPER"
        binding.imgSettings.isVisible = isOverviewAdminRolesEnabled

        // Same rule for the capture-refill button, using the OVERVIEW_CAPTURE_LAYOUT ACL rule.
        val isCaptureRefillEnabled = AclUtils.isAclRuleActive(AclRules.OVERVIEW_CAPTURE_LAYOUT)
            || SessionManager.userLogged?.role == "ROLE_SUPER"
        binding.captureRefill.isVisible = isCaptureRefillEnabled
    }

    private fun observeViewModel()
    {
        super.observeViewModel(viewModel)

        // Every observer below acts only when getContentIfNotHandledOrNull returns content;
        // otherwise it returns without doing anything.
        viewModel.returnHome.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull() ?: return@observe
            findNavController().popBackStack()
        }

        viewModel.commandItems.observe(viewLifecycleOwner) { event ->
            val eventValue = event.getContentIfNotHandledOrNull()
            if (eventValue != null) {
                // The dialog and adapter are created lazily on the first command list. Each time,
                // the adapter is attached again and its list replaced before the sheet is shown.
                commandAdapterList.setAdapter(commandAdapter)
                commandAdapter.submitList(eventValue)
                commandAdapterList.show(getString(R.string.send_command_title))
            }
        }

        viewModel.dismissSendCommandDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull() ?: return@observe
            commandAdapterList.dismiss()
        }

        viewModel.titleText.observe(viewLifecycleOwner) {
            // Shows the serial hint string, a space, then the title value from the view model.
            binding.toolbarText.text = getString(R.string.home_serial_hint) + " " + it
        }

        viewModel.actionItems.observe(viewLifecycleOwner) { event ->
            val items = event.getContentIfNotHandledOrNull() ?: return@observe
            // For vmType 8, only STATUS_FRIDGE items become tabs. For any other type, each
            // non-excluded item adds a tab in item order, so tab positions line up with the pages
            // built from the filtered sessionItems.
            when (args.vmType) {
                8 -> {
                    items.filter {
                        it.type == VmActionItem.STATUS_FRIDGE
                    }.forEach { item ->
                        binding.tab.apply {
                            val tab = binding.tab
                                .newTab()
                                .setText(item.label)
                            addTab(tab)
                        }
                    }
                }
                else -> {
                    // return@forEach moves on to the next item. Only excluded types reach the
                    // checks below, which adjust the bottom area and the two header buttons.
                    items.forEach { item ->
                        if (!actionExclusionList.contains(item.type)) {
                            binding.tab.apply {
                                val tab = binding.tab
                                    .newTab()
                                    .setText(item.label)
                                // Tab id is set to the action type before the tab is added (adding
                                // the first tab selects it) so the tab listener can test id == 1;
                                // tabs added in the vmType 8 branch keep the default id and always
                                // hide the account view.
                                tab.id = item.type
                                addTab(tab)
                            }
                            return@forEach
                        }

                        if (item.type == VmActionItem.SEND_COMMAND) {
                            binding.containerBottom.isVisible = args.vmType != 8
                        }

                        // These checks can only show the buttons; hiding them happens only in
                        // setupView.
                        if (item.type == VmActionItem.CAPTURE_REFILL &&
                            (AclUtils.isAclRuleActive(AclRules.OVERVIEW_CAPTURE_LAYOUT) ||
                                    SessionManager.userLogged?.role == "ROLE_SUPER")
                        ) {
                            binding.captureRefill.isVisible = true
                        }

                        if (item.type == VmActionItem.SEND_COMMAND &&
                            (AclUtils.isAclRuleActive(AclRules.OVERVIEW_VM_SETTINGS) ||
                                    SessionManager.userLogged?.role == "ROLE_SUPER")
                        ) {
                            binding.imgSettings.isVisible = true
                        }
                    }
                }
            }
            // The full list goes to rvActions, excluded types included.
            actionAdapter.submitList(items)
        }

        viewModel.checkStatusNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val action = VmActionFragmentDirections.goToCheckStatusAction(it)
                findNavController().navigate(action)
            }
        }

        viewModel.selectionPriceNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // Sets the custom-price flag to false before navigating. The customPrice observer
                // goes to the same destination with the flag set to true.
                SelectionUtils.setCustomPrice(false)
                val action =
                    VmActionFragmentDirections.goToSelectionPrice(serial = args.serial, mht = args.mht)
                findNavController().navigate(action)
            }
        }

        viewModel.customPriceNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                SelectionUtils.setCustomPrice(true)
                val action =
                    VmActionFragmentDirections.goToSelectionPrice(args.serial, args.mht)
                findNavController().navigate(action)
            }
        }

        viewModel.sendCommandNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val action =
                    VmActionFragmentDirections.goToSendCommandAction(it)
                findNavController().navigate(action)
            }
        }

        viewModel.captureRefillNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val action =
                    VmActionFragmentDirections.goToCaptureRefillAction(it)
                findNavController().navigate(action)
            }
        }

        // The pair's first and second values become the first two direction args; vmType comes
        // from this screen's own args.
        viewModel.refillNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { pair ->
                val action = VmActionFragmentDirections.goToRefillMasterAction(
                    pair.first,
                    pair.second,
                    args.vmType
                )
                findNavController().navigate(action)
            }
        }

        viewModel.unlockFridgeNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val action = VmActionFragmentDirections.goToUnlockFridgeAction(it, true)
                findNavController().navigate(action)
            }
        }

        viewModel.checkRefilledFridgeNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { serial ->
                val action = VmActionFragmentDirections.goToCheckStatusFridge(serial, false)
                findNavController().navigate(action)
            }
        }

        viewModel.historyOperationNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { serial ->
                SessionManager.operationsHistorySerial = serial

                val action =
                    VmActionFragmentDirections.goToOperationsHistory()
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Built lazily against the activity on the first command list. requireActivity throws if this
     * is first touched while the fragment is detached.
     */
    private val commandAdapterList: BottomSheetSendCommandListDialog by lazy {
        BottomSheetSendCommandListDialog(
            requireActivity(),
            R.string.send_command_title
        )
    }

    private val commandAdapter: CommandAdapter by lazy {
        // Lazy like the dialog. requireContext throws if this is first touched while the fragment
        // is detached.
        CommandAdapter(this::onCommandItemClick, this.requireContext())
    }

    private fun onCommandItemClick(commandItem: BaseCommandItem)
    {
        // Runs in the fragment's lifecycleScope rather than the view's, so it is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.commandItemClicked(commandItem)
        }
    }

    /**
     * Shared by captureRefill and imgSettings. It starts at 0, so the first tap passes as soon as
     * elapsed realtime exceeds 1000 ms.
     */
    private var mLastClickTime = 0L

    /**
     * Formats with "dd/MM/yyyy" in the default locale and time zone, using a new formatter on each
     * call. If formatting fails, the exception text is returned and shown in place of the date.
     */
    private fun convertTime(timeInMillis: Long): String
    {
        return try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            val dateObject = Date(timeInMillis)
            dateFormat.format(dateObject)
        } catch (e: Exception) {
            e.toString()
        }
    }

    private fun getCurrentFragmentFromTab(position: Int): Fragment?
    {
        // FragmentStateAdapter tags its fragments as "f" + item id
        return childFragmentManager.findFragmentByTag("f$position")
    }

    private fun onActionItemClick(item: VmActionItem)
    {
        // No action on item click
    }

    /**
     * Maps page positions to sessionItems entries by index. It is registered on
     * childFragmentManager and the fragment's own lifecycle, so the pages are child fragments of
     * this screen.
     */
    inner class VmActionsAdapter(private val sessionItems: List<Int>) : FragmentStateAdapter(
        this@VmActionFragment.childFragmentManager,
        this@VmActionFragment.lifecycle
    )
    {

        override fun getItemCount(): Int = sessionItems.size

        override fun createFragment(position: Int): Fragment
        {
            return when (sessionItems[position]) {
                // The overview callback jumps to position 2 in both the tab strip and the pager,
                // whatever page sessionItems puts at that index.
                VmActionItem.CHECK_STATUS -> OverviewFragment {
                    binding.tab.getTabAt(2)?.select()
                    binding.pager.setCurrentItem(2, true)
                }
                // The refill page gets the serial, mht and vmType through an arguments bundle
                // under the keys shown.
                VmActionItem.REFILL -> RefillMasterFragment().apply {
                    arguments = bundleOf(
                        "vmSerialNumber" to args.serial,
                        "mht" to args.mht,
                        "vmType" to args.vmType,
                    )
                }
                VmActionItem.STATUS_FRIDGE -> RefilledListFragment().apply {
                    arguments = bundleOf("mht" to args.mht, "isFromRefill" to false)
                }
                // Resets the shared sessionPriceLine and the custom-price flag whenever this page
                // is created. With offscreenPageLimit 1, that can happen while a neighbouring page
                // is the one on screen.
                VmActionItem.SELECTION_PRICE -> {
                    viewModel.sessionPriceLine.isBeenModified = false
                    viewModel.sessionPriceLine.exeMdbItems.clear()
                    viewModel.sessionPriceLine.modelType = SessionPriceModelType.ExeMdbPrice
                    SelectionUtils.setCustomPrice(false)
                    SelectionPriceFragment().apply {
                        arguments = bundleOf("serial" to args.serial, "mht" to args.mht)
                    }
                }
                VmActionItem.CUSTOM_PRICE -> {
                    viewModel.sessionPriceLine.isBeenModified = false
                    viewModel.sessionPriceLine.exeMdbItems.clear()
                    viewModel.sessionPriceLine.modelType = SessionPriceModelType.CustomPrice
                    SelectionUtils.setCustomPrice(true)
                    SelectionPriceFragment().apply {
                        arguments = bundleOf("serial" to args.serial, "mht" to args.mht)
                    }
                }
                // The serial is stored in SessionManager before the page is created, instead of
                // being passed in arguments.
                VmActionItem.HISTORY_OPERATION -> {
                    SessionManager.operationsHistorySerial = args.serial
                    OperationsHistoryFragment()
                }
                // Each of the three OCS pages gets the serial through viewModel.ocsUtils rather
                // than through arguments.
                VmActionItem.OCS_SUPPLY -> {
                    viewModel.ocsUtils.serialVm = args.serial
                    OCSSupplyHandlingFragment()
                }
                VmActionItem.OCS_MOVEMENTS -> {
                    viewModel.ocsUtils.serialVm = args.serial
                    OCSMovementListFragment()
                }
                VmActionItem.OCS_RECIPES -> {
                    viewModel.ocsUtils.serialVm = args.serial
                    OCSRecipesFragment()
                }
                else -> CheckStatusFragment().apply {
                    arguments = bundleOf("mht" to args.mht)
                }
            }
        }
    }
}
