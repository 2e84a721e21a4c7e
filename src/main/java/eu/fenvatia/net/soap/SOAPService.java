package eu.fenvatia.net.soap;

import jakarta.servlet.http.HttpServletRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class enables easy access from the outside a Java object or
 * Java-class and its methods as web service
 *
 */
public class SOAPService {

	// private variables
	private boolean m_debugMode = false;

	private boolean m_decapitalizeNames = false;

	private boolean m_wrapArrays = true;

	private String m_hostName = null;

	private SOAPMethodCollection m_methods = null;

	private ArrayList m_serviceObjects = null;

	private String m_name = null;

	private String m_rpcMode = "encoded";

	private MethodDiscoverMode m_discoverMode = MethodDiscoverMode.Fields;

	private String m_portTypeName = null;

	private String m_targetNamespace = null;

	private String m_uri = null;

	private SOAPTypeCollection m_types = null;

	private boolean m_useOldDateFormat = false;

	public SOAPService(String name) {
		this(name, null, null);
	}

	public SOAPService(String name, String uri) {
		this(name, uri, null);
	}

	public SOAPService(String name, String uri, String targetNamespace) {
		m_serviceObjects = new ArrayList();
		m_methods = new SOAPMethodCollection();
		m_types = new SOAPTypeCollection();
		m_name = name;
		m_uri = uri;
		m_targetNamespace = targetNamespace;
		// The default port type name is the service name followed by "Port", for example "Orders"
		// becomes "OrdersPort".
		m_portTypeName = name + "Port";


		// Failures while registering built-in types or the "call" method are swallowed, so the
		// constructor always returns normally.
		try {
			registerKnownTypes();

			// Register the call method to be able to invoke
			// methods using the SOAP SOAPAction tag
			SOAPMethod method = addMethod(this, "call");
			// "call" dispatches to other methods, so it is kept out of exported descriptions and
			// matched regardless of case.
			method.setExport(false);
			method.setCaseSensitive(false);
		} catch (Exception e) {
		}
	}

	/**
	 * Optionally turns the first letter of a name to lower case
	 * when the second letter is not upper case
	 *
	 * @param strin String to process
	 * @return String processed
	 */
	private String decapitalize(String strin) {
		if ((m_decapitalizeNames) && (strin.length() >= 2)) {
			String secondLetter = strin.substring(1, 2);
			// The first letter is lowered only when the second letter is lowercase: "Integer"
			// becomes "integer", while "URL" is left unchanged.
			if (secondLetter.toUpperCase().compareTo(secondLetter) != 0) {
				strin = strin.substring(0, 1).toLowerCase() + strin.substring(1);
			}
		}
		return strin;
	}

	/**
	 * Adds the specified method name to the web service API
	 *
	 * @param obj Instance of object containing the method
	 * @param methodName Method name
	 * @return SOAPMethod object of the new registered method
	 * @throws NoSuchMethodException
	 */
	public SOAPMethod addMethod(Object obj, String methodName) throws NoSuchMethodException {
		Method[] marray = obj.getClass().getMethods();
		Method mtd = null;

		for (int i = 0; i < marray.length; i++) {
			// The first public method with that name wins; overloads cannot be chosen this way.
			if (marray[i].getName().compareTo(methodName) == 0) {
				mtd = marray[i];
				break;
			}
		}

		if (mtd != null) {
			return addMethod(obj, mtd);
		} else {
			throw new NoSuchMethodException(methodName);
		}
	}

	/**
	 * Adds the specified Method instance to the web service API
	 *
	 * @param obj Instance of object containing the method
	 * @param mtd Method instance
	 * @return SOAPMethod object of the new registered method
	 */
	public SOAPMethod addMethod(Object obj, Method mtd) {
		return registerMethod(obj, mtd);
	}

	/**
	 * Registers an object as a source for methods of the web service
	 *
	 * @param obj Object to register
	 * @return Object registered
	 */
	public Object appendObject(Object obj) {
		return appendObject(obj, obj.getClass());
	}

	/**
	 * Registers an object as a source for methods of the web service and uses
	 * the specified class for all defined methods
	 *
	 * @param obj Object to register
	 * @param c Class to use for methods list
	 * @return Object registered
	 */
	public Object appendObject(Object obj, Class c) {
		m_serviceObjects.add(obj);
		registerMethods(obj, c);
		return obj;
	}

