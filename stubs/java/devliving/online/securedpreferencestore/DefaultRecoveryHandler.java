// Stand-in for devliving's DefaultRecoveryHandler (online.devliving:securedpreferencestore, not served by any
// registry): when a stored key or value can no longer be decrypted, it wipes the store so it starts again empty.
package devliving.online.securedpreferencestore;

import android.content.SharedPreferences;
import android.util.Log;

public class DefaultRecoveryHandler {

    protected boolean recover(Exception e, SharedPreferences preferences) {
        Log.e("SecuredPreferenceStore", "store can't be decrypted, clearing it", e);
        return preferences.edit().clear().commit();
    }
}
