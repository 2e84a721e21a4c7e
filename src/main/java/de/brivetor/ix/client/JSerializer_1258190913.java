/*
 * Maps a ClientInfo to JSON after the fields that JSerializer_175726414 handles. It adds five
 * strings (callId, country, language, ticket and timeZone) and the int options. Each is stored
 * directly in the buffer under its field name and read back by the same key onto the instance the
 * superclass has already filled.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1258190913 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1258190913();

    public JSerializer_1258190913() {
        super(1258190913);
    }

    public JSerializer_1258190913(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      ClientInfo obj = (ClientInfo)o;
      // Superclass fields are written before this type's own fields, and internalRead keeps that
      // order.
      super.internalWrite(obj, out, b);
      b.putString("callId", obj.callId);
      b.putString("country", obj.country);
      b.putString("language", obj.language);
      b.putString("ticket", obj.ticket);
      b.putString("timeZone", obj.timeZone);
      b.putInt("options", obj.options);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // A non-null o is reused so that a caller's instance receives these fields; otherwise a new
      // ClientInfo is created and registered.
      ClientInfo obj = (ClientInfo)(o != null ? o : in.onObjectCreated(new ClientInfo()));
      super.internalRead(obj, in);
      BJsonObject b = in.currentObject;
      obj.callId = b.getString("callId");
      obj.country = b.getString("country");
      obj.language = b.getString("language");
      obj.ticket = b.getString("ticket");
      obj.timeZone = b.getString("timeZone");
      obj.options = b.getInt("options");
      return obj;
    }
}
