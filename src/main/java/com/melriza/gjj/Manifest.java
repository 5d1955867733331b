/*
 * Exposes a permission name string as a compile-time constant for reference.
 */
package com.melriza.gjj;

public final class Manifest {
    public static final class permission {
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
}
