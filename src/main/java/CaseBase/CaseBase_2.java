/*
 * Builds a case base from Weka ARFF data, either train and test files or in-memory instances, and
 * supports both evaluation runs and prediction. Each path clears the stored cases, loads new ones
 * through an upload helper and records per-attribute numeric minimum and maximum values. When
 * arranging is requested, cases are scored by an RDCL test run over the case base against itself.
 * Each case is then sorted by which of its reachability, coverage, liability and dissimilarity
 * counts are positive, and one chosen group is removed. Evaluation hands the remaining cases and
 * the test cases to a test runner. Prediction instead runs retrieve and reuse for each target
 * instance.
 */
package CaseBase;

import Attribute.IAttribute;
import Attribute.NominalAttribute;
import Attribute.NumericalAttribute;

import Case.Case_2;
import Case.ICase;

import Cicle.ICicle;

import AlviLia.CBRStepRetrieve;
import AlviLia.CBRStepReuse;
import AlviLia.ICBRStepRetrieve;
import AlviLia.ICBRStepReuse;

import DistanceFunction.IDistanceFunction;

import WeldaTra.IWeldaTra;

import Result.IResult;
import Result.Result_2;

import QuaneLor.IQuaneLor;

import Test.ITest;
import Test.Test_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;

import weka.core.Instance;
import weka.core.Instances;

/**
 * Holds two case lists plus attribute metadata; every public entry point rebuilds this state
 * through one of the init overloads, so an instance is reused across runs but keeps only the
 * latest dataset.
 */
public class CaseBase_2 implements ICaseBase {
	
	/**
	 * Relation name of the most recently loaded dataset, used as the prefix of every case name
	 * built afterwards, including prediction cases.
	 */
	private String name;
	/**
	 * Live list used for retrieval; the deletion step shrinks it in place, and getters hand out
	 * this same reference.
	 */
	private Collection<ICase> caseBaseCases = new ArrayList<ICase>();
	private Collection<ICase> testCases = new ArrayList<ICase>();
	/**
	 * Rewritten by every upload, so its size, which fixes the length of the min and max arrays,
	 * comes from the last file loaded.
	 */
	private Collection<String> attributeNames = new ArrayList<String>();
	/**
	 * Indexed by attribute position; positions holding nominal attributes keep 0.0. Both arrays
	 * stay null until an init runs.
	 */
	private double[] minAttributeValues;
	private double[] maxAttributeValues;
	
	public CaseBase_2() {}
	
	/**
	 * Returns the field itself, so callers see later additions and deletions.
	 */
	@Override
	public Collection<ICase> getCaseBaseCases() {
		return caseBaseCases;
	}
	
	@Override
	public void deleteCaseBaseCases() {
		caseBaseCases.clear();
	}

	@Override
	public void deleteTestCases() {
		testCases.clear();
	}
	
	/**
	 * Returns the stored array reference without copying it, so writes by a caller change the
	 * bounds used for retrieval.
	 */
	@Override
	public double[] getMinAttributeValues() {
		return minAttributeValues;
	}
	
	@Override
	public double[] getMaxAttributeValues() {
		return maxAttributeValues;
	}
	
	@Override
	public boolean addCase(ICase c) {
		return caseBaseCases.add(c);
	}
	
	/**
	 * Walks the collection, counting positions, because a Collection has no index access, so each
	 * call costs time proportional to pos. A position at or past the size prints a note and yields
	 * null.
	 */
	@Override
	public ICase getCase(int pos) {
		int contador = 0;
		for (ICase c : caseBaseCases) {
			if (contador == pos) return c;
			else ++contador;
		}
		System.out.println("NOTA: No s'ha trobat cap cas en la posicio " + pos);
		return null;
	}
	
	/**
	 * Matches by reference identity rather than equals, so it only finds the very object passed in
	 * and returns that same reference.
	 */
	@Override
	public ICase getCaseC(ICase c) {
		for (ICase ca : caseBaseCases) {
			if (ca == c) return ca;
		}
		System.out.println("NOTA: No s'ha trobat el cas: " + c);
		return null;
	}
	
