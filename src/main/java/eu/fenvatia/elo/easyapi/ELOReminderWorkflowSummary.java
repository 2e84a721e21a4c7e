/*
 * Data holder for one workflow entry; ids default to 0, names to empty strings and the activation
 * date to null.
 */
package eu.fenvatia.elo.easyapi;

import java.util.Date;

public class ELOReminderWorkflowSummary 
{
	/**
	 * Formatted as dd.MM.yyyy by ELOReminderUserMap.getWorkflowXml.
	 */
	private Date m_activationDate 	= null;
	private int 	m_flowId 			= 0;
	private String	m_flowName			= "";
	private int	 	m_nodeId			= 0;
	private String 	m_nodeName			= "";
	
	public Date getActivationDate()	{ return this.m_activationDate;	}
	public int getFlowId()			{ return this.m_flowId;			}
	public String getFlowName()		{ return this.m_flowName;			}
	public int getNodeId()			{ return this.m_nodeId;			}
	public String getNodeName()		{ return this.m_nodeName; 		}
	
	public void setActivationDate( Date dat )	{ this.m_activationDate = dat; 	}
	public void setFlowId(int flowId)			{ this.m_flowId = flowId;  		}
	public void setFlowName( String flowName )	{ this.m_flowName = flowName;		}
	public void setNodeId( int nodeid )			{ this.m_nodeId = nodeid; 			}
	public void setNodeName(String nodeName) 	{ this.m_nodeName = nodeName;		}	
}
