package com.facebook.ads;

/**
 * Stand-in for Audience Network's Ad (an ad SDK, not rebuilt here): an ad that listeners hear about.
 */
public interface Ad {
}
