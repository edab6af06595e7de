/*
 * Converts an import/export configuration to and from text. The cifra method serializes it with
 * Gson, hex-encodes the bytes and encrypts the hex with Vigenere under the fixed key MCFK. The
 * decifra method decrypts with the same key, decodes the hex and parses the JSON back.
 */
package com.gartenix.matitech.feature.marte.util.cipher;

import Cipher.Vigenere;

import com.google.gson.Gson;

public class ImportExportUtilities {

    private static final String MCFK = "PLACEHOLDER_KEY";

    public static String cifra(McfVmiImportExportConfiguration cfg) {
        Gson gson = new Gson();
        String str = gson.toJson(cfg);
        // Both getBytes here and new String in decifra use the platform default charset, so export
        // and import must agree on it.
        byte[] data = str.getBytes();
        String hexData = Vigenere.byteArrayToHexString(data);
        return Vigenere.encrypt(hexData, MCFK);
    }

    public static McfVmiImportExportConfiguration decifra(String valore) {
        Gson gson = new Gson();
        String plain = Vigenere.decrypt(valore, MCFK);
        byte[] dati = Vigenere.hexStringToByteArray(plain);
        return gson.fromJson(new String(dati), McfVmiImportExportConfiguration.class);
    }
}
