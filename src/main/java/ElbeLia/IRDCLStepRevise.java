/*
 * Contract reporting whether the solution case misclassifies the test case.
 */
package ElbeLia;

import Case.ICase;

public interface IRDCLStepRevise {

	boolean executeStepRevise(ICase testCase, ICase solutionCase);
}
