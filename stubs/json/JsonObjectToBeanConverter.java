// Stand-in for the JSON-to-bean converter that the drawing library uses (json.JsonObjectToBeanConverter, absent,
// served by no registry): makes a bean of the given class from a JSONObject, filling each public field from the
// key of its name (numbers, booleans, strings, nested objects and lists of them).
package json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonObjectToBeanConverter<T> {
    private final Class<T> mClass;

    public JsonObjectToBeanConverter(Class<T> cls) {
        mClass = cls;
    }

    public T convert(JSONObject json) throws Exception {
        T bean = mClass.getDeclaredConstructor().newInstance();
        for (Field field : mClass.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) continue;
            field.set(bean, value(json.get(field.getName()), field.getGenericType()));
        }
        return bean;
    }

    private static Object value(Object json, Type type) throws Exception {
        Class<?> cls = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) return new JsonObjectToBeanConverter<>(cls).convert((JSONObject) json);
        if (json instanceof JSONArray) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(value(((JSONArray) json).get(i), item));
            return list;
        }
        if (json instanceof Number) {
            Number n = (Number) json;
            if (cls == int.class || cls == Integer.class) return n.intValue();
            if (cls == long.class || cls == Long.class) return n.longValue();
            if (cls == float.class || cls == Float.class) return n.floatValue();
            if (cls == double.class || cls == Double.class) return n.doubleValue();
        }
        return json;
    }
}
