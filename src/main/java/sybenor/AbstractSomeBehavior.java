/*
 * Builds a two-step reply state machine for a behavior. The first ChannelEvent moves it from the
 * initial state to ReplyAction and runs replyAction1, and a second ChannelEvent moves it on to
 * ReplyAction2 and runs replyAction21. Subclasses supply the two hooks, and anonymous Action
 * wrappers call them on this instance. The ChannelEvent Class object is looked up by name once and
 * cached in a static field that all instances share.
 */
package sybenor;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractSomeBehavior extends AbstractBehavior
{
	/**
	 * Lazily filled cache of the ChannelEvent Class. It stays null until the first
	 * initializeStateMachine call loads it, and later builds reuse it.
	 */
	static Class channelEventClass;

	protected void initializeStateMachine()
	{
		StateMachineFactory factory = getStateMachine();
		State initialState = factory.createInitialState();
		CompositeState replyAction = factory.createCompositeState("ReplyAction");
		CompositeState replyAction2 = factory.createCompositeState("ReplyAction2");

		Action replyAction1 = new Action()
		{
			public void doAction()
			{
				AbstractSomeBehavior.this.replyAction1();
			}

			public String toString()
			{
				return "replyAction1";
			}
		};
		Action replyAction21 = new Action()
		{
			public void doAction()
			{
				AbstractSomeBehavior.this.replyAction21();
			}

			public String toString()
			{
				return "replyAction21";
			}
		};
		Transition transitionInitialStateToReplyAction = factory.createTransition();
		Transition transitionReplyActionToReplyAction2 = factory.createTransition();

		setInitialState(initialState);
		addState(replyAction);
		addState(replyAction2);
		Class channelClass = channelEventClass;
		if(channelClass == null)
		{
			try
			{
				channelClass = Class.forName("org.boxed_economy.besp.model.fmfw.ChannelEvent");
			}
			catch(ClassNotFoundException e)
			{
				// A missing class is rethrown as NoClassDefFoundError, an unchecked Error, so this
				// method needs no throws clause and setup fails outright.
				throw new NoClassDefFoundError(e.getMessage());
			}
			channelEventClass = channelClass;
		}
		transitionInitialStateToReplyAction.setEvent(channelClass);
		transitionInitialStateToReplyAction.addAction(replyAction1);
		// Reads the cache again. The block above has already set it, so no second lookup happens
		// here.
		Class channelClass1 = channelEventClass;
		if(channelClass1 == null)
		{
			try
			{
				channelClass1 = Class.forName("org.boxed_economy.besp.model.fmfw.ChannelEvent");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			channelEventClass = channelClass1;
		}
		transitionReplyActionToReplyAction2.setEvent(channelClass1);
		transitionReplyActionToReplyAction2.addAction(replyAction21);
		// Source and target are linked after the events and actions are set. ReplyAction2 gets no
		// outgoing transition here.
		transitionInitialStateToReplyAction.setSourceState(initialState);
		transitionInitialStateToReplyAction.setTargetState(replyAction);
		transitionReplyActionToReplyAction2.setSourceState(replyAction);
		transitionReplyActionToReplyAction2.setTargetState(replyAction2);
	}

	/**
	 * replyAction1 runs on the first ChannelEvent and replyAction21 on the second.
	 */
	abstract protected void replyAction1();
	abstract protected void replyAction21();
}
