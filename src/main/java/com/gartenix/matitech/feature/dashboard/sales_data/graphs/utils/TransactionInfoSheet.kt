/*
 * Shows one transaction's details in a bottom sheet dialog. The constructor inflates the layout,
 * sets it as content and fills it at once, so the sheet is ready as soon as it is built. Each
 * optional field of the model drives one row: a present value is formatted through a string
 * resource, and an absent one hides the row with GONE. The isLaundry flag only changes which label
 * the serial number row uses. The ERP and fiscal groups each depend on a single field, sentToErp
 * and fiscalService, which show or hide several rows together.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.TransactionInfoSheetBinding
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.models.TransactionDetailModel
import com.gartenix.matitech.utils.extension.toFormattedAmount
import com.gartenix.matitech.utils.formatTransactionDateTime
import java.math.BigDecimal

class TransactionInfoSheet(
    private val item: TransactionDetailModel, context: Context,
    private val isLaundry: Boolean
) : BottomSheetDialog(context) {
    /**
     * Inflated with no parent, since setContentView provides the dialog's container.
     */
    private val binding = TransactionInfoSheetBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setUpView()
    }

    /**
     * Rows are only ever hidden here and never set visible, so the layout's default visibility
     * decides how a row with a present value shows.
     */
    private fun setUpView() {
        binding.txtHeader.text =
            context.getString(R.string.transaction_detail_info_title, item.transactionId?.toString())

        // The qualified this refers to the sheet rather than the click listener, so the whole
        // dialog is dismissed.
        binding.imgClose.setOnClickListener {
            this@TransactionInfoSheet.dismiss()
        }

        if (item.pvCod != null) {
            binding.pvCod.text = context.getString(R.string.pv_cod_info, item.pvCod)
        } else {
            binding.pvCod.visibility = View.GONE
        }

        if (item.vmSerialNumber != null) {
            if (isLaundry) {
                binding.vmSerial.text = context.getString(R.string.laundry_cashier_office_serial_number,item.vmSerialNumber)
            } else {
                binding.vmSerial.text = context.getString(R.string.vm_serial_info, item.vmSerialNumber)
            }

        } else {
            binding.vmSerial.visibility = View.GONE
        }

        if (item.userId != null) {
            binding.userId.text = context.getString(R.string.trans_user_id, item.userId)
        } else {
            binding.userId.visibility = View.GONE
        }

        if (item.productCode != null) {
            binding.prodCod.text = context.getString(R.string.prod_cod_info, item.productCode)
        } else {
            binding.prodCod.visibility = View.GONE
        }

        if (item.productDes != null) {
            binding.prodDes.text = context.getString(R.string.prod_des_info, item.productDes)
        } else {
            binding.prodDes.visibility = View.GONE
        }

        // The percent sign is appended after formatting, so a discountPer of 10 shows the
        // formatted label followed by a trailing %.
        if (item.discountPer != null) {
            binding.discountPer.text = context.getString(
                R.string.discont_per,
                item.discountPer
            ) + "%"
        } else {
            binding.discountPer.visibility = View.GONE
        }

        if (item.vmSelectionConverted != null) {
            binding.vmSelection.text =
                context.getString(R.string.vm_sel_info, item.vmSelectionConverted)
        } else {
            binding.vmSelection.visibility = View.GONE
        }

        // Any non-null sentToErp, true or false, shows all four ERP rows. A missing message id or
        // system becomes an empty string, and a missing sent time falls back to 0L before it is
        // formatted.
        if (item.sentToErp != null) {
            if (item.sentToErp == true) {
                binding.erpSentStatus.text = context.getString(R.string.erp_sent_ok)
            } else {
                binding.erpSentStatus.text = context.getString(R.string.erp_sent_ko)
            }
            binding.erpMessageId.text = context.getString(R.string.erp_id, item.erpMessageId ?: "")
            binding.erpSystem.text = context.getString(R.string.erp_system, item.erpSystem ?: "")
            binding.erpTime.text = context.getString(R.string.erp_time, (item.erpSentTime ?: 0L).formatTransactionDateTime())
        } else {
            binding.erpMessageId.visibility = View.GONE
            binding.erpSentStatus.visibility = View.GONE
            binding.erpSystem.visibility = View.GONE
            binding.erpTime.visibility = View.GONE
        }

        // A non-zero fiscalResultCode selects the fiscal_sent_ok text and zero selects
        // fiscal_sent_ko. replace runs on the whole formatted string, label included, so every
        // underscore there becomes a space, e.g. A_B shows as A B.
        if (item.fiscalService != null) {
            if (item.fiscalResultCode != 0) binding.fiscalSentInfo.text =
                context.getString(R.string.fiscal_sent_ok) else binding.fiscalSentInfo.text =
                context.getString(R.string.fiscal_sent_ko)
            binding.fiscalSys.text = context.getString(R.string.fiscal_system_info, item.fiscalService).replace("_"," ")
        } else {
            binding.fiscalSentInfo.visibility = View.GONE
            binding.fiscalSys.visibility = View.GONE
        }

        if (item.fiscalCheckQueueId != null) {
            binding.fiscalCheckQueue.text =
                context.getString(R.string.fiscal_check_queue, item.fiscalCheckQueueId)
        } else {
            binding.fiscalCheckQueue.visibility = View.GONE
        }


        if (item.fiscalRequestId != null) {
            binding.fiscalReqId.text = context.getString(R.string.fiscal_request_id, item.fiscalRequestId)
        } else {
            binding.fiscalReqId.visibility = View.GONE
        }

        if (item.fiscalAmount != null) {
            // The amount is parsed into a BigDecimal from its string form before toFormattedAmount
            // formats it.
            binding.fiscalAmount.text = context.getString(R.string.fiscal_amount, BigDecimal(item.fiscalAmount.toString()).toFormattedAmount())
        } else {
            binding.fiscalAmount.visibility = View.GONE
        }

    }
}
