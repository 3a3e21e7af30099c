// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * Makes the states and transitions of a behavior's state machine.
 */
public class StateMachineFactory
{
	public State createInitialState()
	{
		return new State("initial");
	}

	public CompositeState createCompositeState(String name)
	{
		return new CompositeState(name);
	}

	public State createTerminalState()
	{
		return new State("terminal");
	}

	public Transition createTransition()
	{
		return new Transition();
	}
}
