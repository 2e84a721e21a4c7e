/*
 * Imitates the JCo 2 client API over in-process function modules: a Repository finds a
 * FunctionModule through SapSystem, each template call builds a Function with fresh import, export
 * and table lists, and Client.execute passes those lists to the module, turning its AbapError into
 * an AbapException; records keep their data in Rec.
 */
package com.sap.mw.jco;

import com.sap.conn.jco.standin.FunctionModule;
import com.sap.conn.jco.standin.Meta;
import com.sap.conn.jco.standin.Rec;
import com.sap.conn.jco.standin.SapSystem;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for SAP JCo 2's JCO class and its nested types (called members only). Clients connect to the
 * stand-in SAP system (com.sap.conn.jco.standin.SapSystem), which runs the function modules in-process; the
 * records share their data model with the JCo 3 stand-in.
 */
public class JCO {

	private JCO() {
	}

	/**
	 * Fixed value in this stub, unlike JCo, which reports its own version.
	 */
	public static String getVersion() {
		return "stand-in";
	}

	public static String getMiddlewareVersion() {
		return "in-process";
	}

	/**
	 * The password is dropped here and never checked, unlike JCo, which logs on with it.
	 */
	public static Client createClient(String client, String user, String passwd, String lang, String host, String sysnr) {
		return new Client(client, user, lang, host, sysnr);
	}

	public static PoolManager createPoolManager(String name) {
		return new PoolManager(name);
	}

	/** A JCo 2 error; unchecked, as the callers catch it where they please. */
	public static class Exception extends RuntimeException {
		private static final long serialVersionUID = 1L;
		private final String key;

		public Exception(String key, String message) {
			super(message);
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	}

	/** An exception the function module raised, by its ABAP key. */
	public static class AbapException extends Exception {
		private static final long serialVersionUID = 1L;

		public AbapException(String key, String message) {
			super(key, message);
		}
	}

	/** A connection to the SAP system; execute() needs it connected. */
	public static class Client {
		private final String client;
		private final String user;
		private final String lang;
		private final String host;
		private final String sysnr;
		private boolean connected = false;

		Client(String client, String user, String lang, String host, String sysnr) {
			this.client = client;
			this.user = user;
			this.lang = lang;
			this.host = host;
			this.sysnr = sysnr;
		}

		/**
		 * Only sets a flag in this stub, while JCo opens an RFC connection and logs on, throwing
		 * if that fails.
		 */
		public void connect() {
			connected = true;
		}

		public void disconnect() {
			connected = false;
		}

		public boolean isAlive() {
			return connected;
		}

		public void execute(Function function) {
			if (!connected)
				throw new Exception("JCO_ERROR_NOT_CONNECTED", "Client " + user + "@" + host + "/" + sysnr + " (client " + client + ", " + lang + ") is not connected");
			try {
				function.module.execute(function.importList, function.exportList, function.tableList);
			} catch (FunctionModule.AbapError e) {
				throw new AbapException(e.key, e.getMessage());
			}
		}
	}

	/** Looks function modules up on the SAP system a client reaches. */
	public static class Repository {
		private final String name;
		private final Client client;

		public Repository(String name, Client client) {
			this.name = name;
			this.client = client;
		}

		/** The template of that function module, or null if the system has none of that name. */
		public IFunctionTemplate getFunctionTemplate(String functionName) {
			final FunctionModule fm = SapSystem.find(functionName);
			if (fm == null)
				return null;
			return new IFunctionTemplate() {
				public String getName() {
					return fm.getName();
				}

				public Function getFunction() {
					return new Function(fm);
				}
			};
		}
	}

	/** Named pools of connected clients. */
	public static class PoolManager {
		private final String name;
		private final Map<String, Client> pools = new LinkedHashMap<String, Client>();

		PoolManager(String name) {
			this.name = name;
		}

		/**
		 * maxConnections is ignored here, unlike JCo, which caps the pool's open connections at
		 * that number.
		 */
		public synchronized void addClientPool(String poolName, int maxConnections, String client, String user, String passwd, String lang, String host, String sysnr) {
			pools.put(poolName, createClient(client, user, passwd, lang, host, sysnr));
		}

		/**
		 * Builds and connects a new client on every call instead of taking one from a bounded pool
		 * as JCo does.
		 */
		public synchronized Client getClient(String poolName) {
			Client template = pools.get(poolName);
			if (template == null)
				throw new Exception("JCO_ERROR_RESOURCE", "No pool " + poolName + " in " + name);
			Client c = new Client(template.client, template.user, template.lang, template.host, template.sysnr);
			c.connect();
			return c;
		}

		/**
		 * Disconnects the client in this stub, while JCo returns it to its pool.
		 */
		public void releaseClient(Client client) {
			client.disconnect();
		}

		public synchronized String[] getPoolNames() {
			return pools.keySet().toArray(new String[0]);
		}

		public synchronized void removeClientPool(String poolName) {
			pools.remove(poolName);
		}
	}

