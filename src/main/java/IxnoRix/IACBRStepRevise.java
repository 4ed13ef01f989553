/*
 * Contract that returns true when the solution case misclassifies the test case.
 */
package IxnoRix;

import Case.ICase;

public interface IACBRStepRevise {
	boolean executeStepRevise(ICase testCase, ICase solutionCase);

}
