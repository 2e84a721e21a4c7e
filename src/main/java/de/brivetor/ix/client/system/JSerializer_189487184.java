/*
 * Serializes LicenseCounter. After the inherited part, six fixed integer constants are written,
 * followed by the counter's own fields. The access map and userInfo are nested objects. Reading
 * restores only the fields held by the object; the constant keys are never read back.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_189487184 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_189487184();

    public JSerializer_189487184() {
        super(189487184);
    }

    public JSerializer_189487184(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        LicenseCounter obj = (LicenseCounter)_obj;
        super.internalWrite(_obj, out, bb);
        // constant values are written along with the members
        bb.putInt("DELETED_USER",(int)2);
        bb.putInt("FREE_USER",(int)-1);
        bb.putInt("FULL_USER",(int)0);
        bb.putInt("IX_USER",(int)1);
        bb.putInt("JAVA_CLIENT",(int)0);
        bb.putInt("WINWOS_CLIENT",(int)6);
        bb.putInt("countType", obj.countType);
        bb.putBoolean("disabled", obj.disabled);
        bb.putInt("sumAccess", obj.sumAccess);
        // The map uses the JSerializer_1434022628 instance on both write and read, while userInfo
        // passes no explicit serializer.
        out.writeObj("accessMap", obj.accessMap, false, de.brivetor.ix.client.JSerializer_1434022628.instance);
        out.writeObj("userInfo", obj.userInfo, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        LicenseCounter obj = _obj != null ? (LicenseCounter)_obj : (LicenseCounter)in.onObjectCreated(new LicenseCounter());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.countType = jsobj.getInt("countType");
        obj.disabled = jsobj.getBoolean("disabled");
        obj.sumAccess = jsobj.getInt("sumAccess");
        // The cast to HashMap<Integer,Integer> is unchecked, so entry types are not verified here.
        obj.accessMap = (java.util.HashMap<java.lang.Integer,java.lang.Integer>)in.readObj("accessMap", false, de.brivetor.ix.client.JSerializer_1434022628.instance);
        obj.userInfo = (de.brivetor.ix.client.UserInfo)in.readObj("userInfo", false, null);
        return obj;
    }
}
