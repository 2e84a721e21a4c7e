/*
 * Maps an OrgUnitInfo to and from the orgunit element shown below. write emits the id attribute,
 * the name, desc, timestamp and guid children, and a proplist of MAX_OU_PROP prop entries. read is
 * called once per parsed piece and handles either the id attribute, one simple child element or
 * the whole proplist. Prop ids are one-based, so the prop with id 1 fills array index 0.
 */
package de.brivetor.am.client.entp;

import de.brivetor.ix.client.OrgUnitInfo;
import de.brivetor.ix.client.OrgUnitInfoC;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlClassList;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

/**
 * Org Unit
 * <orgunit id='offset'>
 * 		<name></name>
 * 		<desc></desc>
 * 		<timestamp></timestamp>
 * 		<guid></guid>
 * 		<proplist>
 * 			<prop id='1'><![CDATA[Value]]></prop>
 * 			<prop id='2'></prop>
 * 			<prop id='3'></prop>
 * 			<prop id='4'></prop>
 * 		</proplist>
 * </orgunit> 
 */

public class OrgUnitInfoXml implements XmlClass
{
	public OrgUnitInfo	orgUnitInfo;
	
	public OrgUnitInfoXml(OrgUnitInfo ui)
	{
		orgUnitInfo = ui;
	}
	
	public OrgUnitInfoXml()
	{
		orgUnitInfo = new OrgUnitInfo();
		
		// New info, first create default arrays
		String[] props = new String[OrgUnitInfoC.MAX_OU_PROP];  
		// read writes props into this array in place by index, so every slot starts as an empty
		// string.
		for(int i=0; i<OrgUnitInfoC.MAX_OU_PROP; i++)
			props[i] = "";
		orgUnitInfo.setOuProps(props);
	}
	
	@Override
	public void write(XmlOut out)
	{
		out.elm.attr("id", orgUnitInfo.getId());

		out.elm.child("name", orgUnitInfo.getName())
				.child("desc", orgUnitInfo.getDesc())
				.child("timestamp", orgUnitInfo.getTStamp())
				.child("guid", orgUnitInfo.getGuid());

		
		String[] ouProps = orgUnitInfo.getOuProps();
		UserProperty[] userProperties = new UserProperty[OrgUnitInfoC.MAX_OU_PROP];
		for(int i=0; i<userProperties.length; i++)
		{
			// Slots past the end of the stored array, or holding null, are written as empty
			// strings, so the list always has MAX_OU_PROP entries.
			String s = (i<ouProps.length) ? ouProps[i] : null;
			userProperties[i] = new UserProperty(i+1, (s!=null) ? s : "");
		}
		XmlClassList lst = new XmlClassList("prop", userProperties);
		out.elm.child("proplist", lst);
	}
	
	@Override
	public void read(XmlIn in)
	{
		if (in.attrs != null)
		{
			String s = in.attrs.getValue("id");
			// An absent or empty id keeps the current id; a non-numeric one makes parseInt throw
			// NumberFormatException.
			if(s!=null && s.length()!=0)
				orgUnitInfo.setId(Integer.parseInt(s));
		}
		if(in.child instanceof XmlClassList) 
		{
			XmlClassList lst = (XmlClassList)in.child;
			XmlClass[] objs= lst.getObjs();
			if (lst.name != null)
			{
				if (lst.name.equals("proplist"))
				{
					String[] props = orgUnitInfo.getOuProps();
					for(int i=0; i<objs.length; i++)
					{
						UserProperty userProperty = (UserProperty)objs[i];
						// For a prop with id 2 the index is 1; ids below 1 or beyond the array
						// length are dropped.
						int index = userProperty.id-1;
						
						if (index >= 0 && index < props.length)
						{
							props[index] = userProperty.value;
						}
					}
					orgUnitInfo.setOuProps(props);
				}
			}
		}
		else
		if(in.child instanceof XmlIn)
		{
			XmlIn child = (XmlIn)in.child;
			if(child.name.equals("name"))
				orgUnitInfo.setName(child.text);
			else
			if(child.name.equals("desc"))
				orgUnitInfo.setDesc(child.text);
			else
			if(child.name.equals("timestamp"))
				orgUnitInfo.setTStamp(child.text);
			else
			if(child.name.equals("guid"))
				orgUnitInfo.setGuid(child.text);
		}
	}
}
