/*
 * Runs the screen where a new module of a given type is configured: it lays out a parameter list
 * and an options bottom sheet, and sends taps and the Apply and close buttons to
 * AddNewModuleViewModel. In onViewCreated the listeners are wired, the observers are registered,
 * the firmware-constraint flag is set from the navigation argument, and only then is the view
 * model's init launched. LiveData updates from the view model refill or patch the list and show or
 * hide the sheet. The flag hasSelectedModuleTypeNoFwConstraint is the state shared between steps:
 * it decides whether firmware and channel-type taps are blocked, and getPropsByParam later
 * overwrites it.
 */
package com.gartenix.matitech.feature.add_new_module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.ParamListAdapter
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentAddNewModuleBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddNewModuleFragment : Hilt_AddNewModuleFragment() {

    internal val viewModel: AddNewModuleViewModel by viewModels()

    private var _binding: FragmentAddNewModuleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * When false, taps on FW_CONF or CHANNEL_TYPE show an alert instead of opening the parameter.
     * It starts true for four module types and is later replaced by the result of
     * viewModel.getPropsByParam.
     */
    private var hasSelectedModuleTypeNoFwConstraint: Boolean = false

    private val args: AddNewModuleFragmentArgs by navArgs()

    /**
     * Lazy because requireActivity needs the fragment to be attached; it is first built in
     * setupView.
     */
    private val optionsSheetDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.hint_select)
    }

    private val optionsSheetAdapter by lazy {
        SheetItemListAdapter<OptionItem>(::onOptionItemClick)
    }

    private val paramListAdapter by lazy {
        // The adapter calls back on row taps, on a firmware value chosen in a row (fwValue), and
        // to ask for a refresh of constraint values.
        ParamListAdapter(::onParamItemClick, ::getPropsByParam, ::refreshFirmware)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddNewModuleBinding.inflate(inflater, container, false)

        // Only the left, bottom and right margins follow the system bars. Returning CONSUMED keeps
        // child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets as a margin to the view.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // Consume the insets so they are not passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        observeViewModel()

        // Set before init is launched, so the constraint check is ready before any parameters
        // arrive.
        hasSelectedModuleTypeNoFwConstraint =
            args.moduleType == "META_MASTER" || args.moduleType == "META_CC" || args.moduleType == "MASTER_TELEMETRY" || args.moduleType == "META_MASTER_CC"

        binding.toolbarText.text = getString(args.moduleName)

        // Launched last, so the observers and the flag are in place when the view model first
        // publishes data.
        lifecycleScope.launch { viewModel.init(args.moduleType) }
    }

    private fun setupView() {
        // Turns the string into a capitalised word, for example "CLOSE" becomes "close" and then
        // "Close".
        binding.close.text = getString(R.string.dialog_generic_close).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

        binding.close.setOnClickListener { viewModel.toolbarNavigationClicked() }

        binding.btnApply.setOnClickListener { lifecycleScope.launch { viewModel.applyClicked() } }

        binding.rvParams.adapter = paramListAdapter

        optionsSheetDialog.setAdapter(optionsSheetAdapter)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.paramListUpdate.observe(
            viewLifecycleOwner,
        ) { paramList ->
            paramListAdapter.submitList(paramList)
            // Rebinds every row, even when submitList finds no difference, such as when the same
            // list instance is resubmitted.
            paramListAdapter.notifyDataSetChanged()
        }

        // Each event is applied only once, so a view recreated later does not patch the row again.
        viewModel.paramItemUpdate.observe(viewLifecycleOwner) { paramItem ->
            paramItem.getContentIfNotHandledOrNull()?.also(paramListAdapter::updateItem)
        }

        // Either side of the pair may be null. Each non-null side updates its own row.
        viewModel.resetConstraintParam.observe(viewLifecycleOwner) { params ->
            params.first?.also { param ->
                paramListAdapter.updateItem(param)
            }

            params.second?.also { param ->
                paramListAdapter.updateItem(param)
            }
        }

        viewModel.fieldItems.observe(viewLifecycleOwner) { items ->
            optionsSheetAdapter.submitList(items)
        }

        viewModel.fieldItemsShow.observe(viewLifecycleOwner) {
            // The pair's first value chooses show or hide, and the second is passed to show.
            it.getContentIfNotHandledOrNull()?.also { shouldShow ->
                if (shouldShow.first) {
                    optionsSheetDialog.show(shouldShow.second)
                } else {
                    optionsSheetDialog.hide()
                }
            }
        }
    }

    internal fun onOptionItemClick(optionItem: OptionItem) {
        viewModel.optionItemClicked(optionItem)
    }

    internal fun onParamItemClick(paramItem: ParamItem) {
        // Drops focus from any focused view, such as an edit field, before the tap is handled.
        requireActivity().currentFocus?.clearFocus()

        // Example: moduleType "COMPLETE" with the flag false and no row described as the GPRS
        // model gives the int_ext_mod alert. If that row exists, insert_marte_module_first is
        // shown instead. The return keeps paramItemClicked from running in both cases.
        if (paramItem.id == "FW_CONF" || paramItem.id == "CHANNEL_TYPE") {
            if (!hasSelectedModuleTypeNoFwConstraint) {
                // Matches on the localised description text, not on the id.
                val moduleType = paramListAdapter.currentList.find {
                    it.description == getString(R.string.marte_param_gprs_model)
                }

                if (moduleType == null) {
                    val msg = when (args.moduleType) {
                        "COMPLETE" -> getString(R.string.int_ext_mod)
                        "ONLY_TELEMETRY" -> getString(R.string.insert_int_mod)
                        else -> getString(R.string.insert_mht_first)
                    }

                    viewModel.showAlertForFwSelection(paramItem, msg)
                } else {
                    val msg = getString(R.string.insert_marte_module_first)
                    viewModel.showAlertForFwSelection(paramItem, msg)
                }
                return
            }
        }

        viewModel.paramItemClicked(paramItem)
    }

    internal fun getPropsByParam(paramItem: ParamItem, fwValue: String) {
        // For META_MASTER no lookup runs, so the flag keeps the true value set in onViewCreated.
        if (args.moduleType != "META_MASTER") {
            lifecycleScope.launch {
                // The suspend call's result replaces the flag, so later firmware and channel-type
                // taps follow it.
                hasSelectedModuleTypeNoFwConstraint =
                    viewModel.getPropsByParam(paramItem, fwValue)
            }
        }
    }

    /**
     * Called by the adapter and passed straight to the view model.
     */
    internal fun refreshFirmware() {
        viewModel.refreshConstraintValue()
    }

    /**
     * Back handling is left to the view model.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
