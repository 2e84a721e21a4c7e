/*
 * Extends the generic expression parser with lookups against the index server and with an optional
 * compiled script. The wrapper passed in is exposed to scripts, and its connection is used for the
 * workflow, index, counter and map lookups. addScript compiles code through a script host that is
 * created on first use. Once a script is added, unknown expression functions are forwarded to it,
 * and callEventMethod can call its onEvent function. close releases the script host and should
 * follow the last script call.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.MapData;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFDiagramZ;
import de.brivetor.ix.client.WFTypeC;

import eu.fenvatia.elo.easyapi.utils.MapUtils;
import eu.fenvatia.elo.easyapi.utils.MaskUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.parsers.ECMExpressionParser;
import eu.fenvatia.parsers.ExpressionDictionary;
import eu.fenvatia.parsers.ExpressionFunctionElement;
import eu.fenvatia.parsers.ExpressionNull;
import eu.fenvatia.parsers.ExpressionUtils;

import java.io.StringReader;
import java.util.ArrayList;

import org.mozilla.javascript.ScriptableObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOIXExpressionParser extends ECMExpressionParser {
    public ELOIXExpressionParser() {
        super();
    }

    /**
     * The "ixWrapper" and "log" script variables are always set, but "ix" is only set when a
     * wrapper is given.
     */
    public ELOIXExpressionParser(final ELOIXWrapper ixWrapper) {
        super();
        this.ixWrapper = ixWrapper;
        ScriptableObject.putProperty(this.globalScope, "ixWrapper", ixWrapper);
        ScriptableObject.putProperty(this.globalScope, "log", log);
        if (ixWrapper != null) {
            ScriptableObject.putProperty(this.globalScope, "ix", ixWrapper.getIx());
        }
    }

    /**
     * Each call replaces the current script. The onEvent check is a plain case-insensitive text
     * search, so "onEvent(" inside a comment also counts. Once set, the flag stays true even if a
     * later script lacks the function.
     */
    public void addScript(String scriptCode) throws Exception {
        if (scriptHost == null) {
            scriptHost = new ELOScriptHost(ixWrapper, null);
        }

        StringReader reader = null;

        try {
            if (scriptCode.toLowerCase().contains("onevent(")) {
                eventMethod = true;
            }
          
            reader = new StringReader(scriptCode);
            this.script = scriptHost.compileScript(reader, "internal");

        } finally {

            if (reader != null) {
                reader.close();
            }

        }

    }

    public ELOScript getScript() {
        return this.script;
    }

    /**
     * Before addScript, variables go to the global scope; afterwards they go to the script's
     * current scope. On any failure the global scope is used instead.
     */
    public void setScriptVariable(String name, Object obj) {
        try {
            if (this.script != null) {
                ScriptableObject.putProperty(this.script.m_currentScope, name, obj);
            } else {
                ScriptableObject.putProperty(this.globalScope, name, obj);
            }
        } catch (Exception ex) {
            ScriptableObject.putProperty(this.globalScope, name, obj);

        }
    }

    public void callEventMethod(String eventName) {
        callEventMethod(eventName, null);
    }

    public void callEventMethod(String eventName, Object parameter) {
        callEventMethod(eventName, parameter, null);
    }

    /**
     * Does nothing unless an added script's text contained "onevent(". A given logger replaces the
     * global "log" variable and remains there for later calls. onEvent always receives two
     * arguments, so the parameter may be null.
     */
    public void callEventMethod(String eventName, Object parameter, Logger logObj) {
        if (hasEventMethod()) {

            if (logObj != null) {
                ScriptableObject.putProperty(this.globalScope, "log", logObj);
            }

            this.script.callMethod("onEvent", new Object[] {eventName, parameter});

        }
    }

    public boolean hasEventMethod() {
        return eventMethod;
    }

    public void close() {
        if (scriptHost != null) {
            scriptHost.close();
        }
    }

    /**
     * Only the first result chunk of at most 2000 workflows is counted, so 2000 is the largest
     * possible result. A workflowType other than "ACTIVE" or "FINISHED" leaves the type filter
     * unset. The search is closed after counting.
     */
    protected int countWorkflows(String guidObject, String templateName, String workflowType) throws Exception {
        int ret = 0;

        FindWorkflowInfo fwi = new FindWorkflowInfo();
        WFDiagramZ diagz = WFDiagramC.mbOnlyLock;

        fwi.setObjId(guidObject);

        if ((workflowType != null) && (workflowType.length() > 0)) {
            if (workflowType.equalsIgnoreCase("ACTIVE")) {
                fwi.setType(WFTypeC.ACTIVE);
            } else if (workflowType.equalsIgnoreCase("FINISHED")) {
                fwi.setType(WFTypeC.FINISHED);
            }
        }

        if ((templateName != null) && (templateName.length() > 0)) {
            fwi.setTemplateId(templateName);
        }
        
        FindResult fr = this.ixWrapper.getIx().ix().findFirstWorkflows(fwi, 2000, diagz);

        if (fr.getWorkflows() != null) {
            ret = fr.getWorkflows().length;
        }

        ixWrapper.getIx().ix().findClose(fr.getSearchId());

        return ret;
    }

    /**
     * The method to enable "FindFirst" requests to the ELOIXWrapper object.
     * 
     * @param indexNames The names of the values to search for
     * @param indexValues The values to use as searchTerms
     * @param maskName The mask to search within
     * @return The (GUID) of the object with the supplied values or an empty string if nothing was found
     * @throws Exception In case of an error from the IndexServer
     */
    protected String findFirst(Object[] indexNames, Object[] indexValues, String maskName) throws Exception {
        // Only the first hit is used, converted to a string; no hits gives "".
        Object[] arr = findByIndex(indexNames, indexValues, maskName);
        String ret = "";

        if (arr.length > 0) {
            ret = ExpressionUtils.convertToString(arr[0]);
        }

        return ret;
    }

    /**
     * The mask is only looked up when maskName is not empty. Gen2 masks are searched through an
     * aspect search with the raw values, and any other mask gets both names and values converted
     * to strings. indexValues must be at least as long as indexNames, since both are read by the
     * same index.
     */
    protected String[] findByIndex(Object[] indexNames, Object[] indexValues, String maskName) throws Exception {

        DocMask docMask =
            (StringUtils.isEmptyString(maskName) == false) ? this.ixWrapper.getMaskCache().queryMask(maskName) : null;

        boolean isGen2Mask = MaskUtils.isGen2Mask(docMask);
        String[] guidList = null;

        if (isGen2Mask) {
            ELOSordAspectSearch search = new ELOSordAspectSearch(this.ixWrapper, docMask);

            for (int i = 0; i < indexNames.length; i++) {
                search.addFilter(ExpressionUtils.convertToString(indexNames[i]), indexValues[i]);
            }

            guidList = search.findByIndex(null, null);

        } else {

            String[] strIndexNames = new String[indexNames.length];
            String[] strIndexValues = new String[indexValues.length];

            for (int i = 0; i < indexNames.length; i++) {
                strIndexNames[i] = ExpressionUtils.convertToString(indexNames[i]);
                strIndexValues[i] = ExpressionUtils.convertToString(indexValues[i]);
            }

            guidList = this.ixWrapper.findIdsByIndex(strIndexNames, strIndexValues, maskName);

        }

        return guidList;
    }

    protected int getCounterValue(String counterName, boolean increment) throws Exception {
        int ret = ixWrapper.getCounter(counterName, increment);

        return ret;
    }

    /**
     * A null distinct becomes true. The first checkout only turns objId into the numeric object
     * id, because the "objekte" map is keyed by that id as text: for example, sord id 4711 reads
     * the map with key "4711".
     */
    protected String[] getMapValues(String objId, String prefix, Boolean distinct) throws Exception {
        if (distinct == null) {
            distinct = true;
        }

        Sord sord = ixWrapper.getIx().ix().checkoutSord(objId, SordC.mbOnlyId, LockC.NO);
        MapData md = ixWrapper.getIx().ix().checkoutMap("objekte", Integer.toString(sord.getId()), null, LockC.NO);
        String[] ret = MapUtils.getMapValues(md, prefix, distinct);

        return ret;
    }

    @Override
    protected Object virtualEvalFunc(final ExpressionFunctionElement functionElement, final ExpressionDictionary dic,
            final ArrayList parameters) throws Exception {

        // The base parser is asked first, so its built-in functions win over script functions of
        // the same name. Without a script, an unknown function stays INVALID_FUNCTION.
        Object res = super.virtualEvalFunc(functionElement, dic, parameters);

        // Unknown functions are forwarded to a script function of the same name, and the script's
        // result is returned.
        if ((res == ExpressionNull.INVALID_FUNCTION) && (this.script != null)) {

            res = this.script.callMethod(functionElement.getFunctionName(), parameters.toArray());

        }

        return res;
    }

    protected String[] getMapData(String objId, String prefix, Boolean distinct) throws Exception {
        return null;
    }

    protected ELOIXWrapper ixWrapper = null;
    /**
     * Created lazily by addScript and released by close.
     */
    protected ELOScriptHost scriptHost = null;
    protected ELOScript script = null;
    /**
     * Set by addScript and checked by hasEventMethod before onEvent is called.
     */
    protected boolean eventMethod = false;
    protected Logger log = LoggerFactory.getLogger(ELOIXExpressionParser.class);
}
