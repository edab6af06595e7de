/*
 * Shows the selected laundry's name, city and address, lets the user switch to another laundry
 * from a bottom sheet, and opens the cashier desk or machine list screens. On each resume it asks
 * the activity-scoped SharedViewModel to fetch laundry info, and observeLaundry receives the
 * result from the laundry flow to fill the texts, cache the other laundries and record the current
 * id. Picking a laundry in the sheet sets the view model's current laundry and fetches again, so
 * the result comes back through the same collector. All four click handlers share one timestamp,
 * so of any taps within 1000 ms only the first acts.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetLaundryItemListAdapter
import com.gartenix.matitech.databinding.FragmentLaundryBinding
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.SharedViewModel
import com.gartenix.matitech.network.models.LaundryInfoAdapter
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundryFragment : Hilt_LaundryFragment() {
    private var _binding: FragmentLaundryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so the same instance and its selected laundry are shared with the screens
     * this fragment navigates to.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Stays null until the first emission, and becomes null again if an emission has no
     * laundryInfo.
     */
    internal var currentLaundry: String? = null
    /**
     * Starts at 0, so the first tap passes once the device has been up longer than a second.
     */
    private var mLastClickTime: Long = 0

    private val optionsSheetLaundryAdapter: SheetLaundryItemListAdapter<LaundryInfoAdapter> by lazy {
        SheetLaundryItemListAdapter<LaundryInfoAdapter>(::onOptionItemClick)
    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the dialog is built
     * on the first switch tap.
     */
    private val optionsSheetDialogLaundry: BottomSheetListDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.laundry_hint_choose_location)
    }

    /**
     * Replaced only when an emission carries a non-null list, so a null list keeps the previous
     * entries.
     */
    var availableLaundries = mutableListOf<LaundryInfoResponseObject.LaundryInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLaundryBinding.inflate(inflater, container, false)

        // The later setMargins call sets the final margins. With density 2.0 (20dp = 40px) and
        // insets left 0, right 0, bottom 48px, the card gets left 40, right 40, bottom 88, top 0.
        // Returning CONSUMED stops the insets from reaching the card's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cashierDeckCard) { v, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply system bars' insets as margins of the card
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarsInsets.left
                bottomMargin = systemBarsInsets.bottom
                rightMargin = systemBarsInsets.right
            }

            // Add a fixed 20dp margin on top of the system bars' insets
            val marginHorizontal20dp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()

            (binding.cashierDeckCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    systemBarsInsets.left + marginHorizontal20dp, // Left margin
                    0,                                          // Top margin
                    systemBarsInsets.right + marginHorizontal20dp, // Right margin
                    systemBarsInsets.bottom + marginHorizontal20dp // Bottom margin
                )
            }.also {
                binding.cashierDeckCard.layoutParams = it
            }

            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed, and it routes system back to popBackStack.
        val callback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    onBackPressed() // ここで独自の処理を実行
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSharedViewModel()
        setupViewPagerAndTabs()

        setUpView()
    }

    private fun setUpView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.switchIcon.setOnClickListener {
            // Taps at 5000 and 5600 ms: the second is ignored and mLastClickTime stays 5000, so a
            // tap at 6100 passes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // With no laundries, no sheet opens, but the tap still uses up the debounce window.
            if (availableLaundries.isNotEmpty()) {
                // The serial number is null when a laundry has no cash point.
                val newList = availableLaundries.map { laundryInfo ->
                    LaundryInfoAdapter(
                        laundryInfo.laundryId,
                        laundryInfo.laundryName,
                        laundryInfo.laundryCity,
                        laundryInfo.laundryAddress,
                        laundryInfo.laundryCashPoint?.mhtSerialNumber
                    )
                }
                optionsSheetLaundryAdapter.submitList(newList)
                optionsSheetLaundryAdapter.notifyDataSetChanged()
                optionsSheetDialogLaundry.setLaundryAdapter(optionsSheetLaundryAdapter)
                optionsSheetDialogLaundry.show()
            }
        }

        binding.cashierDeckCard.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            val action = LaundryFragmentDirections.goToLaundryCashierDesk()
            findNavController().navigate(action)
        }

        binding.machinesCard.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            val action = LaundryFragmentDirections.goToLaundryMachineListFragment()
            findNavController().navigate(action)
        }
    }

    private fun observeLaundry() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves STARTED, is cancelled with the view lifecycle,
            // and so never touches a nulled binding.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.laundry.collect { laundry ->
                    // Handle the updated laundry
                    binding.laundryNameDes.setText(laundry.laundryInfo?.laundryName ?: "")
                    binding.cityDes.setText(laundry.laundryInfo?.laundryCity ?: "")
                    binding.addressDes.setText(laundry.laundryInfo?.laundryAddress ?: "")

                    laundry.availableLaundries?.let {
                        availableLaundries = it.toMutableList()
                    }

                    // Runs on every emission, including the re-fetch made on each resume.
                    sharedViewModel.loadItems(laundry)

                    currentLaundry = laundry.laundryInfo?.laundryId
                }
            }
        }
    }

    private fun observeSharedViewModel() {
        super.observeViewModel(sharedViewModel)
        observeLaundry()
    }

    override fun onResume() {
        super.onResume()

        // Also runs when returning from the cashier or machine screens; the result arrives through
        // the laundry flow.
        sharedViewModel.getLaundryInfo(requireActivity())
    }

    /**
     * Shares the debounce clock with the switch icon: if the sheet is opened at 10000 ms, a pick
     * at 10700 is ignored and one at 11000 or later passes.
     */
    fun onOptionItemClick(laundry: LaundryInfoAdapter) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Switch to the selected laundry and reload its info
        sharedViewModel.currentLaundry = laundry.laundryId
        sharedViewModel.getLaundryInfo(requireActivity())

        optionsSheetDialogLaundry.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding getter throws after this until the view is
        // recreated.
        _binding = null
    }

    private fun setupViewPagerAndTabs() {
    }
}
