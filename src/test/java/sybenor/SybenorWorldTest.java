/*
 * Runs the program's main once before any test, capturing every logged message, and then checks
 * that captured log. One test checks that the installed types print as their class names, one
 * checks the set-up lines, and one checks the exact order of step markers and messages. The
 * captured lines sit in a static list shared by all tests, so each test relies on the class-level
 * start having run first.
 */
package sybenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Checks the start, the plug-in install, the world set-up, talking and replying on the log of one
 * run started as the program starts.
 */
public class SybenorWorldTest
{
	/**
	 * Filled once by start and only read by the tests.
	 */
	private static List<String> log;

	/**
	 * Starts a run and returns the lines that it logged.
	 */
	static List<String> logOf(Runnable run)
	{
		StringWriter out = new StringWriter();
		// The "%m%n" pattern writes the bare message, one per line, so lines can be compared to
		// exact message strings.
		Appender appender = new WriterAppender(new PatternLayout("%m%n"), out);
		Logger.getRootLogger().addAppender(appender);
		try
		{
			run.run();
		}
		finally
		{
			// Detaching in finally keeps a run that throws from leaving this appender on the root
			// logger, where it would catch later runs' output.
			Logger.getRootLogger().removeAppender(appender);
		}
		// Trailing empty strings are dropped by split, and the returned list is fixed-size.
		return Arrays.asList(out.toString().split("\n"));
	}

	/**
	 * The steps and the messages of a run, in order.
	 */
	static List<String> conversation(List<String> log)
	{
		// Keeps step markers and sent messages, which the world logs as "sender -> receiver:
		// information"; a line such as "Install plug-in ..." is dropped.
		return log.stream().filter(line -> line.startsWith("Step ") || line.contains(" -> ")).collect(Collectors.toList());
	}

	@BeforeClass
	public static void start()
	{
		log = logOf(() -> SybenorWorld.main(new String[0]));
	}

	@Test
	public void pluginInstallsTypesByClassName()
	{
		assertEquals("[Sybenor, Someone, TalkingBehavior, SomeBehavior, SomeRelation]", Arrays.asList(
		HiranoSybenorModel.AGENTTYPE_Sybenor, HiranoSybenorModel.AGENTTYPE_Someone, HiranoSybenorModel.BEHAVIORTYPE_TalkingBehavior,
		HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior, HiranoSybenorModel.RELATIONTYPE_SomeRelation).toString());
	}

	@Test
	public void worldSetsUpTwoAgentsRelatedBothWays()
	{
		assertTrue(log.contains("Set up world SybenorWorld"));
		// If the marker is missing, start is -1 and subList throws, so the test errors rather than
		// fails.
		int start = log.indexOf("Initialize World.");
		assertEquals(Arrays.asList("Initialize World.", " Initialize Agents.", "Create Agents.", "Create SybenorAgent Agent",
		"Create SomeoneAgent Agent", "Add Relations", "add SomeRelation relations"), log.subList(start, start + 7));
		assertTrue(log.contains("Sybenor -> Someone: ねえねえ"));
		assertTrue(log.contains("Someone -> Sybenor: なに？"));
	}

	@Test
	public void talkingWaitsForTheReplyAndSomeoneRepliesTwice()
	{
		// Both replies fall inside step 1 because a step delivers queued information until none is
		// left; steps 7 to 10 carry no message once talking has ended.
		assertEquals(Arrays.asList("Step 1", "Sybenor -> Someone: ねえねえ", "Someone -> Sybenor: なに？",
		"Sybenor -> Someone: ひとつ言いたいことがあるんです。", "Someone -> Sybenor: あそう", "Step 2", "Sybenor -> Someone: とくに湘南台住民へ。",
		"Step 3", "Sybenor -> Someone: お前ら", "Step 4", "Sybenor -> Someone: 辻堂を", "Step 5", "Sybenor -> Someone: 馬鹿にするな！！",
		"Step 6", "Sybenor -> Someone: 以上。", "Step 7", "Step 8", "Step 9", "Step 10"), conversation(log));
		// The terminal-state line directly follows the last message, so the transition that sends
		// it leads straight into the terminal state.
		assertEquals("TalkingBehavior reached its terminal state", log.get(log.indexOf("Sybenor -> Someone: 以上。") + 1));
	}
}
