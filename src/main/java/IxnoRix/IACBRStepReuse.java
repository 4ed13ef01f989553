/*
 * Contract for picking a single solution case from the retrieved cases.
 */
package IxnoRix;

import Case.ICase;

import java.util.Collection;

public interface IACBRStepReuse {
	ICase executeStepReuse(Collection<ICase> retrievedCases);
}
