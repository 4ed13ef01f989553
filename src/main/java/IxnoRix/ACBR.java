package IxnoRix;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public class ACBR implements IACBR{

	/**
	 * Review runs before retain and changes the goodness values of the retrieved cases, so retain
	 * receives the updated cases.
	 */
	@Override
	public boolean [][] makeCBRCicle(ICaseBase caseBase, String dataset_name, ICase testCase, Collection<ICase> caseBaseCases, 
			IDistanceFunction distanceFunction, String retrieve, IQuaneLor quaneLor, IWeldaTra weldaTra) {
		
		
		// ****************************        RETRIEVE          ********************************
		// Composed by: difference between two instances and find min

		//return the retrieved case base cases
		
		IACBRStepRetrieve stepRetrieve = new ACBRStepRetrieve();
		
		//min and max values for normalization
		double[] minAttributeValues = caseBase.getMinAttributeValues();
		double[] maxAttributeValues = caseBase.getMaxAttributeValues();
		
		Collection<ICase> retrievedCases = stepRetrieve.executeStepRetrieve(caseBase, testCase, caseBaseCases, distanceFunction, minAttributeValues,  maxAttributeValues, retrieve);
						
					
		//***************************** 	 		REUSE 		 *******************************
		// take a retrieved case as the new case solution
		// once we have the new case soluction, we put this case on the revise
		IACBRStepReuse stepReuse = new ACBRStepReuse();
		//new_case_class - solution case
		ICase solutionCase = stepReuse.executeStepReuse(retrievedCases);
		//solutionCase - new case
		
		// ********************************** 		REVISE 		*************************************
		//@return boolean missclassified
		//if missclassified = false -> success

		boolean success = false;
			IACBRStepRevise stepRevise = new ACBRStepRevise();
			//missclassified - boolean
		boolean missclassified = stepRevise.executeStepRevise(testCase, solutionCase);
		// success is simply the inverse of missclassified.
		if(missclassified) {
			success = false;
		}else {
			success = true;
		}
		
		
		// ************************************	REVIEW		**********************************
		//this step modifies values of the retrieved case base cases
		
			IACBRStepReview stepReview = new ACBRStepReview();
			// retrieve must be a decimal integer, otherwise this throws NumberFormatException. It
			// must also be at least 1, because reuse reads the first retrieved case and row
			// entries [0][0] are written below.
			int numRetrieve = Integer.parseInt(retrieve);
			//return forgetCase run ACBR
			boolean [] forgetCase = stepReview.executeStepReview(caseBase, testCase, retrievedCases, weldaTra);


		// ************************************	RETAIN		**********************************
		//missclassified = boolean return of REVISE step
			IACBRStepRetain stepRetain = new ACBRStepRetain();
					//return retainCase run ACBR
			boolean retainCase = stepRetain.executeStepRetain(caseBase, testCase, retrievedCases,solutionCase, missclassified, quaneLor, distanceFunction);

		
		
		boolean [][] SuccessRetainForget = new boolean[3][numRetrieve];
		//initialize every boolean var to false
		for(int i = 0; i < 3 ; i++) {
			for(int j = 0 ; j < numRetrieve; j++) {
				SuccessRetainForget[i][j] = false;
			}
		}
		// Rows 0 and 1 only use column 0; the other columns stay false.
		SuccessRetainForget[0][0] = success;
		SuccessRetainForget[1][0] = retainCase;
		// Row 2 is replaced by the review's array rather than filled in, so its length is whatever
		// the review returned.
		SuccessRetainForget [2] = forgetCase;	
		
		return SuccessRetainForget;
	}

}
