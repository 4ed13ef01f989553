/*
 * Runs a grid of case-based reasoning experiments for each dataset name the case base returns for
 * data/CBR under the working directory, then writes one spreadsheet describing the datasets and
 * one holding the averaged results. main walks the option combinations and calls doTestCBR for
 * each. doTestCBR turns the option strings into distance, cycle, retain and forget objects, runs
 * every fold through the one shared caseBase, and stores the fold means in globalResults under a
 * composite key. writeInf reads fold 000000 of each dataset for its size, attribute and class
 * counts. writeResults rebuilds the same keys through changeName to look the means up, so both key
 * builders must produce identical text.
 */
package Main;

import Case.ICase;

import CaseBase.CaseBase_2;
import CaseBase.ICaseBase;

import Cicle.IxnoRix_2;
import Cicle.AlviLia_2;
import Cicle.ICicle;

import DistanceFunction.DistanceEuclidean;
import DistanceFunction.DistanceManhattan;
import DistanceFunction.DistanceMinkowskyR3;
import DistanceFunction.IDistanceFunction;

import WeldaTra.ForgetGoodnessO;
import WeldaTra.IWeldaTra;

import GlobalResult.GlobalResult_2;
import GlobalResult.IGlobalResult;

import Result.IResult;
import Result.Result_2;

