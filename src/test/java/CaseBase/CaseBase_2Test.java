/*
 * Exercises CaseBase_2 on a toy fold of six training and three test cases, stored as ARFF files
 * under DIR. doTest runs that fold through the case base's own doTest with Euclidean distance and
 * returns the first result. The caller keeps the case base and can then list its contents with
 * names. The tests check which test cases the cycle retains and that a fold numbered in the train
 * file's name still gives one result. They also check that a fold without data fails with its
 * files closed, what RDCL deletion leaves behind, and the classes doPredict returns.
 */
package CaseBase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import Case.ICase;
import Cicle.AlviLia_2;
import Cicle.ICicle;
import DistanceFunction.DistanceEuclidean;
import QuaneLor.IQuaneLor;
import QuaneLor.RetainDifClass;
import Result.IResult;
import WeldaTra.IWeldaTra;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weka.core.Instances;

public class CaseBase_2Test {

	// train: 0,red,a 1,red,a 5,red,b 6,red,a 9,blue,b 10,blue,b   test: 1,red,a 9,blue,b 6,red,b
	public static final String DIR = System.getProperty("user.dir") + "/src/test/resources/toy/";

	/**
	 * Always reads fold 000000 of the toy set. The caller supplies k, the cycle, the arrange flag,
	 * the deletion name and the retain and forget policies, and only the first element of the
	 * returned collection is kept.
	 */
	public static IResult doTest(ICaseBase caseBase, String k, ICicle cicle, String arrange, String deletion, IQuaneLor retain, IWeldaTra forget) {
		return caseBase.doTest(DIR, "toy", "toy.fold.000000.test", "toy.fold.000000.train", new DistanceEuclidean(), k, cicle,
				arrange, deletion, retain, forget).iterator().next();
	}

	// names of the case base's cases as train-N / test-N
	public static String names(ICaseBase caseBase) {
		StringBuilder names = new StringBuilder();
		// The greedy pattern drops everything up to the last train or test in a name and puts a
		// space before it, so a name ending in train-3 becomes " train-3"; trim then removes the
		// leading space of the first entry.
		for (ICase c : caseBase.getCaseBaseCases()) names.append(c.getName().replaceAll(".*(train|test)", " $1"));
		return names.toString().trim();
	}

