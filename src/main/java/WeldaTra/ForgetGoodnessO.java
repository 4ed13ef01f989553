package WeldaTra;

import Case.ICase;

import CaseBase.ICaseBase;

import java.util.Collection;

public class ForgetGoodnessO implements IWeldaTra{

    /**
     * Forget the retrieved cases whose current goodness is lower than their
     * initial goodness
     * @param caseBase The collection where the cases are stored
     * @param testCase The test case (case instances)
     * @param retrievedCases Collection with the cases retrieved (case instances)
     * @return boolean[] Cases that have been forgotten
     */
    @Override
    public boolean[] calculateForget(ICaseBase caseBase, ICase testCase, Collection<ICase> retrievedCases) {
        
        int comp = 0;
        int numRetrieve = retrievedCases.size();
        // forgetCase[i] matches the i-th retrieved case in iteration order, and true means that
        // case was deleted.
        boolean[] forgetCase = new boolean[numRetrieve];
        
        for(int m = 0; m < numRetrieve;m++)
            forgetCase[m] = false;
        
        for (ICase c:retrievedCases){
            
            // Only a strictly lower goodness triggers deletion, so a case at its initial goodness
            // is kept.
            if(c.getCurrentGoodnessValue() < c.getInitialGoodnessValue()){
                caseBase.deleteCase(c);
                forgetCase[comp] = true;
            }
            comp++;
        }   
        
        return forgetCase;
    }
    
}
