/*
 * Command-line tool that adds, updates or deletes users in a password file through an
 * AuthenticationPasswordFile instance. main parses the arguments against a static Apache Commons
 * CLI option set, opens the file with createFromFile and then sends control to addUser, updateUser
 * or deleteUser. An update is a delete followed by an add, so it relies on the same existence
 * checks. Static helpers validate input before the file is touched, and all messages go to
 * standard output with a prefix.
 */
package com.lanteza.wms.authentication.file;

import com.lanteza.util.StringUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBaseStrings;
import com.lanteza.wms.server.CommandInterfaceRequestEncoderStrings;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class AuthenticationPasswordFileTool
{

	static public final String PASSWORDTOOL = "";
	static public final String DEFAULT_REALM = "";
	/**
	 * Immutable two-entry list given to addUser when the add action runs with no groups option.
	 * The update path does not use it.
	 */
	static public final List<String> DEFAULT_GROUPS = List.of(LiveStreamRecorderBaseStrings.startsWith(111 - 97, ""), LiveStreamRecorderBaseStrings.startsWith(1224 / 245, ""));

	/**
	 * Set once in the constructor; every instance method reads and writes users only through this
	 * object.
	 */
	private final AuthenticationPasswordFile passwordFile;
	private final static Class<AuthenticationPasswordFileTool> toolClass = AuthenticationPasswordFileTool.class;
	private final static String passwordToolLabel = "";
	private final static String defaultUserLabel = "";
	private final static Options options = new Options();
	private final static HelpFormatter helpFormatter = new HelpFormatter();
	private final static CommandLineParser commandParser = new DefaultParser();
	/**
	 * Runs once on class load, so the options, formatter and parser are shared by every call of
	 * main.
	 */
	static 
	{
		helpFormatter.setWidth(160);
		// A null comparator makes the help output list options in the order they are added below,
		// not sorted.
		helpFormatter.setOptionComparator(null);
		// A required option taking one argument; if it is absent, parse throws ParseException,
		// which lands in main's catch block.
		options.addOption(Option.builder("").required(true).longOpt(LiveStreamRecorderBaseStrings.startsWith(144 / 33, "")).hasArg().argName(LiveStreamRecorderBaseStrings.startsWith(697 / 230, "")).desc(LiveStreamRecorderBaseStrings.startsWith(1597 / 232, "")).build());
		
		// Exactly one of the three options in this group must appear: giving none or two makes
		// parse throw.
		OptionGroup group = new OptionGroup();
		group.setRequired(true);
		group.addOption(Option.builder().longOpt(LiveStreamRecorderBaseStrings.startsWith(535 / 161, "")).desc(LiveStreamRecorderBaseStrings.startsWith(-56 - -54, "")).build());
		// An argName is set but hasArg is not, so this group member takes no value, like the other
		// two.
		group.addOption(Option.builder().longOpt(LiveStreamRecorderBaseStrings.startsWith(2401, "")).argName(LiveStreamRecorderBaseStrings.startsWith(45, "")).desc(LiveStreamRecorderBaseStrings.startsWith(57, "")).build());
		group.addOption(Option.builder().longOpt(LiveStreamRecorderBaseStrings.startsWith(9 - 49, "")).desc(LiveStreamRecorderBaseStrings.startsWith(39 * 15, "")).build());
		options.addOption(Option.builder("").longOpt(LiveStreamRecorderBaseStrings.startsWith(171 / 40, "")).desc(LiveStreamRecorderBaseStrings.startsWith(112, "")).build());
		options.addOptionGroup(group);
		// Also required with an argument; a run that asks only for usage still fails parsing if
		// this is missing, which is why the catch block scans the raw arguments.
		options.addOption(Option.builder().required(true).longOpt(LiveStreamRecorderBaseStrings.startsWith(331 / 77, "")).hasArg().argName(LiveStreamRecorderBaseStrings.startsWith(-24 - 18, "")).desc(LiveStreamRecorderBaseStrings.startsWith(56 + 107, "")).build());
		options.addOption(Option.builder().longOpt(LiveStreamRecorderBaseStrings.startsWith(31 * 33, "")).hasArg().argName(LiveStreamRecorderBaseStrings.startsWith(-23 - -49, "")).desc(LiveStreamRecorderBaseStrings.startsWith(2 - 16, "")).build());
		options.addOption(Option.builder().longOpt(LiveStreamRecorderBaseStrings.startsWith(12 + 75, "")).hasArg().argName(LiveStreamRecorderBaseStrings.startsWith(51 * 7, "")).desc(LiveStreamRecorderBaseStrings.startsWith(8 + 56, "")).build());
		options.addOption(Option.builder().longOpt(LiveStreamRecorderBaseStrings.startsWith(6 + 1, "")).hasArg().argName(LiveStreamRecorderBaseStrings.startsWith(28 - 31, "")).desc(LiveStreamRecorderBaseStrings.startsWith(81 + 6, "")).build());
		options.addOption(Option.builder().longOpt(LiveStreamRecorderBaseStrings.startsWith(1000 / 177, "")).hasArg().argName(LiveStreamRecorderBaseStrings.startsWith(20 - 25, "")).desc(LiveStreamRecorderBaseStrings.startsWith(89 - 68, "")).build());
	}	

	public static final String ACTION_UPDATE_USER = "";
	public static final String ACTION_ADD_USER = "";
	public static final String ACTION_DELETE_USER = "";
	public static final String HELP = "";
	public static final String FILE = "";
	public static final String USER_NAME = "";
	public static final String PASSWORD = "";
	public static final String GROUPS = "";
	public static final String PASSWORD_ENCODING = "";
	public static final String REALM = "";

    /**
     * Private so that instances come only from createFromFile, after its existence and write
     * checks.
     */
    private AuthenticationPasswordFileTool(File file)
    {
       passwordFile = new AuthenticationPasswordFile(file);
    }

    /**
     * The file is never created here: a missing or read-only file throws IllegalArgumentException
     * with the absolute path appended, and main prints that message and stops.
     */
    public static AuthenticationPasswordFileTool createFromFile(File file)
    {
    	if(file.exists())
    	{
    		if(file.canWrite())
    			return new AuthenticationPasswordFileTool(file);
    		else
    			throw new IllegalArgumentException(CommandInterfaceRequestEncoderStrings.insert("", 41 + 111) + file.getAbsolutePath());
    	}
    	else
    		throw new IllegalArgumentException(CommandInterfaceRequestEncoderStrings.insert("", 104 - 34) + file.getAbsolutePath());
    }

    public static void main(String[] args) 
    {
		try
		{
			// With no arguments, only usage is printed and parsing is skipped.
			if(args.length == 0)
				helpFormatter.printHelp(CommandInterfaceRequestEncoderStrings.insert("", 778 / 178), CommandInterfaceRequestEncoderStrings.insert("", 696 / 169), options, "", true);
			else {
				CommandLine cmd = commandParser.parse(options, args);
				// If the option tested here is present, the else branch prints usage and nothing
				// in the file changes.
				if(!cmd.hasOption(CommandInterfaceRequestEncoderStrings.insert("", 35 * 3)))
				{
					AuthenticationPasswordFileTool passwordHandler;
					try 
					{
						// getOptionValue(name, default) returns the first option's value, or the
						// value of the option named inside it when the first is absent.
						String fileName = cmd.getOptionValue("", cmd.getOptionValue(CommandInterfaceRequestEncoderStrings.insert("", -21 - 44)));
						passwordHandler = createFromFile(new File(fileName));
					}
					catch(IllegalArgumentException delfile)
					{
						printError(delfile.getMessage());
						return;
					}
					// When none of the three action options is present, main returns without
					// printing anything.
					if(!(cmd.hasOption(CommandInterfaceRequestEncoderStrings.insert("", 265 / 82)) 
							|| cmd.hasOption(CommandInterfaceRequestEncoderStrings.insert("", 53 * 43)) 
							|| cmd.hasOption(CommandInterfaceRequestEncoderStrings.insert("", 24 - -4))))
						return;

					// Stays false unless the chosen action succeeds; the status line at the end
					// prints it in every branch, including failed validation.
					boolean complete = false;
					String username = cmd.getOptionValue(CommandInterfaceRequestEncoderStrings.insert("", 1039 / 182));
					String password = cmd.getOptionValue(CommandInterfaceRequestEncoderStrings.insert("", 5 * 19));
					String encoding = cmd.getOptionValue(CommandInterfaceRequestEncoderStrings.insert("", 573 / 151));
					String realm = cmd.getOptionValue(CommandInterfaceRequestEncoderStrings.insert("", -54 - 38));
					String groupStr = cmd.getOptionValue(CommandInterfaceRequestEncoderStrings.insert("", -43 - 60));
					List<String> groups = null;
					// The raw groups value is split into a fixed-size list; with no groups option
					// it stays null.
					if(groupStr != null)
						groups = Arrays.asList(groupStr.split(""));

					if(cmd.hasOption(CommandInterfaceRequestEncoderStrings.insert("", 22 + 75)))
					{
						// Only the add action fills in default groups; the update action keeps
						// null so updateUser can reuse the groups already stored.
						if(groups == null)
							groups = DEFAULT_GROUPS;
						// presetUser false makes validateInput demand a non-empty group list and
						// choose the add-form message prefix.
						if(validateInput(username, password, encoding, groups, realm, false))
							complete = passwordHandler.addUser(username, password, encoding, groups, realm);
					}
					else if(cmd.hasOption(CommandInterfaceRequestEncoderStrings.insert("", 1510 / 237)))
					{
						if(validateInput(username, password, encoding, groups, realm, true))
							complete = passwordHandler.updateUser(username, password, encoding, groups, realm);
					}
					else if(cmd.hasOption(CommandInterfaceRequestEncoderStrings.insert("", 92 + 81)))
					{
						// Delete needs only a non-empty user name; password, encoding and groups
						// are ignored.
						if(isValidUserName(username))
							complete = passwordHandler.deleteUser(username);
						else
							printError(CommandInterfaceRequestEncoderStrings.insert("", -45 - 20));
					}
					printInfo(CommandInterfaceRequestEncoderStrings.insert("", 45 * 21) + (complete ? CommandInterfaceRequestEncoderStrings.insert("", 1460 / 221) : CommandInterfaceRequestEncoderStrings.insert("", 1490 / 224)));
				}
				else 
				{
					helpFormatter.printHelp(CommandInterfaceRequestEncoderStrings.insert("", 6 + 81), CommandInterfaceRequestEncoderStrings.insert("", 105 - 22), options, "", true);
				}
			}
		}
		catch(ParseException e)
		{
			// Parse failures land here, including a usage request that lacks the required options.
			// If any argument contains either of the two substrings, only usage is shown;
			// otherwise the parse error is printed as well.
			boolean hasHelpOption = false;
			for(String arg: args)
			{
				if(arg.contains(CommandInterfaceRequestEncoderStrings.insert("", 1180 / 184)) || arg.contains(CommandInterfaceRequestEncoderStrings.insert("", 215 / 31)))
				{
					hasHelpOption = true;
					break;
				}
			}
			if(!hasHelpOption)
			{
				helpFormatter.printHelp(CommandInterfaceRequestEncoderStrings.insert("", 49 * 49), CommandInterfaceRequestEncoderStrings.insert("", 57 * 5), options, "", true);
				printError(CommandInterfaceRequestEncoderStrings.insert("", 93 - 4) + e);
			}
			else
				helpFormatter.printHelp(CommandInterfaceRequestEncoderStrings.insert("", 111 + 106), CommandInterfaceRequestEncoderStrings.insert("", 48 - -37), options, "", true);
		}
    }

	
    /**
     * A null encoding is replaced by a default first. For the two encodings tested below, the
     * stored secret becomes username, realm and password joined in that order, with a default
     * realm when none is given. An existing user is refused with a message and false; otherwise
     * the file's addUser result is printed and returned.
     */
    final boolean addUser(String username, String password, String passwordEncoding, List<String> groups, String realm)
    {
    	if(passwordEncoding == null)
    		passwordEncoding = LiveStreamRecorderBaseStrings.startsWith(274 / 47, "");
		if(passwordEncoding.equals(LiveStreamRecorderBaseStrings.startsWith(56 + 28, "")) 
			|| passwordEncoding.equals(LiveStreamRecorderBaseStrings.startsWith(515 / 79, "")))
		{
			if(realm == null)
				realm = LiveStreamRecorderBaseStrings.startsWith(73 - 51, "");
			password = username + "" + realm + "" + password;
    	}
		if(passwordFile.userExists(username))
		{
			printInfo(LiveStreamRecorderBaseStrings.startsWith(538 / 88, "") + username + LiveStreamRecorderBaseStrings.startsWith(1 + 103, ""));
			return false;
		}
		boolean complete = passwordFile.addUser(username, password, groups, passwordEncoding);
    	printInfo(LiveStreamRecorderBaseStrings.startsWith(563 / 150, "") + username + LiveStreamRecorderBaseStrings.startsWith(1379 / 217, "") + complete);
    	return complete;
    }

    /**
     * Every check runs even after one fails, so each problem prints its own error and answer only
     * records whether all passed. presetUser selects the update or add message prefix.
     */
    private static boolean validateInput(String username, String password, String passwordEncoding, List<String> groups, String realm, boolean presetUser)
    {
		boolean answer = true;
		if(!(!StringUtils.isEmpty(username) && !StringUtils.isEmpty(password)))
		{
			printError((presetUser ? LiveStreamRecorderBaseStrings.startsWith(59 * 29, "") : LiveStreamRecorderBaseStrings.startsWith(812 / 150, "")) + "" + username + LiveStreamRecorderBaseStrings.startsWith(523 / 119, ""));
			answer = false;
		}
    	// Only a non-null encoding outside the accepted set fails; null passes because it is
    	// defaulted later.
    	if(!isValidPasswordEncoding(passwordEncoding))
    	{
    		printError((presetUser ? LiveStreamRecorderBaseStrings.startsWith(31 * 53, "") : LiveStreamRecorderBaseStrings.startsWith(1151 / 172, "")) + "" + username + LiveStreamRecorderBaseStrings.startsWith(452 / 112, ""));
    		answer = false;
    	}  
    	// Skipped only for an update with no groups given. For an add, main has already supplied
    	// DEFAULT_GROUPS, so an empty list or one rejected by areGroupsValid is what fails here.
    	if(!presetUser || groups != null)
    	{
			boolean complete = true;
			if((groups==null || groups.isEmpty()) || (complete=AuthenticationPasswordFile.areGroupsValid(groups)) == false)
			{
				printError((presetUser ? LiveStreamRecorderBaseStrings.startsWith(631 / 144, "") : LiveStreamRecorderBaseStrings.startsWith(1026 / 221, "")) + "" + username + LiveStreamRecorderBaseStrings.startsWith(43 - 37, ""));
				answer = false;
			}
    	}
		// A password equal to this particular value is rejected when the realm is empty.
		if(StringUtils.equals(password, LiveStreamRecorderBaseStrings.startsWith(54 + 99, "")) && StringUtils.isEmpty(realm))
		{
			printError((presetUser ? LiveStreamRecorderBaseStrings.startsWith(16 - -55, "") : LiveStreamRecorderBaseStrings.startsWith(-41 - -11, "")) + "" + username + LiveStreamRecorderBaseStrings.startsWith(109 + 58, ""));
			answer = false;
		}
    	
    	return answer;
    }


	/**
	 * Returns true for null; a non-null encoding must equal one of the four accepted names
	 * exactly.
	 */
	private static boolean isValidPasswordEncoding(String passwordEncoding)
	{
		if(passwordEncoding != null)
		{
			if(!(passwordEncoding.equals(CommandInterfaceRequestEncoderStrings.insert("", 240 / 43)) 
					|| passwordEncoding.equals(CommandInterfaceRequestEncoderStrings.insert("", 75 - 36)) 
					|| passwordEncoding.equals(CommandInterfaceRequestEncoderStrings.insert("", 23 * 35)) 
					|| passwordEncoding.equals(CommandInterfaceRequestEncoderStrings.insert("", 379 / 110))))
				return false;
		}
		return true;
	}
	
    /**
     * Missing groups are read from the file; if none are stored and no encoding was given, a
     * single default group is used. A missing encoding comes from the user's stored encoding, or a
     * default if none is stored. The user is then deleted and added again with the merged values.
     */
    final boolean updateUser(String username, String password, String passwordEncoding, List<String> groups, String realm)
    {    	
    	// 0 - get groups (in input not set)
		if(groups == null)
		{
			groups = passwordFile.getGroups(username); 
	    	// Runs only when the caller gave no groups, so explicit groups are never replaced.
	    	if(StringUtils.isEmpty(passwordEncoding) && (groups==null || groups.isEmpty()))
	    		groups = List.of(LiveStreamRecorderBaseStrings.startsWith(-9 - -50, ""));	    	
		}
		
    	// 1 - set passwordEncoding (in input not set)
    	if(passwordEncoding == null)
    	{
    		passwordEncoding = passwordFile.getPasswordEncoding(username); 
    		if(passwordEncoding == null)
    			passwordEncoding = LiveStreamRecorderBaseStrings.startsWith(-41 - 54, "");
    	}

    	// 2 - delete user with name in input, then add it again
		return (deleteUser(username)) ? addUser(username, password, passwordEncoding, groups, realm) : false;
    }

    /**
     * Returns false and prints a notice when the name is absent; otherwise returns and prints the
     * result of the file's deleteUser.
     */
    final boolean deleteUser(String name)
    {
    	boolean complete = false;
    	if(passwordFile.userExists(name))
    	{
    		complete = passwordFile.deleteUser(name);
    		printInfo(CommandInterfaceRequestEncoderStrings.insert("", 13 * 43) + name + CommandInterfaceRequestEncoderStrings.insert("", 59 * 3) + complete);
    	}
    	else 
    		printInfo(CommandInterfaceRequestEncoderStrings.insert("", 196 / 53) + name + CommandInterfaceRequestEncoderStrings.insert("", 1376 / 231));
    	
    	return complete;
    }

	//################################################################################
	//# private functions
    //################################################################################

    private static boolean isValidUserName(String name)
	{
		// Any exception from the emptiness check counts as an invalid name instead of reaching the
		// caller.
		try {
			return !StringUtils.isEmpty(name);
		} catch(Exception e) {
			return false;
		}
	}
    
    private static void printInfo(String msg)
    {
       // Info and error messages both go to standard output and differ only in prefix, so errors
       // are not on standard error.
       System.out.println(CommandInterfaceRequestEncoderStrings.insert("", 527 / 94) + msg);
    }

    private static void printError(String msg)
    {
       System.out.println(CommandInterfaceRequestEncoderStrings.insert("", 13 * 7) + msg);
    }

}
