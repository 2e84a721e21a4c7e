/*
 * Links a workflow collect node value (`WFCollectNode`) to its database rows and keeps the node's
 * dates and alert settings as helper fields beside it. The helper and the node point at each other
 * through `node.dbHelper`, so `fromValue` returns the same helper each time and fields set through
 * it stay on that node. `fromDBNode` fills the node and these fields from a `WorkFlowActiveDoc`
 * row and its `Sord`, and `updateIsoDates` converts the `Date` fields to and from the node's ISO
 * strings. `readWorkflowBeginNodeMembers` groups tasks by flow id and queries the node-type-1 rows
 * in batches of 100 flow ids, then copies flow status, owner and the `node0_` values into every
 * matching node. Time-limit checks compare the limit from `WFNodeDBHelper.evalTimeLimitDate` with
 * an end date, or with the current time when there is none; `fromDBNode` does this to set the
 * over-time flag, and `checkAddThisNodeIfTimeLimitEscalation` does it again for the second and
 * third alerts.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.client.WFCollectNode;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.client.WorkFlowActiveDoc;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBContext;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.data.WorkFlowActiveDocDBHelper;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.ISODate;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WFCollectNodeDBHelper implements DBHelperClass<WFCollectNode>{
	/**
	 * Node dates as `Date`, null when unset; written by `fromDBNode` or by `updateIsoDates` with
	 * `saveIsoToDate` true.
	 */
	protected Date inUseDate;
	protected Date activateDate;
	protected Date terminateDate;
	protected Date completionDate;
	protected Date userDelayDate;
	
	protected String acl;
	public String getAcl() {
		return acl;
	}
	
	public int getNodeType() {
		return nodeType;
	}
	public int getNodeFlags() {
		return nodeFlags;
	}
	public int getAlertTo() {
		return alertTo;
	}
	public int getAlertWait() {
		return alertWait;
	}
	public int getAlertTo2() {
		return alertTo2;
	}
	public int getAlertWait2() {
		return alertWait2;
	}
	public int getAlertTo3() {
		return alertTo3;
	}
	public int getAlertWait3() {
		return alertWait3;
	}
	
	protected int nodeType;
	protected int nodeFlags;

	/**
	 * Three alert target/wait pairs; the wait values are taken as minutes, since every time-limit
	 * check multiplies them by 60 * 1000 to get milliseconds.
	 */
	protected int alertTo;
	protected int alertWait;

	protected int alertTo2;
	protected int alertWait2;
	
	protected int alertTo3;
	protected int alertWait3;
	
	public Date getInUseDate() {
		return inUseDate;
	}
	public Date getActivateDate() {
		return activateDate;
	}
	public Date getTerminateDate() {
		return terminateDate;
	}
	public Date getCompletionDate() {
		return completionDate;
	}
	public Date getUserDelayDate() {
		return userDelayDate;
	}
	
	/**
	 * The `node0_` fields hold the values of the node-type-1 row of the same flow; `fromDBNode`
	 * sets them when the row itself has type 1, and `readWorkflowBeginNodeMembers_run` sets them
	 * for the other nodes.
	 */
	protected Date node0_activateDate;
	public Date getNode0_activateDate() {
		return node0_activateDate;
	}

	protected int node0_nodeFlags;
	public int getNode0_nodeFlags() {
		return node0_nodeFlags;
	}

	protected int node0_alertTo;
	protected int node0_alertWait;
	
	protected int node0_alertTo2;
	protected int node0_alertWait2;
	
	protected int node0_alertTo3;
	protected int node0_alertWait3;
	public int getNode0_alertTo() {
		return node0_alertTo;
	}
	public int getNode0_alertWait() {
		return node0_alertWait;
	}
	public int getNode0_alertTo2() {
		return node0_alertTo2;
	}
	public int getNode0_alertWait2() {
		return node0_alertWait2;
	}
	public int getNode0_alertTo3() {
		return node0_alertTo3;
	}
	public int getNode0_alertWait3() {
		return node0_alertWait3;
	}

	private static final Log log = LogFactory.getLog(WFCollectNodeDBHelper.class);
  	protected WFCollectNode _value;
  	public WFCollectNode getValue() {
  		return _value;
  	}
  	public WFCollectNode toValue() {
  		return _value;
  	}
  	/**
  	 * Creates the helper only when the node has none and stores it on the node, so repeated calls
  	 * share one instance; a null node throws `IllegalArgumentException`.
  	 */
  	public static WFCollectNodeDBHelper fromValue(WFCollectNode v) {
  		if (v == null) {
  			throw new IllegalArgumentException("v must not be null");
  		}
  		if (v.dbHelper == null) {
  			v.dbHelper = new WFCollectNodeDBHelper(v);
  		}
  		return (WFCollectNodeDBHelper)v.dbHelper;
  	}
  	/**
  	 * Starts a new node with priority 0 and links it back to this helper.
  	 */
  	public WFCollectNodeDBHelper() {
  		_value = new WFCollectNode();
  		_value.setPrio(0);
  		_value.dbHelper = this;
  	}
  	/**
  	 * Wraps an existing node and replaces whatever helper it was linked to.
  	 */
  	public WFCollectNodeDBHelper(WFCollectNode v) {
  		_value = v;
  		v.dbHelper = this;
  	}
  	
	/**
	 * When `saveIsoToDate` is true, the node's ISO strings are parsed into the `Date` fields, and
	 * a null or empty string gives null. When it is false, the fields are written back as ISO
	 * strings, with "" for null. Both directions use the client time zone.
	 */
	public void updateIsoDates(TimeZone clientTimeZone, boolean saveIsoToDate) {
		WFCollectNode cn = this.getValue();
		if (saveIsoToDate) {
			inUseDate = (cn.getInUseDateIso() != null && cn.getInUseDateIso().length() != 0) ? ISODate.toDate(cn.getInUseDateIso(), clientTimeZone) : null;
			activateDate = (cn.getActivateDateIso() != null && cn.getActivateDateIso().length() != 0) ? ISODate.toDate(cn.getActivateDateIso(), clientTimeZone) : null;
			terminateDate = (cn.getTerminateDateIso() != null && cn.getTerminateDateIso().length() != 0) ? ISODate.toDate(cn.getTerminateDateIso(), clientTimeZone) : null;
			completionDate = (cn.getCompletionDateIso() != null && cn.getCompletionDateIso().length() != 0) ? ISODate.toDate(cn.getCompletionDateIso(), clientTimeZone) : null;
			userDelayDate = (cn.getUserDelayDateIso() != null && cn.getUserDelayDateIso().length() != 0) ? ISODate.toDate(cn.getUserDelayDateIso(), clientTimeZone) : null;
			node0_activateDate = (cn.getActivateDateWorkflowIso() != null && cn.getActivateDateWorkflowIso().length() != 0) ? ISODate.toDate(cn.getActivateDateWorkflowIso(), clientTimeZone) : null;
		}
		else {
			cn.setInUseDateIso((inUseDate != null) ? ISODate.parseDate(inUseDate, clientTimeZone) : "");
			cn.setActivateDateIso((activateDate != null) ? ISODate.parseDate(activateDate, clientTimeZone) : "");
			cn.setTerminateDateIso((terminateDate != null) ? ISODate.parseDate(terminateDate, clientTimeZone) : "");
			cn.setCompletionDateIso((completionDate != null) ? ISODate.parseDate(completionDate, clientTimeZone) : "");
			cn.setUserDelayDateIso((userDelayDate != null) ? ISODate.parseDate(userDelayDate, clientTimeZone) : "");
			cn.setActivateDateWorkflowIso((node0_activateDate != null) ? ISODate.parseDate(node0_activateDate, clientTimeZone) : "");
		}
	}
	
  	/**
  	 * Timestamps of 0 in the row mean unset and become null, so later checks such as `activateDate
  	 * != null` skip the node.
  	 */
  	public void fromDBNode(WorkFlowActiveDoc wf, Sord obj) {
  		WFCollectNode val = getValue();
  		inUseDate = wf.getInUseDate() != 0 ? EloDate.toDate(wf.getInUseDate()) : null;
  		activateDate = wf.getActivate() != 0 ? EloDate.toDate(wf.getActivate()) : null;
  		terminateDate = wf.getTerminate() != 0 ? EloDate.toDate(wf.getTerminate()) : null;
  		completionDate = wf.getCompletionDate() != 0 ? EloDate.toDate(wf.getCompletionDate()) : null;
  		userDelayDate = wf.getUserDelayDate() != 0 ? EloDate.toDate(wf.getUserDelayDate()) : null;

   		nodeFlags = wf.getNodeFlags();
		nodeType = wf.getNodeType();
		
		alertTo = wf.getAlertTo();
		// Node type 1 takes its first wait from `getAlertFromBegin` rather than `getAlertWait`,
		// and that value also becomes `node0_alertWait` below.
		alertWait = (wf.getNodeType() == 1) ? wf.getAlertFromBegin() : wf.getAlertWait();
		
		alertTo2 = wf.getAlertTo2();
		alertWait2 = wf.getAlertWait2();
				
		alertTo3 = wf.getAlertTo3();
		alertWait3 = wf.getAlertWait3();
		
		// will be set in readWorkflowBeginNodeMembers()
		if (wf.getNodeType() == 1) {
			node0_activateDate = activateDate;
			node0_nodeFlags = nodeFlags;
			node0_alertTo = alertTo;
			node0_alertWait = alertWait;
			node0_alertTo2 = alertTo2;
			node0_alertWait2 = alertWait2;
			node0_alertTo3 = alertTo3;
			node0_alertWait3 = alertWait3;
		}
		
		// Only types 1 and 2 get an over-time flag: type 1 ends at its completion date and type 2
		// at its terminate date. A missing end date counts as now. Example: `alertWait` 90 gives
		// 5,400,000 ms; if `evalTimeLimitDate` returns 09:30 and the end is 10:00, the flag
		// becomes true. A null limit leaves the flag untouched.
		boolean isTimeLimitType = (wf.getNodeType() == 1)
				|| (wf.getNodeType() == 2);
		if (isTimeLimitType && activateDate != null && alertWait > 0) {
			Date endDate = (wf.getNodeType() == 1) ? completionDate : terminateDate;
			if (endDate == null) {
				endDate = new Date(System.currentTimeMillis());
			}
			
			int timeLimit = alertWait;
			// The 60L forces long arithmetic, so a large minute count cannot overflow `int` before
			// the multiplication.
			long millis = timeLimit * 60L * 1000L;
			Date limitDate = WFNodeDBHelper.evalTimeLimitDate(activateDate, millis, wf.getNodeFlags());
			if (limitDate != null) {
				boolean overTimeLimit = (limitDate.getTime() < endDate.getTime());
				val.setOverTimeLimit(overTimeLimit);
			}
		}
  		
		val.setUserId(wf.getDepartment());
  		val.setFlowId(wf.getFlowId());
  		val.setNodeId(wf.getNodeId());
  		val.setObjId(wf.getEloObjId());
  		val.setObjGuid(obj.getGuid());
  		val.setObjType(obj.getType());
  		val.setObjName(obj.getName());
  		val.setFlowName(wf.getFlowName());
  		val.setNodeName(wf.getName());
  		val.setNodeComment(wf.getComment());
  		// The node counts as active whenever `isNext` is nonzero.
  		val.setActive(wf.getIsNext() != 0);
		val.setFlowStatus(wf.getYNCondition());
		val.setDesignDepartmentId(wf.getDesignDepartment());
		val.setPrio(wf.getPrio());
		val.setFormSpec(wf.getFormSpec());
		acl = wf.getComment();
  	}
  	
  	/**
  	 * Runs one query for a batch of flow ids and copies each type-1 row into every node of that
  	 * flow. Writes happen under the `tasksMap` lock, and the result set is closed in `finally`
  	 * even when reading fails.
  	 */
  	static private void readWorkflowBeginNodeMembers_run(DB db, List<Integer> flowIds, HashMap<Integer, ArrayList<WFCollectNode>> tasksMap) throws SQLException {
		if (log.isDebugEnabled()) {
			log.debug("readWorkflowBeginNodeMembers_run(");
		}
		
		DBWhere cmd = new DBWhere(db);
		cmd.add("wf_flowid in ? and wf_node_type=1", flowIds);
		WorkFlowActiveDocDBHelper wfH = new WorkFlowActiveDocDBHelper();
    	final long members = 4123187610337L;
		DBResultSet rs = null;
		try {
			rs = db.find(wfH, null, "workflowactivedoc", cmd.toString(), null, members);
			while (rs.next()) {
				// `getObj` loads the current row into `wfH`, so `wfH.getValue()` must come after
				// it.
				rs.getObj();
				synchronized (tasksMap) {
					WorkFlowActiveDoc wf = wfH.getValue();
			        ArrayList<WFCollectNode> tasksOfFlowId = tasksMap.get(wf.getFlowId());
			        if (tasksOfFlowId != null) {
						for (WFCollectNode node : tasksOfFlowId) {
							node.setFlowStatus(wf.getYNCondition());
							node.setWorkflowOwnerId(wf.getDepartment());
							
				    		WFCollectNodeDBHelper nodeH = WFCollectNodeDBHelper.fromValue(node);
					    	// The completion date of the type-1 row overwrites the node's own.
					    	// `checkAddThisNodeIfTimeLimitEscalation` reads it as the end date
					    	// when called with node type 1.
					    	nodeH.completionDate = wf.getCompletionDate() != 0 ? EloDate.toDate(wf.getCompletionDate()) : null;
					    	nodeH.node0_activateDate = wf.getActivate() != 0 ? EloDate.toDate(wf.getActivate()) : null;
				    		nodeH.node0_nodeFlags = wf.getNodeFlags();
					
				    		nodeH.node0_alertTo = wf.getAlertTo();
				    		nodeH.node0_alertWait = wf.getAlertFromBegin();
				    		
				    		nodeH.node0_alertTo2 = wf.getAlertTo2();
				    		nodeH.node0_alertWait2 = wf.getAlertWait2();
				    		
				    		nodeH.node0_alertTo3 = wf.getAlertTo3();
				    		nodeH.node0_alertWait3 = wf.getAlertWait3();
						}
			        }
				}
			}
		}
		finally {
			if (rs != null) {
				rs.close();
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")readWorkflowBeginNodeMembers_run");
		}
  	}
  	/**
  	 * Allocates a pooled DB and loads only when the workflow cache is disabled. The `finally`
  	 * block always frees the DB and counts the latch down, so a waiting thread is released after
  	 * skipping, success or failure.
  	 */
  	static public void readWorkflowBeginNodeMembers(MultiDB mdb, ArrayList<UserTask> tasks, CountDownLatch countDown) throws SQLException, InterruptedException {
  		DB db = null;
  		try {
  			db = (DB) mdb.allocate("readWorkflowBeginNodeMembers", new DBContext());
  			if (!db.workflowCache.isEnabled()) {
  				readWorkflowBeginNodeMembers(db, tasks);
  			}
  		}
  		finally {
  			if (db != null) {
  				mdb.free(db);
  			}
  			countDown.countDown();
  		}
  	}
  	/**
  	 * Tasks that are null or have no workflow node are skipped, and nodes with the same flow id
  	 * share one list in the map.
  	 */
  	static private void readWorkflowBeginNodeMembers(DB db, ArrayList<UserTask> tasks) throws SQLException, InterruptedException {
		if (log.isDebugEnabled()) {
			log.debug("readWorkflowBeginNodeMembers(#tasks="+tasks);
		}
		try {
			HashMap<Integer, ArrayList<WFCollectNode>> tasksMap = new HashMap<Integer, ArrayList<WFCollectNode>>(tasks.size());
			for (int i=0; i<tasks.size(); ++i) {
				UserTask ut = tasks.get(i);
				if (ut != null) {
					WFCollectNode node = ut.getWfNode();
					if (node != null) {
				        ArrayList<WFCollectNode> tasksOfFlowId = tasksMap.get(node.getFlowId());
				        if (tasksOfFlowId == null) {
				        	tasksOfFlowId = new ArrayList<WFCollectNode>();
				        	tasksMap.put(node.getFlowId(), tasksOfFlowId);
				        }
				        tasksOfFlowId.add(node);
					}
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("#tasksMap="+tasksMap.size());
			}
			if (tasksMap.size() != 0) {
				ArrayList<Integer> flowIds = new ArrayList<Integer>(tasksMap.keySet());
				// Splits the flow ids into batches of up to 100, e.g. 250 ids give the ranges
				// [0,100), [100,200) and [200,250). Each `subList` is a view of `flowIds`, which
				// is not changed while the loop runs.
				for (int startIdx=0; startIdx<flowIds.size();) {
					int toIdx = Math.min(flowIds.size(), startIdx+100);
					List<Integer> subIds = flowIds.subList(startIdx, toIdx);
					readWorkflowBeginNodeMembers_run(db, subIds, tasksMap);
					startIdx = toIdx;
				}
			}
		}
		catch (Throwable e) {
			throw e;
		}
		if (log.isDebugEnabled()) {
			log.debug(")readWorkflowBeginNodeMembers");
		}
  	}
	/**
	 * Creates a two-entry escalation array once, with user id -1 in each entry, and stores it on
	 * the node so later calls return the same array.
	 */
	public WFTimeLimit[] getTimeLimitEscalationAllocated() {
		WFCollectNode node = getValue();
		WFTimeLimit[] timeLimits = node.getTimeLimitEscalations();
		if (timeLimits == null) {
			timeLimits = new WFTimeLimit[]{ new WFTimeLimit(), new WFTimeLimit() };
			timeLimits[0].setUserId(-1);
			timeLimits[1].setUserId(-1);
			node.setTimeLimitEscalations(timeLimits);
		}
		return timeLimits;
	}
	/**
	 * For node type 1 (the field), entries 1 and 2 are the same objects as the escalation array's
	 * entries 0 and 1, so a change to one shows in the other. Other types get three new entries
	 * with user id -1.
	 */
	public WFTimeLimit[] getTimeLimitsWorkflowAllocated() {
		WFCollectNode node = getValue();
		WFTimeLimit[] timeLimitsWF = node.getTimeLimitsWorkflow();
		if (timeLimitsWF == null) {
			if (nodeType == 1) {
				WFTimeLimit[] timeLimits = getTimeLimitEscalationAllocated();
				timeLimitsWF = new WFTimeLimit[] { new WFTimeLimit(), timeLimits[0], timeLimits[1] };
				timeLimitsWF[0].setUserId(-1);
			}
			else {
				timeLimitsWF = new WFTimeLimit[] { new WFTimeLimit(), new WFTimeLimit(), new WFTimeLimit() };
				timeLimitsWF[0].setUserId(-1);
				timeLimitsWF[1].setUserId(-1);
				timeLimitsWF[2].setUserId(-1);
			}
			node.setTimeLimitsWorkflow(timeLimitsWF);
		}
		return timeLimitsWF;
	}
	/**
	 * The parameters `nodeType` and `nodeFlags` hide the fields of the same name and decide the
	 * end date and the flags. Only active nodes or nodes with node id 0 are considered. A
	 * precomputed over-time flag counts only for the first alert target; the second and third
	 * limits are computed here from the activate date.
	 */
	public boolean checkAddThisNodeIfTimeLimitEscalation(List<Integer> userIdList, int nodeType, int nodeFlags) {
		WFCollectNodeDBHelper cnH = this;
		WFCollectNode cn = cnH.getValue();
		
		boolean addThisNode = false;
		
		if (cn.isActive() || cn.getNodeId() == 0) {
			if (cn.isOverTimeLimit() && userIdList.contains(cnH.getAlertTo())) {
				addThisNode = true;
			}
			else {
				// Picks the end date the same way as `fromDBNode`: completion for type 1,
				// terminate otherwise, and now when that date is null.
				Date nodeEndDate = (nodeType == 1) ? cnH.getCompletionDate() : cnH.getTerminateDate();
				if (nodeEndDate == null) {
					nodeEndDate = new Date(System.currentTimeMillis());
				}
				
				if (userIdList.contains(cnH.getAlertTo2())) {
					int timeLimit = cnH.getAlertWait2();
					long millis = timeLimit * 60L * 1000L;
					Date limitDate = WFNodeDBHelper.evalTimeLimitDate(cnH.getActivateDate(), millis, nodeFlags);
					if (limitDate != null) {
						boolean overTime = (limitDate.getTime() < nodeEndDate.getTime());
						addThisNode |= overTime;
					}
				}
				
				// The third alert is checked only when the second alert has not already added the
				// node.
				if (!addThisNode && userIdList.contains(cnH.getAlertTo3())) {
					int timeLimit = cnH.getAlertWait3();
					long millis = timeLimit * 60L * 1000L;
					Date limitDate = WFNodeDBHelper.evalTimeLimitDate(cnH.getActivateDate(), millis, nodeFlags);
					if (limitDate != null) {
						boolean overTime = (limitDate.getTime() < nodeEndDate.getTime());
						addThisNode |= overTime;
					}
				}
			}
		}
		
		return addThisNode;
	}
}
