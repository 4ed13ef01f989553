package AlviLia;

import Attribute.IAttribute;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Returns the numRetrieve cases nearest to the test case, closest first.
 */
public class CBRStepRetrieve implements ICBRStepRetrieve{

	@Override
	public Collection<ICase> executeStepRetrieve(ICaseBase caseBase, ICase testCase,
												 Collection<ICase> caseBaseCases, IDistanceFunction distanceFunction, double[] minAttributeValues, double[] maxAttributeValues, String retrieve) {
		//Numero de casos a recuperar
		int numRetrieve = Integer.valueOf(retrieve);
		Collection<IAttribute> iTestAttr = testCase.getIAttributes();
		double dist = 0;
		// Distances are indexed by the iteration order of caseBaseCases, so that order must stay
		// the same in both passes.
		double[] distances = new double[caseBaseCases.size()];

		//Calculo de distancias
		int contador = 0;
		// Real distances must be non-negative, because -1 marks an entry as already chosen.
		for (ICase c : caseBaseCases) {
			Collection<IAttribute> iTrainAttr = c.getIAttributes();
			dist = distanceFunction.calculateDistance(caseBase, iTestAttr, iTrainAttr, minAttributeValues, maxAttributeValues);
			distances[contador] = dist;
			contador++;
		}

		//Obtención de los índices de las distancias n menores
		double auxDist = 0;
		int index = 0;
		int[] indexCases = new int[numRetrieve];
		for(int i=0;i<numRetrieve;i++) {
			for (int j = 0; j < distances.length; j++) {
				// A negative auxDist means only chosen entries have been seen, so the next
				// distance restarts the scan. Ties keep the earliest index.
				if(j==0 || auxDist<0) {
					auxDist=distances[j];					//Inicializamos auxDist a la primera distancia no seleccionada
					index=j;
				} else {
					if(distances[j]<auxDist && distances[j]>=0) {
						auxDist=distances[j];
						index=j;
					}
				}
			}
			indexCases[i]=index;
			distances[index]=-1;		//Marcamos la distancia como ya seleccionada
		}

		//Obtención de los casos recuperados, del más cercano al más lejano
		Collection<ICase> retrievedCases = new ArrayList<ICase>();
		for (int i = 0; i < indexCases.length; i++) {
			contador = 0;
			for (ICase c : caseBaseCases) {
				if (contador == indexCases[i]) {
					retrievedCases.add(c);
				}
				contador++;
			}
		}
		return retrievedCases;
	}
}
