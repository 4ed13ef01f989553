/*
 * Revise step: the test case counts as misclassified when its class string differs from the
 * solution case's class.
 */
package IxnoRix;

import Case.ICase;

public class ACBRStepRevise implements IACBRStepRevise{

	@Override
	public boolean executeStepRevise(ICase testCase, ICase solutionCase) {
		boolean missclassified = false;
		String classSolutionCase = solutionCase.getAttributeClass();
		if(!testCase.getAttributeClass().equals(classSolutionCase)) {
			missclassified = true;
		}
			
		return missclassified;
	}

}
