package IxnoRix;

import Attribute.IAttribute;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.ArrayList;
import java.util.Collection;

public class ACBRStepRetrieve implements IACBRStepRetrieve{

	@Override
	public Collection<ICase> executeStepRetrieve( ICaseBase caseBase, ICase testCase, Collection<ICase> caseBaseCases, IDistanceFunction distanceFunction,
			double[] minAttributeValues, double[] maxAttributeValues, String retrieve ) {
		// retrieve is the neighbour count k.
		int numRetrieve=  Integer.valueOf(retrieve);
		
		Collection<IAttribute> iTestAttr = testCase.getIAttributes();
		double dist = 0;
		// Slots follow the iteration order of caseBaseCases, and the index lookup below relies on
		// that same order.
		double []distances = new double[caseBaseCases.size()];
		int contador = 0;
		
		//distance from the test case to every case base case
		for(ICase c : caseBaseCases) {
			//find most similar cases 				

			Collection<IAttribute> iTrainAttr = c.getIAttributes();
			dist = distanceFunction.calculateDistance(caseBase, iTestAttr, iTrainAttr, minAttributeValues, maxAttributeValues);
		
			distances[contador] = dist;
			contador++;
		}
		//list num retrieve cases after get the most similar to new case
		double auxDist = 0;
		int index = 0;
		int[] indexCases = new int[numRetrieve];
		// Selection by repeated minimum: each pass takes the smallest unused distance and marks it
		// -1. Example: distances [0.5, 0.2, 0.9] with k=2 give indexes 1 then 0, so the nearest
		// case comes first.
		for(int i = 0 ; i < numRetrieve ; i++) {

			for(int j = 0 ; j < distances.length; j++) {
				// The seed can be a slot that was already taken (-1). The auxDist < 0 test lets
				// any unused distance replace it.
				if(j == 0) {
					auxDist = distances[j];
					index = j;
				}else {
					// is getting minimum value, skipping cases already taken
					if(distances[j] >= 0 && (distances[j] < auxDist || auxDist < 0)) {
						// The strict < keeps the earliest index on ties. Negative distances count
						// as taken.
						auxDist = distances[j];
						index = j;
					}
						
					//index of caseBaseCases
				}	
			}
			//get the 	k retrieved cases
			
			indexCases [i] = index;
			//mark as taken to get the next min
			distances[index] = -1;
			//after I get the first minimun value, i need to get the second one
		}
		//data cases after retrieve
		Collection<ICase> retrievedCases = new ArrayList<ICase>();
		// If k exceeds the number of cases, extra passes all land on index 0 and repeat that case.
		// An empty case base throws here.
		for(int i = 0 ; i < indexCases.length; i++) {
			//value = position in the case base
			retrievedCases.add(new ArrayList<ICase>(caseBaseCases).get(indexCases[i]));
		}
		
		return retrievedCases;
	}

	
	
}
