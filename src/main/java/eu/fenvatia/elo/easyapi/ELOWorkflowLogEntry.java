/*
 * Carries one workflow log record for SOAP transfer. Each public field is tagged with its SOAP
 * element name. The enter and exit times are ISO date strings, which
 * ELOWorkflowDatabase.writeWorkflowLog parses before storing.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;

public class ELOWorkflowLogEntry  {
	
	@SOAPName("ArcName")
	public String m_arcName;
	
	/**
	 * Kept as a string; ELOIXWrapper.parseDate converts it when the entry is written to the
	 * database.
	 */
	@SOAPName("EnterDateISO")
	public String m_enterDateISO;
	
	@SOAPName("ExitDateISO")
	public String m_exitDateISO;
	
	@SOAPName("Comment")
	public String m_comment;
	
	@SOAPName("CodeName")
	public String m_codeName;
	
	@SOAPName("NodeID")
	public int m_nodeId;
	
	@SOAPName("UserID")
	public int m_userId;
	
	@SOAPName("UserName")
	public String m_userName;
	
	@SOAPName("WorkflowID")
	public int m_workflowId;
	
	/**
	 * Strings start empty and numbers at 0, so the getters return "" rather than null until a
	 * setter assigns null.
	 */
	public ELOWorkflowLogEntry() {
		m_arcName = "";
		m_enterDateISO = "";
		m_exitDateISO = "";
		m_comment = "";
		m_codeName = "";
		m_nodeId = 0;
		m_userId = 0;
		m_userName = "";
		m_workflowId = 0;
	}
	
	public String getArcName() {
		return m_arcName;
	}
	
	public String getCodeName() {
		return m_codeName;
	}
	
	public String getComment() {
		return m_comment;
	}
	
	public String getEnterDateISO() {
		return m_enterDateISO;
	}
	
	public String getExitDateISO() {
		return m_exitDateISO;
	}
	
	public int getNodeId() {
		return m_nodeId;
	}
	
	public int getUserId() {
		return m_userId;
	}
	
	public String getUserName() {
		return m_userName;
	}
	
	public int getWorkflowId() {
		return m_workflowId;
	}
	
	public void setArcName(String arcName) {
		m_arcName = arcName;
	}
	
	public void setCodeName(String codeName) {
		m_codeName = codeName;
	}
	
	public void setComment(String comment) {
		m_comment = comment;
	}
	
	public void setEnterDateISO(String enterDateISO) {
		m_enterDateISO = enterDateISO;
	}
	
	public void setExitDateISO(String exitDateISO) {
		m_exitDateISO = exitDateISO;
	}
	
	public void setNodeId(int nodeid) {
		m_nodeId = nodeid;
	}
	
	public void setUserId(int userId) {
		m_userId = userId;
	}
	
	public void setUserName(String userName) {
		m_userName = userName;
	}
	
	public void setWorkflowId(int workflowid) {
		m_workflowId = workflowid;
	}
}
