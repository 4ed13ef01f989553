package GlobalResult;

/**
 * Summary of one run. Every value is fixed in the constructor and only read afterwards, and counts
 * are held as double like the percentage.
 */
public class GlobalResult_2 implements IGlobalResult {
    
    private double numCasesTest;
    private double numCasesStart, numCasesEnd;
    private double numCasesAdd, numCasesDelete, numCasesDeleteRDCL;
    private double percentSuccess;     
    
    /**
     * Arguments are stored as given, with nothing checked or derived. num_delete and
     * num_delete_RDCL are kept as separate counts.
     */
    public GlobalResult_2(double num_test, double num_start, double num_end, 
                          double num_add, double num_delete, double num_delete_RDCL, 
                          double percent){
    
        this.numCasesTest = num_test;
        this.numCasesStart = num_start;
        this.numCasesEnd = num_end;
        this.numCasesAdd = num_add;
        this.numCasesDelete = num_delete;
        this.numCasesDeleteRDCL = num_delete_RDCL;
        this.percentSuccess = percent;
    }
    
    /**
     * Returns the number of test cases to classify
     */
    public double getNumCasesTest(){
        return this.numCasesTest;
    }
    
    /**
     * Returns the number of cases in the starting case-base
     */
    public double getNumCasesStart(){
        return this.numCasesStart;
    }

    /**
     * Returns the number of cases in the final case-base
     */
    public double getNumCasesEnd(){
        return this.numCasesEnd;
    }
    
    /**
     * Returns the number of cases added to the case-base
     */
    public double getNumCasesAdd(){
        return this.numCasesAdd;
    }
    
    /**
     * Returns the number of cases deleted from the case-base
     */
    public double getNumCasesDelete(){
        return this.numCasesDelete;
    }
    
    /**
     * Returns the RDCL deletion count given to the constructor, kept apart from getNumCasesDelete.
     */
    public double getNumCasesDeleteRDCL(){
        return this.numCasesDeleteRDCL;
    }

    /**
     * Returns the percentage of hits
     */
    public double getPercentSuccess(){
        return this.percentSuccess;
    }
    
}
