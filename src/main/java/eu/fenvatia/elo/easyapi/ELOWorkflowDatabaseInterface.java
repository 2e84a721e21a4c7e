/*
 * Declares the single log-writing operation; the annotation gives its parameter the SOAP name
 * "logEntry".
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;

import java.sql.SQLException;

public interface ELOWorkflowDatabaseInterface {
	public void writeWorkflowLog(@SOAPName("logEntry")ELOWorkflowLogEntry logEntry) throws SQLException;
}
