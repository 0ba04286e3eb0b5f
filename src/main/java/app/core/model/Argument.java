/*
 * Empty model class with no fields, methods or declared constructor.
 */
package app.core.model;

public class Argument {
}
