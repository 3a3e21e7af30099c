/*
 * Implements the seven talking hooks. Each sends one fixed MessageInformation text over
 * SomeRelation to the SomeBehavior of related agents, while the parent state machine decides when
 * each hook runs.
 */
package sybenor;

import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class TalkingBehavior extends AbstractTalkingBehavior
{
	protected void initialize()
	{
	}

	protected void terminate()
	{
	}

	/**
	 * The state machine sends these messages in this order: talkingAction, talkingAction2 (after a
	 * reply), talkingAction3, talkingAction4, talkingAction5, talkingAction6, talkingAction7. Each
	 * one goes over SomeRelation to SomeBehavior.
	 */
	protected void talkingAction()
	{
		MessageInformation message = new MessageInformation("ねえねえ");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior,
		message);
	}

	/**
	 * This is the only hook triggered by a ChannelEvent. All the other hooks run on TimeEvents.
	 */
	protected void talkingAction2()
	{
		MessageInformation message = new MessageInformation("ひとつ言いたいことがあるんです。");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior,
		message);
	}

	protected void talkingAction3()
	{
		MessageInformation message = new MessageInformation("とくに湘南台住民へ。");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior,
		message);
	}

	protected void talkingAction4()
	{
		MessageInformation message = new MessageInformation("お前ら");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior,
		message);
	}

	protected void talkingAction5()
	{
		MessageInformation message = new MessageInformation("辻堂を");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior,
		message);
	}

	/**
	 * This is the last message. Its transition ends in the terminal state, so no further hook runs
	 * after it.
	 */
	protected void talkingAction7()
	{
		MessageInformation message = new MessageInformation("以上。");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior,
		message);
	}

	protected void talkingAction6()
	{
		MessageInformation message = new MessageInformation("馬鹿にするな！！");
		sendInformation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior,
		message);
	}
}