	/**
	 * Lists every entry in the directory, subdirectories included, in the order that
	 * File.listFiles returns them.
	 */
	@Override
	public Collection<String> getDatasetsNames(File datasetDir) {
		File[] datasets = datasetDir.listFiles();
		Collection<String> datasetNames = new ArrayList<String>();
		for (File dataset : datasets) {
				datasetNames.add(dataset.getName());
		}
		return datasetNames;
	}
	
	/**
	 * Each fold is expected to have a train file and a test file whose names contain "fold", so
	 * the count is halved; for example, 20 such files give 10 folds, and an odd count rounds down.
	 */
	@Override
	public int getDatasetFolds(File datasetDir) {
		int datasetFolds = 0;
		File[] folds = datasetDir.listFiles();
		for (File fold: folds) {
			if(fold.getName().contains("fold")) ++datasetFolds;
		}
		datasetFolds /= 2;	// Dividim pq en tenim el doble (train i test)
		return datasetFolds;
	}
	
	@Override
	public int getNumCases(File file) {
	     String strLine = new String();
	     int numCases = 0;
		 //Variable que utilizarem per leer el fichero
	     try(BufferedReader br = new BufferedReader( new FileReader(file))){
	        strLine = br.readLine();
	        while (!strLine.toLowerCase().startsWith("@data"))
	            strLine = br.readLine();
	        while ((strLine = br.readLine()) != null) 
		    	 numCases++;
	     }
	     catch (Exception e)
	     {
	    	 System.out.println("No s'ha pogut calcular el numero de casos de test. Exception " + e);
	     }
	     return numCases;
	}
	
