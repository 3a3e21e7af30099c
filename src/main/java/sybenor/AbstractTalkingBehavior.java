/*
 * Builds the talking state machine for a behavior. Eight transitions run from the initial state,
 * through a wait for a TimeEvent and a wait for a ChannelEvent reply, and then through five more
 * TimeEvent steps to a terminal state. The first transition carries no event or action, and each
 * of the other seven runs one of seven abstract hooks. Subclasses supply the hooks, which
 * anonymous Action wrappers call on this instance. The ChannelEvent and TimeEvent Class objects
 * are resolved by name on first use and cached in static fields that all instances share, so later
 * builds skip the lookup.
 */
package sybenor;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractTalkingBehavior extends AbstractBehavior
{
	/**
	 * Lazily filled Class caches. Each is null until its first lookup in initializeStateMachine
	 * and is reused after that.
	 */
	static Class channelEventClass;
	static Class timeEventClass;

	protected void initializeStateMachine()
	{
		// The setSourceState/setTargetState calls at the end link the states into this chain:
		// initial → Waiting For Time → (TimeEvent, talkingAction) → Waiting For Reply → (ChannelEvent,
		// talkingAction2) → continue_Talking → (TimeEvent, talkingAction3) → continue_Talking1 →
		// (talkingAction4) → continue_Talking2 → (talkingAction5) → continue_Talking3 →
		// (talkingAction6) → continue_Talking4 → (talkingAction7) → terminal. Every step after the
		// reply is a TimeEvent.
		StateMachineFactory factory = getStateMachine();
		State initialState = factory.createInitialState();
		CompositeState waiting_For_Time = factory.createCompositeState("Waiting For Time");
		CompositeState waiting_For_Reply = factory.createCompositeState("Waiting For Reply");
		// These five states all have the same name, "Continue Talking", so the name cannot tell
		// them apart. Only the transitions linked at the end of this method give each one its
		// place in the chain.
		CompositeState continue_Talking = factory.createCompositeState("Continue Talking");
		CompositeState continue_Talking1 = factory.createCompositeState("Continue Talking");
		CompositeState continue_Talking2 = factory.createCompositeState("Continue Talking");
		CompositeState continue_Talking3 = factory.createCompositeState("Continue Talking");
		CompositeState continue_Talking4 = factory.createCompositeState("Continue Talking");
		State terminalState = factory.createTerminalState();

		// The actions are declared out of step order. Which hook runs at which step is decided
		// only by the addAction calls below, so reordering these declarations changes nothing.
		Action talkingAction5 = new Action()
		{
			public void doAction()
			{
				AbstractTalkingBehavior.this.talkingAction5();
			}

			public String toString()
			{
				return "talkingAction5";
			}
		};
		Action talkingAction2 = new Action()
		{
			public void doAction()
			{
				AbstractTalkingBehavior.this.talkingAction2();
			}

			public String toString()
			{
				return "talkingAction2";
			}
		};
		Action talkingAction7 = new Action()
		{
			public void doAction()
			{
				AbstractTalkingBehavior.this.talkingAction7();
			}

			public String toString()
			{
				return "talkingAction7";
			}
		};
		Action talkingAction6 = new Action()
		{
			public void doAction()
			{
				AbstractTalkingBehavior.this.talkingAction6();
			}

			public String toString()
			{
				return "talkingAction6";
			}
		};
		Action talkingAction = new Action()
		{
			public void doAction()
			{
				AbstractTalkingBehavior.this.talkingAction();
			}

			public String toString()
			{
				return "talkingAction";
			}
		};
		Action talkingAction3 = new Action()
		{
			public void doAction()
			{
				AbstractTalkingBehavior.this.talkingAction3();
			}

			public String toString()
			{
				return "talkingAction3";
			}
		};
		Action talkingAction4 = new Action()
		{
			public void doAction()
			{
				AbstractTalkingBehavior.this.talkingAction4();
			}

			public String toString()
			{
				return "talkingAction4";
			}
		};
		// Transitions start empty. Their event, action, source and target are all set further
		// down.
		Transition transitionWaiting_For_ReplyToContinue_Talking = factory.createTransition();
		// This transition never gets setEvent or addAction, so leaving the initial state waits on
		// no event and runs no hook.
		Transition transitionInitialStateToWaiting_For_Time = factory.createTransition();
		Transition transitionContinue_Talking2ToContinue_Talking3 = factory.createTransition();
		Transition transitionWaiting_For_TimeToWaiting_For_Reply = factory.createTransition();
		Transition transitionContinue_TalkingToContinue_Talking1 = factory.createTransition();
		Transition transitionContinue_Talking4ToTerminalState = factory.createTransition();
		Transition transitionContinue_Talking3ToContinue_Talking4 = factory.createTransition();
		Transition transitionContinue_Talking1ToContinue_Talking2 = factory.createTransition();

		// All states, including the terminal one, are registered before any transition refers to
		// them.
		setInitialState(initialState);
		addState(waiting_For_Time);
		addState(waiting_For_Reply);
		addState(continue_Talking);
		addState(continue_Talking1);
		addState(continue_Talking2);
		addState(continue_Talking3);
		addState(continue_Talking4);
		addTerminalState(terminalState);
		// The first lookup fills channelEventClass. Only the Waiting For Reply step uses
		// ChannelEvent.
		Class channelClass = channelEventClass;
		if(channelClass == null)
		{
			try
			{
				channelClass = Class.forName("org.boxed_economy.besp.model.fmfw.ChannelEvent");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			channelEventClass = channelClass;
		}
		transitionWaiting_For_ReplyToContinue_Talking.setEvent(channelClass);
		transitionWaiting_For_ReplyToContinue_Talking.addAction(talkingAction2);
		// The first TimeEvent lookup fills timeEventClass, so the five repeated blocks below find
		// it already set and skip Class.forName.
		Class timeClass = timeEventClass;
		if(timeClass == null)
		{
			try
			{
				timeClass = Class.forName("org.boxed_economy.besp.model.fmfw.TimeEvent");
			}
			catch(ClassNotFoundException e)
			{
				// A missing class becomes an unchecked NoClassDefFoundError, which aborts the
				// whole build.
				throw new NoClassDefFoundError(e.getMessage());
			}
			timeEventClass = timeClass;
		}
		transitionContinue_Talking2ToContinue_Talking3.setEvent(timeClass);
		transitionContinue_Talking2ToContinue_Talking3.addAction(talkingAction5);
		Class timeClass1 = timeEventClass;
		if(timeClass1 == null)
		{
			try
			{
				timeClass1 = Class.forName("org.boxed_economy.besp.model.fmfw.TimeEvent");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			timeEventClass = timeClass1;
		}
		transitionWaiting_For_TimeToWaiting_For_Reply.setEvent(timeClass1);
		transitionWaiting_For_TimeToWaiting_For_Reply.addAction(talkingAction);
		Class timeClass2 = timeEventClass;
		if(timeClass2 == null)
		{
			try
			{
				timeClass2 = Class.forName("org.boxed_economy.besp.model.fmfw.TimeEvent");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			timeEventClass = timeClass2;
		}
		transitionContinue_TalkingToContinue_Talking1.setEvent(timeClass2);
		transitionContinue_TalkingToContinue_Talking1.addAction(talkingAction3);
		Class timeClass3 = timeEventClass;
		if(timeClass3 == null)
		{
			try
			{
				timeClass3 = Class.forName("org.boxed_economy.besp.model.fmfw.TimeEvent");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			timeEventClass = timeClass3;
		}
		// This is the last hook step, and its target is the terminal state.
		transitionContinue_Talking4ToTerminalState.setEvent(timeClass3);
		transitionContinue_Talking4ToTerminalState.addAction(talkingAction7);
		Class timeClass4 = timeEventClass;
		if(timeClass4 == null)
		{
			try
			{
				timeClass4 = Class.forName("org.boxed_economy.besp.model.fmfw.TimeEvent");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			timeEventClass = timeClass4;
		}
		transitionContinue_Talking3ToContinue_Talking4.setEvent(timeClass4);
		transitionContinue_Talking3ToContinue_Talking4.addAction(talkingAction6);
		Class timeClass5 = timeEventClass;
		if(timeClass5 == null)
		{
			try
			{
				timeClass5 = Class.forName("org.boxed_economy.besp.model.fmfw.TimeEvent");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			timeEventClass = timeClass5;
		}
		transitionContinue_Talking1ToContinue_Talking2.setEvent(timeClass5);
		transitionContinue_Talking1ToContinue_Talking2.addAction(talkingAction4);
		transitionWaiting_For_ReplyToContinue_Talking.setSourceState(waiting_For_Reply);
		transitionWaiting_For_ReplyToContinue_Talking.setTargetState(continue_Talking);
		transitionInitialStateToWaiting_For_Time.setSourceState(initialState);
		transitionInitialStateToWaiting_For_Time.setTargetState(waiting_For_Time);
		transitionContinue_Talking2ToContinue_Talking3.setSourceState(continue_Talking2);
		transitionContinue_Talking2ToContinue_Talking3.setTargetState(continue_Talking3);
		transitionWaiting_For_TimeToWaiting_For_Reply.setSourceState(waiting_For_Time);
		transitionWaiting_For_TimeToWaiting_For_Reply.setTargetState(waiting_For_Reply);
		transitionContinue_TalkingToContinue_Talking1.setSourceState(continue_Talking);
		transitionContinue_TalkingToContinue_Talking1.setTargetState(continue_Talking1);
		transitionContinue_Talking4ToTerminalState.setSourceState(continue_Talking4);
		transitionContinue_Talking4ToTerminalState.setTargetState(terminalState);
		transitionContinue_Talking3ToContinue_Talking4.setSourceState(continue_Talking3);
		transitionContinue_Talking3ToContinue_Talking4.setTargetState(continue_Talking4);
		transitionContinue_Talking1ToContinue_Talking2.setSourceState(continue_Talking1);
		transitionContinue_Talking1ToContinue_Talking2.setTargetState(continue_Talking2);
	}

	/**
	 * The hooks are declared out of run order. The run order is talkingAction, then talkingAction2
	 * through talkingAction7.
	 */
	abstract protected void talkingAction5();
	abstract protected void talkingAction2();
	abstract protected void talkingAction7();
	abstract protected void talkingAction6();
	abstract protected void talkingAction();
	abstract protected void talkingAction3();
	abstract protected void talkingAction4();
}
