/*
 * Converts BRequest_IXServicePortIF_controlBackgroundThread to and from JSON with two nested
 * values, ci and jobState, both passed through bout.writeObj and bin.readObj with null as
 * serializer. internalRead fills a passed-in request or creates and registers a new one. It then
 * casts each value to ClientInfo and JobState.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_796672607 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_796672607();

    public JSerializer_796672607()
    {
        super(796672607);
    }
    
    public JSerializer_796672607(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BRequest_IXServicePortIF_controlBackgroundThread obj = (BRequest_IXServicePortIF_controlBackgroundThread)jsonValue;

           bout.writeObj("ci", obj.ci, false, null);
               
           // jobState is written under the key that internalRead later looks up; the two names
           // must stay identical.
           bout.writeObj("jobState", obj.jobState, false, null);
         
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final BRequest_IXServicePortIF_controlBackgroundThread obj = (jsonValue != null ? (BRequest_IXServicePortIF_controlBackgroundThread)jsonValue : (BRequest_IXServicePortIF_controlBackgroundThread)bin.onObjectCreated(new BRequest_IXServicePortIF_controlBackgroundThread()));
        final BJsonObject js = bin.currentObject;

obj.ci = (ClientInfo)bin.readObj("ci", false, null);
               obj.jobState = (JobState)bin.readObj("jobState", false, null);
         
        return obj;
    }

}
