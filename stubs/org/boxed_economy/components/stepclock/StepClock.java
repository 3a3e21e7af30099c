// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.components.stepclock;

import org.boxed_economy.besp.model.fmfw.Clock;

/**
 * A clock that counts steps from 1.
 */
public class StepClock implements Clock
{
	private int step;

	public int advance()
	{
		return ++step;
	}
}
