package DistanceFunction;

import Attribute.IAttribute;

import CaseBase.ICaseBase;

import java.util.Collection;

/**
 * Compares a test case with a train case. The two attribute collections are expected in the same
 * order, and the min and max arrays are indexed by attribute position.
 */
public interface IDistanceFunction {

    /**
     * Returns the distance function name
     * @return String distance function name
     */
    String getName();

    /**
     * Calculate Distance between test case and train case
     * @param caseBase The collection where the cases are stored
     * @param testCaseIAttributes Collection with the attributes of the test
     * case  (Attribute interface)
     * @param trainCaseIAttributes Collection with the attributes of the train 
     * case to compare with test case (Attribute interface)
     * @param minAttributeValues The minimal attribute values of the case base
     * @param maxAttributeValues The maximum attribute values of the case base
     * @return double distance between test and train case
     */
    public double calculateDistance(ICaseBase caseBase, 
                        Collection<IAttribute> testCaseIAttributes,
                        Collection<IAttribute> trainCaseIAttributes,
                        double[] minAttributeValues, double[] maxAttributeValues);
}
