// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.container;

import org.boxed_economy.besp.model.ModelContainer;

/**
 * What a plug-in is handed when it is installed.
 */
public class BESPContainer
{
	private final ModelContainer modelContainer = new ModelContainer();

	public ModelContainer getModelContainer()
	{
		return modelContainer;
	}
}
