// Stand-in for the Kotlin collection and null-check helpers bundled with reCAPTCHA.
package com.google.android.recaptcha.internal;

import java.util.HashMap;

public final class a_2 {
    /** A map holding the one pair. */
    public static HashMap n(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Its own work is not known; its only caller goes on to read the same value. */
    public static void r(Object value) {
    }
}
