// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw.behavior;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * A behavior of an agent, run as a state machine. Each event takes the transition out of the
 * current state whose event class it is an instance of; other events are ignored. On entering a
 * state, a transition out of it with no event is taken at once, and a terminal state ends the
 * behavior.
 */
public abstract class AbstractBehavior
{
	private static final Logger logger = Logger.getLogger(AbstractBehavior.class);

	private final StateMachineFactory stateMachine = new StateMachineFactory();
	private Agent agent;
	private State initialState;
	private State currentState;

	protected abstract void initializeStateMachine();

	protected abstract void initialize();

	protected abstract void terminate();

	protected StateMachineFactory getStateMachine()
	{
		return stateMachine;
	}

	protected void setInitialState(State state)
	{
		initialState = state;
	}

	/**
	 * The states are reached through their transitions; nothing more is kept of them here.
	 */
	protected void addState(State state)
	{
	}

	protected void addTerminalState(State state)
	{
		state.terminal = true;
	}

	protected void sendInformation(RelationType relationType, BehaviorType behaviorType, Object information)
	{
		agent.sendInformation(relationType, behaviorType, information);
	}

	/**
	 * Attaches this behavior to its agent, builds its state machine and enters the initial state.
	 */
	public void start(Agent owner)
	{
		agent = owner;
		initializeStateMachine();
		initialize();
		enter(initialState);
	}

	public void handle(Object event)
	{
		if(currentState == null)
		{
			return;
		}
		for(Transition transition : currentState.outgoing)
		{
			if(transition.event != null && transition.event.isInstance(event))
			{
				take(transition);
				return;
			}
		}
	}

	private void take(Transition transition)
	{
		for(Action action : transition.actions)
		{
			action.doAction();
		}
		enter(transition.target);
	}

	private void enter(State state)
	{
		if(state.terminal)
		{
			currentState = null;
			terminate();
			logger.info(getClass().getSimpleName() + " reached its terminal state");
			return;
		}
		currentState = state;
		for(Transition transition : state.outgoing)
		{
			if(transition.event == null)
			{
				take(transition);
				return;
			}
		}
	}
}
