/*
 * Turns device return codes into localized error text and adapts VmiEvaLibMsgNotifier callbacks to
 * a simpler abstract hook. Subclasses implement onMessage, and messageInt forwards code and value
 * to it unchanged. The static getSError keeps no state of its own. It reads SessionManager only
 * for the communication-error case, and it uses configuration only for the firmware-type mismatch
 * case.
 */
package com.gartenix.matitech.feature.marte.util;

import android.content.Context;

import com.gartenix.matitech.R;
import com.gartenix.matitech.managers.SessionManager;
import com.fenvonix.vmievalib.VmiEvaLibMsgNotifier;
import com.fenvonix.vmilib.VmiLib;
import com.fenvatec.egkfwlib.EgkFwLib;

public abstract class MessageNotif implements VmiEvaLibMsgNotifier {

    /**
     * Receives the code and value that messageInt passes on.
     */
    public abstract void onMessage(int code, int value);

    @Override
    public void messageInt(int code, int value) {
        onMessage(code, value);
    }

    /**
     * Returns an empty string for any retCode not listed, so callers see an empty result for
     * unknown codes. Each case appends once to the empty start, so a listed code yields exactly
     * one message.
     */
    public static String getSError(Context context, int retCode, int configuration) {
        String messError = "";

        // Java rejects duplicate case labels, so the VmiLib and EgkFwLib constants used here,
        // together with 3 and 6, are all distinct values.
        switch (retCode) {
            case VmiLib.RETCODE_ERR_SYSTEM:
                messError += context.getString(R.string.marte_retcode_err_system);
                break;
            case EgkFwLib.RETCODE_ERR_UPDATED:
                messError += context.getString(R.string.retcode_err_updated);
                break;
            case VmiLib.RETCODE_ERR_READ:
                messError += context.getString(R.string.read_error_on_com);
                break;
            case 3:
                messError += context.getString(R.string.marte_retcode_err_nodevice);
                break;
            case VmiLib.RETCODE_ERR_PARAM:
                messError += context.getString(R.string.marte_retcode_err_param);
                break;
            case VmiLib.RETCODE_ERR_SOFTWARE:
                messError += context.getString(R.string.marte_retcode_err_software);
                break;
            case VmiLib.RETCODE_ERR_PERMISSION:
                messError += context.getString(R.string.retcode_err_permission);
                break;
            case VmiLib.RETCODE_ERR_COMDATA:
                messError += context.getString(R.string.marte_retcode_err_comdata);
                break;
            case VmiLib.RETCODE_ERR_COMM:

                // Boolean.TRUE.equals treats a null flag as false, so the firmware-update wording
                // appears only when the flag is true.
                if(Boolean.TRUE.equals(SessionManager.INSTANCE.isFromMarteFwUpdate()))
                    messError +=  context.getString(R.string.marte_retcode_err_com_update_fw);
                else{
                    messError +=  context.getString(R.string.marte_retcode_err_com);
                }

                break;
            case VmiLib.RETCODE_ERR_BUSY:
                messError += context.getString(R.string.marte_retcode_err_busy);
                break;
            case VmiLib.RETCODE_ERR_NOTIMPL:
                messError += context.getString(R.string.marte_retcode_err_notimpl);
                break;
            case EgkFwLib.RETCODE_ERR_MODEM:
                messError += context.getString(R.string.retcode_err_modem);
                break;
            case EgkFwLib.RETCODE_ERR_TYPE:
                // Firmware type mismatch: name the expected device type
                String fwType = "";
                // For example, configuration 65 picks the marte2 name. Any value other than 63, 65
                // or 90 leaves fwType empty, and the message is still formatted.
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
                // If the resource string has no placeholder, String.format ignores fwType and no
                // type name appears.
                messError += String.format(context.getString(R.string.retcode_err_fw_type), fwType);
                break;
            // Code 6 falls through to share the password message with RETCODE_ERR_PASSWORDS.
            case 6:
            case VmiLib.RETCODE_ERR_PASSWORDS:
                messError += context.getString(R.string.marte_retcode_err_password);
                break;
        }

        return messError;
    }
}
