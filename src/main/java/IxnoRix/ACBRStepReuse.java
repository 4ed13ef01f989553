/*
 * Reuse step of the ACBR cycle: the solution is the first case in retrieval order, which
 * ACBRStepRetrieve yields nearest first.
 */
package IxnoRix;

import Case.Case_2;
import Case.ICase;

import java.util.Collection;

public class ACBRStepReuse implements IACBRStepReuse{

	@Override
	public ICase executeStepReuse(Collection<ICase> retrievedCases) {
		String[] namesRetrievedCases = new String[retrievedCases.size()];
		int aux = 0;
		for(ICase c : retrievedCases) {
			namesRetrievedCases[aux] = c.getName();
			aux ++;
		}
		// name of the first retrieved case
		String auxName = namesRetrievedCases[0];
		ICase solutionCase = new Case_2();
		
		// When retrieved cases share that name, the last match is returned; empty input fails
		// earlier when index 0 is read.
		for(ICase c : retrievedCases) {
			//case with that name
			if(c.getName().equals(auxName)) {
				solutionCase = c;
			}
		}
		return solutionCase;
	}

}
