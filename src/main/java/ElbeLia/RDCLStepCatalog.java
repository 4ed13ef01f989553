/*
 * Increments a pair of counters after a cycle: on success, the test case's reachability and the
 * solution's coverage; otherwise, the test case's dissimilarity and the solution's liability.
 */
package ElbeLia;

import Case.ICase;

import CaseBase.ICaseBase;

public class RDCLStepCatalog implements IRDCLStepCatalog{

	@Override
	public void executeStepCatalog(ICaseBase caseBase, ICase testCase, ICase solutionCase, boolean success) {
		int i,j;
		i=0;
		j=0;
		if(success) {
			// Each counter is read from the argument case, then written to the entry that
			// caseBase.getCaseC returns. For example, a reachability of 3 on testCase becomes 4 on
			// that entry.
			i=testCase.getReachabilityValue();
			i++;
			caseBase.getCaseC(testCase).setReachabilityValue(i);
			
			j=solutionCase.getCoverageValue();
			j++;
			caseBase.getCaseC(solutionCase).setCoverageValue(j);
		} else {
			i=testCase.getDissimilarityValue();
			i++;
			caseBase.getCaseC(testCase).setDissimilarityValue(i);
			
			j=solutionCase.getLiabilityValue();
			j++;
			caseBase.getCaseC(solutionCase).setLiabilityValue(j);
		}
		
	}

}
