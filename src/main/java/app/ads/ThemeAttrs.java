/*
 * Provides a single static array of sixteen consecutive int ids; the class holds nothing else.
 */
package app.ads;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009,
            2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018};
}
