package com.tallevio.scrapingautoshops.util;

/**
 * Location helper of the position screen, which only declares a field of this type; that screen
 * reads the location through LocationManager itself.
 */
public class GPSTracker {
}
