/*
 * Declares the contract for running a test set against a case base and reporting counts in an
 * IResult, plus a separate RDCL pass with no result.
 */
package Test;

import Case.ICase;

import CaseBase.ICaseBase;

import Cicle.ICicle;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import Result.IResult;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public interface ITest {

    /**
     * The retrieve string is passed on as text, and an implementation may also parse it as a
     * number.
     */
    IResult executeTest(ICaseBase caseBase, String dataset, String fileTrain, Collection<ICase> testCases,
            Collection<ICase> trainCases, IDistanceFunction distanceFunction, String retrieve,
            ICicle typeCicle, IQuaneLor quaneLor, IWeldaTra weldaTra,
            int casesDeleteRDCL);

    void executeTestRDCL(ICaseBase caseBase, String dataset, Collection<ICase> testCases,
            Collection<ICase> trainCases);
}
