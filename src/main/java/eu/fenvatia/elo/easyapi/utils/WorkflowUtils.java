/*
 * Detects sub-workflow nodes in a workflow diagram and lists their template ids as strings, in
 * node order; hasSubWorkflows is true exactly when that list is non-empty.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;

import java.util.ArrayList;

public class WorkflowUtils {

    public static boolean hasSubWorkflows( WFDiagram diag ) {
        ArrayList<String> tmp = WorkflowUtils.getSubWorkflowTemplateIds( diag );
        if( tmp.size() > 0 ) {
            return true;
        } else {
            return false;
        }
    }

    public static ArrayList<String> getSubWorkflowTemplateIds( WFDiagram diag ) {
        ArrayList<String> ret = new ArrayList<String>();
        for( WFNode wfNode : diag.getNodes() ) {
            // node type 9 is a sub-workflow node
            if( wfNode.getType() == 9 ) {
                Integer templId = wfNode.getSubTemplateId();
                // Duplicates are not removed, so a template used by two nodes appears twice.
                ret.add( Integer.toString( templId ) );
            }
        }
        return ret;
    }
}
