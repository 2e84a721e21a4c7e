/*
 * Maps one workflow node row, the WorkFlowActiveDoc held by the base helper, to and from a WFNode
 * and its owning WFDiagram, and builds that row's key and lock condition for SQL. The attached
 * diagram's type (template, active or finished) picks the table, the persistent member mask and
 * whether version and runtime date columns are used; with no diagram, template is assumed. Reading
 * goes through toWFNode, which copies only the columns flagged in the row's changed-member mask
 * and, for a begin node, continues into toWFDiagram, toVersion and toTimeLimitEscalation to fill
 * diagram-wide fields. Writing goes through fromWFNode, which fills every node column and then
 * calls fromWFDiagram; flow-wide settings such as owner, ACL, start date and version are written
 * only on the begin node.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WFTypeZ;
import de.brivetor.ix.client.WFVersion;
import de.brivetor.ix.client.WorkFlowActiveDoc;
import de.brivetor.ix.data.WorkFlowActiveDocDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.EloDate;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

public class WorkFlowActiveDocDB2 extends WorkFlowActiveDocDBHelper {

	/**
	 * When null, getTableName and getPersistMembers fall back to the template type, but
	 * getWhereId(db, lockZ) and the node and diagram converters dereference it, so it must be set
	 * through the constructor or attachWorkflow before those are used.
	 */
	WFDiagram wf; //might be null
	
	
	public WorkFlowActiveDocDB2(WFDiagram wf) {
		super();
		this.wf = wf;
	}


	/**
	 * Without a diagram, table-name, persist-mask and next-flow-id lookups all act on the template
	 * table until attachWorkflow supplies one.
	 */
	public WorkFlowActiveDocDB2() {
		super();
		this.wf = null;
	}



	/**
	 * Raw node-type codes stored in the row; they equal the WFNode type numbers one to one, and 6
	 * has no code, so both type mappers throw for it.
	 */
	public static final int RAW_TYPE_NOTHING = 0;
	public static final int RAW_TYPE_BEGINNODE = 1;
	public static final int RAW_TYPE_PERSONNODE = 2;
	public static final int RAW_TYPE_SPLITNODE = 3;
	public static final int RAW_TYPE_IFNODE = 4;
	public static final int RAW_TYPE_COLLECTNODE = 5;
	public static final int RAW_TYPE_CYCLE = 7;
	public static final int RAW_TYPE_SET_SERVER_ID = 8;
	
		
	
	// version id, name, tag, user id and create date
	static public long VERSION_MEMBERS = 0x383000000000L;
	/**
	 * Templates persist their fixed mask plus the version bits, which are exactly the five flags
	 * toVersion tests.
	 */
	static public long PERSISTENT_TEMPL_MEMBERS = (0xc7c6f80bffffL )|VERSION_MEMBERS;
	/**
	 * Active rows persist all of the low 48 bits except the version bits and 0x200000000, the same
	 * bit toWFDiagram maps to the deleted flag.
	 */
	static public long PERSISTENT_ACTIVE_MEMBERS = 0x0000FFFFFFFFFFFFL&~(0x200000000L|VERSION_MEMBERS);	
	/**
	 * Finished rows also drop 0x800000000, the bit toWFNode uses for the user delay date.
	 */
	static public long PERSISTENT_FINISHED_MEMBERS = (PERSISTENT_ACTIVE_MEMBERS & ~0x800000000L);
	
	
	
	/**
	 * 
	 * @return the name of table in database
	 */
	@Override
	public String getTableName() {
		// With no diagram attached, the template table is used.
		WFTypeZ typeZ = (wf!=null?wf.getType():WFTypeC.TEMPLATE);
		return WFDiagramDBHelper.getTableName(typeZ);
	}
	
	/**
	 * Chooses the mask by diagram type, defaulting to template; any other non-null type ends in
	 * IllegalStateException. The db argument is not read.
	 */
	@Override
	public long getPersistMembers(DBConnection db) {
        WFTypeZ typeZ = (wf!=null?wf.getType():WFTypeC.TEMPLATE);
        if ( typeZ.equals(WFTypeC.TEMPLATE)) {
            return PERSISTENT_TEMPL_MEMBERS;
        } else if ( typeZ.equals(WFTypeC.ACTIVE)) {
            return PERSISTENT_ACTIVE_MEMBERS;
        } else if ( typeZ.equals(WFTypeC.FINISHED)) {
            return PERSISTENT_FINISHED_MEMBERS;
        } 
        throw new IllegalStateException("Invalid WF type="+typeZ.getBset());
	}



	/**
	 * Appends one parenthesised condition keyed by flow id; a nodeId or versionId of -1 leaves
	 * that column out, and a version match also accepts rows whose wf_version is null. Example:
	 * flow 12, node -1, version -1 with FORCE yields ((wf_flowid=?)). A null lockZ throws only
	 * after the id parts are already in buf.
	 */
	public static void getWhereId(DBConnection db,DBWhere buf, int flowId, int nodeId, int versionId, LockZ lockZ) {
		buf.add("((").add("wf_flowid=?",flowId).add(")");
		if ( nodeId != -1 )
			buf.add(" and (wf_nodeid=?",nodeId).add(")");
		if ( versionId != -1) {
			buf.add(" and (wf_version=?",versionId).add(" or ");
			buf.addIsNull("wf_version").add(")");
		}
		//check for lock
        if (lockZ==null)
            throw new IllegalArgumentException("Missing lockZ.");
		// FORCE adds no lock test; IF_FREE requires an unlocked row; any other mode also accepts
		// rows locked under this connection's lock id.
		if ( !lockZ.equals(LockC.FORCE)) {
			if ( lockZ.equals(LockC.IF_FREE))
				buf.add(" and wf_locked=0");
			else
				buf.add(" and (wf_locked=0 or wf_locked_owner=?)",db.getLockId());
		}
		// Closes the outer parenthesis opened before the flow id, so the whole clause can be
		// combined with other terms.
		buf.add(")");
	}
	
	/**
	 * Only template rows are matched on version, matching the masks, where only templates persist
	 * the version bits; active and finished rows match on flow and node id alone. wf must be set.
	 */
	@Override
	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		DBWhere buf = new DBWhere(db);
		WorkFlowActiveDoc obj = getValue();
		int versionId = -1;
		if ( wf.getType().equals(WFTypeC.TEMPLATE))
			versionId = obj.getVersionId();
		getWhereId(db,buf,obj.getFlowId(),obj.getNodeId(),versionId,lockZ);
		return buf;
	}



	
	/**
	 * Fills node from the row; a column whose bit is clear in the changed-member mask leaves the
	 * node's current value in place. Template diagrams never get runtime dates or a terminating
	 * user, whatever the mask says.
	 */
	public void toWFNode(WFNode node) {
		WorkFlowActiveDoc val = getValue(); 
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH,node);
		node.setAllowActivate(true);
		// 68719476734 is 2^36 - 2, every one of the low 36 bits except bit 0.
		nodeH.subChangedMembers(68719476734L);
		long nMembers = getChangedMembers();
		// Node type is set first because the collect-node, yes/no-condition and person-node
		// branches below test node.getType(); the mapping is the identity on valid codes and
		// throws on unknown ones such as 6.
		if ( (nMembers&0x10L)!=0) {
			int rawType = val.getNodeType();
			int type = WorkFlowActiveDocDB2.toWFNodeType(rawType);
			node.setType(type);
		}
		if ( (nMembers&2L)!=0)
			node.setId(val.getNodeId());
		if ( (nMembers&8L)!=0)
			node.setName(val.getName());
		// Templates clear all four runtime dates; other types convert stored day numbers, where -1
		// marks no date.
		if ( wf.getType().equals(WFTypeC.TEMPLATE)) {
			nodeH.setEnterDate(null);
			nodeH.setExitDate(null);
			nodeH.setInUseDate(null);
			nodeH.setUserDelayDate(null);
		} else {
			if ( (nMembers&0x200000L)!=0)
				if ( val.getActivate()!=-1 ) {
					nodeH.setEnterDate(EloDate.toDate(val.getActivate()));
				} else {
					nodeH.setEnterDate(null);
				}
				
			if ( (nMembers&0x400000L)!=0)
				if ( val.getTerminate()!=-1 ) {
					nodeH.setExitDate(EloDate.toDate(val.getTerminate()));
				} else {
					nodeH.setExitDate(null);
				}
			if ( (nMembers&0x800000L)!=0)
				if ( val.getInUseDate()!=-1  ) {
					nodeH.setInUseDate(EloDate.toDate(val.getInUseDate()));
				} else {
					nodeH.setInUseDate(null);
				}
			// The user delay date tests > 0 rather than -1, so a stored 0 also yields null.
			if ( (nMembers&0x800000000L)!=0)
				if ( val.getUserDelayDate()>0  ) {
					nodeH.setUserDelayDate(EloDate.toDate(val.getUserDelayDate()));
				} else {
					nodeH.setUserDelayDate(null);
				}
		}
		if ( (nMembers&0x20L)!=0) {
			int ownerId = val.getDepartment();
			node.setUserId(ownerId);
		}
		// For collect nodes the alertFromBegin column holds the temporary number of frees; on
		// other node types it is ignored here.
		if ( (nMembers&0x80L)!=0&&node.getType()==RAW_TYPE_COLLECTNODE )
			nodeH.internalSetTempNbOfFrees(val.getAlertFromBegin());
		// Zero or negative limits, such as the -1 fromWFNode stores for no limit, become 0.
		if ( (nMembers&0x100L)!=0) {
			int n =  val.getAlertWait();
			node.setTimeLimit(n>0?n:0);
		}
		if ( (nMembers&0x800L)==0x800L)
			node.setComment(val.getComment());
		if ( (nMembers&0x2000L)==0x2000L)
			node.setPosX(val.getPosX());
		if ( (nMembers&0x4000L)==0x4000L)
			node.setPosY(val.getPosY());
		if ( (nMembers&0x200L)!=0) {
			toYesNoCondition(node);	
		}
		if ( (nMembers&0x8000L)!=0)
			node.setOnEnter(val.getOnActivate());
		if ( (nMembers&0x10000L)!=0)
			node.setOnExit(val.getOnTerminate());
		if ( (nMembers&0x20000L)!=0)
			node.setFlags(val.getNodeFlags());
		// Templates always get isNext 0 when this bit is set.
		if ( (nMembers&0x100000L)!=0) {
			if ( wf.getType().equals(WFTypeC.TEMPLATE))
				node.setIsNext(0);
			else
				node.setIsNext(val.getIsNext());
		}
		// Templates get an empty terminating user regardless of the mask.
		if ( wf.getType().equals(WFTypeC.TEMPLATE))
			node.setUserTerminate("");
		else
			if ( (nMembers&0x4000000L)!=0)
				node.setUserTerminate(val.getUserTerminate());
		if ( (nMembers&0x8000000L)!=0)
			node.setTag(val.getTag());
		if ( (nMembers&0x10000000L)!=0)
			node.setDesignDepartment(val.getDesignDepartment());
		if ( (nMembers&0x20000000L)!=0)
			node.setMoveCyclePosX(val.getMoveCyclePosX());
		if ( (nMembers&0x40000000L)!=0)
			node.setDepartment2(val.getDepartment2());
		if ( (nMembers&0x80000000L)!=0)
			node.setDelayDays(val.getDelayDays());
		// A delay date of 0 or less means none.
		if ( (nMembers&0x100000000L)!=0) {
			int d = val.getDelayDate();
			nodeH.setDelayDate(d>0?EloDate.toDate(d):null);
		} 
		if ( (nMembers&0x40000000000L)!=0)
			node.setProcessOnServerId(val.getNextServerId());
		if ( (nMembers&0x400000000000L)!=0)
			node.setIconId(val.getIconId());
		if ( (nMembers&0x800000000000L)!=0)
			node.setFormSpec(val.getFormSpec());
		// Only person nodes get node-level escalation levels; a begin node's escalation goes to
		// the diagram inside toWFDiagram.
		if ( (node.getType()==RAW_TYPE_PERSONNODE) ) {
			toTimeLimitEscalation(nodeH.getTimeLimitEscalationAllocated(),nMembers);
		} 
		// Runs last so diagram fields are read with the node type already set.
		toWFDiagram(wfH,node,nMembers);

	}
	
	/**
	 * For person nodes the column is a space-separated list in which a leading '!' marks a script
	 * name and any other token an object key name; 'key1 !check key2' gives keys [key1, key2] and
	 * scripts [check]. Null or empty leaves the node's lists untouched. Other node types keep the
	 * raw string as their yes/no condition.
	 */
	private void toYesNoCondition(WFNode node)
	{
		WorkFlowActiveDoc val = getValue(); 
		if ( node.getType()==RAW_TYPE_PERSONNODE ) {
			String yn = val.getYNCondition();
			if ( yn==null||yn.length()==0 )
				return ;
			String[] arr = yn.split(" ");
			ArrayList<String> arrObjKeyNames = new ArrayList<String>(arr.length);
			ArrayList<String> arrScriptNames = new ArrayList<String>(arr.length);
			for ( String s : arr ) {
				s = s.trim();
				if ( s.startsWith("!") )//script
					arrScriptNames.add(s.substring(1));
					else//objkey
					arrObjKeyNames.add(s);
			}
			node.setObjKeyNames(arrObjKeyNames.toArray(new String[arrObjKeyNames.size()]));
			node.setScriptNames(arrScriptNames.toArray(new String[arrScriptNames.size()]));
		}else
			node.setYesNoCondition(val.getYNCondition());
	}
	
	
	/**
	 * Inverse of toYesNoCondition: object keys first, then scripts prefixed with '!', joined by
	 * single spaces; keys [a, b] and scripts [s] give 'a b !s', so a mixed order comes back
	 * grouped. Null arrays are skipped, and with both null the column becomes empty.
	 */
	private void fromYesNoCondition(WFNode node)
	{
		WorkFlowActiveDoc val = getValue(); 
		if ( node.getType()==RAW_TYPE_PERSONNODE ) {
			StringBuilder sbuf = new StringBuilder();
			String[] objKeyNames = node.getObjKeyNames();
			if ( objKeyNames!=null )
			for ( String s : objKeyNames ) {
				if ( sbuf.length()!=0 )
					sbuf.append(" ");
				sbuf.append(s);
			}
			String[] scriptNames = node.getScriptNames();
			if ( scriptNames!=null )
			for ( String s : scriptNames ) {
				if ( sbuf.length()!=0 )
					sbuf.append(" ");
				sbuf.append("!").append(s);
			}
			val.setYNCondition(sbuf.toString());
		} else	
			val.setYNCondition(node.getYesNoCondition());
	}
	
	/**
	 * Identity mapping for 0-5, 7 and 8; anything else, including 6, throws IllegalStateException.
	 */
	public static int fromWFNodeType(int wfNodeType) {
		int result = RAW_TYPE_NOTHING;
	    switch(wfNodeType) {
            
	    	case 0:
	    		result = RAW_TYPE_NOTHING;
	    		break;
            case 1:
                result = RAW_TYPE_BEGINNODE;
                break;

            case 2:
                result = RAW_TYPE_PERSONNODE;
                break;

            case 3:
                result = RAW_TYPE_SPLITNODE;
                break;

            case 4:
                result = RAW_TYPE_IFNODE;
                break;

            case 5:
                result = RAW_TYPE_COLLECTNODE;
                break;
            case 7:
                result = RAW_TYPE_CYCLE;
                break;
            case 8:
                result = RAW_TYPE_SET_SERVER_ID;
                break;
                    
            default:
                throw new IllegalStateException("Unknown node type="+wfNodeType);
        }
		return result;
    }
	/**
	 * Reverse of fromWFNodeType with the same accepted set; toWFNode relies on it to reject
	 * unknown stored codes.
	 */
	public static int toWFNodeType(int rawType) {
        int result = 0;
        switch (rawType) {
        	case 0:
        		result = 0;
        		break;

            case RAW_TYPE_BEGINNODE:
                result = 1;
                break;

            case RAW_TYPE_PERSONNODE:
                result = 2;
                break;

            case RAW_TYPE_SPLITNODE:
                result = 3;
                break;

            case RAW_TYPE_IFNODE:
                result = 4;
                break;

            case RAW_TYPE_COLLECTNODE:
                result = 5;
                break;
            case RAW_TYPE_CYCLE:
                result = 7;
                break;
            case RAW_TYPE_SET_SERVER_ID:
                result = 8;
                break;
            default:
                throw new IllegalStateException("Unknown node type="+rawType);
        }
        return result;
    } 
    
	
	/**
	 * Rebuilds the whole row: clears the changed-member mask, writes each column using the empty
	 * markers toWFNode expects (-1 for missing dates, 0 for a missing user delay or delay date),
	 * then calls fromWFDiagram. Name, comment and event scripts longer than their columns throw;
	 * the terminating user is cut to fit instead.
	 */
	public void fromWFNode(WFNode node) throws SQLStringTooLong {
		WorkFlowActiveDoc val = getValue(); 
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH,node);
		val.setChangedMembers(0L);
		long nMembers;
		// 68719476735 is 2^36 - 1; every flag tested below lies within these bits, so each column
		// takes the node's value.
		nMembers = 68719476735L;
		if ( (nMembers&2L)!=0) {
			int nodeType = node.getType();
			int rawType = WorkFlowActiveDocDB2.fromWFNodeType(nodeType);
			val.setNodeType(rawType);
		} else
			val.setNodeType(0);
		if ( (nMembers&1L)!=0)
			val.setNodeId(node.getId());
			else val.setNodeId(-1);
		if ( (nMembers&0x20L)!=0) {
			// A too-long name raises SQLStringTooLong, whereas comment, onEnter and onExit below
			// raise IllegalStateException.
			if ( node.getName().length() > nodeH.getLnName() ) {
	            throw new SQLStringTooLong("WFNode.name",node.getName(),nodeH.getLnName());
			}
			val.setName(node.getName());
		} else val.setName("");
		if ( (nMembers&4L)!=0&&nodeH.getEnterDate()!=null)
			val.setActivate(EloDate.parseDate(nodeH.getEnterDate()));
			else val.setActivate(-1);
		if ( (nMembers&8L)!=0&&nodeH.getExitDate()!=null)
			val.setTerminate(EloDate.parseDate(nodeH.getExitDate()));
			else val.setTerminate(-1);
		if ( (nMembers&0x10L)!=0&&nodeH.getInUseDate()!=null)
			val.setInUseDate(EloDate.parseDate(nodeH.getInUseDate()));
			else val.setInUseDate(-1);
		if ( (nMembers&0x20000000L)!=0&&nodeH.getUserDelayDate()!=null)
			val.setUserDelayDate(EloDate.parseDate(nodeH.getUserDelayDate()));
			else val.setUserDelayDate(0);
		if ( (nMembers&0x40L)!=0)
			val.setDepartment(node.getUserId());
			else val.setDepartment(-1);
		// Only collect nodes (type 5) store their temporary number of frees in alertFromBegin;
		// other nodes get -1.
		if ( node.getType()==5&&(nMembers&0x80L)!=0)
			val.setAlertFromBegin(nodeH.internalGetTempNbOfFrees());
			else val.setAlertFromBegin(-1);
		// A limit of 0 or less is stored as -1, which toWFNode reads back as 0.
		if ( (nMembers&0x200L)!=0) {
			int t = node.getTimeLimit();
			val.setAlertWait(t>0?t:-1);
		} else val.setAlertWait(-1);
		if ( (nMembers&0x400L)!=0) {
			if (node.getComment().length() > nodeH.getLnComment() ){
				throw new IllegalStateException("WFNodeComment too long");
			}
			val.setComment(node.getComment());
		} else {
			val.setComment("");
		}
		if ( (nMembers&0x1000L)!=0)
			val.setPosX(node.getPosX());
			else val.setPosX(0);
		if ( (nMembers&0x2000L)!=0)
			val.setPosY(node.getPosY());
			else val.setPosY(0);
		if ( (nMembers&0x80000L)!=0) {
			fromYesNoCondition(node);	
		}	else
			val.setYNCondition("");
		if ( (nMembers&0x8000L)!=0) {
		    if ( node.getOnEnter().length()>nodeH.getLnOnEnter()) {
              throw new IllegalStateException("WFNode.onEnter too long");
          }
		  val.setOnActivate(node.getOnEnter());
		} else {
			val.setOnActivate("");
		}
		if ( (nMembers&0x10000L)!=0) {
			if ( node.getOnExit().length()>nodeH.getLnOnExit()) {
	              throw new IllegalStateException("WFNode.onExit too long");
	          }
		  val.setOnTerminate(node.getOnExit());
		} else {
			val.setOnTerminate("");
		}
		if ( (nMembers&0x20000L)!=0)
			val.setNodeFlags(node.getFlags());
			else val.setNodeFlags(0);
		if ( (nMembers&0x40000L)!=0) {
			val.setIsNext(node.getIsNext());
		} else
			val.setIsNext(0);
		if ( (nMembers&0x400000L)!=0) {
			// crop the user name to the column length
			String s = node.getUserTerminate();
			if ( s.length()>lnUserTerminate)
			{
				s = s.substring(0,lnUserTerminate);
				// Writing the cut value back keeps node in step with the row; with a column length
				// of 10, a 14-character name keeps its first 10 characters in both.
				node.setUserTerminate(s);
			}
			val.setUserTerminate(s);
		} else
			val.setUserTerminate("");
		if ( (nMembers&0x800000L)!=0)
			val.setTag(node.getTag());
		else val.setTag(-1);
		if ( (nMembers&0x1000000L)!=0)
			val.setDesignDepartment(node.getDesignDepartment());
		else val.setDesignDepartment(-1);
		if ( (nMembers&0x2000000L)!=0)
			val.setMoveCyclePosX(node.getMoveCyclePosX());
		else val.setMoveCyclePosX(1);
		if ( (nMembers&0x4000000L)!=0)
			val.setDepartment2(node.getDepartment2());
		else val.setDepartment2(-1);
		if ( (nMembers&0x8000000L)!=0)
			val.setDelayDays(node.getDelayDays());
		else val.setDelayDays(0);
		// A null delay date is stored as 0, which toWFNode treats as no date.
		if ( (nMembers&0x10000000L)!=0) {
			Date d = nodeH.getDelayDate();
			val.setDelayDate(d!=null?EloDate.parseDate(d):0);
		} else 
			val.setDelayDate(0);
		if ( (nMembers&0x40000000L)!=0)
			val.setNextServerId(node.getProcessOnServerId());
		if ( (nMembers&0x400000000L)!=0)
			val.setIconId(node.getIconId());
		if ( (nMembers&0x800000000L)!=0)
			val.setFormSpec(node.getFormSpec());
		// Node-level escalation is written for every node type, though toWFNode reads it back only
		// for person nodes; for a begin node fromWFDiagram then overwrites it with the diagram's
		// levels.
		if ( (nMembers&0x80000000L)!=0) {
			fromTimeLimitEscalation(nodeH.getTimeLimitEscalationAllocated());
		}
		// Must follow the node fields, because for a begin node it overrides node flags,
		// alertFromBegin, department and activate.
		fromWFDiagram(wfH,node);

	}


	/**
	 * Copies diagram-wide fields from a begin-node row into wf; without the type bit, or for any
	 * other node type, it returns at once.
	 */
	private void toWFDiagram(WFDiagramDBHelper wfH, WFNode node,long nMembers) {
		WorkFlowActiveDoc val = getValue();
		if ( (nMembers&0x10L)==0){ 
			return;
		}
		// workflow properties are stored in the begin node only
		if ( node.getType()!=RAW_TYPE_BEGINNODE )
		{
			return;
		}

		// Setting the flow id resets the version id to 0; toVersion at the end replaces it when
		// the row's version id bit is set, so this order must stay.
		if ( (nMembers&1L)!=0) {
			wf.setId(val.getFlowId());
			WFVersion wfv = wfH.getVersionAllocated();
			wfv.setId(0);
		}
		if ( (nMembers&4L)!=0)
			wf.setName(val.getFlowName());
		if ( (nMembers&0x40000L)!=0)
			wfH.internalSetObjId(val.getEloObjId());
		if ( (nMembers&0x200000000L)!=0)
			wf.setDeleted(val.getDeleted()!=0);
		// Templates use their own flow id as template id; otherwise the lowest node-flag bit means
		// -2, else the stored template id is used. fromWFDiagram writes the inverse, storing -2 as
		// -1 plus that flag.
		if ( (nMembers&0x2000000L)!=0) {
			if (wf.getType().getBset()==WFTypeC.TEMPLATE.getBset()) {
				wf.setTemplateId(wf.getId());	//{-1,>=1}
			}
			else if ( (val.getNodeFlags()&1)!=0 )
				wf.setTemplateId(-2); //{-2}
			else
				wf.setTemplateId(val.getTemplateId());	//{-1,>=1}
		}
		if ( (nMembers&0x400000000L)!=0)
			wf.setPrio(val.getPrio());
		if ( (nMembers&0x20000L)!=0)
			wf.setFlags(val.getNodeFlags());
		if ( (nMembers&0x80000L)!=0)
			wf.setLockId(val.getLockId());
		if ( (nMembers&0x400L)!=0)
			wf.setAcl(val.getCondition());
		if ( (nMembers&0x40L)!=0)
			wf.setTimeLimitUserId(val.getAlertTo());
		if ( (nMembers&0x80L)!=0)
			wf.setTimeLimit(val.getAlertFromBegin());
		// Example: a stored owner of -3 becomes -2, while -4, -2 and any id of 0 or more pass
		// through unchanged.
		if ( (nMembers&0x20L)!=0) {
			int ownerId = val.getDepartment();
			//negative owner ids other than -4 and -2 fall back to -2
			if (ownerId < 0) {
				if (ownerId != -4 && ownerId != -2) {
					ownerId = -2;
				}
			}
			wf.setOwnerId(ownerId);
		}
		// The begin node's activate column is the diagram's start date, with -1 meaning none; the
		// completion date below follows the same rule.
		if ( (nMembers&0x200000L)!=0) {
			int eloDate = val.getActivate();
			if ( eloDate!=-1 ) {
				Date dt = EloDate.toDate(eloDate);
				wfH.setStartDate(dt);
			} else
				wfH.setStartDate(null);
		}
		if ( (nMembers&0x1000000L)!=0) {
			int eloDate = val.getCompletionDate();
			if ( eloDate!=-1 ) {
				Date dt = EloDate.toDate(eloDate);
				wfH.setCompletionDate(dt);
			} else
				wfH.setCompletionDate(null);
		}
		// Version and escalation are read last, after the flow id branch has reset the version id.
		toVersion(wfH,nMembers);
		toTimeLimitEscalation(wfH.getTimeLimitEscalationAllocated(),nMembers);
	}
	
	
	
	
	
	/**
	 * Copies version columns flagged in nMembers; the version id goes to both the helper and the
	 * version object.
	 */
	public void toVersion(WFDiagramDBHelper wfH,long nMembers) {
		WorkFlowActiveDoc val = getValue();
		WFVersion wfv = wfH.getVersionAllocated();
		if ( (nMembers&0x1000000000L)!=0) {
			wfH.setVersionId(val.getVersionId());
			wfv.setId(val.getVersionId());
		}
		if ( (nMembers&0x2000000000L)!=0) {
			wfv.setComment(val.getVersionName());
		}
		if ( (nMembers&0x80000000000L)!=0)
			wfv.setVersion(val.getVersionTag());
		if ( (nMembers&0x100000000000L)!=0)
			wfv.setUserId(val.getVersionUserId());
		// A create date of 0 or less is passed on as -1.
		if ( (nMembers&0x200000000000L)!=0) {
			int e = val.getVersionCreateDate();
			Date date = EloDate.toDate(e>0?e:-1);
			wfH.setVersionCreateDate(date);
		} 
	}

	/**
	 * Writes every version field unconditionally, unlike toVersion; fromWFDiagram calls it for
	 * begin nodes only.
	 */
	private void fromVersion(WFDiagramDBHelper wfH) {
		WorkFlowActiveDoc val = getValue(); 
		WFVersion wfv = wfH.getVersionAllocated();
		val.setVersionId(wfH.getVersionId());
		val.setVersionName(wfv.getComment());
		val.setVersionTag(wfv.getVersion());
		val.setVersionUserId(wfv.getUserId());
		Date date = wfH.getVersionCreateDate();
		val.setVersionCreateDate(EloDate.parseDate(date));
	}

	/**
	 * 33554431 is 2^25 - 1 and covers every flag tested here, so each column takes the diagram's
	 * value. Flow id, name, object id, deleted, prio, lock, alert user, completion date and
	 * template id are written on any node; node flags, ACL, time limit, owner, start date, version
	 * and escalation only when isBeginNode holds.
	 */
	private void fromWFDiagram(WFDiagramDBHelper wfH, WFNode node) {
		WorkFlowActiveDoc  val = getValue();
		long nMembers = 33554431L;
		
		// Uses the row's changed-member mask as it stands after fromWFNode's setters, together
		// with the node type.
		boolean isBeginNode = (val.getChangedMembers()&0x10L)!=0 && node.getType()==RAW_TYPE_BEGINNODE;
		if ( (nMembers&1L)!=0)
			val.setFlowId(wf.getId());
		else val.setFlowId(-1);
		// Template rows get version id and name on every node, not only the begin node.
		if ( wf.getType().equals(WFTypeC.TEMPLATE))
		{	val.setVersionId(wfH.getVersionId());
			val.setVersionName(wfH.getVersionAllocated().getComment());
		}
		if ( (nMembers&2L)!=0) {
			if (wf.getName().length() > wfH.getLnName()) {
				throw new IllegalStateException("WFDiagram.name too long, value="+wf.getName()+", max="+wfH.getLnName());
			}
			val.setFlowName(wf.getName());
		} else val.setFlowName("");
		if ( (nMembers&4L)!=0)
			val.setEloObjId(wfH.internalGetObjId());
		else val.setEloObjId(-1);
		if ( (nMembers&0x4000L)!=0)
			val.setDeleted(wf.isDeleted()?1:0);
		else val.setDeleted(0);
		if ( (nMembers&0x2000L)!=0)
			val.setPrio(wf.getPrio());
		else val.setPrio(0);
		// Locked is 1 for any lock id of 0 or more: lock id 0 gives locked 1, -1 gives 0.
		if ( (nMembers&0x1000L)!=0) {
			val.setLockId(wf.getLockId());
			val.setLocked(wf.getLockId()>-1?1:0);
		} else { val.setLockId(-1); val.setLocked(0);}
		if ( isBeginNode) {
			if ( (nMembers&0x10000L)!=0)
				val.setNodeFlags(wf.getFlags());
			else val.setNodeFlags(0);
		}
		if ( isBeginNode)
			if ( (nMembers&0x400L)!=0)
				val.setCondition(wf.getAcl());
			else val.setCondition("");

		if ( (nMembers&0x80L)!=0)
			val.setAlertTo(wf.getTimeLimitUserId());
			else val.setAlertTo(0);
		// On the begin node the diagram time limit is stored, 0 or less becoming -1; other nodes
		// keep the alertFromBegin that fromWFNode wrote.
		if ( (nMembers&0x100L)!=0) {
			if ( isBeginNode) {
				int n = wf.getTimeLimit();
				val.setAlertFromBegin(n>0?n:-1);
			}
			val.setAlertTo(wf.getTimeLimitUserId());
		} else val.setAlertFromBegin(-1);
		if ( isBeginNode) {
			if ( (nMembers&0x800L)!=0) {
				int ownerId = wf.getOwnerId();
				//negative owner ids other than -4 and -2 fall back to -2
				if (ownerId < 0) {
					if (ownerId != -4 && ownerId != -2) {
						ownerId = -2;
					}
				}
				val.setDepartment(ownerId);
			}
			else val.setDepartment(0);
		}
		if ( isBeginNode)
		{
			if ( (nMembers&0x200L)!=0) {
				val.setActivate(EloDate.parseDate(wfH.getStartDate()));
			} else
				val.setActivate(-1);
		}
		if ( (nMembers&0x10L)!=0&&wfH.getCompletionDate()!=null)
			val.setCompletionDate(EloDate.parseDate(wfH.getCompletionDate()));
			else val.setCompletionDate(-1);
		// Example: an active diagram with template id -2 and begin-node flags 0x6 stores template
		// id -1 and flags 0x7, which toWFDiagram reads back as -2. Any other id is stored as is
		// and clears that flag on the begin node.
		if ( (nMembers&0x8000L)!=0) {
			if ( wf.getType().equals(WFTypeC.TEMPLATE))
				val.setTemplateId(-1);
			else {
				int templId = wf.getTemplateId();
				if (templId==-2) {
				    val.setTemplateId(-1);
				    if ( isBeginNode ) 
				        val.setNodeFlags(val.getNodeFlags()|1);
				} else {
				    val.setTemplateId(templId);	
	                if ( isBeginNode ) 
	                    val.setNodeFlags(val.getNodeFlags()&~1);
				}
			}
		} else val.setTemplateId(-1);
		// Version and escalation come from the diagram only on the begin node, overwriting what
		// fromWFNode wrote there.
		if ( isBeginNode) {
    		fromVersion(wfH);
    		fromTimeLimitEscalation(wfH.getTimeLimitEscalationAllocated());
		}
	}
	/**
	 * Maps the second and third escalation levels (alertTo2/alertWait2, alertTo3/alertWait3) to
	 * indices 0 and 1, each only when its bit is set; the array needs at least two entries.
	 */
	private void toTimeLimitEscalation(WFTimeLimit[] timeLimits,long nMembers)
	{
		WorkFlowActiveDoc val = getValue();
        if ( (nMembers&0x4000000000L)!=0)
            timeLimits[0].setUserId(val.getAlertTo2());
        if ( (nMembers&0x10000000000L)!=0)
                timeLimits[1].setUserId(val.getAlertTo3());
        if ( (nMembers&0x8000000000L)!=0)
            timeLimits[0].setTimeLimit(val.getAlertWait2());
        if ( (nMembers&0x20000000000L)!=0)
                timeLimits[1].setTimeLimit(val.getAlertWait3());
	}
	/**
	 * Unconditional reverse of toTimeLimitEscalation, with the same two-entry requirement.
	 */
	private void fromTimeLimitEscalation(WFTimeLimit[] timeLimits)
	{
		WorkFlowActiveDoc val = getValue();
        val.setAlertTo2(timeLimits[0].getUserId());
        val.setAlertTo3(timeLimits[1].getUserId());
        val.setAlertWait2(timeLimits[0].getTimeLimit());
        val.setAlertWait3(timeLimits[1].getTimeLimit());
	}



	/**
	 * Refreshes the inherited column lengths first, then reads the version name and tag lengths
	 * from the template table, whatever diagram is attached, since the method is static.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		WorkFlowActiveDocDBHelper.updateColumnSizes(db);
		lnVersionName = db.getColumnLength("workflowtempl","wf_version_name");
		lnVersionTag = db.getColumnLength("workflowtempl","wf_version_tag");
	}
	
	
	
	/**
	 * Returns the highest flow id in the table plus one.
	 */
	public int getNextFlowId(DBConnection db) throws SQLException {
		int maxFlowId = db.selectMaxP("wf_flowid", this.getTableName(), null); //table name may vary depending on wf state
		return maxFlowId+1;
	}

    /**
     * Replaces the diagram used by later conversions, table lookups and persist masks; the row
     * value is left as it is.
     */
    public void attachWorkflow(WFDiagram diagram) {
        this.wf = diagram;
    }
}
