package DistanceFunction;

import Attribute.IAttribute;
import Attribute.NominalAttribute;
import Attribute.NumericalAttribute;

import CaseBase.ICaseBase;

import java.util.Collection;

/**
 * Minkowsky distance with r = 3. A nominal mismatch adds 1, a numerical pair adds the cube of its
 * scaled absolute difference, and the cube root of the sum is returned.
 */
public class DistanceMinkowskyR3 implements IDistanceFunction {
    
    private String name;

    public DistanceMinkowskyR3() {
        this.name = "minkowskyR3";
    }

    /**
     * Returns the distance function name
     */
    @Override
    public String getName(){
        return this.name;
    }
    /**
     * Calculate Distance Minkowsky with r = 3
     * @param caseBase The collection where the cases are stored
     * @param testCaseAttributes Collection with the attributes of the test
     * case (Attribute interface)
     * @param trainCaseAttributes Collection with the attributes of the train 
     * case to compare with test case (Attribute interface)
     * @param minAttributeValues The minimal attribute values of the case base
     * @param maxAttributeValues The maximum attribute values of the case base
     * @return double
     */ 

    @Override
    public double calculateDistance(ICaseBase caseBase, Collection<IAttribute> testCaseAttributes, Collection<IAttribute> trainCaseAttributes, 
                                     double[] minAttributeValues, double[] maxAttributeValues) {
      
        double res = 0.0, aux = 0.0;
        int contTest = 0;
        int contTrain = 0; 
        
        // Attributes are paired by position, so both collections must hold the same types in the
        // same order, because iA2 is cast to the type of iA.
        for (IAttribute iA:testCaseAttributes){
            
           contTest = contTest + 1;
           for(IAttribute iA2:trainCaseAttributes){
               
               contTrain = contTrain + 1;
               if (contTest == contTrain){
                   //ATRIBUTOS NOMINALES  
                   if((iA instanceof NominalAttribute)&&(contTest != testCaseAttributes.size())){
                       
                       NominalAttribute iANominal = (NominalAttribute) iA;
                       NominalAttribute iANominal2 = (NominalAttribute) iA2;
                       
                       if(iANominal.getValue().equals(iANominal2.getValue()))
                           res = 0.0 + aux;
                       else
                           res = 1.0 + aux;
                       
                       aux = res;
                   }
                   //ATRIBUTOS NUMERICOS
                   else if (iA instanceof NumericalAttribute){
                       
                       // Only nominal attributes in last position are skipped as the class. A
                       // numerical one there is still counted.
                       NumericalAttribute iANumerical = (NumericalAttribute) iA;
                       NumericalAttribute iANumerical2 = (NumericalAttribute) iA2;
                                
                       double valueIA = 0.0, valueIA2 = 0.0;
                       
                       // A zero range leaves both scaled values at 0.0 and adds nothing. Example:
                       // scaled values 0.2 and 0.6 add 0.4 cubed, which is 0.064.
                       if ((maxAttributeValues[contTest - 1] - minAttributeValues[contTest - 1]) != 0.0){
                           valueIA = (iANumerical.getValue() - minAttributeValues[contTest - 1])/
                           (maxAttributeValues[contTest -1] - minAttributeValues[contTest -1]);
                           valueIA2 = (iANumerical2.getValue() - minAttributeValues[contTest - 1])/
                           (maxAttributeValues[contTest -1] - minAttributeValues[contTest -1]);
                       }
                       res = Math.pow(Math.abs(valueIA - valueIA2),3) + aux;             
                       aux = res;
                   } 
               }    
            }
            // Reset so positions realign for the next test attribute.
            contTrain = 0;
        } 
        // The cast makes the exponent 1.0/3, while integer 1/3 would be 0 and always yield 1.0.
        // Example: a sum of 0.064 gives 0.4.
        res = Math.pow(res,(double) 1/3);
        return res;
    }   
}
