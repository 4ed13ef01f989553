/*
 * Stores a numerical attribute as a primitive double value alongside a type string, both set
 * through plain setters.
 */
package Attribute;

public class NumericalAttribute implements IAttribute {

    /* -------------------------------------VARIABLES-------------------------------------- */
    private String type;
    private double value;

    /* -------------------------------------TYPE------------------------------------------ */
    public void setType(String type) {
        this.type = type;
    }

    /* -------------------------------------VALUE----------------------------------------- */
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Returns 0.0 until setValue is called, since an unset double field defaults to zero.
     */
    public double getValue() {
        return value;
    }
}
