package de.brivetor.ix.data;

import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.SimpleDBSequences;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Zugriff auf die Datenbanksequenzen.
 */
public class DBSequences extends SimpleDBSequences
{
	private Logger log = LoggerFactory.getLogger(DBSequences.class);

	/** Sequenzname in Oracle **/
	private static final String SEQ_ORCL_COL_HAFTNOTIZ = "HAFTNOTIZ_NOTEID.nextval";
	/** Sequenzname in Oracle **/
	private static final String SEQ_ORCL_COL_DOCMASK = "DOCMASKS_MASKNO.nextval";
	/** Sequenzname in Oracle **/
	private static final String SEQ_ORCL_COL_WIEDERVORLAGE = "WIEDERVORLAGE_WVIDENT.nextval";
	/** Sequenzname in Oracle **/
	private static final String SEQ_ORCL_COL_OBJEKTE = "OBJEKTE_OBJID.nextval";
	/** Sequenzname in Oracle **/
	private static final String SEQ_ORCL_COL_WORKFLOWACTIVEDOC = "WORKFLOWACTIVEDOC_WF_FLOWID.nextval";
	/** Sequenzname in Oracle **/
	private static final String SEQ_ORCL_COL_WORKFLOWTEMPL = "WORKFLOWTEMPL_WF_FLOWID.nextval";
	/** Tabelle fuer Sequenzabfragen in Oracle **/
	private static final String SEQ_ORCL_FROM = "dual";

	/**
	 * Konstruktor
	 * 
	 * @param dbc
	 *            DBConnection
	 * @throws SQLException
	 */
	public DBSequences(DBConnection dbc) throws SQLException
	{
		super(dbc);
	}

	/**
	 * Erhoehe den Wert des Zaehlers fuer OBJID.
	 * 
	 * @param dbc
	 *            DBConnection
	 * @return Neue objid
	 * @throws SQLException
	 */
	public int getNextObjid(DBConnection dbc) throws SQLException
	{
		// Arguments give the sequence name, the counter name, the column and table, and the Oracle
		// sequence expression with its table; getDBSequencesIF picks whichever form the database
		// uses.
		int rslt = getDBSequencesIF().getNextValue(dbc, "OBJEKTE_OBJID",
				"COUNTER_OBJEKTE_OBJID", "objid", "objekte",
				SEQ_ORCL_COL_OBJEKTE, SEQ_ORCL_FROM);

		// The check avoids building the message string when debug logging is off.
		if (this.log.isDebugEnabled())
			this.log.debug("getNextObjid = " + String.valueOf(rslt));

		return rslt;
	}

	/**
	 * Erhoehe den Wert des Zaehlers fuer MASKNO.
	 * 
	 * @param dbc
	 *            DBConnection
	 * @return Neue maskno
	 * @throws SQLException
	 */
	public int getNextMaskno(DBConnection dbc) throws SQLException
	{
		int rslt = getDBSequencesIF().getNextValue(dbc, "DOCMASKS_MASKNO",
				"COUNTER_DOCMASKS_MASKNO", "maskno", "docmasks",
				SEQ_ORCL_COL_DOCMASK, SEQ_ORCL_FROM);

		if (this.log.isDebugEnabled())
			this.log.debug("getNextMaskno = " + String.valueOf(rslt));

		return rslt;
	}

	/**
	 * Erhoehe den Wert des Zaehlers fuer NOTEID.
	 * 
	 * @param dbc
	 *            DBConnection
	 * @return Neue noteid
	 * @throws SQLException
	 */
	public int getNextNoteid(DBConnection dbc) throws SQLException
	{
		int rslt = getDBSequencesIF().getNextValue(dbc, "HAFTNOTIZ_NOTEID",
				"COUNTER_HAFTNOTIZ_NOTEID", "noteid", "haftnotiz",
				SEQ_ORCL_COL_HAFTNOTIZ, SEQ_ORCL_FROM);

		if (this.log.isDebugEnabled())
			this.log.debug("getNextNoteid = " + String.valueOf(rslt));

		return rslt;
	}

	/**
	 * Erhoehe und hole den Wert des Zaehlers fuer WVIDENT.
	 * 
	 * @param dbc
	 *            DBConnection
	 * @return Neuer WVIDENT-Wert
	 * @throws SQLException
	 */
	public int getNextWvident(DBConnection dbc) throws SQLException
	{
		int rslt = getDBSequencesIF().getNextValue(dbc, "WIEDERVORLAGE_WVIDENT",
				"COUNTER_WIEDERVORLAGE_WVIDENT", "wvident", "wiedervorlage",
				SEQ_ORCL_COL_WIEDERVORLAGE, SEQ_ORCL_FROM);

		if (this.log.isDebugEnabled())
			this.log.debug("getNextWvident = " + String.valueOf(rslt));

		return rslt;
	}

	/**
	 * Erhoehe den Wert des Zaehlers fuer WF_FLOWID.
	 * 
	 * @param dbc
	 *            DBConnection
	 * @return Neue flowid fuer aktive Workflows
	 * @throws SQLException
	 */
	public int getNextActiveFlowid(DBConnection dbc) throws SQLException
	{
		// Active workflows and workflow templates both use the column wf_flowid but draw from
		// separate sequences and counters, so IDs from the two tables can overlap.
		int rslt = getDBSequencesIF().getNextValue(dbc, "WORKFLOWACTIVEDOC_WF_FLOWID",
				"COUNTER_WORKFLOWACTIVEDOC_WF_FLOWID", "wf_flowid",
				"workflowactivedoc", SEQ_ORCL_COL_WORKFLOWACTIVEDOC, SEQ_ORCL_FROM);

		if (this.log.isDebugEnabled())
			this.log.debug("getNextActiveFlowid = " + String.valueOf(rslt));

		return rslt;
	}

	/**
	 * Erhoehe den Wert des Zaehlers fuer WF_FLOWID.
	 * 
	 * @param dbc
	 *            DBConnection
	 * @return Neue flowid fuer Workflowvorlage
	 * @throws SQLException
	 */
	public int getNextTemplFlowid(DBConnection dbc) throws SQLException
	{
		// Separate from the active-workflow sequence; see getNextActiveFlowid.
		int rslt = getDBSequencesIF().getNextValue(dbc, "WORKFLOWTEMPL_WF_FLOWID",
				"COUNTER_WORKFLOWTEMPL_WF_FLOWID", "wf_flowid",
				"workflowtempl", SEQ_ORCL_COL_WORKFLOWTEMPL, SEQ_ORCL_FROM);

		if (this.log.isDebugEnabled())
			this.log.debug("getNextTemplFlowid = " + String.valueOf(rslt));

		return rslt;
	}
}
