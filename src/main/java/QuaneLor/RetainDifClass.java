/*
 * Keeps a test case only when the caller flags it misclassified, adding it to the case base
 * unchanged.
 */
package QuaneLor;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.Collection;

public class RetainDifClass implements IQuaneLor {

    @Override
    public boolean calculateRetain(ICaseBase caseBase, ICase testCase,
                        Collection<ICase> retrievedCases, ICase solutionCase,
                        boolean missclassified, IDistanceFunction distanceFunction){
                                
    
        boolean retainCase = false;
        // The retrieved cases, solution case and distance function are ignored; the flag alone
        // decides.
        if(missclassified){
            caseBase.addCase(testCase);
            retainCase = true;
        }
        return retainCase;
    }
}
