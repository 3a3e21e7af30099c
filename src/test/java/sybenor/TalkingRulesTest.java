/*
 * Builds small worlds of its own by overriding the agent set-up, runs each through the platform's
 * entry point with "-model", and checks the filtered conversation. Helper methods make a talking
 * agent and a listening agent, each with its behavior already started. The worlds are public
 * static nested classes with no-argument constructors, because the entry point instantiates them
 * reflectively by class name.
 */
package sybenor;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.junit.Test;

/**
 * The rules that the conversation rests on, in worlds of the test's own.
 */
public class TalkingRulesTest
{
	private static List<String> conversationOf(Class<?> worldClass)
	{
		// getName yields the binary name with "$" for a nested class, which Class.forName accepts.
		return SybenorWorldTest.conversation(SybenorWorldTest.logOf(() -> BESP.main(new String[] { "-model", worldClass.getName() })));
	}

	private static Agent talker(SybenorWorld world)
	{
		Agent sybenor = world.createAgent(HiranoSybenorModel.AGENTTYPE_Sybenor);
		// Adding the behavior starts it at once, so the agent must already belong to the world it
		// will send through.
		sybenor.addBehavior(HiranoSybenorModel.BEHAVIORTYPE_TalkingBehavior);
		return sybenor;
	}

	private static Agent listener(SybenorWorld world)
	{
		Agent someone = world.createAgent(HiranoSybenorModel.AGENTTYPE_Someone);
		someone.addBehavior(HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior);
		return someone;
	}

	/**
	 * Someone hears Sybenor but does not relate back, so its reply reaches no one.
	 */
	public static class OneWayWorld extends SybenorWorld
	{
		public void initializeAgents()
		{
			// The listener has no relation back, so its sendInformation finds no target and its
			// reply is never posted or logged.
			talker(this).addRelation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, listener(this));
		}
	}

	/**
	 * Sybenor and two Someones, each related both ways with Sybenor.
	 */
	public static class TwoListenerWorld extends SybenorWorld
	{
		public void initializeAgents()
		{
			Agent sybenor = talker(this);
			for(int i = 0; i < 2; i++)
			{
				Agent someone = listener(this);
				sybenor.addRelation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, someone);
				// Relating both ways lets each listener's replies reach Sybenor.
				someone.addRelation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, sybenor);
			}
		}
	}

	@Test
	public void talkingWaitsForAReplyThatNeverComes()
	{
		List<String> conversation = conversationOf(OneWayWorld.class);
		// With no reply arriving, talking does not go on within step 1, and step 2 follows the
		// first message directly.
		assertEquals(Arrays.asList("Step 1", "Sybenor -> Someone: ねえねえ", "Step 2"), conversation.subList(0, 3));
		assertEquals(1, conversation.stream().filter(line -> line.contains(" -> ")).count());
	}

	@Test
	public void eachOfTwoListenersHearsEveryMessageAndRepliesOnce()
	{
		List<String> conversation = conversationOf(TwoListenerWorld.class);
		for(String message : Arrays.asList("ねえねえ", "ひとつ言いたいことがあるんです。", "とくに湘南台住民へ。", "お前ら", "辻堂を", "馬鹿にするな！！", "以上。"))
		{
			// A message is posted and logged once per receiving behavior, so with two listeners
			// each appears twice.
			assertEquals(message, 2, Collections.frequency(conversation, "Sybenor -> Someone: " + message));
		}
		assertEquals(2, Collections.frequency(conversation, "Someone -> Sybenor: なに？"));
		assertEquals(2, Collections.frequency(conversation, "Someone -> Sybenor: あそう"));
		// Ten step lines plus seven messages times two and two replies of each kind: 10 + 14 + 4 =
		// 28 lines.
		assertEquals(18, conversation.size() - 10);
	}
}
