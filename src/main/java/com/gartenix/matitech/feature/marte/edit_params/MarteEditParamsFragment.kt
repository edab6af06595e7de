/*
 * Shows a device's editable parameters as a list split across tabs, and rebuilds parts of that
 * list when a choice in one parameter changes which other parameters apply. The view model drives
 * the screen through LiveData: tab titles arrive from paramAnagListItems, row lists from
 * readParams and paramListUpdate, and single-row refreshes from paramItemUpdate and setError,
 * while fieldItems and fieldItemsShow fill, open and close the bottom sheet. Tab changes and row
 * taps go back to the view model. Picking an option in the sheet is reported to it too, and for
 * protocol, mode and expiry-date choices the fragment also reshapes the adapter's list by removing
 * and inserting dependent rows. The Apply button sends the values through writeParams and is shown
 * only once a non-empty list has been stored in paramList.
 */
package com.gartenix.matitech.feature.marte.edit_params

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentMarteEditParamsBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteParamListAdapter
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MarteEditParamsFragment : Hilt_MarteEditParamsFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException, for example from a callback that fires after the
     * view is gone.
     */
    private var _binding: FragmentMarteEditParamsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MarteEditParamsViewModel by viewModels()

    /**
     * Created on first use with requireActivity(), so it must first be touched while the fragment
     * is attached, which setupView does. It belongs to the fragment, not the view, so one dialog
     * serves every view the fragment creates.
     */
    private val optionsSheetDialog by lazy {
        BottomSheetListDialog(requireActivity(), titleRes = R.string.hint_select)
    }

    /**
     * Lists the choices for the select row that was tapped; tapping a choice goes to
     * onOptionItemClick.
     */
    private val optionsSheetAdapter by lazy {
        SheetItemListAdapter<OptionItem>(this::onOptionItemClick)
    }

    private val paramListAdapter by lazy {
        MarteParamListAdapter(
            itemClick = ::onParamItemClick,
            refreshValue = ::refreshValue
        )
    }
    /**
     * Last list accepted from paramListUpdate. While it is empty, tab changes are not forwarded to
     * the view model and the Apply button stays hidden.
     */
    private var paramList = listOf<MarteParamItem>()

    companion object {
        // View types whose holders must not be recycled
        private const val HEADER = 35
        private const val BODY = 896
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMarteEditParamsBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // Turns the system bar insets into left, bottom and right margins on the bottom container
        // so its content sits clear of the system bars. Returning CONSUMED stops the insets from
        // reaching that container's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, insets ->
            val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = systemWindowInsets.left
            layoutParams.bottomMargin = systemWindowInsets.bottom
            layoutParams.rightMargin = systemWindowInsets.right
            v.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initialize() starts loading, and setupView installs the
        // adapter and the tab listener in between. LiveData delivers only once the view lifecycle
        // is started, so all three are in place before the first values are handled.
        observeViewModel()
        setupView()
        viewModel.initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // sits on the back stack.
        _binding = null
    }

    /**
     * Pops one entry off the navigation back stack, as the Back callback and the toolbar arrow
     * also do.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Tied to this fragment's lifecycle, so the callback intercepts Back only while the
        // fragment is started and is removed when it is destroyed. Each attach registers a new
        // callback.
        this.requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setupView() {
        // For a new fragment paramList is still empty here, so Apply starts hidden and the
        // paramListUpdate observer shows it later.
        binding.btnApply.visibility = if (paramList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.tab.tabGravity = TabLayout.GRAVITY_FILL
        binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
        // TabLayout selects the first tab it is given, so this listener already fires while
        // paramAnagListItems adds tabs; the paramList check keeps those early selections from
        // reaching the view model. Reselection is handled like selection so that selectTab on the
        // current tab, as selectFirstTab and setError do, still loads that page.
        binding.tab.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                if (paramList.isNotEmpty()) {
                    // The tab's visible text is the page key, in the capitalised form built from
                    // the group's string resource.
                    viewModel.onPageSelected(p0?.text.toString())
                }
                // Posted rather than run at once, so the scroll happens after the current tab
                // dispatch has finished instead of in the middle of it.
                binding.rvParams.post {
                    binding.rvParams.scrollToPosition(0)
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                binding.rvParams.post {
                    binding.rvParams.scrollToPosition(0)
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
                if (paramList.isNotEmpty()) {
                    viewModel.onPageSelected(p0?.text.toString())
                }
                binding.rvParams.post {
                    binding.rvParams.scrollToPosition(0)
                }
            }
        })
        binding.rvParams.adapter = paramListAdapter
        optionsSheetDialog.setAdapter(optionsSheetAdapter)
        // A pool size of 0 means holders of these two view types are discarded when they leave the
        // screen instead of being kept for reuse.
        binding.rvParams.recycledViewPool.setMaxRecycledViews(HEADER, 0)
        binding.rvParams.recycledViewPool.setMaxRecycledViews(BODY, 0)

        // The fragment checks nothing itself before asking the view model to write.
        binding.btnApply.setOnClickListener {
            viewModel.writeParams()
        }
    }

    private fun observeViewModel() {
        // Registers the base class's shared observers for this view model before the ones specific
        // to this screen.
        super.observeViewModel(viewModel)
        viewModel.readParams.observe(viewLifecycleOwner) {
            // Only non-null content is used. The list replaces the adapter's rows, and
            // notifyDataSetChanged makes every row rebind, even rows that compare equal.
            it.getContentIfNotHandledOrNull()?.let { list ->
                paramListAdapter.submitList(list)
                paramListAdapter.notifyDataSetChanged()
            }
        }
        viewModel.paramAnagListItems.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { list ->
                val secondList = list.toMutableList()
                secondList.removeIf { item -> item == MarteParamGroups.INFO }
                secondList.forEach { group ->
                    binding.tab.addTab(
                        binding.tab.newTab().setText(
                            getString(group.titleRes).lowercase(Locale.ROOT)
                                .replaceFirstChar { chat -> chat.uppercase() })
                    )
                }
            }
        }
        // paramList is replaced only when the incoming list holds an item it lacks. For example,
        // with [a, b, c] stored, an incoming [b, c] keeps [a, b, c] and an incoming [c, d]
        // replaces it. The adapter always shows the incoming list.
        viewModel.paramListUpdate.observe(viewLifecycleOwner) { list ->
            if (!paramList.containsAll(list))
                paramList = list
            paramListAdapter.submitList(list)
            paramListAdapter.notifyDataSetChanged()
            // An empty incoming list is always contained in the stored one, so once paramList
            // holds any rows it never goes back to empty, and after Apply has been shown it stays
            // visible.
            binding.btnApply.visibility = if (paramList.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Refreshes one row in place instead of resubmitting the whole list.
        viewModel.paramItemUpdate.observe(viewLifecycleOwner) { paramItem ->
            paramListAdapter.updateItem(paramItem)
        }
        viewModel.fieldItems.observe(viewLifecycleOwner) { items ->
            optionsSheetAdapter.submitList(items)
        }
        // The pair carries whether to show or hide the sheet and, when showing, the argument
        // passed to the dialog.
        viewModel.fieldItemsShow.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { pair ->
                if (pair.first)
                    optionsSheetDialog.show(pair.second)
                else
                    optionsSheetDialog.hide()
            }
        }
        // Each navigation event is acted on only when its content is non-null, and then opens the
        // matching destination.
        viewModel.navigateToMarteBonus.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(R.id.marteBonus)
            }
        }
        viewModel.navigateToMarteNFCOnline.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(R.id.marteNFCOnline)
            }
        }
        viewModel.navigateToMarteApplicationData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(R.id.marteApplicationData)
            }
        }
        viewModel.navigateToTelemetry.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(R.id.marteTelemetry)
            }
        }
        viewModel.selectFirstTab.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                // If tab 0 is already selected, this lands in onTabReselected, which still
                // forwards the page once a list is loaded.
                binding.tab.selectTab(binding.tab.getTabAt(0))
            }
        }
        viewModel.navigateToTimedProtocol.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(R.id.timedFragment)
            }
        }
        viewModel.navigateToCarWash.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(R.id.marteCarWashFragment)
            }
        }
        // The pair holds an error message and the row it belongs to. A null or empty message only
        // refreshes the row; a non-empty message also moves the screen to that row's page.
        viewModel.setError.observe(viewLifecycleOwner) { items ->
            items.getContentIfNotHandledOrNull()?.let { error ->
                val newList = paramListAdapter.currentList
                // The match is by paramId, so the message is written onto the adapter's own row
                // object with that id, while the refresh that follows uses the emitted item.
                val paramItem = newList.find { it.paramId == error.second.paramId }
                paramItem?.error = error.first
                paramListAdapter.updateItem(error.second)
                error.first?.let {
                    if (it.isNotEmpty()) {
                        // Selects the tab whose text equals the capitalised title of the row's
                        // parent group, built as in the paramAnagListItems observer. If no tab
                        // matches, the selection stays as it is.
                        for (i in 0 until binding.tab.tabCount) {
                            binding.tab.getTabAt(i)?.let { tabItem ->
                                if (tabItem.text == MatiTechApplication.appContext.getString(error.second.paramGroup.parentGroup.titleRes).lowercase(Locale.ROOT)
                                        .replaceFirstChar { chat -> chat.uppercase() }) {
                                    binding.tab.selectTab(binding.tab.getTabAt(i))
                                }
                            }
                        }
                        // The page is then chosen by the row's detail group. Some groups map to a
                        // page named by a string resource. GENERAL, INFO_HEADER, RFT, DEVICE,
                        // BTLE, GPRS, WIFI and PROTOCOLS_VMC first select tab 0. Unlisted groups
                        // and all of those except PROTOCOLS_VMC pass the literal "GENERAL". When a
                        // tab change above has already reached the tab listener, onPageSelected
                        // runs twice.
                        when (error.second.paramGroup) {
                            MarteDetailParamGroups.CONNECTION_VARIOUS -> {  viewModel.onPageSelected(MatiTechApplication.appContext.getString(R.string.connections)) }
                            MarteDetailParamGroups.CONNECTION_LAN -> { viewModel.onPageSelected(MatiTechApplication.appContext.getString(R.string.internet)) }
                            MarteDetailParamGroups.CLOUD_TELEMETRY -> { viewModel.onPageSelected(MatiTechApplication.appContext.getString(R.string.telemetry)) }
                            MarteDetailParamGroups.PROTOCOLS_PERIPHERAL -> { viewModel.onPageSelected(MatiTechApplication.appContext.getString(R.string.peripherals)) }
                            MarteDetailParamGroups.PROTOCOLS_VMC -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected(MatiTechApplication.appContext.getString(R.string.vmc))
                            }
                            MarteDetailParamGroups.GENERAL -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected("GENERAL")
                            }
                            MarteDetailParamGroups.INFO_HEADER -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected("GENERAL")
                            }
                            MarteDetailParamGroups.RFT -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected("GENERAL")
                            }
                            MarteDetailParamGroups.DEVICE -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected("GENERAL")
                            }
                            MarteDetailParamGroups.BTLE -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected("GENERAL")
                            }
                            MarteDetailParamGroups.GPRS -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected("GENERAL")
                            }
                            MarteDetailParamGroups.WIFI -> {
                                binding.tab.selectTab(binding.tab.getTabAt(0))
                                viewModel.onPageSelected("GENERAL")
                            }
                            MarteDetailParamGroups.READER -> { viewModel.onPageSelected(MatiTechApplication.appContext.getString(R.string.reader)) }
                            MarteDetailParamGroups.ACCOUNTING -> { viewModel.onPageSelected(MatiTechApplication.appContext.getString(R.string.accountancy)) }
                            else -> {
                                viewModel.onPageSelected("GENERAL")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the chosen option with the row's current choice first: choosing what is already
     * selected only hides the sheet. Otherwise the view model is told, and then the rows that
     * depend on the choice are reshaped for three kinds of select rows, each branch returning when
     * it is done.
     */
    private fun onOptionItemClick(option: OptionItem) {
        // selectId must hold a paramId as decimal text; otherwise parseInt throws
        // NumberFormatException.
        val itemId = Integer.parseInt(option.selectId)
        val paramItem = paramListAdapter.currentList.find { it.paramId == itemId }
        paramItem?.let {
            val indexParam = paramListAdapter.currentList.indexOf(paramItem)
            val paramList = paramListAdapter.currentList.toMutableList()
            // The row with that id must be a MarteSelectParamItem; the cast has no fallback.
            val updateParamItem = paramList[indexParam] as MarteSelectParamItem
            val optionSelected = updateParamItem.optionSelected
            optionSelected?.let {
                // Uses OptionItem's equals, so choosing the same option again sends nothing to the
                // view model.
                if (it == option) {
                    optionsSheetDialog.hide()
                    return
                }
            }
        }

        viewModel.optionItemClicked(option)

        // A protocol choice first refreshes PRICE_CONFIG's alternatives and selection from the
        // view model, then swaps the rows that depend on the protocol.
        if (option.selectId == MarteParamId.PROTOCOL.ordinal.toString()) {
            val itemParam = paramListAdapter.currentList.find { it.paramId == MarteParamId.PRICE_CONFIG.ordinal }
            itemParam?.let {
                val indexItem = paramListAdapter.currentList.indexOf(itemParam)
                val paramList = paramListAdapter.currentList.toMutableList()
                val updateParamItem = paramList[indexItem] as MarteSelectParamItem
                // toMutableList copies only the list, so this changes the very row object the
                // adapter holds, and notifyItemChanged redraws it.
                updateParamItem.apply {
                    paramAlternatives = viewModel.getOptionListForProtocol(option.value)
                    optionSelected = viewModel.getOptionSelected()
                }
                paramListAdapter.notifyItemChanged(indexItem)
            }

            // Executive removes both protocol extras and places the FAS price row right after
            // IS_DBG_CREDIT.
            if (option.value == "Executive") {
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.IS_FAS_PRICE.ordinal }
                // The index comes from the adapter's unchanged list, taken before the removals
                // above. When IS_DBG_CREDIT is absent, indexOfFirst gives -1 and the row is
                // inserted at position 0.
                val indexCredit = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.IS_DBG_CREDIT.ordinal }
                paramList.add(indexCredit + 1, viewModel.addFasPrice())
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }
            else if (option.value == "MDB") {
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.IS_FAS_PRICE.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal }
                val indexMDB = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PRICE_CONFIG.ordinal }
                paramList.add(indexMDB + 1, viewModel.addSecondPrice())
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }
            else if (option.value == MatiTechApplication.appContext.getString(R.string.marte_param_protocol_timed)) {
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }
                val indexProtocol = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PROTOCOL.ordinal }
                val indexAdd = indexProtocol + 1
                paramList.add(indexAdd, viewModel.addTimedButton())
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }
            else if (option.value == MatiTechApplication.appContext.getString(R.string.marte_param_protocol_carwash)) {
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }
                val indexProtocol = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PROTOCOL.ordinal }
                val indexAdd = indexProtocol + 1
                paramList.add(indexAdd, viewModel.addCarwashButton())
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }
            else if (option.value == MatiTechApplication.appContext.getString(R.string.marte_param_protocol_interface) || option.value == MatiTechApplication.appContext.getString(R.string.marte_marte_ccicsi_protocol)) {
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }

            return
        }

        // A mode change resets both protocol and price configuration to that mode's defaults and
        // rebuilds the dependent rows.
        if (option.selectId == MarteParamId.MODE.ordinal.toString()) {
            // Vending takes its protocol alternatives from the view model and selects MDB with
            // value "0". Price configuration gets four alternatives with values "0" to "3", and
            // "0" is selected.
            if (option.value == MatiTechApplication.appContext.getString(R.string.marte_param_mode_vending)) {
                val indexParamProtocol = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PROTOCOL.ordinal }
                // PROTOCOL must be present: indexOfFirst would give -1 and indexing with it throws
                // IndexOutOfBoundsException. The same holds for PRICE_CONFIG below.
                val paramProtocol = paramListAdapter.currentList.toMutableList()[indexParamProtocol] as MarteSelectParamItem
                paramProtocol.paramAlternatives = viewModel.getOptionListForProtocolMode(option.value)
                paramProtocol.optionSelected =
                    OptionItem(
                        MarteParamId.PROTOCOL.ordinal.toString(),
                        "0",
                        MatiTechApplication.appContext.getString(R.string.mdb)
                    )

                val indexPriceConfig = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PRICE_CONFIG.ordinal }
                val paramPriceConfig = paramListAdapter.currentList.toMutableList()[indexPriceConfig] as MarteSelectParamItem
                paramPriceConfig.paramAlternatives =
                    listOf(
                        OptionItem(
                            MarteParamId.PRICE_CONFIG.ordinal.toString(),
                            "0",
                            MatiTechApplication.appContext.getString(R.string.marte_param_price_config_price_on_machine)
                        ),
                        OptionItem(
                            MarteParamId.PRICE_CONFIG.ordinal.toString(),
                            "1",
                            MatiTechApplication.appContext.getString(R.string.marte_param_price_config_price_holding)
                        ),
                        OptionItem(
                            MarteParamId.PRICE_CONFIG.ordinal.toString(),
                            "2",
                            MatiTechApplication.appContext.getString(R.string.marte_param_price_config_cashless_mdb_item)
                        ),
                        OptionItem(
                            MarteParamId.PRICE_CONFIG.ordinal.toString(),
                            "3",
                            MatiTechApplication.appContext.getString(R.string.marte_param_price_config_cashless_mdb_item_ph)
                        ),
                    )
                paramPriceConfig.optionSelected =
                    OptionItem(
                        MarteParamId.PRICE_CONFIG.ordinal.toString(),
                        "0",
                        MatiTechApplication.appContext.getString(R.string.marte_param_price_config_price_on_machine)
                    )

                // All four mode-dependent rows are removed, then the second-price row is inserted
                // after PRICE_CONFIG at its index in the adapter's unchanged list.
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.IS_FAS_PRICE.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal }
                val indexPriceConfigAdd = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PRICE_CONFIG.ordinal }
                paramList.add(indexPriceConfigAdd + 1, viewModel.addSecondPrice())
                // The view model is given false for vending before the list is shown; the other
                // branch passes true.
                viewModel.onNotVendingEnabled(false)
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }  else {
                val indexParamProtocol = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PROTOCOL.ordinal }
                val paramProtocol = paramListAdapter.currentList.toMutableList()[indexParamProtocol] as MarteSelectParamItem
                paramProtocol.paramAlternatives = viewModel.getOptionListForProtocolMode(option.value)
                paramProtocol.optionSelected =
                    OptionItem(
                        MarteParamId.PROTOCOL.ordinal.toString(),
                        "0",
                        MatiTechApplication.appContext.getString(R.string.marte_param_protocol_timed)
                    )

                val indexPriceConfig = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.PRICE_CONFIG.ordinal }
                val paramPriceConfig = paramListAdapter.currentList.toMutableList()[indexPriceConfig] as MarteSelectParamItem
                paramPriceConfig.paramAlternatives =
                    listOf(
                        OptionItem(
                            MarteParamId.PRICE_CONFIG.ordinal.toString(),
                            "1",
                            MatiTechApplication.appContext.getString(R.string.marte_param_price_config_price_holding)
                        )
                    )
                paramPriceConfig.optionSelected =
                    OptionItem(
                        MarteParamId.PRICE_CONFIG.ordinal.toString(),
                        "1",
                        MatiTechApplication.appContext.getString(R.string.marte_param_price_config_price_holding)
                    )
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.IS_FAS_PRICE.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }
                paramList.removeIf { it.paramId == MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal }

                // The timed button goes at indexParamProtocol + 1, an index taken from the
                // adapter's list before the removals.
                paramList.add(indexParamProtocol + 1, viewModel.addTimedButton())
                viewModel.onNotVendingEnabled(true)
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }

            return
        }

        // Sets a flag on MarteConnectionRepository and shows the empty-expiry-date row only for
        // "1". A value other than "0" or "1" only clears the flag and leaves the list unchanged.
        if (option.selectId == MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.toString()) {
            MarteConnectionRepository.rftApplicationExpDateEnabled = option.value == "1"
            if (option.value == "0") {
                val paramList = paramListAdapter.currentList.toMutableList()
                paramList.removeIf { it.paramId == MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal }
                // The rebuilt list is handed to the view model as well, so it holds the same rows
                // the adapter shows.
                viewModel.resetParamList(paramList)
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            } else if (option.value == "1") {
                val paramList = paramListAdapter.currentList.toMutableList()
                val indexParamExpDateEnable = paramListAdapter.currentList.indexOfFirst { it.paramId == MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal  }
                // Removing before adding keeps a single empty-expiry-date row when "1" is chosen
                // again.
                paramList.removeIf { it.paramId == MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal }
                paramList.add(indexParamExpDateEnable + 1, viewModel.addEmptyExpDate())
                viewModel.resetParamList(paramList)
                paramListAdapter.submitList(paramList)
                paramListAdapter.notifyDataSetChanged()
            }

            return
        }

    }

    private fun onParamItemClick(param: MarteParamItem) {
        viewModel.paramItemClicked(param)
    }

    private fun refreshValue() {
    }
}
