// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

/**
 * The clock of a world.
 */
public interface Clock
{
	/**
	 * Moves the clock on by one step and returns the new time.
	 */
	int advance();
}
