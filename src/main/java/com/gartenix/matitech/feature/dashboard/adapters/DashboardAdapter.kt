/*
 * Shows a mixed dashboard list in a RecyclerView, with a separate row layout for each
 * DashboardItem subtype. getItemViewType maps the item's runtime class to a view-type code.
 * onCreateViewHolder inflates the binding and holder for that code, and onBindViewHolder casts the
 * item back to the subtype that holder expects. The three constructor callbacks are given to
 * holders when they are created, so taps reach the caller without the adapter knowing what they
 * do. The stored Context is passed only to the bind calls that load a typeface.
 */
package com.gartenix.matitech.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderAssTagDashboardBinding
import com.gartenix.matitech.databinding.HolderBodyDashboardBinding
import com.gartenix.matitech.databinding.HolderHeaderDashboardBinding
import com.gartenix.matitech.databinding.HolderSalesDataDashboardBinding
import com.gartenix.matitech.databinding.HolderSmallBodyDashboardBinding
import com.gartenix.matitech.feature.dashboard.models.AssociateTagItem
import com.gartenix.matitech.feature.dashboard.models.BodyDashboardItem
import com.gartenix.matitech.feature.dashboard.models.DashboardItem
import com.gartenix.matitech.feature.dashboard.models.HeaderDashboardItem
import com.gartenix.matitech.feature.dashboard.models.LayoutColor
import com.gartenix.matitech.feature.dashboard.models.SalesDataItem
import com.gartenix.matitech.feature.dashboard.models.SmallBodyDashboardItem
import com.gartenix.matitech.utils.AwesomeFontManager
import com.gartenix.matitech.utils.extension.thousandsSeparator

/**
 * Rows are supplied through submitList, and DiffCallback decides which rows change between lists.
 */
