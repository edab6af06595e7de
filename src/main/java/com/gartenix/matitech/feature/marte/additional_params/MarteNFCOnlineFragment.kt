/*
 * Edits the NFC-online parameters by looping data through MarteNFCOnlineViewModel: radio and text
 * listeners push each user choice into the view model, and its uiState flow is collected back to
 * set checked radios, amount text and enabled flags. Listeners are installed before collection
 * starts, so the first rendered state also passes through them. Setting a radio button's isChecked
 * makes its group's listener report the same value back to the view model, and the amount fields
 * are only rewritten when their text differs. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.gartenix.matitech.feature.marte.additional_params

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteNfcOnlineBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarteNFCOnlineFragment : Hilt_MarteNFCOnlineFragment() {

    /**
     * Non-null only while the view exists: assigned in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentMarteNfcOnlineBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and collectors must
     * not outlive the view.
     */
    private val binding: FragmentMarteNfcOnlineBinding get() = _binding!!

    /**
     * Scoped to this fragment, so its state survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: MarteNFCOnlineViewModel by viewModels()

    /**
     * Back navigation pops the back stack here, in the dispatcher callback registered in onAttach
     * and in the toolbar's navigation click.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMarteNfcOnlineBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Keeps the confirm button clear of the system bars; returning CONSUMED stops these insets
        // from reaching views below the button.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Converts 20dp to whole pixels, truncating: at density 2.625 this is 52.5, so 52.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            // Overwrites the margins set just above, adding the 20dp gap to each side inset.
            // Example: bottom inset 48px and margin 52px give a bottom margin of 100px; the top
            // margin stays 52px.
            binding.btnConfirm.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    insets.left + margin, margin, insets.right + margin, insets.bottom + margin
                )
            }
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. Created enabled, it handles every back press while the fragment is at least
        // STARTED.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeUiState()
    }

    private fun setupListeners() {
        // NFC Online
        binding.rgNfcOnlineActivation.setOnCheckedChangeListener { _, checkedId ->
            val isActive = checkedId == R.id.rbNfcOnlineActive
            // Only the two buttons of this group are compared: any other checked id, including -1
            // after the group is cleared, counts as inactive.
            viewModel.updateNfcOnlineActivation(isActive)
        }

        // No Connectivity
        binding.rgNoConnectivityActivation.setOnCheckedChangeListener { _, checkedId ->
            val isActive = checkedId == R.id.rbNoConnectivityActive
            viewModel.updateNoConnectivityActivation(isActive)
        }
        binding.tilNoConnectivityAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as "0", but an emptied field is sent as "", so the view
                // model must accept empty text.
                viewModel.updateNoConnectivityAmount(s?.toString() ?: "0")
            }
        })
        binding.rgNoConnectivityRecharge.setOnCheckedChangeListener { _, checkedId ->
            val isActive = checkedId == R.id.rbNoConnectivityRechargeActive
            viewModel.updateNoConnectivityRecharge(isActive)
        }

        // Limited Connectivity
        binding.rgLimitedConnectivityActivation.setOnCheckedChangeListener { _, checkedId ->
            val isActive = checkedId == R.id.rbLimitedConnectivityActive
            viewModel.updateLimitedConnectivityActivation(isActive)
        }
        binding.tilLimitedConnectivityAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateLimitedConnectivityAmount(s?.toString() ?: "0")
            }
        })
        binding.rgLimitedConnectivityRecharge.setOnCheckedChangeListener { _, checkedId ->
            val isActive = checkedId == R.id.rbLimitedConnectivityRechargeActive
            viewModel.updateLimitedConnectivityRecharge(isActive)
        }

        // Confirmar
        binding.btnConfirm.setOnClickListener {
            AlertDialogManager.showAlertDialog(
                requireActivity(), Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.dialog_generic_close,
                    { findNavController().popBackStack() },
                    null,
                    {},
                )
            )
        }

        // Toolbar navigation leaves the screen the same way as a back press.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED: it is cancelled on STOPPED
            // and starts again on the next START, so every update function must tolerate being
            // called again with the same state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    updateNfcOnlineSection(state.nfcOnline.isActive)
                    updateNoConnectivitySection(
                        state.noConnectivity,
                        state.isGloballyEnabled
                    )
                    updateLimitedConnectivitySection(
                        state.limitedConnectivity,
                        state.isGloballyEnabled
                    )
                }
            }
        }
    }

    /**
     * Unlike the other two sections, this one has no enabled flags, so its radios stay usable
     * whatever isGloballyEnabled is.
     */
    private fun updateNfcOnlineSection(isActive: Boolean) {
        if (isActive) {
            binding.rbNfcOnlineActive.isChecked = true
        } else {
            binding.rbNfcOnlineInactive.isChecked = true
        }
    }

    private fun updateNoConnectivitySection(
        sectionState: SectionState,
        isGloballyEnabled: Boolean,
    ) {
        if (sectionState.isActive) {
            binding.rbNoConnectivityActive.isChecked = true
        } else {
            binding.rbNoConnectivityInactive.isChecked = true
        }

        // Skips setText when the text already matches, because setText fires afterTextChanged and
        // sends the value back to the view model. It also keeps the cursor in place while typing:
        // once the user types "15" and the state carries "15", nothing is rewritten.
        if (binding.tilNoConnectivityAmount.text.toString() != sectionState.initialAmount) {
            binding.tilNoConnectivityAmount.setText(sectionState.initialAmount)
        }

        if (sectionState.isRechargeEnabled) {
            binding.rbNoConnectivityRechargeActive.isChecked = true
        } else {
            binding.rbNoConnectivityRechargeInactive.isChecked = true
        }

        // Activation radios depend only on the global flag. The amount field and recharge radios
        // below also need the section to be active: with isActive true but isGloballyEnabled
        // false, all of them are disabled.
        binding.rgNoConnectivityActivation.isEnabled = isGloballyEnabled
        binding.rbNoConnectivityActive.isEnabled = isGloballyEnabled
        binding.rbNoConnectivityInactive.isEnabled = isGloballyEnabled
        binding.tilNoConnectivityAmount.isEnabled = sectionState.isActive && isGloballyEnabled
        // Focusability is cleared along with enabled so a disabled field cannot be focused by
        // touch or keyboard.
        binding.tilNoConnectivityAmount.isFocusable = sectionState.isActive && isGloballyEnabled
        binding.tilNoConnectivityAmount.isFocusableInTouchMode = sectionState.isActive && isGloballyEnabled
        binding.rgNoConnectivityRecharge.isEnabled = sectionState.isActive && isGloballyEnabled
        binding.rbNoConnectivityRechargeActive.isEnabled = sectionState.isActive && isGloballyEnabled
        binding.rbNoConnectivityRechargeInactive.isEnabled = sectionState.isActive && isGloballyEnabled

    }

    /**
     * Same rules as the no-connectivity section, applied to the limited-connectivity views: radios
     * follow the state, the text is rewritten only when it differs, and the amount and recharge
     * controls need both flags.
     */
    private fun updateLimitedConnectivitySection(
        sectionState: SectionState,
        isGloballyEnabled: Boolean,
    ) {
        if (sectionState.isActive) {
            binding.rbLimitedConnectivityActive.isChecked = true
        } else {
            binding.rbLimitedConnectivityInactive.isChecked = true
        }

        // Same guard as the no-connectivity amount field: rewriting equal text would echo the
        // value back through the TextWatcher and move the cursor.
        if (binding.tilLimitedConnectivityAmount.text.toString() != sectionState.initialAmount) {
            binding.tilLimitedConnectivityAmount.setText(sectionState.initialAmount)
        }

        if (sectionState.isRechargeEnabled) {
            binding.rbLimitedConnectivityRechargeActive.isChecked = true
        } else {
            binding.rbLimitedConnectivityRechargeInactive.isChecked = true
        }

        binding.rgLimitedConnectivityActivation.isEnabled = isGloballyEnabled
        binding.rbLimitedConnectivityActive.isEnabled = isGloballyEnabled
        binding.rbLimitedConnectivityInactive.isEnabled = isGloballyEnabled
        binding.tilLimitedConnectivityAmount.isEnabled = sectionState.isActive && isGloballyEnabled
        binding.tilLimitedConnectivityAmount.isFocusable = sectionState.isActive && isGloballyEnabled
        binding.tilLimitedConnectivityAmount.isFocusableInTouchMode = sectionState.isActive && isGloballyEnabled
        binding.rgLimitedConnectivityRecharge.isEnabled = sectionState.isActive && isGloballyEnabled
        binding.rbLimitedConnectivityRechargeActive.isEnabled = sectionState.isActive && isGloballyEnabled
        binding.rbLimitedConnectivityRechargeInactive.isEnabled = sectionState.isActive && isGloballyEnabled
    }

    /**
     * The fragment can stay on the back stack after its view is gone, so the binding is dropped to
     * release the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
