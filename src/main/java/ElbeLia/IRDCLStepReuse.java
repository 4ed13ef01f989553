/*
 * Contract choosing a solution case, given the test case and retrieved cases.
 */
package ElbeLia;

import Case.ICase;

import java.util.Collection;

public interface IRDCLStepReuse {

	ICase executeStepReuse(ICase testCase, Collection<ICase> retrievedCases);

}
