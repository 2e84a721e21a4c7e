package eu.fenvatia.elo.easyapi;

/**
 * Defines how forward-workflows should handle endless loops 
 */
public enum ForwardWorkflowEndlessLoopHandling
{
	/**
	 * Throw an exception when endless loop occurs 
	 */
	ThrowError,
	
	/**
	 * Send document to collectionnode and don't start the workflow again 
	 */
	CollectionNode,
	
	/**
	 * Directly apply the state to the document without the onChangeIndex of the workflow when endless loop occurs.<br/>
	 * This will only work if the nextstate is set and BlockImmediateDirectExecution is <b>not</b> set on the forward workflow.  
	 */
	DirectActivation,
	
	/**
	 * Like DirectActivation but DirectActivation is used for every endless loop and not only the first one.<br/>
	 */
	DirectActivationAlways
}