	/**
	 * Creates an instance of the given type using the given constructor
	 * parameters
	 *
	 * @param reftype Type to instantiate
	 * @param params Constructor parameters to use for instantiation
	 * @return Object created
	 */
	public Object appendType(Class reftype, Object[] params) throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {

		Class[] paramtypes = new Class[] {};
		Constructor cons = null;
		Object ret = null;

		if (params != null) {
			boolean containsnulls = false;

			paramtypes = new Class[params.length];

			for (int i = 0; i < paramtypes.length; i++) {
				if (params[i] == null) {
					containsnulls = true;
					break;
				}

				paramtypes[i] = params[i].getClass();
			}

			if (!containsnulls) {
				cons = reftype.getConstructor(paramtypes);
			} else {
				Constructor[] carray = reftype.getConstructors();
				for (int i = 0; i < carray.length; i++) {
					// With a null argument the parameter classes cannot be known, so the last
					// public constructor with the same arity wins; if none matches, cons stays
					// null and newInstance throws a NullPointerException.
					if (carray[i].getParameterTypes().length == params.length) {
						cons = carray[i];
					}
				}
			}
		} else {
			params = new Object[] {};
			cons = reftype.getConstructor(paramtypes);
		}

		ret = cons.newInstance(params);

		return ret;
	}

	/**
	 * Used internally to invoke a registered method and to return the result
	 * of the operation
	 *
	 * @param method Method instance to invoke
	 * @param parameters Parameters to use for invocation
	 * @param request HttpServletRequest instance of the current SOAP request
	 * @return SOAPCallCookie object
	 * @throws Exception
	 */
	public SOAPCallCookie call(SOAPMethod method, HashMap parameters, HttpServletRequest request) throws Exception {
		Object[] keys = getHashtableKeys(parameters);
		Object[] vals = getHashtableValues(parameters);
		Object[] pass = null;
		SOAPCallCookie ret = new SOAPCallCookie(method, null, request);

		// If we invoke the 'call' method we have to pass it the correct
		// method name which is determined by the first parameter
		if ((method.getName().compareToIgnoreCase("call") == 0) && (vals[0] instanceof String)) {
			// Lookup goes through the collection's getByName; when no method matches, method
			// becomes null and an empty cookie is returned without invoking anything.
			method = m_methods.getByName((String) vals[0]);
			if ((vals.length == 2) && (vals[1] instanceof HashMap)) {
				parameters = (HashMap) vals[1];
				keys = getHashtableKeys((HashMap) vals[1]);
				vals = getHashtableValues((HashMap) vals[1]);
			} else {
				parameters = new HashMap();
				keys = new Object[]{};
				vals = new Object[]{};
			}
		}

		if (method != null) {
			int index = 0;

			// Get the registered Method instance and object and find out
			// which parameters we have to supply to the Method.invoke
			// method
			Method mtd = method.getReflectionMethod();
			Object iob = method.getInvokeObject();
			Class[] parameterTypes = mtd.getParameterTypes();
			Annotation[][] paramAnnots = mtd.getParameterAnnotations();
			// Slots stay null for hidden parameters and for named parameters that are neither
			// supplied nor given a default value.
			pass = new Object[parameterTypes.length];

			// Check if the called method needs information about the
			// SOAP call. If so we need to add one parameter
			if ((parameterTypes.length > 0) && (parameterTypes[0].equals(SOAPCallCookie.class))) {
				index = 1;
				pass[0] = ret;
			}

			// Build the argument list from the named parameters
			SOAPParameter[] soapParameters = method.getParameters().toArray();
			for (int i = 0; i < soapParameters.length; i++) {
				while ((index < paramAnnots.length) && isHiddenParameter(paramAnnots[index])) {
					index++;
				}
				String paramName = soapParameters[i].getName();
				// Arguments are matched by registered parameter name, not by position; keys in the
				// request that match no parameter are ignored.
				if (parameters.containsKey(paramName)) {
					pass[index] = parameters.get(paramName);
				} else {
					if (soapParameters[i].getDefaultValue() != null) {
						pass[index] = soapParameters[i].getDefaultValue();
					}
				}
				index++;
			}

			// Call the registered Method instance on the registered object
			Object res = mtd.invoke(iob, pass);

			// Put the result in the SOAPCallCookie
			ret.setResult(res);
		}

		return ret;
	}

