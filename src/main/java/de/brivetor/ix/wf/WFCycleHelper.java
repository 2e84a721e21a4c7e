/*
 * Duplicates one pass of a workflow cycle in a diagram, starting from the cycle's end node. Begin
 * nodes are type 7 nodes without flag 0x10 and are paired with their end node by case-insensitive
 * name. The cycle, and recursively every nested cycle, is first collapsed into substitution nodes
 * inside working node and association collections. Those substitution nodes are then expanded into
 * fresh copies in the diagram's own nodes map and matrix, with new ids, shifted positions and
 * renamed nodes. replaceCycle must run on a substitution node before expandCycle, because
 * expandCycle reads the fields it fills.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class to handle cycles.
 */
public class WFCycleHelper {

	private static Log log = LogFactory.getLog(WFCycleHelper.class);
	
	/**
	 * Diagram being edited. The collapse step works on separate collections, but the expansion
	 * step writes the copies into this diagram's nodes map and matrix.
	 */
	private WFDiagram wf;

	/**
	 * Default offsets used by evalMove when the last begin node has no positive move-cycle X
	 * value.
	 */
	public static final int MOVE_CYCLE_X = 60;
	public static final int MOVE_CYCLE_Y = 20;

	/**
	 * Only copyCycleNodes creates instances, so each copy operation gets its own helper bound to
	 * one diagram.
	 */
	private WFCycleHelper(WFDiagram wf) {
		this.wf = wf;
	}

	/**
	 * Counts the begin nodes in the diagram's current nodes that share the end node's name.
	 * expandCycle uses this as the repeat count for the name suffix; for example, two matching
	 * begin nodes give a count of 2 and the suffix " [[3]]".
	 */
	private int getNbOfBeginCycleNodes(WFNode nodeEndCycle) {
		int n = 0;
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		WFNode[] nodes = wfH.getNodesMap().toArray();
		for (int i = nodes.length - 1; i >= 0; i--) {
			WFNode node = nodes[i];
			if (node != nodeEndCycle) {
				// cycle node (type 7) without end flag 0x10 and with the same name
				if (node.getType() == 7) {
					if ((node.getFlags() & 0x10) == 0) {
						if (node.getName().equalsIgnoreCase(nodeEndCycle.getName())) {
							n++;
						}
					}
				}
			}
		}
		return n;
	}

	/**
	 * Copy cycle pointed by endCycleNode.
	 * @return the copied begin cycle node.
	 */
	public static WFNode copyCycleNodes(WFDiagram wf, WFNode endCycleNode) {
		// Entry point. The matrix log that follows formats the whole matrix, so it runs only when
		// info logging is enabled.
		log.info("Copy cycle, wf=" + wf + ", end-node=" + endCycleNode);
		WFCycleHelper wfch = new WFCycleHelper(wf);
		WFNode beginNode = wfch.internalCopyCycleNodes(endCycleNode);
	    if (log.isInfoEnabled()) {
	    	log.info("matrix=" + WFNodeMatrixDBHelper.fromValue(wf.getMatrix()));
	    }
		return beginNode;
	}

	/**
	 * Collapses the cycle in cycleNodes and cycleMatrixH rather than in the diagram's own helper
	 * objects, then expands into the diagram. Only this method creates the outer substitution
	 * node.
	 */
	private WFNode internalCopyCycleNodes(WFNode endCycleNode) {
		// The substitution node takes the diagram's next node id now, and the copy of lastBegin
		// later inherits that id.
		WFCycleSubstitutionNode innerCycleNode = new WFCycleSubstitutionNode(wf, true);
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		WFNodesMap cycleNodes = wfH.getNodesMap().copy();
		WFNodeMatrixDBHelper cycleMatrixH = new WFNodeMatrixDBHelper(WFNodeMatrixDBHelper.fromValue(wf.getMatrix()));

		WFNode beginCycleNode = findBeginCycleNode(cycleNodes, cycleMatrixH, endCycleNode);

		innerCycleNode.replaceCycle("", cycleNodes, cycleMatrixH, beginCycleNode, endCycleNode);

		WFNodesMap mapOldIdsToNodes = new WFNodesMap();
		// The outer offset computed in replaceCycle is handed down, so every nested expansion
		// shifts its copies by the same amount.
		int[] moveXY = innerCycleNode.moveXY;
		// Maps each original node id to its copy. For an inner cycle, the id maps to the
		// substitution node itself.
		return innerCycleNode.expandCycle("", mapOldIdsToNodes, moveXY);
	}

