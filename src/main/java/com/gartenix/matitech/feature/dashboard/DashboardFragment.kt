/*
 * Runs the dashboard screen. It shows a two-column grid of dashboard items, a header that displays
 * the selected wallet as either a logo or a name, a news button with an unread badge, and bottom
 * sheets for picking a wallet, listing wallet services and choosing a new module option. Most
 * screen state arrives from DashboardViewModel as observed LiveData, usually one-shot events,
 * which the fragment turns into view changes, sheet visibility and navigation. Taps go back to the
 * view model or navigate directly, and several of them share one debounce timestamp. HomeViewModel
 * is used only for NFC status and the jump to the system NFC settings.
 */
package com.gartenix.matitech.feature.dashboard

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.BottomSheetListServicesDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentDashboardBinding
import com.gartenix.matitech.feature.dashboard.adapters.DashboardAdapter
import com.gartenix.matitech.feature.dashboard.models.SmallBodyDashboardItem
import com.gartenix.matitech.feature.home.HomeViewModel
import com.gartenix.matitech.feature.home.models.NewModuleOption
import com.gartenix.matitech.feature.home.models.ServiceItem
import com.gartenix.matitech.feature.home.models.ServiceType
import com.gartenix.matitech.feature.home.models.ServicesAdapter
import com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionDialogFragment
import com.gartenix.matitech.feature.marte.connection.usb.UsbDialogDismissListener
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentDashboardBinding? = null
    private val binding get() = _binding!!
    /**
     * One timestamp shared by every debounced click handler, so a tap on any of them blocks all of
     * them for a second. Example: news tapped at 5000 ms, then a tile at 5600 ms; 600 < 1000, so
     * the tile tap is ignored.
     */
    private var mLastClickTime: Long = 0L

    internal val viewModel: DashboardViewModel by viewModels()
    /**
     * viewModels() scopes this instance to the fragment, so it is separate from any HomeViewModel
     * held by the activity or by other fragments.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * The adapters and sheets below are lazy and call requireContext or requireActivity, so they
     * must first be touched after attach. setupView is where that first happens.
     */
    private val dashboardAdapter: DashboardAdapter by lazy {
        DashboardAdapter(
            requireContext(),
            ::onSmallBodyItemClick,
            ::onSaleDataClicked,
            ::goToAssociateTag
        )
    }

    /**
     * The wallet sheet passes its search text to onSearchWallet, which filters the list shown in
     * walletListAdapter.
     */
    private val walletSheetDialog: BottomSheetListDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.home_select_brand, ::onSearchWallet)
    }

    private val servicesAdapter: BottomSheetListServicesDialog by lazy {
        BottomSheetListServicesDialog(requireActivity(), R.string.dialog_generic_close)
    }

    private val newModuleOptionSheetDialog: BottomSheetListDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.home_add_new_module_title)
    }

    /**
     * This adapter is installed into walletSheetDialog only when walletList first emits, not in
     * setupView.
     */
    private val walletListAdapter: SheetItemListAdapter<Wallet> by lazy {
        SheetItemListAdapter<Wallet>(
            ::onSheetItemClick
        )
    }
    private val walletServicesListAdapter: ServicesAdapter by lazy {
        ServicesAdapter(
            ::onButtonItemClick,
            requireContext()
        )
    }
    private val newModuleOptionsListAdapter: SheetItemListAdapter<NewModuleOption> by lazy {
        SheetItemListAdapter<NewModuleOption>(
            ::onNewModuleOptionItemClick
        )
    }

    /**
     * Holds the unsorted wallet list from the last walletList emission; onSearchWallet sorts and
     * filters from it.
     */
    private lateinit var wallets: List<Wallet>

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before STARTED. The result code is ignored; returning from settings only asks HomeViewModel
     * to re-read NFC status.
     */
    private val enableNfcLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            homeViewModel.onNfcStatusChanged()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)

        // Applies system bar insets to the list so it stays clear of the navigation bar and the
        // side cutouts.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rv) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // Extra 60 dp under the list on top of the bottom inset; at density 2.0 this is 120
            // px.
            val listMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                resources.displayMetrics
            ).toInt()

            val topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()

            // These are the margins that take effect. Example at density 2.0 with a 48 px
            // navigation bar: top 40, bottom 48 + 120 = 168, left and right equal to the side
            // insets.
            binding.rv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    insets.left,
                    topMargin,
                    insets.right,
                    insets.bottom + listMargin
                )
            }

            // Consuming the insets stops them from being passed on to the list's children.
            WindowInsetsCompat.CONSUMED
        }

        val view = binding.root
        setupStatusBar(view)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back always closes the whole activity from this screen. Because the callback is tied to
        // this fragment's lifecycle, it is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onBackPressed() {
        // Back handling through the base class goes to the view model; its goBack event also ends
        // in finishing the activity.
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit =
        with(binding) {
            // Views and both sets of observers are in place before viewModel.init and the NFC
            // refresh run, so the events those calls emit reach attached adapters.
            super.onViewCreated(view, savedInstanceState)
            setupView()
            observeViewModel()
            observeHomeViewModel()
            viewModel.init(requireContext())
            homeViewModel.refreshNfcStatus()
        }

    private fun setupView(): Unit = with(binding) {
        rv.itemAnimator = DefaultItemAnimator()
        rv.adapter = dashboardAdapter
        // HEADER rows span both columns and SMALL_BODY items take one, so two small items share a
        // row. Any other view type spans the full row.
        rv.layoutManager = GridLayoutManager(requireActivity(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 71 takes half the row, everything else the full row
                    return when (dashboardAdapter.getItemViewType(position)) {
                        DashboardAdapter.HEADER -> 2
                        DashboardAdapter.SMALL_BODY -> 1
                        else -> 2
                    }
                }
            }
        }

        // The wallet button, the hint text, the logo and the title all open the same wallet
        // selection flow.
        chooseWallet.setOnClickListener {
            viewModel.walletLayoutClicked()
        }

        chooseWalletWhenText.setOnClickListener {
            viewModel.walletLayoutClicked()
        }

        mainAppImage.setOnClickListener {
            viewModel.walletLayoutClicked()
        }

        mainAppTitle.setOnClickListener {
            viewModel.walletLayoutClicked()
        }

        news.setOnClickListener {
            // One-second debounce against double navigation.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()

            val action = DashboardFragmentDirections.goToNews()
            findNavController().navigate(action)
        }

        // Sheets get their adapters once per view creation; the wallet sheet is the exception and
        // is set up in the walletList observer.
        newModuleOptionSheetDialog.setAdapter(newModuleOptionsListAdapter)
        servicesAdapter.setAdapter(walletServicesListAdapter)
    }

    /**
     * Fades alpha from 1 to 0 over 650 ms. AccelerateInterpolator makes the fade start slowly and
     * speed up toward the end.
     */
    private fun View.crossfade() {
        ValueAnimator.ofFloat(1f, 0.75f, 0.5f, 0.25f, 0f).apply {
            duration = 650
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                alpha = animatedValue
            }
            start()
        }
    }

    /**
     * Mirror of crossfade: fades alpha from 0 up to 1 with the same 650 ms duration and easing.
     */
    private fun View.invCrossfade() {
        ValueAnimator.ofFloat(0f, 0.25f, 0.5f, 0.75f, 1f).apply {
            duration = 650
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                alpha = animatedValue
            }
            start()
        }
    }

    private fun observeViewModel() = with(binding) {
        super.observeViewModel(viewModel)

        viewModel.goBack.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                requireActivity().finish()
            }
        }

        // Logo mode: hides the title and hint, shows the change-wallet button, and loads the image
        // through Glide into the logo view.
        viewModel.walletImg.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                this.mainAppImage.crossfade()

                mainAppTitle.isGone = true
                chooseWalletWhenText.isGone = true

                chooseWallet.isVisible = true
                Glide.with(requireContext()).load(it).into(mainAppImage)
                mainAppImage.isVisible = true

                this.mainAppImage.invCrossfade()
            }
        }

        // Name mode: shows the title and hint, and hides the logo and the change-wallet button.
        viewModel.walletName.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                this.mainAppTitle.crossfade()

                chooseWalletWhenText.isVisible = true
                chooseWallet.isGone = true
                mainAppImage.isGone = true

                mainAppTitle.text = it
                mainAppTitle.isVisible = true

                this.mainAppTitle.invCrossfade()
            }
        }

        viewModel.newsToRead.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The event content is converted with toInt, so it must hold an integer value.
                // Example: 3 sets the text to "3" and shows the badge; 0 sets "0" and hides the
                // badge.
                it.toInt().let { newsCount ->
                    // Add animations to group box view
                    binding.newsCounter.crossfade()

                    // Logic to show communications unread
                    binding.itemAmount.text = newsCount.toString()
                    if (newsCount > 0) {
                        binding.newsCounter.isVisible = true
                    } else {
                        binding.newsCounter.invCrossfade()
                        binding.newsCounter.isGone = true
                    }
                }
            }
        }


        // A null list clears the grid. A non-null list is submitted between a fade-out and a
        // fade-in of the list view.
        viewModel.submitItems.observe(viewLifecycleOwner) {
            it?.apply {
                rv.crossfade()

                dashboardAdapter.submitList(this)
                dashboardAdapter.notifyDataSetChanged()
            } ?: run {
                dashboardAdapter.submitList(null)
                dashboardAdapter.notifyDataSetChanged()
            }
            it?.let {
                rv.invCrossfade()
            }
        }

        // The Boolean payload decides whether the wallet sheet is shown or dismissed.
        viewModel.walletListShown.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { show ->
                if (show) {
                    walletSheetDialog.show()
                } else {
                    walletSheetDialog.dismiss()
                }
            }
        }

        // The sheet shows wallets sorted by name, ignoring case, while the wallets field keeps the
        // list in the order it was received, for searching.
        viewModel.walletList.observe(viewLifecycleOwner) { list ->
            wallets = list
            list.sortedWith(
                compareBy(String.CASE_INSENSITIVE_ORDER) {
                    it.name
                }
            ).also {
                walletSheetDialog.setAdapter(walletListAdapter)
                walletListAdapter.submitList(it)
                walletListAdapter.notifyDataSetChanged()
            }
        }

        // Builds the services sheet for the chosen wallet in a fixed order: add module, payments,
        // associate tags, recharges. Each entry is added only when its flag is set. Add module
        // needs the ACL rule or the logged user's role "ROLE_SUPER".
        viewModel.setWalletServicesList.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { wallet ->
                val auxList = ArrayList<ServiceItem>()

                if (AclUtils.isAclRuleActive(AclRules.HOME_ADD_MODULE) || SessionManager.userLogged?.role == "ROLE_SUPER") {
                    auxList.add(ServiceItem(ServiceType.SERVICE_ADD_MODULE))
                }

                if (wallet.serviceAcceptPayments) {
                    auxList.add(ServiceItem(ServiceType.SERVICE_ACCEPT_PAYMENTS))
                }

                if (wallet.serviceAssociateTags) {
                    auxList.add(ServiceItem(ServiceType.SERVICE_ASSOCIATE_TAGS))
                }

                if (wallet.serviceAcceptRecharges) {
                    auxList.add(ServiceItem(ServiceType.SERVICE_ACCEPT_RECHARGES))
                }

                // The activity's FAB is shown only when the wallet offers at least one service.
                // This is skipped if the host is not MainActivity.
                if (requireActivity() is MainActivity) {
                    val mainActivity = requireActivity() as MainActivity
                    mainActivity.changeFabVisibility(visibile = auxList.isNotEmpty())
                }

                // Removes duplicates by serviceType, keeping the first occurrence and the original
                // order.
                val mSet: MutableSet<ServiceType> = HashSet()
                val postList: MutableList<ServiceItem> = ArrayList()
                for (element in auxList) {
                    if (mSet.add(element.serviceType)) {
                        postList.add(element)
                    }
                }
                walletServicesListAdapter.submitList(postList)
            }
        }

        viewModel.newModuleOptionList.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { options ->
                newModuleOptionsListAdapter.submitList(options)
            }
        }

        viewModel.newModuleOptionListShown.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { show ->
                if (show) {
                    newModuleOptionSheetDialog.show()
                } else {
                    newModuleOptionSheetDialog.dismiss()
                }
            }
        }

        viewModel.addNewModuleNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The event's Pair supplies the two navigation arguments in order.
                val action = DashboardFragmentDirections.goToAddNewModuleAction(it.first, it.second)
                findNavController().navigate(action)
            }
        }

        viewModel.vmActionNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The refill flag from the nested payload is stored in SessionManager first and
                // then passed on, with null becoming false. The argument after it is always false.
                SessionManager.isRefillEnabledOnModule = it.second.second
                val action = DashboardFragmentDirections.goToVmActionAction(
                    it.first.first,
                    it.first.second,
                    it.first.third,
                    it.second.first,
                    SessionManager.isRefillEnabledOnModule ?: false,
                    false,
                    it.second.third
                )
                findNavController().navigate(action)
            }
        }

        viewModel.isNewsVisible.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { visible ->
                binding.news.isVisible = visible
            }
        }

        // Opens the USB connection dialog. The errorThrown flag separates a dismissal caused by an
        // error from a normal one; only a normal dismissal navigates to marteOverview.
        viewModel.goToAuthFragment.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                var errorThrown = false

                val dialog = MarteUsbConnectionDialogFragment.newInstance()
                dialog.setOnDialogDismissListener(object : UsbDialogDismissListener {
                    override fun onUsbDialogDismissed() {
                        if (!errorThrown)
                            findNavController().navigate(R.id.marteOverview)
                    }

                    override fun throwUsbError(errorCode: Int, tabletDefaultMessage: String?) {
                        // The flag is set before dismiss so that, if dismissing fires
                        // onUsbDialogDismissed, no navigation happens. A missing Marte version is
                        // treated as 0. The message reads "<code> - <text>".
                        errorThrown = true
                        dialog.dismiss()
                        val marteVersion = viewModel.marteSessionUtils.marteVersion ?: 0
                        val message = "$errorCode - ${
                            MessageNotif.getSError(requireActivity(), errorCode, marteVersion)
                        }"
                        AlertDialogManager.showAlertDialog(
                            requireActivity(),
                            Alert.SimpleWithMessage(
                                type = Alert.ERROR,
                                message = message,
                                primaryButtonRes = R.string.dialog_generic_close,
                                primaryButtonClick = {})
                        )
                    }
                })
                dialog.show(childFragmentManager, "MarteUsbConnectionDialogFragment")
            }
        }

        viewModel.launchUsbConnection.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val activity = requireActivity()

                // Asks for credentials, then walks every attached USB device. Each device that
                // already has permission is passed to the view model with those credentials, so
                // two such devices mean two calls. Devices without permission get a permission
                // request.
                AlertDialogManager.showMarteConnectionDialog(
                    activity
                ) { credentials ->
                    lifecycleScope.launch {
                        val manager: UsbManager =
                            MatiTechApplication.appContext.getSystemService(Context.USB_SERVICE) as UsbManager
                        val deviceList = manager.deviceList

                        deviceList?.also {
                            for (device in deviceList.values) {
                                if (manager.hasPermission(device)) {
                                    // ya tenemos permisos sobre el dispositivo
                                    viewModel.onUsbDialogResult(device, credentials)
                                } else {
                                    // aun no tenemos permisos sobre el dispositivo
                                    manager.requestPermission(
                                        device,
                                        PendingIntent.getBroadcast(
                                            requireActivity(),
                                            0,
                                            Intent(
                                                requireActivity().packageName + ".action.USB_PERMISSION"
                                            ),
                                            PendingIntent.FLAG_IMMUTABLE
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeHomeViewModel() {
        super.observeViewModel(homeViewModel)

        // When HomeViewModel asks for NFC settings, the settings screen is opened through the
        // result launcher.
        homeViewModel.nfcSettingsNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                openSettingsNfc()
            }
        }
    }

    private fun openSettingsNfc() {
        // On Android 10 and above the NFC settings panel opens over the app; on older versions the
        // full NFC settings screen opens. Either way, coming back triggers onNfcStatusChanged.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Settings.Panel.ACTION_NFC)
        } else {
            Intent(Settings.ACTION_NFC_SETTINGS)
        }
        enableNfcLauncher.launch(intent)
    }

    internal fun onSmallBodyItemClick(item: SmallBodyDashboardItem) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        // Only tiles with a positive counter navigate. The tile type is stored on the view model's
        // dashboardItemUtils before going to the sales point list.
        if (item.counter > 0) {
            viewModel.dashboardItemUtils.filterType = item.type

            val action = DashboardFragmentDirections.goToSalesPointList()
            findNavController().navigate(action)
        }
    }

    internal fun onSaleDataClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()

        val action = DashboardFragmentDirections.goToSalesData()
        findNavController().navigate(action)
    }

    internal fun goToAssociateTag() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()

        val action = DashboardFragmentDirections.associateTagsDestination()
        findNavController().navigate(action)
    }

    internal fun onSheetItemClick(wallet: Wallet) {
        // Wallet selection is not debounced and hands the context to the view model along with the
        // wallet.
        viewModel.sheetItemClicked(wallet, requireContext())
    }

    internal fun onButtonItemClick(item: ServiceItem) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()

        // The services sheet is closed before routing, so it is not left open behind the next
        // screen.
        servicesAdapter.dismiss()

        // Add module goes through the view model, which can show the new-module options sheet; the
        // other services navigate directly. Unknown types do nothing.
        when (item.serviceType) {
            ServiceType.SERVICE_ADD_MODULE -> {
                viewModel.addNewClicked()
            }

            ServiceType.SERVICE_ACCEPT_RECHARGES -> {
                val action = DashboardFragmentDirections.rechargeDestination()
                findNavController().navigate(action)
            }

            ServiceType.SERVICE_ACCEPT_PAYMENTS -> {
                val action = DashboardFragmentDirections.payDestination()
                findNavController().navigate(action)
            }

            ServiceType.SERVICE_ASSOCIATE_TAGS -> {
                val action = DashboardFragmentDirections.associateTagsDestination()
                findNavController().navigate(action)
            }

            else -> {}
        }
    }

    internal fun onNewModuleOptionItemClick(option: NewModuleOption) {
        viewModel.newModuleOptionItemClicked(option)
    }

    fun requestUsbConnection() {
        // The connection type is set to USB before the feature check, so it stays USB even when
        // the device has no USB host support and no connection is requested.
        viewModel.marteSessionUtils.connectionType = MarteConnectionType.USB
        val pm = requireActivity().packageManager
        val hasUSBHostFeature: Boolean = pm.hasSystemFeature(PackageManager.FEATURE_USB_HOST)
        if (hasUSBHostFeature) {
            viewModel.requestUsbConnection()
        }
    }

    fun showServicesList() {
        servicesAdapter.show()
    }

    fun manageNfcIntent(intent: Intent) {
        // Runs on the fragment's lifecycleScope, so the work is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.handleNfcIntent(intent)
        }
    }

    internal fun onSearchWallet(query: String?) {
        // Sorts the full list by name, ignoring case, then keeps wallets whose name or brand
        // contains the query, also ignoring case. Example: "ma" matches the name "Mango" or the
        // brand "Matis". An empty query matches every wallet.
        val list = wallets.sortedWith(
            compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
        )
        list.filter {
            it.name.contains(query as String, true) || it.brand.contains(query, true)
        }.also {
            walletListAdapter.submitList(it)
            walletListAdapter.notifyDataSetChanged()
        }
    }
}
