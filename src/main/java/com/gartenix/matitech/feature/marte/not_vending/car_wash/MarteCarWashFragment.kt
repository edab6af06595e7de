package com.gartenix.matitech.feature.marte.not_vending.car_wash

import RenmeTor.CarWash
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteCarWashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteCarWashFragment : Hilt_MarteCarWashFragment() {

    private var _binding: FragmentMarteCarWashBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<MarteCarWashViewModel>()

    /**
     * The onCreateView() method is responsible for inflating the fragment's layout from an XML file.
     * It is called when the fragment's UI is first created.
     *
     * @param inflater The LayoutInflater used to inflate the fragment's layout.
     * @param container The parent ViewGroup that the fragment's UI will be attached to.
     * @param savedInstanceState A Bundle that contains any saved state from a previous invocation of the fragment.
     *
     * This method performs the following tasks:
     * 1. Inflate the binding for the fragment
     * 2. Set up the status bar
     * 3. Apply the window insets as margins to the confirm button
     *
     * @return The root view of the fragment's inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentMarteCarWashBinding.inflate(
            inflater,
            container,
            false
        )

        setupStatusBar(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets as a margin to the view. This solution sets only the
            // bottom, left, and right dimensions, but you can apply whichever insets are
            // appropriate to your layout. You can also update the view padding if that's
            // more appropriate.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // Get your margin from the design context
            val margin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
                    .toInt()

            // This overrides the margins set just above. The final margins are 20dp on top and
            // inset plus 20dp on the other sides. For example, at density 2.0 the 20dp margin is
            // 40px, so a 48px bottom inset gives an 88px bottom margin.
            binding.btnConfirm.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    insets.left + margin,
                    margin,
                    insets.right + margin,
                    insets.bottom + margin
                )
            }

            // Return CONSUMED if you don't want want the window insets to keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    /**
     * The onViewCreated() method is called after the onCreateView() method and is used to
     * initialize the UI and set up any event listeners or other functionality.
     * It should be used to perform any initialization tasks that require the fragment's layout to be inflated.
     *
     * @param view The root view of the fragment's layout.
     * @param savedInstanceState A Bundle that contains any saved state from a previous invocation of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and observers are set up here, after onCreateView has assigned _binding,
        // because both read binding.
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()
    }

    /**
     * Called when the fragment's view is being destroyed.
     *
     * The method sets the _binding property to null to clean up the binding and release any resources
     * associated with it, preventing potential memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to avoid holding
        // views after they are destroyed.
        _binding = null
    }

    /**
     * The function 'observeViewModel' is responsible for observing changes in the car wash
     * LiveData within the ViewModel and updating the UI accordingly.
     * It sets up the UI programmatically instead of using data binding.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel = viewModel)

        viewModel.fillCarWash
            .observe(viewLifecycleOwner) { carWashConfiguration ->

                // Get the value of the parameter and fill the view
                carWashConfiguration.getContentIfNotHandledOrNull()?.let { config ->
                    when (config.type) {
                        // Any type other than 1 or 2 is shown as no car check. Saving then writes
                        // 0, so an unknown stored type becomes 0 after a save.
                        1 -> {
                            // Type 1: car position first
                            binding.radioButtonNoCarCheck.isChecked = false
                            binding.radioButtonCarPositionFirst.isChecked = true
                            binding.radioButtonCarPositionAfter.isChecked = false
                        }

                        2 -> {
                            // Type 2: car position after
                            binding.radioButtonNoCarCheck.isChecked = false
                            binding.radioButtonCarPositionFirst.isChecked = false
                            binding.radioButtonCarPositionAfter.isChecked = true
                        }

                        else -> {
                            // Type 0: no car check
                            binding.radioButtonNoCarCheck.isChecked = true
                            binding.radioButtonCarPositionFirst.isChecked = false
                            binding.radioButtonCarPositionAfter.isChecked = false
                        }
                    }

                    binding.switchCarWashPrinter.isChecked = config.isPrint
                    binding.switchCarWashMenu.isChecked = config.isMenu
                    binding.switchCarWashKeypad.isChecked = config.isKeypad
                    binding.switchCarWashBinaryOutputs.isChecked = config.isBinary
                    binding.switchCarWashInvertedBusy.isChecked = config.isBusyInverted
                    binding.switchCarWashInvertedEmergency.isChecked = config.isEmergencyInverted
                    binding.switchCarWashSelfInvertedPresence.isChecked = config.isPresenceInverted

                    // Zero and negative values are both shown as "0", so a negative value is saved
                    // back as 0.
                    if (config.service > 0) {
                        binding.editTextCarWashServiceDuration.setText(config.service.toString())
                    } else {
                        binding.editTextCarWashServiceDuration.setText("0")
                    }

                    // Same rule as the service duration: a non-positive timeout is shown and later
                    // saved as 0.
                    if (config.timeoutCar > 0) {
                        binding.editTextCarWashMaxWaitingTime.setText(config.timeoutCar.toString())
                    } else {
                        binding.editTextCarWashMaxWaitingTime.setText("0")
                    }
                }
            }
    }

    /**
     * The function sets up listeners for the navigation icon and confirm button,
     * to handle navigation and saving values
     */
    private fun setupListeners() {

        binding.toolbar
            .setNavigationOnClickListener {
                // Leaves without saving, so any edits on this screen are discarded.
                findNavController().popBackStack()
            }

        binding.btnConfirm
            .setOnClickListener {

                // Get local values and save them
                if (saveData()) {
                    // The dialog appears only after a successful save. Closing it leaves this
                    // screen.
                    AlertDialogManager.showAlertDialog(
                        requireActivity(),
                        Alert.Simple(
                            type = Alert.SUCCESS,
                            messageRes = R.string.marte_param_config_saved_success,
                            primaryButtonRes = R.string.dialog_generic_close,
                            primaryButtonClick = {
                                findNavController().popBackStack()
                            },
                        )
                    )
                }
            }
    }

    /**
     * Creates a car wash object and sets its properties based on various UI elements.
     *
     * The function then validates the maximum waiting time (between 0 and 255)
     * before saving the data to the view model. The function returns true if the data was successfully saved,
     * false otherwise.
     *
     * @return True if the data was successfully saved, false otherwise.
     */
    private fun saveData(): Boolean {
        var saveData = false

        val carWash = CarWash()

        /**
         * Car Wash Type
         */
        if (binding.radioButtonNoCarCheck.isChecked) {
            // No car check wins if it is checked. Otherwise the first checked option decides, and
            // when none is checked the type falls back to 0.
            carWash.type = 0
        } else {
            if (binding.radioButtonCarPositionFirst.isChecked) {
                carWash.type = 1
            } else if (binding.radioButtonCarPositionAfter.isChecked) {
                carWash.type = 2
            } else {
                carWash.type = 0
            }
        }

        /**
         * Car Wash Advanced Configurations
         */
        carWash.isPrint = binding.switchCarWashPrinter.isChecked
        carWash.isMenu = binding.switchCarWashMenu.isChecked
        carWash.isKeypad = binding.switchCarWashKeypad.isChecked
        carWash.isBinary = binding.switchCarWashBinaryOutputs.isChecked
        carWash.isBusyInverted = binding.switchCarWashInvertedBusy.isChecked
        carWash.isEmergencyInverted = binding.switchCarWashInvertedEmergency.isChecked
        carWash.isPresenceInverted = binding.switchCarWashSelfInvertedPresence.isChecked

        /**
         * Car Wash Service Timeout
         */
        if (binding.editTextCarWashServiceDuration.text.toString().isNotBlank()) {
            // Only a plain integer string within Int range is accepted; any other text saves
            // nothing. Blank text goes to the else branch and is stored as 0.
            carWash.service =
                binding.editTextCarWashServiceDuration.text.toString().toIntOrNull() ?: return false
        } else {
            carWash.service = 0
        }

        /**
         * Car Waiting Time
         */
        if (binding.editTextCarWashMaxWaitingTime.text.toString().isNotBlank()) {
            // Only the upper bound is checked here. For example, 300 shows the error and returns
            // false, so no dialog appears, while 255 is accepted.
            if ((binding.editTextCarWashMaxWaitingTime.text.toString().toIntOrNull() ?: Int.MAX_VALUE) > 255) {
                // Show error message
                binding.textviewWaitingTimeError.visibility = View.VISIBLE
                binding.textviewWaitingTimeError.text =
                    getString(R.string.marte_param_error_number_between_0_255)
            } else {
                // Hide error message
                binding.textviewWaitingTimeError.visibility = View.GONE
                // The text is parsed again here rather than reusing the value from the bound
                // check. Both parses read the same unchanged text.
                carWash.timeoutCar = binding.editTextCarWashMaxWaitingTime.text.toString().toInt()

                // Valid value
                saveData = true
            }
        } else {
            carWash.timeoutCar = 0

            // Valid value
            saveData = true
        }

        // The configuration is written only when the waiting time is valid. On failure, the type,
        // switches and service values are all dropped as well.
        if (saveData) {
            viewModel.setCarWash(carWash = carWash)
        }

        return saveData
    }

    /**
     * The function "onBackPressed" is an override function that allows for custom functionality to be added
     * to the back button in the app.
     * Specifically, it uses the "findNavController" function from the Android navigation system and pops the
     * back stack, effectively navigating back to the previous screen.
     */
    override fun onBackPressed() {
        // Same as the toolbar navigation: it pops the back stack without saving.
        findNavController().popBackStack()
    }
}
