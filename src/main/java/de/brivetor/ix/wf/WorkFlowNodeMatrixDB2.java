/*
 * Maps one workflow node's row in a node-matrix table to and from the in-memory diagram that the
 * wrapped WFDiagram holds. When loading, toWFNode spreads the row's twenty successor slots and its
 * overtime slot into the diagram's shared matrix helper as associations, taking their ordinals
 * from the row's comma-separated ordinal string. When saving, fromWFNode fills the row from the
 * node: its successor type, id, isNext flag and exit date. It then rebuilds the successor slots
 * and ordinal string from that same matrix, and finally takes flow and version ids from the
 * diagram. getWhereId builds the SQL condition that picks out the row, including a lock clause.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WorkFlowNodeMatrix;
import de.brivetor.ix.data.WorkFlowNodeMatrixDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.EloDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * WorkFlowNodeMatrixDB2
 *
 */
public class WorkFlowNodeMatrixDB2 extends WorkFlowNodeMatrixDBHelper {
	/**
	 * Shared by every method here; the table name, version filter, matrix helper and flow id all
	 * come from it, so attachWorkflow must run before use if the constructor's diagram is
	 * replaced.
	 */
	WFDiagram wf;

	public WorkFlowNodeMatrixDB2(WFDiagram wf) {
		this.wf = wf;
	}
	
	/**
	 * @see de.brivetor.ix.data.WorkFlowNodeMatrixDBHelper#getTableName()
	 */
	@Override
	public String getTableName() {
		// The table depends on the diagram's type, so the same row class serves several diagram
		// kinds.
		return WFDiagramDBHelper.getTableName(this.wf.getType());
	}

	/**
	 * PERSISTENT_MEMBERS
	 */
	public static long PERSISTENT_MEMBERS = 134217697L;
	
	/**
	 * @see de.brivetor.ix.data.WorkFlowNodeMatrixDBHelper#getPersistMembers(DBConnection db)
	 */
	@Override
	public long getPersistMembers(DBConnection db) {
		return PERSISTENT_MEMBERS;
	}
	
	/**
	 * getWhereId
	 * @param db
	 * @param buf
	 * @param flowId
	 * @param nodeId
	 * @param versionId
	 * @param lockC
	 */
	public static void getWhereId(
			DBConnection db, 
			DBWhere buf, 
			int flowId, 
			int nodeId, 
			int versionId,
			long lockC) {
		// A nodeId or versionId of -1 leaves that column out, e.g. flowId 12, nodeId -1, versionId
		// 3, lockC 4 gives ((wf_flowid=?) and (wf_version=?) and wf_locked=0).
		buf.add("((");
		buf.add("wf_flowid=?", flowId);
		buf.add(")");
		if (nodeId==-1) {
        } else {		
        	buf.add(" and (wf_nodeid=?", nodeId);
        	buf.add(")");
		}
		if (versionId==-1) {
        } else {		
        	buf.add(" and (wf_version=?", versionId);
        	buf.add(")");
		}

    	//lock condition
		if (lockC == 2L) {
			//
		} else if (lockC == 4L) {
			// lockC 2 adds no lock clause; 4 accepts only unlocked rows.
			buf.add(" and wf_locked=0");
		} else {
			// Any other lockC also accepts rows locked under this connection's own lock id.
			buf.add(" and (wf_locked=0 or wf_locked_owner=?)", db.getLockId());
		}
    	
		// Closes the outer parenthesis opened first, so the clause can be combined with others
		// safely.
		buf.add(")");
	}

	/**
	 * @see de.brivetor.ix.data.WorkFlowNodeMatrixDBHelper#getWhereId(DBConnection db, long lockC)
	 */
	@Override
	public DBWhere getWhereId(DBConnection db, long lockC) {
		DBWhere buf = new DBWhere(db);
		WorkFlowNodeMatrix obj = this.getValue();
		// Only template diagrams filter by version; for the other types -1 makes the clause match
		// every version of the node.
		int versionId = -1;
		if (wf.getType().equals(WFTypeC.TEMPLATE)) {
			versionId = obj.getVersionId();
		}
		WorkFlowNodeMatrixDB2.getWhereId(
				db, buf, obj.getFlowId(), obj.getNodeId(), versionId, lockC);
		return buf;
	}
	
