package ElbeLia;

import Case.Case_2;
import Case.ICase;

import CaseBase.ICaseBase;

import java.util.ArrayList;
import java.util.Collection;

public class RDCL implements IRDCL{

	@Override
	public void makeRDCLCicle(ICaseBase caseBase, String dataset, ICase testCase, Collection<ICase> trainCases) {
		
		//Retrieve
		Collection<ICase> retrievedCases = new ArrayList<ICase>();
		IRDCLStepRetrieve stepRetrieve = new RDCLStepRetrieve();
		double[] minAttributeValues = caseBase.getMinAttributeValues();
		double[] maxAttributeValues = caseBase.getMaxAttributeValues();
		retrievedCases = stepRetrieve.executeStepRetrieve(caseBase, testCase, trainCases, minAttributeValues, maxAttributeValues);
		
		//Reuse
		ICase solutionCase = new Case_2();
		IRDCLStepReuse stepReuse = new RDCLStepReuse();
		solutionCase = stepReuse.executeStepReuse(testCase, retrievedCases);
		
		//Revise
		boolean missclassified = false;
		boolean success = false;
		IRDCLStepRevise stepRevise = new RDCLStepRevise();
		missclassified = stepRevise.executeStepRevise(testCase, solutionCase);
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
