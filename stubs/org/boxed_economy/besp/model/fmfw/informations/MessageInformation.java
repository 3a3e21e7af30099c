// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw.informations;

/**
 * A text message.
 */
public class MessageInformation
{
	private final String message;

	public MessageInformation(String message)
	{
		this.message = message;
	}

	public String toString()
	{
		return message;
	}
}
