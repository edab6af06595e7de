/*
 * Shows the detail screen for one laundry machine and routes from it to the remote control, sales
 * data, price configuration and settings screens. The machine is held in the fragment-scoped view
 * model's laundryUtil. setUpView draws its icon, status tag, serial number, label, size and prices
 * from it on every resume, and again whenever the activity-scoped shared view model emits laundry
 * info that contains a machine with the same serial number. onCreateView must inflate the binding
 * before onViewCreated attaches listeners and collectors to it. Leaving through the toolbar or the
 * back action calls laundryUtil.reset() before popping the back stack.
 */
package com.gartenix.matitech.feature.laundry.laundry_machine_detail

import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.LaundryMachineDetailFragmentBinding
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.SharedViewModel
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundryMachineDetailFragment :
    Hilt_LaundryMachineDetailFragment() {

        /**
         * Backing field for the view binding: it is set in onCreateView and cleared in
         * onDestroyView, so the fragment holds no views once its view is destroyed.
         */
        private var _binding: LaundryMachineDetailFragmentBinding? = null
            /**
             * Non-null accessor that throws if used before onCreateView or after onDestroyView, so
             * it is only valid while the view exists.
             */
            private val binding get() = _binding!!

        /**
         * Scoped to this fragment, so its laundryUtil lives only as long as this screen's
         * back-stack entry.
         */
        internal val viewModel: LaundryMachineDetailViewModel by viewModels()
            /**
             * Scoped to the host activity, so the same instance and its laundry flow are shared
             * with the other fragments of that activity.
             */
            internal val sharedViewModel: SharedViewModel by activityViewModels()

            /**
             * Last accepted tap time from SystemClock.elapsedRealtime(), shared by every debounced
             * listener below, so a tap on any card blocks taps on all the others for one second.
             */
            private var mLastClickTime: Long = 0

            override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                    savedInstanceState: Bundle?
            ): View {
                _binding = LaundryMachineDetailFragmentBinding.inflate(inflater, container, false)
                // Applies system bar insets to the main container each time insets are dispatched,
                // not only once.
                ViewCompat.setOnApplyWindowInsetsListener(binding.mainContainer) { v, insets ->
                    val systemBars = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                    )
                    // This sets left, right and bottom margins from the system bars; the layout
                    // params are then written again below with the top margin as well.
                    val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
                    mlp.leftMargin = systemBars.left
                    mlp.bottomMargin = systemBars.bottom
                    mlp.rightMargin = systemBars.right
                    v.layoutParams = mlp
                    // Converts a fixed 5dp top margin to pixels and truncates it, e.g. 5dp at
                    // density 2.0 gives 10 px, so the top ignores the status bar inset.
                    val topMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()

                    val layoutParams = binding.mainContainer.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(systemBars.left, topMarginPx, systemBars.right, systemBars.bottom)
                    binding.mainContainer.layoutParams = layoutParams

                    // Return CONSUMED if you don't want the window insets to keep being
                    // passed down to descendant views.
                    return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
                }

                // setupStatusBar is called with the root view before it is returned to the
                // framework.
                setupStatusBar(binding.root)
                    return binding.root
            }

            override fun onDestroyView() {
                super.onDestroyView()
                    _binding = null
            }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                    // Listeners and collectors are attached here, after onCreateView has created
                    // the binding they use.
                    setupListeners()
                    observeViewModel()
                    observeSharedViewModel()
            }

            override fun onResume() {
                super.onResume()
                    // Redraws from laundryUtil on each resume, so values changed while another
                    // screen was on top appear on return.
                    setUpView()
            }

            private fun observeViewModel() {
                super.observeViewModel(viewModel)
            }

            //region Setup
            private fun setupListeners() {
                binding.toolbar.setNavigationOnClickListener {
                    // The same two steps as onBackPressed: laundryUtil is reset before the pop.
                    viewModel.laundryUtil.reset()
                        findNavController().popBackStack()
                }

                binding.remoteControlCard.setOnClickListener {
                    // One-second debounce. With a last tap at 5000 ms, a tap at 5600 ms gives 600
                    // < 1000 and is dropped, while a tap at 6100 ms gives 1100 and goes through.
                    // elapsedRealtime is monotonic, so changing the wall clock does not affect it.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    // Copies availability and status from the machine only when they are still
                    // null, so values already stored in laundryUtil are kept for the remote
                    // control screen.
                    if (viewModel.laundryUtil.machineAvailable == null) {
                        viewModel.laundryUtil.machineAvailable = viewModel.laundryUtil.machine?.machineAvailable
                    }
                    if (viewModel.laundryUtil.machineStatus == null) {
                        viewModel.laundryUtil.machineStatus = viewModel.laundryUtil.machine?.machineStatus
                    }
                    val action = LaundryMachineDetailFragmentDirections.goToLaundryRemoteControl()
                        findNavController().navigate(action)
                }

                binding.statPageCard.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    val action = LaundryMachineDetailFragmentDirections.goToLaundrySalesData()
                        findNavController().navigate(action)
                }

                binding.priceConfigCard.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    val action = LaundryMachineDetailFragmentDirections.goToLaundryPriceConfigFragment()
                        findNavController().navigate(action)
                }

                binding.refresh.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // Only asks the shared view model to reload. In the code shown here, new data
                    // reaches this screen through the laundry flow collected in observeLaundry.
                    sharedViewModel.getLaundryInfo(requireActivity())
                }

                binding.settingsCard.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    val action = LaundryMachineDetailFragmentDirections.goToLaundryMachineSettingsFragment()
                        findNavController().navigate(action)
                }
            }
            //endregion


            private fun observeLaundry() {
                // repeatOnLifecycle cancels collection when the view drops below STARTED and
                // restarts it on the next start, so the binding is never touched while stopped or
                // after the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        sharedViewModel.laundry.collect { laundryInfo ->
                            // Trova la macchina corrispondente
                            val updatedMachine = laundryInfo.laundryMachines?.find {
                                // The safe call makes this null when either serial number is null,
                                // and == true turns null into false, so a machine without a serial
                                // number never matches.
                                it.machineSerialNumber?.equals(viewModel.laundryUtil.machine?.machineSerialNumber) == true
                            }
                        // Se la macchina è stata trovata, aggiornala
                            if (updatedMachine != null) {
                                // Replaces the stored machine with the fresh copy. If no machine
                                // matches, the old one and the current UI are left as they are.
                                viewModel.laundryUtil.machine = updatedMachine

                                setUpView()
                            }

                        }
                    }
                }
            }

            private fun observeSharedViewModel() {
                // The base class's observeViewModel runs for the shared view model before the
                // laundry flow collection starts.
                super.observeViewModel(sharedViewModel)
                    observeLaundry()
            }

            /**
             * Setup the header view that contains all the machine info
             */
            internal fun setUpView() {
                // If laundry is not null build the UI to show it
                val machine = viewModel.laundryUtil.machine

                //region Set machine type
                if (machine != null) {
                    // Selects the icon by machine type: LM2 gets the second icon, and LM1 and any
                    // other type get the first. If machine is null, the icon is left unchanged.
                    when (machine.machineTypeCod) {
                        LaundryInfoResponseObject.MachineType.LM1 -> {
                            binding.iconDevice.setImageResource(R.drawable.bl_lavatrice_icon)
                        }
                        LaundryInfoResponseObject.MachineType.LM2 -> {
                            binding.iconDevice.setImageResource(R.drawable.bl_asciugatrice_icon)
                        }
                        else -> {
                            binding.iconDevice.setImageResource(R.drawable.bl_lavatrice_icon)
                        }
                    }
                }
                //endregion

                //region Set machine status
                if (machine?.machineStatus != null) {
                    // A null status skips this block, so the tag keeps whatever text and tint it
                    // had before. Statuses other than the four listed show the unavailable text in
                    // grey.
                    when (machine.machineStatus) {
                        LaundryInfoResponseObject.MachineStatus.AVAILABLE -> {
                            binding.stateTagText.text = getString(R.string.status_available)
                            // Colors are resolved from the application context rather than the
                            // fragment's own context.
                            binding.stateTag.backgroundTintList = MatiTechApplication.appContext.getColorStateList(R.color.green_success)
                        }
                        LaundryInfoResponseObject.MachineStatus.BUSY -> {
                            binding.stateTagText.text = getString(R.string.status_occupied)
                            binding.stateTag.backgroundTintList = MatiTechApplication.appContext.getColorStateList(R.color.red)
                        }
                        LaundryInfoResponseObject.MachineStatus.RESERVED -> {
                            binding.stateTagText.text = getString(R.string.status_reserved)
                            binding.stateTag.backgroundTintList = MatiTechApplication.appContext.getColorStateList(R.color.yellow)
                        }
                        LaundryInfoResponseObject.MachineStatus.ERROR -> {
                            binding.stateTagText.text = getString(R.string.error)
                            binding.stateTag.backgroundTintList = MatiTechApplication.appContext.getColorStateList(R.color.red)
                        }
                        else -> {
                            binding.stateTagText.text = getString(R.string.status_unavailable)
                            binding.stateTag.backgroundTintList = MatiTechApplication.appContext.getColorStateList(R.color.grey)
                        }
                    }
                }
                //endregion

                //region Set machine serial number
                if(machine?.machineSerialNumber != null) {
                    binding.deviceName.visibility = View.VISIBLE
                    // Each optional field below is shown only when non-null and hidden otherwise.
                    // A null machine therefore hides the serial number, label, size and both
                    // prices.
                    binding.deviceName.text = machine.machineSerialNumber ?: ""
                }
                else
                    binding.deviceName.visibility = View.GONE
                //endregion

                //region Set machine label
                if(machine?.machineLabel != null) {
                    binding.dateBtn1.visibility = View.VISIBLE
                    binding.dateBtn1Txt.text = machine.machineLabel ?: ""
                }
                else
                    binding.dateBtn1.visibility = View.GONE
                //endregion

                //region Set machine size
                if(machine?.machineSize != null) {
                    binding.dateBtn2.visibility = View.VISIBLE
                    binding.dateBtn2Txt.text = machine.machineSize ?: ""
                }
                else
                    binding.dateBtn2.visibility = View.GONE
                //endregion

                //region Set machine prices
                val machinePrice = machine?.machinePrices?.getOrNull(0)?.machineCashPrice
                // Set price if is not null
                if(machinePrice != null) {
                    binding.iconWallet.visibility = View.VISIBLE
                    binding.walletAmount.visibility = View.VISIBLE
                    // The value is treated as cents and divided by 100. 250 formats as "2.50", and
                    // a comma decimal separator from the locale is turned into a dot. The current
                    // wallet's currency symbol is then appended, or nothing if there is no current
                    // wallet.
                    binding.walletAmount.text = String.format("%.2f", machinePrice.toDouble()/100).replace(",","." ).plus(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "")
                }
                else {
                    binding.iconWallet.visibility = View.GONE
                    binding.walletAmount.visibility = View.GONE
                }

                val machineCardPrice = machine?.machinePrices?.getOrNull(0)?.machineCard1Price
                // Set price if is not null
                if(machineCardPrice != null) {
                    binding.iconCard.visibility = View.VISIBLE
                    binding.cardAmount.visibility = View.VISIBLE
                    // Same cents-to-text conversion as the cash price: 1200 becomes "12.00"
                    // followed by the currency symbol.
                    binding.cardAmount.text = String.format("%.2f", machineCardPrice.toDouble()/100).replace(",","." ).plus(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "")
                }
                else {
                    binding.iconCard.visibility = View.GONE
                    binding.cardAmount.visibility = View.GONE
                }
                //endregion
            }

            //region onBackPressed
            override fun onBackPressed() {
                // Resets laundryUtil before popping, the same two steps as the toolbar's
                // navigation click.
                viewModel.laundryUtil.reset()
                findNavController().popBackStack()
            }
            //endregion
    }
