/*
 * Builds, starts and stores an ad hoc workflow for one object from a StartAdHocWorkflowInfo.
 * startAdHocWorkFlow2 first calls createWorkflow, which sets the wfH and matrixH fields that every
 * node-creating method depends on. It then lays out a begin node, an owner or validation branch,
 * one person or sub-workflow node per recipient (each followed by a split node), an optional
 * collect node and an optional end node, placing them on a grid through pos and linking them with
 * makeAssoc using kind -3. Finally it allocates a flow id, enters the begin node, releases the
 * owner node in non-validation flows, writes the diagram and reports.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.INodeInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.StartAdHocWorkflowInfo;
import de.brivetor.ix.client.UserNodeInfo;
import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WorkflowNodeInfo;
import de.brivetor.utils.GUID;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdHocWFDiagramDBHelper {

    private static final Logger log = LoggerFactory.getLogger(AdHocWFDiagramDBHelper.class);

    /**
     * Grid steps used by pos for columns and rows; for example pos(2, 3) gives x = 100 + 2*280 =
     * 660 and y = 100 + 3*80 = 340.
     */
    private static final int wX = 280;
    private static final int wY = 80;
    /**
     * In parallel mode, a recipient count above this makes createParallelSplitNode add child split
     * nodes, and getParallelSplitNodes assigns recipients to them in blocks of this size.
     */
    private static final int MAX_FOLLOWERS = 20;

    private StartAdHocWorkflowInfo startParam;
    private WFDiagramDBHelper wfH;
    /**
     * A user node whose user id is in this set has its node id put on the deactivation list in
     * createNodeFromNodeInfo.
     */
    private HashSet<Integer> userIds2Deactivate;
    /**
     * Set in startAdHocWorkFlow2 before the recipient loop. When true, every recipient node id and
     * the collect node id go on the deactivation list.
     */
    private boolean resetAdhocNode;
    /**
     * Either 512 or 0, derived from resetAdhocNode. It is OR'ed into recipient node flags and used
     * as the flags of each user end node.
     */
    private int resetFlag;
    /**
     * Stays null unless the parallel recipient count exceeds MAX_FOLLOWERS; getParallelSplitNodes
     * uses the null case to fall back to mainSplitNode.
     */
    private List<WFNode> childSplitNodes;
    private WFNode mainSplitNode;
    private WFNodeMatrixDBHelper matrixH;
    /**
     * Last node of the chain built so far. The next serial node, the main split node and each
     * child split node are linked from it.
     */
    private WFNode prevNode = null;

    private final int x0 = 100;
    private final int y0 = 100;
    /**
     * Shared point that pos overwrites and returns on every call, so a caller must use its x and y
     * before the next pos call.
     */
    private Point tempPoint = new Point();

    /*
     * always returns at least two time limit escalations; missing ones are created with user id -1.
     */
    public static WFTimeLimit[] getTimeLimitEscalationAllocated(WFTimeLimit[] timeLimits) {
        WFTimeLimit[] results = null;
        // A null input yields two fresh limits, and a single limit is kept at index 0 and padded;
        // every padded entry has user id -1. Any other array is returned as the same instance.
        if(timeLimits == null) {
            results = new WFTimeLimit[] { new WFTimeLimit(), new WFTimeLimit() };
            results[0].setUserId(-1);
            results[1].setUserId(-1);
        } else if(timeLimits.length == 1) {
            results = new WFTimeLimit[2];
            results[0] = timeLimits[0];
            results[1] = new WFTimeLimit();
            results[1].setUserId(-1);
        } else {
            results = timeLimits;
        }
        return results;
    }

    /**
     * Dispatches on the runtime type of nodeInfo. Any other type is logged, returns null and adds
     * nothing to nodeIds2Deactivate. Needs startParam and userIds2Deactivate set, so it only works
     * during startAdHocWorkFlow2.
     */
    public WFNode createNodeFromNodeInfo(INodeInfo nodeInfo, Point p, ArrayList<Integer> nodeIds2Deactivate) {
        if(log.isDebugEnabled())
            log.debug("createNode(nodeInfo=" + nodeInfo + ", startParam=" + startParam + ", x=" + p.x + ", y=" + p.y);

        // A null or empty node name falls back to the node name of the start parameters.
        final String nodeName = (nodeInfo.getNodeName() != null && !nodeInfo.getNodeName().isEmpty()) ? nodeInfo.getNodeName() : startParam.getNodeName();

        int uid = -1;
        WFNode result = null;
        if(nodeInfo instanceof UserNodeInfo) {
            result = createNodeFromNodeInfo((UserNodeInfo) nodeInfo, p, nodeName);
            // uid stays -1 for sub-workflow nodes, so only user nodes are matched against
            // userIds2Deactivate. A non-numeric user id throws NumberFormatException.
            uid = Integer.parseInt(((UserNodeInfo) nodeInfo).getUserId());
        } else if(nodeInfo instanceof WorkflowNodeInfo) {
            result = createNodeFromNodeInfo((WorkflowNodeInfo) nodeInfo, p, nodeName);
        } else {
            log.warn("Don know the node info:" + nodeInfo);
        }

        // With resetAdhocNode set, every created node id is listed regardless of its user.
        if(result != null && (userIds2Deactivate.contains(uid) || resetAdhocNode)) {
            nodeIds2Deactivate.add(result.getId());
        }
        if(log.isDebugEnabled()) {
            log.debug("result=" + result);
            log.debug(")createNode");
        }
        return result;

    }

    public WFNode createNodeFromNodeInfo(UserNodeInfo nodeInfo, Point p, String nodeName) {

        int uid = Integer.parseInt(nodeInfo.getUserId());

        // Node type 2 with flag 1 plus the reset flag. The info's own flags are OR'ed in
        // afterwards, so neither set replaces the other.
        WFNode userNode = createPersonNode(nodeName, "userNode", p, 1 | resetFlag, uid);
        userNode.setFlags(userNode.getFlags() | nodeInfo.getFlags());
        userNode.setTimeLimitEscalations(getTimeLimitEscalationAllocated(nodeInfo.getTimeLimitEscalations()));
        userNode.setTimeLimit(nodeInfo.getTimeLimit());
        userNode.setTimeLimitIso(nodeInfo.getTimeLimitIso());
        return userNode;

    }

    public WFNode createNodeFromNodeInfo(WorkflowNodeInfo nodeInfo, Point p, String nodeName) {

        // Node type 9 whose sub template id is the workflow value parsed as an integer. Its flags
        // combine the info flags, 1 and the reset flag.
        WFNode callNode = createNode(9, nodeName, "call workflow " + nodeInfo.getWorkflow(), p, 0);
        callNode.setSubTemplateId(Integer.parseInt(nodeInfo.getWorkflow()));
        callNode.setFlags(callNode.getFlags() | nodeInfo.getFlags() | 1 | resetFlag);

        return callNode;
    }

    /**
     * Creates the diagram with a new GUID, active type and template id -2, and sets wfH and
     * matrixH. It must run before any node is created. The current database user becomes the
     * owner.
     */
    private WFDiagram createWorkflow(WFExecContext ctxt, String sWFName, Sord sord) {
        WFDiagram wf = new WFDiagram();
        wf.setGuid(GUID.create());
        wfH = new WFDiagramDBHelper(wf);
        wf.setType(WFTypeC.ACTIVE);
        matrixH = wfH.getMatrixAllocated();
        wf.setMatrix(matrixH.getValue());
        wfH.setNodesMap(new WFNodesMap());
        wf.setTemplateId(-2);
        if(log.isDebugEnabled()) {
            log.debug("name=" + sWFName);
        }
        wf.setName(sWFName);
        wf.setOwnerId(ctxt.db.getUserId());

        if(log.isDebugEnabled()) {
            log.debug("sord.id=" + sord.getId() + ", sord.type=" + sord.getType());
        }
        wfH.internalSetObjId(sord.getId());
        wf.setObjType(sord.getType());
        wf.setObjId(Integer.toString(sord.getId()));
        wf.setObjName(sord.getName());

        // The workflow time limit is copied only when one is given; escalations are always padded
        // to at least two.
        WFTimeLimit timeLimit = startParam.getTimeLimit();
        if(timeLimit != null) {
            wf.setTimeLimit(timeLimit.getTimeLimit());
            wf.setTimeLimitIso(timeLimit.getTimeLimitIso());
            wf.setTimeLimitUserId(timeLimit.getUserId());
            wf.setTimeLimitUserName(timeLimit.getUserName());
            wf.setOverTimeLimit(timeLimit.isOverTimeLimit());
        }
        wf.setTimeLimitEscalations(getTimeLimitEscalationAllocated(startParam.getTimeLimitEscalations()));
        wf.setFlags(wf.getFlags() | startParam.getFlags());

        return wf;
    }

    private String getSordName(Sord sord) {
        /*
         * get the name of the object.
         */
        String sordName = sord.getName();
        // The maximum name length comes from a node helper built on wfH, so this method only works
        // after createWorkflow. A name of 30 characters with a limit of 20 keeps its first 20.
        WFNodeDBHelper nodeConstH = new WFNodeDBHelper(wfH, 0, 0);
        if(sordName.length() > nodeConstH.getLnName()) {
            sordName = sordName.substring(0, nodeConstH.getLnName());
        }
        return sordName;
    }

    private Point pos(int col, int row) {
        return pos(col, 0, row, 0);
    }

    /**
     * Computes grid coordinates plus pixel offsets into tempPoint. For example pos(1, 0, 3, 50)
     * gives x = 380 and y = 100 + 240 + 50 = 390.
     */
    private Point pos(int col, int offsetX, int row, int offsetY) {
        tempPoint.x = x0 + wX * col + offsetX;
        tempPoint.y = y0 + wY * row + offsetY;
        return tempPoint;
    }

    /**
     * Returns null without creating anything when no node infos are given. Otherwise the returned
     * diagram has already been entered and written to the database.
     */
    public WFDiagram startAdHocWorkFlow2(WFExecContext ctxt, String sWFName, Sord sord, StartAdHocWorkflowInfo startParam, Integer nCancelUserId,
            Integer nFinishedUserId, HashSet<Integer> userIds2Deactivate) throws Exception {
        this.startParam = startParam;
        this.userIds2Deactivate = userIds2Deactivate;
        boolean bForValidation = startParam.isForValidation();
        boolean bSerialFlow = startParam.isSerialFlow();
        List<ValueClass> nodeInfos = startParam.getNodeInfos();

        if(nodeInfos != null && nodeInfos.size() != 0) {
            // Only user and workflow infos are kept, so the 400-member limit below counts just
            // those.
            nodeInfos = nodeInfos.stream().filter(
                    nI -> (nI instanceof de.brivetor.ix.client.UserNodeInfo || nI instanceof de.brivetor.ix.client.WorkflowNodeInfo)).collect(Collectors.toList());
            if(log.isDebugEnabled())
                log.debug("startAdHocWorkFlow(");
            if(log.isDebugEnabled()) {
                StringBuilder sb = new StringBuilder();
                sb.append("startAdHocWorkFlow2(");
                sb.append("bForValidation=").append(bForValidation).append(",");
                sb.append("bForValidation=").append(bForValidation).append(",");
                sb.append("bSerialFlow=").append(bSerialFlow).append(",");
                sb.append("isDeactivateNodes=").append(startParam.isDeactivateNodes()).append(",");
                sb.append("nodeInfos.size=").append(nodeInfos.size());
                sb.append(")");
                log.debug(sb.toString());
            }

            if(nodeInfos.size() > 400) {
                throw new IllegalArgumentException("An Adhoc workflow can not have more than 400 members");
            }
            ArrayList<Integer> nodeIds2Deactivate = new ArrayList<Integer>();
            WFDiagram wf = createWorkflow(ctxt, sWFName, sord);
            WFNode ownerNode = null;
            // These fields survive between calls on the same instance. Clearing them keeps
            // getParallelSplitNodes from handing out split nodes of an earlier diagram.
            mainSplitNode = null;
            childSplitNodes = null;
            WFNode notValidNode = null;
            WFNode notValidCollectNode = null;
            WFNode workflowRepeatNode = null;
            WFNode breakWorkflowNode = null;

            String sordName = getSordName(sord);

            if(log.isDebugEnabled()) {
                log.debug("create startNode");
            }

            WFNode startNode = wfH.createBeginNode();
            startNode.setName(sordName);
            prepareAdHocNode(startNode, pos(0, 0));
            startNode.setFlags(startNode.getFlags() | 1);
            if(log.isDebugEnabled()) {
                log.debug("create startNode OK, id=" + startNode.getId());
            }
            prevNode = startNode;
            // In a normal flow, the owner node takes the cancel user if it is zero or greater,
            // otherwise the current user, and follows the begin node. In validation mode nothing
            // is linked from the begin node here, so prevNode stays the begin node.
            if(!bForValidation) {
                ownerNode = createPersonNode(startParam.getNodeName(), "ownerNode", pos(0, 1), 0,
                        (nCancelUserId != null && nCancelUserId >= 0) ? nCancelUserId : ctxt.db.getUserId());
                makeAssoc(matrixH, "startNode", startNode, "ownerNode", ownerNode, -3);
                prevNode = ownerNode;
            } else {
                // Rejection path: any recipient node can lead to notValidCollectNode, which exits
                // after one done and leads to notValidNode. That node offers a repeat split (back
                // to the main split or the first serial recipient) and a break split.
                notValidNode = createPersonNode(startParam.getCancelMessage(), "notValidNode", pos(2, 1), 1,
                        (nCancelUserId == null || nCancelUserId < 0) ? ctxt.db.getUserId() : nCancelUserId);
                notValidCollectNode = createCollectNode(startParam.getActionRejectMessage(), "notValidCollectNode", pos(2, nodeInfos.size() / 2 + 2));
                notValidCollectNode.setNbOfDonesToExit(1);
                makeAssoc(matrixH, "notValidCollectNode", notValidCollectNode, "notValidNode", notValidNode, -3);
                workflowRepeatNode = createSplitNode(startParam.getWorkflowRepeatMessage(), "workflowRepeatNode", pos(1, 1));
                makeAssoc(matrixH, "notValidNode", notValidNode, "workflowRepeatNode", workflowRepeatNode, -3);
                breakWorkflowNode = createSplitNode(startParam.getBreakWorkflowMessage(), "breakWorkflow", pos(3, 2));
                makeAssoc(matrixH, "notValidNode", notValidNode, "breakWorkflowNode", breakWorkflowNode, -3);
                // The validation node takes the owner's role, but because bForValidation is set it
                // is not exited or released below.
                ownerNode = notValidNode;
            }

            /*
             * in parallel mode, if there are more than 20 users, there will be more than one split node.
             */
            if(!bSerialFlow) {
                createParallelSplitNode(sordName, workflowRepeatNode, nodeInfos.size());
            }
            WFNode collectNode = null;
            if(!bSerialFlow) {
                // Placed two rows below the last recipient row, in column 2.
                collectNode = createCollectNode(startParam.getFinishedMessage(), "collect node", pos(2, nodeInfos.size() + 3)); // the x coordinate of the
                                                                                                                                // notValidNode
            }
            /*
             * if the nodes are to be deactivated after validation, set the deactivation flag.
             */
            resetAdhocNode = startParam.isDeactivateNodes() && startParam.isForValidation() && !startParam.isSerialFlow();
            resetFlag = resetAdhocNode ? 512 : 0;

            int offset = 0;
            for(int i = 0; i < nodeInfos.size(); i++) {
                ValueClass nodeInfo = nodeInfos.get(i);
                int col = bSerialFlow ? 0 : 1;
                // The offset grows by 50 per recipient, so nodes spread further than the row step
                // alone. For i = 1 in parallel mode, the user node lands at y = 100 + 240 + 50 =
                // 390 and its end node at 460.
                WFNode userNode = createNodeFromNodeInfo((INodeInfo) nodeInfo, pos(col, 0, 2 + i, offset), // 50 is needed for two elements end/split below
                        nodeIds2Deactivate);

                if(bForValidation && bSerialFlow && i == 0) {
                    makeAssoc(matrixH, "workflowRepeatNode", workflowRepeatNode, "userNode", userNode, -3);
                }
                WFNode userEndNode = createUserEndNode(matrixH, userNode, pos(col, 0, 2 + i, 70 + offset), resetFlag);
                offset += 50;
                // Serial mode chains each recipient after the previous user end node. Parallel
                // mode hangs each recipient under its split node and joins its end node into the
                // collect node.
                if(bSerialFlow) {
                    makeAssoc(matrixH, "prevNode", prevNode, "userNode", userNode, -3);
                } else {
                    WFNode splitNode = getParallelSplitNodes(i);
                    makeAssoc(matrixH, "splitNode", splitNode, "userNode", userNode, -3);
                    makeAssoc(matrixH, "userEndNode", userEndNode, "collectNode", collectNode, -3);
                }
                if(bForValidation) {
                    makeAssoc(matrixH, "userNode", userNode, "notValidCollectNode", notValidCollectNode, -3);
                }

                prevNode = userEndNode;
            }
            // Only set in parallel validation mode with deactivation, which is the only case where
            // resetAdhocNode is true.
            if(collectNode != null && resetAdhocNode) {
                nodeIds2Deactivate.add(collectNode.getId());
            }
            // The listed node ids are stored as a comma-separated string in the form spec of the
            // rejection collect node, for example "12,15,18".
            if(nodeIds2Deactivate.size() > 0 && notValidCollectNode != null) {
                notValidCollectNode.setFormSpec(collection2String(nodeIds2Deactivate));
            }
            if(log.isDebugEnabled()) {
                log.debug("create endNode");
            }
            // The end node is created only when a finishing user is given; a negative id means the
            // current user. It follows the last user end node in serial mode, or the collect node
            // in parallel mode.
            if(nFinishedUserId != null) {
                Point endNodePos = pos(2, nodeInfos.size() + 4);
                WFNode endNode = createPersonNode(startParam.getSuccessMessage(), "endNode", endNodePos, 4, nFinishedUserId < 0
                        ? ctxt.db.getUserId()
                        : nFinishedUserId);
                endNode.setOnExit(startParam.getFinishedScript());
                if(bSerialFlow) {
                    makeAssoc(matrixH, "prevNode", prevNode, "endNode", endNode, -3);
                } else {
                    makeAssoc(matrixH, "collectNode", collectNode, "endNode", endNode, -3);
                }
            }

            // The flow id is allocated before entering. If entering the begin node fails, its
            // dummy row is deleted and the error is rethrown.
            wfH.allocNextFlowId(ctxt.db, wf);

            if(log.isDebugEnabled()) {
                log.debug("enter startNode...");
            }
            // Lock reporting is switched on while the begin node is entered and set back to its
            // previous value afterwards.
            boolean prevLockReport = wfH.setLockReport(true);
            try {
                WFNodeDBHelper.fromValue(wfH, startNode).enter(ctxt);
            } catch(Throwable e) {
                wfH.deleteDummyRowForFlowId(ctxt.db, wf);
                throw e;
            }
            wfH.setLockReport(prevLockReport);
            if(log.isDebugEnabled()) {
                log.debug("enter startNode OK");
            }
            if(log.isDebugEnabled()) {
                log.debug("enter/exit owner node...");
            }
            // Only in a normal flow is the owner node exited at once and its successors entered,
            // which starts the split node or the first serial recipient.
            if(ownerNode != null && !bForValidation) {
                WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, ownerNode);
                nodeH.exit(ctxt);
                nodeH.enterSuccNodes(ctxt);
                if(log.isDebugEnabled()) {
                    log.debug("enter/exit owner node OK");
                }
            }
            if(log.isDebugEnabled()) {
                log.debug("wf.insert ...");
            }
            wfH.write(ctxt.db, 1L, 268435455L);
            if(log.isDebugEnabled()) {
                log.debug("wf.insert OK, id=" + wf.getId());
            }

            // Logs report entry 626 with the object id, the workflow id and the workflow name.
            ctxt.db.report.info(626, wfH.internalGetObjId(), wf.getId(), 0, wf.getName());

            return wf;
        } else {

            return null;
        }
    }

    /**
     * The node is added to the diagram before it is prepared because adding gives it its id.
     * Preparing resets the user id to -1, so callers set the real user afterwards, and the flags
     * are OR'ed onto whatever the new node already has.
     */
    private WFNode createNode(int nodeType, String sNodeName, String logName, Point p, int flags) {
        if(log.isDebugEnabled()) {
            log.debug("create " + logName + ", nodeType=" + nodeType + ", name=" + sNodeName);
        }
        WFNode node = wfH.newNode(nodeType);
        wfH.addNode(node); // should be called here because it allocates new id for the node
        prepareAdHocNode(node, p);
        node.setName(sNodeName);
        node.setFlags(node.getFlags() | flags);
        if(log.isDebugEnabled()) {
            log.debug("create " + logName + " OK, id=" + node.getId());
        }
        return node;
    }

    /**
     * Type 2 node whose design department is set to the same value as its user id.
     */
    private WFNode createPersonNode(String sNodeName, String logName, Point p, int flags, int userId) {
        WFNode userNode = createNode(2, sNodeName, logName, p, flags);
        userNode.setUserId(userId);
        userNode.setDesignDepartment(userNode.getUserId());
        return userNode;
    }

    private WFNode createSplitNode(String sNodeName, String logName, Point p) {
        return createNode(3, sNodeName, logName, p, 0);
    }

    /**
     * Maps a recipient index to its split node in blocks of MAX_FOLLOWERS. With 45 recipients
     * there are three child split nodes, and index 44 maps to 44 / 20 = 2.
     */
    private WFNode getParallelSplitNodes(int userIndex) {
        if(childSplitNodes == null) {
            return mainSplitNode;
        } else {
            int splitIndex = userIndex / MAX_FOLLOWERS;
            if(splitIndex == childSplitNodes.size()) {
                splitIndex--;
            }
            return childSplitNodes.get(splitIndex);
        }
    }

    /**
     * The main split node sits in column 0 at row 1 in validation mode, otherwise row 2, and
     * follows prevNode. It then becomes prevNode, so each child split node is linked from it.
     */
    private void createParallelSplitNode(String sordName, WFNode workflowRepeatNode, int userCount) {
        int row = startParam.isForValidation() ? 1 : 2;
        int col = 0;

        mainSplitNode = createSplitNode(sordName, "splitNode", pos(col, row));
        makeAssoc(matrixH, "prevNode", prevNode, "splitNode", mainSplitNode, -3);
        prevNode = mainSplitNode;
        if(startParam.isForValidation()) {
            makeAssoc(matrixH, "workflowRepeatNode", workflowRepeatNode, "splitNode", mainSplitNode, -3); // for validation
        }

        int childSplitNodeCount = 0;

        if(userCount > MAX_FOLLOWERS) { // if there are more 20 recipient we use sub split nodes.

            childSplitNodes = new ArrayList<WFNode>();
            // The count is rounded up: 45 recipients give 45 / 20 = 2 plus 1 for the remaining 5,
            // so 3 child split nodes.
            childSplitNodeCount = userCount / MAX_FOLLOWERS;

            if(userCount % MAX_FOLLOWERS != 0) { // plus one child split node for the rest
                childSplitNodeCount = childSplitNodeCount + 1;
            }

            for(int i = 0; i < childSplitNodeCount; i++) {
                // Child rows are 11, 31, 51 and so on. With an offset of 50 pixels per row below
                // the main split row, the first child in a row-2 layout lands at x = 150 and y =
                // 100 + 880 + 450 = 1430.
                int childRow = 1 + i * 20 + (int) Math.round(10d);
                WFNode childSplitNode = createSplitNode(sordName, "childSplitNode", pos(col, 50, childRow, 50 * (childRow - row)));
                childSplitNodes.add(childSplitNode);
                makeAssoc(matrixH, "prevNode", prevNode, "childSplitNode", childSplitNode, -3);
            }
        }

    }

    /**
     * Builds the split node that follows a recipient, named with the accept message in validation
     * mode or the notice message otherwise. Its flags are replaced by the given value rather than
     * OR'ed.
     */
    private WFNode createUserEndNode(WFNodeMatrixDBHelper matrixH, WFNode userNode, Point p, int flags) {

        if(log.isDebugEnabled()) {
            log.debug("create the following node of the user node: [userName=" + userNode.getUserName() + ", userId=" + userNode.getUserId() + "]");
        }

        String nodeName = startParam.isForValidation() ? startParam.getAcceptMessage() : startParam.getNoticeMessage();

        WFNode endNode = createSplitNode(nodeName, "end node of user " + userNode.getUserName(), p);
        endNode.setFlags(flags);
        makeAssoc(matrixH, "userNode", userNode, "userEndNode", endNode, -3);

        if(log.isDebugEnabled()) {
            log.debug("the following node is created: " + endNode);
        }

        return endNode;
    }

    /**
     * Type 5 node whose done count to exit is -1. The rejection collect node later overrides this
     * to 1.
     */
    private WFNode createCollectNode(String sNodeName, String logName, Point p) {
        WFNode collectNode = createNode(5, sNodeName, logName, p, 0);
        collectNode.setNbOfDonesToExit(-1);
        return collectNode;
    }

    /**
     * Joins elements with commas and drops the trailing comma, so [7, 9] becomes "7,9". A null
     * collection gives "". An empty collection makes substring(0, -1) throw, which is why the
     * caller checks the size first.
     */
    private static <E> String collection2String(Collection<E> collection) {
        StringBuilder builder = new StringBuilder();
        if(collection == null) {
            return "";
        }
        for(E elem : collection) {
            builder.append(elem).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Records an edge from the first node's id to the second node's id with the given kind in the
     * node matrix.
     */
    private static void makeAssoc(WFNodeMatrixDBHelper matrixH, String fromName, WFNode fromNode, String toName, WFNode toNode, int assoc) {
        if(log.isDebugEnabled()) {
            log.debug("assoc: " + fromName + ".id=" + fromNode.getId() + " -> " + toName + ".id=" + toNode.getId() + ", kind=" + assoc);
        }

        matrixH.put(fromNode.getId(), toNode.getId(), assoc, false);
    }

    /**
     * Sets the grid position and resets the next marker, time limit, done count (-1) and user id
     * (-1), giving every ad hoc node the same starting values before callers apply their own.
     */
    private static void prepareAdHocNode(WFNode node, Point p) {
        node.setPosX(p.x);
        node.setPosY(p.y);
        node.setIsNext(0);
        node.setTimeLimit(0);
        node.setNbOfDonesToExit(-1);
        node.setUserId(-1);
    }
}
