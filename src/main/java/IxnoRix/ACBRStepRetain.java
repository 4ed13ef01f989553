/*
 * Retain step of the ACBR cycle: whether the test case is kept is left entirely to the given
 * IQuaneLor, which also receives the misclassification flag from revise.
 */
package IxnoRix;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public class ACBRStepRetain implements IACBRStepRetain{

	@Override
	public boolean executeStepRetain(ICaseBase caseBase, ICase testCase, Collection<ICase> retrievedCases, ICase solutionCase, boolean missclassified, IQuaneLor quaneLor, IDistanceFunction distanceFunction) {

		return quaneLor.calculateRetain(caseBase, testCase, retrievedCases, solutionCase, missclassified, distanceFunction);
	}
	
}
