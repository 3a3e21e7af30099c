/*
 * Relation class with no members of its own beyond those of Relation.
 */
package sybenor;

import org.boxed_economy.besp.model.fmfw.Relation;

/**
 * Its implicit no-argument constructor is what reflective instantiation by class name calls.
 */
public class SomeRelation extends Relation
{
}
