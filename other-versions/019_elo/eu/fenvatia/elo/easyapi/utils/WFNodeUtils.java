/*
 * Finds the nodes of a workflow diagram whose isNext flag is 1, and can end them by clearing that
 * flag and stamping the current time as their exit date. Termination reuses the lookup, so both
 * methods agree on which nodes count as active.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;

import java.util.ArrayList;
import java.util.Date;

public class WFNodeUtils {
    public static WFNode[] getActiveWorkflowNodes( WFDiagram diagram ) {
        ArrayList<WFNode> ret = new ArrayList<WFNode>();
        for( int i = 0; i < diagram.getNodes().length; i++) {
            WFNode wfnode = diagram.getNodes()[i];
            if( wfnode.getIsNext() == 1 ) {
                ret.add(wfnode);
            }
        }
        return ret.toArray( new WFNode[0] );
    }

    public static WFNode[] terminateActiveWorkflowNodes( WFDiagram diagram ) {
        WFNode[] currentNodes = WFNodeUtils.getActiveWorkflowNodes(diagram);
        for( WFNode wfNode : currentNodes ) {
            wfNode.setIsNext(0);
            wfNode.setExitDateIso( DateUtils.getISODate(new Date()) );
        }
        return currentNodes;
    }
}
