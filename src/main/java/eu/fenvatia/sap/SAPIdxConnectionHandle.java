/*
 * Owns one SAP JCo client connection for a repository or an action, along with the function
 * template looked up at login. login connects using the repository's client, user, decrypted
 * password, language, host and system ID, then creates a JCo repository and caches the template of
 * the RFC name in effect. Callers execute functions through getSapConnection and release the
 * connection with close. The index table is only stored and handed back.
 */
package eu.fenvatia.sap;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxConnectionHandle {
	private static Logger	logger			    	= LoggerFactory.getLogger(SAPIdxThread.class);
	private JCO.Client 		sapConnection			= null;
	private JCO.Repository	sapRep					= null;
	private IFunctionTemplate functionTemplate      = null;

	private JCO.Table       indexTable              = null;
	private SAPIdxRepository repository             = null;
	private SAPIdxAction    action                  = null;
	
	public SAPIdxConnectionHandle(SAPIdxRepository repository)
	{
		this.repository = repository;
	}
	
	/**
	 * Takes the repository from the action; login then uses the action's RFC name instead of the
	 * repository's.
	 */
	public SAPIdxConnectionHandle(SAPIdxAction action)
	{
		this.action = action;
		this.repository = action.getRepository();
	}
	
	/**
	 * @return the sapConnection
	 */
	public JCO.Client getSapConnection() {
		return sapConnection;
	}

	/**
	 * @param sapConnection the sapConnection to set
	 */
	public void setSapConnection(JCO.Client sapConnection) {
		this.sapConnection = sapConnection;
	}

	/**
	 * @return the sapRep
	 */
	public JCO.Repository getSapRep() {
		return sapRep;
	}

	/**
	 * @param sapRep the sapRep to set
	 */
	public void setSapRep(JCO.Repository sapRep) {
		this.sapRep = sapRep;
	}

	public void login() throws Exception { 
		
		// Repeated calls reuse the existing connection and template.
		if (this.sapConnection != null)
		{
			return;
		}
		
		try {
			
			String rfcName = this.getRepository().getRfcName();
			// The action's RFC name replaces the repository's even when it is null, and then no
			// template is cached.
			if(this.action != null)
			{
				rfcName  = this.action.getRfcName();
			}
			
			logger.info("Setting up SAP connection ...");

			logger.info("SAP-Hostname: " + this.getRepository().getHost());
			logger.info("SAP-Client: " + this.getRepository().getClient());
			logger.info("SAP-SystemID: " + this.getRepository().getSystemId());
			logger.info("SAP-UserName: " + this.getRepository().getUserName());
			logger.info("RFC-Name: " + rfcName);
			
			JCO.Client connection = JCO.createClient(this.getRepository().getClient(),
					this.getRepository().getUserName(),
					this.getRepository().getPasswordDecrypted(),
					this.getRepository().getLanguage(),
					this.getRepository().getHost(),
					this.getRepository().getSystemId());
			connection.connect();
			logger.info("SAP Connection successful");
			
			JCO.Repository rep = new JCO.Repository(this.getRepository().getRepository(), connection);
			
			// Without an RFC name, getFunctionTemplate() stays null after login.
			if(rfcName != null)
			{
				this.setFunctionTemplate(rep.getFunctionTemplate(rfcName));						
			}
			
			// These fields are set only after the connect and the lookup succeed, so a failed
			// login leaves sapConnection null and the next call tries again.
			this.sapConnection = connection;
			this.sapRep = rep;
			
		} catch (Exception ex) {
			logger.error("SAPIdxThread::doSAPLogin() error occured", ex);
			throw ex;
		}
		
	}
	
	public void close()
	{
		try {
			logger.info("Disconnecting from SAP");
			// Before a successful login the connection is null; the resulting exception is caught
			// and logged like any disconnect error.
			this.sapConnection.disconnect();
		} catch (Exception ex) {
			logger.error("SAPIdxThread::doSAPLogout() error occured", ex);
		}
	}
	
	public SAPIdxRepository getRepository()
	{
		return this.repository;
	}

	public IFunctionTemplate getFunctionTemplate()
	{
		return (this.functionTemplate);
	}
	
	public IFunctionTemplate getFunctionTemplate(String rfcName)
	{
		// Looks the name up in the repository created at login, so login must have succeeded
		// first.
		return  this.sapRep.getFunctionTemplate(rfcName);
	}


	public void setFunctionTemplate(IFunctionTemplate functionTemplate) {
		this.functionTemplate = functionTemplate;
	}

	public JCO.Table getIndexTable() {
		return indexTable;
	}

	public void setIndexTable(JCO.Table indexTable) {
		this.indexTable = indexTable;
	}
	
}
