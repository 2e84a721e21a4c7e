package com.microsoft.sqlserver.jdbc;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Microsoft SQL Server JDBC driver (no SQL Server runs here).
 * It takes the driver's class name and its URL form, jdbc:sqlserver://host:port;database=X (or databaseName=X),
 * and hands each connection on to an embedded H2 database in MSSQLServer mode named after X, so the tables one
 * run makes are there for the next. The H2 files lie in the folder named by the system property
 * "sqlserver.h2.dir" (default: sqlserver-h2 under java.io.tmpdir); "mem" keeps them in memory for the JVM's life.
 * User and password are handed on as given.
 * SQL Server can update the rows of a query on a table without a key (CONCUR_UPDATABLE); H2 can't, so for
 * such a statement the stand-in reads each row's _ROWID_ along and turns updateXxx(column, value) and
 * updateRow() into an UPDATE of that row.
 */
public class SQLServerDriver implements Driver {

	private static final String PREFIX = "jdbc:sqlserver:";

	static {
		try {
			DriverManager.registerDriver(new SQLServerDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String dbName = null;
		String[] parts = url.substring(PREFIX.length()).split(";");
		// The host, the port and every key but database or databaseName are ignored here; the real
		// driver connects with them.
		for (int i = 1; i < parts.length; i++) {
			int eq = parts[i].indexOf('=');
			if (eq < 0)
				continue;
			String key = parts[i].substring(0, eq).trim();
			if (key.equalsIgnoreCase("database") || key.equalsIgnoreCase("databaseName"))
				dbName = parts[i].substring(eq + 1).trim();
		}
		// The real driver falls back to the login's default database; this stub throws instead.
		if (dbName == null || dbName.isEmpty() || dbName.equals("null"))
			throw new SQLException("No database name in " + url);
		String dir = System.getProperty("sqlserver.h2.dir", new File(System.getProperty("java.io.tmpdir"), "sqlserver-h2").getPath());
		String h2Url = dir.equals("mem") ? "jdbc:h2:mem:" + dbName + ";DB_CLOSE_DELAY=-1"
				: "jdbc:h2:" + new File(dir, dbName).getAbsolutePath();
		Connection h2 = DriverManager.getConnection(h2Url + ";MODE=MSSQLServer", info);
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, m, args) -> {
					if (m.getName().equals("createStatement") && args != null && args.length == 2 && ((Integer) args[1]) == ResultSet.CONCUR_UPDATABLE)
						return updatableStatement(h2, h2.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY));
					return call(h2, m, args);
				});
	}

	private static Object call(Object target, Method m, Object[] args) throws Throwable {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private static final Pattern FROM = Pattern.compile("(?i)\\sFROM\\s+(\"[^\"]+\"|\\S+)");

	private static Statement updatableStatement(Connection h2, Statement st) {
		return (Statement) Proxy.newProxyInstance(Statement.class.getClassLoader(), new Class<?>[] { Statement.class },
				(proxy, m, args) -> {
					if (m.getName().equals("executeQuery")) {
						String sql = (String) args[0];
						Matcher mt = FROM.matcher(sql);
						if (!mt.find())
							throw new SQLException("No table to update in " + sql);
						ResultSet rs = st.executeQuery(sql.substring(0, mt.start()) + ", _ROWID_" + sql.substring(mt.start()));
						return updatableResultSet(h2, rs, mt.group(1));
					}
					return call(st, m, args);
				});
	}

	private static ResultSet updatableResultSet(Connection h2, ResultSet rs, String table) {
		Map<String, Object> pending = new LinkedHashMap<String, Object>();
		InvocationHandler h = (proxy, m, args) -> {
			if (m.getName().equals("updateRow")) {
				StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
				int n = 0;
				for (String col : pending.keySet())
					sql.append(n++ > 0 ? ", " : "").append(col).append(" = ?");
				sql.append(" WHERE _ROWID_ = ?");
				try (PreparedStatement ps = h2.prepareStatement(sql.toString())) {
					n = 1;
					for (Object v : pending.values())
						ps.setObject(n++, v);
					ps.setObject(n, rs.getObject("_ROWID_"));
					ps.executeUpdate();
				}
				pending.clear();
				return null;
			}
			if (m.getName().startsWith("update") && args != null && args.length == 2 && args[0] instanceof String) {
				pending.put((String) args[0], args[1]);
				return null;
			}
			return call(rs, m, args);
		};
		return (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class<?>[] { ResultSet.class }, h);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		// Always empty here; the real driver lists its connection properties.
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		// The real driver returns its logger; this stub throws.
		throw new SQLFeatureNotSupportedException();
	}
}
