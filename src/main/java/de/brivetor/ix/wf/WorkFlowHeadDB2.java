/*
 * Maps a workflow diagram's header fields to and from the WorkFlowHead database value and works
 * out the next flow id for the diagram's type. fromWFDiagram fills the header from the diagram,
 * creating a GUID and a new timestamp and writing both back into the diagram. toWFDiagram copies
 * selected fields back according to a bit mask. Type is stored as raw 0, 1 or 2.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WFTypeZ;
import de.brivetor.ix.client.WorkFlowHead;
import de.brivetor.ix.data.WorkFlowHeadDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;

public class WorkFlowHeadDB2 extends WorkFlowHeadDBHelper {

    protected WFDiagram   wf;

    public WorkFlowHeadDB2(WFDiagram w) {
       	wf = w;
       	if (w != null) {
       		fromWFDiagram();
       	}
    }

    public WorkFlowHeadDB2() {
    }
    
    /**
     * Requires wf to be non-null. A missing or empty GUID is created and stored in the diagram
     * too, and the timestamp is always renewed on both sides. A deleted diagram is stored with
     * status 1, any other with 0.
     */
    public void fromWFDiagram() {
    	WorkFlowHead valHead = getValue();
    	valHead.setFlowId(wf.getId());
    	String guid = wf.getGuid();
    	if (guid == null || guid.length() == 0) {
	    	guid = GUID.create();
	    	wf.setGuid(guid);
    	}
        valHead.setGuid(wf.getGuid());
        
        String tStamp = TimeStamp.now().toString();
        wf.setTStamp(tStamp);
        valHead.setTStamp(tStamp);
        
        valHead.setStatus(wf.isDeleted() ? 1 : 0);
        
        int rawType = getRawType();
        valHead.setType(rawType);
        
        valHead.setActServerId(wf.getProcessOnServerId());
    }
    
	protected static final int RAW_TYPE_TEMPLATE = 0;
	protected static final int RAW_TYPE_ACTIVE   = 1;
	protected static final int RAW_TYPE_COMPLETE = 2;

	/**
	 * ACTIVE maps to 1 and FINISHED to 2; every other type, including template, maps to 0.
	 */
	private int getRawType() {
		int rawType = RAW_TYPE_TEMPLATE;
        if (wf.getType().equals(WFTypeC.ACTIVE)) {
        	rawType = RAW_TYPE_ACTIVE;
        } else if (wf.getType().equals(WFTypeC.FINISHED)) {
        	rawType = RAW_TYPE_COMPLETE;
        }
		return rawType;
	}
    
    /**
     * Mask bits: 1 id, 2 timestamp, 4 GUID, 0x10 type, 0x20 server id. Raw types other than 1 and
     * 2 map back to TEMPLATE.
     */
    public void toWFDiagram(WFDiagram wf, long members) {
    	WorkFlowHead valHead = getValue();
    	if ((members & 1L) != 0) {
    		wf.setId(valHead.getFlowId());
    	}
    	if ((members & 4L) != 0) {
    		wf.setGuid(valHead.getGuid());
    	}
    	if ((members & 2L) != 0) {
    		wf.setTStamp(valHead.getTStamp());
    	}
    	if ((members & 0x10L) != 0) {
    		WFTypeZ typeZ = WFTypeC.TEMPLATE;
    		if (valHead.getType() == RAW_TYPE_ACTIVE) {
    			typeZ = WFTypeC.ACTIVE;
    		} else if (valHead.getType() == RAW_TYPE_COMPLETE) {
    			typeZ = WFTypeC.FINISHED;
    		}
    		wf.setType(typeZ);
    	}
    	if ((members & 0x20L) != 0) {
    		wf.setProcessOnServerId(valHead.getActServerId());
    	}
    }
    
    public void toWFDiagram() {
    	// 63 is 0x3F, which sets every bit that toWFDiagram tests.
    	toWFDiagram(wf, 63L);
    }
    
    /**
     * Ids are counted per raw type: if the highest wfflowid among rows of this type is 41, this
     * returns 42.
     */
    public int getNextFlowId(DBConnection db) throws SQLException {
    	int rawType = getRawType();
    	int f2 = db.selectMaxP("wfflowid", "workflowhead", new DBWhere(db).add("wftype=?", rawType));
    	return f2 + 1;
    }
}
