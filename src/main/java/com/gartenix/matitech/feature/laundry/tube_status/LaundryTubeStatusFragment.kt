/*
 * Shows a tube status table and its coin totals, and lets the user request a fresh status. On each
 * resume the fragment asks the view model to initialize, and when the view model's fillTable event
 * carries content, the fragment fills the list, totals and last update time. The call button asks
 * the view model to send a tube status command. The binding exists only between onCreateView and
 * onDestroyView, so view work must stay inside that window.
 */
package com.gartenix.matitech.feature.laundry.tube_status

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.LaundryTubeStatusFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class LaundryTubeStatusFragment : Hilt_LaundryTubeStatusFragment() {

    private var _binding: LaundryTubeStatusFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Reassigned with a fresh adapter each time table content arrives.
     */
    lateinit var tableAdapter: LaundryDataTubeStatusAdapter

    private val viewModel: LaundryTubeStatusViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LaundryTubeStatusFragmentBinding.inflate(inflater, container, false)
        // The button's margins follow the system bar insets, so it stays clear of navigation and
        // status bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonCall) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = insets.left
            layoutParams.bottomMargin = insets.bottom
            layoutParams.rightMargin = insets.right
            v.layoutParams = layoutParams 
            // 20dp spacing around the button, on top of the system bar insets
            val condensedDimension = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            // The margins become 20dp plus the left, right and bottom insets, and plain 20dp on
            // top; for example, at density 2.0 with a 48px bottom bar, the bottom margin is 40 +
            // 48 = 88px.
            val buttonLayoutParams =
                (binding.buttonCall.layoutParams as ViewGroup.MarginLayoutParams)
            buttonLayoutParams.setMargins(
                condensedDimension + insets.left,
                condensedDimension,
                condensedDimension + insets.right,
                condensedDimension + insets.bottom
            )
            binding.buttonCall.layoutParams = buttonLayoutParams
            // Returning CONSUMED stops these insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the table is reloaded each time the screen comes back into
        // view.
        lifecycleScope.launch {
            viewModel.initialize()
        }
    }
    
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // The block runs only when the event yields non-null content: a pair of status data and a
        // text appended to the total value.
        viewModel.fillTable.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                tableAdapter = LaundryDataTubeStatusAdapter()
                binding.slotRecycle.adapter = tableAdapter
                tableAdapter.submitList(it.first.tubesStatus)
                tableAdapter.notifyDataSetChanged()
                // Coin value is in hundredths, so 1250 gives 12.50, formatted as "12,50" when the
                // locale uses a dot; a null value shows "0,00".
                binding.totalValueValue.text = "${
                    (it.first.tubesStatusCoinValue?.let { coinValue ->
                        BigDecimal.valueOf(coinValue).divide(BigDecimal(100))
                    } ?: 0.0)
                        .let { "%.2f".format(it).replace(".", ",") }
                } ${it.second}"
                binding.totalQuantityValue.text = "${it.first.tubesStatusCoinCount}"
                binding.lastUpdateDate.text =
                    convertDateDeviceFormatToDBFormat(it.first.tubesStatusTimestamp)
            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.buttonCall.setOnClickListener {
            lifecycleScope.launch {
                viewModel.sendTubeStatusCommand()
            }
        }
    }

    /**
     * Treats the input as epoch milliseconds and formats it in the default locale and time zone as
     * "dd/MM/yyyy HH:mm:ss"; null gives an empty string.
     */
    fun convertDateDeviceFormatToDBFormat(inputDate: Long?): String {
        if (inputDate == null)
            return ""
        val inputDateFormatDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val inputDateFormatTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        try {
            return inputDateFormatDate.format(inputDate) + " " + inputDateFormatTime.format(
                inputDate
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

}
