// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

/**
 * Given to every behavior at each step of the clock.
 */
public class TimeEvent
{
}
