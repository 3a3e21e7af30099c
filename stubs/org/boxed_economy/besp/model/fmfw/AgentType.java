// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

public class AgentType extends ModelType
{
	public AgentType(Class<?> agentClass)
	{
		super(agentClass);
	}
}
