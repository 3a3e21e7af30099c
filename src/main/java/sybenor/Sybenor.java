/*
 * Agent class with no members of its own beyond those of Agent.
 */
package sybenor;

import org.boxed_economy.besp.model.fmfw.Agent;

/**
 * What it does comes only from the behaviors added to it.
 */
public class Sybenor extends Agent
{
}
