package com.gartenix.matitech.feature.marte.util;

import android.content.Context;

import com.gartenix.matitech.R;
import com.gartenix.matitech.managers.SessionManager;
import com.fenvonix.vmievalib.VmiEvaLibMsgNotifier;

public abstract class MessageNotif implements VmiEvaLibMsgNotifier {

    public abstract void onMessage(int code, int value);

    @Override
    public void messageInt(int code, int value) {
        onMessage(code, value);
    }

    public static String getSError(Context context, int retCode, int configuration) {
        String messError = "";

        switch (retCode) {
            case 1:
                messError += context.getString(R.string.marte_retcode_err_system);
                break;
            case 2:
                messError += context.getString(R.string.retcode_err_updated);
                break;
            case 7:
                messError += context.getString(R.string.read_error_on_com);
                break;
            case 3:
                messError += context.getString(R.string.marte_retcode_err_nodevice);
                break;
            case 5:
                messError += context.getString(R.string.marte_retcode_err_param);
                break;
            case 202:
                messError += context.getString(R.string.marte_retcode_err_software);
                break;
            case 151:
                messError += context.getString(R.string.retcode_err_permission);
                break;
            case 205:
                messError += context.getString(R.string.marte_retcode_err_comdata);
                break;
            case 204:

                if(Boolean.TRUE.equals(SessionManager.INSTANCE.isFromMarteFwUpdate()))
                    messError +=  context.getString(R.string.marte_retcode_err_com_update_fw);
                else{
                    messError +=  context.getString(R.string.marte_retcode_err_com);
                }

                break;
            case 187:
                messError += context.getString(R.string.marte_retcode_err_busy);
                break;
            case 127:
                messError += context.getString(R.string.marte_retcode_err_notimpl);
                break;
            case 44:
                messError += context.getString(R.string.retcode_err_modem);
                break;
            case 4:
                // Firmware type mismatch: name the expected device type
                String fwType = "";
                switch (configuration) {
                    case 63:
                        fwType = context.getString(R.string.marte);
                        break;
                    case 65:
                        fwType = context.getString(R.string.marte2);
                        break;
                    case 90:
                        fwType = context.getString(R.string.marte2c);
                        break;
                }
                messError += String.format(context.getString(R.string.retcode_err_fw_type), fwType);
                break;
            case 6:
            case 146:
                messError += context.getString(R.string.marte_retcode_err_password);
                break;
        }

        return messError;
    }
}
