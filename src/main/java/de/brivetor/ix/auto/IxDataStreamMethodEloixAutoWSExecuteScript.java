/*
 * Carries an executeScript call to an EloixAutoWS target. The script id, the string result and the
 * exception text go through the stream in that order. execute passes the id, stores the returned
 * string, and clears the id afterwards whether the call worked or not.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  executeScript <br>
*/
public class IxDataStreamMethodEloixAutoWSExecuteScript implements IxDataStream.Method {

    /**
     * Passed as the scriptId argument of executeScript; null after every execute.
     */
    public String scriptObjId;

    /**
     * Filled only when the call returns normally; on failure it keeps the value it had.
     */
    public String ixdatastreamMethodReturn;

    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript) obj;
        o.scriptObjId = is.readString();
        o.ixdatastreamMethodReturn = is.readString();
        o.ixdatastreamMethodException = is.readString();
    }

    /**
     * Writes the same three fields in the order read expects them.
     */
    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript) obj;
        os.writeString(o.scriptObjId);
        os.writeString(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoWS";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoWS localTargetInterface = (de.brivetor.ix.auto.EloixAutoWS) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.executeScript(scriptObjId);
        } catch (Throwable e) {
            // Holds e.toString(), so the text starts with the Throwable's class name.
            ixdatastreamMethodException = e.toString();
        } finally {
            scriptObjId = null;
        }
    }
}
