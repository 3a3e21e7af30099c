// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

/**
 * A type installed by class name: it makes instances of that class.
 */
public abstract class ModelType
{
	private final Class<?> typeClass;

	protected ModelType(Class<?> typeClass)
	{
		this.typeClass = typeClass;
	}

	Object newInstance()
	{
		try
		{
			return typeClass.getDeclaredConstructor().newInstance();
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot make " + typeClass.getName(), e);
		}
	}

	public String toString()
	{
		return typeClass.getSimpleName();
	}
}
