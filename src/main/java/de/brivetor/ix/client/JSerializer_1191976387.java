/*
 * Serializes Any, a value holder with one slot per kind of value, on top of JSerializer_175726414.
 * The scalars and the string go straight into the buffer, and byteArray uses the buffer's
 * byte-array put and get. anyArray goes through JSerializer_1233910153 as an array of Any.
 * objectValue is a nested object that is read back as ValueClass.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1191976387 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_1191976387();

    public JSerializer_1191976387() {
        super(1191976387);
    }

    public JSerializer_1191976387(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        Any obj = (Any)value;
        
        super.internalWrite(value, bout, bbuf);

        bbuf.putBoolean("booleanValue", obj.booleanValue);

        bbuf.putDouble("doubleValue", obj.doubleValue);

        bbuf.putInt("intValue", obj.intValue);

        bbuf.putLong("longValue", obj.longValue);

        bbuf.putString("stringValue", obj.stringValue);

        // type is written as a plain int beside the value slots, and both directions copy every
        // slot whatever type holds.
        bbuf.putInt("type", obj.type);

        bout.writeObj("anyArray", obj.anyArray, false, JSerializer_1233910153.instance);

        bbuf.putArrayByte("byteArray", obj.byteArray);

        bout.writeObj("objectValue", obj.objectValue, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        Any obj = (Any)(value != null ? value : bin.onObjectCreated(new Any()));

        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        obj.booleanValue = js.getBoolean("booleanValue");

        obj.doubleValue = js.getDouble("doubleValue");

        obj.intValue = js.getInt("intValue");

        obj.longValue = js.getLong("longValue");

        obj.stringValue = js.getString("stringValue");

        obj.type = js.getInt("type");

        // The elements of anyArray are themselves Any, so through this key one Any can contain
        // others nested to any depth.
        obj.anyArray = (de.brivetor.ix.client.Any[])bin.readObj("anyArray", false, JSerializer_1233910153.instance);

        obj.byteArray = js.getArrayByte("byteArray");

        obj.objectValue = (de.brivetor.ix.client.ValueClass)bin.readObj("objectValue", false, null);

        return obj;
    }

}
