/*
 * Contract for choosing one solution case from the retrieved cases.
 */
package AlviLia;

import Case.ICase;

import java.util.Collection;

public interface ICBRStepReuse {

	ICase executeStepReuse(Collection<ICase> retrievedCases);

}
