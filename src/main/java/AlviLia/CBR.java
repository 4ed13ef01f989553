/*
 * Runs one retrieve, reuse, revise and retain pass for a single test case against trainCases,
 * where each step is a fresh helper object and each step's output feeds the next. The retrieved
 * cases go to reuse, which picks a solution case. Revise compares that case's class with the test
 * case's class, and retain receives all earlier results plus the supplied quaneLor. The outcome is
 * packed into a boolean matrix rather than returned as separate values.
 */
package AlviLia;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public class CBR implements ICBR{

	@Override
	public boolean[][] makeCBRCicle(ICaseBase caseBase, String dataset, ICase testCase, Collection<ICase> trainCases, IDistanceFunction distanceFunction, String retrieve, IQuaneLor quaneLor) {
		
		//Retrieve
		ICBRStepRetrieve stepRetrieve = new CBRStepRetrieve();
		// Per-attribute minimum and maximum values from the case base are handed to the distance
		// function, presumably for scaling.
		double[] minAttributeValues = caseBase.getMinAttributeValues();
		double[] maxAttributeValues = caseBase.getMaxAttributeValues();
		Collection<ICase> retrievedCases = stepRetrieve.executeStepRetrieve(caseBase, testCase, trainCases, distanceFunction, minAttributeValues, maxAttributeValues,retrieve);
		
		//Reuse
		ICBRStepReuse stepReuse = new CBRStepReuse();
		ICase solutionCase = stepReuse.executeStepReuse(retrievedCases);
		
		//Revise
		boolean success = false;
		ICBRStepRevise stepRevise = new CBRStepRevise();
		// success is simply the negation of this flag, so a match in class means success.
		boolean missclassified = stepRevise.executeStepRevise(testCase, solutionCase);
		if(missclassified) {
			success=false;
		} else {
			success=true;
		}
		
		//Retain
		ICBRStepRetain stepRetain = new CBRStepRetain();
		boolean retainCase = stepRetain.executeStepRetain(caseBase, testCase, retrievedCases, solutionCase, missclassified, quaneLor, distanceFunction);
		
	    // The retrieve string is parsed again here only to size the result; it must parse to a
	    // positive int, or the write to [0][0] fails.
	    int numRetrieve = (Integer.parseInt(retrieve));
	    boolean[][]SuccessRetainForget = new boolean[3][numRetrieve];
	    for(int i=0;i<3;i++) {
	    	for(int j=0;j<numRetrieve;j++) {
	    		SuccessRetainForget[i][j]=false;
	    	}
	    }
	    // Only column 0 of rows 0 and 1 carries data; row 2 and every other column stay false. For
	    // example, retrieve "3" gives a 3x3 matrix with at most two true cells.
	    SuccessRetainForget[0][0]=success;
	    SuccessRetainForget[1][0]=retainCase;
	    
		return SuccessRetainForget;
	}
}
