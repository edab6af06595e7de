/*
 * Shows a support detail screen whose first box title and subtitle are chosen from the type string
 * passed as a navigation argument. The view binding lives only between onCreateView and
 * onDestroyView. After the view exists, the labels are set, the toolbar and base-class observation
 * are wired, and then the view model is initialised. Both system back and the toolbar arrow end in
 * the view model's back handling.
 */
package com.gartenix.matitech.feature.support.support_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentSupportDetailBinding
import com.gartenix.matitech.feature.support.support_elements.SupportElementType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportDetailFragment : Hilt_SupportDetailFragment() {

    private var _binding: FragmentSupportDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    private val viewModel: SupportDetailViewModel by viewModels()
    private val args: SupportDetailFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The container is passed without attaching, because the fragment manager adds the
        // returned root to it itself.
        _binding = FragmentSupportDetailBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // Only the left, right and bottom system-bar insets become margins; the top is left alone.
        // For example, a 48px navigation bar gives a bottomMargin of 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }
            // Returning CONSUMED stops these insets from reaching child views, so they are not
            // applied twice.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment instance itself survives, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()
        // This runs last, so the labels and listeners are already in place.
        viewModel.init()
    }

    private fun setupView() {
        binding.apply {
            // The argument is matched against each enum's toString(), so it must carry that exact
            // string. Any unmatched value keeps the layout defaults, just as FW does.
            when (args.type) {
                // Firmware keeps the layout's default labels
                SupportElementType.FW.toString() -> {

                }
                SupportElementType.DASHBOARD.toString() -> {
                    txtFirstBoxTitleLabel.text = getString(R.string.support_dashboard_element_label)
                    // getText keeps any styling spans in the subtitle resource, while the title
                    // uses plain getString.
                    txtFirstBoxSubtitleLabel.text =
                            getText(R.string.support_dashboard_element_sub_label)
                }
                SupportElementType.SYS_INTEGRITY.toString() -> {
                    txtFirstBoxTitleLabel.text =
                            getString(R.string.support_sys_integrity_element_label)
                    txtFirstBoxSubtitleLabel.text =
                            getText(R.string.support_sys_integrity_element_sub_label)
                }
                SupportElementType.ERP.toString() -> {
                    txtFirstBoxTitleLabel.text = getString(R.string.support_erp_element_label)
                    txtFirstBoxSubtitleLabel.text = getText(R.string.support_erp_element_sub_label)
                }
                SupportElementType.INSTALLATION.toString() -> {
                    txtFirstBoxTitleLabel.text =
                            getString(R.string.support_installation_element_label)
                    txtFirstBoxSubtitleLabel.text =
                            getText(R.string.support_installation_element_sub_label)
                }
            }
        }
    }

    private fun observeViewModel() {
        // This reaches the base class's one-argument observeViewModel, which this private
        // no-argument version overloads.
        super.observeViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }
    }
}
