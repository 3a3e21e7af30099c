// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition between two states, taken on an event of its class, or at once where it has none.
 */
public class Transition
{
	Class<?> event;
	final List<Action> actions = new ArrayList<>();
	State target;

	public void setEvent(Class<?> eventClass)
	{
		event = eventClass;
	}

	public void addAction(Action action)
	{
		actions.add(action);
	}

	public void setSourceState(State source)
	{
		source.outgoing.add(this);
	}

	public void setTargetState(State state)
	{
		target = state;
	}
}