	/**
	 * Runs one evaluation fold: loads the train and test ARFF files, optionally prunes the case
	 * base, then passes everything to Test_2.executeTest and returns a one-element list with its
	 * result.
	 */
	@Override
	public Collection<IResult> doTest(String dir, String dataset, String fileTest, String fileTrain, 
			IDistanceFunction distanceFunction, String retrieve, ICicle typeCicle, String arrange, String nameDeletion, 
			IQuaneLor quaneLor, IWeldaTra weldaTra){
		
		// Stays 0 unless pruning runs; it is passed to executeTest as the number of cases removed.
		int casesDeleteRDCL = 0;
		
		if(arrange.equals("si")){
			// init must come first because the RDCL run and the grouping below read the freshly
			// loaded case base.
			init(dataset,fileTest,fileTrain,dir);
			
			ITest testRDCL = new Test_2();
			// The case base is passed as both arguments, so each case is judged against the rest
			// of its own base; this is expected to fill the four counts read below.
			testRDCL.executeTestRDCL(this, dataset, caseBaseCases, caseBaseCases);
			
			Collection<ICase> RSet = new ArrayList<ICase>();
			Collection<ICase> DSet = new ArrayList<ICase>();
			Collection<ICase> RCSet = new ArrayList<ICase>();
			Collection<ICase> RLSet = new ArrayList<ICase>();
			Collection<ICase> DCSet = new ArrayList<ICase>();
			Collection<ICase> DLSet = new ArrayList<ICase>();
			Collection<ICase> RCLSet = new ArrayList<ICase>();
			Collection<ICase> DCLSet = new ArrayList<ICase>();
			
			//creem els valors que utilitzarem en els diferents casos del for
			int rea = 0;
			int cov = 0;
			int lia = 0;
			int dis = 0;
			
			//agafem la base de casos amb tots els seus casos initGoodness i currentGoodness
			Collection<ICase> casesCB = new ArrayList<ICase>();
			casesCB = getCaseBaseCases();
			//agafem el numero de casos que tenim
			int numC = casesCB.size();
			//cridem al constructor del ICase fora del for
			ICase c = new Case_2();
			//fem un for per tots els casos i els ficarem en un conjunt o ConjutEliminar
			for(int i = 0; i<numC; i++){
				// Each getCase(i) walks from the start of the list, so this loop is quadratic in
				// the number of cases. No case is removed during the loop, so every index stays
				// valid.
				c = getCase(i);
				rea = c.getReachabilityValue();
				cov = c.getCoverageValue();
				lia = c.getLiabilityValue();
				dis = c.getDissimilarityValue();
				
				//qu-Reachability > 0, Coverage=0, Liability=0, Dissimilarity=0
				if(rea>0 && cov==0 && lia==0 && dis==0){
					RSet.add(c);
				}
				//quDissimilarity > 0, Coverage=0, Reachability=0,Liability=0
				else if(rea==0 && cov==0 && lia==0 && dis>0){
					DSet.add(c);
				}
				//Reachability>0, Coverage>0, Liability=0, Dissimilarity=0
				else if(rea>0 && cov>0 && lia==0 && dis==0){
					RCSet.add(c);
				}
				//Reachability>0, Liability>0, Coverage=0, Dissimilarity=0
				else if(rea>0 && cov==0 && lia>0 && dis==0){
					RLSet.add(c);
				}
				//Dissimilarity>0, Coverage>0, Reachability=0, Liability=0
				else if(rea==0 && cov>0 && lia==0 && dis>0){
					DCSet.add(c);
				}
				//Dissimilarity>0, Liability>0, Coverage=0, Reachability=0
				else if(rea==0 && cov==0 && lia>0 && dis>0){
					DLSet.add(c);
				}
				//Reachability>0, Liability>0, Coverage>0, Dissimilarity=0
				else if(rea>0 && cov>0 && lia>0 && dis==0){
					RCLSet.add(c);
				}
				//Dissimilarity>0, Liability>0, Coverage>0, Reachability=0
				else if(rea==0 && cov>0 && lia>0 && dis>0){
					DCLSet.add(c);
				}
				//altres
				else System.out.println("alguna cosa no ha sortit be");
			}
			//creem un set amb el conjunt que vulguem eliminar
			Collection<ICase> deleteSets = new ArrayList<ICase>();
			//fem una comprobacio per veure quin met volem borrar i si no esta be borrem el conjunt 
			if(nameDeletion.equals("deleteSetR")){
				// Only one group is copied, picked by exact string match on nameDeletion.
				for(ICase deleteCaseR: RSet){
					deleteSets.add(deleteCaseR);
				}
			}else if(nameDeletion.equals("deleteSetD")){
				for(ICase deleteCaseD: DSet){
					deleteSets.add(deleteCaseD);
				}
			}else if(nameDeletion.equals("deleteSetRC")){
				for(ICase deleteCaseRC: RCSet){
					deleteSets.add(deleteCaseRC);
				}
			}else if(nameDeletion.equals("deleteSetRL")){
				for(ICase deleteCaseRL: RLSet){
					deleteSets.add(deleteCaseRL);
				}
			}else if(nameDeletion.equals("deleteSetDC")){
				for(ICase deleteCaseDC: DCSet){
					deleteSets.add(deleteCaseDC);
				}
			}else if(nameDeletion.equals("deleteSetDL")){
				for(ICase deleteCaseDL: DLSet){
					deleteSets.add(deleteCaseDL);
				}
			}else if(nameDeletion.equals("deleteSetRCL")){
				for(ICase deleteCaseRCL: RCLSet){
					deleteSets.add(deleteCaseRCL);
				}
			}else if(nameDeletion.equals("deleteSetDCL")){
				for(ICase deleteCaseDCL: DCLSet){
					deleteSets.add(deleteCaseDCL);
				}
			}else {
				// Any unrecognised name, including a misspelt one, removes both the DL and DCL
				// groups together.
				for(ICase deleteCaseDL: DLSet){
					deleteSets.add(deleteCaseDL);
				}
				for(ICase deleteCaseDCL: DCLSet){
					deleteSets.add(deleteCaseDCL);
				}
			}
			//mirem quants casos tenim abans
			Collection<ICase> casesStart = new ArrayList<ICase>();
			casesStart = getCaseBaseCases();
			// The size is read before deletion, while casesStart still refers to the same live
			// list that deleteCase shrinks.
			int numCasesStart = casesStart.size();
			//borrem els casos
			for(ICase delCase : deleteSets){
				// Removal goes through Collection.remove, which drops the first element that
				// equals delCase.
				deleteCase(delCase);
			}
			//mirem quants casos tenim despres de borrar els casos
			Collection<ICase> casesEnd = new ArrayList<ICase>();
			casesEnd = getCaseBaseCases();
			int numCasesEnd = casesEnd.size();
			// Example: 120 cases before and 113 after gives 7 removed.
			casesDeleteRDCL = numCasesStart - numCasesEnd;
		}
		else {
			init(dataset,fileTest,fileTrain,dir);
		}
		Collection<IResult> results = new ArrayList<IResult>();
		IResult result = new Result_2();
		ITest test = new Test_2();
		result = test.executeTest(this, dataset, fileTrain, testCases, caseBaseCases, distanceFunction, retrieve, 
				typeCicle, quaneLor, weldaTra, casesDeleteRDCL);
		results.add(result);
		
		// The fold count comes from the file names in dir, as counted by getDatasetFolds.
		int folds = getDatasetFolds(new File(dir));
		
		String foldsStr = new String();
		//completem amb zeros a l'esquerra el numero de folds fins a sis xifres
		if(folds < 10){
			foldsStr = "00000" + String.valueOf(folds);
		}else if(folds >= 10 && folds < 100){
			foldsStr = "0000" + String.valueOf(folds);
		}else if(folds >= 100 && folds < 1000){
			foldsStr = "000" + String.valueOf(folds);
		}else if(folds >= 1000 && folds < 10000){
			foldsStr = "00" + String.valueOf(folds);
		}else if(folds >= 10000 && folds < 100000){
			foldsStr = "0" + String.valueOf(folds);
		}else{
			foldsStr = String.valueOf(folds);
		}
		
		Collection<IResult> resultsReturn = new ArrayList<IResult>();
		//fem la comprobacio per saber si estem al últim fold 
		if(fileTrain.contains(foldsStr)){
			resultsReturn.add(result);
		}
		
		return results;
	}
	