	/**
	 * Find the begin cycle node belonging to nodeEndCycle.
	 * 
	 * @return beginCycleNode
	 * @throws IllegalStateException
	 *             when the begin cycle node cannot be found.
	 */
	private WFNode findBeginCycleNode(WFNodesMap allNodes, WFNodeMatrixDBHelper allMatrixH, WFNode nodeEndCycle) {
		// The path search starts at the node with id 0 of the diagram but runs over the working
		// collections passed in.
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(this.wf);
		WFNode startNode = wfH.getNode(0);

		List<WFNode> beginCycleNodes = findBeginCycleNodes(allNodes, allMatrixH, startNode, nodeEndCycle);
		// findBeginCycleNodes never returns an empty list, and element 0 is the same element
		// replaceCycle treats as lastBegin.
		return beginCycleNodes.get(0);
	}

	/**
	 * Collects the same-named begin nodes that lie on the path WFNodePath finds between the end
	 * node and startNode. The list keeps path order. The method throws when there is no path or
	 * when no begin node is found on it, so a returned list is never empty.
	 */
	private List<WFNode> findBeginCycleNodes(WFNodesMap allNodes, WFNodeMatrixDBHelper allMatrixH, WFNode startNode,
		WFNode nodeEndCycle) {
		if (log.isDebugEnabled()) {
			log.debug("findBeginCycleNodes(startNode=" + startNode.getId() + ", nodeEndCycle=" + nodeEndCycle.getId());
		}
		List<WFNode> beginCycleNodes = new LinkedList<WFNode>();
		WFNodePath nodePathHelper = new WFNodePath(allNodes, allMatrixH);
		List<WFNode> nodePath = nodePathHelper.find(nodeEndCycle.getId(), startNode.getId(), null, false);
		if (nodePath == null) {
			throw new IllegalStateException("Cannot find a cyle path from startNode=" + startNode.getId()
					+ " to cycleEndNode=" + nodeEndCycle.getId());
		}
		// The end node is skipped explicitly because it is also type 7 with the same name, and
		// only the 0x10 flag tells it apart.
		for (WFNode node : nodePath) {
			if (node != nodeEndCycle) {
				if (node.getType() == 7) {
					if ((node.getFlags() & 0x10) == 0) {
						if (node.getName().equalsIgnoreCase(nodeEndCycle.getName())) {
							beginCycleNodes.add(node);
						}
					}
				}
			}
		}
		if (beginCycleNodes.size() == 0) {
			throw new IllegalStateException("Cannot find begin cycle node for end cycle node with flow.id="
					+ this.wf.getId() + ", flow.name=" + this.wf.getName() + ", node.id=" + nodeEndCycle.getId()
					+ ", node.name=" + nodeEndCycle.getName());
		}
		if (log.isDebugEnabled()) {
			log.debug(")findBeginCycleNodes=#" + beginCycleNodes.size());
		}
		return beginCycleNodes;
	}

	/**
	 * Placeholder for a collapsed cycle in the working graph. It keeps the node set and the
	 * associations needed to rebuild the cycle later. It is an inner class so it can use the outer
	 * diagram and helper methods.
	 */
	class WFCycleSubstitutionNode extends WFNode {

		private static final long serialVersionUID = 1L;

