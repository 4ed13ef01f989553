/*
 * Contract for one full cycle on a single test case, returning a matrix of outcome flags.
 */
package AlviLia;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public interface ICBR {

	boolean[][] makeCBRCicle(ICaseBase caseBase, String dataset, ICase testCase, Collection<ICase> trainCases, IDistanceFunction distanceFunction, String retrieve, IQuaneLor quaneLor);

}
