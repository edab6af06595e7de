/*
 * Shows the laundry dashboard: a header for choosing a wallet, a two-column grid of dashboard
 * items, a cashier-desk list and a news button. The view model drives the screen through LiveData:
 * wallet image or name events swap the header, item lists feed the two adapters, and a boolean
 * event opens or closes the wallet bottom sheet. Taps on the wallet header, a wallet, a cashier
 * desk, sales data or a small item go back to the view model or its helper objects, often just
 * before navigating. Navigating taps share one 1-second click debounce, and back presses finish
 * the whole activity.
 */
package com.gartenix.matitech.feature.laundry.dashboard

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentLaundryDashboardBinding
import com.gartenix.matitech.feature.dashboard.adapters.DashboardAdapter
import com.gartenix.matitech.feature.dashboard.adapters.LaundryCashiersOfficeAdapter
import com.gartenix.matitech.feature.dashboard.models.SmallBodyDashboardItem
import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaundryDashboardFragment() : Hilt_LaundryDashboardFragment() {
    private val viewModel: LaundryDashboardViewModel by viewModels()
    private var _binding: FragmentLaundryDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the non-null assertion.
     */
    private val binding get() = _binding!!

    private val cashierDeskAdapter: LaundryCashiersOfficeAdapter by lazy {
        LaundryCashiersOfficeAdapter {
           onCashierDeskClick(it)
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first touched in
     * setupView, inside onViewCreated.
     */
    private val dashboardAdapter: DashboardAdapter by lazy {
        DashboardAdapter(requireContext(), {onSmallBodyItemClick(it)}, {onSaleDataClicked()}, {goToAssociateTag()})
    }

    private val walletSheetDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.home_select_brand)
    }
    private val walletListAdapter: SheetItemListAdapter<Wallet> by lazy {
        SheetItemListAdapter<Wallet>{ wallet -> onSheetItemClick(wallet) }
    }
    /**
     * Shared by the news, cashier-desk, sales-data and small-item taps, so a tap on any of them
     * blocks the others for a second too.
     */
    private var mLastClickTime: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and tied to this fragment's lifecycle, so a back press here
        // closes the activity instead of popping the navigation stack.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLaundryDashboardBinding.inflate(inflater, container, false)

        // The second updateLayoutParams overwrites all four margins, so the net result is
        // system-bar side margins, a fixed 20dp top margin and a bottom margin of 60dp plus the
        // system-bar bottom inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rv) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // Apply the insets as a margin to the view. This solution
            // sets only the bottom, left, and right dimensions.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            var bottom_nav_height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60F,
                resources.displayMetrics
            ).toInt()
            val top_margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20F,
                resources.displayMetrics
            ).toInt()
            // Example: at density 2.0 with a 48px bottom inset, 60dp is 120px and the bottom
            // margin becomes 168px, while the top margin is 40px.
            bottom_nav_height += insets.bottom
            binding.rv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(left = insets.left, top = top_margin, bottom = bottom_nav_height, right = insets.right)
            }

            // Return CONSUMED so the window insets are not passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Clears both sales-data flags each time the screen comes back, undoing the true value set by
     * the cashier-desk and sales-data taps before they navigated away.
     */
    override fun onResume() {
        super.onResume()
        viewModel.salesDataUtils.setLaundrySalesData(false)
        viewModel.salesDataUtils.setFromLaundryCashierDesk(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // The adapters and observers are wired before init runs, so data that init publishes lands
        // in adapters that are already attached.
        viewModel.init(requireContext())
    }

    private fun setupView(){
        binding.rv.itemAnimator = DefaultItemAnimator()
        binding.rv.adapter = dashboardAdapter
        // Two spans per row: HEADER items fill the row, SMALL_BODY items take one span so two sit
        // side by side, and any other type fills the row.
        binding.rv.layoutManager =
            (GridLayoutManager(requireActivity(), 2)).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        // View type 71 takes half the row, all others the full row
                        return when(dashboardAdapter.getItemViewType(position)){
                            DashboardAdapter.HEADER -> {
                                2
                            }
                            DashboardAdapter.SMALL_BODY -> {
                                1
                            }
                            else-> {
                                2
                            }
                        }
                    }
                }
            }
        binding.rvCashierOffice.adapter = cashierDeskAdapter
        // All four header views do the same thing, so the tap works whether the wallet image or
        // the wallet name is showing.
        binding.chooseWallet.setOnClickListener {
            viewModel.walletLayoutClicked()
        }
        binding.chooseWalletWhenText.setOnClickListener {
            viewModel.walletLayoutClicked()
        }
        binding.mainAppImage.setOnClickListener{
            viewModel.walletLayoutClicked()
        }
        binding.mainAppTitle.setOnClickListener {
            viewModel.walletLayoutClicked()
        }
        binding.news.setOnClickListener {
            // Example: a tap accepted at 5000ms elapsed blocks taps at 5800ms, while one at 6000ms
            // passes because 1000 is not less than 1000.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val directions = LaundryDashboardFragmentDirections.goToLaundryNewSupport()
            findNavController().navigate(directions)
        }

        walletSheetDialog.setAdapter(walletListAdapter)
    }

    /**
     * Drives alpha through evenly spaced keyframes over 650ms, and the accelerate interpolator
     * makes it change slowly at first and faster near the end.
     */
    private fun crossfade(view: View){
        // Fade the view out from full to zero opacity.
        ValueAnimator.ofFloat(1f, 0.75f, 0.5f, 0.25f, 0f).apply {
            duration = 650
            interpolator = AccelerateInterpolator()

            addUpdateListener { valueAnimator ->
                view.alpha = valueAnimator.animatedValue as Float
            }

            start()
        }
    }

    /**
     * Mirror of crossfade, taking alpha from 0 up to 1 with the same duration and interpolator.
     */
    private fun invCrossfade(view: View){
        ValueAnimator.ofFloat(0f, 0.25f, 0.5f, 0.75f, 1f).apply {
            duration = 650
            interpolator = AccelerateInterpolator()

            addUpdateListener { valueAnimator ->
                view.alpha = valueAnimator.animatedValue as Float
            }

            start()
        }
    }

    private fun observeViewModel(){
        super.observeViewModel(viewModel)
        // Each observer below that unwraps its value with getContentIfNotHandledOrNull acts only
        // when it gets content back, and here any such content finishes the activity.
        viewModel.goBack.observe(viewLifecycleOwner){ taken ->
            taken.getContentIfNotHandledOrNull()?.let{
                requireActivity().finish()
            }
        }
        // Image mode: shows the image and chooseWallet, hides the title and chooseWalletWhenText,
        // then loads the image with Glide.
        viewModel.walletImg.observe(viewLifecycleOwner){
            it.getContentIfNotHandledOrNull()?.let{img->
                crossfade(binding.mainAppImage)
                binding.mainAppTitle.visibility = View.GONE
                binding.chooseWalletWhenText.visibility = View.GONE
                binding.chooseWallet.visibility = View.VISIBLE
                Glide.with(requireContext()).load(img).into(binding.mainAppImage)
                binding.mainAppImage.visibility = View.VISIBLE
                invCrossfade(binding.mainAppImage)
            }
        }
        // Name mode, the opposite of image mode: shows the title and chooseWalletWhenText, hides
        // the image and chooseWallet.
        viewModel.walletName.observe(viewLifecycleOwner){
            it.getContentIfNotHandledOrNull()?.let{walletName->
                crossfade(binding.mainAppTitle)
                binding.chooseWalletWhenText.visibility = View.VISIBLE
                binding.chooseWallet.visibility = View.GONE
                binding.mainAppImage.visibility = View.GONE
                binding.mainAppTitle.text = walletName
                binding.mainAppTitle.visibility = View.VISIBLE
                invCrossfade(binding.mainAppTitle)
            }
        }
        viewModel.submitItems.observe(viewLifecycleOwner){
            // A null list empties the grid at once with no fade; a non-null list is faded and
            // replaced.
            if(it == null){
                dashboardAdapter.submitList(null)
                dashboardAdapter.notifyDataSetChanged()
            }
            it?.let{list->
                crossfade(binding.rv)
                dashboardAdapter.submitList(list)
                dashboardAdapter.notifyDataSetChanged()
                invCrossfade(binding.rv)
            }
        }
        // Passed straight through, with no null check or fade, unlike the dashboard items.
        viewModel.submitCashierItems.observe(viewLifecycleOwner){
            cashierDeskAdapter.submitList(it)
            cashierDeskAdapter.notifyDataSetChanged()
        }
        // True shows the wallet sheet and false dismisses it, so the view model decides when the
        // sheet is open.
        viewModel.walletListShown.observe(viewLifecycleOwner){
            it.getContentIfNotHandledOrNull()?.let{toShow->
                if(toShow){
                    walletSheetDialog.show()
                }
                else{
                    walletSheetDialog.dismiss()
                }
            }
        }
        viewModel.walletList.observe(viewLifecycleOwner){
            // Sorted by name ignoring case before display, so "beta", "Alpha", "alpha2" shows as
            // "Alpha", "alpha2", "beta".
            val sortedList = it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {listItem: Wallet -> listItem.name})
            walletListAdapter.submitList(sortedList)
        }
    }

    /**
     * Finishes the activity just like the dispatcher callback set in onAttach.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    private fun onSheetItemClick(wallet: Wallet) {
        viewModel.sheetItemClicked(wallet, requireContext())
    }

    private fun onCashierDeskClick(item: GetDashboardInfoResponse.CashPointItem){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Sets the flag and stores the chosen item and its serial number on the shared helpers
        // before navigating.
        viewModel.salesDataUtils.setLaundrySalesData(true)
        viewModel.laundryUtil.currentCashierItem = item
        viewModel.laundryUtil.serialNumberMht = item.mhtSerialNumber

        val directions = LaundryDashboardFragmentDirections.goToLaundryCashierDesk()
        findNavController().navigate(directions)
    }

    private fun onSaleDataClicked(){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        // The flag is set before the timestamp, but both happen only after the debounce check
        // passes.
        viewModel.salesDataUtils.setLaundrySalesData(true)
        mLastClickTime = SystemClock.elapsedRealtime()

        val directions = LaundryDashboardFragmentDirections.goToSalesData()
        findNavController().navigate(directions)
    }

    /**
     * The associate-tag callback given to DashboardAdapter does nothing on this screen.
     */
    private fun goToAssociateTag() = Unit

    private fun onSmallBodyItemClick(item: SmallBodyDashboardItem) {
        if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Items with a zero or negative counter are debounced but leave the filter type unchanged;
        // this method does no navigation either way.
        if(item.counter > 0){
            viewModel.dashboardItemUtils.filterType = item.type
        }
    }
}