	/**
	 * Prediction counterpart of doTest: the case base comes from traindata and no test cases are
	 * loaded, so only the training data sets the attribute bounds. Returns one predicted class
	 * string per target instance, in target order.
	 */
	@Override
	public ArrayList<String> doPredict(String dataset, Instances traindata, Instances targetdata, 
			IDistanceFunction distanceFunction, String retrieve, ICicle typeCicle, String arrange, String nameDeletion,
			IQuaneLor quaneLor, IWeldaTra weldaTra){
		
		// The grouping and deletion steps below follow the same rules as in doTest, but the
		// removed count is not computed here.
		if(arrange.equals("si")){
			init (traindata);
			ITest testRDCL = new Test_2();
			testRDCL.executeTestRDCL(this, dataset, caseBaseCases, caseBaseCases);
			
			Collection<ICase> RSet = new ArrayList<ICase>();
			Collection<ICase> DSet = new ArrayList<ICase>();
			Collection<ICase> RCSet = new ArrayList<ICase>();
			Collection<ICase> RLSet = new ArrayList<ICase>();
			Collection<ICase> DCSet = new ArrayList<ICase>();
			Collection<ICase> DLSet = new ArrayList<ICase>();
			Collection<ICase> RCLSet = new ArrayList<ICase>();
			Collection<ICase> DCLSet = new ArrayList<ICase>();
			
			//creem els valors que utilitzarem en els diferents casos del for
			int rea = 0;
			int cov = 0;
			int lia = 0;
			int dis = 0;
			
			//agafem la base de casos amb tots els seus casos initGoodness i currentGoodness
			Collection<ICase> casesCB = new ArrayList<ICase>();
			casesCB = getCaseBaseCases();
			//agafem el numero de casos que tenim
			int numC = casesCB.size();
			//cridem al constructor del ICase fora del for
			ICase c = new Case_2();
			//fem un for per tots els casos i els ficarem en un conjunt o ConjutEliminar
			for(int i = 0; i<numC; i++){
				c = getCase(i);
				rea = c.getReachabilityValue();
				cov = c.getCoverageValue();
				lia = c.getLiabilityValue();
				dis = c.getDissimilarityValue();
				
				//quReachability > 0, Coverage=0, Liability=0, Dissimilarity=0
				if(rea>0 && cov==0 && lia==0 && dis==0){
					RSet.add(c);
				}
				//quDissimilarity > 0, Coverage=0, Reachability=0,Liability=0
				else if(rea==0 && cov==0 && lia==0 && dis>0){
					DSet.add(c);
				}
				//Reachability>0, Coverage>0, Liability=0, Dissimilarity=0
				else if(rea>0 && cov>0 && lia==0 && dis==0){
					RCSet.add(c);
				}
				//Reachability>0, Liability>0, Coverage=0, Dissimilarity=0
				else if(rea>0 && cov==0 && lia>0 && dis==0){
					RLSet.add(c);
				}
				//Dissimilarity>0, Coverage>0, Reachability=0, Liability=0
				else if(rea==0 && cov>0 && lia==0 && dis>0){
					DCSet.add(c);
				}
				//Dissimilarity>0, Liability>0, Coverage=0, Reachability=0
				else if(rea==0 && cov==0 && lia>0 && dis>0){
					DLSet.add(c);
				}
				//Reachability>0, Liability>0, Coverage>0, Dissimilarity=0
				else if(rea>0 && cov>0 && lia>0 && dis==0){
					RCLSet.add(c);
				}
				//Dissimilarity>0, Liability>0, Coverage>0, Reachability=0
				else if(rea==0 && cov>0 && lia>0 && dis>0){
					DCLSet.add(c);
				}
				//altres
				else System.out.println("alguna cosa no ha sortit be");
			}
			//creem un set amb el conjunt que vulguem eliminar
			Collection<ICase> deleteSets = new ArrayList<ICase>();
			//fem una comprobacio per veure quin met volem borrar i si no esta be borrem el conjunt 
			if(nameDeletion.equals("deleteSetR")){
				for(ICase deleteCaseR: RSet){
					deleteSets.add(deleteCaseR);
				}
			}else if(nameDeletion.equals("deleteSetD")){
				for(ICase deleteCaseD: DSet){
					deleteSets.add(deleteCaseD);
				}
			}else if(nameDeletion.equals("deleteSetRC")){
				for(ICase deleteCaseRC: RCSet){
					deleteSets.add(deleteCaseRC);
				}
			}else if(nameDeletion.equals("deleteSetRL")){
				for(ICase deleteCaseRL: RLSet){
					deleteSets.add(deleteCaseRL);
				}
			}else if(nameDeletion.equals("deleteSetDC")){
				for(ICase deleteCaseDC: DCSet){
					deleteSets.add(deleteCaseDC);
				}
			}else if(nameDeletion.equals("deleteSetDL")){
				for(ICase deleteCaseDL: DLSet){
					deleteSets.add(deleteCaseDL);
				}
			}else if(nameDeletion.equals("deleteSetRCL")){
				for(ICase deleteCaseRCL: RCLSet){
					deleteSets.add(deleteCaseRCL);
				}
			}else if(nameDeletion.equals("deleteSetDCL")){
				for(ICase deleteCaseDCL: DCLSet){
					deleteSets.add(deleteCaseDCL);
				}
			}else {
				for(ICase deleteCaseDL: DLSet){
					deleteSets.add(deleteCaseDL);
				}
				for(ICase deleteCaseDCL: DCLSet){
					deleteSets.add(deleteCaseDCL);
				}
			}
			//borrem els casos
			for(ICase delCase : deleteSets){
				deleteCase(delCase);
			}
		}
		else{ 
			init(traindata);
		}
		ArrayList<String> results = new ArrayList<String>();
		for (int i = 0; i < targetdata.numInstances(); i++) {
			// The index i only makes the case name unique; the case carries no goodness or RDCL
			// values.
			ICase c = preparePredictCase(targetdata.instance(i),i);
			Collection<ICase> retrievedCases = new ArrayList<ICase>();
			ICBRStepRetrieve stepRetrieve = new CBRStepRetrieve();
			// Retrieval uses the possibly pruned case base and the bounds set by init(traindata).
			retrievedCases = stepRetrieve.executeStepRetrieve(this,c,caseBaseCases,distanceFunction,minAttributeValues,maxAttributeValues,retrieve);
			ICase solutionCase = new Case_2();
			ICBRStepReuse stepReuse = new CBRStepReuse();
			solutionCase = stepReuse.executeStepReuse(retrievedCases);
			// The prediction is the class attribute of whatever case the reuse step produces from
			// the retrieved set.
			String solution = solutionCase.getAttributeClass();
			results.add(solution);
		}
		return results;
	}
	
