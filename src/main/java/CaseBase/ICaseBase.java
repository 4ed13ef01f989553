/*
 * Declares the case base the reasoning cycles work on. It runs prediction and testing over Weka
 * instance sets with a chosen distance function, cycle, retrieve count and retain and forget
 * policies. It also stores, looks up and removes cases, and supplies per-attribute minimum and
 * maximum values.
 */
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
	/**
	 * The retrieve count travels as a string; the ACBR steps parse it as an integer, so it must
	 * hold a decimal number.
	 */
	ArrayList<String> doPredict(String dataset, Instances traindata, Instances targetdata, IDistanceFunction distanceFunction,
			String retrieve, ICicle typeCicle, String arrange, String nameDeletion, IQuaneLor quaneLor, IWeldaTra weldaTra);
	
	Collection<ICase> getCaseBaseCases();
	
	void deleteCaseBaseCases();
	
	void deleteTestCases();
	
	/**
	 * ACBR reads both arrays at the start of each cycle and passes them to the distance function
	 * during retrieval.
	 */
	double[] getMinAttributeValues();
	
	double[] getMaxAttributeValues();
	
	boolean addCase(ICase iCase);
	
	ICase getCase(int index);
	
	ICase getCaseC(ICase iCase);
	
	Collection<String> getDatasetsNames(File datasetDir);
	
	int getDatasetFolds(File datasetDir);
	
	int getNumCases(File file);
		
	Collection<IResult> doTest(String dir, String dataset, String fileTest, String fileTrain, IDistanceFunction distanceFunction, String retrieve, ICicle typeCicle,
			String arrange, String nameDeletion, IQuaneLor quaneLor, IWeldaTra weldaTra);
	
	
	double[] calculateMinAttributeValues(Collection<ICase> cases);
	
	double[] calculateMaxAttributeValues(Collection<ICase> cases);
	
	void calculateMinMaxAttributeValues(double[] minValuesCaseBase, double[] minValuesTestCases, double[] maxValuesCaseBase, double[] maxValuesTestCases);
	
	void deleteCase(ICase iCase);
	
}
