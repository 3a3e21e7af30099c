/*
 * Registers the model's agent, behavior and relation types with the BESP model container. It
 * publishes them in public static fields that SybenorWorld reads when creating agents and that the
 * behaviors read when sending messages.
 */
package sybenor;

import org.boxed_economy.besp.container.BESPContainer;
import org.boxed_economy.besp.container.BESPPlugin;
import org.boxed_economy.besp.model.ModelContainer;
import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.RelationType;

public class HiranoSybenorModel implements BESPPlugin
{
	public static AgentType AGENTTYPE_Sybenor;
	public static AgentType AGENTTYPE_Someone;

	public static BehaviorType BEHAVIORTYPE_TalkingBehavior;
	public static BehaviorType BEHAVIORTYPE_SomeBehavior;

	public static RelationType RELATIONTYPE_SomeRelation;

	/**
	 * installTypes must run first. The static type fields stay null until it does, so this must
	 * complete before agents are created or any message is sent.
	 */
	public static void initializePlugin(BESPContainer container)
	{
		installTypes(container);
		buildStructure(container);
		setPriority(container);
	}

	private static void installTypes(BESPContainer container)
	{
		ModelContainer modelContainer = container.getModelContainer();
		AGENTTYPE_Sybenor = modelContainer.installAgentType("sybenor.Sybenor");
		AGENTTYPE_Someone = modelContainer.installAgentType("sybenor.Someone");
		BEHAVIORTYPE_TalkingBehavior = modelContainer.installBehaviorType("sybenor.TalkingBehavior");
		BEHAVIORTYPE_SomeBehavior = modelContainer.installBehaviorType("sybenor.SomeBehavior");
		RELATIONTYPE_SomeRelation = modelContainer.installRelationType("sybenor.SomeRelation");
	}

	/**
	 * buildStructure and setPriority only fetch the model container and change nothing.
	 */
	private static void buildStructure(BESPContainer container)
	{
		container.getModelContainer();
	}

	private static void setPriority(BESPContainer container)
	{
		container.getModelContainer();
	}
}
