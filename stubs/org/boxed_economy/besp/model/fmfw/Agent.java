// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

/**
 * An agent of a world, with its behaviors and its relations to other agents.
 */
public class Agent
{
	AgentType type;
	World world;
	final Map<AbstractBehavior, BehaviorType> behaviors = new LinkedHashMap<>();
	private final List<Relation> relations = new ArrayList<>();

	public void addBehavior(BehaviorType behaviorType)
	{
		AbstractBehavior behavior = (AbstractBehavior)behaviorType.newInstance();
		behaviors.put(behavior, behaviorType);
		behavior.start(this);
	}

	public void addRelation(RelationType relationType, Agent target)
	{
		Relation relation = (Relation)relationType.newInstance();
		relation.type = relationType;
		relation.target = target;
		relations.add(relation);
	}

	/**
	 * Posts the information to each behavior of behaviorType on each agent that this one relates
	 * to by relationType.
	 */
	public void sendInformation(RelationType relationType, BehaviorType behaviorType, Object information)
	{
		for(Relation relation : relations)
		{
			if(relation.type != relationType)
			{
				continue;
			}
			for(Map.Entry<AbstractBehavior, BehaviorType> entry : relation.target.behaviors.entrySet())
			{
				if(entry.getValue() == behaviorType)
				{
					world.post(this, relation.target, entry.getKey(), information);
				}
			}
		}
	}
}
