/*
 * Contract for updating case-base counters after a cycle's outcome is known.
 */
package ElbeLia;

import Case.ICase;

import CaseBase.ICaseBase;

public interface IRDCLStepCatalog {

	void executeStepCatalog(ICaseBase caseBase, ICase testCase, ICase solutionCase, boolean success);

}
