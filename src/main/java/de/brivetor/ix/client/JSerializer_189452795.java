/*
 * Serializes DocHistory as the inherited members handled by JSerializer_175726414, followed by
 * sixteen scalar members. Ten of these are ints: createDate, docId, flags, objId, sigId, status,
 * user, deleteDate, nbOfValidSignatures and type. Six are strings: comment, docMD5, guid, tStamp,
 * version and TStampSync. No member goes through writeObj/readObj; every value is put into the
 * buffer with putInt or putString and read back with getInt or getString under the identical key.
 * Adding a member means adding a matching put and get with the same key and type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_189452795 extends JSerializer_175726414 {

    
    public final static BSerializer instance = new JSerializer_189452795();

    
    public JSerializer_189452795() {
        super(189452795);
    }

    
    public JSerializer_189452795(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        DocHistory oTyped = (DocHistory)o;
        // Base members are written first; internalRead calls the superclass at the matching point.
        super.internalWrite(o, out, buf);
        buf.putString("comment", oTyped.comment);
        buf.putInt("createDate", oTyped.createDate);
        buf.putInt("docId", oTyped.docId);
        buf.putString("docMD5", oTyped.docMD5);
        buf.putInt("flags", oTyped.flags);
        buf.putString("guid", oTyped.guid);
        buf.putInt("objId", oTyped.objId);
        buf.putInt("sigId", oTyped.sigId);
        buf.putInt("status", oTyped.status);
        // The key "tStamp" is distinct from "TStampSync" below, because the member names are
        // case-sensitive and each is read back by its exact spelling.
        buf.putString("tStamp", oTyped.tStamp);
        buf.putInt("user", oTyped.user);
        buf.putString("version", oTyped.version);
        buf.putInt("deleteDate", oTyped.deleteDate);
        buf.putInt("nbOfValidSignatures", oTyped.nbOfValidSignatures);
        // The key keeps the capital T so that json.getString("TStampSync") on the read side finds
        // it.
        buf.putString("TStampSync", oTyped.TStampSync);
        buf.putInt("type", oTyped.type);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        DocHistory oo = (DocHistory)(o != null ? o : in.onObjectCreated(new DocHistory()));
        // The base class fills oo, the created instance when o was null, before the scalar members
        // are read.
        super.internalRead(oo, in);
        BJsonObject json = in.currentObject;
        oo.comment = (String)(json.getString("comment"));
        // Each get uses the same type as its put, int here and String for the text members, so a
        // value round-trips unchanged.
        oo.createDate = (int)(json.getInt("createDate"));
        oo.docId = (int)(json.getInt("docId"));
        oo.docMD5 = (String)(json.getString("docMD5"));
        oo.flags = (int)(json.getInt("flags"));
        oo.guid = (String)(json.getString("guid"));
        oo.objId = (int)(json.getInt("objId"));
        oo.sigId = (int)(json.getInt("sigId"));
        oo.status = (int)(json.getInt("status"));
        oo.tStamp = (String)(json.getString("tStamp"));
        oo.user = (int)(json.getInt("user"));
        oo.version = (String)(json.getString("version"));
        oo.deleteDate = (int)(json.getInt("deleteDate"));
        oo.nbOfValidSignatures = (int)(json.getInt("nbOfValidSignatures"));
        oo.TStampSync = (String)(json.getString("TStampSync"));
        oo.type = (int)(json.getInt("type"));
        return oo;
    }

}
