/*
 * Shows sales graphs and a row of up to six month chips that filter them. After onCreateView
 * inflates the layout, onViewCreated subscribes to the view model's one-shot events and wires the
 * chips; onResume asks the view model to initialize each time the screen returns. Chip labels
 * arrive through chipLabel and are turned into short month names. Checking a chip requests graphs
 * for its month, and unchecking one requests them without a month. The view model's events decide
 * whether the vend chart or the monthly vend chart is visible, and they refresh the channel and
 * recharge charts.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.gartenix.matitech.databinding.FragmentSalesDataDetailsBinding
import com.gartenix.matitech.feature.dashboard.sales_data.graphs.utils.GraphHelper
import com.gartenix.matitech.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GraphsFragment : Hilt_GraphsFragment() {
    /**
     * Holds the view binding only while a view exists. It is set in onCreateView and cleared in
     * onDestroyView, so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentSalesDataDetailsBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: GraphsViewModel by viewModels()

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSalesDataDetailsBinding.inflate(inflater, container, false)

        // Moves the bottom container out from under the system bars by turning the bar insets into
        // left, bottom and right margins. Returning CONSUMED stops these insets from being
        // dispatched further to the container's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.leftMargin = systemBars.left
            mlp.bottomMargin = systemBars.bottom
            mlp.rightMargin = systemBars.right
            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the graphs are requested again whenever the
        // user comes back to this screen.
        lifecycleScope.launch { viewModel.initialize(null) }
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing reads the old views once this fragment's view is
        // being torn down.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the chip listeners are attached.
        observeViewModel()
        setupView()
    }

    override fun onPause() {
        super.onPause()
        // Unchecking the chips makes the checked-change listeners run with isChecked false for any
        // chip that was checked. That goes through the unchecked branch of handleChipToggleClick
        // and requests the graphs without a month.
        binding.filters.clearCheck()
    }

    private fun setupView() {
        binding.month1.setRippleColorResource(com.gartenix.matitech.R.color.colorPrimary)
        binding.month2.setRippleColorResource(com.gartenix.matitech.R.color.colorPrimary)
        binding.month3.setRippleColorResource(com.gartenix.matitech.R.color.colorPrimary)
        binding.month4.setRippleColorResource(com.gartenix.matitech.R.color.colorPrimary)
        binding.month5.setRippleColorResource(com.gartenix.matitech.R.color.colorPrimary)
        binding.month6.setRippleColorResource(com.gartenix.matitech.R.color.colorPrimary)

        binding.month1.setOnClickListener {}
        binding.month2.setOnClickListener {}
        binding.month3.setOnClickListener {}
        binding.month4.setOnClickListener {}
        binding.month5.setOnClickListener {}
        binding.month6.setOnClickListener {}


        // Each chip's position matches an index in the repository's vendLabel, so chip n asks for
        // the graphs of label n-1. If vendLabel is null, the month passed on is null.
        binding.month1.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            handleChipToggleClick(button, isChecked, viewModel.repository.vendLabel?.get(0))
        }

        binding.month2.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            handleChipToggleClick(button, isChecked, viewModel.repository.vendLabel?.get(1))
        }

        binding.month3.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            handleChipToggleClick(button, isChecked, viewModel.repository.vendLabel?.get(2))
        }

        binding.month4.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            handleChipToggleClick(button, isChecked, viewModel.repository.vendLabel?.get(3))
        }

        binding.month5.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            handleChipToggleClick(button, isChecked, viewModel.repository.vendLabel?.get(4))
        }

        binding.month6.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            handleChipToggleClick(button, isChecked, viewModel.repository.vendLabel?.get(5))
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // All six chips are made visible first, and then each case hides the ones that have no
        // label. This undoes any hiding left over from an earlier, shorter list. For example, a
        // list of 4 labels names chips 1 to 4 and hides chips 5 and 6. An empty list leaves the
        // chip texts unchanged and hides the whole filter group through the else branch.
        viewModel.chipLabel.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                binding.month1.visibility = View.VISIBLE
                binding.month2.visibility = View.VISIBLE
                binding.month3.visibility = View.VISIBLE
                binding.month4.visibility = View.VISIBLE
                binding.month5.visibility = View.VISIBLE
                binding.month6.visibility = View.VISIBLE
                when (it.size) {
                    6 -> {
                        binding.month1.text = parseMonthName(it[0].orEmpty())
                        binding.month2.text = parseMonthName(it[1].orEmpty())
                        binding.month3.text = parseMonthName(it[2].orEmpty())
                        binding.month4.text = parseMonthName(it[3].orEmpty())
                        binding.month5.text = parseMonthName(it[4].orEmpty())
                        binding.month6.text = parseMonthName(it[5].orEmpty())
                        binding.filters.visibility = View.VISIBLE
                    }
                    5 -> {
                        binding.month1.text = parseMonthName(it[0].orEmpty())
                        binding.month2.text = parseMonthName(it[1].orEmpty())
                        binding.month3.text = parseMonthName(it[2].orEmpty())
                        binding.month4.text = parseMonthName(it[3].orEmpty())
                        binding.month5.text = parseMonthName(it[4].orEmpty())

                        binding.month6.visibility = View.GONE

                        binding.filters.visibility = View.VISIBLE
                    }
                    4 -> {
                        binding.month1.text = parseMonthName(it[0].orEmpty())
                        binding.month2.text = parseMonthName(it[1].orEmpty())
                        binding.month3.text = parseMonthName(it[2].orEmpty())
                        binding.month4.text = parseMonthName(it[3].orEmpty())

                        binding.month5.visibility = View.GONE
                        binding.month6.visibility = View.GONE

                        binding.filters.visibility = View.VISIBLE
                    }

                    3 -> {
                        binding.month1.text = parseMonthName(it[0].orEmpty())
                        binding.month2.text = parseMonthName(it[1].orEmpty())
                        binding.month3.text = parseMonthName(it[2].orEmpty())

                        binding.month4.visibility = View.GONE
                        binding.month5.visibility = View.GONE
                        binding.month6.visibility = View.GONE

                        binding.filters.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.month1.text = parseMonthName(it[0].orEmpty())
                        binding.month2.text = parseMonthName(it[1].orEmpty())

                        binding.month3.visibility = View.GONE
                        binding.month4.visibility = View.GONE
                        binding.month5.visibility = View.GONE
                        binding.month6.visibility = View.GONE

                        binding.filters.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.month1.text = parseMonthName(it[0].orEmpty())

                        binding.month2.visibility = View.GONE
                        binding.month3.visibility = View.GONE
                        binding.month4.visibility = View.GONE
                        binding.month5.visibility = View.GONE
                        binding.month6.visibility = View.GONE

                        binding.filters.visibility = View.VISIBLE
                    }

                    else ->
                        // More than six labels: only the first six get a chip
                        if (it.size > 6) {
                            binding.month1.text = parseMonthName(it[0].orEmpty())
                            binding.month2.text = parseMonthName(it[1].orEmpty())
                            binding.month3.text = parseMonthName(it[2].orEmpty())
                            binding.month4.text = parseMonthName(it[3].orEmpty())
                            binding.month5.text = parseMonthName(it[4].orEmpty())
                            binding.month6.text = parseMonthName(it[5].orEmpty())
                            binding.filters.visibility = View.VISIBLE
                        } else {
                            binding.filters.visibility = View.GONE
                        }
                }

            }
        }

        // The vend chart and the monthly vend chart take turns in the same place. A plain vend
        // graph shows the first chart and hides the second, and the monthly event below does the
        // reverse.
        viewModel.vendGraph.observe(viewLifecycleOwner) { event: Event<GraphData> ->
            event.getContentIfNotHandledOrNull()?.let {
                binding.vendChart.visibility = View.VISIBLE
                binding.monthlyVendChart.visibility = View.GONE
                GraphHelper.buildVendGraphData(
                    requireContext(),
                    binding.vendChart,
                    it
                )
            }
        }

        // With no data, any chip selection is cleared, which again goes through the unchecked
        // listeners. The view then returns to the plain vend chart layout without building new
        // chart data.
        viewModel.noDataAvailable.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandledOrNull()?.let {
                binding.filters.clearCheck()
                binding.vendChart.visibility = View.VISIBLE
                binding.monthlyVendChart.visibility = View.GONE
            }
        }

        viewModel.monthlyVendGraph.observe(viewLifecycleOwner) { event: Event<GraphData> ->
            event.getContentIfNotHandledOrNull()?.let {
                binding.vendChart.visibility = View.GONE
                binding.monthlyVendChart.visibility = View.VISIBLE
                GraphHelper.buildMonthlyVendGraphData(
                    requireContext(),
                    binding.monthlyVendChart,
                    it
                )
            }
        }

        // Channel and recharge graphs do not change which chart is visible; they only fill their
        // own chart views.
        viewModel.channelVendGraph.observe(viewLifecycleOwner) { event: Event<GraphData> ->
            event.getContentIfNotHandledOrNull()?.let {
                GraphHelper.buildChannelGraphData(
                    requireContext(),
                    binding.channelChartView,
                    it
                )
            }
        }

        viewModel.rechargeVendGraph.observe(viewLifecycleOwner) { event: Event<GraphData> ->
            event.getContentIfNotHandledOrNull()?.let {
                // The recharge chart is built with the same vend-graph builder, aimed at a
                // different chart view.
                GraphHelper.buildVendGraphData(
                    requireContext(),
                    binding.rechargeChartView,
                    it
                )
            }
        }
    }

    /**
     * Reads the first two characters of the label as a month number and returns the locale's short
     * month name, with its first letter capitalised. For example, "03" plus any further text gives
     * 3, then MARCH, then "Mar" in an English locale. A label shorter than two characters makes
     * subSequence throw, non-digits make toInt throw, and a number outside 1 to 12 makes Month.of
     * throw.
     */
    private fun parseMonthName(monthWithStringFormat: String): String {
        val monthNumber = monthWithStringFormat.subSequence(0, 2).toString().toInt()
        // Some locales give month names in lower case, so the first character is title-cased when
        // it is lower case and left as it is otherwise.
        return Month.of(monthNumber).getDisplayName(TextStyle.SHORT, Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }

    /**
     * Shared by all six chips. It colours the chip for its state and asks the view model for
     * graphs, either for one month or without one. The month value comes from the listener's
     * lookup in vendLabel, not from the chip's text.
     */
    private fun handleChipToggleClick(
        buttonView: CompoundButton,
        isChecked: Boolean,
        month: String? = null,
    ) {
        // This writes back the state the chip already has, so it does not trigger another
        // checked-change callback.
        buttonView.isChecked = isChecked
        // A checked chip gets the dark primary background with white text. An unchecked chip goes
        // back to a transparent background with dark primary text.
        if (isChecked) {
            (buttonView as Chip).setChipBackgroundColorResource(com.gartenix.matitech.R.color.colorPrimaryDark)
            (buttonView as Chip).setTextColor(
                resources.getColor(
                    com.gartenix.matitech.R.color.white
                )
            )
            // Loads graphs in the fragment's lifecycle scope, so the request is cancelled if the
            // fragment is destroyed. The results come back through the observers set up in
            // observeViewModel.
            lifecycleScope.launch {
                viewModel.getGraphs(month)
            }
        } else {
            (buttonView as Chip).setChipBackgroundColorResource(com.gartenix.matitech.R.color.trasparent)
            (buttonView as Chip).setTextColor(
                resources.getColor(
                    com.gartenix.matitech.R.color.colorPrimaryDark
                )
            )
            // Calls getGraphs with no argument, which leaves the month to that method's default.
            lifecycleScope.launch { viewModel.getGraphs() }
        }
    }

}
