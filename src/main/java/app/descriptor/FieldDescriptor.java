/*
 * Pairs a field name with a property map and compares by value. Two descriptors are equal when
 * both name and properties are equal, and hashCode is the name's hash times 31 plus the map's
 * hash. toString prints only the map's values.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

import app.support.TaggedValue;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static TaggedValue builder(String name) {
        return new TaggedValue(28, name);
    }

    public static FieldDescriptor of(String name) {
        // Uses the shared empty map, so descriptors built here with the same name are equal and
        // hash alike.
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        String otherName = fieldDescriptor.name;
        return this.name.equals(otherName) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
