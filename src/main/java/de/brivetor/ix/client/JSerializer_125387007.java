/*
 * Maps a BRequest_IXServicePortIF_checkinKeywords to a JSON object holding ci, kws and unlockZ.
 * The kws array is written and read with JSerializer_206201524, while ci and unlockZ are passed
 * with a null serializer. Both directions use the same keys, casting back to ClientInfo, Keyword[]
 * and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_125387007 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_125387007();

    public JSerializer_125387007() {
        super(125387007);
    }

    public JSerializer_125387007(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      BRequest_IXServicePortIF_checkinKeywords obj = (BRequest_IXServicePortIF_checkinKeywords)o;
      out.writeObj("ci", obj.ci, false, null);
      // The same serializer instance must be named on both sides, as it is in internalRead.
      out.writeObj("kws", obj.kws, false, JSerializer_206201524.instance);
      out.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // Fills o when the caller supplies it; otherwise creates the request and registers it before
      // reading any field.
      BRequest_IXServicePortIF_checkinKeywords obj = (BRequest_IXServicePortIF_checkinKeywords)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_checkinKeywords()));
      BJsonObject b = in.currentObject;
      obj.ci = (ClientInfo)in.readObj("ci", false, null);
      obj.kws = (Keyword[])in.readObj("kws", false, JSerializer_206201524.instance);
      obj.unlockZ = (LockZ)in.readObj("unlockZ", false, null);
      return obj;
    }
}
