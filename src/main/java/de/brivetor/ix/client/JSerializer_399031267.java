/*
 * Serializes EloIxOpt_old. After the JSerializer_175726414 superclass handles its part, the int
 * optNo and the strings optVal and remark are written and read under their own names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
* Serializer for objects of type EloIxOpt_old.
*/
public class JSerializer_399031267 extends JSerializer_175726414 {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_399031267();

    public JSerializer_399031267() {
        super(399031267);
    }

    /**
     * Lets a derived serializer keep this mapping under another type id.
     */
    public JSerializer_399031267(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         EloIxOpt_old obj = (EloIxOpt_old)value; 
        // Superclass fields are handled before optNo, optVal and remark in both methods.
        super.internalWrite(value, bout, bbuf);
        bbuf.putInt("optNo", obj.optNo);
        bbuf.putString("optVal", obj.optVal);
        bbuf.putString("remark", obj.remark);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // An object passed in by a derived serializer is filled in place; otherwise a new
         // EloIxOpt_old is created and registered with bin.
         EloIxOpt_old obj = (EloIxOpt_old)(value != null ? value : bin.onObjectCreated(new EloIxOpt_old()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.optNo = js.getInt("optNo");
        obj.optVal = js.getString("optVal");
        obj.remark = js.getString("remark");
        return obj;
    }
}
