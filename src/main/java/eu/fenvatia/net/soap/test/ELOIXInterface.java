/*
 * Describes a document-repository service as a set of operations whose parameters each carry a
 * @SOAPName annotation giving the name used in a SOAP call. SOAPTest passes this interface to
 * SOAPService.appendObject together with a SOAPHelloWorld instance. It then parses a request file
 * against that service and prints the method and parameters it found.
 */
package eu.fenvatia.net.soap.test;

import eu.fenvatia.net.soap.SOAPName;

import java.rmi.RemoteException;

public interface ELOIXInterface {
	/**
	 * lookupRepositoryPath and createRepositoryPath take the same arcPath and delimiter pair, and
	 * only the lookup variant adds the createPath flag.
	 */
	String lookupRepositoryPath( @SOAPName("arcPath")String arcPath, @SOAPName("delimiter")String delimiter, @SOAPName("createPath")boolean createPath);
	String createRepositoryPath(@SOAPName("arcPath")String arcPath, @SOAPName("delimiter")String delimiter);
	int startWorkflow( @SOAPName("objectGuid")String objectGuid, @SOAPName("workflowName")String workflowName, @SOAPName("workflowInstanceName")String workflowInstanceName, @SOAPName("replaceUserNames")String[] replaceUserNames ) throws RemoteException; // workflow_id
	String getDocumentURL(@SOAPName("guid") String guid) throws RemoteException;
	int lookupMaskName(@SOAPName("kfName")String kfName);
	String findFirstSord(@SOAPName("indexFieldName")String indexFieldName, @SOAPName("indexData")String indexData, @SOAPName("maskName")String maskName);
	/**
	 * Unlike findFirstSord, this takes field names and values as two separate arrays and returns
	 * an array of strings rather than one.
	 */
	String[] findIdsByIndex(@SOAPName("indexFieldName")String[] indexFieldName, @SOAPName("indexData")String[] indexData, @SOAPName("maskName")String maskName);
	String getParentID(@SOAPName("guid")String guid);
	String getSordGuid(@SOAPName("objectid")int objectid);
	int lookupUserName(@SOAPName("userName")String userName);
	int createReminder(@SOAPName("guidObject")String guidObject,@SOAPName("isoDueDate")String isoDueDate,
			@SOAPName("senderName")String senderName, @SOAPName("receiverName")String receiverName,
			@SOAPName("shortDescription")String shortDescription ) throws RemoteException;
	String createFolder(@SOAPName("guidParent")String guidParent,
			@SOAPName("shortName")String shortName,
			@SOAPName("kfName")String kfName);
	String getKeywordingFormName(@SOAPName("guidObject") String guidObject); 
	boolean containsDocument( @SOAPName("guidParent")String guidParent, @SOAPName("recursive")boolean recursive ) throws RemoteException;
	/**
	 * Has the reverse types of lookupMaskName: an int goes in and a String comes back.
	 */
	String lookupMaskNumber( @SOAPName("maskid")int maskid);
	String getArcPath(@SOAPName("guidObject") String guidObject, @SOAPName("delimiter")String delimiter);
	boolean moveObject(@SOAPName("guidObject")String guidObject, @SOAPName("guidParent")String guidParent);
	/**
	 * Every argument is a String, including docFile and sigFile, and the keywording form indexes
	 * and values arrive as two separate String arrays.
	 */
	String storeDocument(@SOAPName("docFile")String docFile, @SOAPName("sigFile")String sigFile,
			@SOAPName("shortName")String shortName, @SOAPName("memoText")String memoText,
			@SOAPName("iDate")String iDate, @SOAPName("xDate")String xDate,
			@SOAPName("keywordingFormName")String keywordingFormName, @SOAPName("keywordingFormIndexes")String[] keywordingFormIndexes, @SOAPName("keywordingFormValues")String[] keywordingFormValues,
			@SOAPName("parentGuid")String parentGuid, @SOAPName("aclItems")String aclItems);
	void createReference(@SOAPName("guidObject")String guidObject, @SOAPName("guidParent")String guidParent) throws RemoteException;
	/**
	 * Takes the same docFile and sigFile strings as storeDocument, plus the guid of the existing
	 * object.
	 */
	String storeDocumentVersion(@SOAPName("guidObject")String guidObject, @SOAPName("docFile")String docFile, @SOAPName("sigFile")String sigFile);
	void deleteObject(@SOAPName("guidObject")String guidParent) throws RemoteException;
}
