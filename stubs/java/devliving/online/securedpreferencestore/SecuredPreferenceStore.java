// Stand-in for devliving's SecuredPreferenceStore (online.devliving:securedpreferencestore, not served by any
// registry): a SharedPreferences over a plain prefs file whose values are encrypted with AES/GCM. The AES key comes
// from the JDK's javax.crypto and is kept in the same file, base64, XORed with the caller's bit-shifting key.
package devliving.online.securedpreferencestore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecuredPreferenceStore implements SharedPreferences {

    private static SecuredPreferenceStore instance;

    private final SharedPreferences prefs;
    private final String keyEntry;
    private final DefaultRecoveryHandler recoveryHandler;
    private SecretKey key;
    private String storedKey;

    private SecuredPreferenceStore(Context context, String storeName, String keyPrefix, byte[] bitShiftingKey,
                                   DefaultRecoveryHandler recoveryHandler) throws GeneralSecurityException {
        prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        keyEntry = keyPrefix + "_sps_key";
        this.recoveryHandler = recoveryHandler;
        storedKey = prefs.getString(keyEntry, null);
        if (storedKey != null) {
            try {
                key = new SecretKeySpec(shift(Base64.decode(storedKey, Base64.NO_WRAP), bitShiftingKey), "AES");
            } catch (IllegalArgumentException e) {
                recoveryHandler.recover(e, prefs);
            }
        }
        if (key == null) {
            // The library protects its key with the Android Keystore; in this stub only the XOR
            // with the caller's bytes lies between the stored text and the key.
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            key = generator.generateKey();
            storedKey = Base64.encodeToString(shift(key.getEncoded(), bitShiftingKey), Base64.NO_WRAP);
            prefs.edit().putString(keyEntry, storedKey).commit();
        }
    }

    // After the handler has wiped the file, the key goes back in so later values stay readable.
    private void recover(Exception e) {
        recoveryHandler.recover(e, prefs);
        prefs.edit().putString(keyEntry, storedKey).commit();
    }

    public static synchronized void init(Context appContext, String storeName, String keyPrefix,
                                         @Nullable byte[] bitShiftingKey, DefaultRecoveryHandler recoveryHandler)
            throws GeneralSecurityException {
        if (instance == null) {
            instance = new SecuredPreferenceStore(appContext.getApplicationContext(), storeName, keyPrefix,
                    bitShiftingKey, recoveryHandler);
        }
    }

    public static synchronized SecuredPreferenceStore getSharedInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call init() before using the store");
        }
        return instance;
    }

    private static byte[] shift(byte[] bytes, @Nullable byte[] with) {
        byte[] out = bytes.clone();
        for (int i = 0; with != null && with.length > 0 && i < out.length; i++) {
            out[i] ^= with[i % with.length];
        }
        return out;
    }

    private String encrypt(String plain) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // Values are stored as a type letter and the text, so getAll can give them back with their type.
    @Nullable
    private String decrypt(@Nullable String sealed) {
        if (sealed == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(sealed, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            recover(e);
            return null;
        }
    }

    @Nullable
    private String plain(String key, char type) {
        Object sealed = prefs.getAll().get(key);
        String value = sealed instanceof String ? decrypt((String) sealed) : null;
        return value != null && value.charAt(0) == type ? value.substring(1) : null;
    }

    private static Object typed(String value) {
        String text = value.substring(1);
        switch (value.charAt(0)) {
            case 'I': return Integer.valueOf(text);
            case 'L': return Long.valueOf(text);
            case 'F': return Float.valueOf(text);
            case 'B': return Boolean.valueOf(text);
            default: return text;
        }
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().equals(keyEntry)) {
                continue;
            }
            if (entry.getValue() instanceof Set) {
                all.put(entry.getKey(), getStringSet(entry.getKey(), null));
            } else {
                String value = decrypt((String) entry.getValue());
                if (value != null) {
                    all.put(entry.getKey(), typed(value));
                }
            }
        }
        return all;
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        String value = plain(key, 'S');
        return value != null ? value : defValue;
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        Object sealed = prefs.getAll().get(key);
        if (!(sealed instanceof Set)) {
            return defValues;
        }
        Set<String> values = new HashSet<>();
        for (Object item : (Set<?>) sealed) {
            String value = decrypt((String) item);
            if (value == null) {
                return defValues;
            }
            values.add(value);
        }
        return values;
    }

    @Override
    public int getInt(String key, int defValue) {
        String value = plain(key, 'I');
        return value != null ? Integer.parseInt(value) : defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        String value = plain(key, 'L');
        return value != null ? Long.parseLong(value) : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        String value = plain(key, 'F');
        return value != null ? Float.parseFloat(value) : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = plain(key, 'B');
        return value != null ? Boolean.parseBoolean(value) : defValue;
    }

    @Override
    public boolean contains(String key) {
        return !key.equals(keyEntry) && prefs.contains(key);
    }

    @Override
    public Editor edit() {
        return new SecuredEditor(prefs.edit());
    }

    // Listeners hear the key names; they read the values back through this store.
    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public class SecuredEditor implements Editor {

        private final Editor editor;

        SecuredEditor(Editor editor) {
            this.editor = editor;
        }

        // As in SharedPreferences, a null value removes the key.
        private Editor put(String key, char type, @Nullable Object value) {
            if (value == null) {
                editor.remove(key);
            } else {
                // In this stub key names go to the file as given, while the library stores a hash
                // of each name, so only values are encrypted here.
                editor.putString(key, encrypt(type + String.valueOf(value)));
            }
            return this;
        }

        @Override
        public Editor putString(String key, @Nullable String value) {
            return put(key, 'S', value);
        }

        @Override
        public Editor putStringSet(String key, @Nullable Set<String> values) {
            if (values == null) {
                editor.remove(key);
                return this;
            }
            Set<String> sealed = new HashSet<>();
            for (String value : values) {
                sealed.add(encrypt(value));
            }
            editor.putStringSet(key, sealed);
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            return put(key, 'I', value);
        }

        @Override
        public Editor putLong(String key, long value) {
            return put(key, 'L', value);
        }

        @Override
        public Editor putFloat(String key, float value) {
            return put(key, 'F', value);
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return put(key, 'B', value);
        }

        @Override
        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        // The AES key stays, so the store keeps working after a clear.
        @Override
        public Editor clear() {
            for (String key : prefs.getAll().keySet()) {
                if (!key.equals(keyEntry)) {
                    editor.remove(key);
                }
            }
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