	@Test
	public void cbrCycleRetainsEachMisclassifiedTestCase() {
		ICaseBase caseBase = new CaseBase_2();
		IResult result = doTest(caseBase, "1", new AlviLia_2(), "no", "nullDeletion", new RetainDifClass(), null);

		// With k = 1, 1,red,a and 9,blue,b find their exact twins while 6,red,b finds 6,red,a, so
		// two of three are right: 200 / 3 percent.
		assertEquals(200.0 / 3, result.getPercentSuccess(), 1e-9);
		assertEquals(1, result.getNumAddCase());
		// Only the misclassified third test case is appended, after all six training cases.
		assertEquals("train-0 train-1 train-2 train-3 train-4 train-5 test-2", names(caseBase));
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void doTestReturnsOneResultWhenTheTrainNameHoldsTheFoldCount() throws Exception {
		// a single fold numbered 000001: the fold count is in the train file's name
		for (String part : new String[] {"train", "test"})
			Files.copy(new File(DIR + "toy.fold.000000." + part + ".arff").toPath(),
					new File(folder.getRoot(), "toy.fold.000001." + part + ".arff").toPath());
		assertEquals(1, new CaseBase_2().doTest(folder.getRoot() + "/", "toy", "toy.fold.000001.test", "toy.fold.000001.train",
				new DistanceEuclidean(), "1", new AlviLia_2(), "no", "nullDeletion", new RetainDifClass(), null).size());
	}

	@Test
	public void aFoldThatCannotBeReadStopsTheTestAndIsClosed() throws Exception {
		Files.copy(new File(DIR + "toy.fold.000000.train.arff").toPath(), new File(folder.getRoot(), "toy.fold.000000.train.arff").toPath());
		File test = folder.newFile("toy.fold.000000.test.arff");
		Files.write(test.toPath(), "@RELATION toy\n".getBytes());	// no @DATA
		// Counts this process's open file descriptors through the Linux /proc file system, so the
		// checks below catch any reader left open.
		int openFiles = new File("/proc/self/fd").list().length;

		// A file with a relation header and no data counts as zero cases, and counting it must not
		// leave it open.
		assertEquals(0, new CaseBase_2().getNumCases(test));
		assertEquals(openFiles, new File("/proc/self/fd").list().length);
		try {
			new CaseBase_2().doTest(folder.getRoot() + "/", "toy", "toy.fold.000000.test", "toy.fold.000000.train",
					new DistanceEuclidean(), "1", new AlviLia_2(), "no", "nullDeletion", new RetainDifClass(), null);
			// Reaching this line means doTest accepted a fold with no test cases. It must throw
			// IllegalArgumentException instead, and the descriptor count afterwards shows the fold
			// files were closed on that path too.
			fail("the test ran without its test cases");
		} catch (IllegalArgumentException e) {
			assertEquals(openFiles, new File("/proc/self/fd").list().length);
		}
	}

	@Test
	public void rdclCataloguesCasesAndDeletesTheNamedSet() {
		ICaseBase caseBase = new CaseBase_2();
		IResult result = doTest(caseBase, "1", new AlviLia_2(), "si", "deleteSetDL", new RetainDifClass(), null);

		// 5,red,b and 6,red,a misclassify each other: dissimilarity and liability, set DL
		assertEquals(2, result.getNumDeleteCaseRDCL());
		// train-2 and train-3 are the deleted set, and test-2 is still retained as a misclassified
		// test case.
		assertEquals("train-0 train-1 train-4 train-5 test-2", names(caseBase));
		for (int i = 0; i < 4; i++) {
			ICase c = caseBase.getCase(i);
			// The first four remaining cases each end with reachability 1, coverage 1, liability 0
			// and dissimilarity 0, in that array order.
			assertArrayEquals(new int[] {1, 1, 0, 0}, new int[] {c.getReachabilityValue(), c.getCoverageValue(),
					c.getLiabilityValue(), c.getDissimilarityValue()});
		}
	}

	@Test
	public void predictGivesTheClassOfEachTargetInstance() throws Exception {
		// doPredict takes Instances already loaded rather than file names, so the fold is read
		// here with Weka.
		Instances train = new Instances(new FileReader(DIR + "toy.fold.000000.train.arff"));
		Instances target = new Instances(new FileReader(DIR + "toy.fold.000000.test.arff"));
		ICaseBase caseBase = new CaseBase_2();

		// With k = 1 each target gets the class of its nearest case, and 6,red,b takes a from
		// 6,red,a. Under deleteSetRC, 1,red,a is nearer 5,red,b than 6,red,a, and 9,blue,b is
		// nearer 6,red,a, which gives b, a, a.
		assertEquals("[a, b, a]", caseBase.doPredict("toy", train, target, new DistanceEuclidean(), "1", new AlviLia_2(),
				"no", "nullDeletion", new RetainDifClass(), null).toString());
		// k = 3: for 9,blue,b the nearest 9,blue,b comes after 6,red,a in the case base
		assertEquals("[a, b, a]", caseBase.doPredict("toy", train, target, new DistanceEuclidean(), "3", new AlviLia_2(),
				"no", "nullDeletion", new RetainDifClass(), null).toString());
		// deleteSetRC leaves only 5,red,b and 6,red,a
		assertEquals("[b, a, a]", caseBase.doPredict("toy", train, target, new DistanceEuclidean(), "1", new AlviLia_2(),
				"si", "deleteSetRC", new RetainDifClass(), null).toString());
	}
}
