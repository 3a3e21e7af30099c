// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

/**
 * Carries information that one behavior sent to another.
 */
public class ChannelEvent
{
	final Object information;

	ChannelEvent(Object information)
	{
		this.information = information;
	}
}
