/*
 * Collects reminder data in two untyped lists and renders the workflow list as a DOM XML document.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.parsers.ExpressionUtils;

import java.util.ArrayList;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ELOReminderUserMap 
{
	private ArrayList<Object> m_sqlList 		= new ArrayList<Object>();	
	private ArrayList<Object> m_workflowList	= new ArrayList<Object>();
	
	/**
	 * Both lists are returned live; callers fill them directly, and only the workflow list is read
	 * here.
	 */
	public ArrayList getSqlList() 		{ return this.m_sqlList; 		}
	public ArrayList getWorkflowList() 	{ return this.m_workflowList;	}
	
	/**
	 * Builds <workflowlist> with one <workflowitem> per entry holding nodename, flowname and an
	 * activationdate formatted dd.MM.yyyy, followed by a <system> block. Every workflow entry must
	 * be an ELOReminderWorkflowSummary; any exception, including a failed cast, makes the method
	 * return null.
	 */
	public Document getWorkflowXml()
	{		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document ret = null;
		
		try
		{
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();
			
			Element rootNode = (Element) doc.appendChild( doc.createElement( "workflowlist") );
			
			for( int i = 0; i < this.m_workflowList.size(); i++ )
			{
				Element wfItemNode = (Element) rootNode.appendChild( doc.createElement( "workflowitem" ) );
				ELOReminderWorkflowSummary summary = (ELOReminderWorkflowSummary) this.m_workflowList.get(i);
				
				wfItemNode.appendChild( doc.createElement( "nodename" ) ).setTextContent( summary.getNodeName() );
				wfItemNode.appendChild( doc.createElement( "flowname" ) ).setTextContent( summary.getFlowName() );
				wfItemNode.appendChild( doc.createElement( "activationdate" ) ).setTextContent(
						ExpressionUtils.toString( summary.getActivationDate(), "dd.MM.yyyy" ) );
			}
			
			Element sysNode = (Element) rootNode.appendChild( doc.createElement( "system" ) );
			
			sysNode.appendChild( doc.createElement( "modulename" ) ).setTextContent( "SimpleAPI 4 ELO" );
			sysNode.appendChild( doc.createElement( "version" ) ).setTextContent( "20.07.002.20230607" );
			sysNode.appendChild( doc.createElement( "systime" ) ).setTextContent( ExpressionUtils.toString( new Date(), "dd.MM.yyyy HH:mm:ss" ) );
			
			ret = doc;
		}
		catch( Exception ex )
		{
			
		}
		
		return ret;
	}
}
