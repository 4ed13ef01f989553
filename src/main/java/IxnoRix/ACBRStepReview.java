package IxnoRix;

import Case.ICase;

import CaseBase.ICaseBase;

import WeldaTra.IWeldaTra;

import java.util.Collection;

public class ACBRStepReview implements IACBRStepReview {

	@Override
	public boolean [] executeStepReview(ICaseBase caseBase, ICase testCase, Collection<ICase> retrievedCases, IWeldaTra weldaTra) {
		//revise case before going to retain
		
		double reward;
		//learning rate of the goodness value
		double learnRate = 0.2;
		
		// Goodness moves 20% toward the reward. Example: 0.5 becomes 0.6 when the classes match
		// and 0.4 when they do not. The cases are changed in place.
		for(ICase c : retrievedCases) {
			if(testCase.getAttributeClass().equals(c.getAttributeClass())) {
				reward = 1;
			}else {
				reward = 0;
			}
			
			double goodness = c.getCurrentGoodnessValue() + (learnRate)*( (reward) - (c.getCurrentGoodnessValue()));
			
			c.setCurrentGoodnessValue(goodness);
		}
		int numRetrieve = retrievedCases.size();
			//forget array is num retrieve cases
		boolean [] forgetCase = new boolean[numRetrieve];
		for(int m = 0 ; m < numRetrieve ; m++) {
			forgetCase[m] = false;
		}
		// Without weldaTra every flag stays false.
		if(weldaTra != null) {
			//return forgetCase value
			forgetCase = weldaTra.calculateForget(caseBase, testCase, retrievedCases);
		}
		
		return forgetCase;
	}

}
