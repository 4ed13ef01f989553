/*
 * Defines what a case exposes: a name, its attributes and the class derived from them, plus paired
 * setters and getters for goodness, reachability, coverage, liability and dissimilarity values. In
 * Case_2, the implementation shown, each value is stored as given, and addAttribute's boolean
 * reports whether the attribute was accepted.
 */
package Case;

import Attribute.IAttribute;

import java.util.Collection;

public interface ICase {

    /* -------------------------------------NAME------------------------------------------ */
    void setName(String name);
    String getName();

    /* -------------------------------------ATTRIBUTES------------------------------------ */
    Collection<IAttribute> getIAttributes();
    /**
     * Returns the class label taken from the case's attributes, or null when there are none.
     */
    String getAttributeClass();
    /**
     * Returns false when the attribute was rejected as a duplicate.
     */
    boolean addAttribute(IAttribute iAttribute);

    /* -------------------------------------GOODNESS_VALUES------------------------------------ */
    void setInitialGoodnessValue(double initialGoodnessValue);
    double getInitialGoodnessValue();
    void setCurrentGoodnessValue(double currentGoodnessValue);
    double getCurrentGoodnessValue();

    /* -------------------------------------REACHABILITY_VALUES------------------------------------ */
    void setReachabilityValue(int reachabilityValue);
    int getReachabilityValue();

    /* -------------------------------------COVERAGE_VALUES------------------------------------ */
    void setCoverageValue(int coverageValue);
    int getCoverageValue();

    /* -------------------------------------LIABILITY_VALUES------------------------------------ */
    void setLiabilityValue(int liabilityValue);
    int getLiabilityValue();

    /* -------------------------------------DISSIMILARITY_VALUES------------------------------------ */
    void setDissimilarityValue(int dissimilarityValue);
    int getDissimilarityValue();

}
