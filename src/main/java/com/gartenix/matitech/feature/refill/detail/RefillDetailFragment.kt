/*
 * Shows and edits one refill item that arrives as a navigation argument, and hands every save,
 * scan and availability change to RefillDetailViewModel. onViewCreated wires the click listeners
 * first, then the LiveData observers, then starts viewModel.init, and finally listens for a
 * barcode that the scanner screen returns through the saved state handle. Observers drive
 * visibility. makeUnderValueCardVisible decides whether the manual counters are shown, and the
 * plus and minus buttons only work while those counters are visible. The three save buttons differ
 * only in the quantities and the SupplyActionType they pass to saveClicked.
 */
package com.gartenix.matitech.feature.refill.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.databinding.FragmentRefillDetailBinding
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefillDetailFragment : Hilt_RefillDetailFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentRefillDetailBinding? = null
    private val binding get() = _binding!!

    private val args: RefillDetailFragmentArgs by navArgs()
    private val viewModel: RefillDetailViewModel by viewModels()

    companion object {
        // Key under which the scan screen leaves the captured code in this entry's saved state.
        const val SAVED_STATE_KEY = "mht_uri_key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefillDetailBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Keep the bottom container clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Margins rather than padding move the whole bottom container above the bars;
            // returning CONSUMED stops the insets from reaching its children.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.bottomMargin = insets.bottom
            params.rightMargin = insets.right
            v.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive while the fragment sits on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // lifecycleScope belongs to the fragment, not its view, so init keeps running even if the
        // view is torn down first.
        lifecycleScope.launch {
            viewModel.init(args.refillItem)
        }

        // LiveData gives a new observer its latest value, so a recreated view calls
        // barcodeCaptured again with the last scanned code.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            SAVED_STATE_KEY
        )?.observe(viewLifecycleOwner) { mhtUri ->
            viewModel.barcodeCaptured(mhtUri)
        }
    }

    private fun setupView() {

        // The counters are local to setupView and start at 0 whatever the text field holds. The
        // veto rejects values below 0 or above capacity, and a null capacity allows only 0. With
        // capacity 10, a plus press at 10 tries 11, the veto keeps 10, and setText writes 10
        // again.
        var newQuantityRemoved by Delegates.vetoable(0) { _, _, newValue ->
            return@vetoable newValue >= 0 && newValue <= (args.refillItem?.capacity ?: 0)
        }

        var newQuantityInserted by Delegates.vetoable(0) { _, _, newValue ->
            return@vetoable newValue >= 0 && newValue <= (args.refillItem?.capacity ?: 0)
        }

        // Both the switch and its container appear only for users whose ERP integration is
        // "CUSTOM".
        binding.availabilitySwitch.visibility =
            if (SessionManager.userLogged?.erpSystemIntegration == "CUSTOM") View.VISIBLE else View.GONE

        binding.updateProductAvailabilityContainer.visibility =
            if (SessionManager.userLogged?.erpSystemIntegration == "CUSTOM") View.VISIBLE else View.GONE

        // Assigned before the change listener is attached, so this initial state does not reach
        // onAvailabilityStateChange. An unknown availability shows as checked.
        binding.availabilitySwitch.isChecked = args.refillItem?.productAvailable?.availability ?: true

        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }

        // A tap on the barcode opens the scanner, which hands the code back under SAVED_STATE_KEY.
        binding.edtBarcode.setOnClickListener {
            viewModel.barcodeScanNavigation.postValue(Event(Unit))
        }

        binding.btnSave.setOnClickListener {
            args.refillItem?.let {
                // A typed total capacity is sent only when the item has none; otherwise capacity
                // is null and the item's own value applies.
                viewModel.saveClicked(
                    item = it,
                    vmSerialNumber = args.vmSerialNumber,
                    mht = args.mht,
                    capacity =
                    if (args.refillItem?.capacity == null) binding.edtTotalCapacity.text.toString() else null,
                    remainingFromBinding = binding.edtRemaining.text.toString(),
                    newQuantity = binding.edtNewElement.text.toString(),
                    removedQuantity = binding.edtRemoved.text.toString(),
                    action = SupplyActionType.BASIC_SUPPLY
                )
            }
        }

        binding.cashPlus.setOnClickListener {
            // The capacity block is visible only when makeUnderValueCardVisible emitted false,
            // which is also when the counter fields are enabled.
            if (binding.capacity.visibility == View.VISIBLE) {
                newQuantityRemoved += 1
                binding.edtRemoved.setText(newQuantityRemoved.toString())
            }
        }

        binding.cashMinus.setOnClickListener {
            if (binding.capacity.visibility == View.VISIBLE) {
                newQuantityRemoved -= 1
                binding.edtRemoved.setText(newQuantityRemoved.toString())
            }
        }

        binding.cashPlusNewIns.setOnClickListener {
            if (binding.capacity.visibility == View.VISIBLE) {
                newQuantityInserted += 1
                binding.edtNewElement.setText(newQuantityInserted.toString())
            }
        }

        binding.cashMinusNewIns.setOnClickListener {
            if (binding.capacity.visibility == View.VISIBLE) {
                newQuantityInserted -= 1
                binding.edtNewElement.setText(newQuantityInserted.toString())
            }
        }

        // Empties the slot: nothing inserted, and the item's whole current quantity counted as
        // removed, or "0" if that is unknown.
        binding.emptyButton.setOnClickListener {
            args.refillItem?.let {
                viewModel.saveClicked(
                    item = it,
                    vmSerialNumber = args.vmSerialNumber,
                    mht = args.mht,
                    capacity =
                    if (args.refillItem?.capacity == null) binding.edtTotalCapacity.text.toString() else null,
                    remainingFromBinding = binding.edtRemaining.text.toString(),
                    newQuantity = "0",
                    removedQuantity = args.refillItem?.quantity?.toString() ?: "0",
                    action = SupplyActionType.EMPTY
                )
            }
        }
        binding.allButton.setOnClickListener {
            args.refillItem?.let {
                // Fills the slot. The inserted amount is capacity minus quantity, for example
                // capacity 12 and quantity 5 gives "7"; a null capacity sends "0". Nothing is
                // counted as removed.
                viewModel.saveClicked(
                    item = it,
                    vmSerialNumber = args.vmSerialNumber,
                    mht = args.mht,
                    capacity =
                    if (args.refillItem?.capacity != null) null else binding.edtTotalCapacity.text.toString(),
                    remainingFromBinding = binding.edtRemaining.text.toString(),
                    newQuantity = if (args.refillItem != null)
                        (args.refillItem!!.capacity?.minus(args.refillItem!!.quantity))?.toString() ?: "0"
                    else "0",
                    removedQuantity = "0",
                    action = SupplyActionType.FILL
                )
            }
        }

        // Each toggle launches its own coroutine, so quick repeated toggles can run concurrently.
        binding.availabilitySwitch.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launch {
                viewModel.onAvailabilityStateChange(isChecked, SalePointItemUtils.pvCod, args.vmSerialNumber)
            }
        }

    }

    private fun observeViewModel() {
        // Delegates the observing of the view model's shared LiveData to the base class before
        // this screen's own observers.
        super.observeViewModel(viewModel)

        viewModel.selectionText.observe(viewLifecycleOwner) {
            binding.edtSelection.setText(it)
        }

        viewModel.quantityText.observe(viewLifecycleOwner) {
            binding.edtQuantity.setText(it)
        }

        // first is the total capacity and second the remaining amount; both capacity fields are
        // forced visible whatever makeUnderValueCardVisible last said.
        viewModel.setupCapacityInfo.observe(viewLifecycleOwner) {
            binding.totalCapacity.visibility = View.VISIBLE
            binding.remainingCapacity.visibility = View.VISIBLE
            binding.edtTotalCapacity.setText(it.first)
            binding.edtRemaining.setText(it.second)
            binding.capacityText.text = it.first
        }


        // The emitted value is ignored and the percentage comes from the navigation argument.
        // Remaining over capacity times 100 is truncated to an Int, so capacity 8 with remaining 3
        // gives 37.5, then 37, then "37.00%". A zero or missing capacity gives 0.
        viewModel.underValueInfo.observe(viewLifecycleOwner) {
            val capacity = args.refillItem?.capacity ?: 0
            val remaining = args.refillItem?.remaining ?: 0
            val underValue = if (capacity == 0) 0 else (remaining.toDouble() / capacity * 100).toInt()
            // Formatting uses the default locale, so the decimal separator may be a comma.
            val formattedUnderValue = String.format("%.2f", underValue.toDouble())
            // Leaves the card as it is only when both values are missing; if just one is missing
            // it counts as 0 and the card is still shown.
            if (args.refillItem?.capacity == null && args.refillItem?.remaining == null) {
                return@observe
            } else binding.underValueContainer.visibility = View.VISIBLE
            binding.progressBar.progress = underValue
            binding.progressBarText.text = "$formattedUnderValue%"
        }

        viewModel.makeUnderValueCardVisible.observe(viewLifecycleOwner) {
            binding.totalCapacity.visibility = if (it) View.VISIBLE else View.GONE
            binding.remainingCapacity.visibility = if (it) View.VISIBLE else View.GONE
            // The capacity block and the two capacity fields are mutually exclusive; this toggle
            // is what enables or disables the plus and minus buttons.
            binding.capacity.visibility = if (it) View.GONE else View.VISIBLE
            binding.edtRemoved.isEnabled = !it
            binding.edtNewElement.isEnabled = !it
        }

        viewModel.makeProgressBarVisible.observe(viewLifecycleOwner) {
            binding.underValueContainer.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        viewModel.removedErrorVisible.observe(viewLifecycleOwner) {
            binding.txtRemovedError.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        viewModel.newQuantityErrorVisible.observe(viewLifecycleOwner) {
            binding.txtNewElementError.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Shares txtNewElementError with newQuantityErrorVisible, so whichever of the two emits
        // last sets that view's visibility.
        viewModel.selectionErrorVisible.observe(viewLifecycleOwner) {
            binding.txtNewElementError.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        viewModel.barcodeErrorVisible.observe(viewLifecycleOwner) {
            binding.txtBarcodeError.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        viewModel.titleTxt.observe(viewLifecycleOwner) {
            binding.edtBarcode.setText(it)
        }

        viewModel.barcodeScanNavigation.observe(viewLifecycleOwner) {
            // The Event wrapper hands out its content once, so a redelivered value after a view
            // recreation does not open the scanner a second time.
            it.getContentIfNotHandledOrNull() ?: return@observe
            val directions = RefillDetailFragmentDirections.goToRefillScanAction()
            findNavController().navigate(directions)
        }

    }

}
