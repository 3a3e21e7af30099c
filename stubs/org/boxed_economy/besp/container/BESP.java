// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.container;

import java.util.ServiceLoader;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.World;

/**
 * Starts a run: installs the registered plug-ins, builds the world named by "-model", sets it up
 * and runs it for a fixed number of steps. Returns when the run ends.
 */
public class BESP
{
	private static final int STEPS = 10;

	private static final Logger logger = Logger.getLogger(BESP.class);

	public static void main(String[] args)
	{
		if(args.length != 2 || !args[0].equals("-model"))
		{
			throw new IllegalArgumentException("usage: BESP -model <world class>");
		}
		BESPContainer container = new BESPContainer();
		try
		{
			for(ServiceLoader.Provider<BESPPlugin> plugin : ServiceLoader.load(BESPPlugin.class).stream().toList())
			{
				logger.info("Install plug-in " + plugin.type().getName());
				plugin.type().getMethod("initializePlugin", BESPContainer.class).invoke(null, container);
			}
			World world = (World)Class.forName(args[1]).getDeclaredConstructor().newInstance();
			logger.info("Set up world " + world.getName());
			world.initializeWorld();
			world.initializeAgents();
			for(int i = 0; i < STEPS; i++)
			{
				world.step();
			}
			logger.info("Run ended after " + STEPS + " steps");
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
