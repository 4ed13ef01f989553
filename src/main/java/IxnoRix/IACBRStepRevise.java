package IxnoRix;

import Case.ICase;

public interface IACBRStepRevise {
	boolean executeStepRevise(ICase iCaseC, ICase iCase);

}
