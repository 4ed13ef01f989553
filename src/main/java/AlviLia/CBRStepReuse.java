package AlviLia;

import Case.Case_2;
import Case.ICase;

import java.util.Collection;

public class CBRStepReuse implements ICBRStepReuse{

	@Override
	public ICase executeStepReuse(Collection<ICase> retrievedCases) {
		// Needs at least one retrieved case, or reading the first name fails.
		String[] namesRetrievedCases = new String[retrievedCases.size()];

		int aux=0;
		for (ICase c : retrievedCases) {
			namesRetrievedCases[aux]= c.getName();
			aux++;
		}
		//Caso solución: el último caso recuperado con el mismo nombre que el primero
		String auxName = namesRetrievedCases[0];
		// This fallback is never returned, because the first case always matches its own name.
		ICase solutionCase = new Case_2();
		for (ICase c : retrievedCases) {
			if(c.getName().equals(auxName)) {
				solutionCase = c;
			}
		}
		return solutionCase;
	}
}
