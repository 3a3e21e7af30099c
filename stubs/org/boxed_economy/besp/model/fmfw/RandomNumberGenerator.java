// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

import java.io.Serializable;
import java.util.Random;

public class RandomNumberGenerator implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Random random = new Random();

	/**
	 * Returns a number from 0 (inclusive) to 1 (exclusive).
	 */
	public double generate()
	{
		return random.nextDouble();
	}

	/**
	 * Returns a number from 0 to bound - 1.
	 */
	public int generate(int bound)
	{
		return random.nextInt(bound);
	}
}
