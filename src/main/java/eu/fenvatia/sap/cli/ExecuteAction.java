/*
 * Runs a barcode-upload action from the command line. Each argument is read as a flag with up to
 * two leading characters removed. "config", "barcode" and "index" are handled directly, and any
 * other flag calls a same-named setter on the action with the next argument. After the loop, the
 * config file is loaded into a repository and attached to the action. A worker is then built and
 * run only for a barcode upload with a config file given; in every other case a usage line is
 * logged.
 */
package eu.fenvatia.sap.cli;

import eu.fenvatia.sap.SAPIdxAction;
import eu.fenvatia.sap.SAPIdxActionType;
import eu.fenvatia.sap.SAPIdxBarcodeUploadThread;
import eu.fenvatia.sap.SAPIdxRepository;
import eu.fenvatia.sap.SAPIdxThreadBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.PatternLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecuteAction
{
	private static Logger log = LoggerFactory.getLogger(ExecuteAction.class);
	
	/**
	 * Adds a console appender to the log4j root logger, so messages routed to log4j print as
	 * level, thread and message.
	 */
	public static void installLog4jLogger()
	{
		ConsoleAppender ca = new ConsoleAppender();
		
		ca.setWriter(new OutputStreamWriter(System.out));
		ca.setLayout(new PatternLayout("%-5p [%t]: %m%n"));
		org.apache.log4j.Logger.getRootLogger().addAppender(ca);
	}
	
	public static void main(String[] args) throws FileNotFoundException, IOException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
	{
		installLog4jLogger();
		
		File             configFile = null;
		SAPIdxAction     action     = new SAPIdxAction();
		SAPIdxThreadBase thread     = null;
		
		for (int i=0; i < args.length; i++)
		{
			String arg = args[i];

			// For example "--config", "/config" and "-/config" all reduce to "config".
			if (arg.startsWith("-")) arg = arg.substring(1);
			if (arg.startsWith("/")) arg = arg.substring(1);
			if (arg.startsWith("-")) arg = arg.substring(1);
			
			if (arg.equalsIgnoreCase("config"))
			{
				// Consumes the next argument as the path; if "config" is the last argument,
				// args[++i] throws ArrayIndexOutOfBoundsException.
				configFile = new File(args[++i]);
			} else if (arg.equalsIgnoreCase("barcode"))
			{
				action.setType(SAPIdxActionType.BarcodeUpload);
			} else if (arg.equalsIgnoreCase("index"))
			{
				action.setType(SAPIdxActionType.IndexDownload);
			} else
			{
				// Any other argument is applied to the matching property of the action
				Method mtd = null;
				
				for (Method sm : action.getClass().getMethods())
				{
					// The match ignores case, so "-searchKey ABC" finds setSearchKey and passes
					// "ABC".
					if (sm.getName().equalsIgnoreCase("set" + arg))
					{
						mtd = sm;
						break;
					}
				}
				
				if (mtd != null)
				{
					mtd.invoke(action, new Object[] {args[++i]});
				} else
				{
					log.error("Invalid argument " + arg);
				}
			}
		}
		
		SAPIdxRepository repository = SAPIdxRepository.fromFile(configFile);
		
		action.setRepository(repository);
		
		// An IndexDownload type creates no worker here, so thread stays null and only the usage
		// line is logged.
		if (action.getType() == SAPIdxActionType.BarcodeUpload)
		{
			thread = new SAPIdxBarcodeUploadThread(action);
		}
		
		if (configFile != null && thread != null)
		{
			// Calling run() directly does the work on the main thread before main returns.
			thread.run();
		} else
		{
			log.info("/[barcode|index] /config <configfile>");
		}
	}
}
