package com.gartenix.matitech.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Utility per la gestione di file ZIP.
 * <p>
 *     Fornisce metodi per:
 *     - Estrarre i file da un archivio .zip
 * </p>
 */

public class ZipUtils {

    private ZipUtils() {
        // utility class: no instances
    }

    /** Eccezione personalizzata per errori relativi ai file zip. */
    public static class ZipException extends java.lang.Exception {
        /**
         * The class only wraps a cause and adds no message of its own.
         */
        public ZipException(java.lang.Throwable cause) {
            super(cause);
        }
    }

    /**
     * Estrae i contenuti di un file ZIP passato come byte array.
     * <p>
     * Restituisce una mappa:
     * - chiave: nome del file dentro lo zip
     * - valore: contenuto (byte[]) del file
     * </p>
     *
     * @param zipBuffer byte array del file .zip
     * @return mappa fileName → byte content
     * @throws IOException in caso di errore durante la lettura
     */
    public static Map<String, byte[]> extractZip(byte[] zipBuffer) throws IOException {

        // A HashMap, so entry order is not kept. When entry names repeat, the last entry read
        // wins.
        Map<String, byte[]> result = new HashMap<>();

        try (ZipInputStream zin = new ZipInputStream(
                new ByteArrayInputStream(zipBuffer))) {

            ZipEntry entry;

            // loop sugli elementi nel file zip
            while ((entry = zin.getNextEntry()) != null) {

                // salta directory
                if (entry.isDirectory()) {
                    zin.closeEntry();
                    continue;
                }

                // buffer di scrittura temporaneo per il contenuto del file
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;

                // legge i contenuti e li scrive nel buffer
                while ((n = zin.read(buffer)) > 0) {
                    baos.write(buffer, 0, n);
                }

                // aggiunge entry e contenuto alla mappa
                result.put(entry.getName(), baos.toByteArray());

                zin.closeEntry(); // chiude l'entry corrente
            }
        }

        return result;
    }
}
