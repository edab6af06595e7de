/*
 * Shows remote control of one laundry machine: a purchasability switch, a busy/available status
 * switch, and for LM2 machines a list of price slots with a start button. setUpView draws the
 * first state from the view model's laundryUtil, then the listeners send each user change to a
 * suspend call on the view model in the view's lifecycle scope. Status changes come back through
 * the disableSwitch event, whose observer redraws the switches, slot list and button. The
 * settingUp and makeCallSwitch flags keep these programmatic redraws from firing the switch
 * listeners and sending calls back.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.remote_control

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.LaundryRemoteControlFragmentBinding
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import com.gartenix.matitech.network.models.LaundryMachinePrice
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundryRemoteControlFragment : Hilt_LaundryRemoteControlFragment() {

    /**
     * The slot last picked in the list. It stays null until a row is toggled or a stored selection
     * is restored, and the start button then sends a null slot.
     */
    var slotItem: LaundryMachinePrice? = null
    /**
     * Built lazily on first use; each row pick goes to onToggle.
     */
    private val slotAdapter: LaundryToggleSlotAdapter by lazy {
        LaundryToggleSlotAdapter(
            itemSelected = this::onToggle
        )
    }
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: LaundryRemoteControlFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: LaundryRemoteControlViewModel by viewModels()

    // Suppress the switch listeners while the view state is being set programmatically
    private var settingUp = true
    /**
     * Cleared by the disableSwitch observer while it sets switchStatus, so the status listener
     * does not send the new state straight back as a request.
     */
    private var makeCallSwitch = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LaundryRemoteControlFragmentBinding.inflate(inflater, container, false)

        // Keeps the slots card clear of the system bars by adding their insets to its margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.slotsBlockCard) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }
            // For example, at a density of 2.0 these 20dp give 40px, so with a 48px bottom bar the
            // bottom margin becomes 88px.
            val dpValue = 20f
            val pxValue = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                resources.displayMetrics
            ).toInt()
            // setMargins sets all four margins, so it replaces the ones set just above; the top
            // gets only the 20dp, with no status-bar inset.
            binding.slotsBlockCard.updateLayoutParams<MarginLayoutParams> {
                setMargins(
                    systemBars.left + pxValue,
                    pxValue,
                    systemBars.right + pxValue,
                    systemBars.bottom + pxValue
                )
            }
            // Consumed insets are not passed on to this card's children.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held after the view is
        // gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView clears this at its end; the listeners are registered after it, so the flag
        // only matters if that order changes.
        settingUp = true
        setUpView()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Only event content not yet handled is used, so a value seen once does not redraw the
        // screen again after the view is recreated.
        viewModel.disableSwitch.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { machineStatus ->
                makeCallSwitch = false
                when (machineStatus) {
                    LaundryInfoResponseObject.MachineStatus.AVAILABLE -> {
                        // LM2 machines are started from a chosen slot, so the slot list and start
                        // button are shown and the switch is left unchecked.
                        if (viewModel.laundryUtil.machine?.machineTypeCod == LaundryInfoResponseObject.MachineType.LM2) {
                            binding.slotRecycle.visibility = View.VISIBLE
                            slotAdapter.machineAvailable = viewModel.laundryUtil.machineAvailable == true
                            slotAdapter.submitList(viewModel.laundryUtil.machine?.machinePrices)
                            // Forces a rebind so every row picks up the new machineAvailable
                            // value, even when the submitted list is the same.
                            slotAdapter.notifyDataSetChanged()
                            binding.switchStatus.isChecked = false
                            binding.btnStart.isEnabled = true
                            binding.btnStart.text = getString(R.string.laundry_manual_start_title)
                        } else {
                            binding.slotRecycle.visibility = View.GONE
                            binding.switchStatus.isChecked = false
                            binding.switchStatus.isEnabled =
                                viewModel.laundryUtil.machineAvailable == true
                            binding.switchStatus.isClickable =
                                viewModel.laundryUtil.machineAvailable == true
                        }
                    }

                    // While busy, no slot can be picked and the start button shows the
                    // cycle-started text.
                    LaundryInfoResponseObject.MachineStatus.BUSY -> {
                        slotAdapter.machineAvailable = false
                        slotAdapter.notifyDataSetChanged()
                        binding.btnStart.isEnabled = false
                        binding.btnStart.text = getString(R.string.laundry_cicle_started)
                        binding.switchStatus.isChecked = true
                        binding.switchStatus.isEnabled = false
                        binding.switchStatus.isClickable = false
                    }

                    LaundryInfoResponseObject.MachineStatus.ERROR -> {
                        binding.slotRecycle.visibility = View.GONE
                        binding.switchStatus.isChecked = false
                        binding.switchStatus.isEnabled = false
                        binding.switchStatus.isClickable = false
                    }
                    else -> {}
                }
                // Restored only after all switch changes above are done.
                makeCallSwitch = true
            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Sends the new purchasable flag keyed by the machine's serial number.
        binding.switchPurchasable.setOnCheckedChangeListener { _, isChecked ->
            if (settingUp) return@setOnCheckedChangeListener
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.updatePurchasability(
                    productCod = viewModel.laundryUtil.machine?.machineSerialNumber,
                    purchasable = isChecked
                )
            }
        }

        // Checked asks for BUSY and unchecked for AVAILABLE, both with no slot.
        binding.switchStatus.setOnCheckedChangeListener { _, isChecked ->
            if (settingUp || !makeCallSwitch) return@setOnCheckedChangeListener
            viewLifecycleOwner.lifecycleScope.launch {
                if (isChecked) {
                    viewModel.updateMachineStatus(
                        machineId = viewModel.laundryUtil.machine?.machineSerialNumber.toString(),
                        status = LaundryInfoResponseObject.MachineStatus.BUSY,
                        null
                    )
                } else {
                    viewModel.updateMachineStatus(
                        machineId = viewModel.laundryUtil.machine?.machineSerialNumber.toString(),
                        status = LaundryInfoResponseObject.MachineStatus.AVAILABLE,
                        null
                    )
                }
            }
        }

        // Sends BUSY with the chosen slot's id, or a null slot if none was picked or restored.
        binding.btnStart.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.updateMachineStatus(
                    machineId = viewModel.laundryUtil.machine?.machineSerialNumber.toString(),
                    status = LaundryInfoResponseObject.MachineStatus.BUSY,
                    slot = slotItem?.machineSlotId
                )
            }
        }
    }

    /**
     * Draws the initial state from laundryUtil, then clears settingUp.
     */
    private fun setUpView() {
        // A null machineAvailable counts as false.
        binding.switchPurchasable.isChecked = viewModel.laundryUtil.machineAvailable == true

        // For example, AVAILABLE with machineAvailable true gives an unchecked, usable switch;
        // BUSY gives a checked, locked one.
        when (viewModel.laundryUtil.machineStatus) {
            LaundryInfoResponseObject.MachineStatus.AVAILABLE -> {
                binding.switchStatus.isChecked = false
                binding.switchStatus.isEnabled =
                    viewModel.laundryUtil.machineAvailable == true
                binding.switchStatus.isClickable =
                    viewModel.laundryUtil.machineAvailable == true
            }

            LaundryInfoResponseObject.MachineStatus.BUSY -> {
                binding.switchStatus.isChecked = true
                binding.switchStatus.isEnabled = false
                binding.switchStatus.isClickable = false
            }

            LaundryInfoResponseObject.MachineStatus.ERROR -> {
                binding.switchStatus.isChecked = false
                binding.switchStatus.isEnabled = false
                binding.switchStatus.isClickable = false
            }

            else -> binding.switchStatus.isChecked = false
        }
        // For LM2 this overrides the status switch set above: it is always locked, and the start
        // button drives the machine.
        if (viewModel.laundryUtil.machine?.machineTypeCod == LaundryInfoResponseObject.MachineType.LM2) {
            binding.switchStatus.isEnabled = false
            binding.switchStatus.isClickable = false
            binding.slotRecycle.visibility = View.VISIBLE
            // Rows can be picked only when the status is AVAILABLE.
            slotAdapter.machineAvailable = viewModel.laundryUtil.machineStatus == LaundryInfoResponseObject.MachineStatus.AVAILABLE
            slotAdapter.selectedItem = viewModel.laundryUtil.machine?.machineSlotInUse
            // Restores the slot whose id matches machineSlotInUse; if none matches, the previous
            // slotItem is kept.
            slotItem = viewModel.laundryUtil.machine?.let { m ->
                m.machinePrices?.firstOrNull { it.machineSlotId == m.machineSlotInUse }
            } ?: slotItem
            binding.slotRecycle.adapter = slotAdapter
            binding.slotRecycle.isNestedScrollingEnabled = false
            // The button is enabled only when the status is AVAILABLE, before any slot is picked.
            binding.btnStart.isEnabled =
                viewModel.laundryUtil.machineStatus == LaundryInfoResponseObject.MachineStatus.AVAILABLE
            if (viewModel.laundryUtil.machineStatus == LaundryInfoResponseObject.MachineStatus.AVAILABLE) {
                binding.btnStart.text = getString(R.string.laundry_manual_start_title)
            } else {
                binding.btnStart.text = getString(R.string.laundry_cicle_started)
            }
            // Views of type 1 are not kept in the recycled pool, so each one is created anew.
            binding.slotRecycle.recycledViewPool.setMaxRecycledViews(1, 0)
            binding.slotRecycle.layoutManager =
                LinearLayoutManager(requireContext())
            // notifyDataSetChanged rebinds all rows with the machineAvailable and selectedItem
            // values set above.
            slotAdapter.submitList(viewModel.laundryUtil.machine?.machinePrices)
            slotAdapter.notifyDataSetChanged()
        } else {
            binding.slotRecycle.visibility = View.GONE
        }
        // From here on, switch changes are treated as user input.
        settingUp = false
    }

    private fun onToggle(item: LaundryMachinePrice) {
        slotItem = item
        // Stored on the shared machine as well, so setUpView restores this slot when the view is
        // rebuilt.
        viewModel.laundryUtil.machine?.machineSlotInUse = item.machineSlotId
        // Enabled here even while the machine is busy.
        binding.btnStart.isEnabled = true
    }

    override fun onBackPressed() {
        // Leaves the screen the same way as the toolbar's back arrow.
        findNavController().popBackStack()
    }
}
