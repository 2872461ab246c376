// Stand-in for Meta Audience Network's Ad: the ad a listener event is about.
package com.facebook.ads;

public interface Ad {
}
