/*
 * Holds server path ids, a store mode, a proxy slot and a blackening flag, and maps them to XML
 * through small holder objects. write emits basis, backup, restore, storemode and proxy children.
 * read is called once per parsed child and dispatches on that child's runtime type, copying its
 * values into the matching field.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlChild;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlIntHolder;
import de.brivetor.utils.xml.XmlOut;

public class ServerInfo implements XmlClass
{
	public int[] basis = new int[4];
	public int[] backup = new int[2];
	public int restore;
	public int storemode;
	public static final int STOREMODE_BASEPATH_ROUNDROBIN = 0, STOREMODE_BASEPATH_FILL_UP  = 1;
	public int proxyMode;
	public boolean blackeningEnabled;

	public int getStdPath()     { return basis[0]; }

	public void write(XmlOut out)
	{
		out.elm.child("basis", new ServerInfoBasis(basis)).
			child("backup", new ServerInfoBackup(backup)).
			child("restore", new ServerInfoRestore(restore)).
			child("storemode", new XmlIntHolder(storemode)).
			child("proxy", new ServerInfoProxy(proxyMode));
	}

	public void read(XmlIn in)
	{
		if (in.child != null) {
			if (in.child instanceof ServerInfoBasis) {
				ServerInfoBasis v = (ServerInfoBasis)in.child;
				// Copies only as many ids as both arrays hold, so slots beyond a shorter parsed
				// array stay untouched and extra parsed ids are dropped.
				for (int i = 0; i < basis.length && i < v.ids.length; i++)
					basis[i] = v.ids[i];
			} else if (in.child instanceof ServerInfoBackup) {
				ServerInfoBackup v = (ServerInfoBackup)in.child;
				for (int i = 0; i < backup.length && i < v.ids.length; i++)
					backup[i] = v.ids[i];
			} else if (in.child instanceof ServerInfoRestore) {
				ServerInfoRestore v = (ServerInfoRestore)in.child;
				restore = v.id;
			} else if (in.child instanceof ServerInfoProxy) {
				ServerInfoProxy v = (ServerInfoProxy)in.child;
				// A disabled proxy is stored as -1, which the ServerInfoProxy constructor turns
				// back into disabled; an enabled slot 2 is stored as 2.
				proxyMode = v.proxyEnabled ? v.slot : -1;
			} else if (in.child instanceof XmlIntHolder) {
				int v = ((XmlIntHolder)in.child).value;
				// The holder type alone is ambiguous, so the element name decides.
				if (in.name.equals("storemode"))
					storemode = v;
			} else if (in.child instanceof XmlChild) {
				// <blackeningEnabled>true</blackeningEnabled>
				XmlChild child = (XmlChild)in.child;
				// Empty text leaves the flag unchanged.
				if (child.text != null && child.text.length() != 0)
					blackeningEnabled = child.text.equals("true");
			}
		}
	}
}
