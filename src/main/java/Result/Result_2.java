package Result;

/**
 * Holder for the outcome of a run. Nothing is derived: percentages are stored as given rather than
 * computed from success and fail, and every count stays 0 until set.
 */
public class Result_2 implements IResult {
    private int success;
    private int fail;
    private int numCaseAdd;
    private int numCaseDelete, numCaseDeleteRDCL;
    private double percentSuccess;
    private double percentFail;

        
    /**
     * Sets the number of test cases classified correctly.
     */
    @Override
    public void setSuccess(int success){
        this.success = success;
    }

    /**
     * Sets the number of test cases classified incorrectly.
     */
    @Override
    public void setFail(int fail){
        this.fail = fail;
    }

    /**
     * Sets the percentage of successful test cases.
     */
    @Override
    public void setPercentSuccess(double percentSuccess){
        this.percentSuccess = percentSuccess;
    }

     /**
     * Returns the percentage of successful test cases.
     */
    @Override
    public double getPercentSuccess(){
        return this.percentSuccess;
    }

    /**
     * Sets the percentage of incorrectly classified test cases.
     */
    @Override
    public void setPercentFail(double percentFail){
        this.percentFail = percentFail;
    }

    /**
     * Sets the number of cases added to the case base
     * @param numCaseAdd int
     */
    @Override
    public void setNumAddCase(int numCaseAdd){
        this.numCaseAdd = numCaseAdd;
    }

    /**
     * Returns the number of cases added to the case base
     * @return numCaseAdd
     */
    @Override
    public int getNumAddCase(){
        return this.numCaseAdd;
    }


    /**
     * Sets the number of cases deleted from the case base
     * @param numCaseDelete int
     */
    @Override
    public void setNumDeleteCase(int numCaseDelete){
        this.numCaseDelete = numCaseDelete;
    }

    /**
     * Returns the number of cases deleted from the case base
     * @return int
     */
    @Override
    public int getNumDeleteCase(){
        return this.numCaseDelete;
    }
    
    /**
     * RDCL deletions are tracked apart from numCaseDelete, and setting one leaves the other
     * unchanged.
     */
    @Override
    public void setNumDeleteCaseRDCL(int numCaseDeleteRDCL){
        this.numCaseDeleteRDCL = numCaseDeleteRDCL;
    }
    
    @Override
    public int getNumDeleteCaseRDCL(){
        return this.numCaseDeleteRDCL;
    }
    
}
