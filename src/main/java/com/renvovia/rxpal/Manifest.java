/*
 * Declares custom permission name strings, each prefixed with the app's package, grouped in a
 * nested permission class so they read as Manifest.permission.NAME.
 */
package com.renvovia.rxpal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renvovia.rxpal.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE="com.renvovia.rxpal.permission.RECEIVE_ADM_MESSAGE";
        public static final String UA_DATA="com.renvovia.rxpal.permission.UA_DATA";
    }
}
