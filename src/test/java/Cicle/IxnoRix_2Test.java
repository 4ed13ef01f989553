/*
 * Runs the goodness-driven cycle IxnoRix_2 with k = 3 on the toy fold once per retain policy, with
 * and without ForgetGoodnessO. run checks how many cases were added and deleted and which cases
 * remain. It then returns the case base, so goodness can read the current goodness of a case found
 * by the end of its name.
 */
package Cicle;

import static org.junit.Assert.assertEquals;

import Case.ICase;
import CaseBase.CaseBase_2;
import CaseBase.CaseBase_2Test;
import CaseBase.ICaseBase;
import QuaneLor.IQuaneLor;
import QuaneLor.RetainGoodnessDD;
import QuaneLor.RetainGoodnessDE;
import QuaneLor.RetainGoodnessLE;
import QuaneLor.RetainGoodnessMG;
import Result.IResult;
import WeldaTra.ForgetGoodnessO;
import WeldaTra.IWeldaTra;

import org.junit.Test;

// ACBR with k = 3 on the toy fold: 1,red,a and 9,blue,b are solved, 6,red,b is not
public class IxnoRix_2Test {

	/**
	 * deleted counts the cases removed by the forget policy; every run here with a null forget
	 * policy expects 0.
	 */
	private static ICaseBase run(IQuaneLor retain, IWeldaTra forget, int added, int deleted, String caseBaseEnd) {
		ICaseBase caseBase = new CaseBase_2();
		IResult result = CaseBase_2Test.doTest(caseBase, "3", new IxnoRix_2(), "no", "nullDeletion", retain, forget);
		assertEquals(added, result.getNumAddCase());
		assertEquals(deleted, result.getNumDeleteCase());
		assertEquals(caseBaseEnd, CaseBase_2Test.names(caseBase));
		return caseBase;
	}

	private static double goodness(ICaseBase caseBase, String name) {
		// Returns the first case whose name ends with the given train-N or test-N. An absent case
		// fails the test with an AssertionError carrying that name.
		for (ICase c : caseBase.getCaseBaseCases()) if (c.getName().endsWith(name)) return c.getCurrentGoodnessValue();
		throw new AssertionError(name);
	}

	@Test
	public void retainGoodnessDDKeepsCasesWhoseNeighboursDisagree() {
		// RetainGoodnessDD keeps all three test cases, including the two that were solved.
		ICaseBase caseBase = run(new RetainGoodnessDD(), null, 3, 0, "train-0 train-1 train-2 train-3 train-4 train-5 test-0 test-1 test-2");
		assertEquals(0.52, goodness(caseBase, "test-2"), 1e-9);

		// With forgetting, five of the nine cases go, and only two test cases were ever added.
		caseBase = run(new RetainGoodnessDD(), new ForgetGoodnessO(), 2, 5, "train-4 train-5 test-1");
		// min and max are recomputed once cases are gone: 0,red,a was the minimum
		assertEquals(1.0, caseBase.getMinAttributeValues()[0], 0);
	}

	@Test
	public void retainGoodnessDEKeepsCasesOfNeitherTheSolutionNorTheMajorityClass() {
		ICaseBase caseBase = run(new RetainGoodnessDE(), null, 1, 0, "train-0 train-1 train-2 train-3 train-4 train-5 test-2");
		assertEquals(0.5, goodness(caseBase, "test-2"), 1e-9);

		run(new RetainGoodnessDE(), new ForgetGoodnessO(), 1, 4, "train-4 train-5 test-2");
	}

	@Test
	public void retainGoodnessMGKeepsCasesUnderTheMeanGoodnessOfTheMajorityClass() {
		// Without forgetting, no test case is retained at all.
		run(new RetainGoodnessMG(), null, 0, 0, "train-0 train-1 train-2 train-3 train-4 train-5");

		// With forgetting, the two cases that stay besides train-4 and train-5 are test cases
		// whose goodness moved away from 0.5 during the run.
		ICaseBase caseBase = run(new RetainGoodnessMG(), new ForgetGoodnessO(), 2, 4, "train-4 train-5 test-1 test-2");
		assertEquals(0.6, goodness(caseBase, "test-1"), 1e-9);
		assertEquals(0.48, goodness(caseBase, "test-2"), 1e-9);
	}

	@Test
	public void retainGoodnessLETakesTheGoodnessOfTheNearestCaseOfAnotherClass() {
		// 6,red,a: goodness 0.5 -> 0.4 -> 0.32, not the first case of the case base (0.6)
		ICaseBase caseBase = run(new RetainGoodnessLE(), null, 1, 0, "train-0 train-1 train-2 train-3 train-4 train-5 test-2");
		assertEquals(0.32, goodness(caseBase, "test-2"), 1e-9);

		// 1,red,a (0.48), forgotten, not 9,blue,b that heads the case base
		caseBase = run(new RetainGoodnessLE(), new ForgetGoodnessO(), 1, 4, "train-4 train-5 test-2");
		assertEquals(0.48, goodness(caseBase, "test-2"), 1e-9);
	}
}
