/*
 * Turns an object into JSON text and JSON text back into an object, using the org.json.alipay
 * JSONObject and JSONArray types. toJson first reduces the object through JsonSerializer, then
 * writes it by its shape. fromJson picks a parser by the brackets around the trimmed text and
 * hands the result to JsonDeserializer.
 */
package app.json;

import app.reflect.ClassUtils;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The Alipay SDK's JSON helpers, found merged into app.album.picker.ThumbnailCallback. Nothing
 * calls them, and the SDK classes they use are not in the tree.
 */
public final class JsonConverter {
    /**
     * 将对象转换为 JSON 字符串
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        // The serialized value's class chooses the output: a simple type becomes one quoted JSON
        // string, a collection a JSON array, and a map a JSON object.
        Object converted = JsonSerializer.serialize(object);
        if (ClassUtils.isSimpleType(converted.getClass())) {
            return JSONObject.quote(converted.toString());
        }
        if (Collection.class.isAssignableFrom(converted.getClass())) {
            List list = (List) converted;
            return new JSONArray(list).toString();
        }
        // A value that is neither simple, a collection nor a map ends here with an exception.
        if (!Map.class.isAssignableFrom(converted.getClass())) {
            throw new IllegalArgumentException("Unsupported Class : " + String.valueOf(converted.getClass()));
        }
        Map map = (Map) converted;
        return new JSONObject(map).toString();
    }

    /**
     * 将 JSON 字符串转换为 Java 对象
     */
    public static final Object fromJson(String jsonString, Type type) {
        // Null or empty input skips parsing and returns null.
        if (jsonString != null && jsonString.length() != 0) {
            String trimmed = jsonString.trim();
            Object parsed;
            // "[1,2]" parses as a JSONArray and "{...}" as a JSONObject. Any other text, such as a
            // bare number, goes to the deserializer as the trimmed string itself.
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                parsed = new JSONArray(trimmed);
            } else {
                if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
                    return JsonDeserializer.deserialize(trimmed, type);
                }
                parsed = new JSONObject(trimmed);
            }
            return JsonDeserializer.deserialize(parsed, type);
        }
        return null;
    }
}
