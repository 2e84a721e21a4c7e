/*
 * Contract for running a named script against a workflow diagram for a given user and node, on
 * entry or on exit.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.data.ScriptException;

public interface WFScript {

	public Object execute(
			WFDiagram wf, String script_name, 
			int user_id, int node_id, boolean is_exit) throws ScriptException;
}
