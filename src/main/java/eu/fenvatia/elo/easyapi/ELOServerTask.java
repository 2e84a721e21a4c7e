/*
 * Progress record for a server task, with item and step counters defaulting to 0; each public
 * field carries a SOAPName annotation with its capitalized name.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;

public class ELOServerTask 
{
	@SOAPName( "TaskId" )
	public String m_taskId		= null;
	
	@SOAPName( "ItemCount" )
	public int m_itemCount 		= 0;
	
	@SOAPName( "ItemIndex" )
	public int m_itemIndex 		= 0;
	
	@SOAPName( "StepIndex" )
	public int m_stepIndex 		= 0;
	
	@SOAPName( "StepCount" )
	public int m_stepCount		= 0;
	
	public int getItemCount()			{ return this.m_itemCount;	}
	public int getItemIndex()			{ return this.m_itemIndex;	}
	public int getStepCount()			{ return this.m_stepCount;	}
	public int getStepIndex()			{ return this.m_stepIndex;	}
	public String getTaskId()			{ return this.m_taskId;		}
	
	public void setTaskId(String taskId)	{ this.m_taskId = taskId;		}
	public void setItemCount(int itemCount)	{ this.m_itemCount = itemCount;	}
	public void setItemIndex(int itemIndex) { this.m_itemIndex = itemIndex; }
	public void setStepCount(int stepCount)	{ this.m_stepCount = stepCount;	}
	public void setStepIndex(int stepIndex) { this.m_stepIndex = stepIndex; }	
}
