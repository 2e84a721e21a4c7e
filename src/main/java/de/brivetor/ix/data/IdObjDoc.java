/*
 * Pairs an object id and a document id with info text. The ids default to -1 and info to null.
 */
package de.brivetor.ix.data;

public class IdObjDoc
{
	public int objID;
	public int docID;
	public String info;
	public IdObjDoc()
	{
		info = null;
		objID = -1;
		docID = -1;
	}
	
	public String toString()
	{	
		return "objectID = " + this.objID + ", docID = " + this.docID + ", info = " + this.info;
	}
}