	/** One call of a function module with its import, export and table parameters. */
	public static class Function {
		private final FunctionModule module;
		private final ParameterList importList;
		private final ParameterList exportList;
		private final ParameterList tableList;

		Function(FunctionModule module) {
			this.module = module;
			this.importList = new ParameterList("INPUT", module.getImports());
			this.exportList = new ParameterList("OUTPUT", module.getExports());
			this.tableList = new ParameterList("TABLES", module.getTables());
		}

		public String getName() {
			return module.getName();
		}

		public ParameterList getImportParameterList() {
			return importList;
		}

		public ParameterList getExportParameterList() {
			return exportList;
		}

		public ParameterList getTableParameterList() {
			return tableList;
		}

		private String xml() {
			return "<" + getName() + ">" + importList.xml() + exportList.xml() + tableList.xml() + "</" + getName() + ">";
		}

		private String html() {
			return "<html><body><h1>" + getName() + "</h1>" + importList.html() + exportList.html() + tableList.html() + "</body></html>";
		}

		public void writeXML(String fileName) throws IOException {
			try (Writer w = new FileWriter(fileName)) {
				w.write(xml());
			}
		}

		public void writeXML(Writer writer) throws IOException {
			writer.write(xml());
		}

		public void writeHTML(String fileName) throws IOException {
			try (Writer w = new FileWriter(fileName)) {
				w.write(html());
			}
		}

		public void writeHTML(Writer writer) throws IOException {
			writer.write(html());
		}
	}

	/** The fields of a parameter list, structure or table row, by name or index. */
	public abstract static class Record extends Rec {

		Record(String name, List<Meta> metas, boolean table) {
			super(name, metas, table);
		}

		@Override
		protected Rec child(Meta meta) {
			return meta.getType() == Meta.TABLE ? new Table(meta.getName(), meta.getFields()) : new Structure(meta.getName(), meta.getFields());
		}

		public int getFieldCount() {
			return metas.size();
		}

		public int getNumColumns() {
			return metas.size();
		}

		public Field getField(int index) {
			meta(index);
			return new Field(this, index);
		}

		public Field getField(String name) {
			return new Field(this, index(name));
		}

		public boolean hasField(String name) {
			return indexOf(name) >= 0;
		}

		public FieldIterator fields() {
			return new FieldIterator(this);
		}

		public String getName(int index) {
			return meta(index).getName();
		}

		public int getType(int index) {
			return meta(index).getType();
		}

		public String getDescription(int index) {
			return meta(index).getDescription();
		}

		/** The stand-in's function modules give no default values. */
		public String getDefault(int index) {
			meta(index);
			return null;
		}

		public Object getValue(int index) {
			return value(index);
		}

		public Object getValue(String name) {
			return value(index(name));
		}

		public String getString(int index) {
			return string(index);
		}

		public String getString(String name) {
			return string(index(name));
		}

		public void setValue(Object value, String name) {
			put(index(name), value);
		}

		public Structure getStructure(String name) {
			return (Structure) value(index(name));
		}

		public Table getTable(int index) {
			return (Table) value(index);
		}

		public Table getTable(String name) {
			return (Table) value(index(name));
		}

		public void clear() {
			clearAll();
		}

		public void writeXML(Writer writer) throws IOException {
			writer.write(xml());
		}

		public void writeHTML(Writer writer) throws IOException {
			writer.write(html());
		}
	}

	public static class ParameterList extends Record {
		ParameterList(String name, List<Meta> metas) {
			super(name, metas, false);
		}
	}

	public static class Structure extends Record {
		Structure(String name, List<Meta> metas) {
			super(name, metas, false);
		}
	}

	/** A table with its rows; the record members read and set the current row. */
	public static class Table extends Record {
		Table(String name, List<Meta> metas) {
			super(name, metas, true);
		}

		public String getName() {
			return recName;
		}

		public int getNumRows() {
			return numRows();
		}

		public void setRow(int row) {
			moveTo(row);
		}

		/** Adds an empty row at the end and makes it the current row. */
		public void appendRow() {
			append();
		}
	}

	public static class Field {
		private final Record record;
		private final int index;

		Field(Record record, int index) {
			this.record = record;
			this.index = index;
		}

		public String getName() {
			return record.getName(index);
		}

		public int getType() {
			return record.getType(index);
		}

		public boolean isStructure() {
			return record.getValue(index) instanceof Structure;
		}

		public Structure getStructure() {
			return (Structure) record.getValue(index);
		}

		public Object getValue() {
			return record.getValue(index);
		}

		public String getString() {
			return record.getString(index);
		}
	}

	/** Walks the fields of a record in order, as an Enumeration does. */
	public static class FieldIterator {
		private final List<Field> fields = new ArrayList<Field>();
		private int next = 0;

		FieldIterator(Record record) {
			for (int i = 0; i < record.getFieldCount(); i++)
				fields.add(new Field(record, i));
		}

		public boolean hasMoreElements() {
			return next < fields.size();
		}

		public Object nextElement() {
			return fields.get(next++);
		}
	}
}
