package IxnoRix;

import Case.ICase;

public class ACBRStepRevise implements IACBRStepRevise{

	@Override
	public boolean executeStepRevise(ICase testCase, ICase solutionCase) {
		boolean missclassified = false;
		String nameSolutionCase = solutionCase.getAttributeClass();
		if(!testCase.getAttributeClass().equals(nameSolutionCase)) {
			missclassified = true;
		}
			
		return missclassified;
	}

}