	/**
	 * toWFNode
	 */
	public void toWFNode(WFNode node) {
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		long nMembers = getChangedMembers();
		toMatrix(wfH, node, nMembers);
	}
	
	/**
	 * fromWFNode
	 */
	public void fromWFNode(WFNode node) throws SQLStringTooLong {
		WorkFlowNodeMatrix val = getValue();
		WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
		WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, node);
		
		// Change tracking is reset before the row is refilled from the node.
		val.setChangedMembers(0L);
		// This mask has every bit tested below set, so each guarded block runs.
		long nMembers = 140737488355327L;
		if ((nMembers&2L)!=0) {
			// successor type depends on the node type
			int nodeType = node.getType();
			// Node type 3 gives successor type 2, type 4 gives 3, and every other type gives 0.
			if (nodeType == 1) {
				val.setSuccType(0);
			} else if (nodeType == 2) {
				val.setSuccType(0);
			} else if (nodeType == 3) {
				val.setSuccType(2);
			} else if (nodeType == 4) {
				val.setSuccType(3);
			} else if (nodeType == 5) {
				val.setSuccType(0);
			} else if (nodeType == 7) {
				val.setSuccType(0);
			} else if (nodeType == 6) {
				val.setSuccType(0);
			} else {	
				val.setSuccType(0);
			}
		}
		// The node id must be set before fromMatrix, which looks up successors by it.
		if ((nMembers&1L)!=0) {
			val.setNodeId(node.getId());
		}
		if ((nMembers&0x40000L)!=0) {
			val.setIsNext(node.getIsNext()); 
		}
		
		if ((nMembers&8L)!=0) {
			// A missing exit date is stored as -1, which toMatrix treats as not terminated.
			if (nodeH.getExitDate() != null) {
				val.setTerminate(EloDate.parseDate(nodeH.getExitDate()));
			} else {
				val.setTerminate(-1);
			}
		}
		
