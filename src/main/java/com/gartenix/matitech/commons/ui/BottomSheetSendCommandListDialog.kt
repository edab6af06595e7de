/*
 * Shows a bottom sheet of commands from a supplied CommandAdapter, reusing the shared sheet list
 * layout and its close label.
 */
package com.gartenix.matitech.commons.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.SheetListBinding
import com.gartenix.matitech.feature.send_command.ui.CommandAdapter
import java.util.Locale

class BottomSheetSendCommandListDialog(context: Context, title: String) : BottomSheetDialog(context) {

    private val binding = SheetListBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context, @StringRes titleRes: Int) : this(context, context.getString(titleRes))

    init {
        setContentView(binding.root)
        // Lowercases the localized text and titlecases its first character, so "CLOSE" becomes
        // "Close".
        binding.close.text = context.getString(R.string.dialog_generic_close).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        setupDialog()
    }

    private fun setupDialog() {
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each call replaces any adapter set earlier on the list.
     */
    fun setAdapter(adapter: CommandAdapter) {
        binding.rvSheet.adapter = adapter
    }

    fun show(title: String) {
        // Sets the header before super.show() so the text is in place when the sheet appears.
        binding.txtHeader.text = title
        super.show()
    }
}
