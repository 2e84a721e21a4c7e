/*
 * Maps a BRequest_IXServicePortIF_checkinNotification to a JSON object holding three nested
 * objects: ci, notiZ and notif. Each is written through the output with no explicit serializer,
 * then read back under the same key and cast to ClientInfo, NotificationZ and Notification.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1249191106 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1249191106();

    public JSerializer_1249191106() {
        super(1249191106);
    }

    /**
     * Lets a subclass keep these three field mappings while registering under its own type id.
     */
    public JSerializer_1249191106(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      BRequest_IXServicePortIF_checkinNotification obj = (BRequest_IXServicePortIF_checkinNotification)o;
      out.writeObj("ci", obj.ci, false, null);
      out.writeObj("notiZ", obj.notiZ, false, null);
      out.writeObj("notif", obj.notif, false, null);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // Reuses o when the caller already created the request; otherwise creates one and registers
      // it before the nested reads.
      BRequest_IXServicePortIF_checkinNotification obj = (BRequest_IXServicePortIF_checkinNotification)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_checkinNotification()));
      BJsonObject b = in.currentObject;
      obj.ci = (ClientInfo)in.readObj("ci", false, null);
      obj.notiZ = (NotificationZ)in.readObj("notiZ", false, null);
      obj.notif = (Notification)in.readObj("notif", false, null);
      return obj;
    }
}
