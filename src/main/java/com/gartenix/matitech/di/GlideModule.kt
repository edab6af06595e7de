/*
 * Sets up image loading for the whole app: network images are fetched through an OkHttp client
 * with 30-second timeouts, and SVG images are decoded into PictureDrawable. Manifest module
 * parsing is turned off, so this module is the only source of these registrations.
 */
package com.gartenix.matitech.di

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import com.gartenix.matitech.utils.svg.SvgDecoder
import com.gartenix.matitech.utils.svg.SvgDrawableTranscoder
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@Suppress("unused")
class GlideModule : AppGlideModule(){
    companion object{
        /**
         * The time is in seconds and is used for both the read timeout and the connect timeout.
         */
        private const val TIME_OUT: Long = 30
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient.Builder().readTimeout(TIME_OUT, TimeUnit.SECONDS).connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build()
        // replace removes Glide's default GlideUrl loader, so every URL load goes through this
        // OkHttp client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))




        // append adds the SVG decoder after any existing InputStream decoders, and the transcoder
        // turns the decoded SVG into a PictureDrawable for loads that ask for that type.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }


}
