/*
 * Stand-in for Realm (io.realm.RealmConfiguration). Only the name is kept: it selects the
 * process-wide in-memory store the Realm stand-in opens.
 */
package io.realm;

public class RealmConfiguration {
    static final String DEFAULT_NAME = "default.realm";

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = DEFAULT_NAME;

        public Builder() {
        }

        /**
         * Accepts a null or empty name, unlike Realm, which throws.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
