// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A state of a behavior, with the transitions that leave it.
 */
public class State
{
	private final String name;
	final List<Transition> outgoing = new ArrayList<>();
	boolean terminal;

	State(String name)
	{
		this.name = name;
	}

	public String toString()
	{
		return name;
	}
}
