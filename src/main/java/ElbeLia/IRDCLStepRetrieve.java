/*
 * Contract for retrieving nearby cases using the case base's per-attribute minimum and maximum
 * values.
 */
package ElbeLia;

import Case.ICase;

import CaseBase.ICaseBase;

import java.util.Collection;

public interface IRDCLStepRetrieve {

	Collection<ICase> executeStepRetrieve(ICaseBase caseBase, ICase testCase, Collection<ICase> caseBaseCases, double[] minAttributeValues, double[] maxAttributeValues);

}
