/*
 * Shows a bottom sheet listing services through a supplied ServicesAdapter, with the header text
 * also serving as the close control.
 */
package com.gartenix.matitech.commons.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartenix.matitech.databinding.SheetServicesListBinding
import com.gartenix.matitech.feature.home.models.ServicesAdapter
import java.util.Locale

class BottomSheetListServicesDialog(context: Context, title: String) : BottomSheetDialog(context) {

    private val binding = SheetServicesListBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context, @StringRes titleRes: Int) : this(context, context.getString(titleRes))

    init {
        setContentView(binding.root)
        // Lowercases the title and then titlecases its first character, so "MY SERVICES" becomes
        // "My services"; show(title) later sets the header without this change.
        binding.txtHeader.text = title.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        setupDialog()
    }

    private fun setupDialog() {
        // There is no separate close button: tapping the header dismisses the sheet.
        binding.txtHeader.setOnClickListener {
            dismiss()
        }
    }

    fun setAdapter(adapter: ServicesAdapter) {
        binding.rvSheet.adapter = adapter
    }

    fun show(title: String) {
        binding.txtHeader.text = title
        super.show()
    }
}