		int[] dxyRepeats = new int[2]; // dx,dy between subsequent begin cycle
										// nodes.
		int[] moveXY = new int[2];

		/**
		 * Nodes from lastBegin through endNode. Only these nodes are duplicated by expandCycle.
		 */
		WFNodesMap lastCycleNodes;

		/**
		 * Nodes from firstBegin through endNode, covering every earlier repeat. All of them are
		 * removed from the working graph when the cycle is collapsed.
		 */
		WFNodesMap allCycleNodes;

		WFNode firstBegin;

		WFNode lastBegin;

		WFNode endNode;

		/**
		 * Copy of lastBegin. It takes this substitution node's id, so associations recorded
		 * against this id land on the copy.
		 */
		WFNode beginCopy;

		WFNode endCopy;

		/**
		 * All associations touching lastCycleNodes, captured before those nodes are removed from
		 * the working matrix.
		 */
		List<WFNodeAssoc> lstLastCycleAssocs;

		/**
		 * Incoming associations of firstBegin and outgoing associations of endNode. They are
		 * copied before removal so the substitution node, and later the copies, can be
		 * reconnected.
		 */
		List<WFNodeAssoc> lstBeginPreds;

		List<WFNodeAssoc> lstEndSuccs;

		boolean isOuterCycle; // substitute entire cycle.

		/**
		 * Create new instance of {@link WFCycleSubstitutionNode}. Warning: no <code>name</code> and no <code>title</code> is set, only <code>type</code> and <code>id</code>.
		 */
		WFCycleSubstitutionNode(WFDiagram wf, boolean isOuterCycle) {
			// Type -1 keeps every type-7 test from treating the placeholder as a cycle node.
			super.setType(-1);
			super.setId(WFDiagramDBHelper.fromValue(wf).nextNodeId());
			WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(WFDiagramDBHelper.fromValue(wf), this);
			nodeH.setDiagram(wf);
			this.isOuterCycle = isOuterCycle;
		}

		WFCycleSubstitutionNode(WFNode rhs) {
			super(rhs);
		}

