package QuaneLor;

import Attribute.IAttribute;
import Attribute.NominalAttribute;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.ArrayList;
import java.util.Collection;

public class RetainGoodnessDD implements IQuaneLor {

    /**
     * Retain case DD
     * @param caseBase The collection where the cases are stored
     * @param testCase The test case (case instances)
     * @param retrievedCases Collection with the cases retrieved (case instances)
     * @param solutionCase Solution case (return ACBRStepReuse)
     * @param missclassified Is true if test case is misclassificated
     * @param distanceFunction Distance function of te CBR
     * @return boolean: If retain the test case or not
     */
    @Override
    public boolean calculateRetain(ICaseBase caseBase, ICase testCase, 
                        Collection<ICase> retrievedCases, ICase solutionCase,
                        boolean missclassified, IDistanceFunction distanceFunction) {

        int caseRetrieve = retrievedCases.size();
        int sameClassRetrieve = 0;
        String classSolutionCase = solutionCase.getAttributeClass();

        for (ICase c:retrievedCases){
            if(c.getAttributeClass().equals(classSolutionCase))
                sameClassRetrieve = sameClassRetrieve + 1;
        }        

        //Number of classes
        Collection<IAttribute> IAttr = new ArrayList();
        int contIAttr = 0;
        Collection<String> classes = new ArrayList();
        int numClasses = 0;

        // Class labels come from the last attribute of the first stored case, cast to
        // NominalAttribute, so the case base must not be empty.
        IAttr = caseBase.getCase(0).getIAttributes();

        for(IAttribute iA:IAttr){
            contIAttr = contIAttr + 1;
            if(contIAttr == IAttr.size()){
                NominalAttribute nomAttr = (NominalAttribute) iA;
                classes = nomAttr.getPossibleValues();
            }
        }     

        numClasses = classes.size();
        // Disagreement among the retrieved cases. Example: 5 retrieved, 3 in the solution class
        // and 3 classes give (5-3)/((3-1)*3) = 0.333. The cast makes this a floating division.
        double disagree = (double)(caseRetrieve - sameClassRetrieve)/((numClasses - 1)*sameClassRetrieve);  
        double threshold = 0.3;
        
        boolean retainCase = false;
        double auxMaxGood;
        double maxGoodness = 0.0;
        
        // At or above 0.3 the case is retained. It starts with the highest current goodness among
        // the retrieved cases, or 0.0 if none is positive.
        if(disagree >= threshold){
            for(ICase c:retrievedCases){
                auxMaxGood = c.getCurrentGoodnessValue();
                if (auxMaxGood > maxGoodness)
                    maxGoodness = auxMaxGood;            
            }             
            
            testCase.setInitialGoodnessValue(maxGoodness);
            testCase.setCurrentGoodnessValue(maxGoodness);            
            caseBase.addCase(testCase);
            retainCase = true;
        }
        return retainCase;
               
    }  
}
