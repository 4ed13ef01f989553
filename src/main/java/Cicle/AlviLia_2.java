/*
 * Runs one cycle of the CBR variant for a single test case by delegating to CBR.makeCBRCicle and
 * returning its flag matrix unchanged.
 */
package Cicle;

import Case.ICase;

import CaseBase.ICaseBase;

import AlviLia.CBR;
import AlviLia.ICBR;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public class AlviLia_2 implements ICicle{

	@Override
	public boolean[][] doCicle(ICaseBase caseBase, String dataset_name, ICase testCase, Collection<ICase> caseBaseCases,
			IDistanceFunction distanceFunction, String retrieve, IQuaneLor quaneLor,
			IWeldaTra weldaTra) {
		//cicle CBR
		ICBR cbrCicle = new CBR();
			//return SuccessRetainForget
				//boolean successBoolean , boolean retainBoolean, boolean[] forgetBoolean
		boolean[][] SuccessRetainForget = cbrCicle.makeCBRCicle(caseBase, dataset_name, testCase, caseBaseCases, distanceFunction, retrieve, quaneLor);
		
		
		// The weldaTra argument is not passed on, so this matrix comes from CBR without the forget
		// policy.
		return SuccessRetainForget;
	}

}
