/*
 * Forget strategy: given the case base, test case and retrieved cases, it returns boolean flags.
 */
package WeldaTra;

import Case.ICase;

import CaseBase.ICaseBase;

import java.util.Collection;

public interface IWeldaTra {
    boolean[] calculateForget(ICaseBase caseBase, ICase testCase,
                           Collection<ICase> retrievedCases); 
}
