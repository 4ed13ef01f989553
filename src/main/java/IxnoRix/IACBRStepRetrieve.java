/*
 * Contract for choosing the k nearest cases, with k parsed from retrieve and min and max values
 * used for normalization.
 */
package IxnoRix;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.Collection;

public interface IACBRStepRetrieve {
	Collection<ICase> executeStepRetrieve(ICaseBase caseBase, ICase testCase, Collection<ICase> caseBaseCases, IDistanceFunction distanceFunction,
			double[] minAttributeValues, double[] maxAttributeValues, String retrieve);
}
