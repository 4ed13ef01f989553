/*
 * Contract for one full cycle on a test case against training cases.
 */
package ElbeLia;

import Case.ICase;

import CaseBase.ICaseBase;

import java.util.Collection;

public interface IRDCL {

	void makeRDCLCicle(ICaseBase caseBase, String dataset, ICase testCase, Collection<ICase> trainCases);

}
