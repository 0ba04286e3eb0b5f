/*
 * Exposes an owner class, an Argument array, and another Signature through unwrap.
 */
package app.reflect;

import app.core.model.Argument;

public interface Signature {

    Class<?> ownerType();

    Argument[] arguments();

    Signature unwrap();
}
