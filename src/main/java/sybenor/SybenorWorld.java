/*
 * Sets up the simulation world. main starts BESP with this class as the model, initializeWorld
 * installs a StepClock, and initializeAgents creates one Sybenor agent with TalkingBehavior and
 * one Someone agent with SomeBehavior, then links them in both directions by SomeRelation.
 * createAgents fills the agent lists and addRelations reads them, so that call order is required.
 * Private helpers also scale a named random generator's output into a range and draw distinct
 * integers.
 */
package sybenor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

public class SybenorWorld extends World
{
	private static final long serialVersionUID = 1L;

	private static final Logger logger;

	public static void main(String[] args)
	{
		// The model is passed to BESP by class name through the "-model" option. The class is
		// resolved once and cached in sybenorWorldClass.
		BESP.main(new String[] { "-model", ((sybenorWorldClass == null) ? (sybenorWorldClass = loadClass("sybenor.SybenorWorld")): sybenorWorldClass).
		getName() });
	}

	static Class sybenorWorldClass;

	/**
	 * sybenorWorldClass has no initializer, so it is still null here. This block loads the class and
	 * fills the cache.
	 */
	static
	{
		logger = Logger.getLogger(((sybenorWorldClass == null) ? (sybenorWorldClass = loadClass("sybenor.SybenorWorld")): sybenorWorldClass).
		getName());
	}

	/**
	 * Filled by createAgents and read by addSomeRelationRelations. The raw List holds Agent
	 * objects.
	 */
	private List sybenorAgents = new ArrayList();
	private List someoneAgents = new ArrayList();

	public void initializeWorld()
	{
		logger.info("Initialize World.");
		super.initializeWorld();
		setClock(new StepClock());
	}

	public void initializeAgents()
	{
		logger.info(" Initialize Agents.");
		super.initializeAgents();
		// Agents must exist before relations are added, because addRelations takes its endpoints
		// from the lists that createAgents fills.
		createAgents();
		addRelations();
		initializeByHands();
	}

	private void initializeByHands()
	{
	}

	private void createAgents()
	{
		logger.info("Create Agents.");
		createSybenorAgentAgent();
		createSomeoneAgentAgent();
	}

	private void addRelations()
	{
		logger.info("Add Relations");
		addSomeRelationRelations();
	}

	// Sybenor Agentを生成します。
	private void createSybenorAgentAgent()
	{
		logger.info("Create SybenorAgent Agent");

		// The type fields are set by HiranoSybenorModel.initializePlugin, which must have run
		// before this point.
		Agent agentSybenorAgent = super.createAgent(HiranoSybenorModel.AGENTTYPE_Sybenor);
		agentSybenorAgent.addBehavior(HiranoSybenorModel.BEHAVIORTYPE_TalkingBehavior);
		sybenorAgents.add(agentSybenorAgent);
	}

	// Someone Agentを生成します。
	private void createSomeoneAgentAgent()
	{
		logger.info("Create SomeoneAgent Agent");

		Agent agentSomeoneAgent = super.createAgent(HiranoSybenorModel.AGENTTYPE_Someone);
		agentSomeoneAgent.addBehavior(HiranoSybenorModel.BEHAVIORTYPE_SomeBehavior);
		someoneAgents.add(agentSomeoneAgent);
	}

