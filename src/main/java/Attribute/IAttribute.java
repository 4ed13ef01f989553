/*
 * Attributes implement this interface, which requires a string-typed type setter.
 */
package Attribute;

public interface IAttribute {
    /* -------------------------------------TYPE------------------------------------------ */
    public void setType(String type);
}
