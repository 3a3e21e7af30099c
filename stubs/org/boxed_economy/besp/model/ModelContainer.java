// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model;

import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * Installs the model's types by class name. An unknown name is an error.
 */
public class ModelContainer
{
	public AgentType installAgentType(String className)
	{
		return new AgentType(load(className));
	}

	public BehaviorType installBehaviorType(String className)
	{
		return new BehaviorType(load(className));
	}

	public RelationType installRelationType(String className)
	{
		return new RelationType(load(className));
	}

	private Class<?> load(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new IllegalArgumentException("unknown type " + className, e);
		}
	}
}
