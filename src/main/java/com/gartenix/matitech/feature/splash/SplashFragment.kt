/*
 * Shows the launch screen. It inflates the view binding, applies system-bar insets and styles the
 * title, then observes the view model's loading and navigation LiveData before starting
 * viewModel.init(). One navigation event leads to login. The other builds the bottom bar and picks
 * a destination from three ACL rules. The binding is valid only between onCreateView and
 * onDestroyView, and each observer is bound to viewLifecycleOwner, so observers stop with the view
 * before the binding is cleared.
 */
package com.gartenix.matitech.feature.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.binaryfork.spanny.Spanny
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentSplashBinding
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.CustomTypefaceSpan

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Splash screen fragment responsible for initial app launch navigation logic.
 * 
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private var _binding : FragmentSplashBinding? = null
    /**
     * Non-null accessor for _binding; it throws NullPointerException if read before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)

        // Insets become margins on binding.view, so a 48px navigation bar, for example, gives
        // bottomMargin = 48.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.view
        ) { v, windowInserts ->
            val insets = windowInserts.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top margin is left as is; only the side and bottom system bars are applied
            v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Returning CONSUMED stops these insets from being dispatched further to the view's
            // children.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }
    
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself may live on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()

        // Runs only after the observers are attached, and in the fragment's lifecycleScope, so it
        // is cancelled when the fragment is destroyed rather than when its view is.
        lifecycleScope.launch {
            viewModel.init()
        }
    }

    private fun setupView() {
        // The title is the two strings joined, with only the second drawn in Montserrat bold
        // through CustomTypefaceSpan.
        binding.txtSplashTitle.text = Spanny(getString(R.string.mati_split))
            .append(
                getString(R.string.tech_split),
                CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold))
            )
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.contextualLoadingVisible.observe(viewLifecycleOwner) {
            binding.pbSplash.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.loginNavigation.observe(viewLifecycleOwner) {
            // The run block executes only when getContentIfNotHandledOrNull returns non-null
            // content; otherwise the event is ignored.
            it.getContentIfNotHandledOrNull()?.run {
                val directions = SplashFragmentDirections.goToLoginAction()
                findNavController().navigate(directions)
            }
        }

        viewModel.homeNavigation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.run {
                (requireActivity() as MainActivity).setUpBottomBarItems()
                val marteHasAccess = AclUtils.isAclRuleActive(AclRules.MARTE)
                val homeHasAccess = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
                val laundryHasAccess = AclUtils.isAclRuleActive(AclRules.LAUNDRY)

                // Priority is HOME_DASHBOARD with MARTE, then MARTE alone, then HOME_DASHBOARD
                // alone, then LAUNDRY. For example, MARTE on and HOME_DASHBOARD off navigates
                // straight to R.id.home_destination instead of through goToHomeAction.
                if (homeHasAccess && marteHasAccess) {
                    findNavController().navigate(SplashFragmentDirections.goToHomeAction())
                } else {
                    if (marteHasAccess)
                        findNavController().navigate(R.id.home_destination)
                    else {
                        if (homeHasAccess)
                            findNavController().navigate(SplashFragmentDirections.goToHomeAction())
                        else {
                            // If none of the three rules is active, no navigation happens and the
                            // splash screen stays shown.
                            if (laundryHasAccess)
                                findNavController().navigate(SplashFragmentDirections.goToLaundryDashboard())
                        }
                    }
                }
            }
        }
    }
}
