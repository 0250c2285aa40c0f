// Stand-in for the Mobile Ads SDK's flag: a key with its default value (no server ever changes it).
package com.google.android.gms.internal.ads;

public final class pa {
    public final Object value;

    private pa(Object value) {
        this.value = value;
    }

    public static pa d(String key, boolean defaultValue) {
        return new pa(defaultValue);
    }

    public Object v() {
        return value;
    }
}
