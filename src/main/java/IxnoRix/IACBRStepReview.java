/*
 * Contract for updating retrieved cases after a cycle and returning one forget flag per case.
 */
package IxnoRix;

import Case.ICase;

import CaseBase.ICaseBase;

import WeldaTra.IWeldaTra;

import java.util.Collection;

public interface IACBRStepReview {
	boolean[] executeStepReview(ICaseBase caseBase, ICase testCase, Collection<ICase> retrievedCases, IWeldaTra weldaTra);

}
