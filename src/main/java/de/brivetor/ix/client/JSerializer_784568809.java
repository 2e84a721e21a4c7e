/*
 * Converts WFNodeHistory to and from JSON on top of JSerializer_175726414, which first handles the
 * parent type's fields on the same object. After that, each method handles four strings, nodeId,
 * twenty succ_ ints, userId and userName as flat keys, with no nested objects. Both methods walk
 * the fields in the same order, and every key written in internalWrite has a matching getter in
 * internalRead. Adding a field therefore means touching both lists.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_784568809 extends JSerializer_175726414
{
    public static final BSerializer instance = new JSerializer_784568809();

    public JSerializer_784568809()
    {
        super(784568809);
    }
    
    public JSerializer_784568809(int typeId)
    {
        super(typeId);
    }

    @Override
    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final WFNodeHistory obj = (WFNodeHistory)jsonValue;

        // The superclass writes its fields first, into the same bbuf, before this type's own keys
        // are added.
        super.internalWrite(jsonValue, bout, bbuf);
                
           bbuf.putString("enterDateIso", obj.enterDateIso);
             
           bbuf.putString("exitDateIso", obj.exitDateIso);
             
           bbuf.putString("flowGuid", obj.flowGuid);
             
           bbuf.putString("histGuid", obj.histGuid);
             
           bbuf.putInt("nodeId", obj.nodeId);
             
           // The succ_ keys run in string order, so succ_10 to succ_19 sit between succ_1 and
           // succ_2, and internalRead follows the same order. Only the twenty slots succ_0 to
           // succ_19 are handled; a further successor field would need its own put and get.
           bbuf.putInt("succ_0", obj.succ_0);
             
           bbuf.putInt("succ_1", obj.succ_1);
             
           bbuf.putInt("succ_10", obj.succ_10);
             
           bbuf.putInt("succ_11", obj.succ_11);
             
           bbuf.putInt("succ_12", obj.succ_12);
             
           bbuf.putInt("succ_13", obj.succ_13);
             
           bbuf.putInt("succ_14", obj.succ_14);
             
           bbuf.putInt("succ_15", obj.succ_15);
             
           bbuf.putInt("succ_16", obj.succ_16);
             
           bbuf.putInt("succ_17", obj.succ_17);
             
           bbuf.putInt("succ_18", obj.succ_18);
             
           bbuf.putInt("succ_19", obj.succ_19);
             
           bbuf.putInt("succ_2", obj.succ_2);
             
           bbuf.putInt("succ_3", obj.succ_3);
             
           bbuf.putInt("succ_4", obj.succ_4);
             
           bbuf.putInt("succ_5", obj.succ_5);
             
           bbuf.putInt("succ_6", obj.succ_6);
             
           bbuf.putInt("succ_7", obj.succ_7);
             
           bbuf.putInt("succ_8", obj.succ_8);
             
           bbuf.putInt("succ_9", obj.succ_9);
             
           bbuf.putInt("userId", obj.userId);
             
           bbuf.putString("userName", obj.userName);
         
    }

    @Override
    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        // Creates the object only when no caller passed one in; otherwise the caller's instance
        // receives these fields.
        final WFNodeHistory obj = (jsonValue != null ? (WFNodeHistory)jsonValue : (WFNodeHistory)bin.onObjectCreated(new WFNodeHistory()));

        super.internalRead(obj, bin);
        
        // Read after the superclass call, so js is whatever bin.currentObject holds once the
        // parent fields are done.
        final BJsonObject js = bin.currentObject;

obj.enterDateIso = js.getString("enterDateIso");
               obj.exitDateIso = js.getString("exitDateIso");
               obj.flowGuid = js.getString("flowGuid");
               obj.histGuid = js.getString("histGuid");
               // nodeId, userId and the succ_ values come back through getInt, matching the putInt
               // calls that wrote them.
               obj.nodeId = js.getInt("nodeId");
               obj.succ_0 = js.getInt("succ_0");
               obj.succ_1 = js.getInt("succ_1");
               obj.succ_10 = js.getInt("succ_10");
               obj.succ_11 = js.getInt("succ_11");
               obj.succ_12 = js.getInt("succ_12");
               obj.succ_13 = js.getInt("succ_13");
               obj.succ_14 = js.getInt("succ_14");
               obj.succ_15 = js.getInt("succ_15");
               obj.succ_16 = js.getInt("succ_16");
               obj.succ_17 = js.getInt("succ_17");
               obj.succ_18 = js.getInt("succ_18");
               obj.succ_19 = js.getInt("succ_19");
               obj.succ_2 = js.getInt("succ_2");
               obj.succ_3 = js.getInt("succ_3");
               obj.succ_4 = js.getInt("succ_4");
               obj.succ_5 = js.getInt("succ_5");
               obj.succ_6 = js.getInt("succ_6");
               obj.succ_7 = js.getInt("succ_7");
               obj.succ_8 = js.getInt("succ_8");
               obj.succ_9 = js.getInt("succ_9");
               obj.userId = js.getInt("userId");
               obj.userName = js.getString("userName");
         
        return obj;
    }

}
