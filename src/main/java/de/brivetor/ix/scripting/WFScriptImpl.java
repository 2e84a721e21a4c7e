/*
 * Runs the script attached to a workflow node on entry or exit. When hasScript accepts the
 * lowercased name, it calls onEnterNode or onExitNode through executeScriptMethodWith. Otherwise
 * it looks up an object id under two archive folders and, if one is found, sends the diagram and
 * node state to the EloixAutoWSClient, runs the script there and copies the returned diagram's
 * values back into the caller's. Any failure is wrapped in a ScriptException.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.data.ScriptException;
import de.brivetor.ix.exec.EloixAutoWSClient;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.ix.wf.WFScript;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

public class WFScriptImpl extends ScriptImpl implements WFScript{

  private static Log log = LogFactory.getLog(WFScriptImpl.class);
  
  private static String ON_EXIT_NODE = "onExitNode";
  private static String ON_ENTER_NODE = "onEnterNode";
  
	public WFScriptImpl(ExecContext ec) {
		super(ec);
	}

	protected class MyScriptMethod extends ServerScripts.ScriptMethod {

    protected MyScriptMethod(WFDiagram wf, int userId, int nodeId, boolean isExit) {
      // isExit picks the function, and the arguments are client info, user id, diagram and node id
      // in that order; isExit=false calls onEnterNode(ci, userId, wf, nodeId).
      super((isExit) ? ON_EXIT_NODE : ON_ENTER_NODE, new Object[] { ec.ci, userId, wf, nodeId });
    }

    @Override
	  public Object execute(Context cx, ScriptableObject threadScope) {

      if (log.isDebugEnabled())
        log.debug("executeOnEnterExitNode(");
	    
	    Object ret = null;
	  
	    String functionName = getName();
	    if (log.isDebugEnabled())
	      log.debug("functionName="+functionName);
	  
	    if (log.isDebugEnabled())
	      log.debug("callMethod...");
	    // Unlike the base execute, the arguments go to the function as they are, without JavaToJS
	    // conversion, and the result is returned unconverted.
	    ret = ScriptableObject.callMethod(cx, threadScope, functionName, params);
	    if (log.isDebugEnabled())
	      log.debug("callMethod OK, ret="+ret);
	
      if (log.isDebugEnabled())
        log.debug(")executeOnEnterExitNode="+ret);

	    return ret;
    }
  }

  /**
   * Builds a path expression from ixid and the script name under a fixed folder and resolves it to
   * an object id; any exception is logged at debug level and yields the empty string.
   */
  private String getVBScriptObjId(String ixid, String scriptName) {
    
    if (log.isDebugEnabled())
      log.debug("getVBScriptObjId("+ixid+", scriptName");
	    
		String objId = "";
		try {
      String findObjId = "ARCPATH[(E10E1000-E100-E100-E100-E10E10E10E12)]:/"+ixid+"/EloixAuto Scripts/"+scriptName;
      
      if (log.isDebugEnabled())
        log.debug("execute by EloixAutoWS, objId="+findObjId);
		  objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, findObjId, "scriptName");

		} catch (Exception e) {
      log.debug("ignored:"+e);
		}

    if (log.isDebugEnabled())
      log.debug(")getVBScriptObjId="+objId);

    return objId;
	}	
	  
	@Override
	public Object execute(WFDiagram wf, String scriptName, int userId, int nodeId, boolean isExit) throws ScriptException {

	  if (log.isDebugEnabled())
	    log.debug("execute(");

	  Object ret = null;
	  
	  // A null or empty script name runs nothing and returns null.
	  if (scriptName != null && scriptName.length() != 0) {

	    String scriptNameLC = scriptName.toLowerCase();
  	  try {
        if (hasScript(scriptNameLC)) {

          MyScriptMethod m = new MyScriptMethod(wf, userId, nodeId, isExit);
          // Only this branch sets ret; the remote branch below returns null.
          ret = executeScriptMethodWith(scriptNameLC, m);
    		  
        } else {
    	    if (log.isDebugEnabled())
    	      log.debug("is VBS?");
    	    
    	    // "_ALL" is searched first, and the folder named after the instance is tried only when
    	    // that gives no id.
    	    String objId = getVBScriptObjId("_ALL", scriptName);
          if (log.isDebugEnabled())
            log.debug("Script found in _ALL: objId="+objId);

          if (objId == null || objId.length() == 0) {
            objId = getVBScriptObjId(ec.si().getInstanceName(), scriptName);
            if (log.isDebugEnabled())
              log.debug("Script found in <instancename>: objId="+objId);
    	    }
    	    
    			if (objId != null && objId.length() != 0) {
    			  
    	      if (log.isDebugEnabled())
    	        log.debug("get EloixAutoWS");
    			  EloixAutoWSClient eloixAuto = ec.getSession().getEloixAuto(ec);
    
          	  if (log.isDebugEnabled())
                log.debug("send WFDiagram to EloixAutoWS");
    				
          	  // The diagram and node state are sent before executeScript runs, and the diagram is
          	  // read back only afterwards.
          	  eloixAuto.setWFDiagram(wf);		  
          	  
    	      if (log.isDebugEnabled())
    	        log.debug("send workflow state to EloixAutoWS");
    				
          	  eloixAuto.setCurrentWorkflowState(nodeId, isExit);
              
              if (log.isInfoEnabled()) {
                log.info("Execute workflow script by EloixAutoWS, scriptName="+scriptName+", scriptObjId="+objId);
              }
              
              // execute script
    				eloixAuto.executeScript(objId);
    
    	      if (log.isDebugEnabled())
              log.debug("receive WFDiagram from EloixAutoWS");
              
            WFDiagram wf2 = eloixAuto.getWFDiagram();
            
            if (log.isDebugEnabled())
              log.debug("copy WFDiagram values");
            
            // Values from the returned diagram are copied into wf, so the caller sees the changes
            // through its own object.
            WFDiagramDBHelper.copyValuesAfterVBScript(wf, wf2);
    			}
        }
  	  } catch (Throwable e) {
  			// Errors as well as exceptions are caught here and wrapped in ScriptException.
  			throw new ScriptException(e);
  		}
	  }

	  if (log.isDebugEnabled())
	    log.debug(")execute="+ret);
	  return ret;
	}
}