		/**
		 * Replace the cycle ending in endInnerCycleNode by this node.
		 */
		void replaceCycle(String indent, WFNodesMap allNodes, WFNodeMatrixDBHelper allMatrixH,
			WFNode beginOuterCycleNode, WFNode endInnerCycleNode) {
			if (log.isInfoEnabled()) {
				log.info(indent + "Replace cylce, this=" + this + ",  beginOuterCycleNode=" + beginOuterCycleNode
						+ ", endInnerCycleNode=" + endInnerCycleNode);
			}

			// endNode is set first because every later step, including the nested replacement,
			// refers to it.
			endNode = endInnerCycleNode;

			// get firstBegin node with the same WFNode.name
			List<WFNode> lstBeginInnerCycleNodes = findBeginCycleNodes(allNodes, allMatrixH, beginOuterCycleNode,
				endInnerCycleNode);
			if (lstBeginInnerCycleNodes.size() == 0) {
				throw new IllegalStateException("Missing inner cycle.");
			}
			// With several repeats, firstBegin is the last element of the path-ordered list and
			// lastBegin is the first element.
			firstBegin = lstBeginInnerCycleNodes.get(lstBeginInnerCycleNodes.size() - 1);
			lastBegin = lstBeginInnerCycleNodes.get(0);

			// With a single begin node, both fields refer to the same map, so removing endNode
			// from lastCycleNodes further down also removes it from allCycleNodes. That removal
			// happens after the loop that uses allCycleNodes.
			allCycleNodes = lastCycleNodes = getNodesRange(allNodes, allMatrixH, firstBegin, endNode);
			if (firstBegin != lastBegin) {
				lastCycleNodes = getNodesRange(allNodes, allMatrixH, lastBegin, endNode);
			}

			if (log.isDebugEnabled()) {
				log.debug(indent + "new cycle-node: id=" + getId() + ", first=" + firstBegin.getId() + ", last="
						+ lastBegin.getId() + ", end=" + endNode.getId());
			}

			if (log.isDebugEnabled()) {
				dumpNodes(indent, "all nodes:", allCycleNodes);
			}

			if (log.isDebugEnabled()) {
				dumpNodes(indent, "last cycle:", lastCycleNodes);
			}

			if (log.isInfoEnabled()) {
				log.info(indent + "Nodes in cycle, begin=" + lastBegin + ", end=" + endNode + ": " + lastCycleNodes);
			}

			// The outer cycle moves its copies by the evalMove offset. An inner cycle instead
			// shifts back by the distance between its repeats; for example, firstBegin at x=100
			// and lastBegin at x=400 give dxyRepeats[0] = 300.
			if (isOuterCycle) {
				moveXY = evalMove();
				dxyRepeats = new int[] { 0, 0 };
			} else {
				moveXY = new int[] { 0, 0 };
				dxyRepeats[0] = lastBegin.getPosX() - firstBegin.getPosX();
				dxyRepeats[1] = lastBegin.getPosY() - firstBegin.getPosY();
			}

			// substitute all smaller cycles connected to output
			// of lastBegin node with WFCycleSubstitutionNode

			replaceAllCyclesBetweenBeginEndNode(indent + "  ", lastCycleNodes, allMatrixH, lastBegin, endNode);

			// These lists are copied now because the removal loop below drops the nodes, together
			// with their associations, from the working matrix.
			lstBeginPreds = new ArrayList<WFNodeAssoc>(allMatrixH.getPred(firstBegin.getId()));
			lstEndSuccs = new ArrayList<WFNodeAssoc>(allMatrixH.getSucc(endNode.getId()));

			lstLastCycleAssocs = new LinkedList<WFNodeAssoc>(getAssocs(allMatrixH, lastCycleNodes));
			if (log.isInfoEnabled()) {
				log.info(indent + "Save assocs=" + this.lstLastCycleAssocs);
			}

			if (log.isInfoEnabled()) {
				log.info(indent + "Remove from all nodes=" + allCycleNodes.keySet());
			}
			for (Integer nodeId : allCycleNodes.keySet()) {
				allNodes.remove(nodeId);
				allMatrixH.remove(nodeId);
			}

			// endNode is left out of the outer copy set, so it is not duplicated. expandCycle
			// instead reconnects its predecessors to the copied begin node.
			if (isOuterCycle) {
				if (log.isInfoEnabled()) {
					log.info(indent + "Remove from outer cycle, node=" + endNode);
				}
				lastCycleNodes.remove(endNode.getId());
			}

			if (log.isInfoEnabled()) {
				log.info(indent + "Add to all nodes=" + this);
			}
			// The placeholder is inserted where the cycle was, inheriting firstBegin's incoming
			// links and endNode's outgoing links.
			allNodes.addNode(this);

			WFNodeAssoc predsAssoc;
			for (WFNodeAssoc a : this.lstBeginPreds) {
				predsAssoc = allMatrixH.put(a.getNodeFrom(), this.getId(), a.getType(), a.isDone());
				if (log.isInfoEnabled()) {
					log.info(indent + "Add assoc=" + predsAssoc);
				}
			}
			WFNodeAssoc succsAssoc;
			for (WFNodeAssoc a : this.lstEndSuccs) {
				succsAssoc = allMatrixH.put(this.getId(), a.getNodeTo(), a.getType(), a.isDone());
				if (log.isInfoEnabled()) {
					log.info(indent + "Add assoc=" + succsAssoc);
				}
			}
		}

		/**
		 * Expand cycle.
		 * 
		 * @return duplicated beginNode
		 */
		WFNode expandCycle(String indent, WFNodesMap mapOldIdsToNodes, int[] moveXY) {
			// Writes into the diagram itself. Each regular node of lastCycleNodes gets a copy, and
			// each inner placeholder is expanded recursively into the same id map.
			if (log.isInfoEnabled()) {
				log.info(indent + "Expand cycle, beginNode=" + firstBegin + ", endNode=" + endNode + ", cycle="
						+ lastCycleNodes);
			}
			dumpNodes(indent, "last cycle:", lastCycleNodes);

			WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);

