/*
 * Maps node ids to workflow nodes in a TreeMap, so iteration and toArray follow ascending id. The
 * add methods key each node by its own id, except addNode(Integer, WFNode), which takes the key
 * given. copy duplicates each node through its database helper when it has one.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFNode;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class WFNodesMap extends TreeMap<Integer, WFNode> {

	private static final long serialVersionUID = 1L;

	public WFNodesMap() {
	}
	
	public WFNodesMap(WFNode[] nodes) {
		addNodes(nodes);
	}
	
	public WFNodesMap(List<WFNode> nodes) {
		addNodes(nodes);
	}
	
	/**
	 * The copy is keyed by each node's getId, not by its old key, and a node with a helper is
	 * copied through the helper so the copy gets its own helper.
	 */
	public WFNodesMap copy() {
		WFNodesMap map = new WFNodesMap();
		for (Iterator<WFNode> it = values().iterator(); it.hasNext(); ) {
			WFNode n = it.next();
			WFNodeDBHelper nH = (WFNodeDBHelper)n.dbHelper;
			WFNode cn = null;
			if (nH != null) {
				WFNodeDBHelper cnH = new WFNodeDBHelper(nH);
				cn = cnH.getValue();
			} else {
				cn = new WFNode(n);
			}
			map.put(n.getId(), cn);
		}
		return map;
	}
	
	public void addNode(WFNode node) {
		put(node.getId(), node);
	}

	public void addNode(Integer id, WFNode node) {
		put(id, node);
	}
	
	/**
	 * A null array is ignored; a later node with the same id replaces an earlier one.
	 */
	public void addNodes(WFNode[] nodes) {
		if (nodes != null) {
			for (int i = 0; i < nodes.length; i++) {
				put(nodes[i].getId(), nodes[i]);
			}
		}
	}
	
	public void addNodes(List<WFNode> nodes) {
		if (nodes != null) {
			for (WFNode n : nodes) {
				put(n.getId(), n);
			}
		}
	}
	
	public WFNode[] toArray() {
		WFNode[] arr = new WFNode[size()];
		int i = 0;
		for (Iterator<Integer> it = keySet().iterator(); it.hasNext(); ) {
			arr[i++] = get(it.next());
		}
		return arr;
	}
}
