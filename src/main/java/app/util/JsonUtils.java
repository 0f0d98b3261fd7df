/*
 * Wraps one shared Jackson ObjectMapper for parsing and writing JSON. It is taken lazily from
 * GsonProvider on the first call to any method and kept in a static field. Every failure is
 * printed and turned into a null result.
 */
package app.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.net.GsonProvider;

public class JsonUtils {
    public static ObjectMapper mapper;

    /**
     * Use a TypeReference for generic targets such as lists, whose element type a Class can't
     * carry. A null result means either bad input or JSON null.
     */
    public static <T> T parseJson(String json, TypeReference<T> ref) {
        if (mapper == null) mapper = GsonProvider.getObjectMapper();
        try {
            return mapper.readValue(json, ref);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The object as JSON; null when it can't be written. */
    public static String toJson(Object value) {
        if (mapper == null) mapper = GsonProvider.getObjectMapper();
        try {
            return mapper.writeValueAsString(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseJsonAs(String json, Class<T> cls) {
        if (mapper == null) mapper = GsonProvider.getObjectMapper();
        try {
            return mapper.readValue(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