	/**
	 * The first case seeds every numeric slot, whatever its value, and later cases only lower it;
	 * for example, values 3, 1 and 5 give 1. With no cases, every slot stays 0.0. Slots are
	 * matched by attribute position, so each case's attributes must follow attributeNames.
	 */
	@Override
	public double[] calculateMinAttributeValues(Collection<ICase> cases) {
		int length = attributeNames.size();
		double[] minAttributeValues = new double[length];
		for (int i = 0; i < length; ++i) {
			minAttributeValues[i] = 0.0;
		}
		
		int contCase = 0, contAttr = 0;
		for(ICase iC : cases) {
			++contCase;
			for (IAttribute iA : iC.getIAttributes()) {
				if (iA instanceof NumericalAttribute) {
					NumericalAttribute numA = (NumericalAttribute) iA;
					if (numA.getValue() < minAttributeValues[contAttr] || contCase == 1) minAttributeValues[contAttr] = numA.getValue();
				}
				++contAttr;
			}
			contAttr = 0;
		}
		return minAttributeValues;
	}
	
	/**
	 * Mirrors the minimum: the first case seeds each numeric slot and later cases only raise it,
	 * so values 3, 1 and 5 give 5.
	 */
	@Override
	public double[] calculateMaxAttributeValues(Collection<ICase> cases) {
		int length = attributeNames.size();
		double[] maxAttributeValues = new double[length];
		for (int i = 0; i < length; ++i) {
			maxAttributeValues[i] = 0.0;
		}
		
		int contCase = 0, contAttr = 0;
		for(ICase iC : cases) {
			++contCase;
			for (IAttribute iA : iC.getIAttributes()) {
				if (iA instanceof NumericalAttribute) {
					NumericalAttribute numA = (NumericalAttribute) iA;
					if(numA.getValue() > maxAttributeValues[contAttr] || contCase == 1) maxAttributeValues[contAttr] = numA.getValue();
				}
				++contAttr;
			}
			contAttr = 0;
		}
		return maxAttributeValues;
	}
	
