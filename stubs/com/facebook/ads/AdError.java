// Stand-in for Meta Audience Network's AdError: an error code and its message.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    public final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static AdError noFill() {
        return new AdError(NO_FILL_ERROR_CODE, "No fill");
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
