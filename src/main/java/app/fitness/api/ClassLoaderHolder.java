/*
 * Reading its constant first runs the static block, which touches the class loader.
 */
package app.fitness.api;

public final class ClassLoaderHolder {
    public static final int unset;

    static {
        unset = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
