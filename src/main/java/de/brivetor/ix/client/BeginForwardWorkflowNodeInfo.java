package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Structure that contains information about a begin-forward-workflow-node.
 */

public class BeginForwardWorkflowNodeInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1328510959028043007L;
	
	/**
	 * Declares no members of its own; all state comes from ValueClass.
	 */
	public BeginForwardWorkflowNodeInfo(){}
}
