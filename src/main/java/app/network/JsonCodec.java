/*
 * Converts between JSON text and Java objects using org.json to parse and write. Outbound,
 * toJsonCompatible reduces an object to a tree of HashMap, ArrayList and scalar values by
 * reflection, and encodeMap with toJsonObject and toJsonArray turns that tree into org.json
 * objects and text. Inbound, parseMap builds the same kind of tree through toMap and toList, and
 * fromJson hands it to convertValue, which rebuilds typed objects from declared field types and
 * generic arguments. prettyPrint reuses parseMap and lays out the tree with tabs. The public entry
 * points log failures and return an empty map, empty text or null.
 */
package app.network;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.install.monitor.StringResolver;
import app.logging.Logger;
import app.core.util.spi.LogProvider;
import app.shared.text.format.TextIndenter;

public class JsonCodec implements LogProvider {

    /**
     * Lets a type choose its own JSON form. toJsonCompatible serialises whatever toJsonValue
     * returns, and convertValue rebuilds such types by invoking a method with a resolved name on
     * the class, passing the parsed value.
     */
    public interface JsonConvertible {
        Object toJsonValue();
    }

    ///////////////////////////////////////////////////////////////////////////
    // parseMap
    ///////////////////////////////////////////////////////////////////////////

    public static <T> HashMap<String, T> parseMap(String text) {
        // Null or empty input gives an empty map rather than a parse error.
        if (text == null || text.isEmpty())
            return new HashMap<>();

        try {
            // A top-level JSON array cannot be read as a JSONObject, so it is wrapped under the
            // key fakelist. For example, [1,2] becomes {"fakelist":[1,2]} and the parsed list is
            // the value of that key.
            if (text.startsWith("[") && text.endsWith("]"))
                text = "{\"fakelist\":" + text + "}";
            // toMap leaves out keys whose value is JSON null.
            return toMap(new JSONObject(text));
        } catch (Throwable e) {
            // Any failure, including malformed text, logs the input and the error and returns an
            // empty map, so a caller cannot tell bad JSON from an empty object.
            Logger.getInstance().warn(text);
            Logger.getInstance().error(e);
            return new HashMap<>();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // toJsonCompatible
    ///////////////////////////////////////////////////////////////////////////

    private static Object toJsonCompatible(Object obj) throws Throwable {
        // Reduces obj to a tree of HashMap, ArrayList, String, Number, Character and Boolean
        // values that toJsonObject and toJsonArray can encode; null stays null.
        if (obj == null)
            return null;

        Class<?> type = obj.getClass();

        // Scalars pass through unchanged, and every other kind of object falls to the branches
        // below.
        if (type.isPrimitive() ||
            obj instanceof String ||
            obj instanceof Number ||
            obj instanceof Character ||
            obj instanceof Boolean)
            return obj;

        // The custom value is converted again, so toJsonValue may return a map, list, array or
        // another convertible.
        if (obj instanceof JsonConvertible)
            return toJsonCompatible(((JsonConvertible)obj).toJsonValue());

        // An enum becomes a one-entry map whose value is the constant's name(); for example,
        // constant RED gives a map holding "RED". convertValue's enum branch reads a name back
        // from such a map.
        if (obj instanceof Enum<?>) {
            HashMap<String, String> map = new HashMap<>();
            map.put(StringResolver.resolve("004h7cjcbMk"), ((Enum<?>)obj).name());
            return map;
        }

        // Arrays of any component type, primitive ones included, are read element by element
        // through java.lang.reflect.Array and become ArrayLists of converted elements.
        if (type.isArray()) {
            ArrayList<Object> list = new ArrayList<>();
            int len = Array.getLength(obj);
            for (int i = 0; i < len; i++)
                list.add(toJsonCompatible(Array.get(obj, i)));
            return list;
        } else if (obj instanceof Collection<?>) {
            ArrayList<Object> list = new ArrayList<>();
            Collection<?> c = (Collection<?>)obj;
            for (Object o : c)
                list.add(toJsonCompatible(o));
            return list;
        } else if (obj instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            Map<?,?> m = (Map<?,?>)obj;
            for (Map.Entry<?,?> e : m.entrySet()) {
                Object key = e.getKey();

                // JSON object keys must be strings, so entries with non-String keys are dropped;
                // for example, a Map<Integer,String> becomes an empty map.
                if (key instanceof String) {
                    Object value = e.getValue();
                    map.put((String)key, toJsonCompatible(value));
                }
            }

            return map;
        }

        // Any other object is serialised field by field. Classes are collected from the top
        // superclass down, so superclass fields are visited first and a subclass field with the
        // same name overwrites that entry in the result.
        Class<?> clazz = obj.getClass();
        ArrayList<Class<?>> hierarchy = new ArrayList<>();
        while(!clazz.equals(Object.class)) {
            hierarchy.add(0, clazz);
            clazz = clazz.getSuperclass();
        }

        ArrayList<Field> fields = new ArrayList<>();
        for (Class<?> c : hierarchy) {
            for (Field f : c.getDeclaredFields()) {
                int modifiers = f.getModifiers();
                // Static fields belong to the class rather than the instance, so they are skipped.
                if (Modifier.isStatic(modifiers))
                    continue;
                // Names containing $ are skipped, which leaves out synthetic fields such as the
                // this$0 reference that inner classes hold to their outer instance.
                if (f.getName().contains("$"))
                    continue;
                fields.add(f);
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        for (Field f : fields) {
            // setAccessible lets private fields be read. Each value is converted recursively
            // before it is stored under the field name.
            f.setAccessible(true);

            map.put(f.getName(), toJsonCompatible(f.get(obj)));
        }

        return map;
    }

    ///////////////////////////////////////////////////////////////////////////
    // toJsonString
    ///////////////////////////////////////////////////////////////////////////

    public static String toJsonString(Object obj) {
        Object converted = null;
        try {
            converted = toJsonCompatible(obj);
        } catch (Throwable e) {
            Logger.getInstance().error(e);
        }

        // A null argument and a failed conversion both produce an empty string, not the JSON
        // literal null.
        if (converted == null)
            return "";

        // A plain String, Number, Character or Boolean is written as a JSON value of its own.
        if (!(converted instanceof HashMap) && !(converted instanceof ArrayList))
            return converted instanceof Number || converted instanceof Boolean ? converted.toString() : JSONObject.quote(converted.toString());

        // encodeMap accepts only maps, so a list is wrapped in a one-entry map under a resolved
        // key. That map is encoded, and the text from index 8 up to but not including the last
        // character is kept and trimmed.
        if (converted instanceof ArrayList) {
            HashMap<String,Object> innerMap = new HashMap<>();
            innerMap.put(StringResolver.resolve("004Edccdef$c"), converted);
            String json = encodeMap(innerMap);
            return json.substring(8, json.length() - 1).trim();
        }

        // Objects, maps and enums all arrive here as HashMaps and are encoded as JSON objects.
        return encodeMap((HashMap<String,Object>)converted);
    }

    ///////////////////////////////////////////////////////////////////////////
    // JSONObject -> HashMap
    ///////////////////////////////////////////////////////////////////////////

    private static <T> HashMap<String, T> toMap(JSONObject jsonObject)
            throws Throwable {
        // Copies a parsed JSONObject into a HashMap, recursing into nested objects and arrays so
        // nested containers come back as HashMap and ArrayList.
        HashMap<String, T> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.opt(key);
            // JSON null arrives as the JSONObject.NULL sentinel. It is turned into Java null and
            // the key is then left out, so {"a":null,"b":1} gives a map holding only b.
            if (JSONObject.NULL.equals(value)) {
                value = null;
            }
            if (value != null) {
                if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                }

                // The cast to T is unchecked; callers receive whatever type the parser produced
                // for that value, such as a String or a Number subclass.
                map.put(key, (T) value);
            }
        }
        return map;
    }

    ///////////////////////////////////////////////////////////////////////////
    // JSONArray -> ArrayList
    ///////////////////////////////////////////////////////////////////////////

    private static ArrayList<Object> toList(JSONArray jsonArray)
            throws Throwable {
        // Unlike toMap, JSONObject.NULL elements are kept as they are, so list positions stay
        // aligned with the JSON array.
        ArrayList<Object> list = new ArrayList<>();
        final int arrayLength = jsonArray.length();
        for (int i = 0; i < arrayLength; i++) {
            Object v = jsonArray.opt(i);
            if (v instanceof JSONObject) {
                v = toMap((JSONObject) v);
            } else if (v instanceof JSONArray) {
                v = toList((JSONArray) v);
            }
            list.add(v);
        }
        return list;
    }

    ///////////////////////////////////////////////////////////////////////////
    // HashMap -> JSONObject
    ///////////////////////////////////////////////////////////////////////////

    public static <T> String encodeMap(HashMap<String, T> values) {
        // Builds a JSONObject from the map tree and returns its compact text; any failure is
        // logged and gives an empty string.
        try {
            JSONObject json = toJsonObject(values);
            if (json == null)
                return "";
            return json.toString();
        } catch (Throwable e) {
            Logger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Recursively turns HashMap and ArrayList values into JSONObject and JSONArray. Primitive and
     * String arrays are boxed into lists first, and other values go to JSONObject.put as they are.
     */
    private static <T> JSONObject toJsonObject(HashMap<String, T> values)
            throws Throwable {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, T> entry : values.entrySet()) {
            Object o = entry.getValue();

            // Only HashMap and ArrayList are recognised as containers, so other Map or List
            // implementations are handed to org.json unchanged.
            if (o instanceof HashMap)
                o = toJsonObject((HashMap<String, Object>)o);
            else if (o instanceof ArrayList)
                o = toJsonArray((ArrayList<Object>)o);
            else if (isPrimitiveArray(o))
                o = toJsonArray((ArrayList<Object>)arrayToList(o));

            json.put(entry.getKey(), o);
        }

        return json;
    }

    /**
     * Boxes each element of a primitive or String array into an ArrayList of the wrapper type; for
     * example, int[]{1,2} gives [1,2] as Integers. Any other argument returns null, so it is
     * called only after isPrimitiveArray accepts the value.
     */
    private static ArrayList<?> arrayToList(Object value) {
        if (value instanceof byte[]) {
            ArrayList<Byte> list = new ArrayList<>();
            for (byte b : (byte[])value)
                list.add(b);
            return list;
        } else if (value instanceof short[]) {
            ArrayList<Short> list = new ArrayList<>();
            for (short s : (short[])value)
                list.add(s);
            return list;
        } else if (value instanceof int[]) {
            ArrayList<Integer> list = new ArrayList<>();
            for (int i : (int[])value)
                list.add(i);
            return list;
        } else if (value instanceof long[]) {
            ArrayList<Long> list = new ArrayList<>();
            for (long l : (long[])value)
                list.add(l);
            return list;
        } else if (value instanceof float[]) {
            ArrayList<Float> list = new ArrayList<>();
            for (float f : (float[])value)
                list.add(f);
            return list;
        } else if (value instanceof double[]) {
            ArrayList<Double> list = new ArrayList<>();
            for (double d : (double[])value)
                list.add(d);
            return list;
        } else if (value instanceof char[]) {
            ArrayList<Character> list = new ArrayList<>();
            for (char c : (char[])value)
                list.add(c);
            return list;
        } else if (value instanceof boolean[]) {
            ArrayList<Boolean> list = new ArrayList<>();
            for (boolean b : (boolean[])value)
                list.add(b);
            return list;
        } else if (value instanceof String[]) {
            ArrayList<String> list = new ArrayList<>(Arrays.asList((String[])value));
            return list;
        }

        return null;
    }

    /**
     * Matches exactly the array types that arrayToList converts, so the two methods must stay in
     * step.
     */
    private static boolean isPrimitiveArray(Object o) {
        return  o instanceof byte[] ||
                o instanceof short[] ||
                o instanceof int[] ||
                o instanceof long[] ||
                o instanceof float[] ||
                o instanceof double[] ||
                o instanceof char[] ||
                o instanceof boolean[] ||
                o instanceof String[];
    }

    /**
     * Unlike toJsonObject, this does not convert elements that are primitive or String arrays;
     * they go to JSONArray.put unchanged.
     */
    private static JSONArray toJsonArray(ArrayList<Object> values)
        throws Throwable {
        JSONArray json = new JSONArray();
        for (Object o : values) {
            if (o instanceof HashMap)
                o = toJsonObject((HashMap<String, Object>)o);
            else if (o instanceof ArrayList)
                o = toJsonArray((ArrayList<Object>) o);

            json.put(o);
        }

        return json;
    }

    ///////////////////////////////////////////////////////////////////////////
    // prettyPrint
    ///////////////////////////////////////////////////////////////////////////

    public static String prettyPrint(String text) {
        // Parsing goes through parseMap, so invalid or empty input prints as "{", a blank line and
        // "}", and a top-level array prints as an object with a fakelist key.
        try {
            HashMap<String, Object> map = parseMap(text);
            return formatMap("", map);
        } catch (Throwable e) {
            Logger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Writes one entry per line at fieldBaseIndent, derived from baseIndent through TextIndenter
     * with a tab. Nested maps and lists start on their key's line and receive fieldBaseIndent as
     * their own base.
     */
    private static String formatMap(String baseIndent, HashMap<String, Object> map) {
        StringBuilder b = new StringBuilder();
        b.append("{\n");
        String fieldBaseIndent = TextIndenter.indent(baseIndent, "\t");
        int i = 0;

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A separator goes before every entry except the first, so no trailing comma is
            // written.
            if (i > 0)
                b.append(",\n");

            b.append(fieldBaseIndent);
            b.append('"');
            b.append(entry.getKey());
            b.append("\":");

            Object value = entry.getValue();

            if (value instanceof HashMap) {
                b.append(formatMap(fieldBaseIndent, (HashMap<String, Object>)value));
            } else if (value instanceof ArrayList) {
                b.append(formatList(fieldBaseIndent, (ArrayList<Object>)value));
            } else if (value instanceof String) {
                b.append('"');
                b.append(value);
                b.append('"');
            } else {
                // Numbers, booleans and any other value use their toString form.
                b.append(value);
            }

            ++i;
        }
        // The closing brace goes on its own line at baseIndent; an empty map therefore prints as
        // "{", a blank line and "}".
        b.append('\n');
        b.append(baseIndent);
        b.append('}');

        return b.toString();
    }

    /**
     * Uses the same layout as formatMap but writes no keys; an empty list prints as "[", a blank
     * line and baseIndent followed by "]".
     */
    private static String formatList(String baseIndent, ArrayList<Object> list) {
        StringBuilder b = new StringBuilder();
        b.append("[\n");
        String fieldBaseIndent = TextIndenter.indent(baseIndent, "\t");
        int i = 0;

        for (Object value : list) {
            if (i > 0)
                b.append(",\n");

            b.append(fieldBaseIndent);

            if (value instanceof HashMap) {
                b.append(formatMap(fieldBaseIndent, (HashMap<String, Object>)value));
            } else if (value instanceof ArrayList) {
                b.append(formatList(fieldBaseIndent, (ArrayList<Object>)value));
            } else if (value instanceof String) {
                b.append('"');
                b.append(value);
                b.append('"');
            } else {
                b.append(value);
            }

            ++i;
        }
        b.append('\n');
        b.append(baseIndent);
        b.append(']');

        return b.toString();
    }

    ///////////////////////////////////////////////////////////////////////////
    // fromJson
    ///////////////////////////////////////////////////////////////////////////

    public static <T> T fromJson(String jsonText, Class<T> type) {
        // Parsing goes through parseMap, so null, empty or malformed text reaches convertValue as
        // an empty map.
        HashMap<String, Object> map = parseMap(jsonText);
        Object root = map;
        if (jsonText != null && jsonText.startsWith("[") && jsonText.endsWith("]")) {
            // a top-level array was wrapped in an object by parseMap
            root = map.get(StringResolver.resolve("008Uegceci hWdccdef)c"));
        }
        T t = null;
        try {
            // Generic arguments are read from type's superclass. A subclass such as class Names
            // extends ArrayList<String> therefore gets String elements, while a raw
            // ArrayList.class gets none and keeps elements as parsed.
            Type genericSuperClass = type.getGenericSuperclass();
            Type[] innerTypes = null;
            if (genericSuperClass instanceof ParameterizedType)
                innerTypes = ((ParameterizedType)genericSuperClass).getActualTypeArguments();
            t = convertValue(root, type, innerTypes);
        } catch (Throwable e) {
            // Conversion errors are logged and null is returned.
            Logger.getInstance().error(e);
        }
        return t;
    }

    /**
     * Recursively rebuilds a value of type from the parsed tree. innerTypes carries generic
     * arguments for Collection and Map targets, and the branches below are tested in order, so the
     * first match wins.
     */
    @SuppressWarnings("unchecked")
    private static <T> T convertValue(Object value, Class<T> type, Type[] innerTypes)
            throws Throwable {
        // Primitives, Number subclasses and Character are parsed from String.valueOf(value), so
        // both "5" and 5 give 5 for an int. A null value becomes the text "null", which the
        // numeric parsers reject with an exception.
        if (type.isPrimitive() ||
            Number.class.isAssignableFrom(type) ||
            type.equals(Character.class)) {
            // The result is true only when the text equals the resolved string; any other value
            // gives false.
            if (type.equals(boolean.class) || type.equals(Boolean.class))
                return (T)Boolean.valueOf(StringResolver.resolve("004cPcgcbFh").equals(
                    String.valueOf(value)));
            // Only the first character is kept; an empty string throws
            // StringIndexOutOfBoundsException.
            if (type.equals(char.class) || type.equals(Character.class))
                return (T)Character.valueOf(String.valueOf(value).charAt(0));
            if (type.equals(byte.class) || type.equals(Byte.class))
                return (T)Byte.valueOf(String.valueOf(value));
            if (type.equals(short.class) || type.equals(Short.class))
                return (T)Short.valueOf(String.valueOf(value));
            if (type.equals(int.class) || type.equals(Integer.class))
                return (T)Integer.valueOf(String.valueOf(value));
            if (type.equals(long.class) || type.equals(Long.class))
                return (T)Long.valueOf(String.valueOf(value));
            if (type.equals(float.class) || type.equals(Float.class))
                return (T)Float.valueOf(String.valueOf(value));
            // Any remaining type in this group, including double, Double and other Number
            // subclasses, is parsed with Double.valueOf.
            return (T)Double.valueOf(String.valueOf(value));
        }

        // Self-converting types are rebuilt by invoking a method with a resolved name on the
        // class, passing the raw parsed value. Any failure there gives null for this value instead
        // of stopping the whole conversion.
        if (JsonConvertible.class.isAssignableFrom(type)) {
            try {
                Class<?> c = Reflect.forName(type.getName());
                return (T)Reflect.invokeMethod(c,
                    StringResolver.resolve("007i cedccb<h!ejeg"), new Object[]{value});
            } catch (Throwable e) {
                return null;
            }
        }

        // String and Boolean targets take the parsed value unchanged, with no conversion.
        if (type.equals(String.class) ||
            type.equals(Boolean.class))
            return (T)value;
        // An enum is read from a map that holds its constant name under a resolved key. A missing
        // name becomes "null", and Enum.valueOf then throws.
        if (type.isEnum()) {
            HashMap<String,String> map = (HashMap<String,String>)value;
            return (T)Enum.valueOf((Class)type,
                String.valueOf(map.get(StringResolver.resolve("004h>cjcbFk"))));
        }

        // The array is sized from the parsed list, and each element is converted to the component
        // type without generic information.
        if (type.isArray()) {
            ArrayList<Object> list = (ArrayList<Object>)value;
            Class<?> compType = type.getComponentType();
            Object array = Array.newInstance(compType, list.size());
            for (int i = 0, last = list.size(); i < last; i++) {
                Object sub = list.get(i);
                Array.set(array,
                    i,
                    convertValue(sub, compType, null));
            }
            return (T)array;
        }

        // The collection class must be concrete and have a no-argument constructor because it is
        // created with newInstance. Elements are converted when the first generic argument is a
        // class other than Object or a parameterized type; otherwise they are copied as parsed.
        if (Collection.class.isAssignableFrom(type)) {
            Collection<Object> c = (Collection<Object>)type.newInstance();
            Type componentInnerType = null;
            if (innerTypes != null && innerTypes.length > 0)
                componentInnerType = innerTypes[0];
            ArrayList<Object> subList = (ArrayList<Object>)value;
            for (int i = 0, last = subList.size(); i < last; i++) {
                if (componentInnerType != null &&
                    componentInnerType instanceof Class &&
                    !componentInnerType.equals(Object.class)) {
                    Class<Object> componentType = (Class<Object>)componentInnerType;
                    c.add(convertValue(subList.get(i), componentType, null));
                } else if (componentInnerType != null &&
                    (componentInnerType instanceof ParameterizedType)) {
                    ParameterizedType pt = (ParameterizedType)componentInnerType;
                    Type[] subInnerTypes = pt.getActualTypeArguments();
                    Class<Object> componentType = (Class<Object>)pt.getRawType();
                    c.add(convertValue(subList.get(i), componentType, subInnerTypes));
                } else {
                    c.add(subList.get(i));
                }
            }
            return (T)c;
        }

        // Maps work the same way but need both a key and a value argument; with fewer than two,
        // keys and values are copied as parsed. Parsed keys are Strings, so an Integer key type
        // turns "3" into 3.
        if (Map.class.isAssignableFrom(type)) {
            Map<Object,Object> map = (Map<Object,Object>)type.newInstance();
            Type keyComponentInnerType = null;
            Type valueComponentInnerType = null;
            if (innerTypes != null && innerTypes.length > 1) {
                keyComponentInnerType = innerTypes[0];
                valueComponentInnerType = innerTypes[1];
            }
            HashMap<Object,Object> subMap = (HashMap<Object,Object>)value;

            for (Object subKey : subMap.keySet()) {
                Object key = subKey;

                if (keyComponentInnerType != null &&
                    keyComponentInnerType instanceof Class &&
                    !keyComponentInnerType.equals(Object.class)) {
                    Class<Object> componentType = (Class<Object>)keyComponentInnerType;
                    key = convertValue(subKey, componentType, null);
                } else if (keyComponentInnerType != null &&
                    (keyComponentInnerType instanceof ParameterizedType)) {
                    ParameterizedType pt = (ParameterizedType)keyComponentInnerType;
                    Type[] subInnerTypes = pt.getActualTypeArguments();
                    Class<Object> componentType = (Class<Object>)pt.getRawType();
                    key = convertValue(subKey, componentType, subInnerTypes);
                }

                Object subMapValue = subMap.get(subKey);
                Object val = subMapValue;

                if (valueComponentInnerType != null &&
                    valueComponentInnerType instanceof Class &&
                    !valueComponentInnerType.equals(Object.class)) {
                    Class<Object> componentType = (Class<Object>)valueComponentInnerType;
                    val = convertValue(subMapValue, componentType, null);
                } else if (valueComponentInnerType != null &&
                    (valueComponentInnerType instanceof ParameterizedType)) {
                    ParameterizedType pt = (ParameterizedType)valueComponentInnerType;
                    Type[] subInnerTypes = pt.getActualTypeArguments();
                    Class<Object> componentType = (Class<Object>)pt.getRawType();
                    val = convertValue(subMapValue, componentType, subInnerTypes);
                }

                map.put(key, val);
            }
            return (T)map;
        }

        // Any other type is treated as a plain object whose fields are filled from the map.
        // Classes are listed from type up toward Object, so a subclass field shadows a superclass
        // field with the same name.
        ArrayList<Class<?>> hierarchy = new ArrayList<>();
        Class<?> clazz = type;
        while(!clazz.equals(Object.class)) {
            hierarchy.add(clazz);
            clazz = clazz.getSuperclass();
        }

        HashMap<String,Object> subMap = (HashMap<String,Object>)value;
        HashMap<String,Field> fieldMap = new HashMap<>();
        Set<String> subMapKeySet = subMap.keySet();
        for (String key : subMapKeySet) {
            Object subMapValue = subMap.get(key);
            // Null values are skipped, so the field keeps whatever value the new instance gave it.
            if (subMapValue == null)
                continue;
            for (Class<?> c : hierarchy) {
                Field f = null;
                try {
                    // getDeclaredField throws when the class has no such field; that is ignored
                    // and the next superclass is tried, so JSON keys with no matching field are
                    // dropped.
                    f = c.getDeclaredField(key);
                } catch (Throwable e) {
                }
                if (f != null) {
                    fieldMap.put(key, f);
                    break;
                }
            }
        }

        // The target object is created through the Reflect helper before any field is assigned.
        T t = Reflect.invoke(Reflect.newInstance(type), new Object[0]);
        Set<String> fieldMapKeySet = fieldMap.keySet();
        for (String key : fieldMapKeySet) {
            Object subValue = subMap.get(key);

            Field f = fieldMap.get(key);
            Class<?> fieldType = f.getType();
            // Each field's own generic type supplies the element types for nested conversion; for
            // example, a List<Integer> field converts each element with Integer as the target.
            Type fieldGenericType = f.getGenericType();
            Type[] fieldInnerTypes = null;
            if (fieldGenericType instanceof ParameterizedType)
                fieldInnerTypes = ((ParameterizedType)fieldGenericType).getActualTypeArguments();
            // setAccessible allows private fields to be written.
            f.setAccessible(true);
            f.set(t,
                convertValue(subValue, (Class<Object>)fieldType, fieldInnerTypes));
        }

        return t;
    }
}
