/*
 * Shows the status of the laundry cashier desk held by the view model's laundryUtil and sends the
 * user from it to tube status, event logs, settings, sales data or a reboot dialog. The view is
 * inflated in onCreateView, where system bar insets become margins. It is filled in onViewCreated,
 * which first hands the view model to the base class observation and then binds the device fields
 * and click listeners. Every button shares one click timestamp, so a tap on any of them blocks all
 * the others for one second. Back presses, from the system or the toolbar, pop the navigation back
 * stack.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentLaundryCashierDeskBinding
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.PvItem

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundryCashierDeskFragment : Hilt_LaundryCashierDeskFragment() {
    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws because of the non-null assertion in its getter.
     */
    private var _binding: FragmentLaundryCashierDeskBinding? = null
    private val binding get() = _binding!!
    internal val viewModel: LaundryCashierDeskViewModel by viewModels()
    /**
     * Time of the last accepted tap in elapsed-realtime milliseconds, shared by all buttons;
     * starting at zero means the first tap is accepted.
     */
    private var mLastClickTime: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start and is registered with this fragment as lifecycle
        // owner, so it takes the system back press only while the fragment is active and is
        // dropped when the fragment is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaundryCashierDeskBinding.inflate(inflater, container, false)
        // Applies the system bar insets as left, bottom and right margins on the container; the
        // top margin is left unchanged, and returning CONSUMED keeps the insets from reaching
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets as margins to the view.
            val params =
                view.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            view.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setUpView()
    }

    private fun setUpView() {
        // If no cashier item is set, both labels receive null and show no text, the error box is
        // hidden and the offline styling below is applied.
        binding.serialNumberValue.text = viewModel.laundryUtil.currentCashierItem?.serialNumber
        binding.versionCodeValue.text = viewModel.laundryUtil.currentCashierItem?.softwareVersion
        if (viewModel.laundryUtil.currentCashierItem?.inError == true) {
            binding.errorContainer.visibility = View.VISIBLE
        } else {
            binding.errorContainer.visibility = View.GONE
        }
        // Only a true online flag gives the green check and online title; false, a null flag or a
        // null item all fall to the offline red styling.
        if (viewModel.laundryUtil.currentCashierItem?.isOnline == true) {
            binding.let {
                it.statusChip.text = MatiTechApplication.appContext.getString(R.string.vm_online_title)
                it.statusChip.setTextColor(MatiTechApplication.appContext.getColor(R.color.green_success))
                it.statusImage.setImageDrawable(MatiTechApplication.appContext.getDrawable(R.drawable.check))
                it.statusContainer.setBackgroundResource(R.drawable.round_green_transparent_light)
            }
        } else {
            binding.let {
                it.statusChip.text = MatiTechApplication.appContext.getString(R.string.vm_offline_title)
                it.statusChip.setTextColor(MatiTechApplication.appContext.getColor(R.color.white))
                it.statusImage.setImageDrawable(MatiTechApplication.appContext.getDrawable(R.drawable.xmark))
                it.statusContainer.setBackgroundResource(R.drawable.round_semi_transparent_red)
            }
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.tubeStatus.setOnClickListener {
            // Debounce: with a tap accepted at 5000 ms, a tap on any button at 5600 ms is dropped
            // (600 < 1000), while one at 6100 ms is accepted and becomes the new timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            this.findNavController().navigate(LaundryCashierDeskFragmentDirections.goToTubeStatus())
        }
        binding.redoRefill.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // The reboot dialog runs in a coroutine in the fragment's lifecycle scope, so it is
            // cancelled if the fragment is destroyed.
            lifecycleScope.launch { viewModel.showRebootDialog(requireContext()) }
        }
        binding.events.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            this.findNavController()
                .navigate(LaundryCashierDeskFragmentDirections.goToLaundryLogsFragment())
        }
        binding.settings.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            this.findNavController().navigate(LaundryCashierDeskFragmentDirections.goToSettings())
        }
        binding.salesData.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // The sales data flags and the selected point are written to the shared salesDataUtils
            // before navigating, so the sales data screen can tell it was opened for laundry from
            // the cashier desk. The point is built from the current cashier item, with its third
            // field left null.
            viewModel.salesDataUtils.run {
                setLaundrySalesData(true)
                setFromLaundryCashierDesk(true)
                setSalesPointSelected(
                    PvItem(
                        viewModel.laundryUtil.currentCashierItem?.mhtSerialNumber,
                        viewModel.laundryUtil.currentCashierItem?.vmSerialNumber,
                        null,
                        viewModel.laundryUtil.currentCashierItem?.pvCod,
                    )
                )
            }
            this.findNavController().navigate(LaundryCashierDeskFragmentDirections.goToSalesData())
        }
    }

    /**
     * Delegates to the base class observeViewModel with this fragment's view model.
     */
    private fun observeViewModel() = with(viewModel) {
        super.observeViewModel(viewModel)
    }

    /**
     * Shared by the system back callback and the toolbar navigation icon; it pops one entry off
     * the navigation back stack.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
