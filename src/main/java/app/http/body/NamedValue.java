/*
 * Pair with final name and value fields whose text form is name = value, for example a = 1.
 */
package app.http.body;

import app.logging.spi.Attachable;

public class NamedValue<T> implements Attachable {
    public final String name;
    public final T value;

    public NamedValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + " = " + value;
    }
}
