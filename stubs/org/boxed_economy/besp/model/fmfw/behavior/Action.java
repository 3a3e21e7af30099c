// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * What a transition does when it is taken.
 */
public interface Action
{
	void doAction();
}
