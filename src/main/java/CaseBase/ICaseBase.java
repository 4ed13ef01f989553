package CaseBase;

import Case.ICase;

import Cicle.ICicle;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import Result.IResult;

import QuaneLor.IQuaneLor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import weka.core.Instances;

public interface ICaseBase {	
	ArrayList<String> doPredict(String dataset, Instances instances_learn, Instances instances_predict, IDistanceFunction distanceFunction,
			String retrieve, ICicle cicle, String reuse, String review, IQuaneLor quaneLor, IWeldaTra weldaTra);
	
	Collection<ICase> getCaseBaseCases();
	
	void deleteCaseBaseCases();
	
	void deleteTestCases();
	
	double[] getMinAttributeValues();
	
	double[] getMaxAttributeValues();
	
	boolean addCase(ICase iCase);
	
	ICase getCase(int index);
	
	ICase getCaseC(ICase iCase);
	
	Collection<String> getDatasetsNames(File learn);
	
	int getDatasetFolds(File dataset_fold);
	
	int getNumCases(File learn);
		
	Collection<IResult> doTest(String dataset_name, String retrieve, String review, String retain, IDistanceFunction distanceFunction, String cicle, ICicle cicle2,
			String reuse, String forget, IQuaneLor iQuaneLor, IWeldaTra iWeldaTra);
	
	
	double[] calculateMinAttributeValues(Collection<ICase> caseBaseCases);
	
	double[] calculateMaxAttributeValues(Collection<ICase> caseBaseCases);
	
	void calculateMinMaxAttributeValues(double[] minAttributeValues1, double[] maxAttributeValues1, double[] Min, double[] Max);
	
	void deleteCase(ICase iCaseC);
	
}
