/*
 * Screen where the user enters an email to start a password reset. It inflates a view binding and
 * applies system-bar insets to the Compose host. It then sets the SendEmailView composable, whose
 * send and back callbacks go to SendEmailViewModel, as do the toolbar and system back. The view
 * model's state is observed through the base fragment's observeViewModel. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.reset_password.send_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.gartenix.matitech.databinding.FragmentSendEmailBinding
import com.gartenix.matitech.reset_password.send_email.composable.SendEmailView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendEmailFragment : Hilt_SendEmailFragment() {

    private var _binding: FragmentSendEmailBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    internal val viewModel: SendEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendEmailBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupStatusBar(root)

        // Left, right and bottom insets become margins of the Compose host only; the top inset is
        // not applied here. Returning CONSUMED stops the insets from reaching the host's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.sendEmailView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on, for example on the back stack.
        _binding = null
    }

    private fun setUpUi() {
        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }
        // The typed email goes to the view model, and its result or null is handed back to the
        // composable through sendEmailClick.
        binding.sendEmailView.setContent {
            SendEmailView(
                sendEmailClick = { viewModel.sendEmailClicked(it) },
                navigateBackToLogin = { viewModel.onBackPressed() },
            )
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
    }

    /**
     * System back, the toolbar arrow and the composable's back link all end in the view model's
     * onBackPressed.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
