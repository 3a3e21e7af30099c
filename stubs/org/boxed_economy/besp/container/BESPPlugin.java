// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.container;

/**
 * Marks a plug-in. A plug-in is registered as a service of this type and has a static
 * initializePlugin(BESPContainer), which the host calls before it builds the world.
 */
public interface BESPPlugin
{
}
