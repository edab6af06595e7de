/*
 * Shows a list of status items in a RecyclerView, with each row inflated from the holder_status
 * layout. The adapter builds one Glide request template for PictureDrawable images and hands that
 * same template to every view holder it creates. When a row is bound, it shows the title followed
 * by a lighter, grey description on a second line. It then either loads the icon URL through the
 * shared template or shows the pending drawable when the item has no URL.
 */
package com.gartenix.matitech.feature.check_status.ui

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.check_status.models.StatusItem
import com.gartenix.matitech.utils.CustomTypefaceSpan
import com.gartenix.matitech.utils.svg.SvgSoftwareLayerSetter

class StatusListAdapter(
    private val actions: List<StatusItem>,
    context: Context
) :
    RecyclerView.Adapter<StatusListAdapter.StatusVH>() {

    /**
     * This is built once from the constructor's context, so every row loads through the same
     * settings. The error drawable covers loads that fail, while rows without any URL get the same
     * drawable set directly in bind.
     */
    private val requestBuilder: RequestBuilder<PictureDrawable> =
        Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(R.drawable.ic_status_pending)
            .listener(SvgSoftwareLayerSetter())

    override fun onBindViewHolder(holder: StatusVH, position: Int) {
        holder.bind(actions.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusVH {

        val context = parent.context

        val inflater = LayoutInflater.from(context)

        val contactView = inflater.inflate(R.layout.holder_status, parent, false)

        // Return a new holder instance
        return StatusVH(contactView, requestBuilder)
    }

    override fun getItemCount() = actions.size

    class StatusVH(itemView: View, private val requestBuilder: RequestBuilder<PictureDrawable>) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var item: StatusItem

        fun bind(item: StatusItem) {
            this.item = item

            // The title keeps the TextView's own styling. Only the appended newline and
            // description get the light font and grey color spans, so the description renders on
            // its own line beneath the title.
            statusText.text = Spanny(item.title).append(
                "\n" + item.description,
                CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                        itemView.context,
                        R.font.montserrat_light
                    )
                ),
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        itemView.context.resources,
                        R.color.grey,
                        null
                    )
                )
            )

            item.iconUrl?.let {
                val uri = Uri.parse(it)
                // Loading into the view makes this request replace any earlier Glide request on
                // the same recycled view.
                requestBuilder.load(uri).into(statusImage)
            } ?: run {
                // Rows with a null icon URL show the pending drawable directly and skip Glide.
                statusImage.setImageResource(R.drawable.ic_status_pending)
            }

        }

        /**
         * Property initializers run when the holder is constructed, so these views are found
         * before any bind call, even though they appear after bind in the class body.
         */
        private val statusText: TextView = itemView.findViewById(R.id.txt_status)
        private val statusImage: ImageView = itemView.findViewById(R.id.img_status)
    }
}
