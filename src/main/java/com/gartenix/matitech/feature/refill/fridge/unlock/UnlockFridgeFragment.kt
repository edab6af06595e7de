/*
 * Shows the fridge unlock steps in a refill flow and lets the user move on to the refill check
 * screen. onCreateView inflates the binding and pads the bottom container around the system bars.
 * onViewCreated then wires clicks and LiveData observers before asking the view model to
 * initialise with the mht argument. From then on the view model drives the screen: it sets
 * description and button visibility, switches the step texts for the isMetaCC case, and can finish
 * the activity or navigate onward. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentUnlockFridgeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnlockFridgeFragment : Hilt_UnlockFridgeFragment() {

    private var _binding: FragmentUnlockFridgeBinding? = null
    /**
     * Throws a NullPointerException through !! if read after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!
    internal val viewModel by viewModels<UnlockFridgeViewModel>()
    /**
     * mht from these arguments goes to init, to goToListButtonClicked and to the next screen's
     * bundle.
     */
    internal val args by navArgs<UnlockFridgeFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnlockFridgeBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as margins to the view.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // setMargins overwrites all four margins set just above. It adds 20dp to the side
            // insets and uses a fixed 20dp top. For example, at density 2.0 with insets 0, 0, 0,
            // 48 the margins become 40, 40, 40, 48.
            val bottomView = binding.containerBottom
            // applyDimension returns a float, so toInt truncates. At density 2.75, 20dp gives
            // 55px.
            val positionMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
            val p = bottomView.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(
                insets.left + positionMargin,
                positionMargin,
                insets.right + positionMargin,
                insets.bottom
            )
            // Reassigning layoutParams requests a new layout, so the changed margins take effect.
            binding.containerBottom.layoutParams = p
            // Return CONSUMED if you don't want want the window insets to keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so views are not held after the view is destroyed. Any later binding access
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Runs in the fragment's lifecycleScope, not the view's, so it continues across view
        // recreation until the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.init(args.mht)
        }
    }

    private fun setupView() {
        binding.btnShowList.setOnClickListener {
            lifecycleScope.launch {
                viewModel.goToListButtonClicked(args.mht)
            }
        }
        // Pops back to vm_action_destination and keeps that destination, because inclusive is
        // false.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack(R.id.vm_action_destination, false)
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Sets the same back listener again. observeViewModel runs after setupView, so this one is
        // the listener kept.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack(R.id.vm_action_destination, false)
        }
        // The activity finishes only when getContentIfNotHandledOrNull yields content. A null
        // event is skipped through ?.
        viewModel.closeNavigation.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandledOrNull()?.let {
                requireActivity().finish()
            }
        }
        // INVISIBLE keeps the container's space in the layout, so the surrounding views do not
        // shift.
        viewModel.descriptionVisible.observe(viewLifecycleOwner) { descriptionVisible ->
            binding.mainContainer.visibility = if (descriptionVisible) View.VISIBLE else View.INVISIBLE
        }
        // The emitted value is ignored. Any emission, even false, shows the button, and nothing
        // here hides it again.
        viewModel.goToListButtonEnabled.observe(viewLifecycleOwner) { _ ->
            binding.btnShowList.visibility = View.VISIBLE
        }

        // Go to vms list
        viewModel.listNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The pop animations apply when the user returns from the check screen.
                val navOptionsBuilder = NavOptions.Builder()
                navOptionsBuilder
                    .setEnterAnim(R.anim.slide_from_right)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopEnterAnim(android.R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_to_right)

                // The destination receives mht and isFromRefill under these literal keys.
                findNavController().navigate(
                    R.id.checkRefillFragment,
                    bundleOf(
                        "mht" to args.mht,
                        "isFromRefill" to true
                    ),
                    navOptionsBuilder.build()
                )
            }
        }

        // When isMetaCC is true, the icons and step titles are hidden and only the subtitles carry
        // the three steps, in black. Otherwise everything is shown with the wait texts and grey
        // subtitles.
        viewModel.isMetaCC.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { isMetaCC ->
                binding.icYellowLed.visibility = if (!isMetaCC) View.VISIBLE else View.GONE
                binding.icRefill.visibility = if (!isMetaCC) View.VISIBLE else View.GONE
                binding.icGreenLed.visibility = if (!isMetaCC) View.VISIBLE else View.GONE
                binding.txtYellowLed.visibility = if (!isMetaCC) View.VISIBLE else View.GONE
                binding.txtRefill.visibility = if (!isMetaCC) View.VISIBLE else View.GONE
                binding.txtGreenLed.visibility = if (!isMetaCC) View.VISIBLE else View.GONE

                if (isMetaCC) {
                    binding.txtYellowLedSubtitle.text = getString(R.string.first_metacc_refill_title)
                    binding.txtYellowLedSubtitle.setTextColor(resources.getColor(R.color.blackText))
                    binding.txtRefillSubtitle.text = getString(R.string.second_metacc_refill_title)
                    binding.txtRefillSubtitle.setTextColor(resources.getColor(R.color.blackText))
                    binding.txtGreenLedSubtitle.text = getString(R.string.third_metacc_refill_title)
                    binding.txtGreenLedSubtitle.setTextColor(resources.getColor(R.color.blackText))
                } else {
                    binding.txtYellowLed.text = getString(R.string.wait_yellow_led)
                    binding.txtYellowLedSubtitle.text = getString(R.string.wait_yellow_led_subtitle)
                    binding.txtRefill.text = getString(R.string.wait_refill)
                    binding.txtRefillSubtitle.text = getString(R.string.wait_refill_subtitle)
                    binding.txtGreenLed.text = getString(R.string.wait_green_led)
                    binding.txtGreenLedSubtitle.text = getString(R.string.wait_green_led_subtitle)

                    binding.txtYellowLedSubtitle.setTextColor(resources.getColor(R.color.semiGrey))
                    binding.txtRefillSubtitle.setTextColor(resources.getColor(R.color.semiGrey))
                    binding.txtGreenLedSubtitle.setTextColor(resources.getColor(R.color.semiGrey))
                }

            }
        }
    }

    /**
     * The back press is handed to the view model. The fragment itself takes no navigation action
     * here.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
