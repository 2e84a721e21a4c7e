/*
 * Runs a named workflow script against a diagram held by a WFDiagramDBHelper and keeps the
 * diagram's display members in step around the run. Subclasses supply updateDisplayMembers, and
 * the context holds the script engine, database, resources, locale and per-workflow user objects
 * that a run needs. executeScript first takes the diagram value from the helper and calls the
 * helper's updateDisplayMembers with false. It then runs the script and calls updateDisplayMembers
 * with true. Finally it reports node changes through OnNodesChanged.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.ScriptException;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class WFExecContext {

	private WFScript sctxt;
	public final DB db;
	public final ResourceBundle res;
	public final Locale locale;
	public final UserObjsInWF userObjsInWF;
	private static Log log = LogFactory.getLog(WFExecContext.class);
	
	public WFExecContext(DB db, WFScript sctxt, 
			UserObjsInWF userObjsInWF,
			ResourceBundle res, Locale locale) {
		this.db = db;
		this.sctxt = sctxt;
		this.res = res;
		this.locale = locale;
		this.userObjsInWF = userObjsInWF;
	}

	/**
	 * Checked wrapper (it extends Throwable, not Exception) for a display-member update failure;
	 * executeScript rewraps it in a ScriptException.
	 */
	public static class UpdateDisplayMembersException extends Throwable {
		
		private static final long serialVersionUID = 1L;
		
		private Throwable innerException;
		
		public UpdateDisplayMembersException(Throwable e) {
			innerException = e;
		}
		
		/**
		 * Delegates to the wrapped cause, so a null cause makes this throw a NullPointerException.
		 */
		public String toString() {
			return innerException.toString();
		}
	}
	
	public abstract void updateDisplayMembers(WFDiagramDBHelper wfH, boolean set) throws UpdateDisplayMembersException;
			
	/**
	 * A null or empty script_name returns null without touching wfH at all. If the script throws,
	 * the second display-member update and OnNodesChanged are skipped.
	 */
	public Object executeScript(WFDiagramDBHelper wfH, String script_name,
			int user_id, int node_id, boolean is_exit) throws ScriptException {
		if (log.isDebugEnabled()) {
			log.debug("executeScript(" + script_name);
		}
		Object obj = null;
		
		if (script_name != null && script_name.length() != 0) {
			if (log.isDebugEnabled()) {
				log.debug("wfh.toValue()");
			}
			WFDiagram wf = wfH.toValue();
			
			try {
				wfH.updateDisplayMembers(false);
			} catch (UpdateDisplayMembersException e) {
				log.error("Cannot update display members.", e);
				throw new ScriptException(e);
			}

			obj = sctxt.execute(wf, script_name, user_id, node_id, is_exit);
					
			try {
				wfH.updateDisplayMembers(true);
			} catch (UpdateDisplayMembersException e) {
				log.error("Cannot update display members.", e);
				throw new ScriptException(e);
			}

			wfH.OnNodesChanged();
		}

		return obj;
	}

}
