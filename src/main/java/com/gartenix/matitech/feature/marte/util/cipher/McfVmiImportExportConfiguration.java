/*
 * Wraps one Configuration for Gson. The field name configurazione becomes the JSON key, so
 * renaming it leaves existing exported text importing with a null configuration.
 */
package com.gartenix.matitech.feature.marte.util.cipher;

import RenmeTor.Configuration;

public class McfVmiImportExportConfiguration {
    Configuration configurazione;

    public McfVmiImportExportConfiguration(Configuration cfg) {
        this.configurazione = cfg;
    }

    public Configuration getConfigurazione() {
        return configurazione;
    }
}
