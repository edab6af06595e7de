/*
 * Shows a vertical list of support items for one request kind (CST or FAQ), which the navigation
 * arguments choose. On each resume the view model loads that kind, and the observer passes each
 * unhandled event's list to the adapter. Tapping an item goes to the detail screen, with repeated
 * taps within one second ignored. Back from the system or the toolbar pops the navigation back
 * stack.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentLaundryNewSupportFragmentDetailListBinding
import com.gartenix.matitech.feature.laundry.laundry_detail.support.LaundryNewSupportFragment
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.FaqCstAdapter
import com.gartenix.matitech.network.models.CstFaqResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaundryNewSupportFragmentDetailList:
    Hilt_LaundryNewSupportFragmentDetailList()
{
    private var _binding: FragmentLaundryNewSupportFragmentDetailListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: LaundryNewSupportFragmentDetailListViewModel by viewModels()
    private val args: LaundryNewSupportFragmentDetailListArgs by navArgs()
    /**
     * Elapsed-realtime millis of the last accepted item tap, used by onItemClick to drop quick
     * repeat taps.
     */
    private var mLastClickTime: Long = 0
    /**
     * Built lazily on first use in setUpView; every row tap goes to onItemClick.
     */
    private val faqCstAdapter: FaqCstAdapter by lazy { FaqCstAdapter {
        onItemClick(it)
    } }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaundryNewSupportFragmentDetailListBinding.inflate(inflater,container,false)
        // System bar insets become left, bottom and right margins on the scroll view, and the top
        // is left unchanged. Returning CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarsInsets.left
                bottomMargin = systemBarsInsets.bottom
                rightMargin = systemBarsInsets.right
            }
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Registering with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen asks for the same request
        // kind again.
        viewModel.init(args.request)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setUpView()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.faqCstObjects.observe(viewLifecycleOwner) {
            // The event wrapper gives its content only once, so a later re-observation does not
            // submit an already handled list again.
            it.getContentIfNotHandledOrNull()?.let { data ->
                faqCstAdapter.submitList(data)
                faqCstAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setUpView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // This `when` is an expression with no else, so a new RequestRegex value needs its own
        // title branch.
        binding.toolbarText.text = when (args.request) {
            LaundryNewSupportFragment.RequestRegex.CST -> getString(R.string.laundry_support_request)
            LaundryNewSupportFragment.RequestRegex.FAQ -> getString(R.string.faq_label)
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvCstFaq.layoutManager = layoutManager
        binding.rvCstFaq.adapter = faqCstAdapter
        (binding.rvCstFaq.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
    }

    private fun onItemClick(dataSource: CstFaqResponse.CstFaqObject) {
        // Example: after an accepted tap at 5000 ms, a tap at 5600 ms is dropped (600 < 1000), and
        // a tap at 6100 ms goes through. Dropped taps do not move the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // The title argument joins code and description, so typeCod "A1" with typeDesc "Wash"
        // gives "A1 - Wash".
        findNavController().navigate(
            LaundryNewSupportFragmentDetailListDirections.goToLaundryNewSupportDetail(
                dataSource.typeId,
                "${dataSource.typeCod} - ${dataSource.typeDesc}"
            )
        )
    }
}
