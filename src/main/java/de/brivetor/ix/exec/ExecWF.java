package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.client.dummy.AMClientDummy;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.ToValue;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.IxDataStreamRegistry;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFCollectNode;
import de.brivetor.ix.client.WFDelegateNodeInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFDiagramZ;
import de.brivetor.ix.client.WFEditNode;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFNodeZ;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WFTypeZ;
import de.brivetor.ix.client.WFVersion;
import de.brivetor.ix.client.WorkflowExportOptions;
import de.brivetor.ix.data.AclHolder;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.backg2.BackgroundThreadExecutor;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.wf.UserObjsInWF;
import de.brivetor.ix.wf.WFCollectNodeDBHelper;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.ix.wf.WFExecContext;
import de.brivetor.ix.wf.WFNodeDBHelper;
import de.brivetor.ix.wf.WFNodeMatrixDBHelper;
import de.brivetor.ix.wf.WorkFlowActiveDocDB2;
import de.brivetor.ix.wf.WorkFlowHeadDB2;
import de.brivetor.utils.ISODate;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ExecWF contains all methods for workflow related calls.
 */
public class ExecWF {
	private static Log log = LogFactory.getLog(ExecWF.class);
	/** Default members to copy to the delegate node in method delegateWorkFlowNode(). */
	private final WFNodeZ COPY_MEMBERS_DELEGATE_NODE = new WFNodeZ(67913908194L);
	/** Default members to copy to the back node in method delegateWorkFlowNode(). */
	private final WFNodeZ COPY_MEMBERS_BACK_NODE = COPY_MEMBERS_DELEGATE_NODE;
	private static final boolean ZIP_WORKFLOWS_IN_FIND = true;

	/**
	 * Collects the ID of the given user, its groups and, recursively, the IDs
	 * of the users substituted by it.<br>
	 * 
	 * @param userMap
	 *            the user map
	 * @param userId
	 *            a user ID or name
	 * @param uids
	 *            a set of user IDs that receives the result
	 * @throws IXException
	 * @throws AMException
	 */
	private void getUidsToSelectNodes(ExecContext ec, UserMap userMap, String userId, Set<Integer> uids)
		    throws IXException, AMException {
		if( log.isDebugEnabled() ) {
			log.debug("getUidsToCheckAccess(userId="+userId);
		}
		UserInfo ui = userMap.getUserEff(userId);
		if( log.isDebugEnabled() ) {
			log.debug("ui.name="+ui.getName());
		}
		uids.add(ui.getId());
		if( ui.getGroupList()!=null ) {
			for(int gid : ui.getGroupList()) {
				uids.add(gid);
			}
		}
		// check for substitutes
		ArrayList<UserInfo> arrSubs = userMap.getSubstitutedUsers(ui.getId());
		// Users already in the set are skipped. This stops the recursion when substitutions form a
		// cycle, such as A for B and B for A.
		for(UserInfo si : arrSubs) {
			if( !uids.contains(si.getId()) ) {
				getUidsToSelectNodes(ec, userMap, Integer.toString(si.getId()), uids);
			}
		}
		if( log.isDebugEnabled() ) {
			StringBuilder sbuf = new StringBuilder();
			for(int id : uids ) {
				sbuf.append(id).append(",");
			}
			log.debug(")getUidsToCheckAccess="+sbuf);
		}
	}

