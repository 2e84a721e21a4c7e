/*
 * Finds a shortest path between workflow nodes by a Dijkstra search in which every edge costs 1,
 * following association edges forward or backward. The constructor builds one cost record per node
 * present at that time, and each find call resets all costs, the work list and the predecessor map
 * before searching. Nodes are taken cheapest first. Each edge of a taken node lowers a neighbour's
 * cost and records its predecessor, and the path is rebuilt by walking predecessors back from the
 * matched node.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WFNodePath {

	private static Log log = LogFactory.getLog(WFNodePath.class);
	
	WFNodesMap       nodes;
	WFNodeMatrixDBHelper matrixH;
	
    /**
     * Cost 0 marks the start node; Integer.MAX_VALUE marks a node not yet reached.
     */
    private static class WFNodeCost {
    	WFNodeCost(WFNode n) {
    		node = n;
    		reset();
    	}
    	
    	void reset() {
    		cost = Integer.MAX_VALUE;
    	}
    	
    	WFNode node;
    	int cost;
    }

    private TreeMap<Integer, WFNodeCost>	mapNodeCosts;
    private ArrayList<Integer>				nodeIdsToProcess;
    /**
     * Maps a node id to the id it was reached from; the start node has no entry, which ends path
     * reconstruction.
     */
    private HashMap<Integer, Integer>		mapPredNodeIds;
    
    private class NodeCostComparator implements Comparator<Integer> {
    	public int compare(Integer nodeId1, Integer nodeId2) {
    		WFNodeCost nc1 = mapNodeCosts.get(nodeId1);
    		WFNodeCost nc2 = mapNodeCosts.get(nodeId2);
    		// Subtraction does not overflow, because costs are either non-negative path lengths or
    		// MAX_VALUE.
    		return nc1.cost - nc2.cost;
    	}
    }
    
    NodeCostComparator nodeCostComparator = new NodeCostComparator();
    
    public WFNodePath(WFNodesMap nodes, WFNodeMatrixDBHelper matrixH) {
    	this.nodes = nodes;
    	this.matrixH = matrixH;
    	
		mapNodeCosts = new TreeMap<Integer, WFNodeCost>();
		Iterator<WFNode> it = nodes.values().iterator();
		while (it.hasNext()) {
			WFNode n = it.next();
			WFNodeCost nc = new WFNodeCost(n);
			mapNodeCosts.put(n.getId(), nc);
		}
	}
    
    private void reset(Integer startNodeId) {
    	if (log.isDebugEnabled()) {
    		log.debug("reset(" + startNodeId);
    	}
    	
    	Iterator<WFNodeCost> it = mapNodeCosts.values().iterator();
		while (it.hasNext()) {
			WFNodeCost n = it.next();
			n.reset();
		}

		// startNodeId must be a key of the nodes map given to the constructor; otherwise get
		// returns null here.
		mapNodeCosts.get(startNodeId).cost = 0;        
		
		nodeIdsToProcess = new ArrayList<Integer>(nodes.size());
		for (Iterator<Integer> it1 = nodes.keySet().iterator(); it1.hasNext(); ) {
			Integer nodeId = it1.next();
			nodeIdsToProcess.add(nodeId);
		}
		mapPredNodeIds = new HashMap<Integer, Integer>();
		
		if (log.isDebugEnabled()) {
			log.debug(")reset");
		}
	}

    /**
     * Sorts the whole remaining list on every call and pops its head. If even the cheapest node is
     * unreached, it returns null, which ends the search.
     */
    private Integer popCheapestNodeId() {
		Integer    ret = null;
		
		if (nodeIdsToProcess.size() != 0) {
			Collections.sort(nodeIdsToProcess, nodeCostComparator);
			Integer nodeId = nodeIdsToProcess.remove(0);
			
			WFNodeCost nc = mapNodeCosts.get(nodeId);
			if (nc.cost != Integer.MAX_VALUE) {
				ret = nodeId;
			}
		}
		
		return ret;
    }
    
    /**
     * Neighbour ids without a cost record are ignored. Example: u at cost 2 lowers v from
     * MAX_VALUE to 3 and records u as v's predecessor.
     */
    private void relax(Integer u, Integer v) {
		WFNodeCost c_u = mapNodeCosts.get(u);
		WFNodeCost c_v = mapNodeCosts.get(v);
		
		if (c_u != null && c_v != null) {
			int c = c_u.cost + 1;
			if (c_v.cost > c) {
				c_v.cost = c;
				mapPredNodeIds.put(v, u);
			}
		}
    }

    private List<WFNode> reconstructPath(Integer endNodeId) {
    	LinkedList<WFNode> path = new LinkedList<WFNode>();
		
		// Walks back through predecessors and prepends each node, so the list runs from start to
		// end.
		for (Integer nodeId = endNodeId; nodeId != null; nodeId = mapPredNodeIds.get(nodeId)) {
			WFNode n = nodes.get(nodeId);
			path.add(0, n);
		}
		
		return path;
    }

	public interface FindCompare {
		
		boolean test(Integer nodeId);
	}
	
	private static class FindCompareImpl implements FindCompare {
		
		Integer endNodeId;
		
		FindCompareImpl(Integer i) {
			endNodeId = i;
		}
		
		public boolean test(Integer nodeId) {
			return nodeId.equals(endNodeId);
		}
	}
	
	//	
	// Find the shortest way between two nodes, following the edges
	// forward or backward.
	//
	// param startNodeId where to start ...
	// param endNodeId ... and where to end
	// param breakNodeId if that node is reached first, don't return anything
	//
	public List<WFNode> find(Integer startNodeId, Integer endNodeId, Integer breakNodeId, boolean forwardNotBackward) 
	{	
		return find(startNodeId, breakNodeId, forwardNotBackward, new FindCompareImpl(endNodeId));
	}
	
	/**
	 * Example, forward with edges 1→2 and 2→3 from start 1 to end 3: 1 is popped and 2 gets cost
	 * 1, then 2 is popped and 3 gets cost 2, then 3 matches and the result is [1, 2, 3]. Popping
	 * breakNodeId before a match, or running out of reachable nodes, returns null.
	 */
	public List<WFNode> find(Integer startNodeId, Integer breakNodeId, boolean forwardNotBackward, FindCompare comp)
	{
    	if (log.isDebugEnabled()) {
    		log.debug("find(" + startNodeId + ", breakId=" + breakNodeId + ", forward=" + forwardNotBackward);
    	}
		List<WFNode> ret = null;
		
        reset(startNodeId);
		
		Integer nodeId = null;
		while ((nodeId = popCheapestNodeId()) != null) {
			if (breakNodeId != null && breakNodeId.equals(nodeId)) {
				if (log.isDebugEnabled()) {
					log.debug("found breakNodeId=" + breakNodeId);
				}
				ret = null;
				break;
			}
			
			if (comp.test(nodeId)) {
				ret = reconstructPath(nodeId);
				break;
			}
			
			List<WFNodeAssoc> assocs = forwardNotBackward ?
				matrixH.getSucc(nodeId.intValue()) : matrixH.getPred(nodeId.intValue());
			for (WFNodeAssoc a : assocs) {
				Integer v = forwardNotBackward ? a.getNodeTo() : a.getNodeFrom();
				relax(nodeId, v);
			}
		}
		
		if (log.isDebugEnabled()) {
			log.debug(")find=" + ret);
		}
		return ret;
	}
}
