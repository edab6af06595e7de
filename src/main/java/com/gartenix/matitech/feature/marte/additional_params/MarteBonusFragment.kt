package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.BonusSub
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.gartenix.matitech.databinding.FragmentMarteBonusBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteBonusFragment : Hilt_MarteBonusFragment() {

    private var _binding: FragmentMarteBonusBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!
    private val viewModel: MarteBonusViewModel by viewModels()
    private var newBonus: BonusSub? = null
    private var currentDailyCreditThresholdPercent = 0
    private var currentWeeklyCreditThresholdPercent = 0
    private var currentMonthlyCreditThresholdPercent = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteBonusBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Handle window inset after button is created
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Adjust the button's margins to account for the system bars (e.g., navigation bar)
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = systemBars.left
            layoutParams.bottomMargin = systemBars.bottom
            layoutParams.rightMargin = systemBars.right
            v.layoutParams = layoutParams

            // Add extra margin of 20dp using TypedValue
            val extraMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            val customLayoutParams = binding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams
            customLayoutParams.setMargins(
                systemBars.left + extraMarginPx,
                extraMarginPx,
                systemBars.right + extraMarginPx,
                systemBars.bottom + extraMarginPx
            )
            // Both blocks edit the same params object as btnConfirm, so setMargins replaces the
            // side margins set above. For example, at density 2.0, 20dp is 40px, and a 48px bottom
            // inset gives an 88px bottom margin. The top margin is always just the extra margin.
            binding.btnConfirm.layoutParams = customLayoutParams

            // Consuming the insets stops them from reaching views below btnConfirm.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

}
