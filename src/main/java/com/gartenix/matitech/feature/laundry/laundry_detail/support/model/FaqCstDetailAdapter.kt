/*
 * Renders a mixed list of FaqCstItem wrappers, each holding a TypeForm, as plain text, a download
 * link, a text input or an HTML block. getItemViewType maps the wrapper's class to a view-type
 * constant, and onCreateViewHolder inflates the matching holder. onBindViewHolder then casts the
 * item back to the wrapper type that holder expects. Link taps go out through downloadClick with
 * the href, and input edits go out through checkButton with an emptiness flag and the form id. The
 * input holder writes typed text back into the TypeForm's value, so the list's forms keep what the
 * user entered.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderHtmlFaqCstBinding
import com.gartenix.matitech.databinding.HolderInputCstBinding
import com.gartenix.matitech.databinding.HolderLinkCstBinding
import com.gartenix.matitech.databinding.HolderViewFaqCstBinding

class FaqCstDetailAdapter(
    private val downloadClick: (String) -> Unit,
    private val checkButton: (Boolean, String) -> Unit
) :
    ListAdapter<FaqCstItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Each wrapper subclass gets its own view type, so holders are never shared across kinds; any
     * other subclass is given VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ViewFaqCstItem -> VIEW
            is LinkFaqCstItem -> LINK
            is InputFaqCstItem -> INPUT
            is HtmlFaqCstItem -> HTML
            else -> VIEW
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW -> ViewVH(
                HolderViewFaqCstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            LINK -> LinkVH(
                HolderLinkCstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), downloadClick = downloadClick
            )
            INPUT -> InputVH(
                HolderInputCstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), checkButton
            )
            HTML -> HtmlVH(
                HolderHtmlFaqCstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> {
                ViewVH(
                    HolderViewFaqCstBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Each cast matches the wrapper class that getItemViewType paired with this holder's view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ViewVH -> holder.bind(item as ViewFaqCstItem)
            is LinkVH -> holder.bind(item as LinkFaqCstItem)
            is InputVH -> holder.bind(item as InputFaqCstItem)
            is HtmlVH -> holder.bind(item as HtmlFaqCstItem)
        }
    }


    class ViewVH(private val binding: HolderViewFaqCstBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: ViewFaqCstItem

        fun bind(item: ViewFaqCstItem) {
            this.item = item
            // A null or empty label hides the title, while the text view always stays visible and
            // shows an empty string when content is null.
            if (this.item.item.label.isNullOrEmpty()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
            }
            binding.title.text = this.item.item.label ?: ""
            binding.text.text = this.item.item.content ?: ""
            // Turns each two-character sequence of a backslash followed by n into a real line
            // break, so content stored with escaped newlines shows on separate lines.
            binding.text.text = binding.text.text.toString().replace("\\n", "\n")
        }

    }

    class LinkVH(private val binding: HolderLinkCstBinding, downloadClick: (String) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: LinkFaqCstItem

        /**
         * The listener is set once per holder and reads href at tap time from the last bound item;
         * a null href is sent as an empty string.
         */
        init {
            binding.linkContainer.setOnClickListener {
                downloadClick.invoke(item.item.href ?: "")
            }
        }

        fun bind(item: LinkFaqCstItem) {
            this.item = item
            // Only a null label falls back to the laundry_click_here string; an empty label shows
            // no text.
            binding.txtDownload.text =
                this.item.item.label ?: MatiTechApplication.appContext.getString(
                    R.string.laundry_click_here
                )
        }
    }

    class InputVH(
        private val binding: HolderInputCstBinding,
        checkButton: (Boolean, String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: InputFaqCstItem

        init {
            binding.valueNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs both when the user types and during the setText call in bind, so every bind
                // writes the value back and reports the field's state. The Boolean is true when
                // the text is empty; for example, clearing the field sends true together with the
                // form id.
                override fun afterTextChanged(s: Editable?) {
                    item.item.value = s.toString()
                    checkButton.invoke(item.item.value.isNullOrEmpty(), item.item.id)
                }

            })
        }

        fun bind(item: InputFaqCstItem) {
            // item must be assigned before the setText call below, because the watcher fires
            // during setText and writes into whatever item the holder holds at that moment.
            this.item = item

            binding.valueNote.setText(item.item.value ?: "")

            if (!item.item.label.isNullOrEmpty()) {
                binding.text.visibility = View.VISIBLE
                binding.text.text = item.item.label
            } else {
                binding.text.visibility = View.GONE
            }
        }
    }

    class HtmlVH(private val binding: HolderHtmlFaqCstBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: HtmlFaqCstItem

        fun bind(item: HtmlFaqCstItem) {
            this.item = item

            if (!item.item.label.isNullOrEmpty()) {
                binding.title.visibility = View.VISIBLE
                binding.title.text = item.item.label
            } else {
                binding.title.visibility = View.GONE
            }

            if (item.item.content.isNullOrEmpty()) {
                binding.webView.visibility = View.GONE
            } else {
                binding.webView.visibility = View.VISIBLE
                // The !! cannot fail here, since this branch is reached only when content is
                // non-null and non-empty.
                binding.webView.loadDataWithBaseURL(
                    null,
                    item.item.content!!,
                    MIME_TYPE,
                    ENCODING,
                    null
                )
            }
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<FaqCstItem>() {
        /**
         * == on these wrappers compares instances, because no item class shown overrides equals,
         * so only the same wrapper object counts as the same item.
         */
        override fun areItemsTheSame(oldItem: FaqCstItem, newItem: FaqCstItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Contents compare the wrapped TypeForm objects and also require both wrappers to be the
         * same subclass, so wrappers of different kinds never match.
         */
        override fun areContentsTheSame(oldItem: FaqCstItem, newItem: FaqCstItem): Boolean {
            return when {
                oldItem is ViewFaqCstItem && newItem is ViewFaqCstItem -> oldItem.item == newItem.item
                oldItem is LinkFaqCstItem && newItem is LinkFaqCstItem -> oldItem.item == newItem.item
                oldItem is InputFaqCstItem && newItem is InputFaqCstItem -> oldItem.item == newItem.item
                oldItem is HtmlFaqCstItem && newItem is HtmlFaqCstItem -> oldItem.item == newItem.item
                else -> false
            }
        }

    }

    /**
     * The view-type values only need to be distinct from one another; MIME_TYPE and ENCODING are
     * passed to the HtmlVH WebView load.
     */
    companion object {
        private const val LINK = 71
        private const val INPUT = 896
        private const val HTML = 2160
        private const val VIEW = 35
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "utf-8"
    }
}