	// Relationを生成します。
	private void addSomeRelationRelations()
	{
		logger.info("add SomeRelation relations");

		// 1対1対応と称して、二つの集合を構成します。
		List sourceAgents = new ArrayList(sybenorAgents);
		List targetAgents = new ArrayList(someoneAgents);

		// 二つの集合の要素を一つずつ取り出して、その間にEdgeを張る。
		Agent sourceAgent = (Agent)sourceAgents.get(0);
		Agent targetAgent = (Agent)targetAgents.get(0);
		// The identity check keeps an agent from being related to itself. The relation is added in
		// both directions so that each behavior can send to the other.
		if(sourceAgent != targetAgent)
		{
			sourceAgent.addRelation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, targetAgent);
			targetAgent.addRelation(HiranoSybenorModel.RELATIONTYPE_SomeRelation, sourceAgent);
		}
	}

	/**
	 * 世界の名前を返します。
	 *{@inheritDoc}
	 */
	public String getName()
	{
		return "SybenorWorld";
	}

	/**
	 * 世界の説明を返します。
	 *{@inheritDoc}
	 */
	public String getDescription()
	{
		return "";
	}

	/**
	* 乱数生成器を使って乱数を生成し、範囲を制限します。
	* 指定された乱数生成器の名前・乱数の範囲（最小値・最大値）に基づき、乱数を生成します。
	* @param generatorName 使う乱数生成器の名前。
	* @param max 乱数の範囲の最大値。
	* @param minimum 乱数の範囲の最小値。
	* @return 乱数の範囲内の一定の確率で分布する乱数。
	*/
	private double generateRandomNumberByDouble(String generatorName, double max, double minimum)
	{
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		double randomNumber = generator.generate();
		// The generator output is scaled linearly into the range. For example, minimum 10, max 20
		// and a generated 0.25 give 10 + 0.25 * 10 = 12.5.
		double result = minimum + randomNumber * (max - minimum);
		return result;
	}

	/**
	* 乱数生成器を使って乱数を生成し、範囲を制限します。
	* 指定された乱数生成器の名前・乱数の範囲（最小値・最大値）に基づき、乱数を生成します。
	* @param generatorName 使う乱数生成器の名前。
	* @param max 乱数の範囲の最大値。
	* @param minimum 乱数の範囲の最小値。
	* @return 乱数の範囲内の一定の確率で分布する乱数。
	*/
	private int generateRandomNumberByInt(String generatorName, int max, int minimum)
	{
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		double randomNumber = generator.generate();
		// The cast truncates toward zero. For example, minimum 1, max 6 and a generated 0.5 give 1
		// + 2.5 = 3.5, which becomes 3.
		int result = (int)(minimum + randomNumber * (max - minimum));
		return result;
	}

	/**
	* 乱数生成器を使って乱数を生成し、範囲を制限します。
	* 指定された乱数生成器の名前・乱数の範囲（最小値・最大値）に基づき、乱数を生成します。
	* @param generatorName 使う乱数生成器の名前。
	* @param max 乱数の範囲の最大値。
	* @param minimum 乱数の範囲の最小値。
	* @return 乱数の範囲内の一定の確率で分布する乱数。
	*/
	private long generateRandomNumberByLong(String generatorName, long max, long minimum)
	{
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		double randomNumber = generator.generate();
		long result = (long)(minimum + randomNumber * (max - minimum));
		return result;
	}

	/**
	* 乱数生成器を使って乱数を生成し、範囲を制限します。
	* 指定された乱数生成器の名前・乱数の範囲（最大値）に基づき、乱数を生成します。
	* 重複のない乱数を指定した数だけ返します。
	* @param generatorName 使う乱数生成器の名前。
	* @param number 求める乱数の数。
	* @param max 乱数の範囲の最大値。
	* @param excludedNumber 範囲から排除する数字。排除する必要がない場合は「-1」を設定してください。
	* @return 重複のない乱数。
	*/
	private int[] generateElectedRandomNumbers(String generatorName, int number, int max, int excludedNumber)
	{
		// This precondition is checked only when Java assertions are enabled.
		assert number < max;
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		int i;
		int randomNumber;
		int[] electedNumbers = new int[number];
		// Unfilled slots hold -1, so isElectedNumber compares a new draw only against values
		// already stored, apart from -1.
		Arrays.fill(electedNumbers, -1);

		for(i = 0; i < number; i++)
		{
			if(excludedNumber >= 0)
			{
				// Draws from one fewer value and shifts every draw at or above excludedNumber up
				// by one. With max 5 and excludedNumber 2, a draw of 2 becomes 3 and 3 becomes 4,
				// so 2 is never stored.
				randomNumber = generator.generate(max - 1);
				if(randomNumber >= excludedNumber)
				{
					++randomNumber;
				}
			}
			else
			{
				randomNumber = generator.generate(max);
			}
			if(isElectedNumber(electedNumbers, randomNumber))
			{
				// A duplicate steps i back, so the same slot is drawn again instead of being left
				// at -1.
				--i;
			}
			else
			{
				electedNumbers[i] = randomNumber;
			}
		}

		return electedNumbers;
	}

	/**
	* electedNumbers に target が含まれているかを返します。
	*/
	private boolean isElectedNumber(int[] electedNumbers, int target)
	{
		int i;
		int result;
		// binarySearch needs a sorted array. The array is copied first so that sorting does not
		// reorder the caller's elected numbers.
		int[] copy = new int[electedNumbers.length];
		for(i = 0; i < copy.length; ++i)
		{
			copy[i] = electedNumbers[i];
		}
		Arrays.sort(copy);
		result = Arrays.binarySearch(copy, target);
		if(result >= 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, so the static
	 * initializer and main can use this method without handling a checked exception.
	 */
	static Class loadClass(String className)
	{
		Class loaded;
		try
		{
			loaded = Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return loaded;
	}
}
