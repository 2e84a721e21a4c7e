package de.brivetor.ix.wf;

import de.brivetor.ix.client.CheckoutWorkflowHistoryParams;
import de.brivetor.ix.client.CheckoutWorkflowHistoryResult;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeHistory;
import de.brivetor.ix.client.WFNodeHistoryC;
import de.brivetor.ix.data.WFNodeHistoryDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Helper class to read/write WFNodeHistory records from/to the workflowhistory table. 
 */
public class WFNodeHistoryDB2 extends WFNodeHistoryDBHelper {

	private final static Logger log=LoggerFactory.getLogger(WFNodeHistoryDB2.class);
	
	public WFNodeHistoryDB2() {
		super();
	}

	public WFNodeHistoryDB2(WFNodeHistory value) {
		super(value);
	}

	public WFNodeHistoryDB2(WFNodeHistoryDBHelper rhs) {
		super(rhs);
	}

	/**
	 * Returns the helper attached to v, creating and attaching one on first use so later calls
	 * share the same instance.
	 */
	public static WFNodeHistoryDB2 fromValue(WFNodeHistory v) {
		if (v==null) throw new IllegalArgumentException("v must not be null");

		WFNodeHistoryDB2 h = (WFNodeHistoryDB2) v.getDbHelper();
		if (h==null) {
			v.setDbHelper(h=new WFNodeHistoryDB2(v));
		}
		return h;
	}
	
	
	


	/** Initializes this WFNodeHistory structure with the given data.
	 * The succ entries not taken by succIds are set to -1, up to 20 entries.
	 * @param ctxt execution context supplying the current user and the user map
	 * @param flowGuid GUID of the workflow that owns this node
	 * @param node (in, holds) the node being started
	 * @param succIds List of succ node IDs
	 */
	public void setHistData(WFExecContext ctxt,
			String flowGuid, WFNode node, List<Integer> succIds) {
		if (log.isDebugEnabled()) { 
			StringBuilder sb=new StringBuilder();
			sb.append("setHistData(flowGuid=").append(flowGuid).append(", node=").append(node).append(", succIds=").append(succIds).append(")");
			log.debug(sb.toString());
		}
		// The node's helper supplies the enter and exit dates copied into the record below.
		WFNodeDBHelper nodeDbHelper=(WFNodeDBHelper) node.getDbHelper();
		
		WFNodeHistory value = getValue();
		value.setHistGuid(GUID.create());
		value.setFlowGuid(flowGuid);
		value.setNodeId(node.getId());
		// For a node of type 2 the record names the node's own user; for all other types it names
		// the user of the current connection.
		if (node.getType()==2) {
			value.setUserId(node.getUserId());
			String userName = node.getUserName();
			// The name is looked up only when it is missing and the user ID is 0 or greater; an
			// unknown ID yields "".
			if ((userName == null || userName.isEmpty()) && node.getUserId() > -1 ) {
				UserInfo ui = ctxt.users.getUser(node.getUserId());
				userName = ui != null ? ui.getName() : "";
			}
			value.setUserName(userName);
			
		} else {
			value.setUserId(ctxt.db.getUser().getId());
			value.setUserName(ctxt.db.getUser().getName());
		}
		// No record is left without a name, so a user ID of 42 with no name is stored as "user
		// 42".
		if (value.getUserName() == null || value.getUserName().isEmpty()) {
			value.setUserName("user " + value.getUserId());
		}
		setActivate(EloDate.parseDate(nodeDbHelper.getEnterDate()));
		setTerminate(EloDate.parseDate(nodeDbHelper.getExitDate()));
		int succIdx=0;
		// Successors fill slots from 0 upward; with 3 IDs, slots 0 to 2 hold them and slots 3 to
		// 19 get -1.
		for (Integer succId : succIds) {
			setSucc(succIdx++, succId);
		}
		while (succIdx<20) setSucc(succIdx++,-1);
		if (log.isDebugEnabled()) {
			log.debug("history record = "+value);
			log.debug(")setHistData"); 
		}
	}

	/**
	 * Only indexes 0 to 19 map to a column; any other index is silently ignored.
	 */
	public void setSucc(int idx, int succId) {
		WFNodeHistory hist = getValue();
		switch (idx) {
		case 0: hist.setSucc_0(succId); break;
		case 1: hist.setSucc_1(succId); break;
		case 2: hist.setSucc_2(succId); break;
		case 3: hist.setSucc_3(succId); break;
		case 4: hist.setSucc_4(succId); break;
		case 5: hist.setSucc_5(succId); break;
		case 6: hist.setSucc_6(succId); break;
		case 7: hist.setSucc_7(succId); break;
		case 8: hist.setSucc_8(succId); break;
		case 9: hist.setSucc_9(succId); break;
		case 10: hist.setSucc_10(succId); break;
		case 11: hist.setSucc_11(succId); break;
		case 12: hist.setSucc_12(succId); break;
		case 13: hist.setSucc_13(succId); break;
		case 14: hist.setSucc_14(succId); break;
		case 15: hist.setSucc_15(succId); break;
		case 16: hist.setSucc_16(succId); break;
		case 17: hist.setSucc_17(succId); break;
		case 18: hist.setSucc_18(succId); break;
		case 19: hist.setSucc_19(succId); break;
		default: break;
		}
	}



