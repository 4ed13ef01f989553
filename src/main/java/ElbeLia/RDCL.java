/*
 * Runs one cycle for a test case: it retrieves the two nearest training cases, reuses one of them
 * as the solution, and revises by comparing class labels. A catalog step then updates counters in
 * the case base. Nothing is returned; the only lasting effect is the counter change the catalog
 * step makes.
 */
package ElbeLia;

import Case.ICase;

import CaseBase.ICaseBase;

import java.util.Collection;

public class RDCL implements IRDCL{

	@Override
	public void makeRDCLCicle(ICaseBase caseBase, String dataset, ICase testCase, Collection<ICase> trainCases) {
		
		//Retrieve
		IRDCLStepRetrieve stepRetrieve = new RDCLStepRetrieve();
		double[] minAttributeValues = caseBase.getMinAttributeValues();
		double[] maxAttributeValues = caseBase.getMaxAttributeValues();
		Collection<ICase> retrievedCases = stepRetrieve.executeStepRetrieve(caseBase, testCase, trainCases, minAttributeValues, maxAttributeValues);
		
		//Reuse
		IRDCLStepReuse stepReuse = new RDCLStepReuse();
		ICase solutionCase = stepReuse.executeStepReuse(testCase, retrievedCases);
		
		//Revise
		boolean success = false;
		IRDCLStepRevise stepRevise = new RDCLStepRevise();
		// success is the inverse of this flag and is the only revise result the catalog step
		// receives.
		boolean missclassified = stepRevise.executeStepRevise(testCase, solutionCase);
		if(missclassified) {
			success=false;
		} else {
			success=true;
		}
		
		//Catalog
		IRDCLStepCatalog stepCatalog = new RDCLStepCatalog();
		stepCatalog.executeStepCatalog(caseBase, testCase, solutionCase, success);
		
	}
}
