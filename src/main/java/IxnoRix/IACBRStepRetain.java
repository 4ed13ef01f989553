/*
 * Contract for the retain step, which decides from the revise outcome and the retrieved cases
 * whether to retain the test case.
 */
package IxnoRix;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public interface IACBRStepRetain {
	boolean executeStepRetain(ICaseBase caseBase, ICase testCase, Collection<ICase> retrievedCases, ICase solutionCase, boolean missclassified,
			IQuaneLor quaneLor, IDistanceFunction distanceFunction);
}