			WFNodeMatrixDBHelper matrixH = WFNodeMatrixDBHelper.fromValue(wf.getMatrix());
			if (log.isInfoEnabled()) {
				log.info(indent + matrixH);
			}

			// remove all associations of the cycle-substitution node
			matrixH.remove(this.getId());

			if (log.isInfoEnabled()) {
				log.info(indent + "Remove assocs to cycle-substitution node=" + this);
			}

			List<WFCycleSubstitutionNode> lstInnerCycleNodes = new LinkedList<WFCycleSubstitutionNode>();
			// The count is taken before this level adds its copies to the diagram.
			int nbOfRepeats = getNbOfBeginCycleNodes(endNode);

			WFNodeDBHelper nH;
			WFNodeDBHelper cnH;
			for (WFNode n : lastCycleNodes.values()) {

				if (n instanceof WFCycleSubstitutionNode) {
					// Inner cycle.
					WFCycleSubstitutionNode innerCycleNode = (WFCycleSubstitutionNode) n;
					// The placeholder's id maps to itself, so associations touching it are skipped
					// below and are rebuilt from its saved preds and succs instead.
					mapOldIdsToNodes.addNode(n.getId(), n);

					innerCycleNode.expandCycle(indent + "  ", mapOldIdsToNodes, moveXY);
					lstInnerCycleNodes.add(innerCycleNode);
				} else {
					// Regular node.

					nH = WFNodeDBHelper.fromValue(wfH, n);
					cnH = WFNodeDBHelper.duplicate(nH);
					WFNode cn = cnH.getValue();
					// Only copied begin nodes get flag 0x20; end nodes keep their 0x10 flag.
					if (cn.getType() == 7) {
						if ((cn.getFlags() & 0x10) == 0) {
							// mark the copied begin cycle node
							cn.setFlags(cn.getFlags() | 0x20);
						}
					}

					if (n.getId() == lastBegin.getId()) {
						// The copy of lastBegin takes over the id of this substitution node.
						this.beginCopy = cn;
						cn.setId(this.getId());
					} else {
						if (n.getId() == endNode.getId()) {
							this.endCopy = cn;
						}
						cn.setId(wfH.nextNodeId());
					}

					// Renaming happens after the id change and before the copy is added to the
					// diagram's nodes.
					renameNodeInCycle(nbOfRepeats, cn);

					if (log.isInfoEnabled()) {
						log.info(indent + "Duplicate node, src=" + n + ", copy=" + cn);
					}
					// Example: a node at (300,100) with moveXY (60,20) and zero dxyRepeats is
					// copied to (360,120). The end copy of an inner cycle is never shifted back by
					// dxyRepeats.
					cn.setPosX(n.getPosX() + moveXY[0] - (cn != this.endCopy ? this.dxyRepeats[0] : 0));
					cn.setPosY(n.getPosY() + moveXY[1] - (cn != this.endCopy ? this.dxyRepeats[1] : 0));
					mapOldIdsToNodes.addNode(n.getId(), cn);
					wfH.getNodesMap().addNode(cn);
				}
			}

			// Put duplicated assocs to matrix.

