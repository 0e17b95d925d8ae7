/*
 * Holds two custom permission names, each prefixed with the app package, as string constants in a
 * nested permission class.
 */
package com.tallevio.scrapingautoshops;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tallevio.scrapingautoshops.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.tallevio.scrapingautoshops.permission.MAPS_RECEIVE";
    }
}
