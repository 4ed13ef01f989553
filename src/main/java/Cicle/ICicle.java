/*
 * Strategy for running one case-based reasoning cycle on a test case, returning success, retain
 * and forget flags as a boolean matrix.
 */
package Cicle;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public interface ICicle {
	boolean[][] doCicle(ICaseBase caseBase, String dataset_name, ICase testCase, Collection<ICase> caseBaseCases, 
			IDistanceFunction distanceFunction, String retrieve, IQuaneLor quaneLor, IWeldaTra weldaTra);
}
