/*
 * Read-only totals of a run: test cases, case-base sizes, additions, deletions and hit percentage.
 */
package GlobalResult;

public interface IGlobalResult {
    
    double getNumCasesTest();
    
    double getNumCasesStart();

    double getNumCasesEnd();

    double getNumCasesAdd();

    double getNumCasesDelete();
    
    double getNumCasesDeleteRDCL();

    double getPercentSuccess();
}
