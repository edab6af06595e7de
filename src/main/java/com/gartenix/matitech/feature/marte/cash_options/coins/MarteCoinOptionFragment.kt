/*
 * Shows and edits the coin part of the cash options: a list of coins with per-coin enable and
 * second-value toggles, plus three flags (all coins, only with card, token) shown as "0" or "1".
 * Each resume asks the view model to load the coins and the coin options. The observers then fill
 * the list and the three fields, and wire each field to one shared bottom sheet that offers "0"
 * and "1". Picking a sheet item saves that flag through the view model and writes the value back
 * into the field. Toggles in the list write straight into the session configuration's coins and
 * refresh the adapter.
 */
package com.gartenix.matitech.feature.marte.cash_options.coins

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
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentMarteCoinOptionBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsViewModel
import com.gartenix.matitech.feature.marte.cash_options.adapter.MarteCashModelAdapter
import com.gartenix.matitech.feature.marte.cash_options.model.CashModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteCoinOptionFragment : Hilt_MarteCoinOptionFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMarteCoinOptionBinding? = null
    private val viewModel: MarteCashOptionsViewModel by viewModels()

    /**
     * The three option fields share one dialog and one adapter, so each click resubmits its own
     * two-item list before showing the sheet.
     */
    private val optionsSheetDialog by lazy { BottomSheetListDialog(requireActivity(), R.string.hint_select) }
    private val optionsSheetAdapter by lazy { SheetItemListAdapter(::onOptionItemClick) }

    private val binding get() = _binding!!

    /**
     * Built on first use, which happens in the coins observer; vmi must be non-null by then or the
     * !! throws.
     */
    private val coinAdapter by lazy {
        MarteCashModelAdapter(::onItemClick, ::enableSecondValue, viewModel.marteSessionUtils.vmi!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteCoinOptionBinding.inflate(inflater, container, false)

        // 1. Applica i margini dinamici alla RecyclerView
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerViewMonete) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The listener reads the system bar insets so the list stays clear of the bars on the
            // sides and at the bottom.
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams

            // Applica i margini sinistra, destra e bottom
            mlp.leftMargin = insets.left
            mlp.bottomMargin = insets.bottom
            mlp.rightMargin = insets.right

            view.layoutParams = mlp

            // 2. Margine fisso di 80dp e margine superiore di 0dp
            val fixedRecyclerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80f,
                resources.displayMetrics
            ).toInt()
            val topMarginSpace = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                resources.displayMetrics
            ).toInt()

            // 3. Margine inferiore: 80dp + system insets.bottom
            val contentBottomMargin = fixedRecyclerHeight + insets.bottom


            // The same params are taken again and overwritten. Left and right keep the insets, top
            // becomes 0, and bottom becomes 80dp plus the bar inset. For example, at density 2.0
            // with a 48px inset, the bottom margin is 160 + 48 = 208px.
            val contentParams =
                binding.recyclerViewMonete.layoutParams as ViewGroup.MarginLayoutParams

            // Imposta il bottom con gli 80dp + l'altezza della barra di sistema
            contentParams.setMargins(
                insets.left,
                topMarginSpace,
                insets.right,
                contentBottomMargin
            )
            binding.recyclerViewMonete.layoutParams = contentParams

            // Returning CONSUMED keeps the insets from being passed on to the RecyclerView's
            // children.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Clears the adapter first, because coinAdapter is held by the fragment and outlives the
        // RecyclerView being destroyed.
        _binding?.recyclerViewMonete?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads both the coins and the
        // options.
        initFragment()
    }

    private fun initFragment() {
        viewModel.getCoins()
        viewModel.initCoinOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.coinOptions.observe(viewLifecycleOwner) {
            // The block runs only when getContentIfNotHandledOrNull returns content; a null result
            // leaves the fields unchanged.
            it.getContentIfNotHandledOrNull()?.let { config ->
                if (config.isAll()) {
                    // The text matches the selectId values the sheet offers, so a saved choice and
                    // a reloaded flag look the same.
                    binding.editTextAllCoins.setText("1")
                } else {
                    binding.editTextAllCoins.setText("0")
                }

                // The listener is set inside the observer, so it is replaced each time new options
                // arrive.
                binding.editTextAllCoins.setOnClickListener {
                    optionsSheetAdapter.submitList(
                        listOf(
                            OptionItem(
                                "0",
                                "allCoins",
                                "0"
                            ),
                            OptionItem(
                                "1",
                                "allCoins",
                                "1"
                            )
                        )
                    )
                    this.optionsSheetDialog.setAdapter(optionsSheetAdapter)
                    // The field's label text becomes the sheet's title.
                    this.optionsSheetDialog.show(binding.textViewAllCoins.text.toString())
                }

                if (config.isOnlyWithCard()) {
                    binding.editTextOnlyWithCard.setText("1")
                } else {
                    binding.editTextOnlyWithCard.setText("0")
                }

                // Same pattern as the all-coins field, with key "onlyWithCard" used to route the
                // selection.
                binding.editTextOnlyWithCard.setOnClickListener {
                    optionsSheetAdapter.submitList(
                        listOf(
                            OptionItem(
                                "0",
                                "onlyWithCard",
                                "0"
                            ),
                            OptionItem(
                                "1",
                                "onlyWithCard",
                                "1"
                            )
                        )
                    )
                    this.optionsSheetDialog.setAdapter(optionsSheetAdapter)
                    this.optionsSheetDialog.show(binding.textViewOnlyWithCard.text.toString())
                }

                if (config.isToken()) {
                    binding.editTextEnableToken.setText("1")
                } else {
                    binding.editTextEnableToken.setText("0")
                }

                // Same pattern again, with key "token".
                binding.editTextEnableToken.setOnClickListener {
                    optionsSheetAdapter.submitList(
                        listOf(
                            OptionItem(
                                "0",
                                "token",
                                "0"
                            ),
                            OptionItem(
                                "1",
                                "token",
                                "1"
                            )
                        )
                    )
                    this.optionsSheetDialog.setAdapter(optionsSheetAdapter)
                    this.optionsSheetDialog.show(binding.textViewEnableToken.text.toString())
                }
            }
        }

        viewModel.coins.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { config ->
                binding.recyclerViewMonete.adapter = coinAdapter
                // With a maximum of 0, views of type 1 are never kept in the pool, so such rows
                // get new holders instead of reused ones.
                binding.recyclerViewMonete.recycledViewPool.setMaxRecycledViews(1, 0)
                // The adapter and layout manager are reassigned on every emission, not just once.
                binding.recyclerViewMonete.layoutManager =
                    LinearLayoutManager(requireContext())
                coinAdapter.submitList(config)
                // Forces every row to rebind, on top of whatever submitList itself updates.
                coinAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Dismisses the sheet, then routes by key. A selectId of "1" saves true and "0" saves false. A
     * key outside the three cases only closes the sheet.
     */
    fun onOptionItemClick(item: OptionItem) {
        optionsSheetDialog.dismiss()
        when (item.key) {
            "allCoins" -> {
                viewModel.saveCoinOptions(all = item.selectId.toInt() == 1)
                binding.editTextAllCoins.setText(item.selectId)
                // Only the all-coins flag refreshes the coin list after saving.
                coinAdapter.notifyDataSetChanged()
            }

            "onlyWithCard" -> {
                viewModel.saveCoinOptions(onlyWithCard = item.selectId.toInt() == 1)
                binding.editTextOnlyWithCard.setText(item.selectId)
            }

            "token" -> {
                viewModel.saveCoinOptions(token = item.selectId.toInt() == 1)
                binding.editTextEnableToken.setText(item.selectId)
            }
        }
    }


    override fun onBackPressed() {
        // Back navigation pops this destination off the nav back stack.
        findNavController().popBackStack()
    }

    private fun onItemClick(item: CashModel) {
        when (item) {
            is CashModel.Coin -> {
                // n is 1-based, so the coin with n = 3 updates coins[2]. This changes the session
                // configuration directly rather than through saveCoinOptions; other CashModel
                // types do nothing.
                viewModel.marteSessionUtils.vmi?.configuration?.cash?.coins?.get(item.n - 1)?.isEnabled = item.enabled
                coinAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun enableSecondValue(cashModelWithSecondValue: CashModel) {
        // Uses the same 1-based index, but accepts any CashModel and copies its secondValue into
        // isSecondValue.
        viewModel.marteSessionUtils.vmi?.configuration?.cash?.coins?.get(cashModelWithSecondValue.n - 1)?.isSecondValue = cashModelWithSecondValue.secondValue
        coinAdapter.notifyDataSetChanged()
    }
}