	/**
	 * Takes the element-wise minimum of the two minimum arrays and the element-wise maximum of the
	 * two maximum arrays, then stores them in the fields. For example, case-base min 2 and test
	 * min 1 give 1, and maxes 9 and 7 give 9. All four arrays must be at least as long as the
	 * first.
	 */
	@Override
	public void calculateMinMaxAttributeValues (double[] minValuesCaseBase, double[] minValuesTestCases, double[] maxValuesCaseBase, double[] maxValuesTestCases) {
		int length = minValuesCaseBase.length;
		minAttributeValues = new double[length];
		maxAttributeValues = new double[length];
		for (int i = 0; i < length; ++i) {
			if (minValuesCaseBase[i] < minValuesTestCases[i]) minAttributeValues[i] = minValuesCaseBase[i];
			else minAttributeValues[i] = minValuesTestCases[i];
			if (maxValuesCaseBase[i] < maxValuesTestCases[i]) maxAttributeValues[i] = maxValuesTestCases[i];
			else maxAttributeValues[i] = maxValuesCaseBase[i];
		}
	}
	
	@Override
	public void deleteCase(ICase c) {
		caseBaseCases.remove(c);
	}
	
	/**
	 * Builds one case per instance, every attribute included, with both goodness values at 0.5 and
	 * the four RDCL counts at 0. It returns false when any add fails, and cases added before that
	 * point remain in the base.
	 */
	private boolean uploadTrainCases(Instances dataset) {
		// Resetting attributeNames here keeps the min and max array lengths tied to this dataset.
		name = dataset.relationName();
		attributeNames.clear();
		for (int i = 0; i < dataset.numAttributes(); ++i) attributeNames.add(dataset.attribute(i).name());
		int stop = dataset.numInstances();
		for (int i = 0; i < stop; i++) {
			ICase c = new Case_2();
			c.setName(name+"-"+i);
			c.setInitialGoodnessValue(0.5);
			c.setCurrentGoodnessValue(0.5);
			c.setReachabilityValue(0);
			c.setCoverageValue(0);
			c.setLiabilityValue(0);
			c.setDissimilarityValue(0);
			for (int j = 0; j < dataset.numAttributes(); ++j) {
				if (dataset.attribute(j).isNominal()) {
					NominalAttribute nomA = new NominalAttribute();
					Collection<String> possibleValues = new ArrayList<String>();
					nomA.setType("NOMINAL");
					nomA.setValue(dataset.instance(i).stringValue(j));
					// The nominal domain is copied in Weka's declared order, so each case carries
					// its own list of allowed values.
					for (int k = 0; k < dataset.attribute(j).numValues(); ++k) {
						if (!possibleValues.add(dataset.attribute(j).value(k))) return false;
					}
					nomA.setPossibleValues(possibleValues);
					if (!c.addAttribute(nomA)) return false;
				}
				else {
					NumericalAttribute numA = new NumericalAttribute();
					numA.setType("NUMERIC");
					numA.setValue(dataset.instance(i).value(j));
					if (!c.addAttribute(numA)) return false;
				}
			}
			if (!caseBaseCases.add(c)) return false;
		}
		return true;
	}
	
