/*
 * Converts FindByIndex search criteria to and from byps JSON on top of the serializer for its
 * parent type. The parent's members are handled first on both paths. Then this type's strings, one
 * boolean, an ObjKey array and a String array are written or read by key, and both methods list
 * the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** 
 * Serializer class for DTO type FindByIndex.
 */
public class JSerializer_1985205034 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1985205034();

    public JSerializer_1985205034() {
        super(1985205034);
    }

    public JSerializer_1985205034(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        FindByIndex objX = (FindByIndex)obj;
        // The parent members go first, so this type's keys are added to the same JSON object the
        // parent wrote into.
        super.internalWrite(obj, bout, bbuf);

        bbuf.putString("delDateIso",objX.delDateIso);
        bbuf.putString("desc",objX.desc);
        bbuf.putString("iDateIso",objX.iDateIso);
        bbuf.putString("maskId",objX.maskId);
        bbuf.putString("name",objX.name);
        bbuf.putString("ownerId",objX.ownerId);
        bbuf.putString("xDateIso",objX.xDateIso);
        bbuf.putString("acl",objX.acl);
        // exactName is the only boolean here. It is written with putBoolean and read with
        // getBoolean, so changing its type means changing both.
        bbuf.putBoolean("exactName",objX.exactName);
        bbuf.putString("pathId",objX.pathId);
        bbuf.putString("kind",objX.kind);
        bbuf.putString("lockId",objX.lockId);
        bbuf.putString("deleteDateIso",objX.deleteDateIso);
        bbuf.putString("deleteUser",objX.deleteUser);
        // The two arrays use different serializers and flags: JSerializer_1628260993 with false
        // for objKeys, and JSerializer_1888107655 with true for maskIds. internalRead repeats both
        // pairs.
        bout.writeObj("objKeys", objX.objKeys, false, JSerializer_1628260993.instance);
        bout.writeObj("maskIds", objX.maskIds, true, JSerializer_1888107655.instance);
    }

    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        FindByIndex objX = (FindByIndex)(o!=null ? o : bin.onObjectCreated(new FindByIndex()));
        // The instance created or received above is passed down so the parent fills its members
        // into this same FindByIndex instead of building a second object.
        super.internalRead(objX, bin);

        // bin.currentObject is fetched after the parent read, and this type's scalar fields are
        // read from it.
        BJsonObject js = bin.currentObject;
        objX.delDateIso = js.getString("delDateIso");
        objX.desc = js.getString("desc");
        objX.iDateIso = js.getString("iDateIso");
        objX.maskId = js.getString("maskId");
        objX.name = js.getString("name");
        objX.ownerId = js.getString("ownerId");
        objX.xDateIso = js.getString("xDateIso");
        objX.acl = js.getString("acl");
        objX.exactName = js.getBoolean("exactName");
        objX.pathId = js.getString("pathId");
        objX.kind = js.getString("kind");
        objX.lockId = js.getString("lockId");
        objX.deleteDateIso = js.getString("deleteDateIso");
        objX.deleteUser = js.getString("deleteUser");
        objX.objKeys = (de.brivetor.ix.client.ObjKey[])bin.readObj("objKeys", false, JSerializer_1628260993.instance);
        objX.maskIds = (java.lang.String[])bin.readObj("maskIds", true, JSerializer_1888107655.instance);
        return objX;
    }
}
