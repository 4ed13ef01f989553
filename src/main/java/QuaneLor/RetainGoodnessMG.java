/*
 * Retains a test case when the best goodness among the retrieved cases of their majority class is
 * no higher than the midpoint of that class's goodness range across the whole case base. The
 * majority class is found by counting class votes among the retrieved cases, with ties going to
 * the class retrieved earliest. If the case is retained, the best retrieved goodness becomes its
 * initial and current goodness before it is added.
 */
package QuaneLor;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.ArrayList;
import java.util.Collection;

public class RetainGoodnessMG implements IQuaneLor {

    @Override
    public boolean calculateRetain(ICaseBase caseBase, ICase testCase, 
                        Collection<ICase> retrievedCases, ICase solutionCase,
                        boolean missclassified, IDistanceFunction distanceFunction) {
        
        // At least one retrieved case is needed, because classes[indexMaxVotes] is read below.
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
        for(int i = 0; i < classes.length; i++){
            attrClass = classes[i];  
            for(int j = 0; j < classes.length; j++){
                if (attrClass.equals(classes[j]))
                    numClasses[i] = numClasses[i] + 1;
            }
        }
        
        int maxVotes = 0;
        int indexMaxVotes = 0;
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
        
        Collection<ICase> iCaseRetrievedClass = new ArrayList();
        for(ICase c:retrievedCases){            
            if (c.getAttributeClass().equals(majorityClass))
                iCaseRetrievedClass.add(c);
        }

        double auxMaxGood;
        // Starts at 0.0, so negative goodness values never raise it.
        double maxGoodness = 0.0;
        for(ICase c:iCaseRetrievedClass){
            auxMaxGood = c.getCurrentGoodnessValue();
            if (auxMaxGood > maxGoodness)
                maxGoodness = auxMaxGood;            
        }  
        
        Collection<ICase> casesCaseBase = new ArrayList();
        casesCaseBase = caseBase.getCaseBaseCases();
        int numCasesBase = casesCaseBase.size();
        // The array is sized for the whole case base, but only the first indexGoodnessAdd slots
        // are filled and read.
        double[] goodnessCaseCaseBaseRetrievedClass = new double[numCasesBase];
        int indexGoodnessAdd = 0;
        
        for (int i = 0; i < numCasesBase; i++){
            if (caseBase.getCase(i).getAttributeClass().equals(majorityClass)){
                goodnessCaseCaseBaseRetrievedClass[indexGoodnessAdd] = caseBase.getCase(i).getCurrentGoodnessValue();
                indexGoodnessAdd = indexGoodnessAdd + 1;
            }
        }
        
        double auxMaxGoodCaseBase;
        double maxGoodnessCaseBase = 0.0;
        double auxMinGoodnessCaseBase;
        // The starting bounds of 0.0 and 10.0 remain if no case-base case has the majority class,
        // which gives a threshold of 5.0.
        double minGoodnessCaseBase = 10.0;
        
        for(int k = 0; k < indexGoodnessAdd; k++){
            auxMaxGoodCaseBase = goodnessCaseCaseBaseRetrievedClass[k];
            if (auxMaxGoodCaseBase > maxGoodnessCaseBase)
                maxGoodnessCaseBase = auxMaxGoodCaseBase;  
            auxMinGoodnessCaseBase = goodnessCaseCaseBaseRetrievedClass[k];
            if (auxMinGoodnessCaseBase < minGoodnessCaseBase)
                minGoodnessCaseBase = auxMinGoodnessCaseBase;  
        }
        
        // For example, class goodness ranging from 0.2 to 1.0 gives a threshold of 0.6, so a best
        // retrieved goodness of 0.6 is retained and 0.7 is not.
        double threshold = (maxGoodnessCaseBase + minGoodnessCaseBase)/2;
        boolean retainCase = false;
        if(maxGoodness <= threshold){
            testCase.setInitialGoodnessValue(maxGoodness);
            testCase.setCurrentGoodnessValue(maxGoodness);
            caseBase.addCase(testCase);
            retainCase = true;
         }
        return retainCase;
               
    }   

}
