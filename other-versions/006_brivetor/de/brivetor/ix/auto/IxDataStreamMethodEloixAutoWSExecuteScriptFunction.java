/*
 * Carries one executeScriptFunction call to an EloixAutoWS target. The function name, its string
 * parameter array, the string result and the exception text move through the stream in a fixed
 * order. execute invokes the target with the name and parameters and keeps the result. The
 * arguments are dropped after the call whether it succeeded or not.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  executeScriptFunction <br>
*/
public class IxDataStreamMethodEloixAutoWSExecuteScriptFunction implements IxDataStream.Method {

    public String functionName;

    /**
     * Sent with readArrayString and writeArrayString, unlike the single strings around it, and
     * passed to the target as given.
     */
    public String [] functionParams;

    public String ixdatastreamMethodReturn;

    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction) obj;
        o.functionName = is.readString();
        // Must stay second, matching the writeArrayString call in write.
        o.functionParams = is.readArrayString();
        o.ixdatastreamMethodReturn = is.readString();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction) obj;
        os.writeString(o.functionName);
        os.writeArrayString(o.functionParams);
        os.writeString(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoWS";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoWS localTargetInterface = (de.brivetor.ix.auto.EloixAutoWS) targetInterface;
            // If the cast or the call throws, this assignment is skipped and the return field
            // keeps its earlier value.
            ixdatastreamMethodReturn = localTargetInterface.executeScriptFunction(functionName, functionParams);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            functionName = null;
            functionParams = null;
        }
    }
}
