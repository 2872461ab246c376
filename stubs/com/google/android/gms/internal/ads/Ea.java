// Stand-in for Google Mobile Ads' adapter status listener (renamed Ea): plain, no mediation adapters here.
package com.google.android.gms.internal.ads;

public class Ea {
}
