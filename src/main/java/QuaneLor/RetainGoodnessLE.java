/*
 * Retains a test case whose class differs from that of the first retrieved case, copying a
 * goodness value from among the retrieved cases of other classes. Those candidates go to a new
 * ACBRStepRetrieve, along with the case base's minimum and maximum attribute values and the given
 * distance function. The goodness of the last case it returns becomes the test case's initial and
 * current goodness, and the case is then added.
 */
package QuaneLor;

import Case.ICase;

import CaseBase.ICaseBase;

import IxnoRix.ACBRStepRetrieve;
import IxnoRix.IACBRStepRetrieve;

import DistanceFunction.IDistanceFunction;

import java.util.ArrayList;
import java.util.Collection;

public class RetainGoodnessLE implements IQuaneLor {
    
    @Override
    public boolean calculateRetain(ICaseBase caseBase, ICase testCase, 
        Collection<ICase> retrievedCases, ICase solutionCase,
        boolean missclassified, IDistanceFunction distanceFunction) {
        
        String[] classes = new String[retrievedCases.size()]; 
        int contClasses = 0;
                
        for(ICase c:retrievedCases){
           classes[contClasses] = c.getAttributeClass();
           contClasses = contClasses + 1; 
        }
        
        // The first retrieved case's class is compared here instead of solutionCase's, and an
        // empty retrieved collection throws here.
        String classSolCase = classes[0];
        
        boolean retainCase = false;
        Collection<ICase> iCaseRetrievedClass = new ArrayList();
        if(!testCase.getAttributeClass().equals(classSolCase)){
            
            // Candidates are retrieved cases of any class other than the test case's; the first
            // retrieved case always qualifies at this point.
            for(ICase c:retrievedCases){            
                if (!c.getAttributeClass().equals(testCase.getAttributeClass()))
                    iCaseRetrievedClass.add(c);
            }
            
            //Es molt rar entrar aqui
            if(iCaseRetrievedClass.size() == 0){ 
                //Entro si totes les classes dels retrievats son iguals a la del cas test
                System.out.println("Si aconsegueixo entrar aqui, mirar be perque es especial i no entro gairabe mai");                
                
                Collection<ICase> casesCaseBase = new ArrayList();
                casesCaseBase = caseBase.getCaseBaseCases();
                int numCasesBase = casesCaseBase.size();
                
                for (int i = 0; i < numCasesBase; i++){
                    if (caseBase.getCase(i).getAttributeClass().equals(testCase.getAttributeClass())){     
                        iCaseRetrievedClass.add(caseBase.getCase(i));
                    }
                }
            }               
            
            // Stays 0.0 if executeStepRetrieve returns no cases.
            double goodness = 0.0;
            if (iCaseRetrievedClass.size() != 0){
                Collection<ICase> similarCase = new ArrayList();
                
                IACBRStepRetrieve stepRetrieve = new ACBRStepRetrieve();
                double[] minAttributeValues = caseBase.getMinAttributeValues();
                double[] maxAttributeValues = caseBase.getMaxAttributeValues();
            
                similarCase = stepRetrieve.executeStepRetrieve(caseBase, testCase,
                    iCaseRetrievedClass, distanceFunction, minAttributeValues, maxAttributeValues, "1");
                
                // Each pass overwrites goodness, so the value of the last returned case is kept.
                for (ICase c:similarCase)
                    //Guardar la bondat del cas recuperat (en principi tots tenen la mateixa)
                    goodness = c.getCurrentGoodnessValue();
                
                testCase.setInitialGoodnessValue(goodness);
                testCase.setCurrentGoodnessValue(goodness);

                caseBase.addCase(testCase);
                retainCase = true;
            }else{
                return retainCase;
            }            
        }else{
            // The test case has the same class as the first retrieved case, so nothing is added.
            return retainCase;
        }
        return retainCase;
    }    
}
