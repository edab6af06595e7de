/*
 * Shows a bottom sheet with a header, a close label and a list whose adapter the caller plugs in,
 * optionally keeping a wallet list and forwarding search text to a callback. Construction inflates
 * the layout, sets the header and close label, then wires the close click and the search field.
 * The search field's visibility depends on the header text and the user's role, checked once
 * during construction. show(title) replaces the header before displaying the sheet.
 */
package com.gartenix.matitech.commons.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.models.SheetItem
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.databinding.SheetListBinding
import com.gartenix.matitech.managers.SessionManager
import java.util.Locale

class BottomSheetListDialog(
    context: Context,
    title: String,
    val onSearchWallet: ((wallet: String) -> Unit)? = null,
) : BottomSheetDialog(context) {
    constructor(
        context: Context,
        @StringRes titleRes: Int,
    ) : this(
        context,
        context.getString(titleRes),
    )

    constructor(
        context: Context,
        @StringRes titleRes: Int,
        onSearchWallet: ((wallet: String) -> Unit)? = null,
    ) : this(
        context,
        context.getString(titleRes),
        onSearchWallet,
    )

    private val binding = SheetListBinding.inflate(LayoutInflater.from(context))

    /**
     * Assigned only by the three-argument setAdapter; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sheetItemListAdapter: SheetItemListAdapter<SheetItem>
    var walletList: MutableList<Wallet> = ArrayList()

    private val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private var previousIndex: Int = -1

    init {
        setContentView(binding.root)
        binding.txtHeader.text = title
        // Lowercases the localized close text and titlecases its first character, so "CLOSE"
        // becomes "Close".
        binding.close.text =
            context
                .getText(R.string.dialog_generic_close)
                .toString()
                .lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        setupDialog()
    }

    private fun setupDialog() {
        binding.close.setOnClickListener {
            dismiss()
        }

        // Evaluated only here, so a later show(title) with the brand title does not reveal the
        // field; with no logged user the role is null and the field stays hidden.
        binding.searchView.visibility =
            if (binding.txtHeader.text == MatiTechApplication.appContext.getText(R.string.home_select_brand) &&
                SessionManager.userLogged?.role == "ROLE_SUPER"
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false lets SearchView perform its default submit action; only text
                    // changes reach the callback.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Passes the full current text on each change; with no callback the change is
                    // still reported as handled.
                    onSearchWallet?.let { onSearchWallet(newText) }
                    return true
                }
            },
        )
    }

    fun <T : SheetItem> setAdapter(adapter: SheetItemListAdapter<T>) {
        binding.rvSheet.adapter = adapter
    }

    fun <T : SheetItem> setLaundryAdapter(adapter: SheetLaundryItemListAdapter<T>) {
        binding.rvSheet.adapter = adapter
    }

    fun <T : SheetItem> setAdapter(
        adapter: SheetItemListAdapter<T>,
        walletItemList: List<Wallet>,
    ) {
        binding.rvSheet.adapter = adapter
        // Keeps the adapter typed as SheetItem so it can be reached later through
        // sheetItemListAdapter.
        sheetItemListAdapter = adapter as SheetItemListAdapter<SheetItem>

        // Copies into a new list, so later edits to walletList do not touch the caller's list.
        walletList = walletItemList.toMutableList()
    }

    fun show(title: String) {
        binding.close.text =
            context
                .getText(R.string.dialog_generic_close)
                .toString()
                .lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        binding.txtHeader.text = title
        super.show()
    }
}
