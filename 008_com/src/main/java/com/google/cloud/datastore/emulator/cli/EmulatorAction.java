package com.google.cloud.datastore.emulator.cli;

import com.google.appengine.tools.util.Action;
import com.google.appengine.tools.util.Option;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

/** Base class for CLI actions. */
public abstract class EmulatorAction extends Action {

  private final String command;
  private final String usage;

  public EmulatorAction(String command, String name, String shortDescription, String usage) {
    super(name);
    this.command = command;
    this.usage = usage;
    setShortDescription(shortDescription);
    setOptions(ImmutableList.<Option>of());
  }

  @Override
  protected List<String> getHelpLines() {
    List<String> helpLines = Lists.newLinkedList();
    helpLines.add(getNameString());
    helpLines.add("");
    helpLines.addAll(EmulatorCli.wrap(getShortDescription(), 80, 0));
    helpLines.add("");
    helpLines.add("Usage: "
        + command + " " + getNameString() + " " + usage);

    if (!getOptions().isEmpty()) {
      helpLines.add("");
      helpLines.add("Options:");
      for (Option o : getOptions()) {
        for (String line : o.getHelpLines()) {
          helpLines.add(Strings.repeat(" ", 2) + line);
        }
      }
    }
    helpLines.add("");
    return helpLines;
  }

  /**
   * Returns the final argument and removes it from the list of remaining
   * unparsed arguments.  Prints command usage and aborts if there are no
   * remaining unparsed arguments.
   */
  protected final String consumeLastArg() {
    List<String> args = getArgs();
    if (args.isEmpty()) {
      printCommandUsageAndExit();
    }
    String arg = args.get(args.size() - 1);
    setArgs(args.subList(0, args.size() - 1));
    return arg;
  }

  /**
   * Prints usage information for this command and aborts by throwing
   * an IllegalArgumentException.
   */
  protected final void printCommandUsageAndExit() {
    System.out.println(getHelpString());
    throw new IllegalArgumentException();
  }

  /**
   * Checks that the specified project directory is a directory, or does not
   * exist yet but has an existing parent directory.
   *
   * @throws IllegalArgumentException if the directory is invalid.
   */
  protected final void checkValidProjectDirectory(String projectDirPath) {
    File projectDir = new File(projectDirPath);
    if (!(projectDir.exists()
          || ((projectDir.getParentFile() != null)
               && projectDir.getParentFile().isDirectory()))) {
      throw new IllegalArgumentException(
          String.format("Invalid project directory: %s", projectDir.getParent()));
    }
    if (projectDir.exists() && !projectDir.isDirectory()) {
      throw new IllegalArgumentException(
          String.format("Invalid project directory: %s", projectDir));
    }
  }

  /**
   * Checks that there are no remaining unparsed arguments.
   *
   * @throws IllegalArgumentException if there are remaining unparsed arguments.
   */
  protected final void checkArgsEmpty() {
    if (!getArgs().isEmpty()) {
      throw new IllegalArgumentException(
          String.format("Unexpected option(s): %s.", Joiner.on(" ").join(getArgs())));
    }
  }
}
