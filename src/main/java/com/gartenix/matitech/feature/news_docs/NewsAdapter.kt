/*
 * Fills a RecyclerView with news items, each row showing title, category label and formatted time.
 * Items with status "NEW" get a bold title and a visible alert marker. ListAdapter compares
 * submitted lists through DiffCallback. onCreateViewHolder inflates a row and builds a NewsVH
 * wired to the click callback, and onBindViewHolder passes the item and the adapter's context to
 * bind. The holder keeps the item it was last bound to, so its single click listener reports
 * whichever item the row shows now.
 */
package com.gartenix.matitech.feature.news_docs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderNewsItemBinding
import com.gartenix.matitech.utils.AwesomeFontManager
import com.gartenix.matitech.utils.formatExpireDateForProduct

class NewsAdapter(
    private val itemClick: (NewsItem) -> Unit,
    private val context: Context,
) : ListAdapter<NewsItem, NewsAdapter.NewsVH>(DiffCallback()) {

    class NewsVH(
        itemClick: (NewsItem) -> Unit,
        private val binding: HolderNewsItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val fontManager = AwesomeFontManager()
        val res = itemView.resources

        /**
         * Set at the start of every bind, so it must be bound before any click can be handled.
         */
        private lateinit var item: NewsItem

        init {
            // Registered once per holder, and it reads item only at click time, so a recycled row
            // reports its current item and not the one it was created for.
            binding.containerHolder.setOnClickListener { itemClick(item) }
        }

        fun bind(
            item: NewsItem,
            context: Context,
        ) {
            this.item = item
            // Every branch sets color, typeface and marker visibility, so a recycled row never
            // keeps a bold title or alert from a previous item. "READ" and any unknown status look
            // the same.
            when (item.status) {
                "READ" -> {
                    binding.title.setTextColor(res.getColor(R.color.blackText))
                    binding.title.typeface = ResourcesCompat.getFont(context, R.font.gilroy_regular)
                    binding.readAlert.visibility = View.INVISIBLE
                }

                "NEW" -> {
                    binding.title.setTextColor(res.getColor(R.color.blackText))
                    binding.title.typeface = ResourcesCompat.getFont(context, R.font.gilroy_bold)
                    binding.readAlert.visibility = View.VISIBLE
                }

                else -> {
                    binding.title.setTextColor(res.getColor(R.color.blackText))
                    binding.title.typeface = ResourcesCompat.getFont(context, R.font.gilroy_regular)
                    binding.readAlert.visibility = View.INVISIBLE
                }
            }

            // "DOCUMENT" gets the documents label; any other category gets the layout's default
            // news label, so a recycled holder does not keep the previous item's label.
            when (item.category) {
                "GENERAL" -> {
                    binding.type.text = res.getString(R.string.news_filter)
                }

                "DOCUMENT" -> {
                    binding.type.text = res.getString(R.string.docs_filter)
                }

                else -> {
                    binding.type.text = res.getString(R.string.news_filter)
                }
            }

            // Formatting of the time text is left to formatExpireDateForProduct, which is given
            // the context passed to bind.
            binding.time.text = item.time.formatExpireDateForProduct(context)
            binding.title.text = item.title
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NewsItem>() {
        /**
         * Whole-object equality means an item with any changed field counts as a different item,
         * so it is removed and inserted rather than rebound in place. areContentsTheSame is then
         * reached only for equal items.
         */
        override fun areItemsTheSame(
            oldItem: NewsItem,
            newItem: NewsItem,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: NewsItem,
            newItem: NewsItem,
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NewsVH {
        return NewsVH(
            itemClick,
            binding = HolderNewsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: NewsVH,
        position: Int,
    ) {
        holder.bind(getItem(position), context)
    }
}
