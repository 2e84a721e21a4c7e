/*
 * Converts a BRequest_IXServicePortIF_checkinReport to and from a JSON object with four keys: ci,
 * lockZ, report and reserved. Each key holds a nested object that goes through the byps JSON
 * streams. internalWrite and internalRead must use the same key names, because the reader looks up
 * each field by name. The shared instance is built with class id 1996643915, and the int
 * constructor lets a subclass register under its own id.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSerializer für {@link BRequest_IXServicePortIF_checkinReport}. */
public class JSerializer_1996643915 extends JSerializer_Object {
   
    public final static BSerializer instance = new JSerializer_1996643915();
    
    public JSerializer_1996643915() {
      super(1996643915);
    }

    public JSerializer_1996643915(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinReport obj = (BRequest_IXServicePortIF_checkinReport)value;
        bout.writeObj("ci", obj.ci, false, null);        
        bout.writeObj("lockZ", obj.lockZ, false, null);        
        bout.writeObj("report", obj.report, false, null);        
        bout.writeObj("reserved", obj.reserved, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        // A passed-in instance is filled in place. Otherwise a new one is handed to
        // bin.onObjectCreated before any field is read, and the object it returns is kept.
        BRequest_IXServicePortIF_checkinReport obj = value != null ? (BRequest_IXServicePortIF_checkinReport)value : (BRequest_IXServicePortIF_checkinReport)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinReport());
        BJsonObject js = bin.currentObject;
        // The casts fix the expected types, so a nested object of another class under one of these
        // keys fails with a ClassCastException.
        obj.ci = (ClientInfo)bin.readObj("ci", false, null);        
        obj.lockZ = (LockZ)bin.readObj("lockZ", false, null);        
        obj.report = (ReportInfo)bin.readObj("report", false, null);        
        obj.reserved = (CheckinReportInfo)bin.readObj("reserved", false, null);
        return obj;
    }

}
