/*
 * Shows supply items from the view model in a Compose view hosted inside a view-binding layout,
 * and swaps between that list and an empty-list text. The view model's init runs on every resume,
 * and two LiveData streams observed against the view lifecycle drive the screen: one supplies the
 * item list and the other toggles the empty state. Tapping an item stores it on the view model's
 * utils and then navigates to the edit destination with an empty bundle.
 */
package com.gartenix.matitech.feature.ocs_supply_handling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.OCSSupplyHandlingFragmentBinding
import com.gartenix.matitech.feature.ocs_supply_handling.composables.OcsSupplyList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OCSSupplyHandlingFragment: Hilt_OCSSupplyHandlingFragment() {

    private var _binding: OCSSupplyHandlingFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: OCSSupplyHandlingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OCSSupplyHandlingFragmentBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        // Turns system bar insets into left, bottom and right margins on the list, with no top
        // margin, and returns CONSUMED so child views don't receive these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ingredientsList) {view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no reference to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from the edit screen. It uses the fragment's
        // lifecycleScope, not the view's.
        lifecycleScope.launch {
            viewModel.init()
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Each emission replaces the whole composition with the new list and makes the list
        // visible, whatever the empty-state flag last set.
        viewModel.setContent.observe(viewLifecycleOwner) { itemList ->
            binding.ingredientsList.isVisible = true
            binding.ingredientsList.setContent {
                // Visibility is always true, so the fade only plays when the content is first
                // composed.
                AnimatedVisibility(visible = true, enter = fadeIn()) {
                    OcsSupplyList(
                        list = itemList,
                        navigate = {
                            viewModel.utils.selectedElement = it
                            val navOptionsBuilder = NavOptions.Builder()
                            navOptionsBuilder
                                .setEnterAnim(R.anim.slide_from_right)
                                .setExitAnim(R.anim.slide_to_left)
                                .setPopEnterAnim(android.R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_to_right)
                            findNavController().navigate(R.id.ocsHandlingEdit, bundleOf(), navOptionsBuilder.build())
                        },
                        viewModel = viewModel
                    )
                }
            }
        }

        // If the event yields null, both views keep their current visibility.
        viewModel.showEmptyTxt.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { showText ->
                if(showText) {
                    binding.emptyListText.isVisible = true
                    binding.ingredientsList.isVisible = false
                } else {
                    binding.emptyListText.isVisible = false
                    binding.ingredientsList.isVisible = true
                }
            }
        }
    }
}
