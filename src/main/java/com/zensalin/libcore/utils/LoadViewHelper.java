/*
 * App-wide layouts of the four load states of a page (default, empty, error, loading), set once
 * at start-up through the builder and read by pages that show a load state.
 */
package com.zensalin.libcore.utils;

public class LoadViewHelper {

    private static final Builder builder = new Builder();

    public static Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        private int loadDefault;
        private int loadEmpty;
        private int loadError;
        private int loadIng;

        public Builder setLoadDefault(int layoutId) {
            this.loadDefault = layoutId;
            return this;
        }

        public Builder setLoadEmpty(int layoutId) {
            this.loadEmpty = layoutId;
            return this;
        }

        public Builder setLoadError(int layoutId) {
            this.loadError = layoutId;
            return this;
        }

        public Builder setLoadIng(int layoutId) {
            this.loadIng = layoutId;
            return this;
        }

        public int getLoadDefault() {
            return loadDefault;
        }

        public int getLoadEmpty() {
            return loadEmpty;
        }

        public int getLoadError() {
            return loadError;
        }

        public int getLoadIng() {
            return loadIng;
        }
    }
}
