/*
 * Declares one lookup that maps a given class to a Signature.
 */
package app.reflect;

public interface Resolver {
    Signature resolve(Class<?> type);
}
