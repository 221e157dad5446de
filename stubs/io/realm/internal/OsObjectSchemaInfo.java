// Stand-in for Realm's OsObjectSchemaInfo: the expected columns of one model class.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {

    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final boolean isPrimaryKey;
        public final boolean isRequired;
        public final long columnKey;

        Property(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired, long columnKey) {
            this.name = name;
            this.type = type;
            this.isPrimaryKey = isPrimaryKey;
            this.isRequired = isRequired;
            this.columnKey = columnKey;
        }
    }

    public static class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        /**
         * The embedded flag and the capacities are ignored here, while Realm's builder records
         * whether the class is embedded.
         */
        public Builder(String publicName, String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        /**
         * Adds a column; its key is its position in the declaration order.
         */
        public Builder addPersistedProperty(String publicName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // The publicName and isIndexed arguments are ignored here, so no search index is kept,
            // unlike Realm, which indexes such a column.
            properties.add(new Property(name, type, isPrimaryKey, isRequired, properties.size()));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }

    private final String className;
    private final List<Property> properties;

    OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(new ArrayList<>(properties));
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public Property getProperty(String name) {
        for (Property property : properties) {
            if (property.name.equals(name)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + name + "' not found in '" + className + "'");
    }
}
