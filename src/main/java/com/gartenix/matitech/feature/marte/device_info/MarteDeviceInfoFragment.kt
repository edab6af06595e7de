/*
 * Shows a device's information parameters in a list. The view model publishes a filtered parameter
 * list as an Event through LiveData, and this fragment passes that list to a list adapter bound to
 * the RecyclerView. The view binding exists only between onCreateView and onDestroyView. Pressing
 * back resets the session's VMI and then pops the back stack.
 */
package com.gartenix.matitech.feature.marte.device_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.FragmentMarteDeviceInfoBinding
import com.gartenix.matitech.feature.marte.common.MarteParamListAdapter
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteDeviceInfoFragment : Hilt_MarteDeviceInfoFragment() {

    private val viewModel: MarteDeviceInfoViewModel by viewModels()
    private var _binding: FragmentMarteDeviceInfoBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists. Outside that window the !!
     * throws a NullPointerException.
     */
    private val binding: FragmentMarteDeviceInfoBinding
        get() {
            return _binding!!
        }

    private var paramList: List<MarteParamItem> = emptyList()

    /**
     * Created on first access in setupView and kept as a fragment field, so the same adapter is
     * reattached to each new RecyclerView when the view is recreated.
     */
    private val paramListAdapter: MarteParamListAdapter by lazy {
        MarteParamListAdapter(
            itemClick = ::onParamItemClick,
            refreshValue = ::refreshValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteDeviceInfoBinding.inflate(inflater, container, false)

        binding.root.apply {
            // Sets the left, right and bottom margins to the system bar insets so the content
            // clears those bars. The top margin is left as it is. Returning CONSUMED stops the
            // insets from being passed on to child views.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                }
                WindowInsetsCompat.CONSUMED
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance may still be alive on
        // the back stack.
        _binding = null
    }

    private fun setupView() {
        binding.rvParams.adapter = paramListAdapter
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.infoDevice.observe(viewLifecycleOwner) {
            // Submits the list only when the event returns non-null content. Otherwise the adapter
            // keeps its current items.
            it.getContentIfNotHandledOrNull()?.let { list ->
                paramListAdapter.submitList(list)
                paramListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() {
        // The reset runs before navigation, so the session state has already changed when the
        // previous destination resumes.
        viewModel.marteSessionUtils.resetVMI()
        findNavController().popBackStack()
    }

    private fun onParamItemClick(paramItem: MarteParamItem) {}

    private fun refreshValue() {}
}
