/*
 * Checks the Euclidean, Manhattan and Minkowski r = 3 distances on one pair of five-attribute
 * cases. Numeric differences are scaled by the attribute range, a nominal mismatch adds 1, and the
 * last attribute, the class, is left out.
 */
package DistanceFunction;

import static org.junit.Assert.assertEquals;

import Attribute.IAttribute;
import Attribute.NominalAttribute;
import Attribute.NumericalAttribute;

import java.util.ArrayList;
import java.util.Collection;

import org.junit.Test;

public class DistanceFunctionTest {

	/**
	 * Two numeric attributes come first, then three nominal ones with the class last; the min and
	 * max arrays are indexed in this same order.
	 */
	private static Collection<IAttribute> attributes(double x, double y, String colour, String shape, String attrClass) {
		Collection<IAttribute> attributes = new ArrayList<IAttribute>();
		for (double value : new double[] {x, y}) {
			NumericalAttribute numA = new NumericalAttribute();
			numA.setValue(value);
			attributes.add(numA);
		}
		for (String value : new String[] {colour, shape, attrClass}) {
			NominalAttribute nomA = new NominalAttribute();
			nomA.setValue(value);
			attributes.add(nomA);
		}
		return attributes;
	}

	@Test
	public void numericDifferenceNormalisedNominalMismatchOneClassSkipped() {
		// x: |2 - 6| / (10 - 0) = 0.4; y: min = max adds 0; colour: mismatch 1; shape: match 0; class: skipped
		Collection<IAttribute> test = attributes(2, 3, "red", "round", "a");
		Collection<IAttribute> train = attributes(6, 7, "blue", "round", "b");
		double[] min = {0, 5, 0, 0, 0};
		double[] max = {10, 5, 0, 0, 0};

		assertEquals(Math.sqrt(0.16 + 1), new DistanceEuclidean().calculateDistance(null, test, train, min, max), 1e-9);
		// Manhattan sums 0.4 + 1 = 1.4. Minkowski r = 3 takes the cube root of 0.4³ + 1³ = 1.064,
		// and Euclidean the square root of 0.16 + 1.
		assertEquals(1.4, new DistanceManhattan().calculateDistance(null, test, train, min, max), 1e-9);
		assertEquals(Math.cbrt(0.064 + 1), new DistanceMinkowskyR3().calculateDistance(null, test, train, min, max), 1e-9);
	}
}