			ArrayList<WFNodeAssoc> newCylceAssocs = new ArrayList<WFNodeAssoc>();
			// Associations whose endpoint is outside the copied range, or is an inner placeholder,
			// are skipped. Their links come from the inner-cycle loop or the outer redirection
			// instead. Every new association starts not done.
			for (WFNodeAssoc cycleAssoc : lstLastCycleAssocs) {
				WFNode newNodeFrom = mapOldIdsToNodes.get(cycleAssoc.getNodeFrom());
				if (newNodeFrom == null || newNodeFrom instanceof WFCycleSubstitutionNode) {
					continue;
				}
				int nodeFrom = newNodeFrom.getId();
				WFNode newNodeTo = mapOldIdsToNodes.get(cycleAssoc.getNodeTo());
				if (newNodeTo == null || newNodeTo instanceof WFCycleSubstitutionNode) {
					continue;
				}
				int nodeTo = newNodeTo.getId();
				WFNodeAssoc ass = new WFNodeAssoc();
				ass.setNodeFrom(nodeFrom);
				ass.setNodeTo(nodeTo);
				ass.setType(cycleAssoc.getType());
				ass.setDone(false);
				newCylceAssocs.add(ass);
			}

			if (log.isInfoEnabled()) {
				log.info(indent + "Duplicated assocs=" + newCylceAssocs);
			}

			for (WFNodeAssoc cycleAssoc : newCylceAssocs) {
				matrixH.put(cycleAssoc.getNodeFrom(), cycleAssoc.getNodeTo(), cycleAssoc.getType(), false);
			}

			// references to inner cycle nodes.
			if (log.isInfoEnabled()) {
				log.info(indent + "Insert assocs for inner cylce nodes=" + lstInnerCycleNodes);
			}
			for (WFCycleSubstitutionNode icn : lstInnerCycleNodes) {
				if (log.isInfoEnabled()) {
					log.info(indent + "Inner cylce=" + icn + ", preds=" + icn.lstBeginPreds + ", succs="
							+ icn.lstEndSuccs);
				}
				// Each predecessor and successor id of an inner cycle is looked up in the id map,
				// so it must be one of the nodes copied at this level.
				for (WFNodeAssoc a : icn.lstBeginPreds) {
					WFNode n1 = mapOldIdsToNodes.get(a.getNodeFrom());

					if (log.isInfoEnabled()) {
						log.info(indent + "Add assoc from=" + n1 + ", to=" + icn.beginCopy + ", orig-from="
								+ a.getNodeFrom());
					}
					matrixH.put(n1.getId(), icn.beginCopy.getId(), a.getType(), false);
				}

				for (WFNodeAssoc a : icn.lstEndSuccs) {
					WFNode n1 = mapOldIdsToNodes.get(a.getNodeTo());

					if (log.isInfoEnabled()) {
						log.info(indent + "Add assoc from=" + icn.endCopy + ", to=" + n1 + ", orig-to=" + a.getNodeTo());
					}
					matrixH.put(icn.endCopy.getId(), n1.getId(), a.getType(), false);
				}
			}

			if (isOuterCycle) {
				// Redirect the predecessors of endNode to the copied begin node
				// and connect the copied predecessors to endNode.

				List<WFNodeAssoc> predEndNode = matrixH.getPred(endNode.getId());
				// The predecessor's node is also looked up in the id map, so each predecessor of
				// endNode is expected to have a copy.
				for (WFNodeAssoc a : predEndNode) {
					a.setNodeTo(beginCopy.getId());
					WFNode newNodeFrom = mapOldIdsToNodes.get(a.getNodeFrom());
					matrixH.put(newNodeFrom.getId(), endNode.getId(), a.getType(), false);
				}
			}

			if (log.isDebugEnabled()) {
				log.debug(indent + ")expandCycle=" + beginCopy.getId());
			}
			return beginCopy;
		}

		/**
		 * Set name of <code>cn</code> node, unless it is a cycle node, by replacing a trailing
		 * <code> [[...]]</code> suffix with <code> [[nbOfRepeats+1]]</code>.
		 */
		private void renameNodeInCycle(int nbOfRepeats, WFNode cn) {
			// Names of type 7 nodes stay unchanged so begin and end copies still pair by name. For
			// example, with nbOfRepeats 2, "Check [[2]]" and "Check" both become "Check [[3]]".
			if (cn.getType() != 7) {
				String cn_name = cn.getName();
				int p = cn_name.lastIndexOf(" [[");
				if (p >= 0) {
					cn_name = cn_name.substring(0, p);
				}
				cn_name = cn_name + " [[" + (nbOfRepeats + 1) + "]]";
				cn.setName(cn_name);
			}
		}