	/** Gets the column sizes that are required to fill in the constants
	 * @see #copyConstants(WFNodeHistoryC)
	 * @param db
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		// Reads the column widths once from the database so that copyConstants can publish them to
		// clients.
		if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
		try {
			lnFlowGuid = db.getColumnLength("workflowhistory", "wfguid");
			lnHistGuid = db.getColumnLength("workflowhistory", "wfhistguid");
			lnUserName = db.getColumnLength("workflowhistory", "wf_username");
			if (log.isDebugEnabled()) {
				log.debug("lnFlowGuid = " + lnFlowGuid);
				log.debug("lnHistGuid = " + lnHistGuid);
				log.debug("lnUserName = " + lnUserName);
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		} finally {
			if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
		}
	}

	/** Fills in the constant values of the given instance of WFNodeHistoryC.
	 * Note: updateColumnSizes MUST have been called once before this method!!
	 */
	public static void copyConstants(WFNodeHistoryC constObj) {
		if (lnHistGuid == 0 || lnHistGuid == 0 || lnUserName == 0)
			throw new IllegalStateException("updateColumnSizes was not called.");
		constObj.setLnFlowGuid(lnFlowGuid);
		constObj.setLnHistGuid(lnHistGuid);
		constObj.setLnUserName(lnUserName);
	}


	/** Reads the history entries of a workflow, grouped by node ID.
	 *
	 * @param db database connection
	 * @param checkoutWFHistParams flow ID or GUID to be searched for, and node ID to be specifically searched for, or 0 to return all
	 * @return node histories, each in the order of increasing activation and termination date
	 * @throws SQLException
	 */
	public static CheckoutWorkflowHistoryResult readWorkflowHistory(DBConnection db, CheckoutWorkflowHistoryParams checkoutWFHistParams) throws SQLException {
		if (log.isDebugEnabled()) log.debug("getWorkflowHistory(checkoutWFHistParams="+checkoutWFHistParams);

		// A numeric flow ID is translated into the GUID, because history rows are keyed by wfguid.
		String wfGuid = getWfGuid(db, checkoutWFHistParams.getFlowId());

		DBWhere where = new DBWhere(db);
		where.add("(wfguid=?)", new WString(wfGuid, false));
		// Node ID 0 means every node of the workflow.
		if (checkoutWFHistParams.getNodeId() != 0) {
			where.add(" and ").add("(wf_nodeid=?)", checkoutWFHistParams.getNodeId());
		}
		
		// Ordered by activation, then termination, so each per-node list keeps that order after
		// grouping.
		List<WFNodeHistoryDB2> helperList = db.findArrayP(WFNodeHistoryDB2.class,  null, null, where, "wf_activate, wf_terminate", 134217727L);
		CheckoutWorkflowHistoryResult ret = new CheckoutWorkflowHistoryResult();
		Map<Integer, ArrayList<WFNodeHistory>> nodeHistories = new HashMap<>();
		ret.setNodeHistories(nodeHistories);
		
		for (WFNodeHistoryDB2 item : helperList) {
			WFNodeHistory wfHist = item.getValue();
			
			if (wfHist == null)
				continue;
			
			// Dates are converted into ISO strings in the server's default time zone.
			String activeIso = ISODate.parseDate(EloDate.toDate(item.activate), TimeZone.getDefault());
			String terminateIso = ISODate.parseDate(EloDate.toDate(item.terminate), TimeZone.getDefault());

			wfHist.setEnterDateIso(activeIso);
			// The enter and exit ISO fields are flagged as changed (bits 8 and 0x10) so that they
			// are sent to the client.
			wfHist.setChangedMember(wfHist.getChangedMembers()|8L);
			
			wfHist.setExitDateIso(terminateIso);
			wfHist.setChangedMember(wfHist.getChangedMembers()|0x10L);
			
			// Groups rows by node ID, creating the list on the first row of each node.
			if (!nodeHistories.containsKey(wfHist.getNodeId()))
				nodeHistories.put(wfHist.getNodeId(), new ArrayList<WFNodeHistory>());
			
			nodeHistories.get(wfHist.getNodeId()).add(wfHist);
		}

		if (log.isDebugEnabled()) log.debug(")getWorkflowHistory");
		return ret;
	}

	private static String getWfGuid(DBConnection db, String flowIdStr) throws SQLException {
		// Try to replace the flow id with the flow guid
		// (if the specified id is numeric)
		String guid = flowIdStr;
		try {
			// A non-numeric value causes NumberFormatException and is treated as a GUID unchanged;
			// a numeric ID with no matching head row is also kept as is.
			int flowId = Integer.parseInt(flowIdStr);
			String cmd = "select wfguid from workflowhead where wfflowid="+flowId;
			try (PreparedStatement stmt = db.pstmt(cmd)) {
				ResultSet rs = stmt.executeQuery();
				if (rs.next())
					guid = rs.getString(1);
				rs.close();
			}
		} catch (NumberFormatException ignored) {
			if (log.isDebugEnabled())log.debug("ignored:"+ignored);
		}
		return guid;
	}
}
