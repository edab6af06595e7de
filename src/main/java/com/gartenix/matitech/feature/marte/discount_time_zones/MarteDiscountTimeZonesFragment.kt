/*
 * Shows the discount time zones from the view model in a vertical list and lets the user pick one.
 * The view model posts the zone list once as an event, and the fragment hands it to the adapter. A
 * tap stores the zone as the session's selection and then navigates to the single-zone screen. The
 * adapter reads the session VMI, which must be set before the view is created. Going back resets
 * that VMI and then pops the back stack.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones

import RenmeTor.TimeZone
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentMarteDiscountTimeZonesBinding
import com.gartenix.matitech.feature.marte.discount_time_zones.adapter.MarteTimeZoneAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteDiscountTimeZonesFragment : Hilt_MarteDiscountTimeZonesFragment() {

    /**
     * Set in onCreateView; reading binding while this is still null throws a NullPointerException.
     */
    private var _binding: FragmentMarteDiscountTimeZonesBinding? = null
    private val binding get() = _binding!!

    private val viewModel: MarteDiscountTimeZonesViewModel by viewModels()

    /**
     * Built on first use in setUpView; the !! throws if the session holds no VMI at that point.
     */
    private val timeZonesAdapter: MarteTimeZoneAdapter by lazy {
        MarteTimeZoneAdapter(
            ::onItemClick,
            viewModel.marteSessionUtils.vmi!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteDiscountTimeZonesBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.timeZones) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as a margin to the view. This solution sets only the
            // bottom, left, and right dimensions, but you can apply whichever insets are
            // appropriate to your layout. You can also update the view padding
            // if that's more appropriate.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            val buttonHeight: Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 80F,
                    resources.displayMetrics
                ).toInt()

            val topSpacing: Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F,
                    resources.displayMetrics
                ).toInt()

            // setMargins replaces all four margins set just above, so the top becomes a fixed 20dp
            // and the bottom adds 80dp to the inset; e.g. at density 2 with a 48px bottom inset,
            // the bottom margin is 48 + 160 = 208px.
            val layoutParams = binding.timeZones.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(insets.left, topSpacing, insets.right, insets.bottom+buttonHeight)
            binding.timeZones.layoutParams = layoutParams

            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModel()
    }

    private fun setUpView() {
        binding.timeZones.adapter = timeZonesAdapter
        binding.timeZones.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private fun observeViewModel() {
        with(viewModel) {
            super.observeViewModel(this)
            // Only content not yet handled reaches the adapter, so a null result changes nothing;
            // notifyDataSetChanged then forces every row to rebind.
            timeZones.observe(viewLifecycleOwner) { timeZonesWrapper ->
                timeZonesWrapper.getContentIfNotHandledOrNull()?.let { timeZones ->
                    timeZonesAdapter.submitList(timeZones)
                    timeZonesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Clears the session VMI before popping, so a later instance of this screen needs a VMI to
        // be set again before its adapter is built.
        viewModel.marteSessionUtils.resetVMI()
        findNavController().popBackStack()
    }

    private fun onItemClick(item: TimeZone) {
        // Stored in the shared session before navigation, so the selection is already set when
        // configureSingleTimeZone opens.
        viewModel.marteSessionUtils.timeZoneSelected = item
        val navOptions: NavOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_to_left)
            .setPopEnterAnim(android.R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_to_right)
            .build()
        findNavController().navigate(
            R.id.configureSingleTimeZone,
            null,
            navOptions
        )
    }
}
