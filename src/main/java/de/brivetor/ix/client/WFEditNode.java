/*
 * Holds the data for editing one node of a workflow: a flow id, the node, a node id and an array
 * of successor nodes. Fields are set by the four-argument constructor or the setters and read back
 * as stored; unlike WFDiagram, no setter here marks changedMembers.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFEditNode  extends ValueClass implements Serializable  {
	  private static final long serialVersionUID = 1L;
	  
	  protected int     flowId;
	  protected WFNode  node;
	  protected int     nodeId;
	  protected WFNode[] succNodes;

	  public WFEditNode() {
	  }
	  
	  public WFEditNode(int flowId, WFNode node, int nodeId,
	      WFNode[] succNodes) {
	    super();
	    this.flowId = flowId;
	    this.node = node;
	    this.nodeId = nodeId;
	    // The array is kept by reference, so later changes the caller makes to it show through
	    // getSuccNodes. nodeId is stored apart from node, and nothing here checks that the two
	    // agree.
	    this.succNodes = succNodes;
	  }

	  /**
	   * return the workflowid (fid)
	   */
	  public int getFlowId() {
	    return this.flowId;
	  }
	  public void setFlowId(int id) {
	    this.flowId = id;
	  }
	  /**
	   * return the node to be edited
	   */
	  public WFNode getNode() {
	    return this.node;
	  }
	  public void setNode(WFNode node) {
	    this.node = node;
	  }
	  
	  /**
	   * return the id (nid) of the node to be edited
	   */
	  public int getNodeId() {
	    return this.nodeId;
	  }
	  public void setNodeId(int id) {
	    this.nodeId = id;
	  }
	  /**
	   * return the list of successor nodes
	   */
	  public WFNode[] getSuccNodes() {
	    return this.succNodes;
	  }
	  public void setSuccNodes(WFNode[] succ) {
	    this.succNodes = succ;
	  }
	  
	  public String toString() {
	    StringBuilder sbuf = new StringBuilder();
	    // Uses only the two ids: flowId 3 and nodeId 7 give "[fid=3,nid=7]", whatever node and
	    // succNodes hold.
	    sbuf.append("[fid=").append(this.getFlowId()).append(",").
	        append("nid=").append(this.getNodeId()).append("]");
	    return sbuf.toString();
	  }
	  
	}
