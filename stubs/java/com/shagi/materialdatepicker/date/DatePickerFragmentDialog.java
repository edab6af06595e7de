// Stand-in for com.shagi:material-datepicker's DatePickerFragmentDialog (not served by any registry): a DialogFragment
// around the platform android.app.DatePickerDialog that reports the picked date through OnDateSetListener. As in the
// library, the OK and Cancel buttons take the accent colour unless a colour of their own is set; the platform picker
// itself takes its colours from the theme.
package com.shagi.materialdatepicker.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

public class DatePickerFragmentDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callBack;
    private Long minDate;
    private Integer accentColor;
    private Integer okColor;
    private Integer cancelColor;
    private int okText;
    private int cancelText;

    public static DatePickerFragmentDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear,
                                                       int dayOfMonth) {
        DatePickerFragmentDialog dialog = new DatePickerFragmentDialog();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", monthOfYear);
        args.putInt("day", dayOfMonth);
        dialog.setArguments(args);
        dialog.callBack = callBack;
        return dialog;
    }

    public void setMinDate(long millis) {
        minDate = millis;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setOkColor(int color) {
        okColor = color;
    }

    public void setCancelColor(int color) {
        cancelColor = color;
    }

    public void setOkText(@StringRes int okText) {
        this.okText = okText;
    }

    public void setCancelText(@StringRes int cancelText) {
        this.cancelText = cancelText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            if (callBack != null) {
                callBack.onDateSet(this, year, month, day);
            }
        }, args.getInt("year"), args.getInt("month"), args.getInt("day"));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        // The dialog itself stays the click listener: OK reports the date, Cancel cancels.
        if (okText != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(okText), dialog);
        }
        if (cancelText != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(cancelText), dialog);
        }
        dialog.setOnShowListener(shown -> {
            color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), okColor != null ? okColor : accentColor);
            color(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelColor != null ? cancelColor : accentColor);
        });
        return dialog;
    }

    private static void color(@Nullable Button button, @Nullable Integer color) {
        if (button != null && color != null) {
            button.setTextColor(color);
        }
    }
}
