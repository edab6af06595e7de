/*
 * Shows the bill settings of a cash configuration: three option fields plus a list of bill rows.
 * Each resume asks the view model to load the bills and the bill options, and two observers fill
 * the fields and the list from the events it emits. Tapping a field fills one shared bottom sheet
 * with that field's choices, and the chosen item comes back through onOptionItemClick, which saves
 * it through the view model. Bill rows change the session's configuration object directly and then
 * redraw the list.
 */
package com.gartenix.matitech.feature.marte.cash_options.bills

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentMarteBillOptionBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsViewModel
import com.gartenix.matitech.feature.marte.cash_options.adapter.MarteCashModelAdapter
import com.gartenix.matitech.feature.marte.cash_options.model.CashModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteBillOptionFragment : Hilt_MarteBillOptionFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentMarteBillOptionBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MarteCashOptionsViewModel by viewModels()

    /**
     * One dialog and one adapter serve all three fields; each OptionItem's key tells
     * onOptionItemClick which setting was picked.
     */
    private val optionsSheetDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.hint_select)
    }
    private val optionsSheetAdapter by lazy {
        SheetItemListAdapter<OptionItem>(::onOptionItemClick)
    }
    /**
     * Built on first use, so vmi must be set on the session by then: the first bills emission or
     * an allBills pick, whichever comes first.
     */
    private val billAdapter by lazy {
        MarteCashModelAdapter(
            ::onItemClick,
            ::enableSecondValue,
            viewModel.marteSessionUtils.vmi!!
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteBillOptionBinding.inflate(inflater, container, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerViewMonete) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Keep the list clear of the system bars on the sides and at the bottom
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = systemBars.left
            params.bottomMargin = systemBars.bottom
            params.rightMargin = systemBars.right
            v.layoutParams = params

            // Add bottom margin for the fixed button
            val bottomButtonHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80f,
                resources.displayMetrics
            ).toInt()

            // Apply margins to the scrollable content area
            val recyclerViewParams = binding.recyclerViewMonete.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin also keeps the list clear of the 80dp fixed button. For example, a
            // 48px bar at density 2.75 gives 48 + 220 = 268px. The top margin is always 0.
            recyclerViewParams.setMargins(
                systemBars.left,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    resources.displayMetrics
                ).toInt(),  // Top margin
                systemBars.right,
                systemBars.bottom + bottomButtonHeight
            )
            binding.recyclerViewMonete.layoutParams = recyclerViewParams

            // Consuming the insets stops them from reaching views below the list.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    /**
     * Loading runs on every resume, not once, so the fields and list are rebuilt whenever the
     * screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        initFragment()
    }

    private fun initFragment() {
        viewModel.getBills()
        viewModel.initBillOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Each event is handled once. When getContentIfNotHandledOrNull yields null the observer
        // stops, so a repeated emission does not rewrite the fields.
        viewModel.billOptions.observe(viewLifecycleOwner) { event ->
            val options = event.getContentIfNotHandledOrNull() ?: return@observe
            // The two flag fields show the raw "0"/"1" text rather than a label.
            if (options.isAll) {
                binding.editTextAllBills.setText("1")
            } else {
                binding.editTextAllBills.setText("0")
            }
            // Each emission replaces the click listener, so only the latest one is active.
            binding.editTextAllBills.setOnClickListener {
                optionsSheetAdapter.submitList(listOf(
                        OptionItem("0", "allBills", "0"),
                        OptionItem("1", "allBills", "1"),
                    ))
                optionsSheetDialog.setAdapter(optionsSheetAdapter)
                // The sheet title is the text of the field's label view.
                optionsSheetDialog.show(binding.textViewAllBills.text.toString())

            }

            if (options.isOnlyWithCard) {
                binding.editTextOnlyWithCard.setText("1")
            } else {
                binding.editTextOnlyWithCard.setText("0")
            }
            binding.editTextOnlyWithCard.setOnClickListener {
                optionsSheetAdapter.submitList(listOf(
                    OptionItem("0", "onlyWithCard", "0"),
                    OptionItem("1", "onlyWithCard", "1"),
                ))
                optionsSheetDialog.setAdapter(optionsSheetAdapter)
                optionsSheetDialog.show(binding.textViewOnlyWithCard.text.toString())
            }

            // Any stored value other than the three known names, including "None", is shown as the
            // none label.
            when (options.ccTalkBill) {
                "Recycler" ->
                    binding.editTextCCTALKBills.setText(MatiTechApplication.appContext.getString(R.string.marte_bill_recycler))
                "Standard" ->
                    binding.editTextCCTALKBills.setText(MatiTechApplication.appContext.getString(R.string.standard))
                "SmartPayout" ->
                    binding.editTextCCTALKBills.setText(MatiTechApplication.appContext.getString(R.string.marte_bill_smart_payout))
                else -> {
                    binding.editTextCCTALKBills.setText(MatiTechApplication.appContext.getString(R.string.generic_none))
                }
            }
            // Each choice carries the stored name as its selectId and a localized label as its
            // value.
            binding.editTextCCTALKBills.setOnClickListener {
                optionsSheetAdapter.submitList(
                    listOf(
                        OptionItem(
                            "None",
                            "ccTalkBill",
                            MatiTechApplication.appContext.getString(R.string.generic_none)
                        ),
                        OptionItem(
                            "Standard",
                            "ccTalkBill",
                            MatiTechApplication.appContext.getString(R.string.standard)
                        ),
                        OptionItem(
                            "Recycler",
                            "ccTalkBill",
                            MatiTechApplication.appContext.getString(R.string.marte_bill_recycler)
                        ),
                        OptionItem(
                            "SmartPayout",
                            "ccTalkBill",
                            MatiTechApplication.appContext.getString(R.string.marte_bill_smart_payout)
                        ),
                    )
                )
                optionsSheetDialog.setAdapter(optionsSheetAdapter)
                optionsSheetDialog.show(binding.textViewCCTALKBills.text.toString())
            }
        }

        viewModel.bills.observe(viewLifecycleOwner) { event ->
            val bills = event.getContentIfNotHandledOrNull() ?: return@observe
            binding.recyclerViewMonete.adapter = billAdapter
            // Holders of view type 1 are never kept in the recycled pool, so each one is created
            // fresh.
            binding.recyclerViewMonete.recycledViewPool.setMaxRecycledViews(1, 0)
            binding.recyclerViewMonete.layoutManager = LinearLayoutManager(requireContext())
            billAdapter.submitList(bills)
            // Forces a full rebind even when the submitted list equals the current one.
            billAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The sheet closes first, then the key picks the setting. For the two flags, selectId "1"
     * saves true and "0" saves false; a non-numeric selectId would throw in toInt.
     */
    fun onOptionItemClick(item: OptionItem) {
        optionsSheetDialog.dismiss()
        when(item.key) {
            "allBills" -> {
                viewModel.saveBillOptions(all = item.selectId.toInt()  == 1)
                binding.editTextAllBills.setText(item.selectId)
                // Only the allBills choice also redraws the bill list.
                billAdapter.notifyDataSetChanged()
            }
            "onlyWithCard" -> {
                viewModel.saveBillOptions(onlyWithCard = item.selectId.toInt() == 1)
                binding.editTextOnlyWithCard.setText(item.selectId)
            }
            "ccTalkBill" -> {
                viewModel.saveBillOptions(ccTalkBill = item.selectId)
                // The ccTalkBill field shows the localized label, while the saved value is the
                // selectId name, for example "SmartPayout".
                binding.editTextCCTALKBills.setText(item.value)
            }
        }
    }


    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away, and the binding is cleared only after
        // super, so nothing holds the old view.
        binding.recyclerViewMonete.adapter = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Treats n as 1-based: the row with n = 1 updates entry 0 of the configuration's bills. Any
     * null step in the chain skips the write, but the list is redrawn anyway.
     */
    private fun onItemClick(item: CashModel) {
        if (item is CashModel.Bill) {
            viewModel.marteSessionUtils.vmi?.configuration?.cash?.bills?.get(item.n - 1)?.isEnabled =  item.enabled
        }
        billAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike onItemClick, this writes for any CashModel, not only Bill, using the same 1-based n.
     */
    private fun enableSecondValue(item: CashModel) {
        viewModel.marteSessionUtils.vmi?.configuration?.cash?.bills?.get(item.n - 1)?.isSecondValue = item.secondValue
        billAdapter.notifyDataSetChanged()
    }

}
