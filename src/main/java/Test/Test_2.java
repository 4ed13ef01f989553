/*
 * Runs every test case through the supplied cycle, then tallies successes, failures, added cases
 * and deleted cases into a Result_2. After each test case that changed the case base, it
 * recalculates the attribute min and max values from the case base and the test cases. A separate
 * method runs an RDCL cycle for each test case and returns nothing.
 */
package Test;

import Case.ICase;

import CaseBase.ICaseBase;

import Cicle.ICicle;

import ElbeLia.IRDCL;
import ElbeLia.RDCL;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import Result.IResult;
import Result.Result_2;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public class Test_2 implements ITest {

    @Override
    public IResult executeTest(ICaseBase caseBase, String dataset, String fileTrain, Collection<ICase> testCases, Collection<ICase> trainCases, IDistanceFunction distanceFunction, String retrieve, ICicle typeCicle, IQuaneLor quaneLor, IWeldaTra weldaTra, int casesDeleteRDCL) {

        int ok = 0, no_ok = 0, addCase = 0, deleteCase = 0;
        boolean success = false, plusCase = false;
        IResult result = new Result_2();
        // A non-numeric retrieve value throws NumberFormatException here, before any test runs.
        int numRetrieve = Integer.parseInt(retrieve);

        for (ICase testCase : testCases) {
            // Row 0 holds the success flag, row 1 the added-case flag, and row 2 one deletion flag
            // per retrieved case.
            boolean[][] SucRetFor = typeCicle.doCicle(caseBase, dataset, testCase, trainCases, distanceFunction, retrieve, quaneLor, weldaTra);

            success = SucRetFor[0][0];
            plusCase = SucRetFor[1][0];
            boolean[] minusCase = SucRetFor[2];

            // Accumulate test success
            if (success) {
                ok++;
            } else {
                no_ok++;
            }

            // Accumulate case addition
            if (plusCase) {
                addCase++;
            }

            // Accumulate case deletion
            for (int i = 0; i < numRetrieve; i++) {
                // Row 2 must have at least numRetrieve entries, or this throws
                // ArrayIndexOutOfBoundsException.
                if (minusCase[i]) {
                    deleteCase++;
                }
            }

            // Ensure minValues and maxValues stay consistent
            if (plusCase || deleteCase != 0) {
                // deleteCase is a running total, so after the first deletion the min and max
                // values are recalculated for every later test case, even ones that delete
                // nothing.
                double[] minValuesCaseBase = caseBase.calculateMinAttributeValues(caseBase.getCaseBaseCases());
                double[] minValuesTestCases = caseBase.calculateMinAttributeValues(testCases);
                double[] maxValuesCaseBase = caseBase.calculateMaxAttributeValues(caseBase.getCaseBaseCases());
                double[] maxValuesTestCases = caseBase.calculateMaxAttributeValues(testCases);

                caseBase.calculateMinMaxAttributeValues(minValuesCaseBase, minValuesTestCases, maxValuesCaseBase, maxValuesTestCases);
            }
        }
        // Calculate percentages
        double percentFail = ((double) no_ok / (no_ok + ok)) * 100;
        // If testCases is empty, both percentages are 0/0 and become NaN. For example, 3 ok and 1
        // failure gives 75 and 25.
        double percentSuccess = ((double) ok / (no_ok + ok)) * 100;

        // Set values to result
        result.setFail(no_ok);
        result.setSuccess(ok);
        result.setNumAddCase(addCase);
        result.setNumDeleteCase(deleteCase);
        result.setPercentFail(percentFail);
        result.setPercentSuccess(percentSuccess);
        // The RDCL deletion count is copied straight from the argument and is not counted here.
        result.setNumDeleteCaseRDCL(casesDeleteRDCL);

        return result;
    }

    @Override
    public void executeTestRDCL(ICaseBase caseBase, String dataset, Collection<ICase> testCases, Collection<ICase> trainCasesOriginal) {
        for (ICase testCase : testCases) {
            // A new RDCL is built for each test case, so this loop keeps no cycle state from one
            // case to the next.
            IRDCL rdclCicle = new RDCL();
            rdclCicle.makeRDCLCicle(caseBase, dataset, testCase, trainCasesOriginal);
        }
    }
}
