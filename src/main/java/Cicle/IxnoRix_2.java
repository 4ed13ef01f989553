/*
 * Runs one ACBR cycle for a single test case, creating a fresh ACBR on each call and forwarding
 * every argument, including the forget policy.
 */
package Cicle;

import Case.ICase;

import CaseBase.ICaseBase;

import IxnoRix.ACBR;
import IxnoRix.IACBR;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public class IxnoRix_2 implements ICicle{

	@Override
	public boolean[][] doCicle(ICaseBase caseBase, String dataset_name, ICase testCase, Collection<ICase> caseBaseCases,
			IDistanceFunction distanceFunction, String retrieve, IQuaneLor quaneLor,
			IWeldaTra weldaTra) {
		IACBR acbrCicle = new ACBR();
		//return boolean array
		//boolean successBoolean , boolean retainBoolean, boolean[] forgetBoolean
		boolean [][] SuccessRetainForget = acbrCicle.makeCBRCicle( caseBase, dataset_name, testCase, caseBaseCases, distanceFunction,retrieve,quaneLor, weldaTra);
		// Row 0 element 0 holds success, row 1 element 0 holds retain, and row 2 holds one forget
		// flag per retrieved case.
		return SuccessRetainForget;
	}

}
