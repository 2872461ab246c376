// Stand-in for Google Mobile Ads' AdRequest: the request every ad load is given, made by AdRequest.Builder.build().
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
