/*
 * Holds one case: a name, a list of attributes whose last entry gives the case's class, and
 * several scores that callers set and read back. There are two double goodness values and four
 * integer values. Attributes enter through addAttribute, which rejects duplicates by equals. The
 * class lookup walks that same list, so it depends on the nominal class attribute having been
 * added last.
 */
package Case;

import Attribute.IAttribute;
import Attribute.NominalAttribute;

import java.util.ArrayList;
import java.util.Collection;

public class Case_2 implements ICase{

    /* -------------------------------------VARIABLES-------------------------------------- */
    private String name;
    /**
     * An ArrayList keeps insertion order, which getAttributeClass relies on. The getter hands out
     * this live list, so additions made through it skip the duplicate check.
     */
    private Collection<IAttribute> iAttributes = new ArrayList<IAttribute>();
    /**
     * Each score stays at Java's default of zero until its setter is called.
     */
    private double initialGoodnessValue;
    private double currentGoodnessValue;
    private int reachabilityValue;
    private int coverageValue;
    private int liabilityValue;
    private int dissimilarityValue;

    /* -------------------------------------NAME------------------------------------------ */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    /* -------------------------------------ATTRIBUTES------------------------------------ */
    public Collection<IAttribute> getIAttributes() {
        return iAttributes;
    }

    // The class is the value of the last attribute, which is expected to be nominal
    public String getAttributeClass() {
        // Counts elements while iterating because a Collection has no index access; with three
        // attributes, contador reaches 3 on the third element, which is returned.
        int contador = 0;
        int position = iAttributes.size();

        for (IAttribute iAttribute : iAttributes) {
            contador++;

            if (contador == position) {
                // Throws ClassCastException if the last attribute is not a NominalAttribute.
                return ((NominalAttribute) iAttribute).getValue();
            }
        }
        // Reached only when the list is empty, so callers must handle null.
        return null;
    }

    public boolean addAttribute(IAttribute iAttribute) {
        // Linear scan comparing with equals, so what counts as a duplicate depends on the
        // attribute's equals implementation.
        for(IAttribute attribute : iAttributes){
            if (attribute.equals(iAttribute)){
                // On a duplicate, a message is printed to standard output and the list is left
                // unchanged.
                System.out.println("L'atribut ja existeix");
                return false;
            }
        }
        iAttributes.add(iAttribute);
        return true;
    }

    /* -------------------------------------GOODNESS_VALUES------------------------------------ */
    public void setInitialGoodnessValue(double initialGoodnessValue) {
        this.initialGoodnessValue = initialGoodnessValue;
    }

    public double getInitialGoodnessValue() {
        return initialGoodnessValue;
    }

    public void setCurrentGoodnessValue(double currentGoodnessValue) {
        this.currentGoodnessValue = currentGoodnessValue;
    }

    public double getCurrentGoodnessValue() {
        return currentGoodnessValue;
    }

    /* -------------------------------------REACHABILITY_VALUES------------------------------------ */
    public void setReachabilityValue(int reachabilityValue) {
        this.reachabilityValue = reachabilityValue;
    }

    public int getReachabilityValue() {
        return reachabilityValue;
    }

    /* -------------------------------------COVERAGE_VALUES------------------------------------ */
    public void setCoverageValue(int coverageValue) {
        this.coverageValue = coverageValue;
    }

    public int getCoverageValue() {
        return coverageValue;
    }

    /* -------------------------------------LIABILITY_VALUES------------------------------------ */
    public void setLiabilityValue(int liabilityValue) { this.liabilityValue = liabilityValue; }

    public int getLiabilityValue() { return liabilityValue; }

    /* -------------------------------------DISSIMILARITY_VALUES------------------------------------ */
    public void setDissimilarityValue(int dissimilarityValue) {
        this.dissimilarityValue = dissimilarityValue;
    }

    public int getDissimilarityValue() {
        return dissimilarityValue;
    }
}
