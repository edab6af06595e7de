/*
 * Shows the screen for setting a new password during a password reset: a Compose view hosted in a
 * view-binding layout forwards password updates and login taps to the view model. The view model's
 * home navigation event then picks the next destination from the active ACL rules. Back presses
 * are swallowed for as long as the fragment is alive, so the user cannot leave this step by going
 * back.
 */
package com.gartenix.matitech.reset_password.create_new_password

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentCreateNewPasswordBinding
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.reset_password.create_new_password.composable.CreateNewPasswordView
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateNewPasswordFragment : Hilt_CreateNewPasswordFragment() {

    private var _binding: FragmentCreateNewPasswordBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding, so setUpUi and
     * the observers must run after inflation.
     */
    private val binding get() = _binding!!

    internal val viewModel: CreateNewPasswordViewModel by viewModels()

    override fun onAttach(context: Context) {
        // The callback is registered with this fragment as lifecycle owner and starts enabled, so
        // it stays active only while the fragment is at least started.
        super.onAttach(context)
        //intercept back presses
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The empty body consumes the back press, so the dispatcher never falls through to
                // the default back behaviour.
                override fun handleOnBackPressed() {

                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateNewPasswordBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupStatusBar(root)

        // Insets are applied to the Compose container rather than the root, so only that container
        // is shifted away from the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.createNewPassword) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // adjust view bounds
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // The top margin ignores the status bar inset and is a fixed 20dp. At density 2.0 this
            // gives 40px; toInt truncates any fraction, so 52.5px becomes 52. These margins
            // replace the ones set just above, and left, right and bottom still follow the system
            // bars.
            val pixelValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
            binding.createNewPassword.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(insets.left, pixelValue.toInt(), insets.right, insets.bottom)
            }

            // Returning CONSUMED stops the insets from reaching child views, so they do not pad
            // themselves again.
            WindowInsetsCompat.CONSUMED
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        observeViewModel()
    }

    private fun setUpUi() {
        binding.createNewPassword.setContent {
            CreateNewPasswordView(
                updatePassword = {
                    viewModel.updatePassword(it)
                },
                login = {
                    viewModel.loginButtonClicked(
                        SharedPrefsManager.getUsernameSaved()?:"",
                        it)
                },)
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        with (viewModel) {
            homeNavigation.observe(viewLifecycleOwner) {
                // Navigation runs only when this returns non-null content, so one event does not
                // navigate twice.
                it.getContentIfNotHandledOrNull()?.let {
                    (requireActivity() as MainActivity).setUpBottomBarItems()
                    var isDefaultDashboard = AclUtils.isAclRuleActive(AclRules.MARTE)
                    var isDashboardVisible = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
                    var isLaundryRuleActive = AclUtils.isAclRuleActive(AclRules.LAUNDRY)
                    // Both MARTE and HOME_DASHBOARD active, or only HOME_DASHBOARD, leads to
                    // goToHomeAction. Only MARTE navigates straight to home_destination by id.
                    // LAUNDRY alone opens the laundry dashboard, and with none of the three active
                    // the fragment stays put.
                    if (isDashboardVisible && isDefaultDashboard) {
                        val directions =
                            CreateNewPasswordFragmentDirections
                                .goToHomeAction()
                        findNavController().navigate(directions)
                    } else {
                        if (isDefaultDashboard) {
                            findNavController()
                                .navigate(R.id.home_destination)
                        } else {
                            if (isDashboardVisible) {
                                val directions =
                                    CreateNewPasswordFragmentDirections
                                        .goToHomeAction()
                                findNavController().navigate(directions)
                            } else {
                                if (isLaundryRuleActive) {
                                    val directions =
                                        CreateNewPasswordFragmentDirections
                                            .goToLaundryDashboard()
                                    findNavController().navigate(directions)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Nothing to do
    }
}
