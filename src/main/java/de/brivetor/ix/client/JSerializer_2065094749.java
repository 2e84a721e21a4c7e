/*
 * Maps SordType to and from JSON under type id 2065094749. After JSerializer_175726414, it writes
 * id and name as scalars, then three icon fields and the extensions array through writeObj.
 * internalRead reads the same keys in the same order and casts the icons to FileData.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2065094749 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2065094749();

    public JSerializer_2065094749() {
        super(2065094749);
    }

    public JSerializer_2065094749(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        SordType objTyped = (SordType)obj;
        super.internalWrite(obj, bout, bbuf);
        bbuf.putInt("id", objTyped.id);
        bbuf.putString("name", objTyped.name);
        bout.writeObj("disabledIcon", objTyped.disabledIcon, false, null);
        // extensions is the only field here passed with true as the flag argument, and
        // internalRead passes true for it as well; the two calls must keep matching. It is written
        // and read with JSerializer_1888107655.
        bout.writeObj("extensions", objTyped.extensions, true, JSerializer_1888107655.instance);
        bout.writeObj("icon", objTyped.icon, false, null);
        bout.writeObj("workflowIcon", objTyped.workflowIcon, false, null);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        SordType objTyped = (SordType)(obj != null ? obj : bin.onObjectCreated(new SordType()));
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        objTyped.id = js.getInt("id");
        objTyped.name = js.getString("name");
        // disabledIcon, icon and workflowIcon all use a null serializer on both sides.
        objTyped.disabledIcon = (FileData)bin.readObj("disabledIcon", false, null);
        objTyped.extensions = (String[])bin.readObj("extensions", true, JSerializer_1888107655.instance);
        objTyped.icon = (FileData)bin.readObj("icon", false, null);
        objTyped.workflowIcon = (FileData)bin.readObj("workflowIcon", false, null);
        return objTyped;
    }
}