	private boolean isHiddenParameter(Annotation[] paramAnnot) {
		for (int j = 0; j < paramAnnot.length; j++) {
			if (paramAnnot[j] instanceof SOAPName) {
				return false;
			} else if (paramAnnot[j] instanceof SOAPHidden) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns this.getURI and prefixes it with the specified protocol and
	 * hostname
	 *
	 * @param protocol
	 * @param hostName
	 * @return String with the URI
	 */
	public String getAbsoluteURI(String protocol, String hostName) {
		String ret = null;

		// The configured host name is compared only up to the first colon, so "example.org:8080"
		// matches m_hostName "example.org"; on a mismatch null is returned.
		if ((m_hostName == null) || (hostName.split(":")[0].compareTo(m_hostName) == 0)) {
			ret = protocol + "://" + hostName;
			ret += m_uri;
		}
		return ret;
	}

	/**
	 * Returns the simple Java class name from a passed in full qualified name
	 *
	 * @param fullName String with a full qualified name
	 * @return String with the class name
	 */
	private String getClassName(String fullName) {
		// java.lang.Integer => Integer
		if (fullName.contains(".")) {
			fullName = fullName.substring(fullName.lastIndexOf(".") + 1);
		}

		return fullName;
	}

	/**
	 * Returns true or false depending on if the service should produce
	 * debugging output or not
	 *
	 * @return True if debug mode is on, false otherwise
	 */
	public boolean getDebugMode() {
		return m_debugMode;
	}

	/**
	 * Is used internally to get the keys of a given HashMap
	 *
	 * @param hm HashMap instance
	 * @return Array of key objects
	 */
	private Object[] getHashtableKeys(HashMap hm) {
		Object[] ret = new Object[hm.size()];
		Set keySet = hm.keySet();
		keySet.toArray(ret);

		return ret;
	}

	/**
	 * Is used to get the values of a given HashMap
	 *
	 * @param hm HashMap instance
	 * @return Array of value objects
	 */
	private Object[] getHashtableValues(HashMap hm) {
		Object[] ret = new Object[hm.size()];
		Collection vals = hm.values();
		vals.toArray(ret);

		return ret;
	}

	/**
	 * Returns the host name as string of the SOAP service
	 *
	 * @return String
	 */
	public String getHostName() {
		return m_hostName;
	}

	/**
	 * Returns a SOAPMethod instance by name
	 *
	 * @param methodName Method name
	 * @return SOAPMethod
	 */
	public SOAPMethod getMethod(String methodName) {
		Iterator it = m_methods.iterator();
		SOAPMethod method = null;
		while (it.hasNext()) {
			SOAPMethod m = (SOAPMethod) it.next();
			if (m.getName().equalsIgnoreCase(methodName)) {
				method = m;
				break;
			}
		}
		return method;
	}

	/**
	 * Returns the collection of registered SOAPMethod instances
	 *
	 * @return SOAPMethodCollection
	 */
	public SOAPMethodCollection getMethods() {
		return m_methods;
	}

	/**
	 * Returns the name of the SOAP service
	 *
	 * @return String
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Returns the name of the WSDL portType
	 * @return String
	 */
	public String getPortTypeName() {
		return m_portTypeName;
	}

	/**
	 * Returns the correct qualified name of the given SOAPType to enable
	 * schema element prefixes
	 *
	 * @param type SOAPType instance of type
	 * @return String with qualified element name
	 */
	public String getQualifiedTypeName(SOAPType type) {
		String ret = null;
		if (!type.getComplex()) {
			// Built-in simple types use the XML Schema prefix, while complex types use the
			// service's target namespace prefix.
			ret = "xsd:" + type.getName();
		} else {
			ret = "tns:" + type.getName();
		}
		return ret;
	}

	public String getRpcMode() {
		return m_rpcMode;
	}

	public String getTargetNamespace() {
		return m_targetNamespace;
	}

	public SOAPTypeCollection getTypes() {
		return m_types;
	}

	public String getURI() {
		return m_uri;
	}

	/**
	 * Registers all known types so we will not get into serialization problems
	 * when encountering e.g. DateTime or Float
	 */
	private void registerKnownTypes() {
		// Primitive and boxed forms share one simple type; numeric and boolean types get minOccurs
		// 1 because they cannot be absent.
		registerType("int", Integer.TYPE, false).setMinOccurs(1);
		registerType("int", Integer.class, false).setMinOccurs(1);
		registerType("int", Short.TYPE, false).setMinOccurs(1);
		registerType("int", Short.class, false).setMinOccurs(1);
		registerType("long", Long.TYPE, false).setMinOccurs(1);
		registerType("long", Long.class, false).setMinOccurs(1);
		registerType("float", Float.TYPE, false).setMinOccurs(1);
		registerType("float", Float.class, false).setMinOccurs(1);
		registerType("boolean", Boolean.TYPE, false).setMinOccurs(1);
		registerType("boolean", Boolean.class, false).setMinOccurs(1);
		registerType("void", Void.TYPE, false);
		registerType("void", Void.class, false);
		registerType("base64Binary", Byte.TYPE, false);
		registerType("base64Binary", Byte.class, false);
		registerType("base64Binary", Byte[].class, false);
		registerType("base64Binary", byte[].class, false);
		registerType("string", String.class, false);
		registerType("dateTime", Date.class, false);
	}

	/**
	 * registerMethod registers a Method object to the object
	 *
	 * @param obj
	 * @param mtd
	 * @return
	 */
	private SOAPMethod registerMethod(Object obj, Method mtd) {
		SOAPMethod method = new SOAPMethod();

		method.setInvokeObject(obj);

		method.setName(mtd.getName());
		method.setReflectionMethod(mtd);

		Class[] parameters = mtd.getParameterTypes();
		Annotation[][] annot = mtd.getParameterAnnotations();
		int paramIndex = 0;

		for (int i = 0; i < parameters.length; i++) {
			SOAPParameter parameter = new SOAPParameter();
			// Generated names count only visible parameters, so hidden parameters leave no gap:
			// (a, @SOAPHidden b, c) yields param0 and param1.
			String paramName = "param" + paramIndex++;
			Annotation[] paramAnnot = annot[i];
			boolean omitParameter = false;

			for (int j = 0; j < paramAnnot.length; j++) {
				// Only the first SOAPName or SOAPHidden annotation on a parameter is honored; of a
				// SOAPName only value[0] is used.
				if (paramAnnot[j] instanceof SOAPName) {
					String[] value = ((SOAPName) paramAnnot[j]).value();
					paramName = value[0];
					break;
				} else if (paramAnnot[j] instanceof SOAPHidden) {
					omitParameter = true;
					paramIndex--;
					break;
				}
			}

			if (omitParameter) {
				continue;
			}

			parameter.setDescription("");
			parameter.setName(paramName);
			parameter.setParameterType(registerType(parameters[i].getName(), parameters[i], true));
			method.getParameters().add(parameter);
		}

		SOAPType retType = registerType(mtd.getReturnType().getName(), mtd.getReturnType(), true);
		method.setReturnType(retType);

		m_methods.add(method);

		return method;
	}

	/**
	 * registerMethods registers the methods of the given object for use over
	 * the WebService
	 * @param obj
	 */
	private void registerMethods(Object obj) {
		registerMethods(obj, obj.getClass());
	}

	/**
	 * registerMethods registers the methods of the given object for use over
	 * the WebService
	 * @param obj
	 * @param c
	 */
	private void registerMethods(Object obj, Class c) {
		Method[] marray = c.getMethods();

		for (int i = 0; i < marray.length; i++) {
			// getMethods returns only public methods, including inherited ones; methods declared
			// by Object are skipped so that toString, hashCode and similar are not exported.
			if (((marray[i].getModifiers() & Modifier.STATIC) != Modifier.STATIC) &&
					((marray[i].getModifiers() & Modifier.PRIVATE) != Modifier.PRIVATE) &&
					((marray[i].getModifiers() & Modifier.PROTECTED) != Modifier.PROTECTED) &&
					(!marray[i].getDeclaringClass().equals(Object.class))) {
				registerMethod(obj, marray[i]);
			}
		}
	}

	/**
	 * Register a type basend on a Java class type
	 *
	 * @param name Name of the type
	 * @param reftype Reference type
	 * @param complex True if the type is a complex type False otherwise
	 * @return SOAPType instance of the registered type
	 */
	private SOAPType registerType(String name, Class reftype, boolean complex) {
		return registerType(name, reftype, complex, null);
	}

	/**
	 * Register a type basend on a Java class type
	 *
	 * @param name Name of the type
	 * @param reftype Reference type
	 * @param complex True if the type is a complex type False otherwise
	 * @return SOAPType instance of the registered type
	 */
	private SOAPType registerType(String name, Type reftype, boolean complex) {
		Class castType = null;

		if (reftype instanceof Class) {
			castType = (Class)reftype;
		} else if (reftype instanceof ParameterizedType) {
			ParameterizedType ptype = (ParameterizedType)reftype;
			// Only ArrayList<T> is unwrapped, and it is registered as the T[] array class; other
			// parameterized types use their raw class.
			if (ptype.getRawType().equals(ArrayList.class)) {
				Type[] args = ptype.getActualTypeArguments();
				castType = (Class)args[0];
				Object arr = Array.newInstance(castType, 0);
				castType = arr.getClass();
			} else {
				castType = (Class)ptype.getRawType();
			}
		}

		return registerType(name, castType, complex, reftype);
	}

	/**
	 * Helper function to register all types
	 *
	 * @param name Name of the type
	 * @param reftype Reference type
	 * @param complex True if the type is a complex type False otherwise
	 * @return SOAPType instance of the registered type
	 */
	private SOAPType registerType(String name, Class reftype, boolean complex, Type genericType) {

		// Types are looked up first by their Java class, so one class never yields two SOAPTypes.
		SOAPType type = m_types.lookupReflectionType(reftype);
		boolean isNewType = false;

		// remove the package information from the type name
		name = getClassName(name);
		// Optionally corrects a type name to be in correct case
		name = decapitalize(name);

		// simple types may also be found by their name
		if (!complex) {
			// Simple types may share a schema name, so int and short both map to the single "int"
			// type and accumulate reflection classes.
			type = (type != null ? type : m_types.getByName(name));
		}

		// If the type isn't registered yet we add a new one
		if (type == null) {
			type = new SOAPType();
			type.setComplex(complex);
			type.setName(name);
			m_types.add(type);
			isNewType = true;
		} else {
			// An existing type keeps its original complexity, which stops a built-in simple type
			// from being redescribed as complex.
			complex = type.getComplex();
		}

		// add the reflection type when not already set
		type.addReflectionType(reftype);

		// if the type is a complex type we get all property info
		// from the reflection type
		if (complex && isNewType) {
			if (reftype.isArray()) {
				// register an array
				Class elementType = reftype.getComponentType();
				String elementTypeName = elementType.getName();
				SOAPType soapElementType = registerType(elementTypeName, elementType, true);
				// The array type is renamed after its element, for example String[] becomes
				// "ArrayOfstring" because the element maps to the built-in "string".
				type.setName("ArrayOf" + soapElementType.getName());
				type.setIsArray(true);
				type.setElementType(soapElementType);
			} else if (reftype.isEnum()) {
				@SuppressWarnings("rawtypes")
				EnumSet enuSet = EnumSet.allOf(reftype);
				type.setIsEnumeration(true);
				type.setValues(enuSet.toArray());
			} else {
				if ((m_discoverMode == MethodDiscoverMode.Fields) || (m_discoverMode == MethodDiscoverMode.Default)) {
					Field[] farray = reftype.getDeclaredFields();
					for (int i = 0; i < farray.length; i++) {
						// In field discovery, only declared fields carrying SOAPName are exported;
						// inherited fields are not considered.
						SOAPName soapName = farray[i].getAnnotation(SOAPName.class);
						if (soapName != null) {
							String value[] = soapName.value();
							SOAPFieldInfo field = new SOAPFieldInfo();
							field.setDescription("");
							field.setName(value[0]);
							field.setReflectionMember(farray[i]);
							field.setFieldType(registerType(decapitalize(farray[i].getType().getName()), farray[i].getType(), true));
							type.getFields().add(field);
						}
					}
				} else if (m_discoverMode == MethodDiscoverMode.GetSetMethods) {
					// use the getXXX/setXXX methods as attributes
					Method[] methods = reftype.getMethods();
					ArrayList alPNames = new ArrayList();
					HashMap hmGetters = new HashMap();
					HashMap hmSetters = new HashMap();

					for (Method m : methods) {
						if (
								((m.getModifiers() & Modifier.STATIC) != Modifier.STATIC) &&
								((m.getModifiers() & Modifier.PRIVATE) != Modifier.PRIVATE) &&
								((m.getModifiers() & Modifier.PROTECTED) != Modifier.PROTECTED) &&
								(m.getName().length() >= 4))
						{
							Class<?> returnType = m.getReturnType();
							boolean isBool = false;
							if (returnType != null && (returnType.equals(Boolean.class) || returnType.equals(Boolean.TYPE)))
							{
								isBool = true;
							}
							String methodName = m.getName();
							String propName = null;
							// The name after the three letter prefix is computed for every
							// candidate method, so non-accessor methods also add entries to
							// alPNames, but those entries never have both a getter and a setter.
							propName = decapitalize(methodName.substring(3));
							boolean isPrefix = false;
							// "is" counts as a getter prefix only for boolean or Boolean return
							// types; isPrefix is assigned only when the "get" test fails.
							if (methodName.startsWith("get") || (isBool && ((isPrefix = methodName.startsWith("is")))))
							{
								if (isPrefix) {
									propName = decapitalize(methodName.substring(2));
								}
								hmGetters.put(propName, m);
							} else if (methodName.startsWith("set")) {
								hmSetters.put(propName, m);
							}
							if (!alPNames.contains(propName)) {
								alPNames.add(propName);
							}
						}
					}
					String[] propNames = (String[])alPNames.toArray(new String[]{});
					// Fields are emitted in case-insensitive alphabetical order, which keeps the
					// schema independent of the order that reflection returns methods in.
					Arrays.sort(propNames, String.CASE_INSENSITIVE_ORDER);

					Iterator it = hmGetters.keySet().iterator();
					for (int i = 0; i < propNames.length; i++) {
						String propName = propNames[i];
						// Only read-write properties become fields; read-only or write-only
						// properties are dropped.
						if (hmGetters.containsKey(propName) && hmSetters.containsKey(propName)) {
							Method getMethod = (Method)hmGetters.get(propName);
							Method setMethod = (Method)hmSetters.get(propName);
							SOAPFieldInfo field = new SOAPFieldInfo();
							field.setDescription("");
							field.setName(propName);
							field.setReflectionMember(null);
							field.setFieldType(registerType(decapitalize(getMethod.getReturnType().getName()), getMethod.getGenericReturnType(), true));
							field.setSetMethod(setMethod);
							field.setGetMethod(getMethod);
							type.getFields().add(field);
						}
					}
				}

			}
		}

		return type;
	}

	// public methods

	public void setDebugMode(boolean debugmode) {
		m_debugMode = debugmode;
	}

	public boolean getWrapArrays() {
		return m_wrapArrays;
	}

	public void setWrapArrays(boolean wrapArrays) {
		m_wrapArrays = wrapArrays;
	}

	public void setDecapitalizeNames(boolean val) {
		m_decapitalizeNames = val;
	}

	public MethodDiscoverMode getMethodDiscoverMode() {
		return m_discoverMode;
	}

	public void setMethodDiscoverMode(MethodDiscoverMode mode) {
		m_discoverMode = mode;
	}

	public void setName(String name) {
		m_name = name;
	}
	
	public void setPortTypeName(String portTypeName) {
		m_portTypeName = portTypeName;
	}

	public void setRpcMode(String rpcMode) {
		m_rpcMode = rpcMode;
	}

	public boolean isUseOldDateFormat() {
		return m_useOldDateFormat;
	}

	public void setUseOldDateFormat(boolean useOldDateFormat) {
		this.m_useOldDateFormat = useOldDateFormat;
	}
}
