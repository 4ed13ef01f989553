package IxnoRix;

import Case.ICase;

import CaseBase.ICaseBase;

import DistanceFunction.IDistanceFunction;

import QuaneLor.IQuaneLor;

import java.util.Collection;

public interface IACBRStepRetain {
	boolean executeStepRetain(ICaseBase iCaseBase, ICase iCaseC, Collection<ICase> caseBaseCases, ICase iCase, boolean missclassified,
			IQuaneLor quaneLor, IDistanceFunction distanceFunction);
}
