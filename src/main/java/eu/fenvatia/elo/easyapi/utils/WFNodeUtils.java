package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;

import java.util.ArrayList;
import java.util.Date;

public class WFNodeUtils {

	/** Does extract the Workflownodes which are next (iSNext==1)
	 */
	public static WFNode[] getActiveWorkflowNodes( WFDiagram diagram ){
		ArrayList<WFNode> ret = new ArrayList<WFNode>();
		// getNodes() is called twice per iteration; a null diagram or node array throws.
		for(int i=0;i<diagram.getNodes().length;i++){
			WFNode wfnode = diagram.getNodes()[i];
			if(wfnode.getIsNext()==1){
				ret.add(wfnode);
			}//of if
		}//of nodes
		return ret.toArray(new WFNode[] {});
	}//of getActiveWorkflowNodes
	
	/**
	 * Marks every current node as no longer next and stamps its exit date; only the objects are
	 * changed, the diagram is not saved here.
	 */
	public static WFNode[] terminateActiveWorkflowNodes( WFDiagram diagram ){
		
		 WFNode[] currentNodes = getActiveWorkflowNodes(diagram);
		 for( WFNode wfNode : currentNodes ){
			 wfNode.setIsNext(0);
			 wfNode.setExitDateIso(DateUtils.getISODate(new Date()));
		 }// for at wfnodes
		 
		return currentNodes;
	}
	
}//of workflow node utils
