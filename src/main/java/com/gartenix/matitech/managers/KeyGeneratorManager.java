/*
 * Manages RSA key pairs held in the Android Keystore through one shared instance. createDeviceId
 * and keystoreAppKey each check whether their alias already exists and, if not, generate a
 * 1024-bit RSA encrypt/decrypt key pair without user authentication via createKeys and
 * createKeysOverM. Failures along that path are printed and swallowed. getPrivateKeyEntry reads a
 * stored pair back by alias and returns null on any miss or error. transformKey does not touch the
 * keystore: it reorders a string's quarters and hashes the result with SHA-256.
 */
package com.gartenix.matitech.managers;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.gartenix.matitech.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

public class KeyGeneratorManager {

    /**
     * Keystore alias under which the device-id key pair is stored and looked up.
     */
    public static final String DEVICE_ID = "deviceId";
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static KeyGeneratorManager instance;

    private KeyGeneratorManager() {
    }

    public static KeyGeneratorManager getInstance() {
        if (instance == null) instance = new KeyGeneratorManager();
        return instance;
    }

    /**
     * Does nothing if a key under "deviceId" already exists, so repeated calls keep the first key
     * pair. Every exception, including the RuntimeException that createKeysOverM wraps around
     * generator errors, is only printed, so callers cannot tell whether a key was created.
     */
    public void createDeviceId(Application app) {
        try {
            if (!isSigningKey(DEVICE_ID, app.getApplicationContext())) {
                createKeys(app.getApplicationContext(), DEVICE_ID);
            }
        } catch (NoSuchProviderException ex) {
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (InvalidAlgorithmParameterException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as createDeviceId, but the alias is the app_name string resource. If that resource
     * changes, a new alias and a new key pair result, and any pair under the old name stays in the
     * keystore.
     */
    public void keystoreAppKey(Application app) {
        try {
            if (!isSigningKey(app.getString(R.string.app_name), app.getApplicationContext())) {
                createKeys(app.getApplicationContext(), app.getString(R.string.app_name));
            }
        } catch (NoSuchProviderException ex) {
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (InvalidAlgorithmParameterException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks the alias a second time before generating, then always asks for a pair that needs no
     * user authentication.
     */
    private void createKeys(Context context, String alias) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        if (!isSigningKey(alias, context)) {
            createKeysOverM(alias, false, context);
        }
    }

    /**
     * Uses the older KeyPairGeneratorSpec API. The self-signed certificate has subject CN=alias
     * and is valid from now until 30 years ahead. Its serial number is derived from the alias hash
     * code.
     */
    private void createKeysJBMR2(Context context, String alias) throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException {
        final Calendar start = new GregorianCalendar();
        final Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 30);
        final KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=" + alias))
                .setSerialNumber(BigInteger.valueOf(Math.abs(alias.hashCode())))
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        final KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        gen.initialize(spec);
        gen.generateKeyPair();
    }

    /**
     * Switches the default and resource locale to English while the key pair is generated, then
     * restores the previous locale. User authentication is required no matter what the
     * authentication argument holds.
     */
    private void createKeysM(Context context, String alias, boolean authentication) {
        try {
            Locale defaultLoc = Locale.getDefault();
            setLocale(context, Locale.ENGLISH);
            @SuppressLint("WrongConstant") final KeyPairGenerator gen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            gen.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(1024, RSAKeyGenParameterSpec.F4))
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                    .setUserAuthenticationRequired(true).build());
            gen.generateKeyPair();
            setLocale(context, defaultLoc);
        } catch (NoSuchProviderException e) {
            throw new RuntimeException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Generates a 1024-bit RSA pair with public exponent F4 (65537), PKCS#1 padding and
     * SHA-256/384/512 digests under the given alias. Checked generator errors are rethrown
     * unchecked.
     */
    private void createKeysOverM(String alias, boolean authentication, Context context) {
        try {
            @SuppressLint("WrongConstant") final KeyPairGenerator gen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            gen.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(1024, RSAKeyGenParameterSpec.F4))
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                    .setUserAuthenticationRequired(authentication).build());
            gen.generateKeyPair();
        } catch (NoSuchProviderException e) {
            throw new RuntimeException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Changes both the process-wide default Locale and the configuration of the context's
     * resources, so the change reaches beyond this class.
     */
    private void setLocale(Context ctx, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = ctx.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Any keystore failure is reported as false, which makes callers go on to try generating a
     * key.
     */
    private boolean isSigningKey(String alias, Context context) {
        try {
            final KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
            keystore.load(null);
            return keystore.containsAlias(alias);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The entry is read with no protection parameter. Null is returned when the alias is absent,
     * when the entry is not a private-key entry, or when any exception occurs, so null alone does
     * not show which case happened.
     */
    public KeyStore.PrivateKeyEntry getPrivateKeyEntry(String alias, Context context) {
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            final KeyStore.Entry entry = keyStore.getEntry(alias, null);
            if (entry == null) {
                return null;
            }
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                return null;
            }
            return (KeyStore.PrivateKeyEntry) entry;
        } catch (Exception ex) {
            return null;
        }
    }

    // Reorders the four quarters of the key and returns its SHA-256 hash as hex;
    // falls back to the reordered key if SHA-256 is unavailable.
    public String transformKey(String key) {
        // Cut points use integer division. For "ABCDEFGHIJ" (length 10), the cuts fall at 2, 5 and
        // 7, giving "AB", "CDE", "FG" and "HIJ", so newKey becomes "CDEHIJFGAB". An empty key
        // yields empty parts, and that empty string is still hashed.
        String sAfter = key.substring(0, key.length() / 4);
        String sBeforeCurrentSide = key.substring(key.length() / 4, key.length() / 2);
        String sAfterCurrentSide = key.substring(key.length() / 2, key.length() * 3 / 4);
        String sBefore = key.substring(key.length() * 3 / 4);
        String newKey = sBeforeCurrentSide + sBefore + sAfterCurrentSide + sAfter;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(newKey.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            // BigInteger with signum 1 reads the digest as positive. The %064x pattern pads with
            // leading zeros so the result is always 64 hex characters, even when the digest starts
            // with zero bytes.
            newKey = String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return newKey;
    }
}
