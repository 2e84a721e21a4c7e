/*
 * Static helpers for workflow diagrams. evalYesNoCond checks a "field operator literal" condition
 * against a Sord's first index value. The node helpers scan a diagram's nodes for the highest id
 * or for matches by id or name.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;

import eu.fenvatia.elo.easyapi.utils.SordUtils;
import eu.fenvatia.parsers.ExpressionUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ELOWorkflowHelper
{
    public static boolean evalYesNoCond(String yesNoCond, Sord sord, DocMask docMask)
    {
		// The order matters: two-character operators are tried before their one-character
		// prefixes, so "A>=5" is split on ">=" and not on ">". The index i then picks the case in
		// the switch.
		String[] operators = new String[] {">=", "<=", "=", "<>", ">", "<"};
		boolean tmp = false;
	    for (int i = 0; i < operators.length; i++)
		{
	    	if (yesNoCond.contains(operators[i]))
			{
				String[] parts = yesNoCond.split(Pattern.quote(operators[i]));
				String fieldName = parts[0];
				// The comparison is of strings, literal against field value. For "PRIO>10" with a
				// field value of "9", "10".compareTo("9") < 0, so isGreater is true and the result
				// is true.
				Comparable fieldValue1 = parts[1];
				Comparable fieldValue2 = "";
				ObjKey objkey = SordUtils.getObjKey(sord, fieldName);
				// A missing key or a key without data compares against the empty string.
				if (objkey != null && objkey.getData() != null && objkey.getData().length > 0) fieldValue2 = objkey.getData()[0];                                
				boolean isGreater = fieldValue1.compareTo(fieldValue2) < 0;
				boolean isSmaller = fieldValue1.compareTo(fieldValue2) > 0;
				boolean isEqual = fieldValue1.compareTo(fieldValue2) == 0;
				//Pruefergebnis eintragen
				switch (i)
				{
					case 0:
						tmp = isGreater || isEqual;
						break;
					case 1:
						tmp = isSmaller || isEqual;
						break;
					case 2:
						tmp = isEqual;
						break;
					case 3:
						tmp = !isEqual;
						break;
					case 4:
						tmp = isGreater;
						break;
					case 5:
						tmp = isSmaller;
						break;
				}
				break;
			}
		}
				
		// Stays false when the condition contains none of the operators.
		return tmp;
    }
    
    public static int getMaxNodeId(WFDiagram wfDiag)
    {
    	int ret = 0;
    	// Returns 0 for a diagram without nodes, or when no id is above 0.
    	for (WFNode wfNode : wfDiag.getNodes())
    	{
    		if (wfNode.getId() > ret) ret = wfNode.getId();
    	}
    	return ret;
    }

    public static WFNode getNodeByName(WFDiagram wfDiag, String nodeNameOrId)
    {
    	WFNode[] nodes = ELOWorkflowHelper.getNodesByName(wfDiag, nodeNameOrId);
		if (nodes.length > 1) throw new IllegalArgumentException("Node name " + nodeNameOrId + " is not unique within workflow diagram");
		if (nodes.length == 1) return nodes[0];
		throw new IllegalArgumentException("Node name " + nodeNameOrId + " not found within workflow diagram");
    }
    public static WFNode[] getNodesByName(WFDiagram wfDiag, String nodeNameOrId)
    {
    	ArrayList<WFNode> wfNodes = new ArrayList<WFNode>();
    	Integer nodeId = null;
    	// A numeric argument matches a node with that id or a node with that name; a non-numeric
    	// one matches by name, ignoring case.
    	if (ExpressionUtils.isNumeric(nodeNameOrId)) nodeId = Integer.parseInt(nodeNameOrId);
    	for (WFNode node : wfDiag.getNodes())
    	{
    		// The else-if adds a node at most once, even when both its id and its name match.
    		if (nodeId != null && node.getId()== nodeId) 
    		{
    			wfNodes.add(node);
    		}
    		else if (node.getName().equalsIgnoreCase(nodeNameOrId)) 
    		{
    			wfNodes.add(node);
    		}
    	}
    	return wfNodes.toArray(new WFNode[0]);
    }
}
