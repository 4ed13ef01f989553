/*
 * Drives ACBRStepReview directly on the toy training set. retrieve loads six cases, takes 1,red,a
 * as the test case, and takes 0,red,a, 5,red,b and 6,red,a as the retrieved cases. The review
 * raises the goodness of retrieved cases whose class matches the test case and lowers the rest.
 * With a forget policy, it also removes cases whose goodness falls below their initial value.
 */
package IxnoRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Case.ICase;
import CaseBase.CaseBase_2;
import CaseBase.CaseBase_2Test;
import WeldaTra.ForgetGoodnessO;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;

import org.junit.Test;

import weka.core.Instances;

public class ACBRStepReviewTest {

	/**
	 * JUnit builds a new instance for each test method, so each test starts from an empty case
	 * base and an empty retrieved list.
	 */
	private final CaseBase_2 caseBase = new CaseBase_2();
	private final Collection<ICase> retrievedCases = new ArrayList<ICase>();

	// 0,red,a  5,red,b  6,red,a retrieved (goodness 0.5) for the test case 1,red,a
	private ICase retrieve() throws Exception {
		caseBase.init(new Instances(new FileReader(CaseBase_2Test.DIR + "toy.fold.000000.train.arff")));
		retrievedCases.add(caseBase.getCase(0));
		retrievedCases.add(caseBase.getCase(2));
		retrievedCases.add(caseBase.getCase(3));
		// The test case is taken from the case base itself, so it stays among the six cases.
		return caseBase.getCase(1);
	}

	@Test
	public void goodnessMovesAFifthOfTheWayToTheReward() throws Exception {
		ICase testCase = retrieve();

		// The review returns one flag per retrieved case, true when that case was forgotten, and
		// with no forget policy none is. 0,red,a shares class a and rises from 0.5 to 0.6, while
		// 5,red,b does not and drops to 0.4.
		assertArrayEquals(new boolean[] {false, false, false}, new ACBRStepReview().executeStepReview(caseBase, testCase, retrievedCases, null));
		assertEquals(0.6, caseBase.getCase(0).getCurrentGoodnessValue(), 1e-9);
		assertEquals(0.4, caseBase.getCase(2).getCurrentGoodnessValue(), 1e-9);
		assertEquals(6, caseBase.getCaseBaseCases().size());
	}

	@Test
	public void forgetGoodnessODeletesTheCasesThatFellBelowTheirInitialGoodness() throws Exception {
		ICase testCase = retrieve();
		ICase forgotten = caseBase.getCase(2);
		// Raising the initial goodness of 6,red,a to 0.6 makes its rewarded 0.6 equal to it rather
		// than below it, so only 5,red,b is forgotten.
		caseBase.getCase(3).setInitialGoodnessValue(0.6);

		// 0.4 < 0.5 is forgotten; 0.6 = 0.6 stays
		assertArrayEquals(new boolean[] {false, true, false},
				new ACBRStepReview().executeStepReview(caseBase, testCase, retrievedCases, new ForgetGoodnessO()));
		assertEquals(5, caseBase.getCaseBaseCases().size());
		assertFalse(caseBase.getCaseBaseCases().contains(forgotten));
	}
}
