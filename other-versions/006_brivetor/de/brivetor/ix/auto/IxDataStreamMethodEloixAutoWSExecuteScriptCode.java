/*
 * Carries one executeScriptCode call to an EloixAutoWS target. The two string arguments, the
 * string result and the exception text move through the stream in one fixed order, and execute
 * runs the call and stores its result. The arguments are cleared after the call, so the object
 * then holds only the outcome.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  executeScriptCode <br>
*/
public class IxDataStreamMethodEloixAutoWSExecuteScriptCode implements IxDataStream.Method {

    public String scriptName;

    /**
     * Passed as the second argument, the language parameter of executeScriptCode.
     */
    public String scriptLanguage;

    /**
     * Set by execute from the target's return value; left unchanged if the call throws.
     */
    public String ixdatastreamMethodReturn;

    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode) obj;
        o.scriptName = is.readString();
        o.scriptLanguage = is.readString();
        o.ixdatastreamMethodReturn = is.readString();
        o.ixdatastreamMethodException = is.readString();
    }

    /**
     * The four strings are written in the order read takes them, so a new field must go into both
     * methods at the same position.
     */
    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode) obj;
        os.writeString(o.scriptName);
        os.writeString(o.scriptLanguage);
        os.writeString(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoWS";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoWS localTargetInterface = (de.brivetor.ix.auto.EloixAutoWS) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.executeScriptCode(scriptName, scriptLanguage);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Runs on success and on failure alike, so both arguments are null after every
            // execute.
            scriptName = null;
            scriptLanguage = null;
        }
    }
}
