package ElbeLia;

import Case.Case_2;
import Case.ICase;

import java.util.Collection;

public class RDCLStepReuse implements IRDCLStepReuse{

	@Override
	public ICase executeStepReuse(ICase testCase, Collection<ICase> retrievedCases) {
		//Reuse caso de la solución (caso recuperado diferente al caso test)
		ICase solutionCase = new Case_2();
		// The last retrieved case that is not the same object as testCase wins. If there is none,
		// a new Case_2 is returned.
		for (ICase c : retrievedCases) {
			if(c!=testCase) {
				solutionCase = c;
			}
		}
		return solutionCase;
	}
}
