/*
 * Runs the home screen: it builds the view binding, wires the buttons and the serial field to
 * HomeViewModel, and reacts to the view model's LiveData by navigating, showing bottom-sheet
 * pickers or rebuilding the services list. The ACL rules MARTE and HOME_DASHBOARD decide which
 * controls are visible and which Marte connection types the connection picker offers. Choosing a
 * connection type records it in viewModel.marteSessionUtils before the USB, LAN, BLE or remote
 * flow starts. The binding exists only between onCreateView and onDestroyView, and every observer
 * is bound to viewLifecycleOwner, so UI updates stop when the view goes away.
 */
package com.gartenix.matitech.feature.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentHomeBinding
import com.gartenix.matitech.feature.home.models.NewModuleOption
import com.gartenix.matitech.feature.home.models.ServiceItem
import com.gartenix.matitech.feature.home.models.ServiceType
import com.gartenix.matitech.feature.home.models.ServicesAdapter
import com.gartenix.matitech.feature.home.models.WalletServices
import com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionDialogFragment
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.NoVendingConfigurationRequest
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.HOME_ANIMATION_DURATION_MS
import com.gartenix.matitech.utils.extension.changeSoftInputMode
import com.gartenix.matitech.utils.extension.getScreenDensityString
import com.gartenix.matitech.utils.extension.getScreenSize
import com.gartenix.matitech.utils.extension.hideKeyboard
import com.gartenix.matitech.utils.extension.showKeyboard
import com.gartenix.matitech.utils.extension.toArgb
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView
     * so the fragment does not keep destroyed views.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor. Reading it before onCreateView or after onDestroyView throws because of
     * the !!, so callbacks that can fire late, such as animator listeners or coroutines, must only
     * touch it while the view exists.
     */
    internal val binding: FragmentHomeBinding
        get() = _binding!!

    /**
     * Travel distance for the bottom container animations, filled in by retrieveHeight after
     * layout. Until then it is 0, and initAnimations would build animators that run from 0 to 0.
     */
    private var translationY = 0F
    /**
     * Both sets are created in initAnimations; touching them before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startAnimSet: AnimatorSet
    private lateinit var reverseAnimSet: AnimatorSet

    internal val viewModel: HomeViewModel by viewModels()

    /**
     * Lazy, so requireContext runs on first use; that first use must happen while the fragment is
     * attached, otherwise requireContext throws.
     */
    private val servicesAdapter by lazy {
        ServicesAdapter(this::onButtonItemClick, this.requireContext())
    }

    /**
     * SystemClock.elapsedRealtime value of the last accepted tap on the news button, used to
     * debounce it.
     */
    private var mLastClickTime: Long = 0

    /**
     * The sheet dialogs and their adapters are lazy because they need the host activity; setupView
     * pairs each dialog with its adapter.
     */
    private val walletSheetDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.home_select_brand)
    }

    private val newModuleOptionSheetDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.home_add_new_module_title)
    }

    private val walletListAdapter: SheetItemListAdapter<Wallet> by lazy {
        SheetItemListAdapter(this::onSheetItemClick)
    }

    private val newModuleOptionsListAdapter: SheetItemListAdapter<NewModuleOption> by lazy {
        SheetItemListAdapter(this::onNewModuleOptionItemClick)
    }

    /**
     * One picker shared by the Connect, send-configuration and download-configuration buttons.
     * Each button resubmits the connection-type list before showing it, so the choices shown
     * depend on the last button tapped.
     */
    private val marteConnectionMethodDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.marte_connection_method_title)
    }

    private val marteConnectionItemAdapter by lazy {
        SheetItemListAdapter(this::onMarteConnectionMethodSelected)
    }

    /**
     * Mutable list shared with servicesAdapter: setWalletServicesList appends to it,
     * refreshServicesRecyclerView clears it and submitServicesList hands this same instance to the
     * adapter, so the order of those three events decides what is shown.
     */
    private val servicesList: MutableList<ServiceItem> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupStatusBar(root)
        // Resize mode makes the layout shrink above the keyboard while this screen is shown;
        // onDestroyView switches back to pan mode.
        requireActivity().changeSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Applies the system bar insets as the news block's left, bottom and right margins; the
        // top inset is not used. Returning CONSUMED stops the insets from reaching the block's
        // children, so they are not applied twice.
        ViewCompat.setOnApplyWindowInsetsListener(binding.newsBlock) { v, insets ->
            val defaultInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = defaultInsets.left
                bottomMargin = defaultInsets.bottom
                rightMargin = defaultInsets.right}
            WindowInsetsCompat.CONSUMED
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // The text watcher only reports edits, so this call gives the view model the field's
        // current value even when nothing was typed since the screen was last shown.
        viewModel.serialEditChanged(binding.edtSerial.text.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as owner makes the callback active only while the fragment is at
        // least started. During that time system back pops the navigation back stack instead of
        // reaching the activity's default handling.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {

                    findNavController().popBackStack()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the resize mode set in onCreateView before the binding is dropped.
        requireActivity().changeSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // init is launched in the fragment's lifecycleScope with the screen density string, after
        // the listeners and observers are in place; the coroutine follows the fragment's
        // lifecycle, not the view's.
        lifecycleScope.launch { viewModel.init(getScreenDensityString(requireContext())) }
    }

    private fun retrieveHeight() {
        // Waits for a layout pass because measuredHeight is 0 before one has run. The listener
        // removes itself on its first call, so it runs only once.
        binding.containerMain.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.containerMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Start with the bottom container pushed below its own height
                binding.containerBottom.translationY =
                    binding.containerBottom.measuredHeight.toFloat()
                // Stores the second value from getScreenSize plus 50 as the travel distance; a
                // value of 2000 gives 2050.
                translationY = getScreenSize(requireActivity()).second.toFloat() + 50F
            }
        })
    }

    /**
     * Builds two sets with the same interpolator and duration; the listeners below keep the view
     * model's animating and translated flags in step with them.
     */
    private fun initAnimations() {
        startAnimSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = HOME_ANIMATION_DURATION_MS
        }
        reverseAnimSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = HOME_ANIMATION_DURATION_MS
        }
        // The down animator moves the offset from 0 to -translationY and the up animator moves it
        // back. Each update adds measuredHeight, so with a height of 400 and a translationY of
        // 2050 the container goes from 400 to -1650 and back.
        val translateDownAnim = ValueAnimator.ofFloat(0f, -translationY)
        val translateUpAnim = ValueAnimator.ofFloat(-translationY, 0f)

        translateDownAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.containerBottom.translationY =
                value + (binding.containerBottom.measuredHeight)
        }
        translateUpAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.containerBottom.translationY =
                value + (binding.containerBottom.measuredHeight)
        }

        val alphaIn = ValueAnimator.ofFloat(1f, 0f)
        val alphaOut = ValueAnimator.ofFloat(0f, 1f)

        alphaIn.addUpdateListener { }
        alphaOut.addUpdateListener { }

        // The toolbar title colour moves from the blackText colour to white, and the reverse
        // animator moves it back.
        val toolbarTextColorIn = ValueAnimator.ofArgb(
            ContextCompat.getColor(requireContext(), R.color.blackText),
            Color.WHITE.toArgb()
        )
        val toolbarTextColorOut = ValueAnimator.ofArgb(
            Color.WHITE.toArgb(),
            ContextCompat.getColor(requireContext(), R.color.blackText)
        )

        toolbarTextColorIn.addUpdateListener {
            val value = it.animatedValue as Int
            binding.toolbar.setTitleTextColor(value)
        }
        toolbarTextColorOut.addUpdateListener {
            val value = it.animatedValue as Int
            binding.toolbar.setTitleTextColor(value)
        }

        // When the forward set ends normally, the view model is told the container is translated,
        // then the keyboard opens on the serial field. On cancel only the animating flag is
        // cleared, so translated keeps its previous value.
        startAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewModel.setAnimating(true)

            }

            override fun onAnimationEnd(animation: Animator) {
                viewModel.setAnimating(false)
                viewModel.setTranslated(true)
                requireActivity().showKeyboard()
                binding.edtSerial.requestFocus()
            }

            override fun onAnimationCancel(animation: Animator) {
                viewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // The reverse set hides the keyboard and clears focus as it starts, and it marks the
        // container as not translated only if it ends normally.
        reverseAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewModel.setAnimating(true)
                binding.edtSerial.hideKeyboard()
                binding.edtSerial.clearFocus()
            }

            override fun onAnimationEnd(animation: Animator) {
                viewModel.setAnimating(false)
                viewModel.setTranslated(false)
            }

            override fun onAnimationCancel(animation: Animator) {
                viewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun setupView() {

        setupSecondStatusBar()

        // Connection types offered by the picker: when HOME_DASHBOARD is active every
        // MarteConnectionType is listed, when only MARTE is active REMOTE is left out, and when
        // neither is active the list is empty.
        val isMarteAclActive = AclUtils.isAclRuleActive(AclRules.MARTE)
        val isHomeAclActive = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
        val marteConnTypeList =
            if (isMarteAclActive && isHomeAclActive)
                MarteConnectionType.entries.toMutableList()
            else if (isHomeAclActive)
                MarteConnectionType.entries.toMutableList()
            else if (isMarteAclActive)
                MarteConnectionType.entries.filter { it != MarteConnectionType.REMOTE }
            else
                mutableListOf()

        // Initial content only; the Connect and configuration buttons resubmit lists to this
        // adapter before they show the dialog.
        marteConnectionItemAdapter.submitList(marteConnTypeList)
        marteConnectionMethodDialog.setAdapter(marteConnectionItemAdapter)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        binding.imgSettings.setOnClickListener {
            viewModel.settingsClicked()
        }
        binding.imgSupport.setOnClickListener {
            viewModel.supportClicked()
        }
        binding.btnConfirm.setOnClickListener {
            // confirmSerial runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch { confirmSerial() }
        }
        // Hides the keyboard whenever the main container takes focus.
        binding.containerMain.setOnFocusChangeListener { _, focused ->
            if (focused) {
                binding.containerMain.hideKeyboard()
            }
        }


        // Any editor action, whatever its action id or event, hides the keyboard, clears focus and
        // confirms the serial. Returning false leaves the action unconsumed, so the default
        // handling still runs.
        binding.edtSerial.setOnEditorActionListener { _, _, event ->
            binding.edtSerial.hideKeyboard()
            binding.edtSerial.clearFocus()
            lifecycleScope.launch { confirmSerial() }
            false
        }
        binding.edtSerial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded, so the view model always holds the latest text.
                viewModel.serialEditChanged(s.toString())
            }

        })
        // Each dialog gets its adapter once here; the items arrive later through the walletList
        // and newModuleOptionList observers.
        newModuleOptionSheetDialog.setAdapter(newModuleOptionsListAdapter)
        walletSheetDialog.setAdapter(walletListAdapter)

        // Resubmits the ACL-based list from setupView on each tap. A null wallet gives null !=
        // "00", so the whole ACL-based list is shown.
        binding.btnConnect.setOnClickListener {
            val wallet = SessionManager.currentWallet
            if (wallet?.brand != "00") {
                marteConnectionItemAdapter.submitList(marteConnTypeList)
            } else {
                // For brand "00", the first declared MarteConnectionType is dropped, and the
                // remaining types are kept only if the ACL list also has them, so the declaration
                // order of the enum matters here.
                marteConnectionItemAdapter.submitList(MarteConnectionType.entries.drop(1).filter { it in marteConnTypeList })
            }
            showMarteConnectionMethod()
        }

        binding.news.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            findNavController().navigate(HomeFragmentDirections.goToNews())
        }

        binding.sendConf.setOnClickListener {
            // Offers every type except REMOTE, whatever the ACL rules say, records an upload
            // request and opens the picker flagged as a configuration update. This list stays in
            // the adapter until Connect resubmits.
            marteConnectionItemAdapter.submitList(MarteConnectionType.entries.filter { it != MarteConnectionType.REMOTE })
            viewModel.marteSessionUtils
                .noVendingConfRequest = NoVendingConfigurationRequest.UPLOAD
            showMarteConnectionMethod(true)
        }

        binding.downloadConf.setOnClickListener {
            // Same flow as upload, but it records a DOWNLOAD request.
            marteConnectionItemAdapter.submitList(MarteConnectionType.entries.filter { it != MarteConnectionType.REMOTE })
            viewModel.marteSessionUtils
                .noVendingConfRequest = NoVendingConfigurationRequest.DOWNLOAD
            showMarteConnectionMethod(true)
        }

        binding.apply {
            // With both rules active every control is shown. MARTE alone hides the serial input,
            // the Marte title and the confirm button and also requests the operator news count.
            // HOME_DASHBOARD alone shows only the serial input and the confirm button. With
            // neither rule active no branch runs, and the visibility from the layout stays.
            if (AclUtils.isAclRuleActive(AclRules.MARTE) &&
                AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
            ) {
                toolbarText.text = getString(R.string.machines_title)
                serialContainer.visibility = View.VISIBLE
                marteTitleContainer.visibility = View.VISIBLE
                btnConnect.visibility = View.VISIBLE
                btnConfirm.visibility = View.VISIBLE
                btnMarteReset.visibility = View.VISIBLE
                sendConf.visibility = View.VISIBLE
                downloadConf.visibility = View.VISIBLE
                separator.visibility = View.VISIBLE
            } else if (AclUtils.isAclRuleActive(AclRules.MARTE)) {
                toolbarText.text = "Marte"
                serialContainer.visibility = View.GONE
                marteTitleContainer.visibility = View.GONE
                btnConnect.visibility = View.VISIBLE
                btnConfirm.visibility = View.GONE
                btnMarteReset.visibility = View.VISIBLE
                sendConf.visibility = View.VISIBLE
                downloadConf.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // Among the ACL branches, only this one asks for the operator news count.
                    viewModel.getNewsCounterOperator()
                }
                separator.visibility = View.VISIBLE
            } else if (AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)) {
                toolbarText.text = getString(R.string.machines_title)
                serialContainer.visibility = View.VISIBLE
                marteTitleContainer.visibility = View.GONE
                btnConnect.visibility = View.GONE
                btnConfirm.visibility = View.VISIBLE
                btnMarteReset.visibility = View.GONE
                sendConf.visibility = View.GONE
                downloadConf.visibility = View.GONE
                separator.visibility = View.GONE
            }
        }

        binding.btnMarteReset.setOnClickListener {
            UsbDeviceResetRequester(this).request()
        }

    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Showing the news block: a count of 3 sets the text to "3" and shows the counter badge,
        // while a count of 0 leaves the badge hidden.
        viewModel.showNewsOperator.observe(viewLifecycleOwner) { event: Event<Int> ->
            event.getContentIfNotHandledOrNull()?.let { itemAmount: Int ->
                binding.newsBlock.visibility = View.VISIBLE
                binding.itemAmount.text = itemAmount.toString()
                if (itemAmount > 0) {
                    binding.newsCounter.visibility = View.VISIBLE
                } else {
                    invCrossfade(binding.newsCounter)
                    binding.newsCounter.visibility = View.GONE
                }
            }
        }
        viewModel.updateAdapter.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandledOrNull()?.let {
                // Redraws every service tile, for changes made without a new list.
                servicesAdapter.notifyDataSetChanged()
            }
        }
        viewModel.confirmButtonEnabled.observe(viewLifecycleOwner) {
            // A disabled button is also dimmed to 40% alpha so its state is visible.
            binding.btnConfirm.alpha = if (!it) .4f else 1F
            binding.btnConfirm.isEnabled = it
        }
        viewModel.currentWalletImageUrl.observe(viewLifecycleOwner) { url: String ->
        }
        viewModel.walletList.observe(viewLifecycleOwner) {
            // Sorted case-insensitively by wallet name before it reaches the sheet, so "beta",
            // "Alpha" becomes "Alpha", "beta".
            it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { wallet: Wallet -> wallet.name })
                .also { sortedList -> walletListAdapter.submitList(sortedList) }
        }
        viewModel.newModuleOptionList.observe(
            viewLifecycleOwner
        ) { event: Event<List<NewModuleOption>> ->
            event.getContentIfNotHandledOrNull()
                ?.also { list: List<NewModuleOption> ->
                    newModuleOptionsListAdapter.submitList(list)
                }
        }
        // The view model opens and closes the new-module sheet with these events: true shows it
        // and false dismisses it. The wallet sheet below works the same way.
        viewModel.newModuleOptionListShown.observe(
            viewLifecycleOwner
        ) { event: Event<Boolean> ->
            event.getContentIfNotHandledOrNull()?.also { shown: Boolean ->
                if (shown) {
                    newModuleOptionSheetDialog.show()
                } else {
                    newModuleOptionSheetDialog.dismiss()
                }
            }
        }
        viewModel.walletListShown.observe(viewLifecycleOwner) { event: Event<Boolean> ->
            event.getContentIfNotHandledOrNull()
                ?.also { shown: Boolean ->
                    if (shown) {
                        walletSheetDialog.show()
                    } else {
                        walletSheetDialog.dismiss()
                    }
                }
        }
        viewModel.waveTitleText.observe(viewLifecycleOwner) { textId: Int ->
        }
        viewModel.waveDescriptionVisible.observe(viewLifecycleOwner) { visible: Boolean ->
        }
        viewModel.nfcSettingsNavigation.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandledOrNull()?.also {
                // The result of the settings screen comes back through enableNfcLauncher.
                openSettingsNfc();
            }

        }

        viewModel.vmActionNavigation.observe(
            viewLifecycleOwner) { event: Event<Pair<Triple<String, String, Int>, Triple<Int, Boolean, Boolean>>> ->
            event.getContentIfNotHandledOrNull()?.also {
                // it.second.second is stored in SessionManager first and then read back for the
                // action argument, with null mapped to false. The first triple supplies the first
                // three arguments, it.second.first the fourth, a fixed false the sixth and
                // it.second.third the last.
                SessionManager.isRefillEnabledOnModule = it.second.second
                findNavController().navigate(HomeFragmentDirections.goToVmActionAction(it.first.first,
                    it.first.second, it.first.third,
                    it.second.first,
                    SessionManager.isRefillEnabledOnModule ?: false, false, it.second.third))
            }

        }
        viewModel.serialInput.observe(
            viewLifecycleOwner
        ) { event: Event<String> ->
            event.getContentIfNotHandledOrNull()
                ?.also { serial: String -> binding.edtSerial.setText(serial) }
        }

        viewModel.loginNavigation.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandledOrNull()
                ?.also {
                    findNavController().navigate(HomeFragmentDirections.goToLoginAction())
                }
        }
        viewModel.settingsNavigation.observe(
            viewLifecycleOwner
        ) { event: Event<Unit> ->
            event.getContentIfNotHandledOrNull()
                ?.also {
                    findNavController().navigate(HomeFragmentDirections.goToSettingsAction())
                }
        }
        viewModel.supportNavigation.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandledOrNull()
                ?.also {
                    findNavController().navigate(HomeFragmentDirections.goToSupport())
                }
        }
        viewModel.addNewModuleNavigation.observe(
            viewLifecycleOwner
        ) { event: Event<Pair<String, Int?>> ->
            event.getContentIfNotHandledOrNull()
        }

        // Appends in a fixed order: INSERT_MTH always; ADD_MODULE and DASHBOARD unless the role is
        // ROLE_FOOD_PARTNER; then payments, tags and recharges according to their flags; and NEWS
        // last, again unless food partner. A food partner with only payments gets [INSERT_MTH,
        // ACCEPT_PAYMENTS]. Nothing is cleared here, so items pile up unless
        // refreshServicesRecyclerView runs in between.
        viewModel.setWalletServicesList.observe(viewLifecycleOwner) { event: Event<WalletServices> ->
            event.getContentIfNotHandledOrNull()?.also { services ->
                servicesList.add(ServiceItem(ServiceType.SERVICE_INSERT_MTH))
                if (SessionManager.role != "ROLE_FOOD_PARTNER"){
                    servicesList.add(ServiceItem(ServiceType.SERVICE_ADD_MODULE))
                    servicesList.add(ServiceItem(ServiceType.SERVICE_DASHBOARD))
                }
                if (services.serviceAcceptPayments) servicesList.add(ServiceItem(ServiceType.SERVICE_ACCEPT_PAYMENTS))
                if (services.serviceAssociateTags) servicesList.add(ServiceItem(ServiceType.SERVICE_ASSOCIATE_TAGS))
                if (services.serviceAcceptRecharges) servicesList.add(ServiceItem(ServiceType.SERVICE_ACCEPT_RECHARGES))
                if (SessionManager.role != "ROLE_FOOD_PARTNER")
                    servicesList.add(ServiceItem(ServiceType.NEWS))
            }
        }

        viewModel.refreshServicesRecyclerView.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandledOrNull()?.also { servicesList.clear() }
        }

        viewModel.submitServicesList.observe(viewLifecycleOwner) {
            // The same mutable list is passed each time, so notifyDataSetChanged follows to redraw
            // contents that changed in place.
            servicesAdapter.submitList(servicesList)
            servicesAdapter.notifyDataSetChanged()
        }

        viewModel.showLanDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.also {
                // The dialog result is destructured into ssid, pass and key and handed to the view
                // model unchanged.
                AlertDialogManager.showMarteWifiConnectionDialog(
                    requireActivity()
                ) { (ssid, pass, key: String) ->
                    viewModel.onWifiDialogResult(ssid, pass, key)
                }
            }
        }

        viewModel.goToAuthFragment.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.also {
                // The error path sets this flag before it dismisses the dialog, so the dismiss
                // handler then skips the navigation and the configuration transfer.
                val errorThrown = Ref.BooleanRef()
                val dialog = MarteUsbConnectionDialogFragment.newInstance()
                dialog.setOnDialogDismissListener(UsbDialogDismissHandler(errorThrown, viewModel, this, dialog))
                // Shown through childFragmentManager, so the dialog belongs to this fragment; the
                // tag names it within that manager.
                dialog.show(childFragmentManager, "MarteUsbConnectionDialogFragment")
            }
        }

        viewModel.launchUsbConnection.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.also {
                // The credentials entered in the connection dialog go to UsbPermissionRequester
                // together with this fragment.
                AlertDialogManager.showMarteConnectionDialog(requireActivity()) { credentials ->
                    UsbPermissionRequester(this, credentials).request()
                }
            }
        }

        viewModel.goToOverViewFragment.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.also {
                findNavController().navigate(R.id.marteOverview)
            }
        }
    }

    private fun crossfade(view: View) {
        // Fades alpha from 1 to 0 over 650 ms through evenly spaced keyframes; the accelerate
        // interpolator makes the fade start slowly and speed up. invCrossfade mirrors it from 0 to
        // 1.
        ValueAnimator.ofFloat(1F, 0.75F, 0.50F, 0.25F, 0F).apply {
            duration = 650L
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                view.alpha = it.animatedValue as Float
            }
        }.start()
    }

    private fun invCrossfade(view: View) {

        ValueAnimator.ofFloat(0F, 0.25F, 0.5F, 0.75F, 1F).apply {
            duration = 650L
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                view.alpha = it.animatedValue as Float
            }
        }.start()
    }

    private fun setupSecondStatusBar() {
    }

    private fun openSettingsNfc() {
        // Settings.Panel.ACTION_NFC exists from Android 10 (API 29) and opens a panel over the
        // app; older versions open the full NFC settings screen.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Settings.Panel.ACTION_NFC)
        } else {
            Intent(Settings.ACTION_NFC_SETTINGS)
        }
        enableNfcLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, at construction, because the Activity Result API
     * requires registration before the fragment is started. The callback ignores the result code
     * and calls onNfcStatusChanged whatever the user did.
     */
    private val enableNfcLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onNfcStatusChanged()
        }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Click callbacks for the sheet adapters, passed as method references in the lazy adapter
     * fields.
     */
    internal fun onSheetItemClick(wallet: Wallet) = viewModel.sheetItemClicked(wallet)
    internal fun onNewModuleOptionItemClick(option: NewModuleOption) =
        viewModel.newModuleOptionItemClicked(option)


    /**
     * Handles a tapped service tile: insert and add-module go to the view model, and the other
     * types navigate straight through HomeFragmentDirections.
     */
    fun onButtonItemClick(item: ServiceItem) {
        when (item.serviceType) {
            ServiceType.SERVICE_INSERT_MTH -> {
                viewModel.typeSerialClicked()
            }

            ServiceType.SERVICE_ADD_MODULE -> {
                viewModel.addNewClicked()
            }

            ServiceType.SERVICE_ENABLE_INGRESS ->
                findNavController().navigate(
                    HomeFragmentDirections.goAccessDestination())

            ServiceType.SERVICE_ACCEPT_RECHARGES ->
                findNavController().navigate(
                    HomeFragmentDirections.rechargeDestination())

            ServiceType.SERVICE_ACCEPT_PAYMENTS ->
                findNavController()
                    .navigate(HomeFragmentDirections.payDestination())

            ServiceType.SERVICE_ASSOCIATE_TAGS ->
                findNavController().navigate(
                    HomeFragmentDirections.associateTagsDestination())

            ServiceType.SERVICE_DASHBOARD ->
                findNavController().navigate(HomeFragmentDirections.goToDashboard())

            ServiceType.NEWS -> findNavController().navigate(HomeFragmentDirections.goToNews())
        }
    }

    /**
     * Entry point for NFC intents; the intent is handed to the view model inside lifecycleScope.
     */
    fun manageNfcIntent(intent: Intent) {
        lifecycleScope.launch { viewModel.handleNfcIntent(intent) }
    }

    /**
     * Records in marteSessionUtils whether the picker was opened for a configuration transfer
     * before showing it; Connect uses the default false.
     */
    fun showMarteConnectionMethod(isFromConfUpdate: Boolean = false) {
        viewModel.marteSessionUtils.isFromConfUpdate = isFromConfUpdate
        marteConnectionMethodDialog.show()
    }

    /**
     * Each branch first records the chosen type in marteSessionUtils. LAN, BLE and REMOTE dismiss
     * the picker themselves, while USB leaves dismissal to requestUsbConnection. BLE dismisses
     * before it navigates.
     */
    internal fun onMarteConnectionMethodSelected(item: MarteConnectionType) = when (item) {
        MarteConnectionType.USB -> requestUsbConnection()
        MarteConnectionType.LAN -> {
            viewModel.marteSessionUtils.connectionType = MarteConnectionType.LAN
            viewModel.checkWifiIsOn(requireActivity())
            marteConnectionMethodDialog.dismiss()
        }

        MarteConnectionType.BLE -> {
            viewModel.marteSessionUtils.connectionType = MarteConnectionType.BLE
            marteConnectionMethodDialog.dismiss()
            findNavController().navigate(R.id.marteBleConnection)
        }

        MarteConnectionType.REMOTE -> {
            viewModel.marteSessionUtils.connectionType = MarteConnectionType.REMOTE
            marteConnectionMethodDialog.dismiss()
            viewModel.requestRemoteConnection(requireActivity())
        }
    }

    fun requestUsbConnection() {
        viewModel.marteSessionUtils.connectionType = MarteConnectionType.USB
        // The type is set to USB even on devices without USB host support; there, no request is
        // made and the picker stays open.
        if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            viewModel.requestUsbConnection()
            marteConnectionMethodDialog.dismiss()
        }
    }
}
