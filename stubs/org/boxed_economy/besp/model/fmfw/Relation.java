// Stand-in for the host simulation platform, written from the model's calls; not the platform.
package org.boxed_economy.besp.model.fmfw;

/**
 * A relation from one agent to another, of the type that made it.
 */
public class Relation
{
	RelationType type;
	Agent target;
}
