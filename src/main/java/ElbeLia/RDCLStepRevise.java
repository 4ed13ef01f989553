/*
 * Flags misclassification when the solution case's class label differs from the test case's.
 */
package ElbeLia;

import Case.ICase;

public class RDCLStepRevise implements IRDCLStepRevise {

	@Override
	public boolean executeStepRevise(ICase testCase, ICase solutionCase) {
		boolean missclassified = false;
		String classSolutionCase = solutionCase.getAttributeClass();
		
			// Labels are compared as exact strings, so differing letter case counts as a mismatch.
			if (!(testCase.getAttributeClass().equals(classSolutionCase))) {
				missclassified=true;
			}
		return missclassified;
	}
}
