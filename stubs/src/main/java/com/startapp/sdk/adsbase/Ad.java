/*
 * Stand-in for the StartApp ad SDK, which can't be had here: plain views and calls; no ad is ever
 * available.
 */
package com.startapp.sdk.adsbase;

public class Ad {
}
