// Stand-in for the game's DataTracker.
package net.minecraft;

public class class_2945 {
    public static class class_2946<T> {
        private final class_2940<T> data;
        /**
         * Final here; the game's entry also has a setter.
         */
        private final T value;

        public class_2946(class_2940<T> data, T value) {
            this.data = data;
            this.value = value;
        }

        public class_2940<T> method_12797() {
            return data;
        }

        public T method_12794() {
            return value;
        }
    }
}
