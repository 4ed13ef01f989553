/*
 * Returns the two training cases closest to the test case. Euclidean distances are computed
 * against every case, and two selection passes then pick the smallest remaining distance.
 */
package ElbeLia;

import Attribute.IAttribute;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.DistanceEuclidean;
import DistanceFunction.IDistanceFunction;

import java.util.ArrayList;
import java.util.Collection;

public class RDCLStepRetrieve implements IRDCLStepRetrieve{

	@Override
	public Collection<ICase> executeStepRetrieve(ICaseBase caseBase, ICase testCase,
			Collection<ICase> caseBaseCases, double[] minAttributeValues, double[] maxAttributeValues) {
		// The distance function is fixed to Euclidean here, while the other retrieve step takes it
		// as a parameter.
		IDistanceFunction distanceFunction = new DistanceEuclidean();
		
		Collection<IAttribute> iTestAttr = testCase.getIAttributes();
		
		double dist = 0;
		double[] distances = new double[caseBaseCases.size()];
		
		//Calculo de distancias
		int contador = 0;
		for(ICase c : caseBaseCases) {
			Collection<IAttribute> iTrainAttr = c.getIAttributes();
			dist = distanceFunction.calculateDistance(caseBase, iTestAttr, iTrainAttr, minAttributeValues, maxAttributeValues);
			distances[contador] = dist;
			contador++;
		}
		
		//Numero de casos a recuperar
		int numRetrieve = 2;
		
		//Obtención de los índices de las distancias n menores
		double auxDist = 0;
		int index = 0;
		int[] indexCases = new int[numRetrieve];
		// Each pass takes the smallest distance, with the lowest index winning ties because the
		// comparison is strict. It then overwrites that slot with 10000 so the next pass skips it.
		// For example, distances [0.3, 0.5, 0.1] give index 2, then 0. The collection needs at
		// least one case, because the overwrite writes distances[index] even when no distance was
		// computed.
		for(int i=0;i<numRetrieve;i++) {
			for (int j = 0; j < distances.length; j++) {
				if(j==0) {
					auxDist=distances[j];
					index=j;
				} else if(distances[j]<auxDist) {
					auxDist=distances[j];
					index=j;
				}
			}
			indexCases[i]=index;
			distances[index]=10000;		//Ponemos un valor alto
		}
		
		//Obtención de los casos recuperados
		Collection<ICase> retrievedCases = new ArrayList<ICase>();
		contador = 0;
		// Output follows the collection's iteration order, not distance order, so the example
		// above returns case 0 before case 2.
		for(ICase c : caseBaseCases) {
			for(int i=0; i<indexCases.length; i++) {
				if(contador==indexCases[i]) {
					retrievedCases.add(c);
				}
			}
			contador++;
		}
		
		return retrievedCases;
	}
}