	/**
	 * Parses an ARFF file through Weka's Instances reader and closes the reader in finally,
	 * whether or not parsing succeeded. Cases go to testCases when collectionCases is "test"; any
	 * other value sends them to the case base.
	 */
	private boolean uploadCases(String file, String collectionCases) {
		Instances dataset;
		BufferedReader reader = null;
		try {
			reader  = new BufferedReader(new FileReader(file));
			dataset = new Instances(reader);
		} catch (Exception e) {
			System.out.println("Error al tratar de leer el fichero arff. Exception " + e);
			return false;
		} finally {
			try {
				if (reader != null) reader.close();
			} catch(Exception e) {
				System.out.println(" NO S'HA POGUT TANCAR EL FITXER QUAN S'INTENTAVEN PUJAR ELS CASOS A LA BASE DE CASOS. Exception " + e);
			}
		}
		
		//agafem el numero de fold del nom del fitxer
		String fold = new String();
		// Takes the six characters that start five positions after the first "fold" in the path;
		// they become part of each case name.
		fold = file.substring(file.indexOf("fold")+5,file.indexOf("fold")+11);
		//posem el tipus segons si es test o train
		String type = new String();
		if(collectionCases.equals("test")) type = "test";
		else type = "train"; 
		
		name = dataset.relationName();
		attributeNames.clear();
		for (int i = 0; i < dataset.numAttributes(); ++i) attributeNames.add(dataset.attribute(i).name());
		int stop = dataset.numInstances();
		for (int i = 0; i < stop; i++) {
			ICase c = new Case_2();
			c.setName(name+fold+type+"-"+i);
			// Only training cases get starting goodness and RDCL counts; test cases keep whatever
			// Case_2 sets by default.
			if (type == "train")c.setInitialGoodnessValue(0.5);
			if(type == "train") c.setCurrentGoodnessValue(0.5);
			if (type == "train")c.setReachabilityValue(0);
			if (type == "train")c.setCoverageValue(0);
			if (type == "train")c.setLiabilityValue(0);
			if (type == "train")c.setDissimilarityValue(0);
			for (int j = 0; j < dataset.numAttributes(); ++j) {
				if (dataset.attribute(j).isNominal()) {
					NominalAttribute nomA = new NominalAttribute();
					Collection<String> possibleValues = new ArrayList<String>();
					nomA.setType("NOMINAL");
					nomA.setValue(dataset.instance(i).stringValue(j));
					for (int k = 0; k < dataset.attribute(j).numValues(); ++k) {
						if (!possibleValues.add(dataset.attribute(j).value(k))) return false;
					}
					nomA.setPossibleValues(possibleValues);
					if (!c.addAttribute(nomA)) return false;
				}
				else {
					NumericalAttribute numA = new NumericalAttribute();
					numA.setType("NUMERIC");
					numA.setValue(dataset.instance(i).value(j));
					if (!c.addAttribute(numA)) return false;
				}
			}
			if (collectionCases.equals("test")) {
				if (!testCases.add(c)) return false;
			}
			else if (!caseBaseCases.add(c)) return false;
		}
		return true;
	}
	
