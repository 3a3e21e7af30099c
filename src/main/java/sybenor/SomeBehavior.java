/*
 * Implements the two reply hooks. Each sends one fixed MessageInformation text over SomeRelation
 * to the TalkingBehavior of related agents.
 */
package sybenor;

import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class SomeBehavior extends AbstractSomeBehavior
{
	protected void initialize()
	{
	}

	protected void terminate()
	{
	}

	/**
	 * Runs on the first ChannelEvent. replyAction21 runs on the second.
	 */
	protected void replyAction1()
	{
		MessageInformation message = new MessageInformation("なに？");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_TalkingBehavior,
		message);
	}

	protected void replyAction21()
	{
		MessageInformation message = new MessageInformation("あそう");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_TalkingBehavior,
		message);
	}
}
