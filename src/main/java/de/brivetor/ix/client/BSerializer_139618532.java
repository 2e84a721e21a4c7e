/*
 * Serializes the loginAdmin request. Four strings (clientComputer, reportAsUser, userName and
 * userPwd) go straight into the buffer, followed by ci as a nested object. read pulls them back in
 * the same order, filling value when given or a new request registered through onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_139618532 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_139618532(139618532);

    public BSerializer_139618532() {
        super(139618532);
    }

    public BSerializer_139618532(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BRequest_IXServicePortIF_loginAdmin obj = (BRequest_IXServicePortIF_loginAdmin) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // Only the order of these strings pairs each one with its field on read. Swapping two
        // lines on one side only would, for example, put the password into userName.
        bbuf.putString(obj.clientComputer);
        
        bbuf.putString(obj.reportAsUser);
        
        bbuf.putString(obj.userName);
        
        bbuf.putString(obj.userPwd);
        
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_loginAdmin obj = (BRequest_IXServicePortIF_loginAdmin) ((value != null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_loginAdmin()));
        BBufferBin bbuf = bin.bbuf;

        obj.clientComputer = (String) bbuf.getString();
        
        obj.reportAsUser = (String) bbuf.getString();
        
        obj.userName = (String) bbuf.getString();
        
        obj.userPwd = (String) bbuf.getString();
        
        // ci is read last because write emits it after the four strings.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        
        return obj;
    }

}