	/**
	 * Builds a query case from one Weka instance the same way as the upload helpers, but without
	 * goodness values. The return values of addAttribute are not checked here.
	 */
	private ICase preparePredictCase(Instance data,int i){
		ICase c = new Case_2();
		c.setName(name+"-"+i);
		for (int j = 0; j < data.numAttributes(); ++j) {
			if (data.attribute(j).isNominal()) {
				NominalAttribute nomA = new NominalAttribute();
				Collection<String> possibleValues = new ArrayList<String>();
				nomA.setType("NOMINAL");
				nomA.setValue(data.stringValue(j));
				for (int k = 0; k < data.attribute(j).numValues(); ++k) possibleValues.add(data.attribute(j).value(k));
				nomA.setPossibleValues(possibleValues);
				c.addAttribute(nomA);
			}
			else {
				NumericalAttribute numA = new NumericalAttribute();
				numA.setType("NUMERIC");
				numA.setValue(data.value(j));
				c.addAttribute(numA);
			}			
		}
		return c;
	}
	
	/**
	 * The order matters: both lists are cleared, train is loaded before test, and the bounds are
	 * computed only after both are present, so they cover the training and test values together.
	 * Paths are plain concatenation, so dir must end with a separator. An upload failure throws
	 * IllegalArgumentException.
	 */
	private void init (String dataset, String fileTest, String fileTrain, String dir) {
		deleteCaseBaseCases();
		deleteTestCases();
		if (!uploadCases(dir+fileTrain+".arff","train")) throw new IllegalArgumentException("No s'han pogut pujar els casos de " + dir+fileTrain+".arff");
        if (!uploadCases(dir+fileTest+".arff","test")) throw new IllegalArgumentException("No s'han pogut pujar els casos de " + dir+fileTest+".arff");
        double[] minAttributeValuesCaseBase = calculateMinAttributeValues(caseBaseCases);
        double[] minAttributeValuesTestCases = calculateMinAttributeValues(testCases);
        double[] maxAttributeValuesCaseBase = calculateMaxAttributeValues(caseBaseCases);
        double[] maxAttributeValuesTestCases = calculateMaxAttributeValues(testCases);
        calculateMinMaxAttributeValues(minAttributeValuesCaseBase,minAttributeValuesTestCases,maxAttributeValuesCaseBase,maxAttributeValuesTestCases);	
	}
	
	/**
	 * Loads only training data, so the bounds come from the case base alone; testCases is left
	 * empty.
	 */
	public void init (Instances traindata) {
		deleteCaseBaseCases();
		deleteTestCases();
		uploadTrainCases(traindata);
        minAttributeValues = calculateMinAttributeValues(caseBaseCases);
        maxAttributeValues = calculateMaxAttributeValues(caseBaseCases);
	}
}
