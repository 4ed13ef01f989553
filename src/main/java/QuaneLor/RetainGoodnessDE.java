/*
 * Retains a test case whose class differs both from the solution case's class and from the
 * majority class among the retrieved cases. Such a case gets a fixed initial and current goodness
 * of 0.5 before it is added to the case base.
 */
package QuaneLor;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.Collection;

public class RetainGoodnessDE implements IQuaneLor {
    @Override
    public boolean calculateRetain(ICaseBase caseBase, ICase testCase, 
                        Collection<ICase> retrievedCases, ICase solutionCase,
                        boolean missclassified, IDistanceFunction distanceFunction) {
    
        String classSolutionCase = solutionCase.getAttributeClass();
        // At least one retrieved case is required, because classes[indexMaxVotes] is read later.
        String[] classes = new String[retrievedCases.size()]; 
        int contClasses = 0;
        
        for(ICase c:retrievedCases){
           classes[contClasses] = c.getAttributeClass();
           contClasses = contClasses + 1; 
        }
        
        int[] numClasses = new int[retrievedCases.size()];
        
        for(int i = 0; i < numClasses.length; i++)
            numClasses[i] = 0;
        
        String attrClass = new String();
        // numClasses[i] counts the retrieved cases that share the class at position i, so classes
        // A, B, A give counts 2, 1, 2.
        for(int i = 0; i < classes.length; i++){
            attrClass = classes[i];  
            for(int j = 0; j < classes.length; j++){
                if (attrClass.equals(classes[j]))
                    numClasses[i] = numClasses[i] + 1;
            }
        }
        
        int maxVotes = 0;
        int indexMaxVotes = 0;
        // Only a strictly greater count replaces the leader, so ties go to the class retrieved
        // earliest; counts 2, 1, 2 pick index 0.
        for(int i = 0; i < numClasses.length; i++){
            if (i == 0){
                maxVotes = numClasses[i];
                indexMaxVotes = i;
            }            
            else if (numClasses[i] > maxVotes){
                maxVotes = numClasses[i];
                indexMaxVotes = i;
            }  
        }

        String majorityClass = classes[indexMaxVotes];
        
        boolean retainCase = false;
        // A test case that matches either class is discarded.
        if(!testCase.getAttributeClass().equals(classSolutionCase)&&!testCase.getAttributeClass().equals(majorityClass)){
            
            testCase.setInitialGoodnessValue(0.5);
            testCase.setCurrentGoodnessValue(0.5);
            caseBase.addCase(testCase);
            retainCase = true;
        }
        return retainCase;
               
    }  
}
