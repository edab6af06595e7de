// Stand-in for ML Kit's MlKitException (com.google.mlkit:common): the checked exception a failed frame raises, with
// its ML Kit error code.
package com.google.mlkit.common;

import androidx.annotation.NonNull;

public class MlKitException extends Exception {

    public static final int UNKNOWN = 2;

    private final int errorCode;

    public MlKitException(@NonNull String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
