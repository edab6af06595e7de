/*
 * Hosts a tabbed options screen whose pages come from MarteCashOptionsAdapter, plus a toolbar and
 * an apply button. onAttach registers back handling, onCreateView inflates the binding and fits
 * the bottom container to the system bars, onViewCreated wires the pager, tabs and view model, and
 * onDestroyView releases the binding. The apply button hands the activity to viewModel.writeParams
 * inside a coroutine.
 */
package com.gartenix.matitech.feature.marte.cash_options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gartenix.matitech.databinding.FragmentMarteCashOptionsBinding
import com.gartenix.matitech.feature.marte.cash_options.adapter.MarteCashOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarteCashOptionsFragment : Hilt_MarteCashOptionsFragment() {

    private var _binding: FragmentMarteCashOptionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: MarteCashOptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteCashOptionsBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // Puts the system bar insets into the container's margins so it stays clear of the
        // navigation bar; returning CONSUMED keeps the insets from reaching the container's
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = insets.left
            layoutParams.bottomMargin = insets.bottom
            layoutParams.rightMargin = insets.right
            // Reassigning the params requests a new layout, so the new margins take effect.
            v.layoutParams = layoutParams

            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here to avoid holding the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it only handles back presses while
        // the fragment is started and is removed when the fragment is destroyed.
        setupOnBackPressed()
    }

    private fun setupOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun setUpView() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnApply.setOnClickListener {
            // This scope belongs to the fragment, not its view, so the write can keep running
            // after the view is destroyed.
            lifecycleScope.launch {
                viewModel.writeParams(requireActivity())
            }
        }

        binding.pager.adapter = MarteCashOptionsAdapter(
            childFragmentManager,
            lifecycle
        )

        binding.tab.apply {
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
        }

        // Keeps one page on each side of the current page alive.
        binding.pager.offscreenPageLimit = 1
        // Swiping is disabled, so pages change only through tab selection.
        binding.pager.isUserInputEnabled = false

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tab = binding.tab.getTabAt(position)
                tab?.select()
            }
        })

        // When tab 1 is tapped, currentItem becomes 1 and the pager calls onPageSelected(1).
        // Selecting the already selected tab 1 then fires onTabReselected, which sets currentItem
        // to 1 again, so no new page callback follows. A null tab falls back to page 0.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                binding.pager.currentItem = p0?.position ?: 0
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
                binding.pager.currentItem = p0?.position ?: 0
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
        })

        TabLayoutMediator(
            binding.tab,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        )
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

}