class DashboardAdapter (
    private val context: Context,
    private val smallBodyItemClick: (SmallBodyDashboardItem) -> Unit,
    private val navigateToSalesData: () -> Unit,
    private val goToAssociateTags:()->Unit,
) : ListAdapter<DashboardItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * getItemViewType and onCreateViewHolder both use these distinct codes, so each code must stay
     * unique. HEADER and SMALL_BODY are internal, so other code in the module can read them.
     */
    companion object {
        internal const val HEADER = 0x23
        internal const val SMALL_BODY = 0x47
        private const val BODY = 0x380
        private const val SALES_DATA = 0x870
        private const val ASSOCIATE_TAG = 0x890
    }

    /**
     * The code is chosen from the item's class, and any DashboardItem subtype not listed here is
     * given BODY.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item) {
            is HeaderDashboardItem -> HEADER
            is SmallBodyDashboardItem -> SMALL_BODY
            is BodyDashboardItem -> BODY
            is SalesDataItem -> SALES_DATA
            is AssociateTagItem -> ASSOCIATE_TAG
            else -> BODY
        }
    }
    class DiffCallback :
        DiffUtil.ItemCallback<DashboardItem>() {
        /**
         * Both checks use equals, so an item whose fields change counts as a different item.
         * DiffUtil then reports a removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: DashboardItem,
            newItem: DashboardItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DashboardItem,
            newItem: DashboardItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each holder gets a fresh binding inflated against parent but not attached, because
     * RecyclerView attaches the row itself. Any code not matched here gets a small-body holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderDashboardVH(
                HolderHeaderDashboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            SMALL_BODY -> SmallBodyDashboardVH(
                HolderSmallBodyDashboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                smallBodyItemClick
            )

            BODY -> BodyDashboardVH(
                HolderBodyDashboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            SALES_DATA -> SalesDataVH(
                HolderSalesDataDashboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                navigateToSalesData)
            ASSOCIATE_TAG -> AssociateTagVH(HolderAssTagDashboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
                ,goToAssociateTags
            )

            else -> SmallBodyDashboardVH(
                HolderSmallBodyDashboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                smallBodyItemClick
            )
        }
    }

    /**
     * The casts hold because the holder was created from the same view-type code as the item at
     * this position. A holder type not listed here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder){
            is HeaderDashboardVH-> {
                holder.bind(item as HeaderDashboardItem)
            }
            is SmallBodyDashboardVH -> {
                holder.bind(item as SmallBodyDashboardItem, context)
            }
            is BodyDashboardVH -> {
                holder.bind(item as BodyDashboardItem, context)
            }
            is SalesDataVH -> {
                holder.bind(item as SalesDataItem)
            }
            is AssociateTagVH -> {
                holder.bind(item as AssociateTagItem)
            }
        }
    }

    /**
     * Header row, where a null label leaves the title text as it is.
     */
    class HeaderDashboardVH(
        private val binding: HolderHeaderDashboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: HeaderDashboardItem? = null

        fun bind(item: HeaderDashboardItem) {
            this.item = item
            binding.run {
                item.label?.let {
                    headerTitle.text = it
                }
            }
        }
    }

    /**
     * Counter tile whose whole row can be tapped, reporting its item through smallBodyItemClick.
     */
    class SmallBodyDashboardVH(
        private val binding: HolderSmallBodyDashboardBinding,
        private val smallBodyItemClick: (SmallBodyDashboardItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * bind sets this and the click listener reads it at tap time, so a tap reports the item
         * most recently bound to this holder.
         */
        private lateinit var item: SmallBodyDashboardItem
        val res = itemView.resources
        private var fontManager = AwesomeFontManager()

        /**
         * The listener is attached once per holder, not on each bind, and relies on item being
         * updated by bind.
         */
        init {
            binding.root.setOnClickListener {
                smallBodyItemClick(item)
            }
        }

        fun bind(item: SmallBodyDashboardItem, context: Context) {
            this.item = item

            // The icon view shows the imageUnicode glyph as text, so it needs the icon font
            // typeface to render as an icon.
            binding.icCounter.apply {
                typeface = fontManager.getTypeface(
                    context,
                    fontManager.FONT_AWESOME_PRO_LIGHT_300
                )
            }

            item.imageUnicode?.let {
                binding.icCounter.text = it
            }
            // The thousandsSeparator extension formats counter before it is shown.
            val numAfter = item.counter.thousandsSeparator()
            binding.counter.text = numAfter

            item.label?.let {
                binding.txtLabel.text = it
            }
            // layoutColor is matched against the toString of LayoutColor values, and a null or
            // unmatched value leaves both text colours unchanged. Here COLOR_DARK makes the
            // counter solidGrey and the icon darkBlue, unlike the body row.
            item.layoutColor?.let {
                when (it) {
                    LayoutColor.COLOR_RED.toString() -> {
                        binding.counter.setTextColor(res.getColor(R.color.red))
                        binding.icCounter.setTextColor(res.getColor(R.color.red))
                    }
                    LayoutColor.COLOR_GREEN.toString() -> {
                        binding.counter.setTextColor(res.getColor(R.color.green))
                        binding.icCounter.setTextColor(res.getColor(R.color.green))
                    }
                    LayoutColor.COLOR_DARK.toString() -> {
                        binding.counter.setTextColor(res.getColor(R.color.solidGrey))
                        binding.icCounter.setTextColor(res.getColor(R.color.darkBlue))
                    }
                }
            }
        }
    }

    /**
     * Large counter tile that also shows a nested list of sub-items.
     */
    class BodyDashboardVH(
        private val binding: HolderBodyDashboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: BodyDashboardItem? = null
        /**
         * Each holder has one nested adapter, kept across rebinds, so its list is diffed against
         * the previous item's sub-items.
         */
        val adapter = SubBodyDashboardAdapter()
        private var fontManager = AwesomeFontManager()

        fun bind(item: BodyDashboardItem, context: Context) {
            val resources = itemView.resources
            this.item = item
            binding.run {
                // The same adapter is reassigned on every bind, which keeps the inner RecyclerView
                // showing this holder's list.
                rv.adapter = adapter
                adapter.submitList(item.items)

                icCounter.apply {
                    typeface = fontManager.getTypeface(
                        context,
                        fontManager.FONT_AWESOME_PRO_LIGHT_300
                    )
                }

                item.imageUnicode?.let {
                    binding.icCounter.text = it
                }
                val numAfter = item.counter.thousandsSeparator()
                binding.counter.text = numAfter

                item.label?.let {
                    binding.txtLabel.text = it
                }
                // Same colour rules as the small tile, except that COLOR_DARK paints both the
                // counter and the icon darkBlue.
                item.layoutColor?.let {
                    when (it) {
                        LayoutColor.COLOR_RED.toString() -> {
                            binding.counter.setTextColor(resources.getColor(R.color.red))
                            binding.icCounter.setTextColor(resources.getColor(R.color.red))
                        }
                        LayoutColor.COLOR_GREEN.toString() -> {
                            binding.counter.setTextColor(resources.getColor(R.color.green))
                            binding.icCounter.setTextColor(resources.getColor(R.color.green))
                        }
                        LayoutColor.COLOR_DARK.toString() -> {
                            binding.counter.setTextColor(resources.getColor(R.color.darkBlue))
                            binding.icCounter.setTextColor(resources.getColor(R.color.darkBlue))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fixed call-to-action row whose text comes from string resources rather than the item. Any
     * tap calls navigateToSalesData.
     */
    class SalesDataVH(
        private val binding: HolderSalesDataDashboardBinding,
        navigateToSalesData: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: SalesDataItem? = null

        init {
            binding.root.setOnClickListener {
              navigateToSalesData()
            }
        }

        fun bind(item: SalesDataItem) {
            this.item = item

            binding.run {
                AwesomeFontManager()

                // Strings are resolved through the row's own context.
                counter.text = binding.root.context.getString(R.string.sales_data)
                txtLabel.text = binding.root.context.getString(R.string.check_sales_data)
            }
        }
    }
    /**
     * Tap-only row. Its navigateToSalesData parameter receives goToAssociateTags from
     * onCreateViewHolder, so a tap calls that callback. bind only records the item, so the row
     * shows whatever its layout defines.
     */
    class AssociateTagVH(
        private val binding: HolderAssTagDashboardBinding,
        navigateToSalesData: () -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        private var item: AssociateTagItem? = null

        init {
            binding.root.setOnClickListener {
                navigateToSalesData()
            }
        }

        fun bind(item: AssociateTagItem) {
            this.item = item
            AwesomeFontManager()
        }
    }
}
