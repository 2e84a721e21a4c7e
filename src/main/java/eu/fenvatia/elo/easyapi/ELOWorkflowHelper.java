package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;

import eu.fenvatia.parsers.ExpressionUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ELOWorkflowHelper {
	
	/** Überprüft das angegebene JA/NEIN Kriterium anhand der Attribute des
	 * angegebenen Sords.
	 * @param yesNoCond JA/NEIN Kriterium welches geprüft werden soll
	 * @param sord Dokument/Mappendefinition sord welches geprüft werden soll
	 * @param docMask Maske mit den Elementen nach welchen evaluiert werden soll
	 * @return true, wenn die Prüfung erfolgreich war
	 */
	public static boolean evalYesNoCond(String yesNoCond, Sord sord, DocMask docMask) {
		
		boolean tmp = false;	
		// Order matters. Two-character operators are tested before "=", ">" and "<", because ">="
		// also contains "=" and "<>" contains both ">" and "<". For example, "AMOUNT>=5" matches
		// ">=" and gives field AMOUNT and value "5".
		String[] operators = {">=", "<=", "=", "<>", ">", "<"};
		
		for (int i=0; i <operators.length; i++) {						
			if (yesNoCond.contains(operators[i])) {
				// Splits on the literal operator text. If nothing follows the operator, there is
				// only one part and parts[1] throws.
				String[] parts = yesNoCond.split(Pattern.quote(operators[i]));
				String fieldName = parts[0];
				// Both sides compare as strings, lexicographically, so "10" sorts before "9".
				Comparable fieldValue1 = (Comparable) parts[1];
				//Feldwert aus dem zu verschiebenen Dokument heraussuchen
				Comparable fieldValue2 = "";
				
				// A missing key, or a key without data, leaves the document value as the empty
				// string.
				ObjKey objkey = ELOSordUtils.getObjKey(sord, fieldName);
				if ((objkey != null) && (objkey.getData() != null)) {
					if (objkey.getData().length > 0) {
						fieldValue2 = objkey.getData()[0];
					}
				}			
		
				// The names read from the document's side: isGreater means the document value is
				// greater than the condition value.
				boolean isGreater = fieldValue1.compareTo(fieldValue2) < 0;
				boolean isSmaller = fieldValue1.compareTo(fieldValue2) > 0;
				boolean isEqual = fieldValue1.compareTo(fieldValue2) == 0;
											
				//Aktuell noch einfache Prüfung des Strings ohne in die Einzelheiten zu gehen.
				switch (i) {
					case 0: tmp = (isGreater || isEqual); break;	//>=
					case 1: tmp = (isSmaller || isEqual); break;	//<=
					case 2: tmp = (isEqual); break;						//=
					case 3: tmp = !(isEqual);	break;					//<>
					case 4: tmp = (isGreater); break;			//>
					case 5: tmp = (isSmaller); break;			//<
				}						
				// Only the first operator found in the list order is evaluated.
				break;
			}
		}						
		// Returns false when the condition contains none of the operators.
		return tmp;
	}
	
	/** Liefert die höchste Nodeid des Workflows
	 * @param wfDiag Workflowdiagramm, dessen größte WorkflowNodeid zurückgegeben werden soll
	 * @return Größte Workflow Node ID
	 */
	public static int getMaxNodeId(WFDiagram wfDiag) {
		// Returns 0 for a diagram without nodes, or when all node ids are 0 or negative.
		int ret = 0;
		for (WFNode wfNode : wfDiag.getNodes()) {
			if (wfNode.getId() > ret) {
				ret = wfNode.getId();
			}
		}
		return ret;
	}
	
	/** Liefert den Knoten des Workflowdiagramms mit dem Namen oder der NodeID nodeNameOrId
	 * Nur, wenn der Knotenname innerhalb des Workflowdiagramms
	 * eindeutig ist.
	 * @param wfDiag Workflow Diagramm, dessen Knoten untersucht werden soll
	 * @param nodeNameOrId NodeName oder NodeID als String des Knotens
	 * @return Den Knoten zum übergebenen Namen oder NodeID
	 * @throws IllegalArgumentException wenn der Name mehrfach oder gar nicht vorkommt
	 */
	public static WFNode getNodeByName(WFDiagram wfDiag, String nodeNameOrId) {
		// Wraps getNodesByName and insists on exactly one match.
		WFNode[] nodes = getNodesByName(wfDiag, nodeNameOrId);
		if (nodes.length > 1) {
			throw new IllegalArgumentException(new StringBuilder("Node name ").append(nodeNameOrId).append(" is not unique within workflow diagram").toString());
		} else if (nodes.length == 1) {
			return nodes[0];
		} else {
			throw new IllegalArgumentException(new StringBuilder("Node name ").append(nodeNameOrId).append(" not found within workflow diagram").toString());
		}
	}
	
	/** Liefert die Knoten des Workflowdiagramms mit dem Namen oder der NodeID nodeNameOrId
	 * @param wfDiag Workflow Diagramm, dessen Knoten untersucht werden soll
	 * @param nodeNameOrId NodeName oder NodeID als String des Knotens
	 * @return Den bzw. die Knoten, welche diesen Namen bzw. Nodeid haben
	 */
	public static WFNode[] getNodesByName(WFDiagram wfDiag, String nodeNameOrId) {
		ArrayList<WFNode> wfNodes = new ArrayList<WFNode>();
		
		Integer nodeId = null;
		// A numeric string matches a node by id and also by a name equal to that text, so both can
		// add to the result.
		if (ExpressionUtils.isNumeric(nodeNameOrId)) {
			nodeId = Integer.parseInt(nodeNameOrId);
		}
		
		for (WFNode node : wfDiag.getNodes()) {
			if ((nodeId != null) && (node.getId() == nodeId)) {
				wfNodes.add(node);
			} else if (node.getName().equalsIgnoreCase(nodeNameOrId)) {
				wfNodes.add(node);
			}
		}	
		
		return wfNodes.toArray(new WFNode[0]);
	}
	
	
}
