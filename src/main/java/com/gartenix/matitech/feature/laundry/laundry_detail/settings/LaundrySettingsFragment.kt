/*
 * Shows and edits the payment settings of the cashier item held in
 * viewModel.laundryUtil.currentCashierItem: an always-idle flag and two cashless slots, each with
 * an enabled flag and a type of 1 or 2. When the view is created, the current slot types are
 * copied into cashless1 and cashless2, the checkboxes and labels are filled in, and two bottom
 * sheets are wired up so that picking an option overwrites the matching field. Saving builds a new
 * CashPointItem that keeps the other fields of the current item and carries a new PaymentMethod.
 * It stores that item back into laundryUtil and passes the payment method to viewModel.showDialog.
 * The binding is valid only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.settings

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.LaundrySettingsFragmentBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundrySettingsFragment : Hilt_LaundrySettingsFragment() {
    internal val viewModel: LaundrySettingsViewModel by viewModels()
    private var _binding: LaundrySettingsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    internal val binding: LaundrySettingsFragmentBinding get() = _binding!!
    /**
     * Pending type for slot 1. It is seeded from the current item in onViewCreated, replaced by a
     * sheet selection and read on save; it stays null when the item has no slot 1.
     */
    var cashless1: Int?=null
    var cashless2: Int?=null
    /**
     * Lazy, so requireActivity is called only on first use from setUpView, when the fragment is
     * already attached.
     */
    private val optionsSheetDialogCashless1: BottomSheetListDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.hint_select)
    }
    private val optionsSheetDialogCashless2: BottomSheetListDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.hint_select)
    }
    /**
     * Each adapter is bound to its own slot's click handler, so a selection only changes that
     * slot.
     */
    private val optionsSheetAdapterCashless1: SheetItemListAdapter<OptionItem> by lazy {
        SheetItemListAdapter(::onOptionItemClickCashless1)
    }
    private val optionsSheetAdapterCashless2: SheetItemListAdapter<OptionItem> by lazy {
        SheetItemListAdapter(::onOptionItemClickCashless2)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding=LaundrySettingsFragmentBinding.inflate(inflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnSave) { v, windowInsets ->
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.layoutParams =
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                }
            // Converts dp to pixels with the display density; at density 2.0, 19dp gives 38px, so
            // with a left inset of 0 the left margin becomes 38px.
            val paddingHorizontal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                19f,
                resources.displayMetrics
            ).toInt()
            val marginTop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                resources.displayMetrics
            ).toInt()
            val paddingBottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
            val params = binding.btnSave.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin is a fixed 30dp, while the sides and bottom add the system bar insets
            // to the extra spacing so the button clears the navigation bar.
            params.setMargins(
                insets.left + paddingHorizontal,
                marginTop,
                insets.right + paddingHorizontal,

                insets.bottom + paddingBottom
            )
            binding.btnSave.layoutParams = params

            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no destroyed views while it sits on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Seeding happens before setUpView so that saving without touching a sheet keeps the
        // existing types.
        cashless1=viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless1?.type
        cashless2=viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless2?.type
        setUpView()

    }

    private fun setUpView() {
        // A missing item, missing payment methods or a null flag all leave the box unchecked.
        binding.checkboxAlwaysIdle.isChecked=viewModel.laundryUtil.currentCashierItem?.paymentMethods?.alwaysIdle?:false
        val cashless1=viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless1
        if(cashless1!=null){
            binding.checkboxActiveCashless1.isChecked=viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless1?.enabled?:false
            // Only types 1 and 2 get a label; any other value, including null, shows an empty
            // label, and the cashless1 field still keeps that value.
            val str=when(viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless1?.type){
                1->getString(R.string.laundry_mifare)
                2->getString(R.string.laundry_pos)

                else ->""
            }
            binding.cashless1ValueText.text=str
        }
        else{
            binding.checkboxActiveCashless1.isChecked=false
            binding.cashless1ValueText.text=""
        }
        val cashless2=viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless2
        if(cashless2!=null){
            binding.checkboxActiveCashless2.isChecked=viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless2?.enabled?:false
            val str=when(viewModel.laundryUtil.currentCashierItem?.paymentMethods?.cashless2?.type){
                1->getString(R.string.laundry_mifare)
                2->getString(R.string.laundry_pos)

                else ->""
            }
            binding.cashless2ValueText.text=str
        }
        else{
            binding.checkboxActiveCashless2.isChecked=false
            binding.cashless2ValueText.text=""
        }
        // Both slots offer the same two options, and each option's second argument, "1" or "2",
        // becomes the stored type when it is clicked.
        optionsSheetAdapterCashless1.submitList(listOf(
            OptionItem("2132017625","1",getString(R.string.laundry_mifare)),
            OptionItem("2132017630","2",getString(R.string.laundry_pos)),
        ))
        optionsSheetDialogCashless1.setAdapter(optionsSheetAdapterCashless1)

        optionsSheetAdapterCashless2.submitList(listOf(
            OptionItem("2132017625","1",getString(R.string.laundry_mifare)),
            OptionItem("2132017630","2",getString(R.string.laundry_pos)),
        ))
        optionsSheetDialogCashless2.setAdapter(optionsSheetAdapterCashless2)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.cashless1ValueText.setOnClickListener {
            optionsSheetDialogCashless1.show()
        }
        binding.cashless2ValueText.setOnClickListener {
            optionsSheetDialogCashless2.show()
        }
        // Checkbox states are read when the button is clicked, not tracked as they change.
        binding.btnSave.setOnClickListener {
            lifecycleScope.launch {

                // The type comes from the pending field, not from the label text, so it reflects
                // the last sheet selection or the seeded value.
                val cashless1_=GetDashboardInfoResponse.CashlessItemLaundry(binding.checkboxActiveCashless1.isChecked,this@LaundrySettingsFragment.cashless1)
                val cashless2_=GetDashboardInfoResponse.CashlessItemLaundry(binding.checkboxActiveCashless2.isChecked,this@LaundrySettingsFragment.cashless2)
                val paymentMethod= GetDashboardInfoResponse.PaymentMethod(
                    binding.checkboxAlwaysIdle.isChecked,
                    cashless1_,
                    cashless2_,
                )
                // Fields other than paymentMethods are copied from the current item; if there is
                // no current item, they are all null.
                val newCashPoint= GetDashboardInfoResponse.CashPointItem(
                    serialNumber=viewModel.laundryUtil.currentCashierItem?.serialNumber,
                    isOnline=viewModel.laundryUtil.currentCashierItem?.isOnline,
                    inError=viewModel.laundryUtil.currentCashierItem?.inError,
                    mhtSerialNumber=viewModel.laundryUtil.currentCashierItem?.mhtSerialNumber,
                    softwareVersion=viewModel.laundryUtil.currentCashierItem?.softwareVersion,
                    paymentMethods = paymentMethod,
                    vmSerialNumber=viewModel.laundryUtil.currentCashierItem?.vmSerialNumber,
                    pvCod=viewModel.laundryUtil.currentCashierItem?.pvCod,
                )
                // The shared item is replaced before showDialog is called, so later reads of
                // laundryUtil see the new payment settings.
                viewModel.laundryUtil.currentCashierItem=newCashPoint
                viewModel.showDialog(paymentMethod = paymentMethod)

            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
    }
    override fun onBackPressed() {
        // Back navigation only pops this destination and saves nothing that was not already saved.
        findNavController().popBackStack()
    }
    internal fun onOptionItemClickCashless1(item: OptionItem) {
        // The option key is parsed as the type; "2" gives 2, and a non-numeric key falls back to
        // 1.
        cashless1 = item.key.toIntOrNull() ?: 1
        binding.cashless1ValueText.text=item.value

        // Hides the sheet right after a pick so the new label is visible.
        optionsSheetDialogCashless1.hide()

    }
    internal fun onOptionItemClickCashless2(item: OptionItem) {
        // Same parsing as slot 1, but it updates only slot 2's type and label.
        cashless2 = item.key.toIntOrNull() ?: 1
        binding.cashless2ValueText.text=item.value

        optionsSheetDialogCashless2.hide()

    }
}
