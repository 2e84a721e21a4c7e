/*
 * Extends the base expression parser with repository lookups and with a compiled script. Lookups
 * for workflows, indexed objects, counters and map data go through the ELOIXWrapper passed to the
 * constructor, so they need that constructor rather than the no-argument one. After addScript
 * compiles code into a script host, functions the base parser does not recognise are forwarded to
 * script methods, and callEventMethod reaches the script's onEvent. The script, its host and the
 * event flag are shared state: call addScript before setScriptVariable or callEventMethod, and
 * call close when done to release the host.
 */
package eu.fenvatia.elo.easyapi;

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

	protected ELOIXWrapper ixWrapper = null;
	protected ELOScriptHost scriptHost = null;
	protected ELOScript script = null;
	/**
	 * Set by addScript from a plain text search, not by parsing; no code here sets it back to
	 * false.
	 */
	protected boolean eventMethod = false;

	protected Logger log = LoggerFactory.getLogger(ELOIXExpressionParser.class);

	public ELOIXExpressionParser() {
		super();
	}

	/**
	 * Scripts see the wrapper as ixWrapper and this parser's logger as log; ix is added only when
	 * the wrapper is non-null.
	 */
	public ELOIXExpressionParser(ELOIXWrapper ixWrapper) {
		super();
		this.ixWrapper = ixWrapper;

		// add global scope properties/functions
		ScriptableObject.putProperty(globalScope, "ixWrapper", ixWrapper);
		ScriptableObject.putProperty(globalScope, "log", log);

		if (ixWrapper != null) {
			ScriptableObject.putProperty(globalScope, "ix", ixWrapper.m_ixClient.ix());
		}
	}

	/**
	 * The host is created once and reused, and each call compiles a new script that replaces the
	 * previous one. The "onevent(" check is case-insensitive text matching, so a comment or string
	 * containing it also sets the flag.
	 */
	public void addScript(String scriptCode) throws Exception {

		if (scriptHost == null) {
			scriptHost = new ELOScriptHost(this.ixWrapper, null);
		}

		StringReader reader = null;
		try {
			if (scriptCode.toLowerCase().contains("onevent(")) {
				eventMethod = true;
			}

			reader = new StringReader(scriptCode);
			script = scriptHost.compileScript(reader, "internal");
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
	}

	public ELOScript getScript() {
		return script;
	}

	/**
	 * Targets the compiled script's current scope when a script exists, otherwise the global
	 * scope; if the put throws, it is retried on the global scope.
	 */
	public void setScriptVariable(String name, Object obj) {

		try {
			if (script != null) {
				ScriptableObject.putProperty(script.m_currentScope, name, obj);
			} else {
				ScriptableObject.putProperty(globalScope, name, obj);
			}
		} catch (Exception ex) {
			ScriptableObject.putProperty(globalScope, name, obj);
		}
	}

	public void callEventMethod(String eventName) {
		callEventMethod(eventName, null);
	}

	public void callEventMethod(String eventName, Object parameter) {
		callEventMethod(eventName, parameter, null);
	}

	/**
	 * Does nothing unless addScript saw "onevent(". A non-null logObj replaces log in the global
	 * scope and is not restored afterwards, so later calls still see it. onEvent receives the
	 * event name and the parameter as its two arguments.
	 */
	public void callEventMethod(String eventName, Object parameter, Logger logObj) {

		if (this.hasEventMethod()) {
			if (logObj != null) {
				ScriptableObject.putProperty(globalScope, "log", logObj);
			}
			script.callMethod("onEvent", new Object[] { eventName, parameter });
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
	 * Only "ACTIVE" or "FINISHED" in any case filter by type; any other value searches all types.
	 * The count comes from the first batch only, requested with a limit of 2000, and the search is
	 * closed right after so no search stays open on the server.
	 */
	protected int countWorkflows(String guidObject, String templateName, String workflowType) throws Exception {
		int ret = 0;

		FindWorkflowInfo fwi = new FindWorkflowInfo();
		WFDiagramZ diagz = WFDiagramC.mbOnlyLock;

		fwi.setObjId(guidObject);
		if (workflowType != null && workflowType.length() > 0) {
			if (workflowType.equalsIgnoreCase("ACTIVE")) {
				fwi.setType(WFTypeC.ACTIVE);
			} else if (workflowType.equalsIgnoreCase("FINISHED")) {
				fwi.setType(WFTypeC.FINISHED);
			}
		}
		if (templateName != null && templateName.length() > 0) {
			fwi.setTemplateId(templateName);
		}

		FindResult fr = ixWrapper.getIx().ix().findFirstWorkflows(fwi, 2000, diagz);
		if (fr.getWorkflows() != null) {
			ret = fr.getWorkflows().length;
		}
		ixWrapper.getIx().ix().findClose(fr.getSearchId());

		return ret;
	}

	/**
	 * Returns "" when nothing matches, otherwise the first id converted to a string.
	 */
	protected String findFirst(Object[] indexNames, Object[] indexValues, String maskName) throws Exception {

		Object[] arr = findByIndex(indexNames, indexValues, maskName);
		String ret = "";
		if (arr.length > 0) {
			ret = ExpressionUtils.convertToString(arr[0]);
		}
		return ret;
	}

	/**
	 * The loop runs over indexNames, so indexValues must be at least as long. Each entry is
	 * converted with ExpressionUtils.convertToString before the wrapper search.
	 */
	protected String[] findByIndex(Object[] indexNames, Object[] indexValues, String maskName) throws Exception {
		String[] strIndexNames = new String[indexNames.length];
		String[] strIndexValues = new String[indexValues.length];

		for (int i = 0; i < indexNames.length; i++) {
			strIndexNames[i] = ExpressionUtils.convertToString(indexNames[i]);
			strIndexValues[i] = ExpressionUtils.convertToString(indexValues[i]);
		}

		return ixWrapper.findIdsByIndex(strIndexNames, strIndexValues, maskName);
	}

	protected int getCounterValue(String counterName, boolean increment) throws Exception {
		int ret = -1;

		ret = ixWrapper.getCounter(counterName, increment);
		return ret;
	}

	/**
	 * A null distinct means true. The object is checked out with only its id and no lock to get
	 * the numeric id, which keys the read of the "objekte" map, also without a lock. MapUtils then
	 * picks the entries by prefix.
	 */
	protected String[] getMapValues(String objId, String prefix, Boolean distinct) throws Exception {
		String[] ret = null;

		if (distinct == null) {
			distinct = true;
		}

		Sord sord = ixWrapper.getIx().ix().checkoutSord(objId, SordC.mbOnlyId, LockC.NO);
		MapData md = ixWrapper.getIx().ix().checkoutMap("objekte", Integer.toString(sord.getId()), null, LockC.NO);

		ret = MapUtils.getMapValues(md, prefix, distinct);
		return ret;
	}

	/**
	 * Sends the base parser's map lookups to getMapValues.
	 */
	@Override
	protected String[] getMapData(String objId, String prefix, Boolean distinct) throws Exception {
		return getMapValues(objId, prefix, distinct);
	}

	@Override
	protected Object virtualEvalFunc(ExpressionFunctionElement functionElement, ExpressionDictionary dic,
			ArrayList parameters) throws Exception {

		Object res = super.virtualEvalFunc(functionElement, dic, parameters);

		// Functions the base parser does not know are passed on to the script, and the script's
		// return value is used as the result.
		if (res == ExpressionNull.INVALID_FUNCTION) {
			// Without a script, the INVALID_FUNCTION marker is returned unchanged; with one, the
			// parameters are passed to the script method in their original order.
			if (this.script != null) {
				res = this.script.callMethod(functionElement.getFunctionName(), parameters.toArray());
			}
		}

		return res;
	}

}
