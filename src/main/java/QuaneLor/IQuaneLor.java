/*
 * Retain step contract: given the classified test case and its context, report whether the test
 * case is kept in the case base.
 */
package QuaneLor;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.Collection;

public interface IQuaneLor {
    
    boolean calculateRetain(ICaseBase caseBase, ICase testCase, 
            Collection<ICase> retrievedCases, ICase solutionCase,
            boolean missclassified, IDistanceFunction distanceFunction);
    
}
