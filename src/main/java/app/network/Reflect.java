package app.network;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Reflection helpers. A class named in full is remembered under its simple name, so later calls
 * may name it short.
 */
public class Reflect {
    /**
     * Keys are simple names of classes already loaded through forName.
     */
    private static final HashMap<String, Class<?>> imported = new HashMap<>();

    private Reflect() {}

    public static Class<?> forName(String name) throws Throwable {
        synchronized (imported) {
            // A full name never matches a key, so it always goes to Class.forName; a short name
            // resolves only once its full name was loaded. A later class with the same simple name
            // replaces the earlier one.
            Class<?> type = imported.get(name);
            if (type == null) {
                type = Class.forName(name);
                imported.put(type.getSimpleName(), type);
            }
            return type;
        }
    }

    /**
     * A new instance through the first constructor that takes the arguments, or null when none
     * does (naming a class in full with no arguments only makes it known).
     */
    @SuppressWarnings("unchecked")
    public static <T> T construct(String className, Object... args) throws Throwable {
        // Only public constructors, in no fixed order, so when several accept the arguments the
        // one chosen is not fixed.
        for (Constructor<?> constructor : forName(className).getConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                return (T) constructor.newInstance(args);
            }
        }
        return null;
    }

    /** The no-argument constructor of the type, made accessible; {@link #invoke} calls it. */
    public static <T> Constructor<T> newInstance(Class<T> type) throws Throwable {
        // Throws NoSuchMethodException when the type declares no constructor without parameters.
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor;
    }

    @SuppressWarnings("unchecked")
    public static <T> T invoke(Object constructor, Object[] args) throws Throwable {
        // constructor must be a Constructor, and args are passed as its parameters.
        return (T) ((Constructor<?>) constructor).newInstance(args);
    }

    /** Calls the first public instance method of that name that takes the arguments. */
    @SuppressWarnings("unchecked")
    public static <T> T invoke(Object target, String name, Object[] args) throws Throwable {
        // getMethods includes inherited public methods, in no fixed order.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                return (T) method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Calls the first public static method of that name that takes the arguments. */
    public static Object invokeMethod(Class<?> type, String name, Object[] args) throws Throwable {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && accepts(method.getParameterTypes(), args)) {
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static Object invokeWithTypes(Object target, String name, Object[] args, Class<?>[] types) throws Throwable {
        // Matches the exact parameter types given, without the argument matching that invoke does.
        Method method = target.getClass().getMethod(name, types);
        return method.invoke(target, args);
    }

    public static Object getField(Object target, String name) throws Throwable {
        // Walks up from the runtime class, so a subclass field hides a superclass field of the
        // same name.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            Class<?> param = params[i].isPrimitive() ? boxed(params[i]) : params[i];
            // A null fits any reference parameter but no primitive one; a primitive parameter
            // takes only its own wrapper, so an Integer does not match long.
            if (args[i] == null ? params[i].isPrimitive() : !param.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        // Any primitive that reaches here is char, since void is never a parameter type.
        return Character.class;
    }
}
