// Stand-in for the Firebase JSON encoder: h(obj) writes obj as JSON; other types go through the encoders first.
package g9;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public final class e {
    public final JsonWriter b;
    private final Map<Class<?>, Function<Object, Object>> objectEncoders;
    private final Map<Class<?>, Function<Object, Object>> valueEncoders;
    private final Function<Object, Object> fallback;
    private final boolean ignoreNullValues;

    public e(Writer writer, Map<Class<?>, Function<Object, Object>> objectEncoders, Map<Class<?>, Function<Object, Object>> valueEncoders, Function<Object, Object> fallback, boolean ignoreNullValues) {
        b = new JsonWriter(writer);
        b.setLenient(true);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e h(Object obj) throws IOException {
        if (obj == null) {
            b.nullValue();
        } else if (obj instanceof Number) {
            b.value((Number) obj);
        } else if (obj instanceof Boolean) {
            b.value((Boolean) obj);
        } else if (obj instanceof CharSequence || obj instanceof Character || obj instanceof Enum) {
            b.value(obj instanceof Enum ? ((Enum<?>) obj).name() : obj.toString());
        } else if (obj instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    // Keys of any type go through String.valueOf; Firebase rejects non-String map
                    // keys.
                    b.name(String.valueOf(entry.getKey()));
                    h(entry.getValue());
                }
            }
            b.endObject();
        } else if (obj instanceof Collection || obj.getClass().isArray()) {
            b.beginArray();
            if (obj instanceof Collection) {
                for (Object item : (Collection<?>) obj) {
                    h(item);
                }
            } else {
                // Byte arrays become numeric arrays here, not Firebase's Base64 strings.
                for (int i = 0; i < Array.getLength(obj); i++) {
                    h(Array.get(obj, i));
                }
            }
            b.endArray();
        } else {
            Function<Object, Object> encoder = objectEncoders.get(obj.getClass());
            if (encoder == null) {
                encoder = valueEncoders.get(obj.getClass());
            }
            if (encoder == null) {
                encoder = fallback;
            }
            if (encoder == null) {
                throw new IOException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            }
            // Encoders here return a replacement value to encode, not write through Firebase's
            // encoder context.
            h(encoder.apply(obj));
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
