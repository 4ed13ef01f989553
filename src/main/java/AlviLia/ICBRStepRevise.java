/*
 * Contract that reports whether the solution case misclassifies the test case.
 */
package AlviLia;

import Case.ICase;

public interface ICBRStepRevise {

	boolean executeStepRevise(ICase testCase, ICase solutionCase);
}
