// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * A named state of a behavior.
 */
public class CompositeState extends State
{
	CompositeState(String name)
	{
		super(name);
	}
}
