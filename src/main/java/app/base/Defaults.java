/*
 * Holds one shared constant, a boxed Boolean set to false.
 */
package app.base;

public abstract class Defaults {
    public static final Boolean DISABLED = false;
}