import QuaneLor.IQuaneLor;
import QuaneLor.RetainDifClass;
import QuaneLor.RetainGoodnessDD;
import QuaneLor.RetainGoodnessDE;
import QuaneLor.RetainGoodnessLE;
import QuaneLor.RetainGoodnessMG;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

	/**
	 * Holds only static methods and no fields, so all state between steps travels through the
	 * caseBase instance and the globalResults map passed from method to method.
	 */
	public class Main_2 {
		
		/**
		 * Calls writeInf before any test, so the dataset summary does not depend on test results.
		 * It then nests loops over dataset, distance, k, retain, arrange and either deletion or
		 * forget. With the current arrays each dataset yields 3 distances × 3 k values × 1 retain
		 * × 1 arrange = 9 doTestCBR calls, each adding one key to globalResults before
		 * writeResults reads them all back.
		 */
		public static void main(String[] args) {

			System.out.println("EL PROGRAMA COMEN\uff87A A EXECUTAR");
			//The data CaseBase which contains all this data	
			ICaseBase caseBase = new CaseBase_2();
			
			//Initialize the parameters of each test
			String dataset = new String();
			// These hold the options of the combination being run; the enclosing loops overwrite
			// each one before doTestCBR receives it, so the empty initial values never reach a
			// test.
			String function = new String();
			String retrieve = new String();
			String arrange = new String();
			String deletion = new String();
			String retain = new String();
			String forget = new String();
			
			//we put all the datasets that we had in the folder
			Collection<String> typeDataset = caseBase.getDatasetsNames(new File(System.getProperty("user.dir")+"/data/CBR/"));			
			
			//we put only the other parameteres that we can choose
			String[] typeDistance = {"euclidean", "manhattan", "minkowsky"};
			// The option strings are matched literally in doTestCBR and changeName, and an
			// unmatched value falls into the final else there; for example, any k other than "1"
			// or "3" is treated as 5best.
			String[] typeRetrieve = {"1","3","5"};
			String[] typeArrange = {"no"};
			String[] typeDeletion = {"deleteSetD","deleteSetDL","deleteSetDCL"};
			// Retain "1" takes the branch that pins forget to nullForget; any other code also
			// iterates typeForget, so adding one more code here adds 2 forget variants per arrange
			// option.
			String[] typeRetain = {"1"};
			String[] typeForget = {"no", "si"};
			
			//We write in excel the information of the datasets
			writeInf(typeDataset);
			
			//We create the hashmap where we are going to put all the results of the tests
			HashMap<String, IGlobalResult> globalResults = new HashMap<String, IGlobalResult>();
			
			//We do all the possible combinations
			for(String datasetName:typeDataset){
				// The dataset name serves both as the folder name and as the file prefix under
				// data/CBR.
				dataset = datasetName;
				for(int i = 0; i<typeDistance.length; i++){
					function = typeDistance[i];
					for(int j = 0; j<typeRetrieve.length; j++){
						retrieve = typeRetrieve[j];
						for(int k = 0; k<typeRetain.length; k++){
							retain = typeRetain[k];
							// Retain code "1" runs without a forget step, so forget gets the fixed
							// label nullForget instead of looping over typeForget.
							if(retain.equals("1")){
								forget = "nullForget";
								for(int m = 0; m<typeArrange.length; m++){
									arrange = typeArrange[m];
									// Deletion strategies vary only when arranging; otherwise
									// deletion is pinned to nullDeletion, so the key has a single
									// variant.
									if(arrange.equals("si")){
										for(int n = 0; n<typeDeletion.length; n++){
											deletion = typeDeletion[n];
											globalResults = doTestCBR(globalResults, caseBase, dataset, function, retrieve, arrange, deletion, retain, forget);
										}
									}
									else{
										deletion = "nullDeletion";
										globalResults = doTestCBR(globalResults, caseBase, dataset, function, retrieve, arrange, deletion, retain, forget);
									}
								}
							}
							else{
								//we test all the forget functions
								for(int p = 0; p<typeForget.length; p++){
									// Here forget varies outermost and arrange varies inside it,
									// the reverse of the row order in writeResults; the keys still
									// match because both are built from the same option values.
									forget = typeForget[p];
									//we test all the arrange functions
									for(int q = 0; q<typeArrange.length; q++){
										arrange = typeArrange[q];
										if(arrange.equals("si")){
											//we test all the deletion functions
											for(int r = 0; r<typeDeletion.length; r++){
												deletion = typeDeletion[r];
												globalResults = doTestCBR(globalResults, caseBase, dataset, function, retrieve, arrange, deletion, retain, forget);
											}
										}
										else{
											deletion = "nullDeletion";
											globalResults = doTestCBR(globalResults, caseBase, dataset, function, retrieve, arrange, deletion, retain, forget);
										}
									}
								}
							}
						}
					}
				}
			}
			//We write in excel the results of the tests
			writeResults(globalResults, typeDataset, typeDistance, typeRetrieve, typeArrange, typeDeletion, typeRetain, typeForget);
			System.out.println("EL PROGRAMA HA ACABAT D'EXECUTAR");
		}

		/**
		 * Runs every fold of one dataset for one option combination and stores the means of the
		 * per-fold counts in globalResults, returning the same map it received. The option strings
		 * become objects plus the labels that form the result key. Within each fold the steps are:
		 * doTest, then reading the end state of the case base, then the two delete calls, and that
		 * order must be kept because the same caseBase serves every fold and every call.
		 */
		private static HashMap<String, IGlobalResult> doTestCBR(HashMap<String, IGlobalResult> globalResults, ICaseBase caseBase, String dataset, 
				String function, String retrieve, String arrange, String deletion, String retain, String forget){
			
			//we choose the type of function that we are go to use		
			IDistanceFunction distanceFunction = null;
			// Any function name other than euclidean or manhattan, including a misspelled one,
			// selects the Minkowsky R3 distance.
			if(function.equals("euclidean")){
				distanceFunction = new DistanceEuclidean();
			}
			else if(function.equals("manhattan")){
				distanceFunction = new DistanceManhattan();
			}
			else{
				distanceFunction = new DistanceMinkowskyR3();
			}
			
			//choose the best k
			String nameRetrieve = new String();
			// nameRetrieve is only a label for the key; doTest receives the raw retrieve string.
			if(retrieve.equals("1")){
				nameRetrieve="1best";
			}
			else if(retrieve.equals("3")){
				nameRetrieve="3best";
			}
			else{
				nameRetrieve="5best";
			}
			
			//choose the arrange function
			String optionArrange = new String();
			if(arrange.equals("no")){
				optionArrange = "withoutArrange";
			}
			else{
				optionArrange = "withArrange";
			}
			
			//choose the deletion function
			String nameDeletion = new String();
			// The deletion label depends on arrange, not on deletion: unless arrange is "si" the
			// label is nullDeletion whatever deletion holds, and doTest receives this label rather
			// than the raw value.
			if(arrange.equals("si")){
				nameDeletion = deletion;
			}
			else{
				nameDeletion = "nullDeletion";
			}
			
			//we are go to choose the retain function that we want to use
			String nameRetain = new String();
			ICicle typeCicle = null;
			IQuaneLor quaneLor = null;
			// Code "1" pairs AlviLia_2 with RetainDifClass. Every other code pairs IxnoRix_2 with
			// a goodness retainer, and an unknown code lands on RetainGoodnessLE. The labels in
			// nameRetain mirror changeName so that the keys match.
			if(retain.equals("1")){
				typeCicle = new AlviLia_2();
				quaneLor = new RetainDifClass();
				nameRetain  = "difClass";
			}
			else if(retain.equals("2")){
				typeCicle = new IxnoRix_2();
				quaneLor = new RetainGoodnessDD();
				nameRetain = "goodDD";
			}
			else if(retain.equals("3")){
				typeCicle = new IxnoRix_2();
				quaneLor = new RetainGoodnessDE();
				nameRetain = "goodDE";
			}
			else if(retain.equals("4")){
				typeCicle = new IxnoRix_2();
				quaneLor = new RetainGoodnessMG();
				nameRetain = "goodMG";
			}
			else{
				typeCicle = new IxnoRix_2();
				quaneLor = new RetainGoodnessLE();
				nameRetain = "goodLE";
			}
			
			//we are go to choose the forget function that we want to use
			String optionForget = new String();
			IWeldaTra weldaTra = null;
			// Only "si" creates a ForgetGoodnessO; for "no" and for nullForget, weldaTra stays
			// null and that null is what doTest receives.
			if(forget.equals("si")){
				optionForget = "withForget";
				weldaTra = new ForgetGoodnessO();
			}
			else if(forget.equals("no")){
				optionForget = "withoutForget";
			}
			else{
				optionForget = "nullForget";
			}
			
			// fold holds the six-digit fold suffix used in the file names; results is replaced on
			// each fold.
			String fold = new String();	
			Collection<IResult> results = new ArrayList<IResult>();
			
			//we get the number of folds that we are go to use
			int folds = caseBase.getDatasetFolds(new File(System.getProperty("user.dir")+"/data/CBR/"+dataset+"/"));
			
			//We create the hashmap where we insert the results of all the tests that we done and de cases
			HashMap<String, IGlobalResult> setResults = new HashMap<String, IGlobalResult>();

			//we do all the folds
			for (int i = 0; i < folds; i++){
				// Pads the fold index, which runs from 0 to folds - 1, to six digits to match the
				// file names: i = 7 gives 000007 and i = 42 gives 000042; from 100000 upward the
				// number is used as it stands.
				if(i<10){
					fold = "00000"+i;
				}
				else if(i>=10 && i<100){
					fold = "0000"+i;
				}
				else if(i>=100 && i<1000){
					fold = "000"+i;
				}
				else if(i>=1000 && i<10000){
					fold = "00"+i;
				}
				else if(i>=10000 && i<100000){
					fold = "0"+i;
				}
				else{
					fold = String.valueOf(i);
				}
				
				//get the number of cases of CaseBase
				File fFold = new File(System.getProperty("user.dir")+"/data/CBR/"+dataset+"/"+dataset+".fold."+fold+".train"+".arff");
				// The train count is taken from the file before doTest runs, so numCases is the
				// size of the case base at the start of the fold.
				int numCases = caseBase.getNumCases(fFold);
				
				//get the number of cases of testCases
				File fTest = new File(System.getProperty("user.dir")+"/data/CBR/"+dataset+"/"+dataset+".fold."+fold+".test"+".arff");
				// Test cases are counted from the same fold's test file; this number and the start
				// count pass unchanged into the fold's GlobalResult_2.
				int numCasesTest = caseBase.getNumCases(fTest);
						
				// Receives the folder with a trailing slash and the test and train names without
				// the .arff extension. The case-base state it leaves is read by getCaseBaseCases
				// below, so this call must precede that read and the two delete calls.
				results = caseBase.doTest(System.getProperty("user.dir")+"/data/CBR/"+dataset+"/", dataset, dataset+".fold."+fold+".test", dataset+".fold."+fold+".train", distanceFunction, retrieve, typeCicle, arrange, nameDeletion, quaneLor, weldaTra);

				//we get all the cases that exist after the retain and delete step
				Collection<ICase> casesEnd = new ArrayList<ICase>();
				// Read after doTest, so its size is this fold's end count; the empty ArrayList
				// assigned on the line above is replaced here.
				casesEnd = caseBase.getCaseBaseCases();
				
				//we get the number of cases that there are in the CaseBase of cases after gone throght the delete and retain cycles
				int numCasesEnd = casesEnd.size();
				
				// Only the first element of results is kept: the loop counts the elements and
				// copies the one at position 1. If results is empty, result remains the new
				// Result_2 and its counters fill this fold's entry.
				IResult result = new Result_2();
				int contRes = 0;
				for(IResult res:results){
					contRes++;
					if(contRes==1){
						result = res;
					}
				}
				
				contRes = 0;
				
				//we put in globalResult all the results gotten for each file
				IGlobalResult listResults = new GlobalResult_2(numCasesTest, numCases, numCasesEnd, result.getNumAddCase(), result.getNumDeleteCase(), result.getNumDeleteCaseRDCL(), result.getPercentSuccess());
				
				//we put the results of this fold in the fold results structure
				String key = Integer.toString(i);
				// Fold entries are keyed by the fold index as text, "0" to "9" for ten folds; only
				// their sums are used later, so the map's iteration order does not matter.
				setResults.put(key, listResults);						
				// The case base is cleared only after every count for this fold has been read,
				// since numCasesEnd depends on the end state still being present.
				caseBase.deleteCaseBaseCases();
				caseBase.deleteTestCases();
			}
								
			
			//sum of all the data of all the results obtained
			double casesTestTotal = 0;
			double casesStartTotal = 0;
			double casesEndTotal = 0;
			double casesAddTotal = 0;
			double casesDeleteTotal = 0;
			double casesDeleteRDCLTotal = 0;
			double percentTotal = 0;
				
			//mean of the data
			double meanCasesTest = 0;
			double meanCasesStart = 0;
			double meanCasesEnd = 0;
			double meanCasesAdd = 0;
			double meanCasesDelete = 0;
			double meanCasesDeleteRDCL = 0;
			double meanPercentSuccess = 0;
				
			//add up the data of all the folds
			for(String key:setResults.keySet()){
				// Each total adds one fold's value; the sums are kept as doubles so that the means
				// keep their fractions.
				casesTestTotal = casesTestTotal + setResults.get(key).getNumCasesTest();
				casesStartTotal = casesStartTotal + setResults.get(key).getNumCasesStart();
				casesEndTotal = casesEndTotal + setResults.get(key).getNumCasesEnd();
				casesAddTotal = casesAddTotal + setResults.get(key).getNumCasesAdd();
				casesDeleteTotal = casesDeleteTotal + setResults.get(key).getNumCasesDelete();
				casesDeleteRDCLTotal = casesDeleteRDCLTotal + setResults.get(key).getNumCasesDeleteRDCL();
				percentTotal = percentTotal + setResults.get(key).getPercentSuccess();
			}
				
			// Every mean divides by folds, the count from getDatasetFolds; for example, success
			// percentages of 80, 90 and 85 over 3 folds give 255 / 3 = 85.
			meanCasesTest = casesTestTotal/folds;
			meanCasesStart = casesStartTotal/folds;
			meanCasesEnd = casesEndTotal/folds;
			meanCasesAdd = casesAddTotal/folds;
			meanCasesDelete = casesDeleteTotal/folds;
			meanCasesDeleteRDCL = casesDeleteRDCLTotal/folds;
			meanPercentSuccess = percentTotal/folds;
			
			//write all the results in a variable called listResultsEnd
			IGlobalResult listResultsEnd = new GlobalResult_2(meanCasesTest, meanCasesStart, meanCasesEnd, meanCasesAdd, meanCasesDelete, meanCasesDeleteRDCL, meanPercentSuccess);
			// Joins seven parts with underscores, for example
			// data1_euclidean_3best_withoutArrange_nullDeletion_difClass_nullForget; writeResults
			// must rebuild exactly this text.
			String key = dataset+"_"+function+"_"+nameRetrieve+"_"+optionArrange+"_"+nameDeletion+"_"+nameRetain+"_"+optionForget;
			
			//write the variable that contains all the results in other global variable
			globalResults.put(key, listResultsEnd);	
			
			// Returns the map it was given, now holding one more entry; a combination that repeats
			// an existing key replaces the earlier entry.
			return globalResults;
			    
		}

		/**
		 * Builds the informacio sheet with one row per dataset, holding its total case count,
		 * attribute count and class count, all read from fold 000000. Rows 1 to 14 are filled in
		 * the order typeDataset yields the datasets; a fifteenth dataset gets only the console
		 * message and no row.
		 */
		private static void writeInf(Collection<String> typeDataset){
			// A new workbook is created on each call and holds the single informacio sheet.
			HSSFWorkbook dataCB = new HSSFWorkbook();
			// aux counts the datasets seen so far and selects the sheet row, starting at 1 for the
			// first dataset.
			int aux = 0;
			HSSFSheet nameSheetInf = dataCB.createSheet("informacio");
	        for(String datasetName:typeDataset){
	        	aux++;
				// The header is read only from the test file of fold 000000; the other folds are
				// not opened here.
				File fileInf = new File(System.getProperty("user.dir")+"/data/CBR/"+datasetName+"/"+datasetName+".fold.000000.test.arff");
				String strLineInf = new String();
				Collection<String> classesDataset = new ArrayList<String>();
				String namesClassesDataset = new String();
				int numAttributesDataset = 0;
				int numClassesDataset = 0;
				int auxAtt = 0;
				int auxClas = 0;
				char sep = ',';
				
				try (BufferedReader brInf = new BufferedReader(new FileReader(fileInf))) {   		 
					//Read File Line By Line
					strLineInf = brInf.readLine();
					// The first line is read before the loop and is never checked for @ATTRIBUTE;
					// each later line up to @DATA is checked, and matching lines are kept in
					// order. The match is case sensitive. If no @DATA line exists, readLine
					// finally returns null, and the exception from startsWith is caught below,
					// keeping whatever was gathered.
					while (!strLineInf.startsWith("@DATA")){
						strLineInf = brInf.readLine();
						if(strLineInf.startsWith("@ATTRIBUTE")){
							auxAtt++;
							classesDataset.add(strLineInf);
						}
					}
		 		} catch (Exception e) {
		 			System.out.println("NO S'HA POGUT CALCULAR EL NUMERO DE CASOS DE TEST. Exception "+ e);
		 		}
				
				// The last attribute is counted as the class and left out, so a header with 5
				// @ATTRIBUTE lines gives 4 attributes; a header with none gives -1.
				numAttributesDataset = auxAtt - 1;
				
				// Keeps only the last @ATTRIBUTE line, which the class count below is taken from.
				for(String name:classesDataset){
					namesClassesDataset = name;
				}
				
				// Counts commas in that line and adds one: "@ATTRIBUTE class {a,b,c}" has 2 commas
				// and gives 3 classes, while a line without commas, or an empty string, gives 1.
				for(int i = 0; i < namesClassesDataset.length(); i++){
					if(namesClassesDataset.charAt(i)==sep){
						auxClas++;
					}
				}
				
				numClassesDataset = auxClas + 1;
								
				File fileTest = new File(System.getProperty("user.dir")+"/data/CBR/"+datasetName+"/"+datasetName+".fold.000000.test.arff");
				File fileTrain = new File(System.getProperty("user.dir")+"/data/CBR/"+datasetName+"/"+datasetName+".fold.000000.train.arff");
				String strLineTest = new String();
				String strLineTrain = new String();
				int numCasesTest = 0;
				int numCasesTrain = 0;
				int numCasesDataset = 0;
		 		
		 		// Counts every line after @DATA, blank lines included, until readLine returns
		 		// null. The train file is counted the same way, and the two counts add up to the
		 		// dataset size, for example 15 test + 135 train = 150.
		 		try (BufferedReader brTest = new BufferedReader(new FileReader(fileTest))) {   		 
		 			//Read File Line By Line
		 			strLineTest = brTest.readLine();
					while (!strLineTest.startsWith("@DATA")){
						strLineTest = brTest.readLine();
		 			}
					while ((strLineTest = brTest.readLine()) != null){
						numCasesTest++;
		 			}
		 		} catch (Exception e) {
		 			System.out.println("NO S'HA POGUT CALCULAR EL NUMERO DE CASOS DE TEST. Exception "+ e);
		 		}
		 		
		 		try (BufferedReader brTrain = new BufferedReader(new FileReader(fileTrain))) {   		 
		 			//Read File Line By Line
		 			strLineTrain = brTrain.readLine();
		 			while (!strLineTrain.startsWith("@DATA")){
		 				strLineTrain = brTrain.readLine();
		 			}
		 			while ((strLineTrain = brTrain.readLine()) != null){
		 				numCasesTrain++;
		 			}
		 		} catch (Exception e) {
		 			System.out.println("NO S'HA POGUT CALCULAR EL NUMERO DE CASOS DE TRAIN. Exception "+ e);
		 		}
		 			 		
		 		numCasesDataset = numCasesTest + numCasesTrain;
				
		        // Row 0 is recreated on every pass with the same three labels in columns 1 to 3;
		        // column 0 stays empty above the dataset names.
		        HSSFRow row0 = nameSheetInf.createRow(0);
		        HSSFCell cell01 = row0.createCell(1);        		     		 
	     		HSSFCell cell02 = row0.createCell(2);
	     		HSSFCell cell03 = row0.createCell(3);
	     		
	     		String cases = "# Casos";
	     		HSSFRichTextString nameCases = new HSSFRichTextString(cases);
       			cell01.setCellValue(nameCases);
       			
       			String attributes = "# Atributs";
	     		HSSFRichTextString nameAttributes = new HSSFRichTextString(attributes);
       			cell02.setCellValue(nameAttributes);
       			
       			String classes = "# Classes";
	     		HSSFRichTextString nameClasses = new HSSFRichTextString(classes);
       			cell03.setCellValue(nameClasses);
       			
       			// Every branch writes the same four cells (name, total cases, attributes, classes)
       			// into row aux; only the row index differs between branches.
       			if(aux==1){

            		HSSFRow row1 = nameSheetInf.createRow(1);
       			    HSSFCell cell10 = row1.createCell(0);        		     		 
       		     	HSSFCell cell11 = row1.createCell(1);
       		     	HSSFCell cell12 = row1.createCell(2);
       		     	HSSFCell cell13 = row1.createCell(3);
       				
       		     	cell10.setCellValue(datasetName);									
       		     	cell11.setCellValue(numCasesDataset);
       		     	cell12.setCellValue(numAttributesDataset);
       		     	cell13.setCellValue(numClassesDataset);
        		}
            	else if (aux==2){

            		HSSFRow row2 = nameSheetInf.createRow(2);
       		     	HSSFCell cell20 = row2.createCell(0);        		     		 
       		     	HSSFCell cell21 = row2.createCell(1);
       		     	HSSFCell cell22 = row2.createCell(2);
       		     	HSSFCell cell23 = row2.createCell(3);
       				
       		     	cell20.setCellValue(datasetName);									
       		     	cell21.setCellValue(numCasesDataset);
       		     	cell22.setCellValue(numAttributesDataset);
       		     	cell23.setCellValue(numClassesDataset);
            	}
            	else if (aux==3){

            		HSSFRow row3 = nameSheetInf.createRow(3);
        		 	HSSFCell cell30 = row3.createCell(0);        		  		 
        		 	HSSFCell cell31 = row3.createCell(1);
        		 	HSSFCell cell32 = row3.createCell(2);
        		 	HSSFCell cell33 = row3.createCell(3);
        		 	
        		 	cell30.setCellValue(datasetName);									
        		 	cell31.setCellValue(numCasesDataset);
        		 	cell32.setCellValue(numAttributesDataset);
        		 	cell33.setCellValue(numClassesDataset);
            	}
            	else if (aux==4){

            		HSSFRow row4 = nameSheetInf.createRow(4);
        		 	HSSFCell cell40 = row4.createCell(0);        		  		 
        		 	HSSFCell cell41 = row4.createCell(1);
        		 	HSSFCell cell42 = row4.createCell(2);
        		 	HSSFCell cell43 = row4.createCell(3);
        		 	
        		 	cell40.setCellValue(datasetName);									
        		 	cell41.setCellValue(numCasesDataset);
        		 	cell42.setCellValue(numAttributesDataset);
        		 	cell43.setCellValue(numClassesDataset);
            	}
            	else if (aux==5){

            		HSSFRow row5 = nameSheetInf.createRow(5);
        		 	HSSFCell cell50 = row5.createCell(0);        		  		 
        		 	HSSFCell cell51 = row5.createCell(1);
        		 	HSSFCell cell52 = row5.createCell(2);
        		 	HSSFCell cell53 = row5.createCell(3);
        		 	
        		 	cell50.setCellValue(datasetName);									
        		 	cell51.setCellValue(numCasesDataset);
        		 	cell52.setCellValue(numAttributesDataset);
        		 	cell53.setCellValue(numClassesDataset);
            	}
            	else if (aux==6){

            		HSSFRow row6 = nameSheetInf.createRow(6);
        		 	HSSFCell cell60 = row6.createCell(0);        		  		 
        		 	HSSFCell cell61 = row6.createCell(1);
        		 	HSSFCell cell62 = row6.createCell(2);
        		 	HSSFCell cell63 = row6.createCell(3);
        		 	
        		 	cell60.setCellValue(datasetName);									
        		 	cell61.setCellValue(numCasesDataset);
        		 	cell62.setCellValue(numAttributesDataset);
        		 	cell63.setCellValue(numClassesDataset);
            	}
            	else if (aux==7){

            		HSSFRow row7 = nameSheetInf.createRow(7);
        		 	HSSFCell cell70 = row7.createCell(0);        		  		 
        		 	HSSFCell cell71 = row7.createCell(1);
        		 	HSSFCell cell72 = row7.createCell(2);
        		 	HSSFCell cell73 = row7.createCell(3);
        		 	
        		 	cell70.setCellValue(datasetName);									
        		 	cell71.setCellValue(numCasesDataset);
        		 	cell72.setCellValue(numAttributesDataset);
        		 	cell73.setCellValue(numClassesDataset);
            	}
            	else if (aux==8){

            		HSSFRow row8 = nameSheetInf.createRow(8);
        		 	HSSFCell cell80 = row8.createCell(0);        		  		 
        		 	HSSFCell cell81 = row8.createCell(1);
        		 	HSSFCell cell82 = row8.createCell(2);
        		 	HSSFCell cell83 = row8.createCell(3);
        		 	
        		 	cell80.setCellValue(datasetName);									
        		 	cell81.setCellValue(numCasesDataset);
        		 	cell82.setCellValue(numAttributesDataset);
        		 	cell83.setCellValue(numClassesDataset);
            	}
            	else if (aux==9){

            		HSSFRow row9 = nameSheetInf.createRow(9);
        		 	HSSFCell cell90 = row9.createCell(0);        		  		 
        		 	HSSFCell cell91 = row9.createCell(1);
        		 	HSSFCell cell92 = row9.createCell(2);
        		 	HSSFCell cell93 = row9.createCell(3);
        		 	
        		 	cell90.setCellValue(datasetName);									
        		 	cell91.setCellValue(numCasesDataset);
        		 	cell92.setCellValue(numAttributesDataset);
        		 	cell93.setCellValue(numClassesDataset);
            	}
            	else if (aux==10){

            		HSSFRow row10 = nameSheetInf.createRow(10);
        		 	HSSFCell cell100 = row10.createCell(0);        		  		 
        		 	HSSFCell cell101 = row10.createCell(1);
        		 	HSSFCell cell102 = row10.createCell(2);
        		 	HSSFCell cell103 = row10.createCell(3);
        		 	
        		 	cell100.setCellValue(datasetName);									
        		 	cell101.setCellValue(numCasesDataset);
        		 	cell102.setCellValue(numAttributesDataset);
        		 	cell103.setCellValue(numClassesDataset);
            	}
            	else if (aux==11){

            		HSSFRow row11 = nameSheetInf.createRow(11);
        		 	HSSFCell cell110 = row11.createCell(0);        		  		 
        		 	HSSFCell cell111 = row11.createCell(1);
        		 	HSSFCell cell112 = row11.createCell(2);
        		 	HSSFCell cell113 = row11.createCell(3);
        		 
        		 	cell110.setCellValue(datasetName);									
        		 	cell111.setCellValue(numCasesDataset);
        		 	cell112.setCellValue(numAttributesDataset);
        		 	cell113.setCellValue(numClassesDataset);
            	}
         		else if (aux==12){

        			HSSFRow row12 = nameSheetInf.createRow(12);
        			HSSFCell cell120 = row12.createCell(0);        		  		 
        		 	HSSFCell cell121 = row12.createCell(1);
        		 	HSSFCell cell122 = row12.createCell(2);
        		 	HSSFCell cell123 = row12.createCell(3);
        		 
        		 	cell120.setCellValue(datasetName);									
        		 	cell121.setCellValue(numCasesDataset);
        		 	cell122.setCellValue(numAttributesDataset);
        		 	cell123.setCellValue(numClassesDataset);
            	}
            	else if (aux==13){

            		HSSFRow row13 = nameSheetInf.createRow(13);
        		 	HSSFCell cell130 = row13.createCell(0);        		  		 
        		 	HSSFCell cell131 = row13.createCell(1);
        		 	HSSFCell cell132 = row13.createCell(2);
        		 	HSSFCell cell133 = row13.createCell(3);
        		 
        		 	cell130.setCellValue(datasetName);									
        		 	cell131.setCellValue(numCasesDataset);
        		 	cell132.setCellValue(numAttributesDataset);
        		 	cell133.setCellValue(numClassesDataset);
            	}
            	else if (aux==14){

            		HSSFRow row14 = nameSheetInf.createRow(14);
        		 	HSSFCell cell140 = row14.createCell(0);        		  		 
        		 	HSSFCell cell141 = row14.createCell(1);
        		 	HSSFCell cell142 = row14.createCell(2);
        		 	HSSFCell cell143 = row14.createCell(3);
        		 
        		 	cell140.setCellValue(datasetName);									
        		 	cell141.setCellValue(numCasesDataset);
        		 	cell142.setCellValue(numAttributesDataset);
        		 	cell143.setCellValue(numClassesDataset);
            	}
            	else{
            		// Reached from the fifteenth dataset on; that dataset's counts are not written
            		// to the sheet.
            		System.out.println("El codi no correspon amb el numero de datasets");
            	}
            	
            	// The workbook is written inside the dataset loop, so the file is rewritten once
            	// per dataset and after the last pass holds every row written so far. A write
            	// failure only prints a message, and the loop goes on.
            	try {
            		//Escribiendo el archivo
            		FileOutputStream infDataset = new FileOutputStream("C:\\infDataset.xls");     		
					dataCB.write(infDataset);        		
            		infDataset.close();					
				} catch (Exception e) {
					System.out.println("no serveix la informacio");
				}
	        }
		}
		
		/**
		 * Lays out the averaged results as one sheet per dataset. It repeats main's loops, so each
		 * combination rebuilds its key through changeName with labels identical to those from
		 * doTestCBR. Row 0 holds headers in columns 6 to 12; each later row holds the six option
		 * labels in columns 0 to 5 and the seven means in columns 6 to 12.
		 */
		private static void writeResults(HashMap<String, IGlobalResult> globalResults, Collection<String> typeDataset,
				String[] typeDistance, String[] typeRetrieve, String[] typeArrange, String[] typeDeletion, String[] typeRetain, String[] typeForget){
			
			// A single workbook collects the sheets of all datasets.
			HSSFWorkbook endResults = new HSSFWorkbook();
			
			for(String datasetName:typeDataset){
	        	// Each dataset gets a sheet named after it, and its rows follow the loop order
	        	// below.
	        	HSSFSheet nameSheet = endResults.createSheet(datasetName);
	        	
		        // Only the result columns 6 to 12 get headers; columns 0 to 5 have none.
		        HSSFRow row0 = nameSheet.createRow(0);
			        HSSFCell cell06 = row0.createCell(6);        		     		 
		       		String value1 = "# Casos de test";
		       		HSSFRichTextString nameValue1 = new HSSFRichTextString(value1);
		       		cell06.setCellValue(nameValue1);
	       		HSSFCell cell07 = row0.createCell(7);        		     		 
		       		String value2 = "# Casos de train inicials";
		       		HSSFRichTextString nameValue2 = new HSSFRichTextString(value2);
		       		cell07.setCellValue(nameValue2);
	       		HSSFCell cell08 = row0.createCell(8);        		     		 
		       		String value3 = "# Casos de train finals";
		       		HSSFRichTextString nameValue3 = new HSSFRichTextString(value3);
		       		cell08.setCellValue(nameValue3);
	       		HSSFCell cell09 = row0.createCell(9);        		     		 
		       		String value4 = "# Casos afegits";
		       		HSSFRichTextString nameValue4 = new HSSFRichTextString(value4);
		       		cell09.setCellValue(nameValue4);
	       		HSSFCell cell010 = row0.createCell(10);        		     		 
		       		String value5 = "# Casos esborrats";
		       		HSSFRichTextString nameValue5 = new HSSFRichTextString(value5);
		       		cell010.setCellValue(nameValue5);
	       		HSSFCell cell011 = row0.createCell(11);        		     		 
		       		String value6 = "# Casos esborrats pel RDCL";
		       		HSSFRichTextString nameValue6 = new HSSFRichTextString(value6);
		       		cell011.setCellValue(nameValue6);
	       		HSSFCell cell012 = row0.createCell(12);        		     		 
		       		String value7 = "Percentatge d'encerts";
		       		HSSFRichTextString nameValue7 = new HSSFRichTextString(value7);
		       		cell012.setCellValue(nameValue7);
		       		
		    	// auxKey receives changeName's four labels in the order retrieve, arrange, retain,
		    	// forget.
		    	String[] auxKey = new String[4];
		    	String key = new String(); 	
		        // indexRow starts just below the header and advances once per combination, so rows
		        // appear in loop order without gaps.
		        int indexRow = 1;  
		        String function = new String();
		        String retrieve = new String();
		        String retain = new String();
		        String arrange = new String();
		        String deletion = new String();
		        String forget = new String();
		        //we choose the type of distance that we are go to use
		        for(int i = 0; i<typeDistance.length; i++){
					function = typeDistance[i];
					for(int j = 0; j<typeRetrieve.length; j++){
						retrieve = typeRetrieve[j];
						for(int k = 0; k<typeRetain.length; k++){
							retain = typeRetain[k];
							// Splits the same way as main: retain "1" pins forget to nullForget.
							if(retain.equals("1")){
								forget = "nullForget";
								for(int m = 0; m<typeArrange.length; m++){
									arrange = typeArrange[m];
									// Any arrange value other than "no" loops over the deletion
									// strategies here, one row each.
									if(!arrange.equals("no")){
										for(int n = 0; n<typeDeletion.length; n++){
											deletion = typeDeletion[n];
											// The raw deletion string goes into the key directly
											// rather than through changeName, which matches
											// nameDeletion in doTestCBR when arrange is "si".
											auxKey = changeName(retrieve, arrange, retain, forget);
											key = datasetName+"_"+function+"_"+auxKey[0]+"_"+auxKey[1]+"_"+deletion+"_"+auxKey[2]+"_"+auxKey[3];
									        // A key with no entry makes get return null.
									        IGlobalResult resultsTest = globalResults.get(key);
									        
									        // Columns 0 to 5 hold distance, k label, retain label,
									        // arrange label, deletion and forget label; here
									        // retain comes before arrange, unlike their order
									        // inside the key.
									        HSSFRow numRow = nameSheet.createRow(indexRow);
									        HSSFCell celli0 = numRow.createCell(0);
								        		HSSFRichTextString nameDistance = new HSSFRichTextString(function);
								        		celli0.setCellValue(nameDistance);
								       		HSSFCell celli1 = numRow.createCell(1);
								        		HSSFRichTextString nameRetrieve = new HSSFRichTextString(auxKey[0]);
								        		celli1.setCellValue(nameRetrieve);
								       		HSSFCell celli2 = numRow.createCell(2);
								        		HSSFRichTextString nameRetain = new HSSFRichTextString(auxKey[2]);
								        		celli2.setCellValue(nameRetain);
								       		HSSFCell celli3 = numRow.createCell(3);
								        		HSSFRichTextString nameArrange = new HSSFRichTextString(auxKey[1]);
								        		celli3.setCellValue(nameArrange);
								       		HSSFCell celli4 = numRow.createCell(4);
								        		HSSFRichTextString nameDeletion = new HSSFRichTextString(deletion);
								        		celli4.setCellValue(nameDeletion);
								       		HSSFCell celli5 = numRow.createCell(5);
								        		HSSFRichTextString nameForget = new HSSFRichTextString(auxKey[3]);
								        		celli5.setCellValue(nameForget);
								       		HSSFCell celli6 = numRow.createCell(6);	
								       			celli6.setCellValue(resultsTest.getNumCasesTest());
								       		HSSFCell celli7 = numRow.createCell(7);
								       			celli7.setCellValue(resultsTest.getNumCasesStart());
								       		HSSFCell celli8 = numRow.createCell(8);
								       			celli8.setCellValue(resultsTest.getNumCasesEnd());
								       		HSSFCell celli9 = numRow.createCell(9);
								       			celli9.setCellValue(resultsTest.getNumCasesAdd());
								       		HSSFCell celli10 = numRow.createCell(10);
								       			celli10.setCellValue(resultsTest.getNumCasesDelete());
								       		HSSFCell celli11 = numRow.createCell(11);
								       			celli11.setCellValue(resultsTest.getNumCasesDeleteRDCL());
								       		HSSFCell celli12 = numRow.createCell(12);
								       			celli12.setCellValue(resultsTest.getPercentSuccess());
								       			
								       		// Moves to the next row only after all thirteen cells
								       		// are set.
								       		indexRow++;
								        }
								    }
									else{
										// Uses the same row layout as the deletion loop above, for
										// the single nullDeletion variant.
										deletion = "nullDeletion";
										auxKey = changeName(retrieve, arrange, retain, forget);
										key = datasetName+"_"+function+"_"+auxKey[0]+"_"+auxKey[1]+"_"+deletion+"_"+auxKey[2]+"_"+auxKey[3];
								        IGlobalResult resultsTest = globalResults.get(key);
								        
								        HSSFRow numRow = nameSheet.createRow(indexRow);
								        HSSFCell celli0 = numRow.createCell(0);
							        		HSSFRichTextString nameDistance = new HSSFRichTextString(function);
							        		celli0.setCellValue(nameDistance);
							       		HSSFCell celli1 = numRow.createCell(1);
							        		HSSFRichTextString nameRetrieve = new HSSFRichTextString(auxKey[0]);
							        		celli1.setCellValue(nameRetrieve);
							       		HSSFCell celli2 = numRow.createCell(2);
							        		HSSFRichTextString nameRetain = new HSSFRichTextString(auxKey[2]);
							        		celli2.setCellValue(nameRetain);
							       		HSSFCell celli3 = numRow.createCell(3);
							        		HSSFRichTextString nameArrange = new HSSFRichTextString(auxKey[1]);
							        		celli3.setCellValue(nameArrange);
							       		HSSFCell celli4 = numRow.createCell(4);
							        		HSSFRichTextString nameDeletion = new HSSFRichTextString(deletion);
							        		celli4.setCellValue(nameDeletion);
							       		HSSFCell celli5 = numRow.createCell(5);
							        		HSSFRichTextString nameForget = new HSSFRichTextString(auxKey[3]);
							        		celli5.setCellValue(nameForget);
							       		HSSFCell celli6 = numRow.createCell(6);	
							       			celli6.setCellValue(resultsTest.getNumCasesTest());
							       		HSSFCell celli7 = numRow.createCell(7);
							       			celli7.setCellValue(resultsTest.getNumCasesStart());
							       		HSSFCell celli8 = numRow.createCell(8);
							       			celli8.setCellValue(resultsTest.getNumCasesEnd());
							       		HSSFCell celli9 = numRow.createCell(9);
							       			celli9.setCellValue(resultsTest.getNumCasesAdd());
							       		HSSFCell celli10 = numRow.createCell(10);
							       			celli10.setCellValue(resultsTest.getNumCasesDelete());
							       		HSSFCell celli11 = numRow.createCell(11);
							       			celli11.setCellValue(resultsTest.getNumCasesDeleteRDCL());
							       		HSSFCell celli12 = numRow.createCell(12);
							       			celli12.setCellValue(resultsTest.getPercentSuccess());
							       			
							       		indexRow++;
									}
								}
							}
					        else{
								// For other retain codes, arrange varies outermost and forget
								// varies inside it, so the sheet groups rows by arrange while main
								// ran them grouped by forget.
								for(int p = 0; p<typeArrange.length; p++){
									arrange = typeArrange[p];
									if(arrange.equals("no")){
										deletion = "nullDeletion";
										for(int q = 0; q<typeForget.length; q++){
											forget = typeForget[q];
											auxKey = changeName(retrieve, arrange, retain, forget);
											key = datasetName+"_"+function+"_"+auxKey[0]+"_"+auxKey[1]+"_"+deletion+"_"+auxKey[2]+"_"+auxKey[3];
									        IGlobalResult resultsTest = globalResults.get(key);
									        
									        HSSFRow numRow = nameSheet.createRow(indexRow);
									        HSSFCell celli0 = numRow.createCell(0);
								        		HSSFRichTextString nameDistance = new HSSFRichTextString(function);
								        		celli0.setCellValue(nameDistance);
								       		HSSFCell celli1 = numRow.createCell(1);
								        		HSSFRichTextString nameRetrieve = new HSSFRichTextString(auxKey[0]);
								        		celli1.setCellValue(nameRetrieve);
								       		HSSFCell celli2 = numRow.createCell(2);
								        		HSSFRichTextString nameRetain = new HSSFRichTextString(auxKey[2]);
								        		celli2.setCellValue(nameRetain);
								       		HSSFCell celli3 = numRow.createCell(3);
								        		HSSFRichTextString nameArrange = new HSSFRichTextString(auxKey[1]);
								        		celli3.setCellValue(nameArrange);
								       		HSSFCell celli4 = numRow.createCell(4);
								        		HSSFRichTextString nameDeletion = new HSSFRichTextString(deletion);
								        		celli4.setCellValue(nameDeletion);
								       		HSSFCell celli5 = numRow.createCell(5);
								        		HSSFRichTextString nameForget = new HSSFRichTextString(auxKey[3]);
								        		celli5.setCellValue(nameForget);
								       		HSSFCell celli6 = numRow.createCell(6);	
								       			celli6.setCellValue(resultsTest.getNumCasesTest());
								       		HSSFCell celli7 = numRow.createCell(7);
								       			celli7.setCellValue(resultsTest.getNumCasesStart());
								       		HSSFCell celli8 = numRow.createCell(8);
								       			celli8.setCellValue(resultsTest.getNumCasesEnd());
								       		HSSFCell celli9 = numRow.createCell(9);
								       			celli9.setCellValue(resultsTest.getNumCasesAdd());
								       		HSSFCell celli10 = numRow.createCell(10);
								       			celli10.setCellValue(resultsTest.getNumCasesDelete());
								       		HSSFCell celli11 = numRow.createCell(11);
								       			celli11.setCellValue(resultsTest.getNumCasesDeleteRDCL());
								       		HSSFCell celli12 = numRow.createCell(12);
								       			celli12.setCellValue(resultsTest.getPercentSuccess());
								       			
								       		indexRow++;
								        }
									}
									else{
										// When arranging, every deletion strategy is combined with
										// every forget option, giving 3 × 2 = 6 rows per arrange
										// value.
										for(int r = 0; r<typeDeletion.length; r++){
											deletion = typeDeletion[r];
											for(int s = 0; s<typeForget.length; s++){
												forget = typeForget[s];
												auxKey = changeName(retrieve, arrange, retain, forget);
												key = datasetName+"_"+function+"_"+auxKey[0]+"_"+auxKey[1]+"_"+deletion+"_"+auxKey[2]+"_"+auxKey[3];
										        IGlobalResult resultsTest = globalResults.get(key);
										        
										        HSSFRow numRow = nameSheet.createRow(indexRow);
										        HSSFCell celli0 = numRow.createCell(0);
									        		HSSFRichTextString nameDistance = new HSSFRichTextString(function);
									        		celli0.setCellValue(nameDistance);
									       		HSSFCell celli1 = numRow.createCell(1);
									        		HSSFRichTextString nameRetrieve = new HSSFRichTextString(auxKey[0]);
									        		celli1.setCellValue(nameRetrieve);
									       		HSSFCell celli2 = numRow.createCell(2);
									        		HSSFRichTextString nameRetain = new HSSFRichTextString(auxKey[2]);
									        		celli2.setCellValue(nameRetain);
									       		HSSFCell celli3 = numRow.createCell(3);
									        		HSSFRichTextString nameArrange = new HSSFRichTextString(auxKey[1]);
									        		celli3.setCellValue(nameArrange);
									       		HSSFCell celli4 = numRow.createCell(4);
									        		HSSFRichTextString nameDeletion = new HSSFRichTextString(deletion);
									        		celli4.setCellValue(nameDeletion);
									       		HSSFCell celli5 = numRow.createCell(5);
									        		HSSFRichTextString nameForget = new HSSFRichTextString(auxKey[3]);
									        		celli5.setCellValue(nameForget);
									       		HSSFCell celli6 = numRow.createCell(6);	
									       			celli6.setCellValue(resultsTest.getNumCasesTest());
									       		HSSFCell celli7 = numRow.createCell(7);
									       			celli7.setCellValue(resultsTest.getNumCasesStart());
									       		HSSFCell celli8 = numRow.createCell(8);
									       			celli8.setCellValue(resultsTest.getNumCasesEnd());
									       		HSSFCell celli9 = numRow.createCell(9);
									       			celli9.setCellValue(resultsTest.getNumCasesAdd());
									       		HSSFCell celli10 = numRow.createCell(10);
									       			celli10.setCellValue(resultsTest.getNumCasesDelete());
									       		HSSFCell celli11 = numRow.createCell(11);
									       			celli11.setCellValue(resultsTest.getNumCasesDeleteRDCL());
									       		HSSFCell celli12 = numRow.createCell(12);
									       			celli12.setCellValue(resultsTest.getPercentSuccess());
									       			
									       		indexRow++;
											}
										}
									}
								}
					        }
						}
					}
				}
			        	        
	        	// The file is written at the end of each dataset's pass, so after the last dataset
	        	// it holds every sheet. A failure only prints a message.
	        	try{
	        		//Escribiendo el archivo
	        		FileOutputStream resultsCBR = new FileOutputStream("C:\\resultsCBR.xls");     		
	        		endResults.write(resultsCBR);        		
	        		resultsCBR.close();					
				} catch (Exception e) {
					System.out.println("no serveix");
	        	} 
			}
		}
		
		/**
		 * Maps the raw retrieve, arrange, retain and forget options to the labels doTestCBR puts
		 * in its key, returned as a four-element array in that order. Its branches, including the
		 * final else fallbacks, copy those in doTestCBR, so a change in one must be repeated in
		 * the other.
		 */
		private static String[] changeName(String retrieve, String arrange, String retain, String forget){
			String[] key = new String[4];
			String auxRetrieve = new String();
			String auxArrange = new String();
			String auxRetain = new String();
			String auxForget = new String();
			
			
			// Anything other than "1" or "3" becomes 5best, as in doTestCBR.
			if(retrieve.equals("1")){
				auxRetrieve = "1best";
			}
			else if(retrieve.equals("3")){
				auxRetrieve = "3best";
			}
			else{
				auxRetrieve = "5best";
			}
			
			// Only the exact value "no" means withoutArrange; any other string becomes
			// withArrange.
			if(arrange.equals("no")){
				auxArrange = "withoutArrange";
			}
			else{
				auxArrange = "withArrange";
			}
			
			// An unknown retain code falls back to goodLE.
			if(retain.equals("1")){
				auxRetain = "difClass";
			}
			else if(retain.equals("2")){
				auxRetain = "goodDD";
			}
			else if(retain.equals("3")){
				auxRetain = "goodDE";
			}
			else if(retain.equals("4")){
				auxRetain = "goodMG";
			}
			else{
				auxRetain = "goodLE";
			}
			
			// Values other than "si" and "no", such as nullForget, get the nullForget label.
			if(forget.equals("si")){
				auxForget = "withForget";
			}
			else if(forget.equals("no")){
				auxForget = "withoutForget";
			}
			else{
				auxForget = "nullForget";
			}
			
			// Index 0 is retrieve, 1 arrange, 2 retain and 3 forget; callers place index 1 before
			// the deletion part of the key and indexes 2 and 3 after it.
			key[0] = auxRetrieve;
			key[1] = auxArrange;
			key[2] = auxRetain;
			key[3] = auxForget;
			
			return key;
		}

}
