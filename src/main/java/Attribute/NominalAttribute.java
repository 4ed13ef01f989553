/*
 * Stores a nominal attribute: a string value plus the collection of values it may take, each set
 * and read independently in any order.
 */
package Attribute;

import java.util.Collection;

public class NominalAttribute implements IAttribute {

    /* -------------------------------------VARIABLES-------------------------------------- */
    private String type;
    private String value;
    private Collection<String> possibleValues;

    /* -------------------------------------TYPE------------------------------------------ */
    public void setType(String type) {
        this.type = type;
    }

    /* -------------------------------------VALUE----------------------------------------- */
    public void setValue(String value) {
        // No check against possibleValues is made here, so any string, null included, is stored as
        // given.
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /* -------------------------------------POSSIBLE_VALUES------------------------------- */
    public void setPossibleValues(Collection<String> possibleValues) {
        this.possibleValues = possibleValues;
    }

    public Collection<String> getPossibleValues() {
        // Returns the same collection reference passed to setPossibleValues, or null if that
        // setter was never called.
        return possibleValues;
    }
}
