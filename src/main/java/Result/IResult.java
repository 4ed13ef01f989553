package Result;

/**
 * Interface that provides a format of result. This interface has all the stored
 * results and it provides methods to set them.
 */
public interface IResult {

    /**
     * Sets the number of test cases classified correctly.
     * @param success int
     */
    void setSuccess(int success);

    /**
     * Sets the number of test cases classified incorrectly.
     * @param fail int
     */
    void setFail(int fail);

    /**
     * Sets the percentage of successful test cases.
     * @param percentSuccess double
     */
    void setPercentSuccess(double percentSuccess);

    /**
     * Returns the percentage of successful test cases.
     * @return double
     */
    double getPercentSuccess();

    /**
     * Sets the percentage of incorrectly classified test cases.
     * @param percentFail double
     */
    void setPercentFail(double percentFail);

    /**
     * Sets the number of cases added to the case base
     * @param numCaseAdd int
     */
    void setNumAddCase(int numCaseAdd);

    /**
     * Returns the number of cases added to the case base
     * @return numCaseAdd
     */
    int getNumAddCase();


    /**
     * Sets the number of cases deleted from the case base
     * @param numCaseDelete int
     */
    void setNumDeleteCase(int numCaseDelete);

    /**
     * Returns the number of cases deleted from the case base
     * @return int
     */
    int getNumDeleteCase();
    
    /**
     * Sets the number of cases deleted under RDCL, kept apart from setNumDeleteCase.
     */
    void setNumDeleteCaseRDCL(int numCaseDeleteRDCL);
    
    /**
     * Returns the count stored by setNumDeleteCaseRDCL, independent of getNumDeleteCase.
     */
    int getNumDeleteCaseRDCL();
}