		/**
		 * Evaluate next cycle position.
		 */
		int[] evalMove() {
			// When moveX is positive, the copy moves right by the width of the last cycle plus
			// moveX, with no vertical move. For example, node x positions 100 to 400 give a width
			// of 400 + 150 - 100 = 450, and with moveX 50 this gives dx = 500.
			int moveX = lastBegin.getMoveCyclePosX();
			int dx = 0;
			int dy = 0;
			if (moveX > 0) {
				int[] mx = getBound(lastCycleNodes);
				int wd = mx[2] - mx[0];
				dx = wd + moveX;
			} else {
				// default offset
				dy = MOVE_CYCLE_Y;
				dx = MOVE_CYCLE_X;
			}
			return new int[] { dx, dy };
		}

	}

	/**
	 * Evaluate boundary [minX,minY,maxX,maxY] of all nodes except cycle nodes, including the node size.
	 */
	private int[] getBound(WFNodesMap mapCycleNodes) {
		// Starts from the extreme int values, so each node lowers the minimum or raises the
		// maximum. Type 7 nodes do not count toward the bounds.
		int minX = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE;
		int minY = Integer.MAX_VALUE;
		int maxY = Integer.MIN_VALUE;
		for (WFNode n : mapCycleNodes.values()) {
			if (n.getType() != 7) {
				int x = n.getPosX();
				if (x > maxX) {
					maxX = x;
				}
				if (x < minX) {
					minX = x;
				}
				int y = n.getPosY();
				if (y > maxY) {
					maxY = y;
				}
				if (y < minY) {
					minY = y;
				}
			}
		}
		// Fixed node width and height are added to the maximum corner because positions mark a
		// node's top-left point.
		int nodeWd = 150;
		int nodeHt = 40;
		return new int[] { minX, minY, maxX + nodeWd, maxY + nodeHt };
	}

	/**
	 * Used to find next end cycle following the current begin cycle.
	 * 
	 */
	private static class FindNextEndCycle implements WFNodePath.FindCompare {
		/**
		 * Path-search predicate for WFNodePath.find. It accepts only a type 7 node with flag 0x10
		 * that is present in the map and is not the end node the search starts from.
		 */
		WFNodesMap nodes;

		Integer endNodeId;

		FindNextEndCycle(WFNodesMap nodes, Integer endNodeId) {
			this.nodes = nodes;
			this.endNodeId = endNodeId;
		}

		public boolean test(Integer nodeId) {
			if (nodeId.equals(endNodeId)) {
				return false;
			}
			WFNode node = nodes.get(nodeId);
			if (node == null) {
				return false;
			}
			if (node.getType() != 7) {
				return false;
			}
			if ((node.getFlags() & 0x10) == 0) {
				return false;
			}
			return true;
		}
	};

	/**
	 * Replace cycles between cycleBegin and cycleEnd by {@link WFCycleSubstitutionNode} nodes.
	 */
	void replaceAllCyclesBetweenBeginEndNode(String indent, WFNodesMap cycleNodes, WFNodeMatrixDBHelper cycleMatrixH,
		WFNode beginOuterCycleNode, WFNode endOuterCycleNode) {
		// Repeatedly searches from the current end node for another end node. It collapses that
		// cycle into an inner placeholder, still searching for its begin node from the outer begin
		// node, and then continues from the placeholder. The loop ends when no path is found. Each
		// collapse removes the end node it found from cycleNodes, so the search moves on each
		// time.
		if (log.isInfoEnabled()) {
			log.info(indent + "Replace all cycles between: beginOuterCycleNode=" + beginOuterCycleNode.getId()
					+ ", endOuterCycleNode=" + endOuterCycleNode.getId());
		}
		WFNode startEndNode = endOuterCycleNode;

		while (true) {
			if (log.isDebugEnabled()) {
				log.debug(indent + "start=" + startEndNode.getId());
			}

			if (log.isDebugEnabled()) {
				dumpNodes(indent, "find next end node in:", cycleNodes);
			}

			WFNodePath nodePathHelper = new WFNodePath(cycleNodes, cycleMatrixH);
			List<WFNode> nodePath = nodePathHelper.find(startEndNode.getId(), null, false, new FindNextEndCycle(
					cycleNodes, startEndNode.getId()));

			if (nodePath == null || nodePath.size() == 0) {
				if (log.isDebugEnabled()) {
					log.debug(indent + "no end node");
				}
				break;
			}

			if (log.isDebugEnabled()) {
				dumpNodes(indent, "path:", nodePath);
			}

			// The last element of the path is the end node the predicate accepted.
			WFNode nextEndNode = nodePath.get(nodePath.size() - 1);

			WFCycleSubstitutionNode innerCycleNode = new WFCycleSubstitutionNode(wf, false);
			innerCycleNode.replaceCycle(indent + "  ", cycleNodes, cycleMatrixH, beginOuterCycleNode, nextEndNode);

			if (log.isDebugEnabled()) {
				dumpNodes(indent, "nodes with replacement:", cycleNodes);
			}
			startEndNode = innerCycleNode;
		}
	}

	/**
	 * Logs node ids as one comma-separated debug line.
	 */
	private void dumpNodes(String indent, String title, List<WFNode> nodes) {
		StringBuilder msg = new StringBuilder(100);
		msg.append(indent).append(title);
		for (WFNode n : nodes) {
			msg.append(n.getId()).append(",");
		}
		log.debug(msg.toString());
	}

	private void dumpNodes(String indent, String title, WFNodesMap nodes) {
		StringBuilder msg = new StringBuilder(100);
		msg.append(indent).append(title);
		for (int n : nodes.keySet()) {
			msg.append(n).append(",");
		}
		log.debug(msg.toString());
	}

	/**
	 * Get map containing beginNode, endNode and all nodes between begin and end.
	 */
	private WFNodesMap getNodesRange(WFNodesMap nodes, WFNodeMatrixDBHelper matrixH, WFNode beginNode, WFNode endNode) {
		// The begin and end nodes are always included. Any other node is included when WFNodePath
		// finds a path between it and beginNode with endNode as the break node, which costs one
		// path search per node.
		WFNodesMap map = new WFNodesMap();
		WFNodePath nodePathHelper = new WFNodePath(nodes, matrixH);

		for (WFNode node : nodes.values()) {
			if (beginNode.getId() == node.getId() || endNode.getId() == node.getId()) {
				map.addNode(node);
			} else {
				Integer breakNodeId = endNode.getId();
				List<WFNode> nodePath = nodePathHelper.find(node.getId(), beginNode.getId(), breakNodeId, false);
				if (nodePath != null) {
					map.addNode(node);
				}
			}
		}
		return map;
	}

	/**
	 * Get assocs in the current cycle.
	 */
	private List<WFNodeAssoc> getAssocs(WFNodeMatrixDBHelper matrixH, WFNodesMap nodes) {
		// Keeps associations with at least one endpoint in the range, so links entering or leaving
		// the cycle are saved as well. expandCycle later drops those whose other end has no copy.
		List<WFNodeAssoc> assocsInRange = new LinkedList<WFNodeAssoc>();
		List<WFNodeAssoc> assocs = matrixH.getAssocArray();
		for (WFNodeAssoc a : assocs) {
			if (nodes.containsKey(a.getNodeFrom()) || nodes.containsKey(a.getNodeTo())) {
				assocsInRange.add(a);
			}
		}
		return assocsInRange;
	}

}