	/**
	 * returns all nodes of workflows, which have at least one node that is
	 * supervised by some user in userIds.
	 * 
	 * @param flowName
	 *            if specified, collect only nodes of workflows that match flowName
	 * @param wfTypeZ
	 *            workflow state to search for (default
	 *            {@link WFTypeC#ACTIVE}).
	 * @param nodeName
	 *            search node with name like *nodeLike*
	 * @param nodeType
	 *            If specified, search only nodes that match the specified
	 *            node type.
	 * @param enterDateIso
	 *            search for exact enterDate: "[20070110]". Search from ener date to
	 *            another enter date: "[20070110] ... [20071222]"
	 * @param exitDateIso
	 *            exit date range, e.g. "[20180101]"
	 * @param userIds
	 *            If specified, search nodes of workflows that contain at least one
	 *            of the specified nodes be supervised by one of these users
	 *            userIds[]. If a group is specified, all members of that group will
	 *            be searched.
	 * @param onlyActiveNodes
	 *            If <code>true</code>, select only nodes that are currently active,
	 *            otherwise include also future nodes that are not yet started.
	 * @param onlyStartNodes
	 *            If <code>true</code>, collect only the first nodes of workflows.
	 * @param onlyOverTimeLimit
	 *            If <code>true</code>, collect only nodes of workflows where the
	 *            current or a previous nodes are marked as to be over their time
	 *            limit ("critical")
	 * @return Return all nodes of workflows.
	 * @throws IXException
	 */
	public WFCollectNode[] collectWorkFlowNodes(
		    ExecContext ec, String flowName,
		    WFTypeZ wfTypeZ,
		    String nodeName,
		    int nodeType,
		    String objId,
		    String enterDateIso, String exitDateIso,
		    String[] userIds,
		    boolean onlyActiveNodes, boolean onlyStartNodes,
		    boolean onlyOverTimeLimit,
		    int templateId)
		    throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("collectWorkFlowNodes(");
		}
		ArrayList<WFCollectNodeDBHelper> arrNodes = null;
		DB db = ec.getDB("WFExecuteFunctions.collectWorkFlowNodes");

		if( wfTypeZ==null ) {
			wfTypeZ = WFTypeC.ACTIVE;
		}
		long wfTypeC = ExecMisc.zLong(ec, wfTypeZ, "wfTypeZ");
		if( log.isDebugEnabled() ) {
			log.debug("wfTypeC="+wfTypeC);
		}
		
		try {
			Collection<Integer> uids = null;
			if( userIds==null || userIds.length==0 ) {
				// no user IDs given, don't constrain user IDs
			} else {
				AMClient am = ec.getAM();
				// With the dummy AM client, user IDs must be numeric and are taken as is, with no
				// group expansion or access check.
				if( am.getAMInterface() instanceof AMClientDummy ) {
					// just parse the IDs
					if( log.isDebugEnabled() ) {
						log.debug("is workflowDummy");
					}
					uids = new ArrayList<Integer>(userIds.length);
					for(int i=0;i<userIds.length;i++) {
						try {
							int id = Integer.parseInt(userIds[i]);
							uids.add(id);
							if( log.isDebugEnabled() ) {
								log.debug("uids["+i+"]="+id);
							}
						} catch(Exception e) {
							if( log.isInfoEnabled() ) {
								log.info(e);
							}
							IXException _e = IXException.createInvalidParam(ec, "userIds["+i+"]", " is not a number.");
							_e.dump();
							throw _e;
						}
					}
				} else {
					if( log.isDebugEnabled() ) {
						log.debug("is IndexServer");
					}
					uids = internalEvalUserIdsForCollectNodes(ec, userIds);
				}
			}
			
			int[] enterDatesElo = ec.si().getExecAll().execFind.makeDateRangeElo(ec, enterDateIso, "...", "enterDateIso");
			int[] exitDatesElo= ec.si().getExecAll().execFind.makeDateRangeElo(ec, exitDateIso, "...", "exitDateIso");

			int nObjId = -1;
			if( objId!=null && objId.length()!=0 ) {
				Sord sord = internalGetSord(ec, objId, db, 0);
				nObjId = sord.getId();
			}
			if( log.isDebugEnabled() ) {
				log.debug("collect");
			}
			// Object ID and template ID filters are passed only for an object ID above 0 and a
			// template ID of 0 or more. Otherwise they are null.
			arrNodes = WFDiagramDBHelper.collect(db,
				    flowName,
				    wfTypeZ,
				    nodeName,
				    nodeType,
				    (nObjId>0 ? Integer.toString(nObjId) : null),
				    enterDatesElo,
				    exitDatesElo,
				    uids,
				    onlyActiveNodes,
				    onlyStartNodes,
				    onlyOverTimeLimit,
				    false, false, (templateId>=0 ? Integer.toString(templateId) : null), null);
			
			if( log.isDebugEnabled() ) {
				log.debug("remove nodes without access from array");
			}
			// remove all nodes with no access
			if( ec.getAcc(false).canCollectAllWorkflowNodes() ) {
				if( log.isDebugEnabled() ) {
					log.debug("current user is WF admin");
				}
				// allowed to get all nodes
			} else {
				if( log.isDebugEnabled() ) {
					log.debug("check access for each WF");
				}
				Set<Integer> uidsToCheckAccess = new HashSet<Integer>();
				getUidsToSelectNodes(ec, ec.getUsers(), Integer.toString(ec.getUserId()), uidsToCheckAccess);

				ArrayList<WFCollectNodeDBHelper> arrAccNodes = new ArrayList<WFCollectNodeDBHelper>(arrNodes.size());
				for(WFCollectNodeDBHelper wfNodeH : arrNodes) {
					String currentFlowId = Integer.toString(wfNodeH.getValue().getFlowId());
					// Access is tested by a full checkout that returns null instead of throwing.
					// This is one checkout per collected node, even when several nodes share a
					// flow.
					WFDiagram wfDiagram = internalCheckoutWorkFlow(ec, currentFlowId, null, wfTypeZ, WFDiagramC.mbAll, LockC.NO, false);

					if( wfDiagram!=null ) {
						arrAccNodes.add(wfNodeH);
					} else {
						if( log.isDebugEnabled() ) {
							log.debug("no access to flowId="+wfNodeH.getValue().getFlowId());
						}
					}
				}
				// checking done
				arrNodes = arrAccNodes;
			}
			
			if( log.isDebugEnabled() ) {
				log.debug("update...");
			}
			for(WFCollectNodeDBHelper wfNodeH : arrNodes) {
				updateDisplayMembers(ec, wfNodeH.getValue(), false);
			}
			if( log.isDebugEnabled() ) {
				log.debug("update OK");
			}
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if( log.isDebugEnabled() ) {
				log.debug(")collectWorkFlowNodes");
			}
		}

		WFCollectNode[] ret = null;
		if( arrNodes!=null ) {
			ret = new WFCollectNode[arrNodes.size()];
			for(int i=0;i<arrNodes.size();i++) {
				WFCollectNodeDBHelper nodeH = arrNodes.get(i);
				ret[i] = nodeH.getValue();
			}
		} else {
			ret = new WFCollectNode[0];
		}

		return ret;
	}

	/**
	 * Turns user names or IDs into numeric IDs and adds all members of any group. The caller must
	 * be allowed to collect nodes of each entry, or an access error is thrown.
	 */
	private Collection<Integer> internalEvalUserIdsForCollectNodes(ExecContext ec, String[] userIds)
		    throws AccessDeniedException, IXException, AMException {
		if( log.isDebugEnabled() ) {
			log.debug("internalEvalUserIdsForCollectNodes(");
		}
		HashSet<Integer> setOfUserIds = new HashSet<Integer>(userIds.length);
		UserMap userMap = ec.getUsers();
		for(int uidx=0;uidx<userIds.length;uidx++) {
			if( log.isDebugEnabled() ) {
				log.debug("userIds["+uidx+"]="+userIds[uidx]);
			}
			// A null or empty entry is rejected rather than skipped.
			if( userIds[uidx]==null || userIds[uidx].length()==0 ) {
				IXException _e = IXException.createInvalidParam(ec, "userIds["+uidx+"]", " must not be null or empty.");
				_e.dump();
				throw _e;
			}
			// user must have collect rights for specified user
			if( log.isDebugEnabled() ) {
				log.debug("get UserInfo of userIds["+uidx+"]="+userIds[uidx]);
			}
			UserInfo ui = userMap.getUser(userIds[uidx]);
			if( ui==null ) {
				IXException _e = IXException.createNotFound(ec, "userIds["+uidx+"]", userIds[uidx]);
				_e.dump();
				throw _e;
			}
			ec.getAcc(true).canCollectWorkflowNodesOfUser(userMap, ui);
			setOfUserIds.add(ui.getId());

			// Type 0 marks a group. Its members are added alongside the group's own ID.
			if( ui.getType()==0 ) {
				// group: add all members
				ArrayList<UserInfo> memberUIs = userMap.getMembersOfGroupAsArray(ui.getId(), -1, true);
				if( log.isDebugEnabled() ) {
					log.debug("add "+memberUIs.size()+" members");
				}
				for(UserInfo mi : memberUIs) {
					setOfUserIds.add(mi.getId());
				}
			}
		}
		if( log.isDebugEnabled() ) {
			StringBuilder sbuf = new StringBuilder();
			for(int id : setOfUserIds ) {
				sbuf.append(id).append(",");
			}
			log.debug(")internalEvalUserIdsForCollectNodes="+sbuf);
		}
		return setOfUserIds;
	}

	/**
	 * Checks out a workflow active document.
	 * 
	 * @param objId
	 *            object ID or GUID or path
	 * @param nAdditionalMembers
	 *            add SordC members to read
	 * @return workflow active document
	 * @throws IXException
	 */
	private Sord internalGetSord(ExecContext ec, String objId, DB db, long nAdditionalMembers) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("internalGetSord(objId="+objId);
		}
		Sord sord = null;
		try {
			// The base members are always read, and nAdditionalMembers is ORed on top. The sord is
			// never locked here.
			sord = ec.si().getExecAll().execSord.checkoutSordHelper(ec, db, objId, 0, (0x800002bL | nAdditionalMembers),
					  LockC.NO).getSord();
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		}
		if( log.isDebugEnabled() ) {
			log.debug(")internalGetSord, nObjId="+sord.getId());
		}
		return sord;
	}

	/**
	 * Starts to edit a workflow node and locks the whole workflow
	 * 
	 * @param nFlowId
	 *            unique ID of workflow
	 * @param nNodeId
	 *            unique ID of workflow node
	 * @param lockZ
	 *            if <b>different from NO</b>, lock the workflow.
	 * 
	 * @return fully filled editNode structure, see WFEditNode
	 * 
	 * @throws IXException
	 *             if an error occurs.
	 */
	public WFEditNode beginEditWorkFlowNode(ExecContext ec, int nFlowId, int nNodeId, LockZ lockZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("beginEditWorkFlowNode(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("flowId="+nFlowId);
			log.debug("nodeId="+nNodeId);
		}
		// lock workflow, save user ID
		DB db = ec.getDB("WFExecuteFunctions.beginEditWorkFlowNode");
		WFEditNode editNode = null;
		WFDiagram wf = new WFDiagram();
		WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);
		lockZ = ExecMisc.makeValidLockZ(lockZ, ec.getAcc(false), false);
		try {
			wf.setType(WFTypeC.ACTIVE);
			wf.setId(nFlowId);

			// The lock is taken before the read, so the state that is checked and edited is the
			// locked one.
			wfH.lock(db, true, lockZ);
			// read wf from db
			if( !wfH.read(db, 33554431L) ) {
				IXException _e = IXException.createNotFound(ec,"flowId",Integer.toString(nFlowId));
				_e.dump();
				throw _e;
			}
			if( log.isDebugEnabled() ) {
				log.debug("wf-name="+wf.getName());
			}

			// check serverId
			checkServerId(ec, wf.getProcessOnServerId());

			// get active person node
			// check access
			internalCheckEditAccess(ec, nNodeId, wfH);

			if( log.isDebugEnabled() ) {
				log.debug("begin edit");
			}
			editNode = wfH.beginEditNode(db, nNodeId, lockZ);
			if( log.isDebugEnabled() ) {
				log.debug("editNode.flowId="+editNode.getFlowId());
				log.debug("editNode.nodeId="+editNode.getNode().getId());
			}

			if( log.isDebugEnabled() ) {
				log.debug("update iso dates...");
			}
			internalUpdateNodeDispl(ec, "editNode.node", wf, editNode.getNode(), false);
			internalUpdateNodesDispl(ec, "editNode.succNodes", wf, editNode.getSuccNodes(), false);
			if( log.isDebugEnabled() ) {
				log.debug("update iso dates OK");
			}
		} catch(LockException e) {
			IXException.throwAs(ec, e);
		} catch(Throwable e) {
			try {
				if( log.isDebugEnabled() ) {
					log.debug("unlock wf");
				}
				wfH.lock(db, false, lockZ);
			} catch(Throwable ignored) {
				log.debug(ignored);
			}
			IXException.throwAs(ec, e);
		}
		if( log.isDebugEnabled() ) {
			log.debug(")beginEditWorkFlowNode");
		}
		return editNode;
	}
	
	/**
	 * return the active person node after checking the edit access
	 * @param ec
	 * @param nNodeId
	 * @param wfH
	 * @return
	 * @throws IXException
	 * @throws AccessDeniedException
	 */
	private WFNode internalCheckEditAccess(ExecContext ec, int nNodeId, WFDiagramDBHelper wfH)
		    throws IXException, AccessDeniedException {
		if( log.isDebugEnabled() ) {
			log.debug("internalCheckEditAccess(");
		}
		WFNode node = internalGetActivePersonNode(ec, nNodeId, wfH);
		
		if( log.isDebugEnabled() ) {
			log.debug("check access");
		}
		IAccessControl acc = ec.getAcc(true);
		acc.canEditWorkFlowNode(node);
		if( log.isDebugEnabled() ) {
			log.debug(")internalCheckEditAccess");
		}
		return node;
	}

	/**
	 * get a person node that is next
	 * @param ec
	 * @param nNodeId
	 * @param wfH
	 * @return
	 * @throws IXException
	 */
	private WFNode internalGetActivePersonNode(ExecContext ec, int nNodeId, WFDiagramDBHelper wfH) throws IXException {
		WFNode node = wfH.getNode(nNodeId);
		if( log.isDebugEnabled() ) {
			log.debug("node="+node);
		}
		if( node==null ) {
			IXException _e = IXException.createInvalidParam(ec, "Node nNodeId="+nNodeId+" does not exist", "");
			_e.dump();
			throw _e;
		}
		if( log.isDebugEnabled() ) {
			log.debug("isNext="+node.getIsNext());
		}
		// isNext 0 means the node is not active, so it cannot be edited, taken or checked for edit
		// access.
		if( node.getIsNext()==0 ) {
			IXException _e = IXException.createAccessDenied(ec, 5024, null, "WF task is not active");
			_e.dump();
			throw _e;
		}
		if( log.isDebugEnabled() ) {
			log.debug("type="+node.getType());
		}
		// 2: person node
		if( node.getType()!=2 ) {
			IXException _e = IXException.createInvalidParam(ec, "Node nNodeId="+nNodeId+" is not a person node.", "");
			_e.dump();
			throw _e;
		}
		return node;
	}
	
	/**
	 * update a node (calls internalUpdateNodeDispl)</p>
	 * 
	 * @param paramName
	 *            root name, new arrays are appended to this root
	 * @param wf
	 *            WFDiagram the node belongs to
	 * @param nodes
	 *            an array of nodes
	 * @param save
	 *            if true, copy back to WF
	 * @throws IXException
	 * @throws AMException
	 */
	private void internalUpdateNodesDispl(ExecContext ec,
		    String paramName,
		    WFDiagram wf, WFNode[] nodes,
		    boolean save)
		    throws IXException, AMException {

		// iterate the nodes
		if( log.isDebugEnabled() ) {
			log.debug("internalUpdateNodesDispl("+paramName+", wf="+wf+", nodes="+nodes+", save="+save);
		}
		if( nodes!=null ) {
			if( log.isDebugEnabled() ) {
				log.debug("nodes.length="+nodes.length);
			}
			for(int i=0;i<nodes.length;i++) {
				String paramNameNode = paramName+"["+i+"]";
				internalUpdateNodeDispl(ec, paramNameNode, wf, nodes[i], save);
			}
		}
		if( log.isDebugEnabled() ) {
			log.debug(")internalUpdateNodesDispl");
		}
	}
	
	/**
	 * update a node</p>
	 * set iso dates, userName and time limits
	 * @param paramName
	 *            root name, new arrays are appended to this root
	 * @param wf
	 *            WFDiagram the node belongs to
	 * @param node
	 *            A workflow node.
	 * @param save
	 *            Replace display member by real members if <code>true</code>
	 * @throws IXException
	 * @throws AMException  
	 */
	private void internalUpdateNodeDispl(ExecContext ec,
		    String paramName,
		    WFDiagram wf, WFNode node,
		    boolean save)
		    throws IXException, AMException {

		if( log.isDebugEnabled() ) {
			log.debug("internalUpdateNodeDispl(paramName="+paramName);
		}
		if( log.isDebugEnabled() ) {
			log.debug("update iso dates");
		}
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		WFNodeDBHelper.fromValue(wfH, node).updateIsoDates(ec.getTimeZone(), save);
		// When saving, the user name is turned into an ID. Otherwise the ID is turned into a name
		// for display.
		if( save ) {
			int userId = internalGetExistingUserId(ec, paramName+".userName/.userId", node.getUserName(), node.getUserId());
			node.setUserId(userId);
			if( log.isDebugEnabled() ) {
				log.debug("userId from name: "+userId);
			}
		} else {
			String userName = internalGetExistingUserName(ec, node.getUserId());
			node.setUserName(userName);
			if( log.isDebugEnabled() ) {
				log.debug("userName from id: "+userName);
			}
		}
		String enterDateIso = node.getEnterDateIso();
		String exitDateIso = node.getExitDateIso();
		if( log.isDebugEnabled() ) {
			log.debug("enterDate="+enterDateIso+", exitDateIso="+exitDateIso);
		}

		// 0: node
		WFTimeLimit oldTimeLimit = new WFTimeLimit();
		// Only the overTimeLimit flag and the ISO limit are copied back to the node. The user
		// fields of the temporary limit are not.
		oldTimeLimit.setTimeLimit(node.getTimeLimit());
		updateDisplayTimeLimit(ec, oldTimeLimit, enterDateIso, exitDateIso, node.getFlags(), save);
		node.setOverTimeLimit(oldTimeLimit.isOverTimeLimit());
		node.setTimeLimitIso(oldTimeLimit.getTimeLimitIso());
		
		// escalation time limits
		WFTimeLimit[] timeLimits = WFNodeDBHelper.fromValue(wfH, node).getTimeLimitEscalationAllocated(); 
		// Index 0 and 1 are the two escalation levels. getTimeLimitEscalationAllocated is relied
		// on to return at least two entries.
		updateDisplayTimeLimit(ec, timeLimits[0], enterDateIso, exitDateIso, node.getFlags(), save);
		updateDisplayTimeLimit(ec, timeLimits[1], enterDateIso, exitDateIso, node.getFlags(), save);
		
		internalUpdateNodeIconId(ec, wf, node, save);
		if( log.isDebugEnabled() ) {
			log.debug(")internalUpdateNodeDispl");
		}
	}

	/**
	 * Fills an empty icon ID with one derived from the node. A non-empty icon ID is kept.
	 */
	private void internalUpdateNodeIconId(ExecContext ec, WFDiagram wf, WFNode node, boolean save) {
		/* set an icon id
		 * check for empty iconID and make an icon id out of the node data
		 */
		if( node.getIconId().length()==0 ) {
			WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
			WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, node);
			node.setIconId(nodeH.getValidIconId());
		}
	}

	/**
	 * Updates the display members of a workflow or, if save is true, translates
	 * them back into the stored members.
	 * @param wf
	 * @param workFlowDiagramC  members to update
	 * @param save
	 * @throws SQLException 
	 */
	public void updateDisplayMembers(ExecContext ec, WFDiagram wf, long workFlowDiagramC, boolean save)
		    throws IXException, AMException, AccessDeniedException, SQLException {
		if( log.isDebugEnabled() ) {
			log.debug("updateWorkflowDispl(");
		}
		if( log.isDebugEnabled() ) {
			log.debug("wf.updateIsoDates");
		}
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		wfH.updateIsoDates(ec.getTimeZone(), workFlowDiagramC, save); // we need this in any case to update time limits
		
		internalUpdateDisplayTimeLimits(ec, wf, workFlowDiagramC, save);

		if( save ) {
			// acl members
			if( (workFlowDiagramC & 0x400L)==0 ) {
				wf.setAclItems(null);
			}
			if( (workFlowDiagramC & 0x400L)==0 ) {
				wf.setAcl("");
			}
			// if acl is not set and aclItems is set, we translate back the aclItems to the
			// acl string format
			AclHolder aclH = ec.si().getExecAll().execMisc.makeValidAcl(ec,
					"wf.acl",
					"wf.aclItems",
					wf.getId(),
					wf.getAcl(),
					wf.getAclItems());
			wf.setAcl(aclH.acl);
			wf.setAclItems(aclH.aclItems);
			// special fields in the WFDiagram
			if( (wf.getAcl().length()!=0) ) { 
				// workFlowDiagramC is a local copy, so the added ACL bit only affects the rest of
				// this method, not the caller.
				workFlowDiagramC |= 0x400L;
			}
			if( wf.getAclItems()!=null ) {
				workFlowDiagramC |= 0x400L;
			}
		}
		
		if( !save ) {
			// update the displayed acl values
			if( (workFlowDiagramC & 0x400L) !=0 ) {
				if( log.isDebugEnabled() ) {
					log.debug("update acl");
				}
				String acl = wf.getAcl();
				// An empty ACL leaves aclItems as read.
				if( acl!=null && acl.length()!=0 ) {
					AclItem[] aclItems = ec.si().getExecAll().execMisc.makeAclItemsFromAcl(ec, "wf.aclItems", wf.getId(), wf.getAcl());
					wf.setAclItems(aclItems);
				}
			}
		}
		
		// owner
		if( (workFlowDiagramC & 0x800L) != 0 ) {
			if( log.isDebugEnabled() ) {
				log.debug("update owner");
			}
			if( save ) {
				int ownerId = internalGetExistingUserId(ec, "wf.ownerName", wf.getOwnerName(), wf.getOwnerId());
				wf.setOwnerId(ownerId);
			} else {
				String ownerName = internalGetExistingUserName(ec, wf.getOwnerId());
				wf.setOwnerName(ownerName);
			}
		}
		// lock name
		if( (workFlowDiagramC & 0x1000L) != 0 ) {
			// A negative lock ID means not locked, and the lock name becomes null.
			if( wf.getLockId()>=0 ) {
				String userName = internalGetExistingUserName(ec, wf.getLockId());
				wf.setLockName(userName);
			} else {
				wf.setLockName(null);
			}
		}
		// nodes
		if( (workFlowDiagramC & 0x20L) != 0 ) {
			internalUpdateNodesDispl(ec, "wf.nodes", wf, wf.getNodes(), save);
		}
		// template ID
		if( (workFlowDiagramC & 0x8000L) != 0 ) {
			// Template IDs are resolved from the name only for active workflows.
			if( wf.getType().equals(WFTypeC.ACTIVE) ) {
				makeTemplateIdFromName(ec, ec.getDB("makeTemplatIdFromName"), wf);
			}			
		}
		// access
		if( !save && (workFlowDiagramC & 0x20000L) != 0 ) {
			int access = ec.getAcc(false).getAccess(wf);
			wf.setAccess(access);
		}
		// version
		if( (workFlowDiagramC & 0x40000L) != 0 ) {
			if( wf.getType().equals(WFTypeC.TEMPLATE) ) {
				if( log.isDebugEnabled() ) {
					log.debug("update version user name");
				}
				WFVersion ver = wfH.getVersionAllocated();
				if( save ) {
					int ownerId = internalGetExistingUserId(ec, "wf.version.userName", ver.getUserName(), ver.getUserId());
					ver.setUserId(ownerId);
				} else {
					String ownerName = internalGetExistingUserName(ec, ver.getUserId());
					ver.setUserName(ownerName);
				}
			}			
		}
		// object ID
		if( (workFlowDiagramC & 4L) != 0 ) {
			if( wf.getType().equals(WFTypeC.ACTIVE) ) {
				if( save ) {
					// The object ID is resolved only when it differs from the stored numeric ID. A
					// GUID or path is replaced by the numeric ID in both places.
					if( !String.valueOf(wfH.internalGetObjId()).equals(wf.getObjId()) ) {
						Sord sord = internalGetSord(ec, wf.getObjId(), ec.getDB("wfH.internalGetObjId"), 0);
						wf.setObjId(String.valueOf(sord.getId()));
						wfH.internalSetObjId(sord.getId());
					}
				} else {
					int objId = wfH.internalGetObjId();
					// A stored object ID of 0 is shown as null.
					String sobjId = objId!=0 ? String.valueOf(objId) : null;
					wf.setObjId(sobjId);
				}
			}
		}
	}


	/**
	 * Computes the workflow-level time limit and escalation display values. The time limit needs
	 * bit 0x100, and escalations need 0x400000.
	 */
	private void internalUpdateDisplayTimeLimits(ExecContext ec, WFDiagram wf, long members, boolean save) throws IXException, AMException {
		if( log.isDebugEnabled() ) {
			log.debug("internalUpdateDisplayTimeLimits("+wf);
		}
		
		int nodeFlags = 0;
		if( (members & 0x20L)!=0 ) {
			// The begin node's flags drive the limit calculation. They are only read when nodes
			// were requested, and then nodes[0] must exist.
			WFNode firstNode = wf.getNodes()[0];
			nodeFlags = firstNode.getFlags();
		}
		String enterDateIso = wf.getStartDateIso();
		// Only finished workflows have an exit date. For others, the check runs against the
		// current time.
		String exitDateIso = wf.getType().equals(WFTypeC.FINISHED)
			? wf.getCompletionDateIso()
			: null;
		if( log.isDebugEnabled() ) {
			log.debug("enterDate="+enterDateIso+", exitDateIso="+exitDateIso);
		}
		// time limit data
		if( (members & 0x100L)!=0 ) {
			WFTimeLimit oldTimeLimit = new WFTimeLimit();
			oldTimeLimit.setTimeLimit(wf.getTimeLimit());
			oldTimeLimit.setTimeLimitIso(wf.getTimeLimitIso());
			oldTimeLimit.setUserId(wf.getTimeLimitUserId());
			oldTimeLimit.setUserName(wf.getTimeLimitUserName());

			updateDisplayTimeLimit(ec, oldTimeLimit, enterDateIso, exitDateIso, nodeFlags, save);

			wf.setOverTimeLimit(oldTimeLimit.isOverTimeLimit());
			wf.setTimeLimitIso(oldTimeLimit.getTimeLimitIso());
			wf.setTimeLimit(oldTimeLimit.getTimeLimit());
			wf.setTimeLimitUserName(oldTimeLimit.getUserName());
			wf.setTimeLimitUserId(oldTimeLimit.getUserId());
		}

		// time limit escalations
		if( (members & 0x400000L)!=0 ) {
			WFTimeLimit[] timeLimits = WFDiagramDBHelper.fromValue(wf).getTimeLimitEscalationAllocated();
			updateDisplayTimeLimit(ec, timeLimits[0], enterDateIso, exitDateIso, nodeFlags, save);
			updateDisplayTimeLimit(ec, timeLimits[1], enterDateIso, exitDateIso, nodeFlags, save);
		}
		if( log.isDebugEnabled() ) {
			log.debug(")internalUpdateDisplayTimeLimits");
		}
	}

	/**
	 * method will be used in the {@link WFCollectNode} object
	 * @param ec
	 * @param timeLimit
	 * @param enterDateIso
	 * @param exitDateIso
	 * @param nodeFlags
	 * @param save
	 * @throws IXException
	 * @throws AMException
	 */
	public static void updateDisplayTimeLimit(ExecContext ec, WFTimeLimit timeLimit,
		    String enterDateIso, String exitDateIso, int nodeFlags, boolean save)
		    throws IXException, AMException {
		if( log.isDebugEnabled() ) {
			log.debug("internalUpdateDisplayTimeLimit("+timeLimit);
		}
		if( save ) {
			// Saving only resolves the escalation user from a non-empty name. Otherwise the stored
			// user ID stays.
			if( timeLimit.getUserName().length()!=0 ) {
				int uid = internalGetExistingUserId(ec, "timeLimitUserName", timeLimit.getUserName(), timeLimit.getUserId());
				timeLimit.setUserId(uid);
			}
		} else {
			// compute overTime and timeLimit isoString
			int tl = timeLimit.getTimeLimit();
			// A limit of zero or less means no limit, so no flag or ISO date is computed. The user
			// name is still filled in.
			if( tl>0 ) {
				Date enterDate = ISODate.toDate(enterDateIso, ec.getTimeZone());

				Date exitDate = null;
				if( exitDateIso!=null && exitDateIso.length()!=0 ) {
					exitDate = ISODate.toDate(exitDateIso, ec.getTimeZone());
				} else {
					exitDate = new Date(System.currentTimeMillis());
				}
				if( log.isDebugEnabled() ) {
					log.debug("enterDate="+enterDate+", exitDate="+exitDate);
				}
				// Without a parseable enter date, the overTimeLimit flag and the ISO limit are
				// left unchanged.
				if( enterDate!=null ) { // at least the enter date must be there
					// Minutes to milliseconds in long arithmetic. In int, tl*60*1000 would
					// overflow above 35791 minutes. For example, 90 minutes becomes 5400000 ms.
					long millis = tl * 60L*1000L;
					Date limitDate = WFNodeDBHelper.evalTimeLimitDate(
						    enterDate, millis, nodeFlags );

					// The limit is over when the limit date lies before the exit date, or before
					// now if no exit date was given.
					boolean overTimeLimit = limitDate.getTime()<exitDate.getTime();
					timeLimit.setOverTimeLimit(overTimeLimit);
					String timeLimitIso = ISODate.parseDate(limitDate, ec.getTimeZone());
					timeLimit.setTimeLimitIso(timeLimitIso);
				}
			}
			// fill user names
			String userName = internalGetExistingUserName(ec, timeLimit.getUserId());
			timeLimit.setUserName(userName);
		}
	}

	/**
	 * get an existing user id
	 * 
	 * @param ec
	 * @param paramName the parameter name to return in exception
	 * @param userNameOrId name or id
	 * @param userIdIfNull the user id to set if userNameOrId is null
	 * @return
	 * @throws IXException
	 * @throws AMException
	 */
	private static int internalGetExistingUserId(ExecContext ec, String paramName, String userNameOrId, int userIdIfNull) throws IXException, AMException {
		if( log.isDebugEnabled() ) {
			log.debug("internalGetExistingUserId("+paramName+", userNameOrId="+userNameOrId+", userIdIfNull="+userIdIfNull);
		}
		int userId = userIdIfNull;
		// A null or empty name keeps userIdIfNull.
		if( userNameOrId!=null && userNameOrId.length()!=0 ) {
			String ownerRes = ec.getResourceBundle().getString("Acl_Owner");
			String superiorRes = ec.getResourceBundle().getString("Acl_Superior");
			// -2: owner placeholder, -4: superior placeholder
			if( userNameOrId.equals(ownerRes) || userNameOrId.equals(Integer.toString(-2)) ) {
				if( log.isDebugEnabled() ) {
					log.debug("is owner string");
				}
				userId = -2;
			} else if( userNameOrId.equals(superiorRes) || userNameOrId.equals(Integer.toString(-4)) ) {
				if( log.isDebugEnabled() ) {
					log.debug("is superior string");
				}
				userId = -4;
			} else {
				if( log.isDebugEnabled() ) {
					log.debug("get AM user");
				}
				UserMap users = ec.getUsers();
				UserInfo ui = users.getUser(userNameOrId);
				if( log.isDebugEnabled() ) {
					log.debug(paramName+"="+userNameOrId+", ui="+ui);
				}
				if( ui==null ) {
					if( log.isDebugEnabled() ) {
						log.debug("users="+users);
					}
					Object args[] = {userNameOrId};
					throw IXException.createNotFound(ec, 5004,
						    args, paramName+"="+userNameOrId+" not found.").dump();
				}
				userId = ui.getId();
			}
		}
		if( log.isDebugEnabled() ) {
			log.debug(")internalGetExistingUserId="+userId);
		}
		return userId;
	}
	
	/**
	 * Turns an ID into a display name. An unknown ID of 0 or more gives "", -2 and -4 give the
	 * localized placeholder texts, and any other negative ID gives "".
	 */
	private static String internalGetExistingUserName(ExecContext ec, int id) throws IXException, AMException {
		String userName = null;
		if( id>=0 ) {
			UserMap users = ec.getUsers();
			UserInfo ui = users.getUser(id);
			userName = ui!=null
				? ui.getName()
				: "";
		} else if( id==-2 ) {
			userName = ec.getResourceBundle().getString("Acl_Owner");
		} else if( id==-4 ) {
			userName = ec.getResourceBundle().getString("Acl_Superior");
		} else {
			userName = "";
		}
		return userName;
	}

	/**
	 * An empty server binding passes everywhere. Otherwise the binding must equal, ignoring case,
	 * the ServerID from the caller's profile, and a missing profile value always fails.
	 */
	private void checkServerId(ExecContext ec, String processOnServerId) throws IXException {
		/*
		 * check for correct server id
		 */
		if( log.isDebugEnabled() ) {
			log.debug("checkServerId(wf.serverId="+processOnServerId);
		}
		if( processOnServerId!=null && processOnServerId.length()!=0 ) {
			/*
			 * WF is bound to a specific server ID, check if this server ID ist my server
			 */
			String myServerId = ec.getUserProfileString("Client.1315.1.0.Options.ServerID.");
			if( log.isDebugEnabled() ) {
				log.debug("myServerId="+myServerId);
			}

			if( myServerId==null ||
			    !myServerId.equalsIgnoreCase(processOnServerId) )
			{
				IXException _e = IXException.createAccessDenied(ec, 5065,
					  new Object[]{processOnServerId, myServerId}, null);
				_e.dump();
				throw _e;
			}
		}
		if( log.isDebugEnabled() ) {
			log.debug(")checkServerId");
		}
	}

	/**
	 * Checks the wf.processOnServerId value as the current user.
	 * 
	 * @param ec
	 * @param wfId a workflow active id
	 * @throws IXException
	 */
	public void checkProcessOnServerId(ExecContext ec, int wfId) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("checkProcessOnServerId(wf.id="+wfId);
		}
		try {
			if( log.isDebugEnabled() ) {
				log.debug("read WF property processOnServerId");
			}
			DB db = ec.getDB("check wf.processOnServerId");
			WFDiagram wf = new WFDiagram();
			wf.setType(WFTypeC.ACTIVE);
			wf.setId(wfId);
			WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
			String processOnServerId = wfH.readActServerId(db);
			checkServerId(ec, processOnServerId);
		} catch(Throwable e ) {
			// Every failure, including an access-denied error from checkServerId, is rewrapped
			// through createFromThrowable.
			IXException _e = IXException.createFromThrowable(ec, e);
			_e.dump();
			throw _e;
		}
		if( log.isDebugEnabled() ) {
			log.debug(")checkProcessOnServerId");
		}
	}

	/**
	 * Finishes editing a workflow node and activates the specified next nodes.
	 * 
	 * @param nFlowId unique ID of workflow
	 * @param nNodeId unique ID of node
	 * @param bTerminate
	 *            <code>true</code>=terminate the workflow.
	 * @param bCancel
	 *            If <code>true</code>, cancel editing the node. No successor
	 *            nodes have to be specified.
	 * @param sName
	 *            name of node
	 * @param sComment
	 *            comment for node
	 * @param arrEnterNodesIds
	 *            next successor nodes
	 * @throws IXException
	 */
	public void endEditWorkFlowNode(ExecContext ec,
		    int nFlowId, int nNodeId,
		    boolean bTerminate,
		    boolean bCancel,
		    String sName, String sComment,
		    int[] arrEnterNodesIds)
		    throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("endEditWorkFlowNode(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("flowId="+nFlowId);
			log.debug("nodeId="+nNodeId);
			log.debug("bTerminate="+bTerminate);
			log.debug("bCancel="+bCancel);
			log.debug("sName="+sName);
			log.debug("sComment="+sComment);
			for(int i=0;arrEnterNodesIds!=null && i<arrEnterNodesIds.length; i++ ) {
				log.debug("arrEnterNodesIds["+i+"]="+arrEnterNodesIds[i]);
			}
		}
		WFExecContext wtxt = makeWFExecContext(ec);
		boolean locked = false;

		// Line breaks in the comment are normalized before storing.
		sComment = ExecMisc.makeFullNewLine(sComment);

		WFDiagram wf = new WFDiagram();
		WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);

		try {
			wf.setType(WFTypeC.ACTIVE);
			wf.setId(nFlowId);

			wfH.lock(wtxt.db, true, LockC.YES);
			locked = true;

			// read wf from db
			if( log.isDebugEnabled() ) {
				log.debug("read wf");
			}
			if( !wfH.read(wtxt.db, 33554431L) ) {
				if( log.isInfoEnabled() ) {
					log.info("Work flow not found, id="+nFlowId);
				}
				IXException _e = IXException.createNotFound(ec, "flowId", Integer.toString(nFlowId));
				_e.dump();
				throw _e;
			}
			if( log.isDebugEnabled() ) {
				log.debug("wf-name="+wf.getName());
			}

			// check serverId
			checkServerId(ec, wf.getProcessOnServerId());

			// Terminating does not use nNodeId or arrEnterNodesIds, and no node edit access is
			// checked on this path.
			if( bTerminate ) {
				// end workflow
				if( log.isDebugEnabled() ) {
					log.debug("wf.terminate");
				}
				if( !wfH.terminate(wtxt, true) ) {
					log.info("Failed to terminate, some nodes could not be locked.");
					IXException _e = IXException.createLocked(ec, 5100, null, null);
					_e.dump();
					throw _e;
				}
				wtxt.db.report.info(627, wfH.internalGetObjId(), wf.getId(), 0, wf.getName());
				updateUserObjsInWFAfterTerminateWF(ec, wfH);
			} else {
				// get active person node
				WFNode editNode = internalCheckEditAccess(ec, nNodeId, wfH);

				// last node?
				if( log.isDebugEnabled() ) {
					log.debug("get succ nodes");
				}
				List<WFNode> succNodes = wfH.getSuccNodes(editNode);
				boolean isLastNode =
					(succNodes==null || succNodes.size()==0);

				if( log.isDebugEnabled() ) {
					log.debug("isLastNode="+isLastNode);
				}
				if( !bCancel ) {
					// Unless cancelling, a node that has successors needs at least one successor
					// chosen. The last node may pass none.
					if( !isLastNode && (arrEnterNodesIds==null || arrEnterNodesIds.length==0) ) {
						// successor nodes must be specified if not last node
						IXException _e = IXException.createInvalidParam(ec, 5101, null, null);
						_e.dump();
						throw _e;
					}
				}
				if( log.isDebugEnabled() ) {
					log.debug("wf.endEditNode");
				}
				wfH.endEditNode(wtxt, nNodeId, sName, sComment, arrEnterNodesIds, bCancel);
				wtxt.db.report.info(624, wfH.internalGetObjId(), wf.getId(), nNodeId, wf.getName());
			}
			// The lock is released before the script event. If the event fails, locked is already
			// false, so the catch does not unlock a second time.
			wfH.lock(wtxt.db, false, LockC.YES);
			locked = false;

			// The onAfterEndEditWorkFlowNode event fires only when editing was not cancelled.
			if( !bCancel ) {
				IXServerEventsContext eec = ec.getServerEventContext();
				if( ec.getServerEvents().hasMethod(eec, "onAfterEndEditWorkFlowNode") ) {
					if( log.isDebugEnabled() ) {
						log.debug("checkoutSord for server event");
					}
					SordZ sordZ = new SordZ(27488325468159L);
					Sord sord = ec.si().getExecAll().execSord.checkoutSord(ec, wf.getObjId(), new EditInfoZ(0, sordZ), LockC.NO).getSord();
					if( log.isDebugEnabled() ) {
						log.debug("call script event onAfterEndEditWorkFlowNode");
					}
					ec.getServerEvents().onAfterEndEditWorkFlowNode(eec, wf, nNodeId, sord, sordZ);
				}
			}
		} catch(Throwable e ) {
			if( locked ) {
				try {
					wfH.lock(wtxt.db, false, LockC.YES);
				} catch(Throwable ignored) {
					log.debug(ignored);
				}
			}
			IXException.throwAs(ec, e);
		}
		if( log.isDebugEnabled() ) {
			log.debug(")endEditWorkFlowNode");
		}
	}

	/**
	 * create a new empty WFExecContext
	 * @param ec
	 * @return
	 * @throws IXException 
	 */
	private WFExecContext makeWFExecContext(final ExecContext ec) throws IXException {
		WFExecContext wtxt = new WFExecContext(
				ec.getDB("WFExecuteFunctions.WorkFlow"),
				ec.getWorkflowScripts(),
				ec.si().getUserObjsInWF(),
				ec.getResourceBundle(),
				ec.getLocale()) {

			// Workflow code calls back here with all members (33554431 is 0x1ffffff). Any failure
			// is wrapped in UpdateDisplayMembersException.
			@Override
            public void updateDisplayMembers(WFDiagramDBHelper wfH, boolean save) throws UpdateDisplayMembersException {
				try {
	                ExecWF.this.updateDisplayMembers(ec, wfH.getValue(), 33554431L, save);
                } catch(Throwable e) {
	                throw new UpdateDisplayMembersException(e);
                }
            }
			
		};
		return wtxt;
	}

	/**
	 * start a workflow diagram on a sord.
	 * 
	 * @param wf
	 *            The WFDiagram to start
	 * @param flowName
	 *            name of the started workflow
	 * @param objId
	 *            Start WF on a sord. Can be objId, GUID, path
	 * @throws IXException
	 */
	private void internalStartWorkFlowDiagram(ExecContext ec, WFDiagram wf, String flowName, String objId) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("internalStartWorkFlowDiagram(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("wf="+wf);
			log.debug("objId="+objId);
		}
		if( wf==null ) {
			IXException _e = IXException.createInvalidParam(ec, "wf==", "null");
			_e.dump();
			throw _e;
		}
		if( wf.getType()==null ) {
			IXException _e = IXException.createInvalidParam(ec, "wf.type==", "null");
			_e.dump();
			throw _e;
		}
		WFExecContext wtxt = makeWFExecContext(ec);

		// The template ID is captured before starting, because startWorkFlowDiagram changes the ID
		// of wf. startWorkFlow returns that changed ID as the new workflow's ID.
		int wfTemplId = wf.getType().equals(WFTypeC.TEMPLATE) ? wf.getId() : 0;
		try {
			DB db = ec.getDB("internalStartWorkFlowDiagram");

			// check nodes
			WFNode[] nodes = wf.getNodes();
			if( nodes==null ) {
				IXException _e = IXException.createInvalidParam(ec, "wf.nodes==", "null");
				_e.dump();
				throw _e;
			}
			for(int i=0;i<nodes.length;i++) {
				if( nodes[i]==null ) {
					IXException _e = IXException.createInvalidParam(ec, "wf.nodes["+i+"]==", "null");
					_e.dump();
					throw _e;
				}
				// set the right value
				nodes[i].setAllowActivate(true);
			}
			// replace negative user ids like USERID_OWNER by the user ID of the
			// caller
			for(int i=0;i<nodes.length; i++ ) {
				WFNode node = nodes[i];
				if( nodes[i]==null ) {
					IXException _e = IXException.createInvalidParam(ec, "wf.nodes["+i+"]==", "null");
					_e.dump();
					throw _e;
				}
				// 2: person node
				if( node.getType()==2 ) {
					// Person nodes may carry placeholders (-2 owner, -4 superior). These are
					// turned into real users of the caller before the insert.
					IdName idName = internalCheckOrReplaceUserPlaceholder(ec, "wf.nodes["+i+"].user", node.getUserId(), node.getUserName());
					node.setUserId(idName.getId());
					node.setUserName(idName.getName());
					if( log.isDebugEnabled() ) {
						log.debug("set user, node.id="+node.getId()+", userId="+node.getUserId()+", userName="+node.getUserName());
					}
					idName = internalCheckOrReplaceUserPlaceholder(ec, "wf.nodes["+i+"].designDepartment", node.getDesignDepartment(), "");
					node.setDesignDepartment(idName.getId());
					if( log.isDebugEnabled() ) {
						log.debug("set designDepartment="+node.getDesignDepartment());
					}
                    idName = internalCheckOrReplaceUserPlaceholder(ec, "wf.nodes["+i+"].department2", node.getDepartment2(), "");
                    node.setDepartment2(idName.getId());
                    if( log.isDebugEnabled() ) {
                        log.debug("set designDepartment="+node.getDepartment2());
                    }
					WFTimeLimit[] timeLimits = node.getTimeLimitEscalations();
					if( timeLimits!=null ) {
						for(int tidx=0;tidx<timeLimits.length; tidx++ ) {
							WFTimeLimit timeLimit = timeLimits[tidx];
							idName = internalCheckOrReplaceUserPlaceholder(ec, "wf.nodes["+i+"].timeLimitEscalations["+tidx+"].userId", timeLimit.getUserId(), timeLimit.getUserName());
							timeLimit.setUserId(idName.getId());
							timeLimit.setUserName(idName.getName());
							if( log.isDebugEnabled() ) {
								log.debug("set timeLimit.userId="+timeLimit.getUserId());
							}
						}
					}
				}
				// Negative node time limits are stored as 0.
				if( node.getTimeLimit()<0 ) {
					node.setTimeLimit(0);
				}
				// 68719476735 is 2^36-1, so every node member is marked as changed for the insert.
				node.setChangedMembers(68719476735L);
			}

			// replace negative user ids like USERID_OWNER by the user ID of the
			// caller
			IdName idName = internalCheckOrReplaceUserPlaceholder(ec, "wf.ownerId", wf.getOwnerId(), wf.getOwnerName());
			wf.setOwnerId(idName.getId());
			wf.setOwnerName(idName.getName());
			idName = internalCheckOrReplaceUserPlaceholder(ec, "wf.timeLimitUserId", wf.getTimeLimitUserId(), wf.getTimeLimitUserName());
			wf.setTimeLimitUserId(idName.getId());
			wf.setTimeLimitUserName(idName.getName());
			WFTimeLimit[] timeLimits = wf.getTimeLimitEscalations();
			if( timeLimits!=null ) {
				for(int tidx=0;tidx<timeLimits.length; tidx++ ) {
					WFTimeLimit timeLimit = timeLimits[tidx];
					idName = internalCheckOrReplaceUserPlaceholder(ec, "wf.timeLimitEscalations["+tidx+"].userId", timeLimit.getUserId(), timeLimit.getUserName());
					timeLimit.setUserId(idName.getId());
					timeLimit.setUserName(idName.getName());
					if( log.isDebugEnabled() ) {
						log.debug("set timeLimit.userId="+timeLimit.getUserId());
					}
				}
			}

			// read the sord
			Sord sord = internalGetSord(ec, objId, wtxt.db, 27488325468159L);

			// check access for current user!
			ec.getAcc(true).canStartWorkflow(wf, sord);

			// add the workflow to database
			WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);
			wfH.startWorkFlowDiagram(wtxt, flowName, sord);

			IXServerEventsContext eec = ec.getServerEventContext();
			if( ec.getServerEvents().hasMethod(eec, "onAfterStartWorkFlow") ) {
				if( log.isDebugEnabled() ) {
					log.debug("call script event onAfterStartWorkFlow");
				}
				ec.getServerEvents().onAfterStartWorkFlow(eec, wf, sord, new SordZ(sord.getChangedMembers()));
			}

			db.report.info(625, wfH.internalGetObjId(), wf.getId(), wfTemplId, wf.getName());
			// A replication entry is written only for workflows bound to a server.
			if( wf.getProcessOnServerId().length()!=0 ) {
				db.repl.info(wf.getTStamp(), 1048576, wf.getGuid(), wfH.internalGetObjId(), null);
			}
		} catch(Throwable e ) {
			IXException.throwAs(ec, e);
		}
	}
	
	/**
	 * Resolves user placeholders. -2 becomes the caller. -4 becomes the caller's superior, or the
	 * caller with a warning if no superior is found. -3 and -1 are kept with an empty name. Any
	 * other ID must exist, or be found by userName.
	 */
	private IdName internalCheckOrReplaceUserPlaceholder(ExecContext ec, String paramName, int userId, String userName)
			    throws IXException, AMException {
		if( userId==-2 ) {
			// owner placeholder
			userId = ec.getUserId();
			userName = ec.getUserName();
			if( log.isDebugEnabled() ) {
				log.debug("USERID_OWNER: id="+userId+", name="+userName);
			}
		} else if( userId==-4 ) {
			// superior placeholder
			UserMap users = ec.getUsers();
			UserInfo ui = ec.getUser();
			UserInfo sup = users.getUser(ui.getSuperiorId());
			if( sup!=null ) {
				userId = sup.getId();
				userName = sup.getName();
			} else {
				log.warn("Superior of user "+ui+" not found, superior.id="+ui.getSuperiorId());
				userId = ec.getUserId();
				userName = ec.getUserName();
			}
			if( log.isDebugEnabled() ) {
				log.debug("USERID_SUPERIOR: id="+userId+", name="+userName);
			}
		} else if( userId==-3 || userId==-1) {
			userName = "";
		} else {
			UserInfo ui = ec.getUsers().getUser(userId);
			if( log.isDebugEnabled() ) {
				log.debug("UserInfo by id="+userId+", ui="+ui);
			}
			// An unknown ID falls back to lookup by name. If both fail, the result is a not-found
			// error naming both.
			if( ui==null ) {
				if( userName!=null && userName.length()!=0 ) {
					ui = ec.getUsers().getUser(userName);
					if( log.isDebugEnabled() ) {
						log.debug("UserInfo by name="+userName+", ui="+ui);
					}
				}
				if( ui==null ) {
					String value = Integer.toString(userId);
					if( userName!=null && userName.length()!=0 ) {
						value = value+" or "+userName;
					}
					IXException _e = IXException.createNotFound(ec, paramName, value);
					_e.dump();
					throw _e;
				}
			}
			// The returned ID and name always come from the user map, not from the input.
			userId = ui.getId();
			userName = ui.getName();
		}
		IdName idName = new IdName();
		idName.setId(userId);
		idName.setName(userName);
		return idName;
	}

	/**
	 * start a workflow from a workflow template.
	 * 
	 * @param templFlowId
	 *            ID, GUID or name of the workflow template
	 * @param objId
	 *            start WF on a sord. Can be objId, GUID, path
	 * @return Unique ID of started workflow
	 * @throws IXException
	 */
	public int startWorkFlow(ExecContext ec, String templFlowId, String flowName, String objId) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("startWorkFlow(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("templFlowId="+templFlowId);
			log.debug("objId="+objId);
		}
		
		WFDiagram wf = null;
		try {
			WFDiagram wfTempl = checkoutWorkFlow(ec, templFlowId, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
			internalStartWorkFlowDiagram(ec, wfTempl, flowName, objId);
			wf = wfTempl;
			ec.reportWriteAccess();
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		}

		if( log.isDebugEnabled() ) {
			log.debug(")startWorkFlow");
		}

		return wf.getId();
	}
	
	/**
	 * start an ad-hoc workflow.
	 * 
	 * @param sName
	 *            name of workflow
	 * @param objId
	 *            start WF on a sord. Can be objId, GUID, path
	 * @param arrUserIds
	 *            array of user ids for each node
	 * @param sNodeName
	 *            name for all nodes
	 * @param bForValidation
	 *            <b>true</b> if nodes are created for validation
	 * @param bSerialFlow
	 *            if true, go through all nodes in sequential order
	 * @return Unique ID of started workflow
	 * @throws IXException
	 */
	public int startAdHocWorkFlow(ExecContext ec,
		    String sName, 
		    String objId, String[] arrUserIds, String sNodeName, boolean bForValidation, boolean bSerialFlow,
		    String cancelUserId, String sCancelMessage,
		    String finishedUserId, String sFinishedMessage, String sFinishedScript)
		    throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("startAdHocWorkFlow(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("sName="+sName);
			log.debug("objId="+objId);
			for(int i=0;arrUserIds!=null && i<arrUserIds.length; i++ ) {
				log.debug("arrUserIds["+i+"]="+arrUserIds[i]);
			}
			log.debug("bForValidation="+bForValidation);
			log.debug("bSerialFlow="+bSerialFlow);
			log.debug("sCancelMessage="+sCancelMessage);
			log.debug("sFinishedMessage="+sFinishedMessage);
			log.debug("sFinishedScript="+sFinishedScript);
		}
		WFDiagram wf = null;
		WFExecContext wtxt = makeWFExecContext(ec);

		try {
			// check user IDs
			if( log.isDebugEnabled() ) {
				log.debug("check supplied user IDs for WF");
			}
			int[] uids = null;
			if( arrUserIds!=null ) {
				uids = new int[arrUserIds.length];
				for(int i=0;i<uids.length; i++ ) {
					uids[i] = internalGetIntegerUserId(ec, arrUserIds[i], "arrUserIds["+i+"]");
				}
			}

			// get the sord
			if( log.isDebugEnabled() ) {
				log.debug("get sord");
			}
			Sord sord = internalGetSord(ec, objId, wtxt.db, 27488325468159L);

			if( log.isDebugEnabled() ) {
				log.debug("check cancelUserId");
			}
			// The cancel and finished users go through the same lookup as the node users.
			int nCancelUserId = internalGetIntegerUserId(ec, cancelUserId, "cancelUserId");
			if( log.isDebugEnabled() ) {
				log.debug("check finishedUserId");
			}
			int nFinishedUserId = internalGetIntegerUserId(ec, finishedUserId, "finishedUserId");

			if( log.isDebugEnabled() ) {
				log.debug("check sNodeName");
			}
			if( sNodeName==null || sNodeName.length()==0 ) {
				// An empty node name defaults to the sord's name.
				sNodeName = sord.getName();
				if( log.isDebugEnabled() ) {
					log.debug("set sNodeName=sord.name");
				}
			}
			wf = WFDiagramDBHelper.startAdHocWorkFlow(wtxt, sName, sord, uids, sNodeName, bForValidation,
				    bSerialFlow, nCancelUserId, sCancelMessage, 
				    nFinishedUserId, sFinishedMessage, sFinishedScript);

			if( wf==null ) {
				Object[] args = {
					objId
				};
				IXException _e = IXException.createNotFound(ec, 5023, args, null);
				_e.dump();
				throw _e;
			}
			if( log.isDebugEnabled() ) {
				log.info("wf-name="+wf.getName());
			}
			ec.reportWriteAccess();
			
			IXServerEventsContext eec = ec.getServerEventContext();
			if( ec.getServerEvents().hasMethod(eec, "onAfterStartWorkFlow") ) {
				WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
				// A fresh value is passed to the event script instead of the helper's live object.
				wf = wfH.toValue(); // to get non-autoupdated values
				if( log.isDebugEnabled() ) {
					log.debug("call script event onAfterStartWorkFlow");
				}
				ec.getServerEvents().onAfterStartWorkFlow(eec, wf, sord, new SordZ(sord.getChangedMembers()));
			}
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		}
		if( log.isDebugEnabled() ) {
			log.debug(")startAdHocWorkFlow");
		}
		return wf.getId();
	}

	/**
	 * translates a possibly string user ID (numeric) to an integer user ID.
	 * 
	 * @param ec
	 * @param uid
	 * @param paramName
	 * @return the enetered user ID as integer ID or the integer ID of uid if uid is
	 *         a user name
	 * @throws IXException
	 *             if ID does not exist
	 */
	private int internalGetIntegerUserId(ExecContext ec, String uid, String paramName) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("internalGetIntegerUserId(uid="+uid+", paramName="+paramName);
		}
		int id = -1;
		try {
			// A numeric string is returned as parsed, without looking the user up. Only
			// non-numeric names are resolved and must exist.
			id = Integer.parseInt(uid);
		} catch(NumberFormatException ignored) {
			if( log.isDebugEnabled() ) {
				log.debug(ignored);
			}
			try {
				UserInfo ui = ec.getUsers().getUser(uid);
				if( ui==null ) {
					IXException _e = IXException.createInvalidParam(ec, paramName+"=", uid);
					_e.dump();
					throw _e;
				}
				id = ui.getId();
			} catch(Throwable e2) {
				IXException.throwAs(ec, e2);
			}
		}
		if( log.isDebugEnabled() ) {
			log.debug(")internalGetIntegerUserId="+id);
		}
		return id;
	}

	/**
	 * Terminates the workflow.
	 * 
	 * @param flowId unique ID of workflow
	 * @param unlockZ lock option used to lock and unlock the workflow.
	 * @return ID of the terminated workflow
	 * @throws IXException
	 */
	public int terminateWorkFlow(ExecContext ec, String flowId, LockZ unlockZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("terminateWorkFlow(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("flowId="+flowId);
		}
		WFExecContext wtxt = makeWFExecContext(ec);
		unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), false);

		WFDiagram wf = new WFDiagram();
		WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);
		wf.setId(-1);

		try {
			// The transaction spans lock, read, terminate and unlock. The user object cache is
			// updated only after commit.
			wtxt.db.beginTransaction();

			if( flowId==null || flowId.length()==0 ) {
				IXException _e = IXException.createInvalidParam(ec, "flowId", "must not be empty");
				_e.dump();
				throw _e;
			}
			int nFlowId = internalGetNumericFlowId(ec, flowId, WFTypeC.ACTIVE, wtxt.db);
			wf.setId(nFlowId);
			wf.setType(WFTypeC.ACTIVE);
			wfH.lock(wtxt.db, true, unlockZ);

			// read wf from db
			if( !wfH.read(wtxt.db, 33554431L) ) {
				if( log.isInfoEnabled() ) {
					log.info("Work flow not found, id="+nFlowId);
				}
				IXException _e = IXException.createNotFound(ec, "flowId", Integer.toString(nFlowId));
				_e.dump();
				throw _e;
			}
			// Termination rights are checked against the workflow as read under the lock.
			ec.getAcc(true).canTerminateWorkflow(wf);

			if( log.isDebugEnabled() ) {
				log.info("wf-name="+wf.getName());
			}

			if( !wfH.terminate(wtxt, true) ) {
				log.info("Failed to terminate, some nodes could not be locked.");
				IXException _e = IXException.createLocked(ec, 5100, null, null);
				_e.dump();
				throw _e;
			}

			wfH.lock(wtxt.db, false, unlockZ);

			wtxt.db.commit();
			ec.reportWriteAccess();
			updateUserObjsInWFAfterTerminateWF(ec, wfH);
		} catch(Throwable e) {
			wtxt.db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			wtxt.db.endTransaction();
		}
		if( log.isDebugEnabled() ) {
			log.debug(")terminateWorkFlow");
		}
		return wf.getId();
	}
	
	/**
	 * remove the terminated workflow from the user objects in workflow cache
	 * @param ec
	 * @param wfH
	 * @throws IXException
	 * @throws AMException
	 */
	private void updateUserObjsInWFAfterTerminateWF(ExecContext ec, WFDiagramDBHelper wfH) throws IXException, AMException {
		WFDiagram wf = wfH.getValue();
		UserObjsInWF userObjsInWF = ec.si().getUserObjsInWF();
		userObjsInWF.removeWorkflow(wf.getId());
	}

	/**
	 * returns the WFDiagram object with id <code>flowId</code>.
	 * 
	 * @param flowIdStr the id of the workflow to return
	 * @param workFlowDiagramZ	members of WFDiagram to return
	 * @param typeZ Either
	 *          <ul>
	 *          <li>{@link WFTypeC#ACTIVE} to get an active workflow, or</li>
	 *          <li>{@link WFTypeC#FINISHED} to get a finished workflow.</li>
	 *          </ul>
	 * @param lockZ if <code>==LockC.NO</code>, don't lock the workflow.
	 * @return a <b>workflow diagram</b>
	 * @throws IXException
	 */
	public WFDiagram checkoutWorkFlow(ExecContext ec, String flowIdStr, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws IXException {
		WFDiagram wf = internalCheckoutWorkFlow(ec, flowIdStr, null, typeZ, workFlowDiagramZ, lockZ, true);
		if( wf!=null ) {
			/*
			 * recompute extendedAccess
			 */
			WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
			wfH.updateExtendAccessForActiveNodes(ec.si().getUserObjsInWF());
		}
		return wf;
	}

	private int internalGetNumericFlowId(ExecContext ec, String flowIdStr, WFTypeZ typeZ, DB db)
		    throws IXException, SQLException, NumberFormatException {
		int flowId = -1;
		try {
			// Numeric strings are used as IDs without an existence check, so a workflow whose name
			// is all digits cannot be found by name. Other strings are tried as GUID first, then
			// as a name of the given type.
			flowId = Integer.parseInt(flowIdStr);
		} catch(NumberFormatException ignored) {
			// is not numeric, workflow ID may be a GUID or name
			if( log.isDebugEnabled() ) {
				log.debug("ignored:"+ignored);
			}
			WorkFlowHeadDB2 wfH = new WorkFlowHeadDB2(null);
			wfH.getValue().setGuid(flowIdStr);
			if( wfH.read(db, 1L) ) {
				flowId = wfH.getValue().getFlowId();
			} else {
				flowId = WFDiagramDBHelper.getWfIdFromName(db, flowIdStr, typeZ);
			}
		}
		// -1 from the name lookup means not found.
		if( flowId==-1 ) {
			IXException _e = IXException.createNotFound(ec, "flowId", flowIdStr);
			_e.dump();
			throw _e;
		}
		return flowId;
	}

	/**
	 * get all workflows of type <code>typeZ</code> as array of IdNames.
	 * @param typeZ
	 *            <ul>
	 *            <li>{@link WFTypeC#ACTIVE} : only active workflows.</li>
	 *            <li>{@link WFTypeC#FINISHED} : only finished workflows.</li>
	 *            <li>{@link WFTypeC#TEMPLATE} : only templates.</li>
	 *            </ul>
	 * @return Array of objects with a workflow ID(integer value) and workflow
	 *         name(String value).
	 * @throws IXException
	 */
	public IdName[] collectWorkFlows(ExecContext ec, WFTypeZ typeZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("collectWorkFlows(");
			log.debug("ci ="+ec.ci.toString());
		}
		IdName[] idNames = null;
		try {
			// 1: begin node
			WFCollectNode[] nodes = collectWorkFlowNodes(ec, null, typeZ, null, 1, null, null,
				    null, null, false, true, false, Integer.MIN_VALUE);
			idNames = new IdName[ nodes.length ];
			for(int i=0;i<nodes.length;i++ ) {
				idNames[i] = new IdName();
				idNames[i].setId(nodes[i].getFlowId());
				idNames[i].setName(nodes[i].getFlowName());
			}
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if( log.isDebugEnabled() ) {
				log.debug(")collectWorkFlows");
			}
		}
		return idNames;
	}

	/**
	 * ceate a new workflow
	 * 
	 * @param wfName
	 *            the workflow name
	 * @param typeZ
	 *            one of {@link WFTypeC#ACTIVE},{@link WFTypeC#FINISHED} or
	 *            {@link WFTypeC#TEMPLATE}
	 * @return
	 * @throws IXException
	 */
	public WFDiagram createWorkFlow(ExecContext ec, String wfName, WFTypeZ typeZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("createWorkFlow(");
		}
		WFDiagram wf = new WFDiagram();
		WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);

		try {
			if( typeZ==null ) {
				IXException _e = IXException.createInvalidParam(ec, "typeZ==", "null");
				_e.dump();
				throw _e;
			}
			wf.setType(typeZ);
			// An ID below 0 marks the diagram as new when it is checked in.
			wf.setId(-1);
			wf.setName(wfName);
			// The owner is the -2 placeholder until the workflow is started.
			wf.setOwnerId(-2);
			wf.setPrio(0);

			// The matrix, version and escalations are allocated so that a new diagram has no null
			// structures.
			wfH.getMatrixAllocated();
			wf.setNodes(new WFNode[0]);

			WFVersion ver = wfH.getVersionAllocated();
			// Only templates get version data: version ID 0, the caller as author, and "1.0".
			if( typeZ.equals(WFTypeC.TEMPLATE) ) {
				ver.setId(0);
				ver.setUserId(ec.getUserId());
				ver.setUserName(ec.getUserName());
				ver.setCreateDateIso(ISODate.parseDate(new Date(System.currentTimeMillis()), ec.getTimeZone()));
				ver.setVersion("1.0");
			}
			wf.setAcl(ec.getAcc(false).getAclEveryoneRaw());
			wf.setAclItems(ec.getAcc(false).getAclEveryone());
			wf.setAccess(31);

			wf.setTimeLimit(-1);
			wf.setTimeLimitUserId(-1);
			wf.setTimeLimitUserName("");
			wfH.getTimeLimitEscalationAllocated();
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if( log.isDebugEnabled() ) {
				log.debug(")createWorkFlow");
			}
		}
		return wf;
	}
	
	/**
	 * save a workflow
	 * @param ec 
	 * @param wf
	 * @param workFlowDiagramZ
	 * @param unlockZ
	 * @return workflow ID
	 * @throws IXException
	 */
	public int checkinWorkFlow(ExecContext ec, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws IXException {
		return internalCheckinWorkFlowVersion(ec, wf, workFlowDiagramZ, unlockZ)[0];
	}

	/**
	 * save a workflow
	 * @param wf 
	 * @param workFlowDiagramZ
	 * @param unlockZ
	 * @return workflow ID [0] and versionId [1]
	 * @throws IXException
	 */
	public int[] internalCheckinWorkFlowVersion(ExecContext ec, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("internalCheckinWorkFlowVersion(");
		}
		int wfId = -1;
		int versId = 0;
		try {
			DB db = ec.getDB("checkinWorkFlow");

			boolean isNew = wf.getId()<0;
			boolean isOnlyUnlock = workFlowDiagramZ.equals(WFDiagramC.mbOnlyLock);
			if( log.isDebugEnabled() ) {
				log.debug("isNew="+isNew+", isOnlyUnlock="+isOnlyUnlock);
			}
			// mbOnlyLock only releases the lock. A new workflow has nothing to unlock, so it is
			// rejected.
			if( isOnlyUnlock ) {
				if( isNew ) {
					IXException _e = IXException.createInvalidParam(ec, "wf.id==", "-1");
					_e.dump();
					throw _e;
				}
				if( log.isDebugEnabled() ) {
					log.debug("unlock...");
				}
				WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
				wfH.lock(db, false, unlockZ);
				if( log.isDebugEnabled() ) {
					log.debug("unlock OK");
				}
			} else {
				// save workflow
				internalCheckinWorkflow(ec, db, wf, workFlowDiagramZ, unlockZ);
				// A version ID is only reported for templates and stays 0 for other types.
				if( wf.getType().equals(WFTypeC.TEMPLATE) ) {
					versId = wf.getVersion().getId();
				}
				db.report.info(isNew ? 620 : 622, 0, wf.getId(), 256,
					    wf.getName());
				if( wf.getType().equals(WFTypeC.TEMPLATE) ) {
					db.repl.info(wf.getTStamp(), 1048576, wf.getGuid(), -1, null);
				} else {
					if( wf.getProcessOnServerId().length()!=0 ) {
						WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
						db.repl.info(wf.getTStamp(), 1048576, wf.getGuid(), wfH.internalGetObjId(), null);
					}
				}
			}
			wfId = wf.getId();
			ec.reportWriteAccess();
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if( log.isDebugEnabled() ) {
				log.debug(")internalCheckinWorkFlowVersion");
			}
		}
		return new int[]{wfId, versId};
	}
	
	/**
	 * Validates and saves a workflow. Non-template workflows are bound to the resolved numeric
	 * object ID of their sord first.
	 */
	private void internalCheckinWorkflow(ExecContext ec, DB db, WFDiagram wf, WFDiagramZ workFlowDiagramZ,
		    LockZ unlockZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("internalCheckinWorkflow(");
		}

		if( wf==null ) {
			IXException _e = IXException.createInvalidParam(ec, "wf==", "null");
			_e.dump();
			throw _e;
		}
		if( wf.getType()==null ) {
			IXException _e = IXException.createInvalidParam(ec, "wf.type==", "null");
			_e.dump();
			throw _e;
		}
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);

		boolean isNew = wf.getId()<0;

		long workFlowDiagramC = ExecMisc.zLong(ec, workFlowDiagramZ, "workFlowDiagramZ");
		if( workFlowDiagramC!=0 ) { // check if the update must be done
			wf.setChangedMembers(workFlowDiagramC);

			// compareTo is a plain string comparison. It only orders versions correctly while they
			// share the same zero-padded layout.
			if( ec.getStreamVersion().compareTo("6.00.098")<0 ) {
				workFlowDiagramC |= 0x10000L; // keep old behaviour
				wf.setFlags(0);
			}
			// 0xffffff is 16777215, so all 24 low member bits must be set. Partial saves are
			// rejected, and a zero mask skips the update entirely.
			if( (workFlowDiagramC & 0xffffffL)!=16777215L ) {
				IXException _e = IXException.createInvalidParam(ec, "workFlowDiagramZ", " must be WFDiagramC.mbAllMembers.");
				_e.dump();
				throw _e;
			}
		}

		WFNode[] nodes = wf.getNodes();
		if( nodes==null && isNew ) {
			IXException _e = IXException.createInvalidParam(ec, "wf.nodes", " must not be null for a new workflow.");
			_e.dump();
			throw _e;
		}

		try {
			Sord sord = null;
			try {
				unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), true);

				// load sord
				if( !wf.getType().equals(WFTypeC.TEMPLATE) ) {
					sord = internalGetSord(ec, wf.getObjId(), db, 0);
					wf.setObjId(String.valueOf(sord.getId()));
					wfH.internalSetObjId(sord.getId());
					wf.setObjType(sord.getType());
				}

				// check nodes
				if( nodes!=null ) {
					if( log.isDebugEnabled() ) {
						log.debug("check #nodes="+nodes.length);
					}
					for(int i=0;i<nodes.length;i++) {
						WFNode node = nodes[i];
						if( nodes[i]==null ) {
							IXException _e = IXException.createInvalidParam(ec, "wf.nodes["+i+"]==", "null");
							_e.dump();
							throw _e;
						}
						if( log.isDebugEnabled() ) {
							log.debug("check nodes["+i+"].id="+nodes[i].getId());
						}
						if( !WFNodeDBHelper.isValidType(node.getType()) ) {
							IXException _e = IXException.createInvalidParam(ec, "wf.nodes["+i+"].type", " is not a valid node type.");
							_e.dump();
							throw _e;
						}
						// The first node must be a begin node (type 1). Its flags are ORed into
						// the workflow flags.
						if( i==0 ) {
							// 1: begin node
							if( node.getType()!=1 ) {
								IXException _e = IXException.createInvalidParam(ec, "wf.nodes["+i+"].type", " must be TYPE_BEGINNODE.");
								_e.dump();
								throw _e;
							}
							// add flags of begin node to workFlow
							wf.setFlags(wf.getFlags() | node.getFlags());
						}
						// 5: finish node
						if( node.getType()==5 ) {
							// Any value below -1 for nbOfDonesToExit is normalized to -1.
							if( node.getNbOfDonesToExit()<-1 ) {
								node.setNbOfDonesToExit(-1); // correct value
							}
						}

						// fill empty values
						if( node.getPosX()==0 ) {
							node.setPosX(100);
						}
						if( node.getPosY()==0 ) {
							// Zero coordinates get defaults that stack nodes vertically. For
							// example, the node at index 2 gets posY 300.
							node.setPosY(100*(i+1));
						}

						// 2: person node
						if( node.getType()==2 ) {

							if( wf.getType().equals(WFTypeC.TEMPLATE) ) {
								// In templates a person node's design department is set to its
								// user.
								node.setDesignDepartment(node.getUserId());
							}
						}
					}
				}

				if( workFlowDiagramC!=0 ) { // check if the update must be done

					updateDisplayMembers(ec, wf, workFlowDiagramC, true);
					
					// A new active workflow is inserted by internalStartWorkFlowDiagram, which
					// does its own access check. The write below is not reached on this path.
					if( isNew && wf.getType().equals(WFTypeC.ACTIVE) ) {
						internalStartWorkFlowDiagram(ec, wf, wf.getName(), wf.getObjId());

					} else {
						if( isNew && wf.getType().equals(WFTypeC.TEMPLATE) ) {
							// Template names must be unique among non-deleted version 0 rows. A
							// null wf_deleted counts as not deleted.
							DBWhere where = new DBWhere(db);
							String tableName = WFDiagramDBHelper.getTableName(WFTypeC.TEMPLATE);
							
							where.add("(wf_deleted=0").add(" or ").addIsNull("wf_deleted").add(") and ");
							where.add("(wf_version=0) and ");
							where.add("wf_flow_name=?",
								    new WString(tableName, "wf_flow_name", wf.getName()));
							int count = db.selectCountP(tableName, where);
							if(count!=0) {
								IXException _e = IXException.createAlreadyExists(ec, 
									    5005, 
									    new Object[]{wf.getName()}, null);
								_e.dump();
								throw _e;
							}
							ec.getAcc(true).canWriteWorkflow(wf); // can edit template?

						} else {
							// will throw exception, if not found or locked
							WFDiagram wfdb = new WFDiagram();
							wfdb.setId(wf.getId());
							wfdb.setType(wf.getType());
							WFDiagramDBHelper wfdbH = WFDiagramDBHelper.fromValue(wfdb);
							
							if( !wfdbH.read(db, 33554431L) ) {
								IXException _e = IXException.createNotFound(ec,
									    "wf.id=", String.valueOf(wf.getId()));
								_e.dump();
								throw _e;
							}
							// Write access is checked against the stored workflow, not against the
							// ACL the client sent.
							ec.getAcc(true).canWriteWorkflow(wfdbH.getValue()); // can edit workflow?
							// Clearing 0x80000 puts that member into the copy mask below, so it is
							// always taken from the stored workflow, never from the client.
							workFlowDiagramC &= ~0x80000L;
							// 0x1ffffff is 33554431. Every member the caller did not send is
							// copied from the stored copy, and then all members are written.
							wfH.copy(wfdbH, 0x1ffffffL&~workFlowDiagramC); // copy all remaining members
							workFlowDiagramC = 33554431L;
						}
						wfH.write(db, unlockZ, workFlowDiagramC);
					}
				}

				// Unlocking happens even when the member mask was zero and nothing was written.
				if (!unlockZ.equals(LockC.NO)) {
					wfH.lock(db, false, unlockZ);
				}

			}catch(Throwable e) {
				IXException.throwAs(ec, e);
			}
		}catch(Throwable e) {
			throw e;
		}

		if( log.isDebugEnabled() ) {
			log.debug(")internalCheckinWorkflow");
		}
	}
	
	/**
	 * check if there is a template id and a template name.<br>
	 * If only the name is found but no id, set the id from the database name 
	 * @param ec
	 * @param db
	 * @param wf
	 * @throws IXException
	 */
	private void makeTemplateIdFromName(ExecContext ec, DB db, WFDiagram wf) throws IXException {
		try {
			// The template ID is looked up by name only when no positive ID is set and a name is
			// given. A name that is not found is an error.
			if( wf.getTemplateId()<=0 && wf.getTemplateName()!=null && wf.getTemplateName().length()!=0 ) {
				int templId = WFDiagramDBHelper.getWfIdFromName(db, wf.getTemplateName(), WFTypeC.TEMPLATE);
				if( templId<0 ) {
					IXException _e = IXException.createNotFound(ec, "wf.templateName", wf.getTemplateName());
					_e.dump();
					throw _e;
				}
				wf.setTemplateId(templId);
			}
		} catch(SQLException e) {
			IXException.throwAs(ec, e);
		}
	}

	/**
	 * import a workflow from file file data
	 * @param flowName
	 * @param fileData
	 * @return the imported workflow ID
	 * @throws IXException
	 */
	public int importWorkFlow(ExecContext ec, String flowName, byte[] fileData)
		    throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("importWorkFlow(");
		}
		int flowId = -1;
		DB db = ec.getDB("importWorkFlow");
		try {
			// Import rights are checked before the transaction begins.
			ec.getAcc(true).canImportWorkflow();

			db.beginTransaction();

			WFDiagram wf = WFDiagramDBHelper.importWorkFlow(db, flowName, fileData);
			flowId = wf.getId();

			db.commit();

			db.report.info(620, 0, wf.getId(), 256,
				    wf.getName());
		} catch(Throwable e) {
			db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			db.endTransaction();
			if( log.isDebugEnabled() ) {
				log.debug(")importWorkFlow");
			}
		}
		return flowId;

	}
	
	/**
	 * Deletes version 0 of a template, or an active or finished workflow.
	 */
	public void deleteWorkFlow(ExecContext ec, String flowIdStr, WFTypeZ typeZ, LockZ unlockZ) throws IXException {
		internalDeleteWorkFlowVersion(ec, flowIdStr, null, typeZ, unlockZ);
	}

	/**
	 * Templates are deleted logically, one version at a time. Active and finished workflows are
	 * deleted physically together with their map entries.
	 */
	private void internalDeleteWorkFlowVersion(ExecContext ec, String flowIdStr, String versionIdStr,
		    WFTypeZ typeZ, LockZ unlockZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("internalDeleteWorkFlowVersion(");
		}
		unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), false);
		DB db = ec.getDB("deleteWorkFlow");
		try {
			db.beginTransaction();
			WFDiagram wf = new WFDiagram();
			WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);

			int flowId = internalGetNumericFlowId(ec, flowIdStr, typeZ, db);
			wf.setId(flowId);
			wf.setType(typeZ);
			if( typeZ.equals(WFTypeC.TEMPLATE) ) {
				try {
					// An empty version ID selects version 0, and a non-numeric one is an invalid
					// parameter.
					if( versionIdStr==null || versionIdStr.length()==0 ) {
						wfH.setVersionId(0);
					} else {
						wfH.setVersionId(Integer.parseInt(versionIdStr));
					}
				} catch(Exception e) {
					IXException _e = IXException.createInvalidParam(ec, "versionId="+versionIdStr+" invalid", "");
					_e.dump();
					throw _e;
				}
			}
			if( !wfH.read(db, 33554431L) ) {
				IXException _e = IXException.createNotFound(ec, "flowId", flowIdStr);
				_e.dump();
				throw _e;
			}
			ec.getAcc(true).canDeleteWorkflow(wf);

			if( log.isDebugEnabled() ) {
				log.debug("delete...");
			}
			if( wf.getType().equals(WFTypeC.TEMPLATE) ) {
				wfH.deleteTemplateLogically(db, unlockZ);
			} else {
				wfH.delete(db, unlockZ);
				// delete the map entries of the workflow
				String mapDomain = wf.getType().equals(WFTypeC.ACTIVE)
					    ? "wfactive"
					    : "wffinished";
				ec.si().getExecAll().execMap.deleteMap(ec, db, mapDomain, wf.getId()+"", null, unlockZ);
			}
			db.commit();
			if( log.isDebugEnabled() ) {
				log.debug("delete OK");
			}

			int extra2 = 0;
			// The report's extra value depends on the type: 128 for active, 512 for finished, 256
			// for template.
			if( wf.getType().equals(WFTypeC.ACTIVE) ) {
				extra2 = 128;
			} else if( wf.getType().equals(WFTypeC.FINISHED) ) {
				extra2 = 512;
			} else if( wf.getType().equals(WFTypeC.TEMPLATE) ) {
				extra2 = 256;
			}
			db.report.info(623, 0, wf.getId(), extra2, wf.getName());

			if( wf.getType().equals(WFTypeC.TEMPLATE) ) {
				db.repl.info(wf.getTStamp(), 1048576, wf.getGuid(), -1, null);
			} else {
				if( wf.getProcessOnServerId().length()!=0 ) {
					db.repl.info(wf.getTStamp(), 1048576, wf.getGuid(), wfH.internalGetObjId(), null);
				}
			}
			ec.reportWriteAccess();
		} catch(Throwable e) {
			db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			db.endTransaction();
		}
		if( log.isDebugEnabled() ) {
			log.debug(")internalDeleteWorkFlowVersion");
		}
	}

	/**
	 * create an empty workflow node object, name and position are not set.
	 * 
	 * @param nodeTypeC
	 *            The node type to create.<br>
	 *            If the node is a person node, the user is set to the owner
	 *            placeholder.
	 * @return a new node with all necessary fields set.
	 */
	public WFNode createWFNode(ExecContext ec, int nodeId, int nodeTypeC) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("createWFNode(");
		}
		WFNode node = new WFNode();
		try {
			if( !WFNodeDBHelper.isValidType(nodeTypeC) ) {
				IXException _e = IXException.createInvalidParam(ec, "nodeTypeC", " is not a valid node type.");
				_e.dump();
				throw _e;
			}
			node.setTimeLimit(0);
			// Only node type 0 is created with allowActivate false.
			node.setAllowActivate(nodeTypeC!=0);
			node.setComment("");
			node.setEnterDateIso("");
			node.setExitDateIso("");
			node.setFlags(0);
			node.setId(nodeId);
			node.setInUseDateIso("");
			node.setIsNext(0);
			node.setName("");
			// 5: finish node
			if( nodeTypeC==5 ) {
				node.setNbOfDonesToExit(-1);
			} else {
				node.setNbOfDonesToExit(0);
			}
			node.setOnEnter("");
			node.setOnExit("");
			node.setPosX(0);
			node.setPosY(0);
			node.setType(nodeTypeC);
			// 2: person node
			if( nodeTypeC!=2 ) {
				node.setUserId(-1);
				node.setUserName("");
				node.setDesignDepartment(-1);
			} else {
				// default value if node represents a person node: owner placeholder
				node.setUserId(-2);
				node.setUserName(ec.getResourceBundle().getString("Acl_Owner"));
				node.setDesignDepartment(node.getUserId());
			}
			node.setYesNoCondition("");
			// department2 starts as the -3 placeholder, which
			// internalCheckOrReplaceUserPlaceholder leaves unchanged.
			node.setDepartment2(-3);
			WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(null, node);
			nodeH.getTimeLimitEscalationAllocated();
			/* set an icon id
			 * do it at the end, after all other members are set
			 */
			node.setIconId(nodeH.getValidIconId());

		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		}
		if( log.isDebugEnabled() ) {
			log.debug(")createWFNode");
		}
		return node;
	}

	/**
	 * take a workflow node
	 * 
	 * @param nFlowId
	 *            workflow ID
	 * @param nNodeId
	 *            node ID
	 * @param sUserId
	 *            The target user name or ID of the node. If empty, the node is
	 *            taken by the current user.
	 * @param nFlags
	 *            flags of node to take.
	 * @param lockZ 
	 * @exception IXException
	 *                if an error occurred.
	 */
	public void takeWorkFlowNode(ExecContext ec, int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ) throws IXException {
		log.debug("takeWorkFlowNode(");
		WFExecContext wtxt = makeWFExecContext(ec);
		try {
			wtxt.db.beginTransaction();

			lockZ = ExecMisc.makeValidLockZ(lockZ, ec.getAcc(true), false);
			LockZ callerLockZ = lockZ;
			// A lock is always taken for the change itself. callerLockZ keeps the caller's request
			// for the unlock decision.
			if( lockZ.equals(LockC.NO) ) {
				lockZ = LockC.YES;
			}

			// empty sUserId: take node for current user
			int userId = wtxt.db.getUserId();
			boolean bAssignNode = sUserId!=null && sUserId.length()!=0;
			if( bAssignNode ) {
				if( log.isDebugEnabled() ) {
					log.debug("get numeric user ID");
				}
				UserInfo ui = ec.getUsers().getUser(sUserId); // automatic conversion
				if( log.isDebugEnabled() ) {
					log.debug("user found="+(ui!=null));
				}
				if( ui==null ) {
					IXException _e = IXException.createNotFound(ec,"sUserId",sUserId);
					_e.dump();
					throw _e;
				}
				userId = ui.getId();
				if( log.isDebugEnabled() ) {
					log.debug("userId="+userId);
				}
				// Naming oneself is treated as taking the node, so the take-access check applies
				// instead of the assign check.
				if( userId==ec.getUserId() ) {
					if( log.isDebugEnabled() ) {
						log.debug("is current user");
					}
					bAssignNode = false;
				}
			}
			if( log.isDebugEnabled() ) {
				log.debug("read WF");
			}
			WFDiagram wf = new WFDiagram();
			WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);

			wf.setId(nFlowId);
			wf.setType(WFTypeC.ACTIVE);
			if( !wfH.read(wtxt.db, 33554431L) ) {
				IXException _e = IXException.createNotFound(ec, "nFlowId", Integer.toString(nFlowId));
				_e.dump();
				throw _e;
			}
			// The caller gets the workflow unlocked at the end only if they asked for no lock and
			// did not already hold it. If they held it, or asked for a lock, it stays locked. The
			// read above happens before locking, so getLockId still shows the previous holder.
			LockZ unlockZ = callerLockZ.equals(LockC.NO) && wfH.getValue().getLockId()!=wtxt.db.getUserId()
				? LockC.YES
				: LockC.NO;
			wfH.lock(wtxt.db, true, lockZ);

			// user must have write access AND must be the user of the current
			// person node
			WFNode node = internalGetActivePersonNode(ec, nNodeId, wfH);
			int nPrevUserId = node.getUserId();
			try {
				if( bAssignNode ) {
					ec.getAcc(true).canAssignWorkFlowNode(wf, node, userId);
				} else {
					ec.getAcc(true).canTakeWorkFlowNode(wf, node);
				}
				wfH.takeNode(wtxt, node, userId, nFlags, lockZ);
				wfH.write(wtxt.db, lockZ, 33554431L);
			} finally {
				// The unlock runs in finally, so a failed access check or write does not leave a
				// lock the caller did not ask for.
				wfH.lock(wtxt.db, false, unlockZ);
			}

			// update the user objects cache
			UserObjsInWF userObjsInWF = ec.si().getUserObjsInWF();
			// The cache moves the object from the previous node user to the new one. The previous
			// ID is read before takeNode changes the node.
			userObjsInWF.removeMyObj(nPrevUserId, wfH.internalGetObjId(), wf.getId());
			userObjsInWF.addMyObj(userId, wfH.internalGetObjId(), wf.getId());

			String sText = null;
			if( bAssignNode ) {
				sText = "[Dest: "+Integer.toString(userId)+"] "+node.getName();
			} else {
				sText = "[Source: "+Integer.toString(nPrevUserId)+"] "+node.getName();
			}
			wtxt.db.commit();
			wtxt.db.report.info(628, wfH.internalGetObjId(), wf.getId(), nNodeId, sText);
			ec.reportWriteAccess();
		} catch(Throwable e) {
			wtxt.db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			wtxt.db.endTransaction();
		}
		log.debug(")takeWorkFlowNode");
	}

	/**
	 * run an expression to find workflows.
	 * @param wfDiagramZ 
	 * @throws IXException
	 */
	public FindResult findFirstWorkflows(ExecContext ec,
			FindWorkflowInfo findInfo,
			int maxResults, WFDiagramZ wfDiagramZ) throws IXException {
		if(log.isDebugEnabled())
		{
			log.debug("findFirstWorkflows(");
		}
		if (findInfo.getType() == null) {
			findInfo.setType(WFTypeC.ACTIVE);
		}
		FindResult findResult = new FindResult();
		ArrayList<WFDiagram> activeWorkflows = new ArrayList<WFDiagram>(); 
		long members = wfDiagramZ!=null
			? wfDiagramZ.getBset()
			: 33554431L;
		DB db = ec.getDB("findFirstWorkflows");
		try
        {
			if( log.isDebugEnabled() ) {
				log.debug("get user map");
			}
			UserMap userMap = ec.si().getAM(false).getUsers();
			int objId = 0;
			if (findInfo.getObjId() != null && findInfo.getObjId().length() != 0) {
				String objIdStr = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, findInfo.getObjId(), "findInfo.objId");
				if( ELOObject.isGuid(objIdStr) ) {
					Sord sord = SordDBHelper.read(db, objIdStr, 1L);
					objId = sord.getId();
				} else {
					objId = Integer.parseInt(objIdStr);
				}
				if( log.isDebugEnabled() ) {
					log.debug("objId="+objId);
				}
			}
			if( log.isDebugEnabled() ) {
				log.debug("process date range");
			}
			int[] startDatesElo = ec.si().getExecAll().execFind.makeDateRangeElo(ec, findInfo.getStartDateIso(), "...", "enterDateIso");
			int[] completionDatesElo = ec.si().getExecAll().execFind.makeDateRangeElo(ec, findInfo.getCompletionDateIso(), "...", "exitDateIso");
			
			ArrayList<Integer> department2Ids = null;
			ArrayList<Integer> userIds = new ArrayList<Integer>();
			if (findInfo.getUserIds() != null && findInfo.getUserIds().length != 0) {
				if( log.isDebugEnabled() ) {
					log.debug("process userIds");
				}
				for(String userIdStr : findInfo.getUserIds()) {
					UserInfo ui = userMap.getUser(userIdStr);
					if( log.isDebugEnabled() ) {
						log.debug("check collect ui.id="+ui.getId());
					}
					Set<Integer> uids = new HashSet<Integer>();
					getUidsToSelectNodes(ec, userMap, userIdStr, uids);
					userIds.addAll(uids);
				}
			} else {
				// Without explicit userIds, a caller who cannot collect all nodes is limited to
				// their own ID, their groups, users they substitute and their department2 list.
				boolean isAdmin = ec.getAcc(false).canCollectAllWorkflowNodes();
				if( log.isDebugEnabled() ) {
					log.debug("isAdmin="+isAdmin);
				}
				if( !isAdmin ) {
					/*
					 * constrain to the current user
					 */
					if( log.isDebugEnabled() ) {
						log.debug("constrain to current user");
					}
					Set<Integer> uids = new HashSet<Integer>();
					getUidsToSelectNodes(ec, userMap, Integer.toString(ec.getUserId()), uids);
					userIds.addAll(uids);
					department2Ids = ExecTasks.makeDepartment2IdList(ec);
				}
			}
			// resolve the active user IDs to numeric IDs
			if( findInfo.getActiveUserIds() != null ) {
				if( log.isDebugEnabled() ) {
					log.debug("check param activeUserids");
				}
				String[] activeUserIds = findInfo.getActiveUserIds();
				for(int i=0;i<activeUserIds.length;i++ ) {
					UserInfo ui = userMap.getUser(activeUserIds[i]);
					if( log.isDebugEnabled() ) {
						log.debug("activeUserId="+activeUserIds[i]+", userInfo="+ui);
					}
					if( ui == null ) {
						Object[] args = {
							activeUserIds[i]
						};
						IXException _e = IXException.createNotFound(ec, 5004, 
							    args, "id="+activeUserIds[i]);
						_e.dump();
						throw _e;
					}
					// The active user IDs are rewritten in place to numeric strings, so the string
					// comparison against node user IDs below works.
					activeUserIds[i] = Integer.toString(ui.getId());
				}
			}
			Executor tpool = ec.si().getBackgThreads();
			MultiDB mdb = ec.si().getMultiDB();
			int totalCount = mdb.params.rowTotalCount;			
			
			ArrayList<WFDiagramDBHelper> wfs = WFDiagramDBHelper.findFirstWorkflows(db, findInfo, members, objId, startDatesElo,
				completionDatesElo, department2Ids, userIds, tpool, mdb, totalCount);

			if( log.isDebugEnabled() ) {
				log.debug("second filter step");
			}
			for(WFDiagramDBHelper wfH : wfs) {
				WFDiagram wfDiagram = wfH.toValue();
				if( log.isDebugEnabled() ) {
					log.debug("check WFDiagram in result list, wfid="+wfDiagram.getId());
				}
				// Rows the caller cannot read are dropped silently, so count can be lower than the
				// number of database hits.
				if( !ec.getAcc(false).canReadWorkFlow(wfDiagram) ) {
					if( log.isDebugEnabled() ) {
						log.debug("access denied, wfid="+wfDiagram.getId());
					}
					continue;
				}
				// update the display fields
				updateDisplayMembers(ec, wfDiagram, members, false);
				
				// A workflow passes the overtime filter if the workflow itself or any of its nodes
				// is over its limit. This uses the flags computed just above by
				// updateDisplayMembers, so that call must stay before this check.
				if( findInfo.isOverTimeLimit() ) {
					boolean isOver = wfDiagram.isOverTimeLimit();
					if( log.isDebugEnabled() ) {
						log.debug("wf.isOverTimeLimit"+isOver);
					}
					if( !isOver ) {
						// check for node is over time
						for(WFNode n : wfDiagram.getNodes()) {
							isOver = n.isOverTimeLimit();
							if( isOver ) {
								if( log.isDebugEnabled() ) {
									log.debug("wf.node.id="+n.getId()+", isOverTimeLimit=true");
								}
								break;
							}
						}
					}
					if( !isOver ) {
						if( log.isDebugEnabled() ) {
							log.debug("wf is not over time");
						}
						continue;
					}
				}
				boolean ownerIdsResult = false;
				boolean activeUserIdsResult = false;
				String[] ownerIds = findInfo.getOwnerIds();
				String[] activeUserIds = findInfo.getActiveUserIds();
				if( log.isDebugEnabled() ) {
					log.debug("check owners="+ownerIds);
				}
				if( ownerIds != null && ownerIds.length != 0) {
					for (int count = 0; count < ownerIds.length; count++) {
						String currOwnerId = ownerIds[count];
						if ( currOwnerId.equals( Integer.toString(wfDiagram.getOwnerId()) ) ) {
							if( log.isDebugEnabled() ) {
								log.debug("matches owner="+currOwnerId);
							}
							ownerIdsResult = true;
							break;
						}
					}
				} else {
					ownerIdsResult = true;
				}
				if( log.isDebugEnabled() ) {
					log.debug("check active users="+activeUserIds);
				}
				if (activeUserIds == null) {
					activeUserIdsResult = true;
				} else {
					WFNode[] nodes = wfDiagram.getNodes();
					if( nodes!=null && nodes.length>0 ) {
						for(WFNode currNode : nodes) {
							// active person node
							if( currNode.getIsNext()==1 && currNode.getType()==2 ) {
								for (int count = 0; count < activeUserIds.length; count++) {
									String currActiveUserId = activeUserIds[count];
									if ( currActiveUserId.equals( Integer.toString(currNode.getUserId()) ) ) {
										if( log.isDebugEnabled() ) {
											log.debug("matches active user="+currActiveUserId+", in node="+currNode);
										}
										activeUserIdsResult = true;
										break;
									}
								}
							}
						}
					}
				}
				if ( ownerIdsResult && activeUserIdsResult ) {
					if( log.isDebugEnabled() ) {
						log.debug("add WFDiagram to result list, wfid="+wfDiagram.getId());
					}
					activeWorkflows.add(wfDiagram);
				}
			}
			// remove obsolete members
			if( log.isDebugEnabled() ) {
				log.debug("remove obsolete members");
			}
			long wfC = wfDiagramZ!=null ? wfDiagramZ.getBset() : 0;
			// For this client, requesting nodes without the matrix is rewritten to the 0x1000000
			// request. This keeps only begin nodes and person nodes that are active or over their
			// time limit.
			if( ec.getSession().getOptionsIntern().getClientAppName().equals("ELO Java Client") 
				&& ((wfC & 0x20L)!=0 ) 
				&&  ((wfC & 0x40L)==0) )
			{
				// Java Client: return only the start and the active person nodes
				// instead of all nodes
				wfC &= ~0x20L;
				wfC |= 0x1000000L;
			}
			if( log.isDebugEnabled() ) {
				log.debug("remove obsolete members");
			}
			// 16777312 is 0x1000060, which is the bits 0x20, 0x40 and 0x1000000 together. Trimming
			// is skipped only when all three are requested.
			if( (wfC & 0x1000060L)!=16777312L )
			{
				for(WFDiagram wfDiagram : activeWorkflows) {
					// no full node list requested
					if( (wfC & 0x20L)==0 ) {
						if( (wfC & 0x1000000L)!=0 ) {
							WFNode[] nodes = wfDiagram.getNodes();
							if( nodes!=null ) {
								ArrayList<WFNode> nodesToReturn = new ArrayList<WFNode>();
								for(WFNode node : nodes ) {
									if( node.getType()==1 ) {
										nodesToReturn.add(node);
									} else if( node.getType()==2 &&
										    (node.getIsNext()!=0 || node.isOverTimeLimit()) ) {
										nodesToReturn.add(node);
									}
								}
								wfDiagram.setNodes(nodesToReturn.toArray(new WFNode[nodesToReturn.size()]));
							}
						} else {
							wfDiagram.setNodes(null);
						}
					}
					// no matrix requested
					if( (wfC & 0x40L)==0 ) {
						wfDiagram.setMatrix(null);
					}
				}
			}

			FindResultIds flowIds = ec.si().newSearch(ec, byte[].class.getName(), findInfo);
			// The count is set before packing starts because findNextWorkflows waits for size() to
			// catch up with this value.
			flowIds.setCount(activeWorkflows.size());
			if( log.isDebugEnabled() ) {
				log.debug("new searchid="+flowIds.searchId);
			}
			// Nodes and matrix are trimmed above, before packing. That way later pages carry the
			// same members as the first page.
			packWFDiagramsIntoFindIds(ec, activeWorkflows, flowIds, null);
			if( flowIds.isExpired() ) {
				IXException _e = IXException.createNotFound(ec, 5201, null, null);
				throw _e;
			}
			
			// moreResults and count refer to the filtered list, not to the rows the database
			// returned.
			boolean moreResults = activeWorkflows.size()>maxResults;
			if( log.isDebugEnabled() ) {
				log.debug("moreResults="+moreResults);
			}
			int nbOfWfsToReturn = Math.min(maxResults, activeWorkflows.size());
			WFDiagram[] wfsToReturn = new WFDiagram[nbOfWfsToReturn];
			activeWorkflows.subList(0,nbOfWfsToReturn).toArray(wfsToReturn);
			
			findResult.setMoreResults(moreResults);
			findResult.setSearchId(flowIds.searchId);
			findResult.setWorkflows(wfsToReturn);
			findResult.setCount(activeWorkflows.size());
        } catch (Throwable e) {
        	IXException.throwAs(ec, e);
        }

		if(log.isDebugEnabled())
		{
			log.debug(")findFirstWorkflows");
		}
		return findResult;
	}
	
    /**
	 * put WFDiagram objects into the ids list as full deep copy
	 * @param activeWorkflows
	 * @param flowIds
	 * @param countDown latch counted down for each workflow, may be null
	 * @throws IXException 
	 */
	private void packWFDiagramsIntoFindIds(ExecContext ec, final ArrayList<WFDiagram> activeWorkflows, final FindResultIds flowIds, final CountDownLatch countDown) throws IXException {
		if(log.isDebugEnabled())
		{
			log.debug("packWFDiagramsIntoFindIds("+countDown);
		}
		BackgroundThreadExecutor tpool = ec.si().getBackgThreads();
		Runnable task = new Runnable() {
			public void run() {
				if(log.isDebugEnabled())
				{
					log.debug("packWFDiagramsIntoFindIds_run(");
				}
				for(WFDiagram wfDiagram : activeWorkflows ) {
					try {
					    // toByteArray hands out the stream's own buffer instead of a copy. The
					    // array can be longer than the bytes written, and bos must not be written
					    // to once it has been taken.
					    ByteArrayOutputStream bos = new ByteArrayOutputStream() { 	// implemented for no copy when needed!
					        @Override
					        public byte[] toByteArray() { 
					            return buf; 
					        } 
					    };
					    OutputStream os = bos;
						os = new GZIPOutputStream(bos);
						
						// The stream version string here must match the one used when reading in
						// findNextWorkflows, or stored workflows cannot be read back.
						IxDataStream.Output ixos = new IxDataStream.Output(os, IxDataStreamRegistry.getRegistry(), "8.00.036.001");
						ixos.writeObject(wfDiagram);
						// Closing writes the gzip trailer. It must happen before toByteArray, or
						// the stored bytes end in an incomplete gzip stream.
						ixos.close();
						
						byte[] buf = bos.toByteArray();
						// Packing stops as soon as the search no longer accepts objects. The
						// workflows left over are never stored.
						if( !flowIds.addObj(buf) ) {
							break;
						}
						if( log.isDebugEnabled() ) {
							log.debug("add flowId="+wfDiagram.getId());
						}
					} catch(Throwable e) {
						// don't bail out the loop it may work for the later elements
						log.error("Failed to serialize WFDiagram objects into memory");
					} finally {
						// The latch is counted down in finally, so a workflow that fails to
						// serialize still releases one waiting count.
						if( countDown != null ) {
							countDown.countDown();
						}
					}
				}
				if(log.isDebugEnabled())
				{
					log.debug(")packWFDiagramsIntoFindIds_run");
				}
			}
		};
		// The task runs on a background thread, and this method returns before anything is packed.
		// The list and the diagrams in it are shared with the task, so the caller must not change
		// them afterwards.
		tpool.execute(task);
		if(log.isDebugEnabled())
		{
			log.debug(")packWFDiagramsIntoFindIds");
		}
	}

	/**
	 * 
	 * @param searchId the search id from findFirstWorkflows
	 * @param startIdx from where to search
	 * @param maxResults maximum results to return at once
	 * @return found workflows
	 * @throws IXException 
	 */
	public FindResult findNextWorkflows(ExecContext ec, String searchId, int startIdx, int maxResults) throws IXException {
		if(log.isDebugEnabled())
		{
			log.debug("findNextWorkflows(");
		}
		FindResult findResult = new FindResult();
		FindResultIds flowIds = ec.si().getSearch(searchId);
		// search expired?
		if (flowIds == null || flowIds.isExpired()) {
			IXException _e = IXException.createNotFound(ec, 5201, null, null);
			throw _e;
		}
		if( !flowIds.searchClass.equals(byte[].class.getName()) ) {
			IXException _e = IXException.createInvalidParam(ec, "search mismatch: searchId=", searchId);
			_e.dump();
			throw _e;
		}
		flowIds.touch();
		ArrayList<WFDiagram> activeWorkflows = new ArrayList<WFDiagram>(maxResults); 
		try {
			/*
			 * NEVER set endIdx > flowIds.size()=size of written objects into the search, 
			 * because another thread is writing this list and the ojects are not here!
			 */
			int endIdx = Math.min(startIdx+maxResults, flowIds.getCount());
			// wait a limited number of times while more results come
			int maxloop = 10;
			// Only objects the background task has already packed can be read. getCount is the
			// total fixed in findFirstWorkflows, while size() grows as packing goes on. The loop
			// sleeps at most 10 times, each time for max(10, missing/10) ms. For example, 500
			// missing objects give a 50 ms wait, so a call never blocks for long.
			while( endIdx > flowIds.size() ) {
				if( --maxloop<0 ) {
					break;
				}
				// wait and retry
				long wait = Math.max(10,(endIdx-flowIds.size())/10);
				Thread.sleep(wait);
			}
			// After waiting, the end index is clamped to what is actually packed. A page can
			// therefore come back shorter than maxResults while moreResults still reports the rest
			// through getCount.
			endIdx = Math.min(startIdx+maxResults, flowIds.size());
			for(int i=startIdx;i<endIdx;i++) {
				byte[] buf = (byte[])flowIds.getObj(i);
				if( log.isDebugEnabled() ) {
					log.debug("unzip WFDiagram from mem ... , #bytes="+buf);
				}
				ByteArrayInputStream bis = new ByteArrayInputStream(buf); 
				InputStream is = bis;
				is = new GZIPInputStream(is);
				IxDataStream.Input ixis = new IxDataStream.Input(is, IxDataStreamRegistry.getRegistry(), "8.00.036.001");
				WFDiagram wfDiagram = (WFDiagram)ixis.readObject();
				if( log.isDebugEnabled() ) {
					log.debug("unzip WFDiagram from mem OK");
				}
				activeWorkflows.add(wfDiagram);
			}
			findResult.setMoreResults(endIdx<flowIds.getCount());
			findResult.setSearchId(flowIds.searchId);
			findResult.setWorkflows(activeWorkflows.toArray(new WFDiagram[activeWorkflows.size()]));
			findResult.setCount(flowIds.getCount());
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		}

		if(log.isDebugEnabled())
		{
			log.debug(")findNextWorkflows");
		}
		return findResult;
	}
	
	/**
	 * returns the WFDiagram object with id <code>flowId</code>.
	 * 
	 * @param flowIdStr the id of the workflow to return
	 * @param workFlowDiagramZ	members of WFDiagram to return
	 * @param typeZ Either
	 *          <ul>
	 *          <li>{@link WFTypeC#ACTIVE} to get an active workflow, or</li>
	 *          <li>{@link WFTypeC#FINISHED} to get a finished workflow.</li>
	 *          </ul>
	 * @param lockZ if <code>==LockC.NO</code>, don't lock the workflow.
	 * @param throwException
	 * 				if read access is denied, throw an exception, otherwise
	 * 				return NULL
	 * @return a <b>workflow diagram</b>
	 * @throws IXException
	 */
	public WFDiagram internalCheckoutWorkFlow(ExecContext ec, String flowIdStr, String versionIdStr, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ,
			LockZ lockZ,
			boolean throwException) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("internalCheckoutWorkFlow(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("flowId="+flowIdStr);
		}
		long workFlowDiagramC = ExecMisc.zLong(ec, workFlowDiagramZ, "workFlowDiagramZ");
		if( typeZ==null ) {
			typeZ = WFTypeC.ACTIVE;
		}
		long typeC = ExecMisc.zLong(ec, typeZ, "typeZ");
		if( log.isDebugEnabled() ) {
			log.debug("typeC="+typeC);
		}

		if( flowIdStr==null || flowIdStr.length()==0 ) {
			IXException _e = IXException.createInvalidParam(ec, "flowId", " must not be null or empty");
			_e.dump();
			throw _e;
		}
		lockZ = ExecMisc.makeValidLockZ(lockZ, ec.getAcc(false), false);
		WFDiagram wf = new WFDiagram();
		WFDiagramDBHelper wfH = new WFDiagramDBHelper(wf);
		DB db = ec.getDB("WFExecuteFunctions.getWorkFlow");
		try {
			if( log.isDebugEnabled() ) {
				log.debug("get numeric flowId");
			}
			int flowId = internalGetNumericFlowId(ec, flowIdStr, typeZ, db);
			if( log.isDebugEnabled() ) {
				log.debug("flowId="+flowId);
			}
			wf.setId(flowId);
			wf.setType(typeZ);
			// Only templates are versioned. An empty version ID reads version 0.
			if( typeZ.equals(WFTypeC.TEMPLATE) ) {
				try {
					if( versionIdStr==null || versionIdStr.length()==0 ) {
						wfH.setVersionId(0);
					} else {
						wfH.setVersionId(Integer.parseInt(versionIdStr));
					}
				} catch(Exception e) {
					IXException _e = IXException.createInvalidParam(ec, "versionId="+versionIdStr+" invalid", "");
					_e.dump();
					throw _e;
				}
			}
			if( log.isDebugEnabled() ) {
				log.debug("lock ...");
			}
			// The lock is taken before the read. If the read or access check throws, the catch
			// below releases it unless lockZ is NO.
			wfH.lock(db, true, lockZ);

			if( log.isDebugEnabled() ) {
				log.debug("lock OK");
			}
			if( log.isDebugEnabled() ) {
				log.debug("read ...");
			}
			if(!wfH.read(db, 33554431L)) {
				String x = Integer.toString(flowId);
				IXException _e = IXException.createNotFound(ec,"flowId",x);
				_e.dump();
				throw _e;
			}
			if( log.isDebugEnabled() ) {
				log.debug("read OK");
			}

			// update the fields in any case, because clients check for changed
			// members everytime
			updateDisplayMembers(ec, wf, workFlowDiagramC, false);
			
			if( log.isDebugEnabled() ) {
				log.debug("check access ...");
			}
			// With throwException false, denied access returns null instead of throwing.
			// collectWorkFlowNodes relies on this.
			boolean result = ec.getAcc(throwException).canReadWorkFlow(wf);
			if(!result) { 
				return null;
			}
			if( log.isDebugEnabled() ) {
				log.debug("check access OK");
			}
			ToValue.detach(wf);
			// nodes
			if( (workFlowDiagramC & 0x20L)==0 ) {
				wf.setNodes(null);
			}
			// matrix
			if( (workFlowDiagramC & 0x40L)==0 ) {
				wf.setMatrix(null);
			}
		} catch(LockException e) {
			IXException.throwAs(ec, e);
		} catch(Throwable e) {
			if( !lockZ.equals(LockC.NO) ) {
				try {
					wfH.lock(db, false, lockZ);
				} catch(Exception e2) {
					log.warn("Unlock WF failed ",e2);
				}
			}
			IXException.throwAs(ec, e);
		} finally {
			if( log.isDebugEnabled() ) {
				log.debug(")internalCheckoutWorkFlow");
			}
		}
		return wf;
	}
	
	/**
	 * returns the WFDiagram object with id <code>flowId</code>.
	 * 
	 * @param flowIdStr the id or guid of the workflow to return
	 * @param versionIdStr the version ID
	 * @param workFlowDiagramZ	members of WFDiagram to return
	 * @param lockZ if <code>==LockC.NO</code>, don't lock the workflow.
	 *
	 * @return a <b>workflow diagram</b>
	 * @throws IXException
	 */
	public WFDiagram checkoutWorkflowTemplate(ExecContext ec, String flowIdStr, String versionIdStr, WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws IXException {
		return internalCheckoutWorkFlow(ec, flowIdStr, versionIdStr, WFTypeC.TEMPLATE, workFlowDiagramZ, lockZ, true);
	}

	/**
	 * saves a workflow template.
	 * 
	 * @param wf
	 *            the template to save
	 * @param workFlowDiagramZ
	 *            members to save from <code>wf</code>
	 * @param unlockZ
	 *            unlock the template if not <code>=LockC.NO</code>
	 * @return [0]=flowId, [1]=version id
	 * @throws IXException
	 */
	public int[] checkinWorkflowTemplate(ExecContext ec, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws IXException {
		return internalCheckinWorkFlowVersion(ec, wf, workFlowDiagramZ, unlockZ);
	}

	/**
	 * delete a workflow template. This is a logical delete.
	 * @param ec
	 * @param flowId
	 * @param versionId [option] version to delete; if empty, version 0 is used
	 * @param unlockZ if <code>!=LockC.NO</code>, unlock the workflow template.
	 * @throws IXException
	 */
	public void deleteWorkflowTemplate(ExecContext ec, String flowId, String versionId, LockZ unlockZ) throws IXException {
		internalDeleteWorkFlowVersion(ec, flowId, versionId, WFTypeC.TEMPLATE, unlockZ);
	}

	/**
	 * Returns all versions of a WF template.
	 * 
	 * @param ec
	 * @param flowIdStr
	 *            the workflow ID to search for
	 * @param onlyDeleted
	 *            if <code>true</code>, return only deleted versions
	 * @return the versions, ordered by version.
	 * @throws IXException
	 */
	public WFVersion[] getWorkflowTemplateVersions(ExecContext ec, String flowIdStr, boolean onlyDeleted) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("getWorkflowTemplateVersions(");
			log.debug("ci ="+ec.ci.toString());
			log.debug("flowId="+flowIdStr);
			log.debug("onlyDeleted="+onlyDeleted);
		}

		WFVersion[] versions = null;
		try {
			if( flowIdStr==null || flowIdStr.length()==0 ) {
				IXException _e = IXException.createInvalidParam(ec, "flowId", " must not be null or empty");
				_e.dump();
				throw _e;
			}
			DB db = ec.getDB("ExecWF.getWorkflowTemplateVersions");
			if( log.isDebugEnabled() ) {
				log.debug("get numeric flowId");
			}
			int flowId = internalGetNumericFlowId(ec, flowIdStr, WFTypeC.TEMPLATE, db);
			if( log.isDebugEnabled() ) {
				log.debug("flowId="+flowId);
			}
			String tableName = WFDiagramDBHelper.getTableName(WFTypeC.TEMPLATE);
			if( log.isDebugEnabled() ) {
				log.debug("tableName="+tableName);
			}

			long members =
				WorkFlowActiveDocDB2.VERSION_MEMBERS;
			// Each template version is the row with wf_nodeid 0, and the rows are sorted by
			// wf_version. A null wf_deleted counts as not deleted.
			DBWhere where = new DBWhere(db);
			where.add("wf_flowid=?", flowId).add(" and wf_nodeid=?", 0);
			if( onlyDeleted ) {
				where.add(" and wf_deleted=1");
			} else {
				where.add(" and (wf_deleted=0 or ").addIsNull("wf_deleted").add(")");
			}
			ArrayList<WorkFlowActiveDocDB2> arrVersions = db.findArrayP(WorkFlowActiveDocDB2.class, null, tableName, where, "wf_version", members);
			versions = new WFVersion[arrVersions.size()];
			for(int i=0; i<arrVersions.size(); i++ ) {
				WorkFlowActiveDocDB2 row = arrVersions.get(i);
				WFDiagramDBHelper wfH = new WFDiagramDBHelper();
				row.toVersion(wfH, WorkFlowActiveDocDB2.VERSION_MEMBERS);
				// update the version display fields
				updateDisplayMembers(ec, wfH.getValue(), 262144L, false);
				versions[i] = wfH.getVersionAllocated();
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		if( log.isDebugEnabled() ) {
			log.debug(")getWorkflowTemplateVersions=#"+versions.length);
		}
		return versions;
	}

	/**
	 * Updates the display members of a collected workflow node.
	 * @param wfNode
	 * @param saveDisplMembers
	 * @throws AMException 
	 * @throws IXException 
	 */
	public static void updateDisplayMembers(ExecContext ec, WFCollectNode wfNode, boolean saveDisplMembers) throws IXException, AMException {
		WFCollectNodeDBHelper wfNodeH = WFCollectNodeDBHelper.fromValue(wfNode);

		if( !saveDisplMembers ) {
			// Unknown user IDs are shown with an empty name rather than causing an error.
			UserInfo ui = ec.getUsers().getUser(wfNode.getUserId());
			wfNode.setUserName(ui!=null ? ui.getName() : "");
			
			ui = ec.getUsers().getUser(wfNode.getWorkflowOwnerId());
			wfNode.setWorkflowOwnerName(ui!=null ? ui.getName() : "");

			ui = ec.getUsers().getUser(wfNode.getDesignDepartmentId());
			wfNode.setDesignDepartmentName(ui!=null ? ui.getName() : "");
		}
		
		// set the iso dates from the integer ELO dates
		wfNodeH.updateIsoDates(ec.getTimeZone(), saveDisplMembers);
		
		WFTimeLimit[] timeLimits = wfNodeH.getTimeLimitEscalationAllocated();
		WFTimeLimit[] timeLimitsWorkflow = wfNodeH.getTimeLimitsWorkflowAllocated();
		
		// time limits apply to begin nodes (1) and person nodes (2)
		boolean isTimeLimitType = wfNodeH.getNodeType()==1 || wfNodeH.getNodeType()==2;

		String enterDateIso = wfNode.getActivateDateIso();
		if( isTimeLimitType && enterDateIso.length()!=0 ) {
			// A begin node ends when the workflow completes, and a person node ends at its
			// terminate date. An open end is checked against now.
			String exitDateIso = wfNodeH.getNodeType()==1 
				? wfNode.getCompletionDateIso()
				: wfNode.getTerminateDateIso();
			if( exitDateIso==null || exitDateIso.length()==0 ) {
				exitDateIso = ISODate.now(ec.getTimeZone());
			}
			// node time limit
			WFTimeLimit oldTimeLimit = new WFTimeLimit();
			oldTimeLimit.setTimeLimit(wfNodeH.getAlertWait());
			oldTimeLimit.setUserId(wfNodeH.getAlertTo());
			updateDisplayTimeLimit(ec, oldTimeLimit, enterDateIso, exitDateIso,  wfNodeH.getNodeFlags(), saveDisplMembers);
			wfNode.setOverTimeLimit(oldTimeLimit.isOverTimeLimit());
			wfNode.setTimeLimit(oldTimeLimit.getTimeLimit());
			wfNode.setTimeLimitIso(oldTimeLimit.getTimeLimitIso());
			wfNode.setTimeLimitUserId(oldTimeLimit.getUserId());
			wfNode.setTimeLimitUserName(oldTimeLimit.getUserName());
			
			// A begin node's own limit is also the workflow's first limit.
			if( wfNodeH.getNodeType()==1 ) {
				timeLimitsWorkflow[0] = oldTimeLimit;
			}
			
			// time limit escalation to 2
			timeLimits[0].setUserId(wfNodeH.getAlertTo2());
			timeLimits[0].setTimeLimit(wfNodeH.getAlertWait2());
			updateDisplayTimeLimit(ec, timeLimits[0], enterDateIso, exitDateIso, wfNodeH.getNodeFlags(), saveDisplMembers);
			
			// time limit escalation to 3
			timeLimits[1].setUserId(wfNodeH.getAlertTo3());
			timeLimits[1].setTimeLimit(wfNodeH.getAlertWait3());
			updateDisplayTimeLimit(ec, timeLimits[1], enterDateIso, exitDateIso, wfNodeH.getNodeFlags(), saveDisplMembers);
		}
		
		// update node 0 values as time limit for the whole workflow
		enterDateIso = wfNode.getActivateDateWorkflowIso();
		// The workflow limits are filled from the node 0 data only for nodes other than begin
		// nodes. For a begin node, only index 0 is set, from the block above.
		if( enterDateIso.length()!=0 && wfNodeH.getNodeType()!=1) {
			String exitDateIso = wfNode.getCompletionDateIso();
			if( exitDateIso==null || exitDateIso.length()==0 ) {
				exitDateIso = ISODate.now(ec.getTimeZone());
			}
			timeLimitsWorkflow[0].setUserId(wfNodeH.getNode0_alertTo());
			timeLimitsWorkflow[0].setTimeLimit(wfNodeH.getNode0_alertWait());
			updateDisplayTimeLimit(ec, timeLimitsWorkflow[0], enterDateIso, exitDateIso, wfNodeH.getNode0_nodeFlags(), saveDisplMembers);
			
			timeLimitsWorkflow[1].setUserId(wfNodeH.getNode0_alertTo2());
			timeLimitsWorkflow[1].setTimeLimit(wfNodeH.getNode0_alertWait2());
			updateDisplayTimeLimit(ec, timeLimitsWorkflow[1], enterDateIso, exitDateIso, wfNodeH.getNode0_nodeFlags(), saveDisplMembers);

			timeLimitsWorkflow[2].setUserId(wfNodeH.getNode0_alertTo3());
			timeLimitsWorkflow[2].setTimeLimit(wfNodeH.getNode0_alertWait3());
			updateDisplayTimeLimit(ec, timeLimitsWorkflow[2], enterDateIso, exitDateIso, wfNodeH.getNode0_nodeFlags(), saveDisplMembers);
		}

	}
	


	/**
	 * Delegates a workflow node to another user with optionally a back node.<br> 
	 * A new node is created that is assigned to the specified user
	 * ({@link WFDelegateNodeInfo#getDelegateToUserId()}). If a back node name is
	 * specified, a back node is created after the delegate node.<br>
	 * The successors of the active node become the successors of the last
	 * new node, and the active node is finished with the delegate node as
	 * successor.
	 * 
	 * @param delegateNodeInfo parameters for delegation and back node
	 * @param lockZ lock option used when editing the active node
	 * @throws IXException
	 */
	public void delegateWorkFlowNode(ExecContext ec, WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("delegateWorkFlowNode(");
		}

		WFExecContext wtxt = makeWFExecContext(ec);

		try {
			wtxt.db.beginTransaction();

			if( delegateNodeInfo==null ) {
				IXException _e = IXException.createInvalidParam(ec, "delegateNodeInfo", "must not be null");
				_e.dump();
				throw _e;
			}
			String flowId = delegateNodeInfo.getFlowId();
			if( log.isDebugEnabled() ) {
				log.debug("flowId="+flowId);
			}

			if( flowId==null || flowId.length()==0 ) {
				IXException _e = IXException.createInvalidParam(ec, "flowId", "must not be empty");
				_e.dump();
				throw _e;
			}
			int nFlowId = internalGetNumericFlowId(ec, flowId, WFTypeC.ACTIVE, wtxt.db);

			if( log.isDebugEnabled() ) {
				log.debug("nFlowId="+nFlowId);
			}
			WFDiagram wf = new WFDiagram();
			WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);

			wf.setId(nFlowId);
			wf.setType(WFTypeC.ACTIVE);
			wfH.lock(wtxt.db, true, LockC.YES);

			// read wf from db
			if( log.isDebugEnabled() ) {
				log.debug("read WF");
			}
			// This read uses the 24-bit mask 0xffffff, not the 0x1ffffff used elsewhere.
			if( !wfH.read(wtxt.db, 16777215L) ) {
				if( log.isInfoEnabled() ) {
					log.info("Work flow not found, id="+nFlowId);
				}
				IXException _e = IXException.createNotFound(ec, "delegateNodeInfo.flowId", Integer.toString(nFlowId));
				_e.dump();
				throw _e;
			}
			int nodeId = delegateNodeInfo.getNodeId();
			WFNode activeNode = wfH.getNode(nodeId);
			if( log.isDebugEnabled() ) {
				log.debug("activeNode="+activeNode);
			}
			if( activeNode==null ) {
				IXException _e = IXException.createInvalidParam(ec, "delegateNodeInfo.nodeId="
					    +nodeId+" not found", "");
				_e.dump();
				throw _e;
			}
			// 2: person node
			if( activeNode.getType()!=2 ) {
				IXException _e = IXException.createInvalidParam(ec, "delegateNodeInfo.nodeId does not refer to a person node.", "");
				_e.dump();
				throw _e;
			}
			if( activeNode.getIsNext()==0 ) {
				IXException _e = IXException.createInvalidParam(ec, "delegateNodeInfo.nodeId does not refer to an active node.", "");
				_e.dump();
				throw _e;
			}
			UserInfo delegateToUser = ec.getUsers().getUser(delegateNodeInfo.getDelegateToUserId());
			if( log.isDebugEnabled() ) {
				log.debug("delegateToUser="+delegateToUser);
			}
			if( delegateToUser==null ) {
				IXException _e = IXException.createNotFound(ec,  "delegateNodeInfo.delegateToUserId", delegateNodeInfo.getDelegateToUserId());
				_e.dump();
				throw _e;
			}

			// now, create the delegate node and the "back" node
			if( log.isDebugEnabled() ) {
				log.debug("create delegateNode...");
			}
			WFNode delegateNode = createWFNode(ec, wfH.nextNodeId(), 2);

			WFNodeZ copyDelegateZ = delegateNodeInfo.getCopyMembersToDelegateNodeZ();
			if( copyDelegateZ==null ) {
				// The back node uses the same default member mask, because COPY_MEMBERS_BACK_NODE
				// is the same object.
				copyDelegateZ = COPY_MEMBERS_DELEGATE_NODE;
			}
			WFNodeDBHelper.copyNodeMembers(
				    delegateNode,
				    activeNode,
				    copyDelegateZ);
			delegateNode.setName(delegateNodeInfo.getDelegateNodeName());
			delegateNode.setComment(delegateNodeInfo.getDelegateNodeComment());
			// assign the node to the user to delegate to
			delegateNode.setUserId(delegateToUser.getId());
			delegateNode.setUserName(delegateToUser.getName());
			delegateNode.setDesignDepartment(delegateToUser.getId());

			delegateNode.setPosX(activeNode.getPosX()+delegateNodeInfo.getDelegateNodeMoveX());
			delegateNode.setPosY(activeNode.getPosY()+delegateNodeInfo.getDelegateNodeMoveY());

			wfH.addNode(delegateNode);
			if( log.isDebugEnabled() ) {
				log.debug("create delegateNode OK, id="+delegateNode.getId());
			}

			WFNode backNode = null;
			if( delegateNodeInfo.getBackNodeName().length()!=0 ) {
				if( log.isDebugEnabled() ) {
					log.debug("create backNode ...");
				}
				backNode = createWFNode(ec, wfH.nextNodeId(), 2);
				WFNodeZ copyZ = delegateNodeInfo.getCopyMembersToBackNodeZ();
				if( copyZ==null ) {
					copyZ = COPY_MEMBERS_BACK_NODE;
				}
				WFNodeDBHelper.copyNodeMembers(
					    backNode,
					    activeNode,
					    copyZ);
				backNode.setName(delegateNodeInfo.getBackNodeName());
				backNode.setComment(delegateNodeInfo.getBackNodeComment());

				backNode.setPosX(activeNode.getPosX()+delegateNodeInfo.getBackNodeMoveX());
				backNode.setPosY(activeNode.getPosY()+delegateNodeInfo.getBackNodeMoveY());

				wfH.addNode(backNode);
				if( log.isDebugEnabled() ) {
					log.debug("create backNode OK, id="+backNode.getId());
				}
			}

			// modify the associations:
			// succ(activeNode):=succ(activeNode)-succ(activeNode)
			// succ(activeNode)+:=delegateNode
			// and, if
			// succ(delegateNode)+:=backNode
			// succ(backNode)+:=succ(activeNode)
			if( log.isDebugEnabled() ) {
				log.debug("modify node associations");
			}

			WFNodeMatrixDBHelper matrixH = wfH.getMatrixAllocated();
			// The old successors must be read before removeSucc, because they are re-attached to
			// the last new node afterwards.
			List<WFNodeAssoc> succsOfActiveNode = matrixH.getSucc(activeNode.getId());
			if( log.isDebugEnabled() ) {
				log.debug("activeNode.successors="+succsOfActiveNode);
			}
			if( log.isDebugEnabled() ) {
				log.debug("remove successors of activeNode");
			}
			matrixH.removeSucc(activeNode.getId());

			// The active node ends up with the delegate node as its only successor.
			WFNodeAssoc assocActiveToDelegate = matrixH.put(activeNode.getId(),
				    delegateNode.getId(), -3, false);
			if( log.isDebugEnabled() ) {
				log.debug("add assoc to delegate node, "+assocActiveToDelegate);
			}
			WFNode lastNode = delegateNode;
			// connect delegate node with back node if back node was created
			if( backNode!=null ) {
				WFNodeAssoc assocBackNode = matrixH.put(delegateNode.getId(),
					    backNode.getId(), -3, false);
				if( log.isDebugEnabled() ) {
					log.debug("add assoc to back node, "+assocBackNode);
				}
				lastNode = backNode;
			}
			// connect last node with successor nodes of active node
			for(WFNodeAssoc a : succsOfActiveNode) {
				WFNodeAssoc assocLast = matrixH.put(lastNode.getId(),
					    a.getNodeTo(), a.getType(), false);
				if( log.isDebugEnabled() ) {
					log.debug("add assoc to prev successors, "+assocLast);
				}
			}

			/*
			 * Move the other nodes so that they don't overlap the new nodes.
			 */
			
			// generate default values
			if( delegateNodeInfo.getDelegateNodeMoveX()==0 ) {
				// These defaults are applied after the new nodes were positioned. They only affect
				// NODE_WIDTH and NODE_HEIGHT, and they are written back into delegateNodeInfo.
				delegateNodeInfo.setDelegateNodeMoveX(250);
			}
			if( delegateNodeInfo.getBackNodeMoveY()==0 ) {
				delegateNodeInfo.setBackNodeMoveY(75);
			}
			// Half the largest move, but at least 10. For example, moves of 250 and 0 give a width
			// of 125, and moves of 0 and 75 give a height of 37.
			final int NODE_WIDTH = Math.max(20,
				    Math.max(delegateNodeInfo.getDelegateNodeMoveX(), delegateNodeInfo.getBackNodeMoveX()))
				    / 2;
			final int NODE_HEIGHT = Math.max(20,
				    Math.max(delegateNodeInfo.getDelegateNodeMoveY(), delegateNodeInfo.getBackNodeMoveY()))
				    / 2;

			Rectangle rect = new Rectangle();
			rect.x = activeNode.getPosX();
			rect.y = activeNode.getPosY();
			rect.width = NODE_WIDTH;
			rect.height = NODE_HEIGHT;
			rect.add(new Rectangle(delegateNode.getPosX(), delegateNode.getPosY(), NODE_WIDTH, NODE_HEIGHT));
			if( backNode!=null ) {
				rect.add(new Rectangle(backNode.getPosX(), backNode.getPosY(), NODE_WIDTH, NODE_HEIGHT));
			}
			// move the other nodes out of the area of the new nodes
			for(WFNode node : wfH.getNodesMap().values()) {
				if (node != delegateNode && node != activeNode && node != backNode) {
					int diffX = node.getPosX() - activeNode.getPosX();
					if (diffX < 0) {
						node.setPosX(rect.x + diffX);
					} else if (diffX > 0) {
						diffX -= NODE_WIDTH;
						node.setPosX(rect.x + rect.width + diffX);
					}
					int diffY = node.getPosY() - activeNode.getPosY();
					if (diffY < 0) {
						node.setPosY(rect.y + diffY);
					} else if (diffY > 0) {
						diffY -= NODE_HEIGHT;
						node.setPosY(rect.y + rect.height + diffY);
					}
				}
			}

			/*
			 * Now, mark active node done and continue with the delegate node
			 */
			wfH.beginEditNode(wtxt.db, nodeId, lockZ);
			wfH.endEditNode(wtxt, nodeId,
				    activeNode.getName(), activeNode.getComment(),
				    new int[]{delegateNode.getId()},
				    false);

			wfH.lock(wtxt.db, false, LockC.YES);
			wtxt.db.commit();
			ec.reportWriteAccess();
		} catch(Throwable e) {
			wtxt.db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			wtxt.db.endTransaction();
		}
		if( log.isDebugEnabled() ) {
			log.debug(")delegateWorkFlowNode");
		}
	}
	
	/**
	 * set or removes a delay date for the specified person node.<br>
	 * 
	 * @param flowId
	 *            ID or GUID of workflow
	 * @param nodeId
	 *            ID of node
	 * @param userDelayDateIso
	 *            if empty, remove date, otherwise set the date
	 * @param lockZ
	 * @throws IXException
	 */
	public void deferWorkFlowNode(ExecContext ec, String flowId, int nodeId, String userDelayDateIso, LockZ lockZ) throws IXException {
		if( log.isDebugEnabled() ) {
			log.debug("deferWorkFlowNode(");
		}
		WFExecContext wtxt = makeWFExecContext(ec);

		try {
			wtxt.db.beginTransaction();

			int nFlowId = internalGetNumericFlowId(ec, flowId, WFTypeC.ACTIVE, wtxt.db);
			if( log.isDebugEnabled() ) {
				log.debug("nFlowId="+nFlowId);
			}

			// read wf from db
			if( log.isDebugEnabled() ) {
				log.debug("read WF");
			}
			WFDiagram wf = new WFDiagram();
			WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);

			wf.setId(nFlowId);
			wf.setType(WFTypeC.ACTIVE);
			wfH.lock(wtxt.db, true, LockC.YES);

			if( !wfH.read(wtxt.db, 33554431L) ) {
				if( log.isInfoEnabled() ) {
					log.info("Work flow not found, id="+nFlowId);
				}
				IXException _e = IXException.createNotFound(ec, "delegateNodeInfo.flowId", Integer.toString(nFlowId));
				_e.dump();
				throw _e;
			}
			WFNode activeNode = wfH.getNode(nodeId);
			if( log.isDebugEnabled() ) {
				log.debug("activeNode="+activeNode);
			}
			if( activeNode==null ) {
				IXException _e = IXException.createInvalidParam(ec, "delegateNodeInfo.nodeId="
					    +nodeId+" not found", "");
				_e.dump();
				throw _e;
			}
			// 2: person node
			if( activeNode.getType()!=2 ) {
				IXException _e = IXException.createInvalidParam(ec, "delegateNodeInfo.nodeId does not refer to a person node.", "");
				_e.dump();
				throw _e;
			}
			WFNodeDBHelper activeNodeH = WFNodeDBHelper.fromValue(wfH, activeNode);
			// The stored dates are first converted to ISO so that every ISO field is current. The
			// save below then converts all of them back together with the new delay date.
			activeNodeH.updateIsoDates(ec.getTimeZone(), false);

			if( userDelayDateIso!=null && userDelayDateIso.length()!=0 ) {
				// Only the first 8 characters are kept, which drops any time part. An empty value
				// removes the delay.
				if( userDelayDateIso.length()>8 ) {
					// cut time
					userDelayDateIso = userDelayDateIso.substring(0, 8);
				}
				activeNode.setUserDelayDateIso(userDelayDateIso);
			} else {
				activeNode.setUserDelayDateIso("");
			}
			activeNodeH.updateIsoDates(ec.getTimeZone(), true);

			wfH.write(wtxt.db, LockC.YES, 33554431L);
			wfH.lock(wtxt.db, false, LockC.YES);

			wtxt.db.commit();
			ec.reportWriteAccess();
		} catch(Throwable e) {
			wtxt.db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			wtxt.db.endTransaction();
		}
		if( log.isDebugEnabled() ) {
			log.debug(")deferWorkFlowNode");
		}
	}

	/**
	 * export a workflow diagram.
	 * @param ec
	 * @param wfExportOptions
	 * @return
	 * @throws IXException
	 */
	public FileData exportWorkflow(ExecContext ec, WorkflowExportOptions wfExportOptions) throws IXException {
        if( log.isDebugEnabled() ) {
        	log.debug("exportWorkFlow(");
        }
		if( wfExportOptions==null ) {
			if( log.isDebugEnabled() ) {
				log.debug("WorkflowExportOptions is null");
			}
			throw IXException.createInvalidParam(ec,
				  "wfExportOptions must not be null", "");
		}
		String flowId = wfExportOptions.getFlowId();
		if( flowId!=null && flowId.length()!=0 ) {
			FileData fileData = null;
			DB db = ec.getDB("exportWorkFlow");
			try {
				// always load the entire workflow
				WFDiagram wf = ec.si().getExecAll().execWF.checkoutWorkFlow(ec, flowId, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
				fileData = WFDiagramDBHelper.exportWorkflow(wf, db, wfExportOptions);
			} catch (Throwable e) {
				IXException.throwAs(ec, e);
			} finally {
		        if( log.isDebugEnabled() ) {
		        	log.debug(")exportWorkFlow");
		        }
			}
	        return fileData;
		}
		if( log.isDebugEnabled() ) {
			log.debug("FlowId is empty");
		}
		// A null or empty flowId is an invalid parameter.
		throw IXException.createInvalidParam(ec, "wfExportOptions.flowId must not be empty", "");
	}

}
