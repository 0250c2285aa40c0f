// Stand-in for Glide's builder experiments holder: b the enabled experiments by class.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class h {
    public final Map<Class<?>, Object> b = new HashMap<>();
}
