// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

/**
 * The world of a model: its agents, its clock, its random number generators and the channel on
 * which the behaviors' information travels.
 */
public abstract class World implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(World.class);

	private final List<Agent> agents = new ArrayList<>();
	private final Map<String, RandomNumberGenerator> generators = new HashMap<>();
	private final Deque<Runnable> channel = new ArrayDeque<>();
	private Clock clock;

	public void initializeWorld()
	{
	}

	public void initializeAgents()
	{
	}

	public void setClock(Clock clock)
	{
		this.clock = clock;
	}

	public Agent createAgent(AgentType agentType)
	{
		Agent agent = (Agent)agentType.newInstance();
		agent.type = agentType;
		agent.world = this;
		agents.add(agent);
		return agent;
	}

	public RandomNumberGenerator getRandomNumberGenerator(String name)
	{
		return generators.computeIfAbsent(name, key -> new RandomNumberGenerator());
	}

	public abstract String getName();

	public abstract String getDescription();

	/**
	 * Advances the clock, gives every behavior a TimeEvent, then delivers the information sent
	 * until none is left.
	 */
	public void step()
	{
		logger.info("Step " + clock.advance());
		for(Agent agent : agents)
		{
			for(AbstractBehavior behavior : agent.behaviors.keySet())
			{
				behavior.handle(new TimeEvent());
			}
		}
		while(!channel.isEmpty())
		{
			channel.poll().run();
		}
	}

	/**
	 * Puts the information on the channel for the receiver's behavior, to be delivered after the
	 * event in hand.
	 */
	void post(Agent sender, Agent receiver, AbstractBehavior behavior, Object information)
	{
		logger.info(sender.type + " -> " + receiver.type + ": " + information);
		channel.add(() -> behavior.handle(new ChannelEvent(information)));
	}
}
