// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

public class BehaviorType extends ModelType
{
	public BehaviorType(Class<?> behaviorClass)
	{
		super(behaviorClass);
	}
}
