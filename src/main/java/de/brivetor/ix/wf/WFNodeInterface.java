/*
 * Lifecycle contract for a workflow node identified by getId, which is entered, exited and reset
 * with an execution context.
 */
package de.brivetor.ix.wf;

public interface WFNodeInterface {

	public int getId();
	public void enter(WFExecContext ctxt) throws Exception;
	public void exit(WFExecContext ctxt) throws Exception;
	public void reset(WFExecContext ctxt);

}
