/*
 * Implements the retain step by handing every input unchanged to the supplied quaneLor object and
 * returning its answer.
 */
package AlviLia;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public class CBRStepRetain implements ICBRStepRetain{

	@Override
	public boolean executeStepRetain(ICaseBase caseBase, ICase testCase, Collection<ICase> retrievedCases,
									 ICase solutionCase, boolean missclassified, IQuaneLor quaneLor, IDistanceFunction distanceFunction) {
		// Whether the test case is kept, and any change to the case base, is decided entirely
		// inside calculateRetain.
		return quaneLor.calculateRetain(caseBase, testCase, retrievedCases, solutionCase, missclassified, distanceFunction);
	}
}