		// fromMatrix does nothing unless the diagram carries change bit 0x40, which toMatrix sets
		// whenever it adds an association.
		fromMatrix(wfH);
		fromWFDiagram(wfH);
	}

	/**
	 * private method
	 * toMatrix
	 * @param wfH
	 * @param node
	 * @param nMembers
	 */
	private void toMatrix(WFDiagramDBHelper wfH, WFNode node, long nMembers) {
		WorkFlowNodeMatrix val = getValue();
		// Slots 0 to 19 hold ordinary successors and slot 20 the overtime successor.
		int[] arrSuccNodes = new int[21];
		int i=0;
		arrSuccNodes[i++] = val.getSucc_0();
		arrSuccNodes[i++] = val.getSucc_1();
		arrSuccNodes[i++] = val.getSucc_2();
		arrSuccNodes[i++] = val.getSucc_3();
		arrSuccNodes[i++] = val.getSucc_4();
		arrSuccNodes[i++] = val.getSucc_5();
		arrSuccNodes[i++] = val.getSucc_6();
		arrSuccNodes[i++] = val.getSucc_7();
		arrSuccNodes[i++] = val.getSucc_8();
		arrSuccNodes[i++] = val.getSucc_9();
		arrSuccNodes[i++] = val.getSucc_10();
		arrSuccNodes[i++] = val.getSucc_11();
		arrSuccNodes[i++] = val.getSucc_12();
		arrSuccNodes[i++] = val.getSucc_13();
		arrSuccNodes[i++] = val.getSucc_14();
		arrSuccNodes[i++] = val.getSucc_15();
		arrSuccNodes[i++] = val.getSucc_16();
		arrSuccNodes[i++] = val.getSucc_17();
		arrSuccNodes[i++] = val.getSucc_18();
		arrSuccNodes[i++] = val.getSucc_19();

		//overtime
		arrSuccNodes[i++] = val.getSuccOvertime();
		
		// Counts only filled slots, so ordinals pair with positive successor ids by position, e.g.
		// succ_0=5, succ_2=7, overtime=9 with ordinals "2,4,6" gives 5→2, 7→4, 9→6.
		int nOrdinal = 0;
		for(i=0; i<arrSuccNodes.length; i++) {
			if (arrSuccNodes[i] > 0) {
				int nAssoc;
				// For node type 4 the first two slots get association types -1 and -2; the last
				// slot gets 1 as overtime and any other slot gets -3.
				if (i==0 && node.getType() == 4) {
					nAssoc = -1;
				} else if (i==1 && node.getType() == 4) {
					nAssoc = -2;
				} else if (i==(arrSuccNodes.length-1)) {
					//overtime
					nAssoc = 1;
				} else {
					nAssoc = -3;
				}
				
				// A node counts as done only if it is no longer next and has a positive terminate
				// value.
				boolean nodeIsDone = val.getIsNext() == 0 && val.getTerminate()>0;
				WFNodeMatrixDBHelper matrixH = wfH.getMatrixAllocated();
				WFNodeAssoc assoc = 
					matrixH.put(val.getNodeId(), arrSuccNodes[i], nAssoc, nodeIsDone);

				// Ordinals are matched by position among the filled slots, with the overtime ordinal
				// last. Slots beyond the parsed list keep their default ordinal.
				ArrayList<Integer> ordinals = getSuccOrdinalsArray();
				if (nOrdinal<ordinals.size()) {
					WFNodeAssocDBHelper assocH = 
						WFNodeAssocDBHelper.fromValue(assoc);
					assocH.setOrdinal(ordinals.get(nOrdinal).intValue());
				}
				nOrdinal++;

				// Marks the diagram's matrix as changed, which later lets fromMatrix rebuild the
				// row.
				wf.setChangedMembers(wf.getChangedMembers() | 0x40L);
			}
		}
	}
	
	/**
	 * edgesOrdinals contains a comma separated string
	 * example 1,3,6,4
	 * this method returns an integer list of these values
	 * @return arr
	 */
	private ArrayList<Integer> getSuccOrdinalsArray() {
		ArrayList<Integer> arr = new ArrayList<>();
		
		// A null or empty string yields an empty list, so every association keeps its default
		// ordinal.
		if (edgesOrdinals == null || edgesOrdinals.length() == 0) {
			//
		} else {
			StringTokenizer stok = new StringTokenizer(edgesOrdinals, ",");
			while(stok.hasMoreTokens()) {
				String tok = stok.nextToken();
				try {
					// Non-numeric tokens are dropped and empty tokens are skipped by the
					// tokenizer, so "1,x,3" becomes [1, 3] and later ordinals shift one position.
					int ordinal = Integer.parseInt(tok);
					arr.add(ordinal);
				} catch (Exception e) {
					// skip tokens that are not numbers
				}
			}
		}
		return arr;
	}
	
	/**
	 * setSucc
	 * @param idx
	 * @param v
	 */
	private void setSucc(int idx, int v) {
		WorkFlowNodeMatrix val = getValue();
		switch (idx) {
			case 0:
				val.setSucc_0(v);
				break;
			case 1:
				val.setSucc_1(v);
				break;
			case 2:
				val.setSucc_2(v);
				break;
			case 3:
				val.setSucc_3(v);
				break;
			case 4:
				val.setSucc_4(v);
				break;
			case 5:
				val.setSucc_5(v);
				break;
			case 6:
				val.setSucc_6(v);
				break;
			case 7:
				val.setSucc_7(v);
				break;
			case 8:
				val.setSucc_8(v);
				break;
			case 9:
				val.setSucc_9(v);
				break;
			case 10:
				val.setSucc_10(v);
				break;
			case 11:
				val.setSucc_11(v);
				break;
			case 12:
				val.setSucc_12(v);
				break;
			case 13:
				val.setSucc_13(v);
				break;
			case 14:
				val.setSucc_14(v);
				break;
			case 15:
				val.setSucc_15(v);
				break;
			case 16:
				val.setSucc_16(v);
				break;
			case 17:
				val.setSucc_17(v);
				break;
			case 18:
				val.setSucc_18(v);
				break;
			case 19:
				val.setSucc_19(v);
				break;
			// Indexes outside 0 to 19 are ignored, so a node with more than twenty ordinary
			// successors keeps only the first twenty in the row.
			default:
				break;
		}
	}

	/**
	 * fromMatrix
	 * @param wfH
	 */
	private void fromMatrix(WFDiagramDBHelper wfH)  {
		WorkFlowNodeMatrix val = getValue();
		long nMembers = wf.getChangedMembers();
		if ((nMembers & 0x40L) == 0) return;

		WFNodeMatrixDBHelper matrixH = wfH.getMatrixAllocated();
		
		List<WFNodeAssoc> lst = matrixH.getSucc(val.getNodeId());
		
		int nSuccCount;
		StringBuilder sbufEdgesOrdinals = new StringBuilder();
		String overtimeOrdinal = null;
		boolean hasOvertime = false;
		nSuccCount = 0;
		for(Iterator<WFNodeAssoc> it = lst.iterator(); it.hasNext();) {
			WFNodeAssoc ass = it.next();
			// The decrement cancels the increment at the loop end, so the overtime association
			// takes no ordinary slot, e.g. [A, overtime O, B] fills succ_0=A, succ_1=B.
			if (ass.getType() == 1) {
				//overtime
				nSuccCount--;
				val.setSuccOvertime(ass.getNodeTo());
				hasOvertime = true;
			} else {
				setSucc(nSuccCount, ass.getNodeTo());
			}

			WFNodeAssocDBHelper assocH = WFNodeAssocDBHelper.fromValue(ass);
			if (ass.getType() == 1) {
				// the overtime ordinal is appended after the regular ones
				overtimeOrdinal = String.valueOf(assocH.getOrdinal());
			} else {
				if (sbufEdgesOrdinals.length()!=0) {
					sbufEdgesOrdinals.append(",");
				}
				sbufEdgesOrdinals.append(assocH.getOrdinal());
			}
			
			nSuccCount++;
		}
		// Clears the slots past the last successor to -1 so that stale ids from an earlier save do
		// not remain.
		for(int idx = nSuccCount; idx<20; idx++) {
			setSucc(idx, -1);
		}
		if (!hasOvertime) {
			val.setSuccOvertime(-1);
		}
		
		// The overtime ordinal goes last, matching the order toMatrix reads, e.g. ordinals 1, 2
		// and overtime 5 give "1,2,5".
		if (overtimeOrdinal != null) {
			if (sbufEdgesOrdinals.length()!=0) {
				sbufEdgesOrdinals.append(",");
			}
			sbufEdgesOrdinals.append(overtimeOrdinal);
		}
		setEdgesOrdinals(sbufEdgesOrdinals.toString());
	}
	
	/**
	 * fromWFDiagram
	 * sets flow id and version id from the workflow
	 * @param wfH
	 */
	private void fromWFDiagram(WFDiagramDBHelper wfH) {
		WorkFlowNodeMatrix val = getValue();
		// Runs after fromMatrix; it only sets ids and does not depend on the successor data.
		val.setFlowId(wf.getId());
		val.setVersionId(wfH.getVersionId());
	}
	
	/**
	 * attachWorkflow
	 * @param diagram
	 */
	public void attachWorkflow(WFDiagram diagram) {
		this.wf = diagram;
	}

}
